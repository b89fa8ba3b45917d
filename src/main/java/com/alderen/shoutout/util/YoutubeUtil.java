package com.alderen.shoutout.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeUtil {
    // The 11-character id after youtu.be/, watch?v=, &v=, embed/, v/ or shorts/.
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/))([A-Za-z0-9_-]{11})");

    /** Returns null when url holds no YouTube video id. */
    public static String extractYoutubeId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static String getThumbnailOfYoutubeVid(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/0.jpg";
    }
}
