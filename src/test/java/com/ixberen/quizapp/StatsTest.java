/*
 * Tests the stats tab, where each category row shows the correct, not answered and wrong shares of
 * the user's record, rounded down. A missing record reads as all not answered, and the reset
 * buttons delete one category's record or all of them. statsTab switches the bottom navigation
 * straight to the tab, and assertShares compares the three texts in the order correct, not
 * answered, wrong.
 */
package com.ixberen.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class StatsTest extends AppTestBase {

    /**
     * Selecting the item directly reaches the tab without a click on the view, and one second of
     * looper time lets the list fill.
     */
    private static RecyclerView statsTab(Activity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_stats);
        idleFor(1000);
        return home.findViewById(R.id.recStats);
    }

    private static void assertShares(String correct, String notans, String wrong, View row) {
        assertEquals(correct + " " + notans + " " + wrong, text(row, R.id.tCorrectStats) + " "
                + text(row, R.id.tNotAnsStats) + " " + text(row, R.id.tWrongStats));
    }

    @Test
    public void sharesShowAndResetRemovesOneCategoryThenAll() throws Exception {
        // 2, 1, 1 over 4 answers gives 50% correct, 25% not answered and 25% wrong; stroke's 1, 1,
        // 1 gives 33% each, rounded down.
        stats("basicLifeSupport", 2, 1, 1);
        stats("stroke", 1, 1, 1);
        RecyclerView list = statsTab(home());
        assertEquals(12, list.getAdapter().getItemCount());
        assertText("Basic Life Support", row(list, 0), R.id.tNameStats);
        assertShares("50%", "25%", "25%", row(list, 0));
        assertShares("33%", "33%", "33%", row(list, 2));
        // Row 3 has no record, so it shows 100% not answered.
        assertShares("0%", "100%", "0%", row(list, 3));

        click(row(list, 0), R.id.imgResetStats);
        // Reset deletes the record itself, so read returns null and the row falls back to the
        // missing-record shares while row 2 stays as it was.
        assertNull(read("users/" + USER + "/stats/basicLifeSupport", Stats.class));
        assertShares("0%", "100%", "0%", row(list, 0));
        assertShares("33%", "33%", "33%", row(list, 2));

        // The reset-all button sits on the activity's screen, reached through the list's context,
        // and deletes the whole stats node.
        click(screen((Activity) list.getContext()), R.id.btResetAll);
        assertNull(read("users/" + USER + "/stats", Stats.class));
        assertShares("0%", "100%", "0%", row(list, 2));
    }

    @Test
    public void anAllZeroRecordShowsNoSharesUnlikeAMissingOne() throws Exception {
        stats("choking", 0, 0, 0);
        RecyclerView list = statsTab(home());
        // An all-zero record shows 0% for all three shares, while row 4, which has no record,
        // shows 100% not answered.
        assertShares("0%", "0%", "0%", row(list, 3));
        assertShares("0%", "100%", "0%", row(list, 4));
    }

    @Test
    public void communicationAcsAndCprFindTheirRecordsAndResetThem() throws Exception {
        stats("communication", 1, 0, 0);
        stats("acs", 0, 1, 0);
        stats("cpr", 0, 0, 1);
        RecyclerView list = statsTab(home());
        assertText("Communication", row(list, 9), R.id.tNameStats);
        assertShares("100%", "0%", "0%", row(list, 9));
        // acs at row 1 has only a wrong answer, and cpr at row 10 only a not answered one.
        assertShares("0%", "0%", "100%", row(list, 1));
        assertShares("0%", "100%", "0%", row(list, 10));

        click(row(list, 1), R.id.imgResetStats);
        assertNull(read("users/" + USER + "/stats/acs", Stats.class));
    }

    @Test
    public void statisticsButtonOpensTheStatsTabWithTheUsersShares() throws Exception {
        stats("basicLifeSupport", 2, 1, 1);
        Activity home = home();
        // Unlike the direct tab switch, this button starts a new activity, which follow builds.
        click(screen(home), R.id.btStats);
        Activity stats = follow(home);
        RecyclerView list = stats.findViewById(R.id.recStats);
        assertShares("50%", "25%", "25%", row(list, 0));
    }
}
