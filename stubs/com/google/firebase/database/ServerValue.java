/*
 * Stand-in for Firebase Realtime Database's class of the same name (the library is not served here).
 * TIMESTAMP is a placeholder, replaced by the current time in milliseconds where it is written.
 */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
