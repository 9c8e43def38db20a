/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase). The in-memory tree
 * refuses no read, so nothing is ever cancelled with one of these.
 */
package com.google.firebase.database;

public class DatabaseError {
}
