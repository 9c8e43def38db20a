/*
 * Drives the upgrade screen, reached from the welcome screen's top menu, through the AppTestBase
 * helpers. Each plan image switches to its selected drawable when tapped, and only one plan at a
 * time shows as selected. The test then reads the PURCHASES log and the default preferences to see
 * that no purchase went through.
 */
package com.ixberen.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class UpgradeTest extends AppTestBase {

    @Test
    public void choosingAPlanSwapsTheImagesAndLeavesTheAppUnpaid() throws Exception {
        Activity welcome = launch();
        click(screen(welcome), R.id.topMenuWelcome);
        Activity upgrade = follow(welcome);
        assertTrue(upgrade instanceof UpgradeActivity);
        View screen = screen(upgrade);
        assertEquals(R.drawable.onetime, image(screen, R.id.consOneTime));
        assertEquals(R.drawable.monthly, image(screen, R.id.consMonthly));

        // The second click checks that picking the monthly plan puts the one-time image back to
        // its plain drawable, so the selection moves rather than adding up.
        click(screen, R.id.consOneTime);
        assertEquals(R.drawable.onetimes, image(screen, R.id.consOneTime));
        assertEquals(R.drawable.monthly, image(screen, R.id.consMonthly));
        click(screen, R.id.consMonthly);
        assertEquals(R.drawable.onetime, image(screen, R.id.consOneTime));
        assertEquals(R.drawable.monhlys, image(screen, R.id.consMonthly));

        // No billing service answers here: both requests are turned down and checkStatus, run
        // after setBillingClient, finds no recent subscription.
        long refused = ShadowLog.getLogsForTag("PURCHASES").stream()
                .filter(log -> log.msg.equals("Billing client is not ready")).count();
        assertEquals(2, refused);
        // The default "" keeps a key that was never written apart from an explicit "no".
        assertEquals("no", PreferenceManager.getDefaultSharedPreferences(upgrade).getString("premium", ""));
    }
}
