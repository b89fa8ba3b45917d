package com.alderen.shoutout.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.model.ContentMandatory;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Renders ContentMandatory ("CM") files, downloaded by ContentMandatoryDAO into getFilesDir()
 * under myApp.getFileName(cm), into ImageViews.
 */
public class CMUtil {
    String className = "CMUtil      ";
    MyApp myApp;
    Context context;

    public CMUtil(MyApp myApp, Context context) {
        this.myApp = myApp;
        this.context = context;
    }

    /**
     * Returns the ContentMandatory of cmId, or null when the id is unknown or its file is not on
     * disk.
     */
    public ContentMandatory validateCMFile(String cmId) {
        ContentMandatory cm = myApp.findContentMandatoryById(cmId);
        if (cm == null || !getFile(cm).exists()) {
            Log.w("ShoutOutBag", className + "validateCMFile()   no file for CM id " + cmId);
            return null;
        }
        return cm;
    }

    /**
     * Decodes the file at once, so on true the target holds a BitmapDrawable (AboutUtil reads its
     * size right after).
     */
    public boolean renderImageFromCMId(String cmId, ImageView target) {
        ContentMandatory cm = validateCMFile(cmId);
        if (cm == null) {
            return false;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(getFile(cm).getAbsolutePath());
        if (bitmap == null) {
            Log.w("ShoutOutBag", className + "renderImageFromCMId()   not an image: " + cmId);
            return false;
        }
        target.setImageBitmap(bitmap);
        return true;
    }

    public boolean renderGIFFromCMId(String cmId, ImageView target, Activity activity) {
        ContentMandatory cm = validateCMFile(cmId);
        if (cm == null) {
            return false;
        }
        Glide.with(activity).asGif().load(getFile(cm)).into(target);
        return true;
    }

    private File getFile(ContentMandatory cm) {
        return new File(context.getFilesDir(), myApp.getFileName(cm));
    }
}
