/*
 * Loads media for the quiz screens from Firebase Storage. downloadImage fetches a picture's bytes
 * and shows them in an ImageView, and playAudio resolves a clip's download URL and streams it
 * through the caller's MediaPlayer. All playAudio calls on an instance share one timer field, so
 * starting a new clip cancels the seek-bar updates of the previous one. Callers releasing a player
 * should call stopSeekBar first, so the timer stops reading it.
 */
package com.ixberen.quizapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class StorageWR {
    private String tag = "STOWR";

    private StorageReference storageReference;

    private Context context;
    private Handler mHandler = new Handler();
    // Moves the seek bar of the clip that plays now.
    private Timer timer;

    public StorageWR(Context context) {
        this.context = context;

        FirebaseStorage storage = FirebaseStorage.getInstance("gs://quiz-bucket.example");
        // Root reference of the bucket; each call resolves its path relative to it.
        storageReference = storage.getReference();
    }

    public void downloadImage(String path, final ImageView imageView, final ProgressDialog pDialog) {
        Log.d(tag, "Image path: " + path);
        StorageReference pathReference = storageReference
                .child(path);

        // Largest download accepted is 1024 × 1024 = 1,048,576 bytes; a larger file fails and goes
        // to the failure listener.
        final long ONE_MEGABYTE = 1024 * 1024;
        pathReference.getBytes(ONE_MEGABYTE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                Log.d(tag, "Image loaded");
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (imageView != null) {
                    // Clearing the background removes any placeholder drawn behind the loaded
                    // picture.
                    if (imageView.getBackground() != null) {
                        imageView.setBackground(null);
                    }
                    imageView.setImageBitmap(bitmap);
                    // The progress dialog is closed here on success, and in the failure listener
                    // below.
                    pDialog.dismiss();
                } else {
                    Log.d(tag, "Image view is null");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.d(tag, e.toString());
                pDialog.dismiss();
            }
        });
    }

    public void playAudio(String path, final MediaPlayer mediaPlayer, final SeekBar seekBar) {
        Log.d(tag, "Audio path: " + path);
        storageReference.child(path)
                .getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                try {
                    // reset returns a reused player to its idle state, the only state in which
                    // setDataSource is allowed.
                    mediaPlayer.reset();
                    // The player streams from the URL instead of the file being downloaded first.
                    mediaPlayer.setDataSource(uri.toString());
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(final MediaPlayer mp) {
                            if (seekBar != null) {
                                // The bar works in whole seconds: a 95,400 ms clip gives a maximum
                                // of 95.
                                seekBar.setMax(mp.getDuration() / 1000);
                                mp.start();
                                // Update the seek bar once per second with the playback position,
                                // on a timer that replaces the last clip's.
                                stopSeekBar();
                                timer = new Timer();
                                timer.scheduleAtFixedRate(new TimerTask() {
                                    @Override
                                    public void run() {
                                        seekBar.setProgress(mp.getCurrentPosition() / 1000);
                                    }
                                }, 0, 1000);
                            } else {
                                mp.start();
                            }
                        }
                    });
                    try {
                        // Preparation runs in the background, and playback starts in onPrepared
                        // above.
                        mediaPlayer.prepareAsync();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } catch (IOException | IllegalStateException e) {
                    // A player released before its clip arrives throws at reset.
                    e.printStackTrace();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A missing file or failed URL lookup is only logged, and the player is left
                // untouched.
                Log.i(tag, e.getMessage());
            }
        });
    }

    /** Stops the seek bar's updates, before its player is released. */
    public void stopSeekBar() {
        // Cancelling an already cancelled Timer has no effect, so this may be called more than
        // once.
        if (timer != null) timer.cancel();
    }
}
