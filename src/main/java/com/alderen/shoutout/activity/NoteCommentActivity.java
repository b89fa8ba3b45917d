/*
 * Lets the user add a comment to one note. The note is looked up from the "noteId" extra, and its
 * text is shown above an input box. Posting first checks that the input is not blank, then waits
 * for an asynchronous internet check. It then writes the comment and the event's update time in a
 * single Firebase multi-path update. On success, the comment is added to the local note, the note
 * is returned as JSON in the result, and the screen closes.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Note;
import com.alderen.shoutout.model.NoteComment;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RandomUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class NoteCommentActivity extends DaddyActivity {

    Intent previousIntent;
    Note selectedNote;

    TextView comment_TV;
    EditText comment_ET;

    @Override
    public void initThings() {
        super.initThings();
        previousIntent = getIntent();
        // initThings must run before initView, which reads selectedNote's text.
        selectedNote = myApp.getNoteById(previousIntent.getStringExtra("noteId"));
    }

    private void findThings() {
        comment_TV = findViewById(R.id.comment_TV);
        comment_ET = findViewById(R.id.comment_ET);
    }

    @Override
    public void initView() {
        super.initView();
        Log.i("ShoutOutBag", className + "initView()");
        // findThings must have run first, or comment_TV is unset here.
        comment_TV.setText(selectedNote.getNote());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_comment);
        initThings();
        setToolbar(getString(R.string.title_activity_note_comment_title), false, null);
        findThings();
        initView();
    }

    private boolean validate() {
        // Trimming rejects input made only of spaces: "   " gives length 0 and an error on the
        // field.
        int length = comment_ET.getText().toString().trim().length();
        boolean ischecked = true;
        if (length < 1) {
            comment_ET.setError("Can't be  empty");
            ischecked = false;
        }


        return ischecked;
    }

    public void onPostComment(View view) {
        RandomUtil.minimizeKeyboard(this);
        if (!validate()) {
            return;
        }
        // The check's result arrives later in accept. Nothing is written unless internet is true.
        new InternetCheck(new InternetCheck.Consumer() {
            @Override
            public void accept(boolean internet) {
                hasInternet(internet);
                if (!internet) {
                    Log.e("ShoutOutBag", className + "Internet NOT available");
                } else {
                    // A server-side placeholder; Firebase replaces it with the server's time when
                    // the write is applied.
                    Map timeStampObject = ServerValue.TIMESTAMP;
                    // Uses the untrimmed input text. The session id comes from the note, and the
                    // name, email and role come from the logged-in user.
                    NoteComment noteComment = new NoteComment(currentEvent.getId(),
                            selectedNote.getSessionId(), myApp.getLoggedInUserProfile().getName(),
                            myApp.getLoggedInUserProfile().getEmail(),
                            comment_ET.getText().toString(), selectedNote.getId(),
                            myApp.getLoggedInUserRole());
                    // New key for the comment under the note
                    String saveKey = mDatabase.child("/EventUserData")
                            .child(currentEvent.getId())
                            .child("/NoteComments")
                            .child(selectedNote.getId())
                            .push().getKey();
                    // Both paths go into one updateChildren call. Firebase applies them together,
                    // so the comment and the event's userDataUpdatedAt cannot end up out of step.
                    Map<String, Object> childUpdates = new HashMap<>();
                    childUpdates.put("/EventUserData/"
                                    + currentEvent.getId()
                                    + "/NoteComments/"
                                    + selectedNote.getId()
                                    + "/" + saveKey,
                            noteComment.toMap());
                    childUpdates.put("/EventUserData/"
                            + myApp.getCurrentEvent().getId()
                            + "/" + "userDataUpdatedAt", timeStampObject);

                    // The dialog stays up until onComplete dismisses it, whether the write
                    // succeeds or fails.
                    progressDialog = createDialog.createProgressDialog("Posting Comment", "This may take a while", true, null);
                    initProgDAndHandler();
                    mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                            dismissProgDAndHandler();
                            if (databaseError == null) {
                                Toast.makeText(NoteCommentActivity.this, "Your comment has been posted", Toast.LENGTH_SHORT).show();
                                // Appending locally lets the caller show the new comment from the
                                // returned JSON without reading it back from the database.
                                selectedNote.getNoteComment().add(noteComment);
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("note", gson.toJson(selectedNote, Note.class));
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            } else {
                                // On failure the screen stays open with the text still typed in,
                                // so posting can be retried.
                                Log.e("ShoutOutBag", className + "Error while posting Note-Comment");
                                Toast.makeText(NoteCommentActivity.this, "Error while posting Comment", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }
}
