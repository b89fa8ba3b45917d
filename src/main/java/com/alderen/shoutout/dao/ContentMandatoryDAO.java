/*
 * Downloads one required file of the current event from Firebase Storage into the app's private
 * files directory. It reports the result with a local broadcast whose action is "reijvn". The
 * remote path is the event id, then ContentsMandatory, then the item's category and filename,
 * while the local name comes from myApp.getFileName. Success and failure share one intent: a
 * failure adds "DGFS" as false and "WERWE" as the item's id, and a success sends no extras.
 */
package com.alderen.shoutout.dao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.activity.MenuActivity;
import com.alderen.shoutout.model.ContentMandatory;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageException;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ContentMandatoryDAO {
    String className = "ContentMandatoryDAO    ";
    Context context;
    MyApp myApp;
    DatabaseReference mDatabase;



    public ContentMandatoryDAO(Context context, DatabaseReference mDatabase) {
        this.context = context;
        this.mDatabase = mDatabase;
        myApp = (MyApp)context.getApplicationContext();

    }

    public void downloadContentMandatory(ContentMandatory contentMObj)
    {
        Intent nextIntent = new Intent("reijvn");

        // The name is computed once, before the asynchronous call, so the callback writes to the
        // same name that it logs.
        String fileName = myApp.getFileName(contentMObj);

        StorageReference storageRef =
                FirebaseStorage.getInstance().getReferenceFromUrl("gs://app-storage.example/");
        StorageReference pathReference = storageRef.child("/"+ myApp.getCurrentEvent().getId() + "/ContentsMandatory/" + contentMObj.getCategory()+"/"+contentMObj.getFilename());

        // The cap is 1024*1024*10 = 10,485,760 bytes. Anything larger goes to the failure listener
        // instead of onSuccess.
        final long MAX_DOWNLOAD_BYTES = 1024 * 1024 * 10;
        pathReference.getBytes(MAX_DOWNLOAD_BYTES).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                Log.i("ShoutOutBag",className+"downloadContentMandatory()   got bytes for   "+contentMObj.getCategory()+"/"+fileName);

                File file = new File(context.getFilesDir(), fileName);
                OutputStream os = null;
                try {
                    os = new FileOutputStream(file);
                    os.write(bytes);
                    os.close();

                } catch (IOException e) {
                    e.printStackTrace();
                    nextIntent.putExtra("DGFS", false);
                    nextIntent.putExtra("WERWE", contentMObj.getId());
                } finally {
                    // This close also runs after the close inside the try block. Closing a
                    // FileOutputStream that is already closed has no effect.
                    if (os != null) {
                        try { os.close(); } catch (IOException ignored) { }
                    }
                }

                // Sent whether or not the write succeeded; a failed write adds "DGFS" as false and
                // "WERWE" as the content id.
                LocalBroadcastManager.getInstance(context).sendBroadcast(nextIntent);


            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                Log.e("ShoutOutBag",className+"downloadContentMandatory()   ERROR in getting bytes: "+ exception.getMessage()+"    "+contentMObj.getCategory()+"/"+contentMObj.getFilename());
                // Receivers can tell a failure by "DGFS" being false and use "WERWE" to find which
                // item failed.
                nextIntent.putExtra("DGFS", false);
                nextIntent.putExtra("WERWE", contentMObj.getId());
                LocalBroadcastManager.getInstance(context).sendBroadcast(nextIntent);

                int  errorCode = ((StorageException) exception).getErrorCode();
                String errorMessage = exception.getMessage();
            }
        });


    }


    /**
     * Sends "eventDataReceiver" with "contentMandatoryResponse" when the context is a
     * MenuActivity. The branch test uses instanceof, so subclasses match too.
     */
    private void minCounter()
    {
        Intent intent = null;

        if((Activity) this.context instanceof MenuActivity) {
            intent = new Intent("eventDataReceiver");
            intent.putExtra("eventDataResponse", "contentMandatoryResponse");


        }

        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

}
