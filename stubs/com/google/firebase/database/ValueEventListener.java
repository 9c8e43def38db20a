/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): gets the value at a
 * path once it is added and after each change at, under or above that path.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
