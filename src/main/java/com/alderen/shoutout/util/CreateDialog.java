package com.alderen.shoutout.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds the app's progress and alert dialogs. Nothing here shows a progress dialog; callers do.
 */
public class CreateDialog {
    Context context;

    public CreateDialog(Context context) {
        this.context = context;
    }

    /** title may be null. */
    public ProgressDialog createProgressDialog(String title, String message, boolean cancelable,
                                               DialogInterface.OnCancelListener onCancelListener) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setOnCancelListener(onCancelListener);
        return progressDialog;
    }

    /** title, message and customView may each be null, and are then left out. */
    public AlertDialog.Builder createAlertDialogBuilder(String title, String message, View customView,
                                                        boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (customView != null) {
            builder.setView(customView);
        }
        builder.setCancelable(cancelable);
        return builder;
    }

    public void setPositiveButton(AlertDialog.Builder builder, String label, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(label, listener);
    }

    /** A null listener just closes the dialog. */
    public void setNegativeButton(AlertDialog.Builder builder, String label, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(label, listener);
    }

    public void showAlertDialog(AlertDialog.Builder builder) {
        builder.create().show();
    }
}
