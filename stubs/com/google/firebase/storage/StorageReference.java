/*
 * Stand-in for the Firebase Storage client (see FirebaseStorage): one object path in the bucket.
 * Results reach the tasks' listeners on the main looper, through play-services-tasks.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    /** "/audio/acs/1q.mp3" and "audio/acs/1q.mp3" name the same object. */
    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) childPath.append(childPath.length() == 0 ? "" : "/").append(part);
        }
        return new StorageReference(bucket, childPath.toString());
    }

    /** Fails when the object is missing or larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> result = new TaskCompletionSource<>();
        File file = new File(bucket, path);
        try {
            if (!file.isFile()) throw new FileNotFoundException("Object does not exist at location " + path);
            if (file.length() > maxDownloadSizeBytes) {
                throw new IOException("Object " + path + " is larger than " + maxDownloadSizeBytes + " bytes");
            }
            result.setResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            result.setException(e);
        }
        return result.getTask();
    }

    /** The object's file Uri; fails when the object is missing. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> result = new TaskCompletionSource<>();
        File file = new File(bucket, path);
        if (file.isFile()) {
            result.setResult(Uri.fromFile(file.getAbsoluteFile()));
        } else {
            result.setException(new FileNotFoundException("Object does not exist at location " + path));
        }
        return result.getTask();
    }
}
