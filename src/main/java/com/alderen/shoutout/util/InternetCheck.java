package com.alderen.shoutout.util;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Starts on construction: checks off the main thread whether the host named by the system property
 * "shoutout.internet.host" (default: localhost) is reachable, and gives the answer to the
 * callback on the main thread.
 */
public class InternetCheck extends AsyncTask<Void, Void, Boolean> {
    private static final String className = "InternetCheck      ";
    private static final int TIMEOUT_MS = 1500;

    /**
     * Callers override either accept(boolean) or accept(Boolean); the check calls accept(Boolean),
     * whose default hands on to accept(boolean), so whichever one is overridden gets the answer.
     */
    public interface Consumer {
        default void accept(boolean internet) {
        }

        default void accept(Boolean internet) {
            accept(internet.booleanValue());
        }
    }

    /** The form a lambda takes. */
    public interface Callback extends Consumer {
        void accept(boolean internet);
    }

    private final Consumer consumer;

    public InternetCheck(Consumer consumer) {
        this.consumer = consumer;
        execute();
    }

    public InternetCheck(Callback callback) {
        this((Consumer) callback);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        String host = System.getProperty("shoutout.internet.host", "localhost");
        try {
            return InetAddress.getByName(host).isReachable(TIMEOUT_MS);
        } catch (IOException e) {
            Log.w("ShoutOutBag", className + host + " not reachable: " + e.getMessage());
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean internet) {
        consumer.accept(internet);
    }
}
