/*
 * Exercises the welcome screen through the shared AppTestBase helpers. The start button follows
 * the two consent boxes, and the terms and privacy screens return a "check" extra that ticks a
 * box. Starting stores a user id in the default preferences and a premium flag in the database
 * stub, and any launch after that forwards straight to HomeActivity.
 */
package com.ixberen.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;

public class WelcomeTest extends AppTestBase {

    /**
     * Reads the drawable resource id that Robolectric's shadow recorded when the background was
     * created, so the test compares R.drawable ids instead of Drawable objects.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * The id must name a CheckBox, or the cast throws ClassCastException.
     */
    private static boolean ticked(Activity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    @Test
    public void startIsEnabledAndBlueOnlyWhileBothBoxesAreTicked() throws Exception {
        Activity welcome = launch();
        View start = welcome.findViewById(R.id.btnStartLearning);
        assertTrue(welcome instanceof WelcomeActivity);
        assertFalse(start.isEnabled());
        assertEquals(R.drawable.btn_grey, background(start));

        click(screen(welcome), R.id.cbTerms);
        // One ticked box is not enough; the button stays disabled until both are ticked.
        assertFalse(start.isEnabled());
        click(screen(welcome), R.id.cbPrivacy);
        assertTrue(start.isEnabled());
        assertEquals(R.drawable.btn_blue, background(start));

        // Unticking either box turns the button off and grey again, so its state is worked out on
        // every change and never stays set.
        click(screen(welcome), R.id.cbTerms);
        assertFalse(start.isEnabled());
        assertEquals(R.drawable.btn_grey, background(start));
    }

    @Test
    public void termsAreAcceptedAndPrivacyIsLeftByTheBackArrow() throws Exception {
        Activity welcome = launch();
        click(screen(welcome), R.id.tTerms);
        Activity terms = follow(welcome);
        assertTrue(terms instanceof TermsPrivacyActivity);
        assertText("Terms & Conditions", screen(terms), R.id.tCaptionTP);
        assertTrue(text(screen(terms), R.id.tTextTP).startsWith("End-User License Agreement"));

        click(screen(terms), R.id.btAcceptAll);
        Activity accepted = follow(terms);
        assertTrue(accepted instanceof WelcomeActivity);
        // Accepting returns to WelcomeActivity with check=1, which ticks only the terms box.
        assertEquals(1, accepted.getIntent().getIntExtra("check", 0));
        assertTrue(ticked(accepted, R.id.cbTerms));
        assertFalse(ticked(accepted, R.id.cbPrivacy));

        click(screen(accepted), R.id.tPolicy);
        Activity privacy = follow(accepted);
        assertText("Privacy Policy", screen(privacy), R.id.tCaptionTP);
        // The back arrow returns without ticking privacy, unlike the accept button on the terms
        // screen.
        click(screen(privacy), R.id.imgBackTP);
        Activity back = follow(privacy);
        assertTrue(back instanceof WelcomeActivity);
        assertFalse(ticked(back, R.id.cbPrivacy));
    }

    @Test
    public void checkExtraTicksNothingTermsOrPrivacyAndTheOtherBoxThenEnablesStart() throws Exception {
        // launch() only supplies a Context here; each case starts from a copy of this Intent, so
        // the "check" extras do not carry over between cases.
        Intent intent = new Intent(launch(), WelcomeActivity.class);
        Activity none = start(new Intent(intent).putExtra("check", 0));
        assertFalse(ticked(none, R.id.cbTerms) || ticked(none, R.id.cbPrivacy));

        // check=2 ticks only privacy; ticking terms by hand then enables start, the same two-box
        // rule as in the first test.
        Activity privacy = start(new Intent(intent).putExtra("check", 2));
        assertTrue(ticked(privacy, R.id.cbPrivacy));
        assertFalse(ticked(privacy, R.id.cbTerms));
        click(screen(privacy), R.id.cbTerms);
        assertTrue(privacy.findViewById(R.id.btnStartLearning).isEnabled());
    }

    @Test
    public void startCreatesTheUserAndALaterLaunchGoesStraightHome() throws Exception {
        Activity welcome = launch();
        click(screen(welcome), R.id.cbTerms);
        click(screen(welcome), R.id.cbPrivacy);
        click(screen(welcome), R.id.btnStartLearning);
        assertTrue(follow(welcome) instanceof HomeActivity);

        // An absent id reads as "" and fails the isEmpty check.
        String id = PreferenceManager.getDefaultSharedPreferences(welcome).getString("id", "");
        assertFalse(id.isEmpty());
        // The new user record under users/<id> is created with premium set to false.
        assertEquals(Boolean.FALSE, read("users/" + id + "/premium", Boolean.class));

        // With the id now stored, a fresh launch forwards to HomeActivity instead of showing the
        // welcome screen.
        assertTrue(follow(launch()) instanceof HomeActivity);
    }
}
