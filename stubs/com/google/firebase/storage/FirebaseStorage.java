/*
 * Stand-in for the Firebase Storage client, which no registry here serves: a bucket's objects are
 * the files under the folder that the system property firebase.storage.dir names (by default
 * stubs/storage), one file an object path.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance(String bucket) {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("firebase.storage.dir", "stubs/storage")), "");
    }
}
