/*
 * Shows a list of Question objects as flip cards in a RecyclerView. Each card's front carries the
 * question text and its back the correct answer, and tapping the card turns it over. The adapter
 * keeps the list reference it was given, so position i always maps to questions.get(i). The
 * holder's flip helpers put a reused card back on a known side before it is shown again.
 */
package com.ixberen.quizapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberen.quizapp.Question;
import com.ixberen.quizapp.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardAdapterHolder> {

    /**
     * Backing list whose size is the item count, so changes to it show only after the adapter is
     * notified.
     */
    private ArrayList<Question> questions;
    private Context context;
    private String tag = "CARDADAP";

    public CardAdapter(Context context, ArrayList<Question> list) {

        this.context = context;
        questions = list;

    }

    @NonNull
    @Override
    public CardAdapterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_item, null);

        return new CardAdapterHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardAdapterHolder holder, int i) {

        Question question = questions.get(i);

        holder.tvQuestion.setText(question.getQuestionText());
        // The back shows the answer at the index returned by getIntCorrectAnswer, so that index
        // must lie within getAnswers() or get throws.
        holder.tvAnswer.setText(question.getAnswers().get(question.getIntCorrectAnswer()));
        // A reused holder may still show the answer of the card it held before.
        holder.flipToFront();

        holder.easyFlipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.easyFlipView.flipTheView();

            }
        });
    }


    @Override
    public int getItemCount() {
        return questions.size();
    }


    public static class CardAdapterHolder extends RecyclerView.ViewHolder{


        private TextView tvQuestion;
        private TextView tvAnswer;
        public EasyFlipView easyFlipView;

        public CardAdapterHolder(@NonNull View itemView) {
            super(itemView);

            tvQuestion = itemView.findViewById(R.id.tCardQuestion);
            tvAnswer = itemView.findViewById(R.id.tCardAnswer);
            easyFlipView = itemView.findViewById(R.id.flipView);

        }

        /**
         * Flips only when the back is showing, so a card already at the front stays there.
         */
        public void flipToFront(){

            if(easyFlipView.isBackSide())
                easyFlipView.flipTheView();

        }

        public void flipToBack(){

            if(!easyFlipView.isBackSide())
                easyFlipView.flipTheView();

        }

        /**
         * True while the back, which holds the answer, is showing.
         */
        public boolean isAnswer(){
            return easyFlipView.isBackSide();
        }
    }

}
