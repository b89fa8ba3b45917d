/*
 * Stand-in for Firebase Storage's FirebaseStorage (the library is not served here).
 * Objects are files under one local folder: the system property "shoutout.storage" if set, else
 * "firebase-storage" in the app's cache dir (or in the working directory without an app), as <bucket>/<path>.
 */
package com.google.firebase.storage;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.concurrent.Callable;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** Takes "gs://bucket/path". */
    public StorageReference getReferenceFromUrl(String url) {
        if (url == null || !url.startsWith("gs://")) {
            throw new IllegalArgumentException("The storage Uri could not be parsed: " + url);
        }
        String rest = url.substring("gs://".length());
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        return new StorageReference(bucket, slash < 0 ? "" : StorageReference.normalize(rest.substring(slash + 1)));
    }

    static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static File root() {
        String dir = System.getProperty("shoutout.storage");
        if (dir != null) {
            return new File(dir);
        }
        Application app = app();
        return app != null ? new File(app.getCacheDir(), "firebase-storage") : new File("firebase-storage");
    }

    /** Does the work on the main thread, as a later message, and completes the task with its outcome. */
    static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                source.setResult(work.call());
            } catch (StorageException e) {
                source.setException(e);
            } catch (Exception e) {
                source.setException(new StorageException(StorageException.ERROR_UNKNOWN,
                        "An unknown error occurred: " + e, e));
            }
        });
        return source.getTask();
    }
}
