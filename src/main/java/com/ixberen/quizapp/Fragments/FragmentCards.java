/*
 * Shows one topic's question cards as a horizontal, snapping carousel with audio for each card.
 * The topic comes either from the fragment arguments or from HomeAdapter's static fields. It
 * becomes a display title, an audio folder name (category) and a database key (dbCat). getCards
 * loads the questions asynchronously, and its callback builds the adapter and then calls setCard.
 * Every way of moving (next, previous, swipe) sets cardNumber and calls setCard, which wraps the
 * index, replays audio and updates the progress bar. One MediaPlayer is shared and reset before
 * each clip, and the play flag mirrors the play/pause icon.
 */
package com.ixberen.quizapp.Fragments;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ixberen.quizapp.Adapters.CardAdapter;
import com.ixberen.quizapp.Adapters.HomeAdapter;
import com.ixberen.quizapp.DatabaseWizard;
import com.ixberen.quizapp.PrefSingleton;
import com.ixberen.quizapp.Question;
import com.ixberen.quizapp.R;
import com.ixberen.quizapp.StorageWR;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;

public class FragmentCards extends Fragment {
    private Button btnSeeAnswer;
    private ImageView imgNext, imgPrevious, imgPlay, imgMute, imgClose;
    private TextView tvName;
    private ProgressBar progressBar;
    private StorageWR storageWR;
    private MediaPlayer mMediaPlayer;
    /**
     * True while the icon shows pause. It is set by playAudio, cleared on completion or scrolling,
     * and flipped by the play button.
     */
    private boolean play = false;
    /**
     * Lower-cased with spaces removed, this becomes the audio folder name, so it must match the
     * asset folders.
     */
    private String category = "";
    /**
     * Key passed to DatabaseWizard.getQuestions.
     */
    private String dbCat = "";
    private PrefSingleton prefSingleton;
    private SeekBar seekBar;
    private float x1, x2;

