/*
 * Shared harness for the app's Robolectric tests: before each test the database is emptied, the
 * static HomeAdapter fields are reset and storage points at a fresh temporary folder. Tests then
 * drive the app through launch, follow and click, each of which runs the main looper afterwards so
 * posted work and database callbacks finish before assertions. Data goes in through write,
 * question and stats, whose map keys match the fields of Question and Stats, and comes back
 * through read. Media players created during a test are collected, so playing and
 * assertAudioReleased can check what is heard and that everything stopped.
 */
package com.ixberen.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixberen.quizapp.Adapters.HomeAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs the app as its host does: from the launcher activity, following the intents that the app
 * itself starts, with the database (the stubs/ replacement) and storage emptied before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Every record that stats writes, and the id that home logs in with, belong to this user.
     */
    protected static final String USER = "user1";

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();
    /**
     * A fresh folder from temporaryFolder for each test, so objects written by one test are never
     * seen by another.
     */
    protected File storage;
    protected final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Holds the threads alive when this test instance is built; JUnit builds one instance per test
     * method, so assertAudioReleased checks only timer threads started after this point.
     */
    private final Set<Thread> threads = new HashSet<>(Thread.getAllStackTraces().keySet());

    @Before
    public void emptyDatabaseAndStorage() throws Exception {
        // Clearing the root and then idling lets the removal finish before any test writes.
        FirebaseDatabase.getInstance().getReference().removeValue();
        idle();
        // Static fields keep their values from one test to the next, so they are reset here.
        HomeAdapter.cat = "";
        HomeAdapter.quiz = false;
        storage = temporaryFolder.newFolder("bucket");
        // Tests write files under storage and expect the app to download and play them from there,
        // which relies on this property naming the folder.
        System.setProperty("firebase.storage.dir", storage.getPath());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    protected static void idle() {
        // Runs every task queued on the main looper that is due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(int millis) {
        // Advances the main looper's clock by the given time, so delayed posted tasks also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The launcher activity that the manifest names, started as the host starts it. */
    protected static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity from the manifest.
        return start(intent);
    }

    /** The controller of the activity started last, which can take it on to its end. */
    protected static ActivityController<? extends Activity> started;

    protected static Activity start(Intent intent) throws Exception {
        // Builds whatever class the intent's component names, passing that intent, and runs setup
        // (create, start, resume) on it.
        started = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // One second of looper time lets the new activity's database reads and delayed posts
        // complete.
        idleFor(1000);
        return started.get();
    }

    /** Starts the activity that from asked for last. */
    protected static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity returns an intent the activity asked for; if none was recorded it
        // returns null, and start fails with a NullPointerException.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** A returning user: a stored id, so the launcher goes straight on to the home screen. */
    protected static Activity home() throws Exception {
        // commit writes synchronously, so the id is stored before the launcher reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("id", USER).commit();
        return follow(launch());
    }

    protected static void write(String path, Object value) {
        // setValue with a Map stores each entry as a child, which is how question and stats lay
        // out their records.
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
        idle();
    }

    protected static <T> T read(String path, final Class<T> type) {
        // A list lets the anonymous listener hand its result back out.
        final List<T> value = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A path with no data gives a null value here, so read returns null for deleted
                // records, which the reset tests rely on.
                value.add(dataSnapshot.getValue(type));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idle();
        // If the listener did not fire during idle, the list is empty and get(0) throws
        // IndexOutOfBoundsException.
        return value.get(0);
    }

    /**
     * The keys match the fields of Question, so the app can turn the record back into one; correct
     * is an index into answers in the order given.
     */
    protected static void question(String category, int n, String text, int correct, String... answers) {
        Map<String, Object> question = new HashMap<>();
        question.put("questionText", text);
        question.put("answers", Arrays.asList(answers));
        question.put("intCorrectAnswer", correct);
        write("quiz/" + category + "/" + n, question);
    }

    /**
     * The keys match the fields of Stats; the record always goes under USER.
     */
    protected static void stats(String category, int correct, int wrong, int notans) {
        Map<String, Object> stats = new HashMap<>();
        stats.put("category", category);
        stats.put("correct", correct);
        stats.put("wrong", wrong);
        stats.put("notans", notans);
        write("users/" + USER + "/stats/" + category, stats);
    }

    /** The data source that the host's media player gets for a storage object. */
    protected DataSource source(String path) {
        // getAbsoluteFile makes the URI independent of the working directory.
        return DataSource.toDataSource(Uri.fromFile(new File(storage, path).getAbsoluteFile()).toString());
    }

    /** A storage object of the given length in seconds, playable by the host's media player. */
    protected void audio(String path, int seconds) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        // An empty file is enough, because the shadow player takes the duration from the info
        // registered below, not from the bytes.
        file.createNewFile();
        // The duration is given in milliseconds and the preparation delay is 0, so preparing
        // finishes at once.
        ShadowMediaPlayer.addMediaInfo(source(path), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
    }

    /** Each media player of this test is released, and each seek bar timer that it started stopped. */
    protected void assertAudioReleased() throws Exception {
        // END is the state a released player reaches.
        for (MediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its threads Timer-N; threads from before this test are
            // ignored.
            if (thread.getName().startsWith("Timer-") && !threads.contains(thread)) {
                // Each new timer thread gets up to one second to finish before it counts as still
                // running.
                thread.join(1000);
                assertFalse(thread.getName(), thread.isAlive());
            }
        }
    }

    /** What a media player of this test plays now, or null. */
    protected DataSource playing() {
        for (MediaPlayer player : players) {
            // Returns the first player in creation order that is playing.
            if (player.isPlaying()) return shadowOf(player).getDataSource();
        }
        return null;
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static View row(RecyclerView list, int position) {
        // Scrolling and then idling makes the list lay out and bind the row; without a bound
        // holder the lookup returns null.
        list.scrollToPosition(position);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        // Idling for a second lets the click's follow-up work, such as database writes, started
        // clips and list updates, complete.
        idleFor(1000);
    }

    protected static int image(View parent, int id) {
        // Reads back the resource id that the drawable was created from, so icons can be compared
        // as R.drawable values.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    protected static void assertText(String expected, View parent, int id) {
        assertEquals(expected, text(parent, id));
    }
}
