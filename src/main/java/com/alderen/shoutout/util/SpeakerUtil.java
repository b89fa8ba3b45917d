/*
 * Builds a speaker label from a name and a designation and logs the result.
 */
package com.alderen.shoutout.util;

import android.util.Log;

public class SpeakerUtil {
    static String className = "SpeakerUtil      ";

    public static String speakerText (String name, String designation) {
        String speaker;
        if (name == null)
            name = null;
        // ("Name", "Role") gives "Name, Role", (null, "Role") gives "Role", ("Name", null) gives
        // "Name", and two nulls give null.
        if (designation != null) {
            if (name != null)
                speaker = name + ", " + designation;
            else
                speaker = designation;
        }else
            speaker = name;

        Log.i("ShoutOutBag", className + speaker);
        return speaker;
    }

}
