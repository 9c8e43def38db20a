/*
 * Tests the home screen that a returning user reaches. It covers the category list with each row's
 * score, completion and icon, the overall progress, the menu toggle, the terms and privacy
 * screens, the two outside links, and the statistics and upgrade buttons. A second test checks how
 * each row's score and percentage follow from the user's stats records.
 */
package com.ixberen.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsCategoriesProgressMenuAndLinks() throws Exception {
        // Stores 100 right in Basic Life Support and 19 right out of 20 in stroke.
        stats("basicLifeSupport", 100, 0, 0);
        stats("stroke", 19, 1, 0);
        Activity home = home();
        View screen = screen(home);
        RecyclerView list = home.findViewById(R.id.recQuizes);
        // The list has 12 categories, whether or not they have records.
        assertEquals(12, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertText("Basic Life Support", first, R.id.tNameItem);
        assertText("100/100", first, R.id.tScoreItem);
        assertText("100% Completed", first, R.id.tCompletionItem);
        assertEquals(R.drawable.basiclife, image(first, R.id.imgItem));

        ProgressBar progress = home.findViewById(R.id.progressBarHome);
        // The progress counts correct answers, 100 + 19 = 119, which against the maximum of 238 is
        // 50%.
        assertEquals(238, progress.getMax());
        assertEquals(119, progress.getProgress());
        assertText("50%", screen, R.id.tProgressHome);

        View menu = home.findViewById(R.id.consMenu);
        assertEquals(View.GONE, menu.getVisibility());
        click(screen, R.id.imgMenu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        click(screen, R.id.imgMenu);
        assertEquals(View.GONE, menu.getVisibility());

        click(screen, R.id.tTer);
        Activity terms = follow(home);
        assertEquals("terms2", terms.getIntent().getStringExtra("who"));
        // Accept closes the terms screen.
        click(screen(terms), R.id.btAcceptAll);
        assertTrue(terms.isFinishing());
        click(screen, R.id.tPr);
        Activity privacy = follow(home);
        assertText("Privacy Policy", screen(privacy), R.id.tCaptionTP);
        click(screen(privacy), R.id.imgBackTP);
        assertTrue(privacy.isFinishing());
        // Back only finishes the privacy screen; nothing else is started.
        assertEquals(null, shadowOf(privacy).getNextStartedActivity());

        // Both links open a browser view intent for the same address.
        for (int link : new int[]{R.id.tSite, R.id.tLeMo}) {
            click(screen, link);
            Intent browser = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(Uri.parse("http://quizhelp.example"), browser.getData());
        }

        click(screen, R.id.btStats);
        // The statistics button's intent is only inspected here, not started; its "to" extra names
        // the stats tab.
        Intent statistics = shadowOf(home).getNextStartedActivity();
        assertEquals(R.id.nav_stats, statistics.getIntExtra("to", 0));
        click(screen, R.id.upgradeFH);
        assertTrue(follow(home) instanceof UpgradeActivity);
    }

    @Test
    public void scoresFindTheirRecordByDerivedKeyAndRoundDown() throws Exception {
        // A score is correct over correct + wrong + notans, and completion is that share rounded
        // down: 2, 1, 0 gives 2/3 and 66%, and 1, 0, 1 gives 1/2 and 50%.
        stats("basicLifeSupport", 2, 1, 0);
        stats("acs", 1, 0, 1);
        stats("choking", 0, 0, 0);
        stats("cpr", 3, 0, 1);
        RecyclerView list = home().findViewById(R.id.recQuizes);
        // Rows 2 and 3 have no answers counted and both show 0/1 and 0%, so an empty total is
        // shown as 1.
        String[][] expected = {{"2/3", "66% Completed"}, {"1/2", "50% Completed"}, {"0/1", "0% Completed"},
                {"0/1", "0% Completed"}};
        for (int i = 0; i < expected.length; i++) {
            assertText(expected[i][0], row(list, i), R.id.tScoreItem);
            assertText(expected[i][1], row(list, i), R.id.tCompletionItem);
        }
        // Row 10 is CPR; its record of 3, 0, 1 is found under the key "cpr" and shows 3/4.
        assertText("CPR", row(list, 10), R.id.tNameItem);
        assertText("3/4", row(list, 10), R.id.tScoreItem);
    }
}
