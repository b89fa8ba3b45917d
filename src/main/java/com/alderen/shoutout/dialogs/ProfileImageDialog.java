/*
 * Shows one image in a plain dialog: the constructor keeps the identifier it is given, and
 * onCreate inflates the layout, finds its ImageView and has a CMUtil render that identifier into
 * it.
 */
package com.alderen.shoutout.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.util.CMUtil;

public class ProfileImageDialog extends Dialog {
    private final String file;

    public ProfileImageDialog(Context context, String file) {
        super(context);
        this.file = file;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_image_dialog);
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        // The cast throws ClassCastException unless the application context is a MyApp.
        CMUtil cmUtil = new CMUtil((MyApp) getContext().getApplicationContext(),getContext());
        cmUtil.renderImageFromCMId(file,imageView);
    }
}
