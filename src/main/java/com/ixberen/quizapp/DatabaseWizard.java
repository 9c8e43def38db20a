/*
 * Reads and writes the app's Firebase Realtime Database: a user node under users keyed by an id
 * kept in preferences, that user's per-category stats under users/<id>/stats, and question lists
 * under quiz/<category>. createUser must run before any stats call, because every stats path is
 * built from the saved id. Both reads are one-shot and hand their lists to a callback, but only
 * while the matching static flag readStats or readQuestions is true. Each read clears its flag, so
 * callers set it to true before each request.
 */
package com.ixberen.quizapp;

import android.content.Context;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class DatabaseWizard {
    private String tag = "DBASE";

    private PrefSingleton prefSingleton;
    private Context context;
    /**
     * Gates for getStats and getQuestions: a snapshot that arrives while the flag is false is
     * dropped and no callback runs.
     */
    public static boolean readStats, readQuestions;

    public DatabaseWizard(Context context) {
        this.context = context;
        prefSingleton = PrefSingleton.getInstance();
    }

    private DatabaseReference referenceOnUsers() {
        return FirebaseDatabase.getInstance().getReference().child("users");
    }

    /**
     * Reads the id from preferences on each call rather than caching it, so the path follows
     * whatever id createUser last saved.
     */
    private DatabaseReference referenceOnMe() {
        return FirebaseDatabase.getInstance().getReference().child("users")
                .child(prefSingleton.getString("id"));
    }

    private DatabaseReference referenceOnStats() {
        return referenceOnMe().child("stats");
    }

    private DatabaseReference referenceOnQuiz() {
        return FirebaseDatabase.getInstance().getReference().child("quiz");
    }

    public void createUser() {
        // push().getKey() makes a unique key on the client without writing anything; only the
        // premium child below creates the user node.
        String id = FirebaseDatabase.getInstance().getReference().push().getKey();

        if (id != null) {
            referenceOnUsers().child(id).child("premium").setValue(false);
            prefSingleton.saveString("id", id);
        }
    }

    public void createStats(String category) {
        // Four separate writes set the counters to 0, so calling this for a category that already
        // has stats puts it back to zero.
        referenceOnStats().child(category).child("category").setValue(category);
        referenceOnStats().child(category).child("correct").setValue(0);
        referenceOnStats().child(category).child("wrong").setValue(0);
        referenceOnStats().child(category).child("notans").setValue(0);
    }

    public void updateProgress(String category, String index, int amount) {
        // Sets the counter named by index (such as correct, wrong or notans) to amount, replacing
        // the stored value rather than adding to it.
        referenceOnStats().child(category).child(index).setValue(amount);
    }

    public void resetStats() {
        referenceOnStats().removeValue();
    }

    public void resetStat(String category) {
        referenceOnStats().child(category).removeValue();
    }

    public interface StatsCallback {
        void onCallback(ArrayList<Stats> stats);
    }

    public void getStats(final StatsCallback statsCallback) {
        referenceOnStats().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (readStats) {
                    readStats = false;
                    ArrayList<Stats> statsList = new ArrayList<>();
                    // Each child of stats is one category, mapped onto a Stats object by its field
                    // names.
                    for (DataSnapshot snap : dataSnapshot.getChildren()) {
                        statsList.add(snap.getValue(Stats.class));
                    }
                    statsCallback.onCallback(statsList);
                }
            }

            // A cancelled or failed read passes nothing back, so the callback does not run.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public interface QuestionsCallback {
        void onCallback(ArrayList<Question> questions);
    }

    public void getQuestions(String category, final QuestionsCallback questionsCallback) {
        Log.d(tag, "Category: " + category);
        referenceOnQuiz().child(category).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (readQuestions) {
                    readQuestions = false;
                    ArrayList<Question> questions = new ArrayList<>();
                    for (DataSnapshot snap : dataSnapshot.getChildren()) {
                        questions.add(snap.getValue(Question.class));
                    }
                    questionsCallback.onCallback(questions);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
