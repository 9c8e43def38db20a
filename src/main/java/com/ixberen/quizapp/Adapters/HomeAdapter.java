/*
 * Builds the home list of twelve fixed quiz categories, each row showing the category's name,
 * icon, score and completion taken from a list of Stats. The row position indexes both the names
 * and icons lists. The same position yields a category id by title-casing the name and removing
 * spaces, and that id is looked up in the stats. The row's two buttons reopen HomeActivity with a
 * destination and the category id in the intent, and also write the id and mode into the static
 * fields cat and quiz.
 */
package com.ixberen.quizapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberen.quizapp.HomeActivity;
import com.ixberen.quizapp.PrefSingleton;
import com.ixberen.quizapp.R;
import com.ixberen.quizapp.Stats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeAdapterHolder> {

    /**
     * Category id of the last row whose Quiz or Cards button was pressed; it stays empty until
     * then.
     */
    public static String cat = "";
    private Context context;
    public static List<String> names = Arrays.asList("Basic Life Support", "Acute Coronary Syndrome", "Stroke", "Choking",
            "Post Cardiac Arrest", "Respiratory Failure", "Tachycardia", "Bradycardia", "Assessment", "Communication",
            "CPR", "Cardiac Arrest");
    /**
     * Paired with names by index, so both lists must keep the same order and length.
     */
    private List<Integer> icons = Arrays.asList(R.drawable.basiclife, R.drawable.coronary, R.drawable.strokeic, R.drawable.choking,
            R.drawable.postcardiac, R.drawable.respiratory, R.drawable.tachicardia, R.drawable.bradycardia, R.drawable.assessment,
            R.drawable.communication, R.drawable.cpr, R.drawable.cardiacarrest);
    private List<Stats> stats = new ArrayList<>();
    private PrefSingleton prefSingleton;
    /**
     * True after the Quiz button and false after the Cards button, set just before the activity
     * starts.
     */
    public static boolean quiz;

    public HomeAdapter(Context context, List<Stats> s) {

        this.context = context;
        stats = s;
        prefSingleton = PrefSingleton.getInstance();

    }

    @NonNull
    @Override
    public HomeAdapterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.quiz_item, null);

        return new HomeAdapterHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapterHolder holder, int i) {

        Stats s = null;
        int score = 0;
        // Starts at 1 so that a category with no Stats shows "0/1" and the division below stays
        // valid.
        int max = 1;

        // Category derived from the display name. For example, "Basic Life Support" becomes
        // "basicLifeSupport" and "CPR" becomes "cPR". The stats of "acuteCoronarySyndrome" and
        // "cPR" are stored as "acs" and "cpr", as the quiz maps them.
        final String id = toTitleCase(names.get(i)).replace(" ", "");
        String key = id;
        if (key.equals("acuteCoronarySyndrome")) key = "acs";
        if (key.equals("cPR")) key = "cpr";

        s = getStats(stats, key);

        if(s != null){

            // The total counts every question seen, answered or not; for example, correct 3,
            // unanswered 1 and wrong 4 give max 8.
            max = s.getCorrect() + s.getNotans() + s.getWrong();
            score = s.getCorrect();

        }

        // A Stats with all three counts at zero would give max 0, so it is raised to 1 to keep the
        // division below from throwing.
        if(max == 0){

            max = 1;

        }

        holder.tvScore.setText(score + "/" + max);
        // Integer division truncates: a score of 3 of 8 gives 300/8 = 37, so the row shows "37%
        // Completed".
        holder.tvCompletion.setText(((score*100)/max) + "% Completed");
        holder.tvName.setText(names.get(i));
        holder.imgIcon.setImageResource(icons.get(i));

        holder.btnQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("to", R.id.nav_quiz);
                // The intent carries the name-derived id, not the stats key, so it sends
                // "acuteCoronarySyndrome" even though the stats row was found under "acs".
                intent.putExtra("category", id);
                cat = id;
                quiz = true;
                context.startActivity(intent);

            }
        });

        holder.btnCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("to", R.id.nav_cards);
                intent.putExtra("category", id);
                cat = id;
                quiz = false;
                context.startActivity(intent);

            }
        });

    }
    /**
     * Upper-cases each character that follows a space and lower-cases the first one; "Post Cardiac
     * Arrest" becomes "post Cardiac Arrest". The loop stops one short of the end so arr[i + 1]
     * stays in range, but an empty string would fail at arr[0].
     */
    private String toTitleCase(String givenString) {
        char[] arr = givenString.toCharArray();
        for (int i = 0; i < arr.length - 1; i++) {
            if (arr[i] == ' ') {
                arr[i + 1] = Character.toUpperCase(arr[i + 1]);
            }

        }
        arr[0] = Character.toLowerCase(arr[0]);
        return String.valueOf(arr);
    }
    /**
     * Linear scan that returns the first Stats whose category equals key, or null when none does;
     * with duplicates, only the first is ever seen.
     */
    private Stats getStats(List<Stats> list, String key){

        for(int i = 0; i<list.size(); i++){

            if(list.get(i).getCategory().equals(key))
                return list.get(i);

        }

        return null;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class HomeAdapterHolder extends RecyclerView.ViewHolder{

        private TextView tvCompletion;
        private TextView tvScore;
        private TextView tvName;
        private ImageView imgIcon;
        private ConstraintLayout consItem;
        private Button btnCards, btnQuiz;

        public HomeAdapterHolder(@NonNull View itemView) {
            super(itemView);

            tvCompletion = itemView.findViewById(R.id.tCompletionItem);
            tvScore = itemView.findViewById(R.id.tScoreItem);
            tvName = itemView.findViewById(R.id.tNameItem);
            imgIcon = itemView.findViewById(R.id.imgItem);
            consItem = itemView.findViewById(R.id.quizItem);
            btnCards = itemView.findViewById(R.id.btCardsItem);
            btnQuiz = itemView.findViewById(R.id.btQuizItem);

        }


    }

}