    private DatabaseWizard databaseWizard;
    private ArrayList<Question> cards = new ArrayList<>();
    private CardAdapter cardAdapter;
    private RecyclerView recCards;
    /**
     * Holder of the card on screen. It is null until the list lays that card out, so every use
     * checks for null.
     */
    private CardAdapter.CardAdapterHolder cardAdapterHolder;
    private ConstraintLayout consProgress;
    private Question card;
    /**
     * Zero-based index of the current card. setCard keeps it in [0, cards.size()-1] for a
     * non-empty list.
     */
    private int cardNumber = 0;
    private String tag = "FRAGCARDS";

    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        // Kept from onAttach because StorageWR, DatabaseWizard and CardAdapter are built with it
        // in init.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cards, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only once the view exists, because it looks up every widget by id.
        init(view);
    }

    @Override
    public void onDestroy() {
        // The seek bar's timer stops and the player is released with the screen.
        storageWR.stopSeekBar();
        mMediaPlayer.release();
        super.onDestroy();
    }

    //Method for setting card and audio of that card
    private void setCard() {
        // Wrap around at both ends of the card list
        if (cardNumber>=cards.size()) cardNumber = 0;
        // With 5 cards, 5 becomes 0 and -1 becomes 4, so next on the last card and previous on the
        // first both wrap.
        if (cardNumber<0) cardNumber = cards.size()-1;
        // The holder is looked up 200 ms later so that the list has time to scroll to and lay out
        // the new position. Looking it up at once could return null or the old card's holder.
        recCards.postDelayed(new Runnable() {
            @Override
            public void run() {
                    Log.d(tag,"RUNNABLE");
                    cardAdapterHolder = (CardAdapter.CardAdapterHolder) recCards.findViewHolderForLayoutPosition(cardNumber);

                if (cardAdapterHolder != null) {
                    Log.d(tag, "NOT NULL");
                    cardAdapterHolder.flipToFront();
                    // After each flip the clip is replayed, and playAudio then picks the answer
                    // clip when the holder is on its answer side. This is how "see answer" plays
                    // the answer audio.
                    cardAdapterHolder.easyFlipView.setOnFlipListener(new EasyFlipView.OnFlipAnimationListener() {
                        @Override
                        public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
                            playAudio();
                        }
                    });
                }

            }
        },200);

        // Starts the seek bar from the beginning for the new clip.
        seekBar.setProgress(0);
        // This runs before the delayed lookup, so cardAdapterHolder may still belong to the
        // previous card. The position check in playAudio then falls back to the question clip.
        playAudio();
        // An empty list has no card to take.
        if (!cards.isEmpty()) card = cards.get(cardNumber);
        // The bar is one-based against a max of cards.size(). The third of 12 cards shows 3 of 12.
        progressBar.setProgress(cardNumber+1);
    }

    /**
     * Plays only while the "mute" preference is 0. With category "acs" and cardNumber 4, the file
     * is "/audio/acs/5q.mp3", or "5a.mp3" when the holder of the current card shows the answer.
     */
    private void playAudio() {
        if (prefSingleton.getInt("mute") == 0) {
            // Audio files are numbered from 1, while cardNumber counts from 0.
            int i = cardNumber + 1;
            // reset() returns the shared player to idle so that a new data source can be set; play
            // stays true while the new clip plays.
            mMediaPlayer.reset();
            play = true;
            String question = "/audio/" + category.toLowerCase().replace(" ", "") + "/" + i + "q.mp3";
            String answer = "";
            // The answer clip is used only when the remembered holder is the current card and
            // shows its answer. Otherwise answer stays empty and the question clip is chosen.
            if (cardAdapterHolder != null && cardAdapterHolder.getLayoutPosition() == cardNumber
                    && cardAdapterHolder.isAnswer())
                answer = "/audio/" + category.toLowerCase().replace(" ", "") + "/" + i + "a.mp3";

            String audioFile = answer.equals("")?question:answer;

            imgPlay.setImageResource(R.drawable.pause);
            // StorageWR loads the file into the shared player and drives the seek bar.
            storageWR.playAudio(audioFile, mMediaPlayer, seekBar);

            // At the end of a clip the player is reset and the icon returns to play, so the next
            // tap on play starts the clip again.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mMediaPlayer.reset();
                    play = false;
                    imgPlay.setImageResource(R.drawable.play);
                }
            });
        }
    }
    //Getting cards
        private void getCards(){
                // A static flag on DatabaseWizard is set before questions are requested.
                DatabaseWizard.readQuestions = true;
                databaseWizard.getQuestions(dbCat, new DatabaseWizard.QuestionsCallback() {
                    @Override
                    public void onCallback(ArrayList<Question> resultCards) {
                        // The order matters. The max is set before setCard sets progress, and the
                        // adapter exists before setCard looks for a view holder.
                        cards = resultCards;
                        progressBar.setMax(cards.size());
                        setRecycler();
                        setCard();
                    }
                });
        }

        //Setting up recycler
    private void setRecycler(){
        // Horizontal, not reversed: card 0 is at the left.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        cardAdapter = new CardAdapter(context, cards);
        recCards.setHasFixedSize(true);
        recCards.setLayoutManager(llm);
        recCards.setNestedScrollingEnabled(false);

        // The snap helper settles a fling with one card centred, so the last fully visible item
        // matches the shown card.
        SnapHelper mSnapHelper = new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(recCards);


        recCards.setAdapter(cardAdapter);
    }

    private void listeners(){
        btnSeeAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first card is laid out there is no holder to flip.
                if (cardAdapterHolder != null) cardAdapterHolder.flipToBack();
            }
        });

        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // setCard wraps cardNumber before the scroll uses it. With 10 cards, next on
                   // index 9 gives 10, which wraps to 0, and the list scrolls to 0.
                   cardNumber++;
                    setCard();
                recCards.scrollToPosition(cardNumber);
            }
        });

        imgPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Same order as next: on index 0 the decrement gives -1, setCard makes it the
                    // last index, and the list scrolls there.
                    cardNumber--;
                setCard();
                recCards.scrollToPosition(cardNumber);
            }
        });


        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while the clip plays pauses it; the next tap plays the card's clip again.
                play = !play;
                if (play) playAudio();
                else {
                    mMediaPlayer.pause();
                    imgPlay.setImageResource(R.drawable.play);
                }

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                consProgress.setVisibility(View.GONE);
            }
        });
            recCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // When scrolling settles to idle, the last fully visible card becomes current.
                    // Its holder is taken straight away, so playAudio can see its side.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Log.d(tag,"Not scrolling");
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recCards.getLayoutManager();
                        int lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        cardAdapterHolder = (CardAdapter.CardAdapterHolder) recCards.findViewHolderForLayoutPosition(lastItem);
                        // If no item is fully visible the position is -1, and setCard turns that
                        // into the last card.
                        cardNumber = lastItem;
                        setCard();
                    }else{
                        // Any non-idle state (dragging or settling) stops the clip and shows the
                        // play icon, so audio never runs while cards move.
                        mMediaPlayer.reset();
                        play = false;
                        imgPlay.setImageResource(R.drawable.play);
                        Log.d(tag,"Scrolling");
                    }
                }
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

        imgMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "mute" is 1 for muted and 0 for sound. Only the preference and icon change here,
                // so a clip already playing continues, and the next playAudio call reads the new
                // value.
                if (prefSingleton.getInt("mute")==1){
                    prefSingleton.saveInt("mute",0);
                    imgMute.setImageResource(R.drawable.mute);
                }else{
                    prefSingleton.saveInt("mute",1);
                    imgMute.setImageResource(R.drawable.muted);
                }
            }
        });
    }

    private void init(View view) {
        //defining buttons----------------------------------------
        seekBar = view.findViewById(R.id.seekBar);
        tvName = view.findViewById(R.id.tTopicNameCards);
        progressBar = view.findViewById(R.id.progressBarCards);
        btnSeeAnswer = view.findViewById(R.id.btSeeAnswer);
        imgClose = view.findViewById(R.id.imgCloseProgressCards);
        imgPlay = view.findViewById(R.id.imgPlay);
        imgNext = view.findViewById(R.id.imgNext);
        imgPrevious = view.findViewById(R.id.imgPrev);
        imgMute = view.findViewById(R.id.imgMuteCards);
        consProgress = view.findViewById(R.id.consProgressCards);
        recCards = view.findViewById(R.id.recCards);

        storageWR = new StorageWR(context);

        //defining variables----------------------------------------
        databaseWizard = new DatabaseWizard(context);
        mMediaPlayer = new MediaPlayer();
        prefSingleton = PrefSingleton.getInstance();

        if (prefSingleton.getInt("mute")==1){
            imgMute.setImageResource(R.drawable.muted);
        }else{
            imgMute.setImageResource(R.drawable.mute);
        }



        if (getArguments() != null) {
            Log.d(tag,"Arguments");
            category = getArguments().getString("category");
            // Digits are removed and a space is put before each capital that follows a character.
            // After that only the first letter stays upper case: "acuteCoronarySyndrome" shows as
            // "Acute coronary syndrome".
            String s = category.replaceAll("\\d+","").replaceAll("(.)([A-Z])", "$1 $2");
            s= s.substring(0,1).toUpperCase()+s.substring(1).toLowerCase();
            tvName.setText(s);

            // toTitleCase capitalises letters after spaces, then the spaces are removed: "heart
            // failure" gives "heartFailure". A category with no spaces passes through unchanged.
            dbCat = toTitleCase(category).replace(" ","");
            // These two categories use short names for both the audio folder and the database key.
            if (category.equals("acuteCoronarySyndrome")) {
                category = "acs";
                dbCat ="acs";
            }
            if (category.equals("cPR")) {
                category = "cpr";
                dbCat = "cpr";
            }
            getCards();//Getting cards
            listeners();

        }else{
            // Without arguments the topic is taken from HomeAdapter's static fields, but only when
            // quiz is true and cat is longer than one character. Otherwise nothing loads and no
            // listeners are set.
            if (HomeAdapter.cat.length()>1 && HomeAdapter.quiz){
                category = HomeAdapter.cat;
                Log.d(tag,"Home");
                String s = category.replaceAll("\\d+","").replaceAll("(.)([A-Z])", "$1 $2");
                s= s.substring(0,1).toUpperCase()+s.substring(1).toLowerCase();
                tvName.setText(s);

                dbCat = toTitleCase(category).replace(" ","");
                if (category.equals("acuteCoronarySyndrome")) {
                    category = "acs";
                    dbCat ="acs";
                }
                if (category.equals("cPR")) {
                    category = "cpr";
                    dbCat = "cpr";
                }
                getCards();//Getting cards
                listeners();

            }
        }

    }

    private String toTitleCase(String input) {
        StringBuilder titleCase = new StringBuilder();
        char array[] = input.toCharArray();
        // The loop stops one short of the end so that array[i+1] stays in bounds. A trailing space
        // changes nothing, and an empty input returns an empty string.
        for (int i=0;i<array.length-1;i++){
            if (array[i]==' ') array[i+1] = Character.toUpperCase(array[i+1]);

        }

        titleCase.append(array);
        return titleCase.toString();
    }
}
