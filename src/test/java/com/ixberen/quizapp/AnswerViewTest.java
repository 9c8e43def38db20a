/*
 * Checks the screen that TermsPrivacyActivity shows when started with who set to "answer": its
 * title, its answer text and size, its audio clip and its Go Back button. It then checks that
 * StorageWR.downloadImage fills an ImageView from the storage folder and dismisses its progress
 * dialog whether or not the object exists.
 */
package com.ixberen.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class AnswerViewTest extends AppTestBase {

    @Test
    public void answerViewShowsTitleAndAnswerPlaysItsAudioAndGoesBack() throws Exception {
        // Registers a 4-second clip at the storage path that the intent's "path" extra names,
        // minus the leading slash, so the player has media to play.
        audio("audio/acs/2a.mp3", 4);
        Activity welcome = launch();
        // The welcome activity starts this intent, so follow takes the same route as the app: the
        // recorded intent is taken back and its activity built.
        welcome.startActivity(new Intent(welcome, TermsPrivacyActivity.class).putExtra("who", "answer")
                .putExtra("title", "Aspirin").putExtra("answer", "Chew it early").putExtra("path", "/audio/acs/2a.mp3"));
        Activity answer = follow(welcome);
        View screen = screen(answer);
        assertText("Aspirin", screen, R.id.tCaptionTP);
        assertText("Chew it early", screen, R.id.tTextTP);
        // 24sp is converted with the screen's display metrics and compared with a tolerance of
        // 0.01 pixel.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, answer.getResources().getDisplayMetrics()),
                ((TextView) answer.findViewById(R.id.tTextTP)).getTextSize(), 0.01);
        assertEquals(source("audio/acs/2a.mp3"), playing());

        assertText("Go Back", screen, R.id.btAcceptAll);
        click(screen, R.id.btAcceptAll);
        assertTrue(answer.isFinishing());
        // Go Back only finishes the screen; no other activity is started.
        assertNull(shadowOf(answer).getNextStartedActivity());
        // Takes the activity through pause, stop and destroy so the release of its player and
        // timer can be checked.
        started.pause().stop().destroy();
        assertAudioReleased();
    }

    @Test
    public void downloadImageShowsTheStoredImageAndDismissesTheDialogEvenWhenItIsMissing() throws Exception {
        File file = new File(storage, "images/heart.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 8×4 PNG, so the width check below shows that the decoded bitmap came from
            // this file.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity welcome = launch();
        StorageWR storageWR = new StorageWR(welcome);

        ImageView image = new ImageView(welcome);
        // Setting a gray background here lets the null check below show that downloadImage clears
        // it.
        image.setBackgroundColor(Color.GRAY);
        ProgressDialog dialog = ProgressDialog.show(welcome, "", "Loading");
        storageWR.downloadImage("/images/heart.png", image, dialog);
        idle();
        assertFalse(dialog.isShowing());
        assertNull(image.getBackground());
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        ImageView missing = new ImageView(welcome);
        ProgressDialog missingDialog = ProgressDialog.show(welcome, "", "Loading");
        // This path has no leading slash and no such object exists; the dialog must still close,
        // and no drawable is set.
        storageWR.downloadImage("images/none.png", missing, missingDialog);
        idle();
        assertFalse(missingDialog.isShowing());
        assertNull(missing.getDrawable());
    }
}
