/*
 * Lets the user write a note for the current event, either as a new note or by editing the note
 * named by the "editNoteId" extra, and optionally tie it to one of the event's sessions. onCreate
 * binds the views and reads the launching intent in initThings. initView then fills the session
 * picker and, for an edit, preloads the note's text, flags and session. onRefresh validates the
 * form, checks connectivity, and writes the note together with a server timestamp in one
 * updateChildren call. On success it updates the cached event and returns the note as JSON to the
 * caller. validate also sets the sessionId field that the save then uses, so it must run before
 * any write.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Note;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.StringWithTag;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RandomUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoteCreateActivity extends CreateNewQCPDaddyActivity {
    /**
     * Prefix for every log line from this screen.
     */
    String className = "NoteCreateActivity      ";
    @BindView(R.id.note_ET)
    EditText note_ET;
    @BindView(R.id.showNameNote_CB)
    CheckBox showNameNote_CB;
    @BindView(R.id.personalNote_CB)
    CheckBox personalNote_CB;
    /**
     * Launching intent, captured in initThings. initView reads its extras and, when editing, also
     * writes a "sessionId" extra into it.
     */
    Intent previousIntent;
    Note editNote;
    /**
     * Set only once initView has loaded a note to edit; onRefresh uses it to choose between
     * updating that note and creating a new one.
     */
    boolean isEditNote = false;
    Intent intent;
    int sendReqestCode;

    @Override
    public void initThings() {
        super.initThings();
        // Must run before initView, which reads previousIntent.
        previousIntent = getIntent();
    }

    @Override
    public void initView() {
        super.initView();
        Log.i("ShoutOutBag", className + "     initView()");
        // The session ids are collected in picker order so that a session id from an extra can be
        // turned into a picker position below.
        Event event = myApp.getCurrentEvent();
        List<Session> sessionList = event.getSessionList();
        List<Session> newSessionList = new ArrayList<>();
        List<String> sessionIdList = new ArrayList<>();
        for (Session session : sessionList) {
            newSessionList.add(session);
            sessionIdList.add(session.getId());
        }
        initEventOrSessionView(newSessionList);
        // Edit mode: the form is prefilled from the cached note, and the toolbar title set in
        // onCreate is replaced.
        if (previousIntent.hasExtra("editNoteId")) {
            editNote = myApp.getNoteById(previousIntent.getStringExtra("editNoteId"));
            note_ET.setText(editNote.getNote());
            showNameNote_CB.setChecked(this.editNote.getShowMyName());
            personalNote_CB.setChecked(this.editNote.getIsPersonal());
            isEditNote = true;
            setToolbar("Edit Note", true, null);
            // Copying the note's session id into the extra lets the block below preselect it, the
            // same way a session id passed in by the caller is handled.
            if (this.editNote.getSessionId() != null) {
                previousIntent.putExtra("sessionId", editNote.getSessionId());
            }

        }
        if (previousIntent.hasExtra("sessionId")) {
            Toast.makeText(this, "Enter a Note related to this session", Toast.LENGTH_SHORT).show();
            String sessionId = previousIntent.getStringExtra("sessionId");
            Log.i("ShoutOutBag", className + "Ask a Note related to this session      " + sessionId);
            int pos;
            // Picker positions are one ahead of sessionIdList, so the session at index 2 is
            // selected at position 3. An id not found in the event (-1) selects nothing and is
            // only logged.
            if ((pos = sessionIdList.indexOf(sessionId)) != -1) {
                eventOrSession_CB.setChecked(true);
                selectSession_S.setSelection(pos + 1);
            } else
                Log.e("ShoutOutBag", className + "This should NEVER HAPPEN");
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_create);
        ButterKnife.bind(this);
        // initThings must come before initView because initView reads previousIntent. The "New
        // Note" title is set first so that initView can override it with "Edit Note".
        initThings();
        setToolbar("New Note", true, null);

        initView();
    }

    /**
     * Both checks always run, so an empty note and a missing session can be flagged together.
     * Returns false if the trimmed text is empty, or if the session box is checked but the
     * selected entry's tag is null.
     */
    @Override
    public boolean validate() {

        boolean valid = true;

        String note = note_ET.getText().toString().trim();


        if (note.length() < 1) {
            note_ET.setError("Please enter note.");
            valid = false;
        }

        if (eventOrSession_CB.isChecked()) {
            // The selected picker entry's tag is taken as the session id and stored in sessionId
            // for the save that follows.
            StringWithTag stringWithTag = (StringWithTag) selectSession_S.getItemAtPosition(selectSession_S.getSelectedItemPosition());

            sessionId = (String) stringWithTag.getTag();
            if (sessionId == null) {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Select a session", Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                // The snackbar's default text view is recoloured red so that the message reads as
                // an error.
                textView.setTextColor(Color.RED);
                snackbar.show();
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Hides the keyboard and validates; the connectivity check runs asynchronously, and the
     * database write happens only inside its callback when the network is available.
     */
    public void onRefresh(View view) {

        RandomUtil.minimizeKeyboard(this);
        if (!validate()) {
            return;
        }

        new InternetCheck(networkStatus -> {
            hasInternet(networkStatus);
            if (!networkStatus) {
                Log.e("ShoutOutBag", className + "Internet NOT available");
            } else {
                if (isEditNote) {
                    Log.i("ShoutOutBag", className + "Editing Note");

                    // The untrimmed text is saved; validate trims only to test for emptiness.
                    editNote.setNote(note_ET.getText().toString());
                    editNote.setIsPersonal(personalNote_CB.isChecked());
                    editNote.setShowMyName(showNameNote_CB.isChecked());
                    editNote.setSessionId(sessionId);

                    Map<String, Object> noteMap = new HashMap<>();
                    // The note and the timestamp path go into one updateChildren map, so Firebase
                    // applies both paths as a single multi-path update.
                    noteMap.put("/EventUserData/" + myApp.getCurrentEvent().getId() + "/Notes/" + editNote.getId(), editNote.toMap());
                    noteMap.put(myApp.getPathTimestamp(), ServerValue.TIMESTAMP);


                    // The progress dialog stays up until the completion listener runs, which
                    // dismisses it before checking for an error.
                    progressDialog = createDialog.createProgressDialog("Updating Note", "This may take a while", true, null);
                    initProgDAndHandler();
                    mDatabase.updateChildren(noteMap, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                            dismissProgDAndHandler();
                            if (databaseError == null) {
                                Toast.makeText(NoteCreateActivity.this, "Your Note has been updated", Toast.LENGTH_SHORT).show();

                                Event event = myApp.getCurrentEvent();
                                // Replaces the edited note in the cached event, so the change is
                                // visible through myApp without a reload.
                                event.replaceNote(editNote);
                                myApp.setCurrentEvent(event, className);

                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("note", gson.toJson(editNote, Note.class));
                                // -1 is Activity.RESULT_OK. The caller parses the "note" extra
                                // only for that result code.
                                setResult(-1, returnIntent);
                                finish();

                            } else {
                                Log.e("ShoutOutBag", className + "Error while posting Note");
                                Toast.makeText(NoteCreateActivity.this, "Error while posting Note", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } else {
                    Log.i("ShoutOutBag", className + "Posting Note");
                    // A new note is built from the current event id, the selected session id, the
                    // logged-in user's name and email, the text, and both checkbox flags.
                    Note note = new Note(myApp.getCurrentEvent().getId(),
                            sessionId,
                            myApp.getLoggedInUserProfile().getName(),
                            myApp.getLoggedInUser().getEmail(),
                            note_ET.getText().toString(),
                            showNameNote_CB.isChecked(),
                            personalNote_CB.isChecked()
                    );


                    // push() only generates a unique key locally. The note itself is written under
                    // /EventUserData/<eventId>/Notes/<key>, not under /Notes.
                    String key = mDatabase.child("/Notes").push().getKey();


                    // The id is set before toMap so that the stored note and the returned JSON
                    // carry the same key as the database path.
                    note.setId(key);
                    Map<String, Object> noteValues = note.toMap();

                    Map<String, Object> noteMap = new HashMap<>();
                    noteMap.put("/EventUserData/" + myApp.getCurrentEvent().getId() + "/Notes/" + key, noteValues);
                    noteMap.put(myApp.getPathTimestamp(), ServerValue.TIMESTAMP);

                    progressDialog = createDialog.createProgressDialog("Creating Note", "This may take a while", true, null);
                    initProgDAndHandler();
                    mDatabase.updateChildren(noteMap, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                            dismissProgDAndHandler();
                            if (databaseError == null) {
                                Toast.makeText(NoteCreateActivity.this, "Your Note has been posted", Toast.LENGTH_SHORT).show();

                                Event event = myApp.getCurrentEvent();
                                // Appends the new note to the cached event's list, so the listing
                                // screen can find it through myApp.
                                event.getNoteList().add(note);
                                myApp.setCurrentEvent(event, className);

                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("note", gson.toJson(note, Note.class));
                                setResult(-1, returnIntent);
                                finish();

                            } else {
                                Log.e("ShoutOutBag", className + "Error while posting Note");
                                Toast.makeText(NoteCreateActivity.this, "Error while posting Note", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }


            }
        });
    }
    public void onSelectSession(View v) {
        startActivityForResult(intent, sendReqestCode);
    }
}
