/*
 * Runs a four-choice quiz for one category. init works out the category from the fragment
 * arguments or from HomeAdapter's static fields, and setQuiz loads that category's questions from
 * the database. setQuestion then shows one question at a time with shuffled answers and, unless
 * muted, plays its audio clip. The Next button switches between checking and advancing by reading
 * its own label. Checking highlights the answers and stores running correct, wrong and unanswered
 * counts. Advancing drops correctly answered questions, so missed ones return when the index
 * wraps.
 */
package com.ixberen.quizapp.Fragments;

import android.content.Context;
import android.graphics.Color;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ixberen.quizapp.Adapters.HomeAdapter;
import com.ixberen.quizapp.DatabaseWizard;
import com.ixberen.quizapp.PrefSingleton;
import com.ixberen.quizapp.Question;
import com.ixberen.quizapp.R;
import com.ixberen.quizapp.StorageWR;

import java.util.ArrayList;
import java.util.Collections;

public class FragmentQuiz extends Fragment {

    private TextView tvName, tvQuestion, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4;
    private Button btnNext, btnPrevious;
    private ConstraintLayout ans1, ans2, ans3, ans4;
    private ConstraintLayout consProgress;
    private ProgressBar progressBar;
    private ImageView imgClose, imgPlay, imgMute, imgAns1, imgAns2, imgAns3, imgAns4;
    /**
     * questions shrinks as questions are answered correctly. loadedQuestions is a separate copy of
     * the full load, so a question's position in it, used for the audio file number, stays fixed.
     */
    private ArrayList<Question> questions = new ArrayList<>(), loadedQuestions = new ArrayList<>();
    /**
     * correctAnswer and selectedAnswer hold answer texts, and grading compares these texts.
     * category is the key used for database stats and the audio folder, derived from the raw
     * chosenCategory.
     */
    private String correctAnswer = "", selectedAnswer = "", category = "", chosenCategory = "";
    /**
     * The two slot indexes run from 0 to 3 and match the four answer rows. selectedAnswerInt is -1
     * while nothing is picked, so no highlight case matches.
     */
    private int selectedAnswerInt, questionNumber = 0, correctAnswerInt, correctAnswers = 0, wrongAnswers = 0;
    private MediaPlayer mMediaPlayer;
    private SeekBar seekBar;
    private DatabaseWizard databaseWizard;
    private Context context;
    private StorageWR storageWR;
    private PrefSingleton prefSingleton;
    private String tag = "FRAGQUIZ";

