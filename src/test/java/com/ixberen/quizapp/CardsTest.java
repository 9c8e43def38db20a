/*
 * Tests the flash-card screen of the Basic Life Support category. Cards show a question and then
 * its answer, each with its own audio, and the progress bar follows the current card. Next and
 * previous wrap around, mute and play control the clips, and an empty category does not crash.
 * Each test writes its questions, opens the cards from the home row through the cards helper and
 * inspects the returned screen; card reads a row of recCards by position.
 */
package com.ixberen.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class CardsTest extends AppTestBase {

    /** The cards of Basic Life Support, opened from its row on the home screen. */
    private static View cards(String... questions) throws Exception {
        for (int i = 0; i < questions.length; i++) {
            // Each card's answer is stored at index 1 and is its question text plus " right", so
            // the shown answer text proves that the index was used.
            question("basicLifeSupport", i + 1, questions[i], 1, "wrong", questions[i] + " right", "wrong", "wrong");
        }
        Activity home = home();
        // Row 0 of the home list is Basic Life Support; its cards button starts the cards
        // activity, which follow then builds.
        click(row(home.findViewById(R.id.recQuizes), 0), R.id.btCardsItem);
        return screen(follow(home));
    }

    private static int progress(View cards) {
        return ((ProgressBar) cards.findViewById(R.id.progressBarCards)).getProgress();
    }

    private static View card(View cards, int position) {
        return row(cards.findViewById(R.id.recCards), position);
    }

    @Test
    public void cardsShowQuestionThenAnswerAndPlayTheirAudio() throws Exception {
        // Clips are named by question number, with q for the question and a for the answer; the
        // third card has no clip registered.
        audio("audio/basiclifesupport/1q.mp3", 5);
        audio("audio/basiclifesupport/1a.mp3", 7);
        audio("audio/basiclifesupport/2q.mp3", 6);
        View cards = cards("A", "B", "C");
        assertText("Basic life support", cards, R.id.tTopicNameCards);
        // The bar's maximum is the card count and its progress is the 1-based position of the
        // current card.
        assertEquals(3, ((ProgressBar) cards.findViewById(R.id.progressBarCards)).getMax());
        assertEquals(1, progress(cards));
        View first = card(cards, 0);
        assertText("A", first, R.id.tCardQuestion);
        assertText("A right", first, R.id.tCardAnswer);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tCardQuestion).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tCardAnswer).getVisibility());
        // The first card's question clip starts when the screen opens.
        assertEquals(source("audio/basiclifesupport/1q.mp3"), playing());

        // See Answer swaps which text of the current card is visible and switches to that card's
        // answer clip.
        click(cards, R.id.btSeeAnswer);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tCardAnswer).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tCardQuestion).getVisibility());
        assertEquals(source("audio/basiclifesupport/1a.mp3"), playing());

        click(cards, R.id.imgNext);
        assertEquals(2, progress(cards));
        assertEquals(source("audio/basiclifesupport/2q.mp3"), playing());

        // While muted, moving back to card 1 must not start its question clip.
        click(cards, R.id.imgMuteCards);
        assertEquals(R.drawable.muted, image(cards, R.id.imgMuteCards));
        click(cards, R.id.imgPrev);
        assertNotEquals(source("audio/basiclifesupport/1q.mp3"), playing());
        click(cards, R.id.imgMuteCards);
        assertEquals(R.drawable.mute, image(cards, R.id.imgMuteCards));
        // imgPlay pauses, so nothing plays and its icon turns to play; a second click resumes the
        // question clip of card 1.
        click(cards, R.id.imgPlay);
        assertNull(playing());
        assertEquals(R.drawable.play, image(cards, R.id.imgPlay));
        click(cards, R.id.imgPlay);
        assertEquals(source("audio/basiclifesupport/1q.mp3"), playing());
        click(cards, R.id.imgCloseProgressCards);
        assertEquals(View.GONE, cards.findViewById(R.id.consProgressCards).getVisibility());

        // Leaving through the home tab must release every player and stop every timer of this
        // screen.
        click(cards, R.id.navigation_home);
        assertAudioReleased();
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() throws Exception {
        View cards = cards("A", "B", "C");
        // From card 1, previous wraps to card 3, and next from card 3 wraps back to card 1.
        click(cards, R.id.imgPrev);
        assertEquals(3, progress(cards));
        click(cards, R.id.imgNext);
        assertEquals(1, progress(cards));
    }

    @Test
    public void aCategoryWithoutQuestionsOpensAndItsButtonsDoNothing() throws Exception {
        // With no questions, all three buttons must be harmless and the list stays empty.
        View cards = cards();
        click(cards, R.id.btSeeAnswer);
        click(cards, R.id.imgNext);
        click(cards, R.id.imgPrev);
        assertEquals(0, ((RecyclerView) cards.findViewById(R.id.recCards)).getAdapter().getItemCount());
    }

    @Test
    public void aCardShowsItsQuestionInAHolderThatShowedAnotherCardsAnswer() throws Exception {
        // With six cards, scrolling to later rows can reuse the holder in which card 0's answer
        // was shown; each of cards 1 to 5 must still show its question.
        View cards = cards("A", "B", "C", "D", "E", "F");
        click(cards, R.id.btSeeAnswer);
        for (int i = 1; i < 6; i++) {
            assertEquals(View.VISIBLE, card(cards, i).findViewById(R.id.tCardQuestion).getVisibility());
        }
    }

    @Test
    public void scrollingToACardMakesItCurrent() throws Exception {
        View cards = cards("A", "B", "C");
        RecyclerView list = cards.findViewById(R.id.recCards);
        // A smooth scroll, not the next button, must make card 2 current; three seconds of looper
        // time let the scroll settle.
        list.smoothScrollToPosition(1);
        idleFor(3000);
        assertEquals(2, progress(cards));
        // See Answer then acts on the card that was scrolled to, at position 1.
        click(cards, R.id.btSeeAnswer);
        assertEquals(View.VISIBLE, card(cards, 1).findViewById(R.id.tCardAnswer).getVisibility());
    }
}
