package com.alderen.shoutout.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.R;
import com.alderen.shoutout.dao.ContentDAO;
import com.alderen.shoutout.model.Content;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.StringWithTag;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads a picked file as content. The file goes to storage first. The DB record is written only
 * when the "contentUploadReceiver" broadcast reports success.
 */
public class ContentNewActivity extends CreateNewQCPDaddyActivity {

    /**
     * Request code matched in onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 10;
    File selectedFile;
    String extension = "";
    long sizeInBytes;
    String className = "ContentNewActivity      ";


    // UI variables
    LinearLayout fileDetails_LL;


    private void findThings() {

        // UI LinearLayouts
        fileDetails_LL = (LinearLayout) findViewById(R.id.fileDetails_LL);

    }


    @Override
    public void initView() {

        super.initView();

        Log.i("ShoutOutBag", className + "initView()");

        initEventOrSessionView(null);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_new);

        setToolbar(getString(R.string.title_activity_content_list3), true, null);

        initThings();
        findThings();
        initView();

        // Registered for the whole life of the screen, so a completion broadcast sent while it is paused is still handled
        LocalBroadcastManager.getInstance(this).registerReceiver(contentUploadReceiver, new IntentFilter("contentUploadReceiver"));

    }



    public void onBrowse(View view) {
        if (checkAndRequestPermissions()) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            startActivityForResult(intent, PICK_FILE_REQUEST);
        }
    }


    /**
     * Validates, needs a picked file, shows the progress dialog and starts the upload. The flow
     * continues in contentUploadReceiver. selectedFile is set only in onActivityResult.
     */
    public void onRefresh(View view) {

        if(! validate()){
            return;
        }
        if(selectedFile == null){
            Toast.makeText(this, "Select a file", Toast.LENGTH_SHORT).show();
            return;
        }

        // show progress dialog while uploading
        progressDialog = createDialog.createProgressDialog("Posting Content", "This may take a while", true, null);
        initProgDAndHandler();

        Log.i("ShoutOutBag", className + "NOW UPLOADING   selectedFile  - " + selectedFile.getName());
        ContentDAO contentDAO = new ContentDAO(this, mDatabase);
        contentDAO.uploadContent(Uri.fromFile(selectedFile));
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful pick that carries data.
        if ((requestCode ==  PICK_FILE_REQUEST) && (data != null) && (resultCode == Activity.RESULT_OK)) {

            // get the Uri of the selected file
            Uri uri = data.getData();
            Log.i("ShoutOutBag", className + "selectedFile  : " + uri);

            // The File is built from the Uri's path, or for a picked document (content://) is a
            // copy in the cache under its display name. Its name and length are what get shown
            // and stored.
            File picked = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? copyToCache(uri) : new File(uri.getPath());
            if (picked == null) {
                Toast.makeText(this, "Could not read the selected file", Toast.LENGTH_SHORT).show();
                return;
            }
            selectedFile = picked;

            fileDetails_LL.setVisibility(View.VISIBLE);

            // showing the file name
            ((EditText) fileDetails_LL.findViewById(R.id.filename_ET)).setText(selectedFile.getName());

            // extracting file type extension
            int dotPos = selectedFile.getName().lastIndexOf(".");
            // dotPos > 0 means a name starting with a dot gets no extension. Such a name, or one
            // with no dot, gets an empty extension. Example: "report.pdf" gives "pdf".
            if(dotPos > 0) {
                extension = selectedFile.getName().substring(dotPos + 1);
            } else {
                extension = "";
            }
            ((TextView) fileDetails_LL.findViewById(R.id.filetype_TV)).setText(extension);

            // get the filesize of the selected file
            sizeInBytes = selectedFile.length();
            // Example: 1572864 bytes / 1024 = 1536 KB, and / 1024 = 1.5, shown as "1.5MB". The
            // value is not rounded.
            double fileInKb = (new Long(sizeInBytes).doubleValue()) / 1024;
            double fileInMb = fileInKb / 1024;
            ((TextView) fileDetails_LL.findViewById(R.id.filesize_TV)).setText(Double.toString(fileInMb) + "MB");

        }
    }



    /** Copies the document behind uri into the cache, named as the provider names it. */
    private File copyToCache(Uri uri) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        File file = new File(getCacheDir(), new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("ShoutOutBag", className + "copyToCache   " + e);
            return null;
        }
        return file;
    }



    // CONTENT UPLOAD receiver to receive on upload completion
    private BroadcastReceiver contentUploadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "contentUploadReceiver    ");

            // A false or missing extra means the storage upload failed.
            if(intent.getBooleanExtra("contentUploaded", false)){

                Log.i("ShoutOutBag", className + "contentUploadReceiver    " + "Content Uploaded Successfully to Cloud Storage");

                // Built from the file name, extension and size captured when the file was picked.
                Content content = new Content(selectedFile.getName(), extension,
                        myApp.getCurrentEvent().getId(), null,
                        myApp.getLoggedInUser().getEmail(), sizeInBytes);

                // ADDING SESSION TAG
                if(eventOrSession_CB.isChecked()) {
                    // The spinner is read at broadcast time, not at validation time.
                    content.setSessionId((String) ((StringWithTag) selectSession_S.getItemAtPosition(selectSession_S.getSelectedItemPosition())).getTag());
                }


                // push() only generates the key. The record is written under
                // /EventWeb/<eventId>/Contents/<key>, and the key doubles as the content id.
                String key = mDatabase.child("/Contents").push().getKey();
                // Setting this key as the ID of the Content
                content.setId(key);

                Map<String, Object> postValues = content.toMap();

                Map<String, Object> childUpdates = new HashMap<>();

                childUpdates.put("/EventWeb/" + myApp.getCurrentEvent().getId() + "/Contents/" + key, postValues);

                mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                        // On a DB failure the file stays in storage with no record pointing to it.
                        if (databaseError != null) {

                            Toast.makeText(ContentNewActivity.this, "Your C upload FAILED", Toast.LENGTH_SHORT).show();

                            Log.e("ShoutOutBag", className + "contentUploadReceiver    " + "Content Upload FAILED to DB. BUT it was successful in storage");

                        }else{
                            Toast.makeText(ContentNewActivity.this, "Your C has been uploaded", Toast.LENGTH_SHORT).show();

                            // adding to current app in-memory data
                            Event currentEvent = myApp.getCurrentEvent();
                            // The in-memory list is updated only on success, then persisted
                            // through setCurrentEvent.
                            currentEvent.getContentList().add(content);
                            // save app-memory to LOCAL DB too
                            myApp.setCurrentEvent(currentEvent, "ContentNewActivity");

                        }

                        // Runs for both outcomes: the dialog is dismissed and the screen closes.
                        dismissProgDAndHandler();

                        finish();
                    }
                });


            }else{

                Log.i("ShoutOutBag", className + "contentUploadReceiver    " + "Content Upload FAILED to Cloud Storage");

                // After a storage failure the dialog is dismissed, but the screen stays open.
                dismissProgDAndHandler();
            }


        }
    };


    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contentUploadReceiver);
        super.onDestroy();
    }
}
