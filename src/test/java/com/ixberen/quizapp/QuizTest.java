/*
 * Tests the quiz screen of Basic Life Support. Answers appear in shuffled slots, and Check marks
 * the chosen and the right answer and writes the user's counts. Next and Previous move through the
 * questions and wrap, a question answered right leaves the rotation, and mute, progress and audio
 * behave. Helpers find an answer's slot by its text, click it, and compare the stored stats
 * record.
 */
package com.ixberen.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class QuizTest extends AppTestBase {
    /**
     * Parallel arrays: index i is the i-th answer slot, its text view and its mark image.
     */
    private static final int[] SLOTS = {R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4};
    private static final int[] TEXTS = {R.id.tAns1, R.id.tAns2, R.id.tAns3, R.id.tAns4};
    private static final int[] MARKS = {R.id.imgAns1, R.id.imgAns2, R.id.imgAns3, R.id.imgAns4};

    /** Questions of Basic Life Support; the right answer of each is third in the stored order. */
    private static void questions(String... texts) {
        for (int i = 0; i < texts.length; i++) {
            // Stored index 2 always holds the right answer, so after shuffling the test finds it
            // by its text.
            question("basicLifeSupport", i + 1, texts[i], 2, texts[i] + " wrong 1", texts[i] + " wrong 2",
                    texts[i] + " right", texts[i] + " wrong 3");
        }
    }

    /** The quiz of Basic Life Support, opened from its row on the home screen. */
    private static View quiz() throws Exception {
        Activity home = home();
        click(row(home.findViewById(R.id.recQuizes), 0), R.id.btQuizItem);
        return screen(follow(home));
    }

    /**
     * Answers are shuffled on screen, so their slot is looked up by the displayed text; an absent
     * answer fails the test.
     */
    private static int slot(View quiz, String answer) {
        for (int i = 0; i < TEXTS.length; i++) {
            if (text(quiz, TEXTS[i]).equals(answer)) return i;
        }
        fail("no answer " + answer);
        return -1;
    }

    private static void choose(View quiz, String answer) {
        click(quiz, SLOTS[slot(quiz, answer)]);
    }

    private static void assertStats(int correct, int wrong, int notans) {
        Stats stats = read("users/" + USER + "/stats/basicLifeSupport", Stats.class);
        // The counts are compared as one string, so a failure shows all three.
        assertEquals(correct + " " + wrong + " " + notans,
                stats.getCorrect() + " " + stats.getWrong() + " " + stats.getNotans());
    }

    private static int wrongMarks(View quiz) {
        int marks = 0;
        for (int mark : MARKS) {
            if (image(quiz, mark) == R.drawable.wrong) marks++;
        }
        return marks;
    }

    @Test
    public void questionsAreAnsweredCheckedCountedAndPlayed() throws Exception {
        questions("A", "B", "C", "D");
        audio("audio/basiclifesupport/1q.mp3", 5);
        audio("audio/basiclifesupport/2q.mp3", 6);
        View quiz = quiz();
        assertText("Basic life support", quiz, R.id.tTopicName);
        assertText("A", quiz, R.id.tQuestion);
        assertEquals(new HashSet<>(Arrays.asList("A wrong 1", "A wrong 2", "A right", "A wrong 3")),
                new HashSet<>(Arrays.asList(text(quiz, R.id.tAns1), text(quiz, R.id.tAns2),
                        text(quiz, R.id.tAns3), text(quiz, R.id.tAns4))));
        assertEquals(source("audio/basiclifesupport/1q.mp3"), playing());
        // The seek bar's maximum is the clip length in seconds: 5 for this 5000 ms clip.
        assertEquals(5, ((SeekBar) quiz.findViewById(R.id.seekBarQuiz)).getMax());

        choose(quiz, "A wrong 1");
        // Before Check, the chosen slot only gets the circles mark.
        assertEquals(R.drawable.circles, image(quiz, MARKS[slot(quiz, "A wrong 1")]));
        // The same button first checks and then moves on; its text is Check before and Next after.
        click(quiz, R.id.btNextQuestion);
        int right = slot(quiz, "A right");
        // The slot holding the right answer gets this background color.
        assertEquals(0xFF20EF8C, ((ColorDrawable) quiz.findViewById(SLOTS[right]).getBackground()).getColor());
        assertEquals(R.drawable.correct, image(quiz, MARKS[right]));
        assertEquals(R.drawable.wrong, image(quiz, MARKS[slot(quiz, "A wrong 1")]));
        assertText("Next", quiz, R.id.btNextQuestion);
        // One question is wrong out of four; the three unchecked ones count as not answered,
        // giving 0, 1, 3.
        assertStats(0, 1, 3);

        click(quiz, R.id.btNextQuestion);
        assertText("B", quiz, R.id.tQuestion);
        assertText("Check", quiz, R.id.btNextQuestion);
        assertEquals(source("audio/basiclifesupport/2q.mp3"), playing());
        choose(quiz, "B right");
        click(quiz, R.id.btNextQuestion);
        assertEquals(R.drawable.correct, image(quiz, MARKS[slot(quiz, "B right")]));
        assertEquals(0, wrongMarks(quiz));
        // Answering B right moves one question from not answered to correct, giving 1, 1, 2.
        assertStats(1, 1, 2);

        click(quiz, R.id.btNextQuestion);
        assertText("C", quiz, R.id.tQuestion);
        // B was answered right and left the rotation, so from C, previous gives A and then wraps
        // to D.
        click(quiz, R.id.btPreviousQuestion);
        assertText("A", quiz, R.id.tQuestion);
        click(quiz, R.id.btPreviousQuestion);
        assertText("D", quiz, R.id.tQuestion);

        click(quiz, R.id.imgMute);
        // Muting is stored as 1 under "mute" in the default preferences.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(quiz.getContext()).getInt("mute", 0));
        assertEquals(R.drawable.muted, image(quiz, R.id.imgMute));
        click(quiz, R.id.imgMute);
        assertEquals(R.drawable.mute, image(quiz, R.id.imgMute));
        click(quiz, R.id.imgCloseProgress);
        assertEquals(View.GONE, quiz.findViewById(R.id.consProgress).getVisibility());

        click(quiz, R.id.navigation_home);
        assertAudioReleased();
    }

    @Test
    public void aRightAnswerLeavesTheListKeepsEachClipAndAnEmptyListCountsNothing() throws Exception {
        questions("A", "B", "C");
        for (int n = 1; n <= 3; n++) audio("audio/basiclifesupport/" + n + "q.mp3", 5);
        View quiz = quiz();
        String[] order = {"A", "B", "C"};
        for (int n = 1; n <= 3; n++) {
            assertText(order[n - 1], quiz, R.id.tQuestion);
            // Each question plays the clip of its own stored number, even after earlier questions
            // have left the list.
            assertEquals(source("audio/basiclifesupport/" + n + "q.mp3"), playing());
            choose(quiz, order[n - 1] + " right");
            click(quiz, R.id.btNextQuestion);
            // After A and B are answered right, the counts are 2, 0, 1.
            if (n == 2) assertStats(2, 0, 1);
            click(quiz, R.id.btNextQuestion);
        }
        // With all three answered right the list is empty, yet C is still on screen, and further
        // Check and Next clicks change nothing.
        assertText("C", quiz, R.id.tQuestion);
        click(quiz, R.id.btNextQuestion);
        click(quiz, R.id.btNextQuestion);
        assertStats(3, 0, 0);
        // Previous and more clicks on the empty list leave the counts at 3, 0, 0.
        click(quiz, R.id.btPreviousQuestion);
        click(quiz, R.id.btNextQuestion);
        click(quiz, R.id.btNextQuestion);
        assertStats(3, 0, 0);
    }

    @Test
    public void checkWithNothingChosenCountsAsWrongOnEveryQuestion() throws Exception {
        questions("A", "B");
        View quiz = quiz();
        // A gets a wrong answer, then B is checked with nothing chosen; both count as wrong and
        // none is left unanswered.
        choose(quiz, "A wrong 2");
        click(quiz, R.id.btNextQuestion);
        click(quiz, R.id.btNextQuestion);
        assertText("B", quiz, R.id.tQuestion);

        click(quiz, R.id.btNextQuestion);
        assertStats(0, 2, 0);
        // With nothing chosen, only the right answer is marked and no slot gets the wrong mark.
        assertEquals(R.drawable.correct, image(quiz, MARKS[slot(quiz, "B right")]));
        assertEquals(0, wrongMarks(quiz));
    }

    @Test
    public void nextAfterTheLastQuestionWrapsToTheFirst() throws Exception {
        questions("A", "B");
        View quiz = quiz();
        // Each pass checks without choosing and then moves on; after B, Next wraps to A, whose
        // button reads Check again.
        for (String question : new String[]{"A", "B"}) {
            assertText(question, quiz, R.id.tQuestion);
            click(quiz, R.id.btNextQuestion);
            click(quiz, R.id.btNextQuestion);
        }
        assertText("A", quiz, R.id.tQuestion);
        assertText("Check", quiz, R.id.btNextQuestion);
        assertStats(0, 2, 0);
    }
}
