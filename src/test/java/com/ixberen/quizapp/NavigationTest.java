/*
 * Checks the bottom tabs of the home activity: after a category is chosen in one mode, the other
 * mode's tab opens that same category, and the stats, upgrade and home tabs lead to their screens.
 */
package com.ixberen.quizapp;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class NavigationTest extends AppTestBase {

    @Test
    public void tabsOpenHomeStatsAndTheOtherModeOfTheLastChosenCategory() throws Exception {
        question("basicLifeSupport", 1, "A", 0, "A right", "wrong", "wrong", "wrong");
        Activity home = home();
        View screen = screen(home);

        // Choosing the quiz for row 0 makes Basic Life Support the last chosen category; the cards
        // tab then shows it inside the home activity, found through home's own views.
        click(row(home.findViewById(R.id.recQuizes), 0), R.id.btQuizItem);
        click(screen, R.id.nav_cards);
        assertText("Basic life support", screen, R.id.tTopicNameCards);
        assertText("A", row(home.findViewById(R.id.recCards), 0), R.id.tCardQuestion);

        click(screen, R.id.navigation_home);
        // The reverse case: choosing cards makes the quiz tab open the quiz of that category.
        click(row(home.findViewById(R.id.recQuizes), 0), R.id.btCardsItem);
        click(screen, R.id.nav_quiz);
        assertText("Basic life support", screen, R.id.tTopicName);
        assertText("A", screen, R.id.tQuestion);

        click(screen, R.id.nav_stats);
        assertText("Basic Life Support", row(home.findViewById(R.id.recStats), 0), R.id.tNameStats);
        click(screen, R.id.upgradeST);
        assertNotNull(follow(home).findViewById(R.id.consOneTime));
        click(screen, R.id.navigation_home);
        assertNotNull(home.<RecyclerView>findViewById(R.id.recQuizes));
    }
}
