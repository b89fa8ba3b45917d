package com.alderen.shoutout.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.URLConnection;

/**
 * Opens a file from getFilesDir() in another app, through the app's FileProvider
 * ("<package>.fileprovider", declared in the manifest).
 */
public class FileOpen {
    String className = "FileOpen      ";
    Context context;

    public FileOpen(Context context) {
        this.context = context;
    }

    public void openFile(File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // The MIME type comes from the file extension; an unknown one lets any viewer offer itself.
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        if (mimeType == null) {
            mimeType = "*/*";
        }
        Log.i("ShoutOutBag", className + "openFile()   " + file.getName() + "   " + mimeType);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
