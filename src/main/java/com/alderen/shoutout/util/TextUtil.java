/*
 * Holds static string helpers that wrap text in HTML bold or font tags and that strip or cut
 * parentheses from titles. None of them checks for null input.
 */
package com.alderen.shoutout.util;

public class TextUtil {
    static String className = "TextUtil      ";


    public static String textBold(String text) {
        String boldedText = "<b>" + text + "</b>";
        return boldedText;
    }

    public static String textColor(String text, int color) {
        // The colour int is inserted in decimal, so an opaque red of 0xFFFF0000 appears as
        // color="-65536".
        String coloredtext = "<font color=\"" + color + "\">" + text + "</font>";
        return coloredtext;
    }

    public static String replaceChars (String sessionTitle) {
        String result = sessionTitle;

        // "Talk (Live)" becomes "Talk Live". A ')' is removed only when a '(' is also present, so
        // "a)b" stays as it is.
        if (sessionTitle.contains("(")) {
            result = sessionTitle.replace("(", "");
            result = result.replace(")", "");
        }

        return result;
    }

    public static String replaceChars3 (String descriptionText) {
        // Same conversion as RandomUtil.convertTextToHtml, except that line breaks become "<br
        // />".
        descriptionText = descriptionText.replaceAll("\\<bold.*?\\>", "<b>");
        descriptionText = descriptionText.replaceAll("\\<\\/bold\\>", "</b>");
        String regex = "(\r\n|\n)";
        descriptionText = descriptionText.replaceAll(regex, "<br />");

         return descriptionText;
    }

    public static String replaceChars2 (String sessionTitle) {
        String result = sessionTitle;

        if (sessionTitle.contains("(")) {
            // Cuts at the first '(' and keeps the space before it, so "Keynote (Day 1)" gives
            // "Keynote ".
            result = sessionTitle.substring(0, sessionTitle.indexOf("("));
        }

        return result;
    }

}
