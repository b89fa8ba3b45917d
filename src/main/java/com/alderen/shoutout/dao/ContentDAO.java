/*
 * Handles the files attached to the current event. It lists them from the Realtime Database, opens
 * or downloads them from Firebase Storage into the app's private files directory, and uploads new
 * ones. Items whose file type contains "url" are links, which open in a browser instead of being
 * stored. Downloaded files are named locally by myApp.getFileName and found remotely by event id,
 * then Contents, then the content name. A file already present locally is not downloaded again.
 * Results reach screens through local broadcasts for the content list, a finished download, and
 * upload success or failure.
 */
package com.alderen.shoutout.dao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.activity.ContentEventActivity;
import com.alderen.shoutout.model.Content;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.util.FileOpen;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageException;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ContentDAO {
    String className = "ContentDAO      ";
    Context context;
    MyApp myApp;
    DatabaseReference mDatabase;
    /**
     * Filled by findContentListForEvent and pushed into the current event by minCounter. It stays
     * null if a read is cancelled before any read on this instance has succeeded.
     */
    List<Content> contentList;


    public ContentDAO(Context context, DatabaseReference mDatabase) {
        this.context = context;
        this.mDatabase = mDatabase;
        myApp = (MyApp)context.getApplicationContext();

    }


    public void downloadOrOpenContent(Content contentObj)
    {
        Log.i("ShoutOutBag",className+"downloadOrOpenContent() :  "+contentObj.getName() );
        // Link detection is a substring test, so any file type containing "url", such as
        // "text/url", takes this branch.
        if( contentObj.getFiletype().contains("url"))
        {

            String url = contentObj.getName();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent brwsr = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(brwsr);
        }
        else {

            // The local copy is checked first, so a file that was already downloaded opens at once
            // without network access.
            File file = new File(context.getFilesDir(), myApp.getFileName(contentObj));
            if(file.exists()) {

                Log.i("ShoutOutBag",className+ "File already exists. Open it :  "+contentObj.getName());
                FileOpen fo = new FileOpen(context);
                fo.openFile(file);
            }else {
                Log.i("ShoutOutBag",className+ "File doesnt exists. Now downloading :   "+contentObj.getName());
                Toast.makeText(context,"Downloading...", Toast.LENGTH_SHORT).show();
                downloadContent(contentObj);
            }
        }
    }

    /**
     * Prefetches every non-link item that has no local file. Each missing file starts its own
     * asynchronous download, so several can run at once and each one broadcasts separately when it
     * finishes.
     */
    public void downloadAllContent(List<Content> contentList) {

        for( int i=0; i<contentList.size(); i++)
        {
            if( !contentList.get(i).getFiletype().contains("url"))
            {
                String contentName =  contentList.get(i).getName();
                File file = new File(context.getFilesDir(), myApp.getFileName(contentList.get(i)));
                if(file.exists()) {

                    Log.i("ShoutOutBag",className+ "File already exists. Don't download  "+contentName );
                }else {
                    Log.i("ShoutOutBag",className+ "File doesnt exists. Now downloading :   "+contentName);
                    downloadContent(contentList.get(i));
                }



            }
        }
    }


    public void downloadContent(Content contentObj)
    {
        Log.i("ShoutOutBag","ContentDAO     downloadContent()   "+contentObj.getName() );
        StorageReference storageRef =
                FirebaseStorage.getInstance().getReferenceFromUrl("gs://app-storage.example/");
        // Uploads are stored in the same Contents folder under the file URI's last path segment,
        // so an uploaded file is later found by that name.
        StorageReference pathReference = storageRef.child("/"+ myApp.getCurrentEvent().getId() + "/Contents/" + contentObj.getName());

        Log.i("ShoutOutBag","ContentDAO     downloadContent()   getPath   "+pathReference.getPath() );

        // The limit is 1024*1024*100 = 104,857,600 bytes. A larger object makes getBytes fail, and
        // the failure listener runs instead.
        final long MAX_DOWNLOAD_BYTES = 1024 * 1024 * 100;
        pathReference.getBytes(MAX_DOWNLOAD_BYTES).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                Log.i("ShoutOutBag",className+"     downloadContent()   got bytes   "+contentObj.getName() );

                // Uses the same getFileName result that downloadOrOpenContent and
                // downloadAllContent check with exists(), so a completed download is skipped the
                // next time.
                File file = new File(context.getFilesDir(), myApp.getFileName(contentObj));
                OutputStream os = null;
                try {
                    os = new FileOutputStream(file);
                    os.write(bytes);
                    os.close();

                    // Broadcast only after the write completes; a failed write removes the partial file.
                    Intent intent = new Intent("contentDataReceiver");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                } catch (FileNotFoundException e) {
                    // This branch is caught before the general IOException branch. A file that
                    // cannot be opened for writing therefore only prints a stack trace, with no
                    // toast, no broadcast and no cleanup.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Deleting the file keeps a partly written copy from passing the exists()
                    // check later and being opened as if it were complete.
                    file.delete();
                    Toast.makeText(context,"ERROR while downloading "+contentObj.getName(), Toast.LENGTH_SHORT).show();
                }



            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                // Handle any errors
                int  errorCode = ((StorageException) exception).getErrorCode();
                String errorMessage = exception.getMessage();

                // A failed fetch is reported only by a log line and a toast. No broadcast is sent,
                // so receivers of "contentDataReceiver" hear nothing.
                Log.e("ShoutOutBag",className+"downloadContent()  ERROR in getting bytes for "+contentObj.getName()+" :    "+exception.getMessage());
                Toast.makeText(context,"ERROR while downloading "+contentObj.getName(), Toast.LENGTH_SHORT).show();
            }
        });


    }



    /**
     * Uploads the file at fileUri into the current event's Contents folder. The result goes out on
     * "contentUploadReceiver" with the boolean extra "contentUploaded".
     */
    public void uploadContent(Uri fileUri)
    {
        Log.i("ShoutOutBag","ContentDAO     uploadContent()   "+fileUri );
        StorageReference storageRef =
                FirebaseStorage.getInstance().getReferenceFromUrl("gs://app-storage.example/");
        StorageReference pathReference = storageRef.child("/"+myApp.getCurrentEvent().getId() + "/Contents/" + fileUri.getLastPathSegment());
        Log.i("ShoutOutBag","ContentDAO     downloadContent()   getPath   "+pathReference.getPath() );

        // Both listeners share one intent. A task completes with either success or failure, so the
        // extra is set only once.
        Intent nextIntent = new Intent("contentUploadReceiver");
        UploadTask uploadTask = pathReference.putFile(fileUri);

        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                nextIntent.putExtra("contentUploaded", false);
                LocalBroadcastManager.getInstance(context).sendBroadcast(nextIntent);
            }

        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                nextIntent.putExtra("contentUploaded", true);
                LocalBroadcastManager.getInstance(context).sendBroadcast(nextIntent);

            }
        });




    }

    Event tempEvent;
    /**
     * Publishes contentList into the app's current event and broadcasts "contentListReceiver", but
     * only when the context is a ContentEventActivity.
     */
    private void minCounter()
    {
        Intent intent = null;

        if((Activity) this.context instanceof ContentEventActivity) {
            intent = new Intent("contentListReceiver");
            tempEvent = myApp.getCurrentEvent();
            tempEvent.setContentList(contentList);
            myApp.setCurrentEvent(tempEvent, "ContentDAO");
        }

        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Reads EventWeb/eventId/Contents once and turns each child into a Content whose id is the
     * child key. Both a result and a cancellation end in minCounter.
     */
    public void findContentListForEvent(String eventId)
    {
        ValueEventListener valueEventListener = new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                contentList = new ArrayList<>();

                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    Content contentObj = ds.getValue(Content.class);
                    // A child that cannot be mapped yields null, and that null is still added to
                    // the list.
                    if(contentObj!=null)
                        contentObj.setId(ds.getKey());

                    contentList.add(contentObj);
                }

                minCounter();
            }

            public void onCancelled(DatabaseError databaseError) {

                System.out.println("databaseError");
                minCounter();
            }

        };

        mDatabase.child("/EventWeb").child(eventId).child("/Contents").addListenerForSingleValueEvent(valueEventListener);
    }


}