    @Override
    public void onAttach(Context context) {
        // Kept for init, which builds StorageWR and DatabaseWizard from it; onAttach runs before
        // onCreateView, so it is set by then.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz,container,false);
        init(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The seek bar's timer stops and the player is released with the screen.
        storageWR.stopSeekBar();
        mMediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Shows the question at questionNumber. An empty list (no question there) leaves the
     * screen unchanged. Each question needs at least four answers, because slots 0 to 3 are read.
     */
    private void setQuestion() {
        if (!questions.isEmpty()) {
            Log.d(tag,"Question number "+questionNumber);
            Question question = questions.get(questionNumber);
            tvQuestion.setText(question.getQuestionText());
            ArrayList<String> answers = question.getAnswers();
            // The correct answer's text is taken before the shuffle, then its new slot is found
            // again with indexOf. For example, correct index 1 of [A, B, C, D] gives "B", and a
            // shuffle to [C, A, D, B] moves it to slot 3.
            correctAnswerInt = question.getIntCorrectAnswer();
            correctAnswer = answers.get(correctAnswerInt);
            Collections.shuffle(answers);
            correctAnswerInt = answers.indexOf(correctAnswer);
            tvAnswer1.setText(answers.get(0));
            tvAnswer2.setText(answers.get(1));
            tvAnswer3.setText(answers.get(2));
            tvAnswer4.setText(answers.get(3));

            // A "mute" value of 0 means sound is on. The clip is numbered by the question's place
            // as loaded, so category "acs" plays "/audio/acs/1q.mp3" for its first question.
            if(prefSingleton.getInt("mute") == 0) {
                imgPlay.setImageResource(R.drawable.pause);
                // indexOf looks the question up in the unshrunk copy, so the clip number does not
                // change as answered questions leave questions.
                int number = loadedQuestions.indexOf(question) + 1;
                String catAudio = "/audio/" + category.toLowerCase().replace(" ", "");
                String mp3 = catAudio + "/" + number + "q" + ".mp3";
                storageWR.playAudio(mp3, mMediaPlayer, seekBar);
                // When a clip ends, the shared player is reset so the next playAudio call can load
                // a new file, and the button goes back to the play icon.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mMediaPlayer.reset();
                        imgPlay.setImageResource(R.drawable.play);
                    }
                });
            }
            // Clearing the selection here means a Check press without a new pick grades as
            // unanswered.
            setAnswersDefault();
            selectedAnswer = "";
            selectedAnswerInt = -1;
            progressBar.setProgress(questionNumber + 1);
        }
    }

    private void setAnswersDefault(){
        ans1.setBackgroundColor(Color.WHITE);
        imgAns1.setImageResource(R.drawable.cirlce);
        ans2.setBackgroundColor(Color.WHITE);
        imgAns2.setImageResource(R.drawable.cirlce);
        ans3.setBackgroundColor(Color.WHITE);
        imgAns3.setImageResource(R.drawable.cirlce);
        ans4.setBackgroundColor(Color.WHITE);
        imgAns4.setImageResource(R.drawable.cirlce);
    }

    /**
     * Only the text is stored here; the caller sets selectedAnswerInt first, and
     * highlightIncorrect later uses that to mark the wrong row.
     */
    private void answerSelected(ConstraintLayout consLayout, ImageView imgSelected, TextView tvAnswer){
        setAnswersDefault();
        consLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
        imgSelected.setImageResource(R.drawable.circles);
        // The displayed text is trimmed and later compared with correctAnswer by equals.
        selectedAnswer = tvAnswer.getText().toString().trim();
    }

    /**
     * Marks the correct row green. On a wrong or missing answer it also marks the picked row; with
     * no pick selectedAnswerInt is -1, so only the correct row changes.
     */
    private void highlightAnswers(boolean correct) {
        switch (correctAnswerInt) {
            case 0:
                ans1.setBackgroundColor(Color.parseColor("#20EF8C"));
                imgAns1.setImageResource(R.drawable.correct);
                break;
            case 1:
                ans2.setBackgroundColor(Color.parseColor("#20EF8C"));
                imgAns2.setImageResource(R.drawable.correct);
                break;
            case 2:
                ans3.setBackgroundColor(Color.parseColor("#20EF8C"));
                imgAns3.setImageResource(R.drawable.correct);
                break;
            case 3:
                ans4.setBackgroundColor(Color.parseColor("#20EF8C"));
                imgAns4.setImageResource(R.drawable.correct);
                break;
        }
        if(!correct) {
            highlightIncorrect();
        }
    }

    private void highlightIncorrect() {
        switch (selectedAnswerInt){
            case 0:
                ans1.setBackgroundColor(Color.parseColor("#f2f2f2"));
                imgAns1.setImageResource(R.drawable.wrong);
                break;
            case 1:
                ans2.setBackgroundColor(Color.parseColor("#f2f2f2"));
                imgAns2.setImageResource(R.drawable.wrong);
                break;
            case 2:
                ans3.setBackgroundColor(Color.parseColor("#f2f2f2"));
                imgAns3.setImageResource(R.drawable.wrong);
                break;
            case 3:
                ans4.setBackgroundColor(Color.parseColor("#f2f2f2"));
                imgAns4.setImageResource(R.drawable.wrong);
                break;
        }
    }

    private void listeners() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label works as the state: "Check" means grading is pending, anything else
                // means advancing, and each branch sets the label the other branch expects.
                if (btnNext.getText().equals("Check")) {
                    boolean correct = false;
                    if(!selectedAnswer.equals("")){
                        correct = selectedAnswer.equals(correctAnswer);
                    }
                    highlightAnswers(correct);
                    btnNext.setText("Next");
                    // An empty list has no question at questionNumber, so nothing more is counted.
                    if (questions.isEmpty()) return;
                    if(correct){
                        correctAnswers++;
                        // The running total for the whole session is stored, not an increment, so
                        // each save overwrites the previous value for this category.
                        databaseWizard.updateProgress(category,"correct",correctAnswers);
                    }else {
                        wrongAnswers++;
                        databaseWizard.updateProgress(category,"wrong",wrongAnswers);
                    }
                    // The unanswered count is derived from the running totals and the number of
                    // questions loaded (the bar's maximum). For example, 10 questions with 3
                    // correct and 2 wrong stores 5.
                    int noanswer = progressBar.getMax() - wrongAnswers - correctAnswers;
                    databaseWizard.updateProgress(category,"notans",noanswer);
                } else {
                    // After a correct answer the question leaves the list, and the one that
                    // followed it takes its index; otherwise the index moves on.
                    if (selectedAnswer.equals(correctAnswer)) {
                        // questionNumber is left as it is, so after the removal it points at the
                        // following question; with 3 left at index 2, removing it leaves 2 and the
                        // wrap below sends the index to 0.
                        if (!questions.isEmpty()) questions.remove(questionNumber);
                    } else {
                        questionNumber++;
                    }
                    // Past the last question, the index wraps to the first.
                    if (questionNumber >= questions.size()) {
                        // This also sets the index to 0 when the list has just become empty;
                        // setQuestion then shows nothing.
                        questionNumber = 0;
                    }
                    setQuestion();
                    btnNext.setText("Check");
                }
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionNumber--;
                // Wrap around to the last question when stepping back past the first
                if (questionNumber < 0) {
                    questionNumber = questions.size() -1;
                }
                // With an empty list the index stays at -1 after wrapping, so nothing is shown;
                // for 5 questions, stepping back from 0 shows index 4.
                if (questionNumber > -1) {
                    setQuestion();
                    btnNext.setText("Check");
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consProgress.setVisibility(View.GONE);
            }
        });

        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAnswerInt = 0;
                answerSelected(ans1,imgAns1,tvAnswer1);
            }
        });
        ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAnswerInt = 1;
                answerSelected(ans2,imgAns2,tvAnswer2);
            }
        });

        ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAnswerInt = 2;
                answerSelected(ans3,imgAns3,tvAnswer3);
            }
        });

        ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAnswerInt = 3;
                answerSelected(ans4,imgAns4,tvAnswer4);
            }
        });

        imgMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored 1 means muted. This only flips the preference and icon, and setQuestion
                // reads it before the next clip.
                if(prefSingleton.getInt("mute") == 1){
                    prefSingleton.saveInt("mute",0);
                    imgMute.setImageResource(R.drawable.mute);
                }else {
                    prefSingleton.saveInt("mute",1);
                    imgMute.setImageResource(R.drawable.muted);
                }
            }
        });
    }

    private void setQuiz() {
        // A static flag on DatabaseWizard is set before the query is made.
        DatabaseWizard.readQuestions = true;
        databaseWizard.createStats(category);
        // The result comes back through a callback. questions stays empty until it fires, so
        // buttons pressed earlier find an empty list.
        databaseWizard.getQuestions(category, new DatabaseWizard.QuestionsCallback() {
            @Override
            public void onCallback(ArrayList<Question> resultQuestions) {
                questions = resultQuestions;
                loadedQuestions = new ArrayList<>(resultQuestions);
                // The bar's maximum is the number loaded, so it also serves as the total in the
                // unanswered count.
                progressBar.setMax(questions.size());
                // questionNumber is still 0 at this point, so the first loaded question is shown.
                setQuestion();
            }
        });
    }

    private void init(View v){
        tvName = v.findViewById(R.id.tTopicName);
        tvQuestion = v.findViewById(R.id.tQuestion);
        tvAnswer1 = v.findViewById(R.id.tAns1);
        tvAnswer2 = v.findViewById(R.id.tAns2);
        tvAnswer3 = v.findViewById(R.id.tAns3);
        tvAnswer4 = v.findViewById(R.id.tAns4);
        imgClose = v.findViewById(R.id.imgCloseProgress);
        imgPlay = v.findViewById(R.id.imgPlayQuiz);
        imgAns1 = v.findViewById(R.id.imgAns1);
        imgAns2 = v.findViewById(R.id.imgAns2);
        imgAns3 = v.findViewById(R.id.imgAns3);
        imgAns4 = v.findViewById(R.id.imgAns4);
        imgMute = v.findViewById(R.id.imgMute);
        progressBar = v.findViewById(R.id.progressBarHome);
        consProgress = v.findViewById(R.id.consProgress);
        ans1 = v.findViewById(R.id.ans1);
        ans2 = v.findViewById(R.id.ans2);
        ans3 = v.findViewById(R.id.ans3);
        ans4 = v.findViewById(R.id.ans4);
        btnNext = v.findViewById(R.id.btNextQuestion);
        btnPrevious = v.findViewById(R.id.btPreviousQuestion);
        seekBar = v.findViewById(R.id.seekBarQuiz);
        storageWR = new StorageWR(context);
        databaseWizard = new DatabaseWizard(context);
        mMediaPlayer = new MediaPlayer();
        prefSingleton = PrefSingleton.getInstance();

        if(prefSingleton.getInt("mute") == 1){
            imgMute.setImageResource(R.drawable.muted);
        }else {
            imgMute.setImageResource(R.drawable.mute);
        }

        // A category comes either from the arguments' "category" string or from HomeAdapter.cat
        // when that is longer than one character and HomeAdapter.quiz is false. With neither, no
        // quiz is loaded and the listeners are never attached.
        if (getArguments() != null) {
            Log.d(tag,"Arguments");
            chosenCategory = getArguments().getString("category");
            // Digits are removed and a space goes before each capital that follows a character, so
            // "acuteCoronarySyndrome" becomes the title "Acute coronary syndrome".
            String title = chosenCategory.replaceAll("\\d+", "").replaceAll("(.)([A-Z])", "$1 $2");
            tvName.setText(title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase());
            // The key drops spaces after title-casing words. "heart failure" becomes
            // "heartFailure", and the two special cases below map to short folder names.
            category = toTitleCase(chosenCategory).replace(" ", "");
            if (category.equals("acuteCoronarySyndrome")) category = "acs";
            if (category.equals("cPR")) category = "cpr";
            setQuiz();
            listeners();
        }else if(HomeAdapter.cat.length() > 1 && HomeAdapter.quiz == false){
            chosenCategory = HomeAdapter.cat;
            Log.d(tag,"Home");
            String title = chosenCategory.replaceAll("\\d+", "").replaceAll("(.)([A-Z])", "$1 $2");
            tvName.setText(title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase());
            category = toTitleCase(chosenCategory).replace(" ", "");
            if (category.equals("acuteCoronarySyndrome")) category = "acs";
            if (category.equals("cPR")) category = "cpr";
            setQuiz();
            listeners();
        }
    }

    // Upper-cases each letter after a space and lower-cases the first character
    private String toTitleCase(String str) {
        char[] output = str.toCharArray();
        // The loop stops one character early so output[i + 1] stays in range; a space in the first
        // or last position is left as it is.
        for (int i = 1; i < output.length - 1; i++) {
            if (output[i] == ' ') {
                output[i + 1] = Character.toUpperCase(output[i + 1]);
            }
        }
        output[0] = Character.toLowerCase(output[0]);
        return String.valueOf(output);
    }

}
