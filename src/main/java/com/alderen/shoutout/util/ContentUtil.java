/*
 * Maps a file name to an icon drawable by its extension, ignoring case.
 */
package com.alderen.shoutout.util;

import com.alderen.shoutout.R;

public class ContentUtil {

    /** The icon of a file by its extension; any other file gets the plain file icon. */
    public static int getDrawableForFileType(String fileName) {
        // A null name becomes "". With no dot, lastIndexOf gives -1, so the whole name counts as
        // the extension: "notes" gets content_file, and "Deck.PPTX" lowercases to "pptx" and gets
        // content_ppt.
        String name = fileName == null ? "" : fileName.toLowerCase();
        String extension = name.substring(name.lastIndexOf('.') + 1);
        switch (extension) {
            case "pdf":
                return R.drawable.content_pdf;
            case "doc":
            case "docx":
                return R.drawable.content_doc;
            case "ppt":
            case "pptx":
                return R.drawable.content_ppt;
            case "xls":
            case "xlsx":
                return R.drawable.content_xls;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                return R.drawable.content_image;
            case "mp4":
            case "3gp":
            case "mkv":
                return R.drawable.content_video;
            default:
                return R.drawable.content_file;
        }
    }
}
