/*
 * Shows the current event's notes in two lists: event-level notes (no session id) and session
 * notes. When launched with a "sessionId" extra, it shows only that session's notes. onCreate
 * splits the notes, colours the labels, and either builds an adapter or hides the label for each
 * list. onNewNote opens NoteCreateActivity with request 64, and onActivityResult merges returned
 * notes for request codes 64, 65 and 66 before refreshing. Two local broadcast receivers are
 * registered only between onResume and onPause. One reloads the cached event; the other rebuilds
 * the lists when a note update arrives.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.NoteParentRVAdapter;
import com.alderen.shoutout.model.Note;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class NoteListingActivity extends DaddyActivity {

    @BindView(R.id.eventNoteLabel_TV)
    TextView eventNoteLabel_TV;
    @BindView(R.id.sessionNoteLabel_TV)
    TextView sessionNoteLabel_TV;
    @BindView(R.id.eventNote_RV)
    RecyclerView eventNote_RV;
    @BindView(R.id.sessionNote_RV)
    RecyclerView sessionNote_RV;
    @BindView(R.id.fab)
    FloatingActionButton fab;


    /**
     * Created by the populate methods. Each call builds a fresh adapter over whichever list the
     * field holds at that moment.
     */
    private NoteParentRVAdapter eventNoteParentRVAdapter;
    private NoteParentRVAdapter sessionNoteParentRVAdapter;
    private List<Note> eventNoteList = new ArrayList<>();
    private List<Note> sessionNoteList = new ArrayList<>();
    /**
     * True when launched with a "sessionId" extra; event-level notes are then kept out of
     * eventNoteList.
     */
    private Boolean isViaSession = false;
    private Boolean isEditNote = false;
    Intent previousIntent;


    @Override
    public void initThings() {
        super.initThings();
        // Must run before the toolbar is set in onCreate, which reads the alias name of this menu
        // item.
        currentMenuItem = myApp.findMenuItemByRealName("notes");

    }

    /**
     * For each non-empty list, builds an adapter the first time and afterwards only notifies the
     * existing one. An empty list leaves its section as it was, so hiding is handled by the
     * callers.
     */
    public void initOrNotifyAdapter() {
        Log.i("ShoutOutBag", className + "Note initOrNotifyAdapter called");

        if (eventNoteList.size() > 0) {
            if (eventNoteParentRVAdapter == null) {
                populateEventNotesList();
            } else eventNoteParentRVAdapter.notifyDataSetChanged();
        }

        if (sessionNoteList.size() > 0) {
            if (sessionNoteParentRVAdapter == null) {
                populateSessionNotesList();
            } else sessionNoteParentRVAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void initView() {
        super.initView();
        initOrNotifyAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_listing);
        ButterKnife.bind(this);
        previousIntent = getIntent();
        isViaSession = previousIntent.hasExtra("sessionId");

        initThings();
        // Both lists are still empty here, so initView builds no adapter; the lists are filled and
        // shown by the code below.
        initView();
        setToolbar(currentMenuItem.getAliasName(), false, null);

        eventNote_RV = findViewById(R.id.eventNote_RV);

        // Session mode takes the session's notes from myApp; eventNoteList stays empty.
        if (isViaSession) {
            //get notes for the session acquired in previous intent
            sessionNoteList = myApp.getNotesOfSession(myApp.getCurrentEvent().getSessionById(previousIntent.getStringExtra("sessionId")).getId());
        } else {
            // Split rule used throughout: any non-null session id puts a note in the session list,
            // otherwise it goes in the event list.
            for (Note note : currentEvent.getNoteList()) {
                if (note.getSessionId() != null) {
                    sessionNoteList.add(note);
                } else eventNoteList.add(note);
            }
        }


        if (isViaSession) {
            eventNoteList = new ArrayList<>();
            Session session = myApp.getCurrentEvent().getSessionById(previousIntent.getStringExtra("sessionId"));
            // In session mode the session label shows, for example, "Notes for Keynote" for a
            // session named Keynote.
            sessionNoteLabel_TV.setText("Notes for " + session.getName());
        }


        // On API 23 and above, the theme's colorPrimary (0 if it cannot be resolved) is stored in
        // colorAccent and applied to both labels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TypedValue typedValue = new TypedValue();
            TypedArray a = obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
            colorAccent = a.getColor(0, 0);
            a.recycle();
            eventNoteLabel_TV.setTextColor(ColorStateList.valueOf(colorAccent));
            sessionNoteLabel_TV.setTextColor(ColorStateList.valueOf(colorAccent));
        }

        // An empty list hides only its label here, and no adapter is created for it.
        if (eventNoteList.size() > 0) {
            populateEventNotesList();
        } else {
            eventNoteLabel_TV.setVisibility(View.GONE);
            Log.i("ShoutOutBag", className + "NO EVENT NOTES");
        }
        if (sessionNoteList.size() > 0) {
            populateSessionNotesList();
        } else {
            sessionNoteLabel_TV.setVisibility(View.GONE);
            Log.i("ShoutOutBag", className + "NO SESSION NOTES");
        }

    }


    /**
     * Makes the event section visible and attaches a new adapter. The spacing decoration is added
     * only when the view has none, so repeated calls still leave a single 8-unit spacing.
     */
    void populateEventNotesList() {
        Log.i("ShoutOutBag",className+"eventNoteList found"+ eventNoteList.size());
        eventNoteLabel_TV.setVisibility(View.VISIBLE);
        eventNote_RV.setVisibility(View.VISIBLE);
        eventNoteParentRVAdapter = new NoteParentRVAdapter(this,eventNoteList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(NoteListingActivity.this);
        eventNote_RV.setLayoutManager(mLayoutManager);
        eventNote_RV.setItemAnimator(new DefaultItemAnimator());
        RVSpacingUtil.VerticalSpaceItemDecoration itemDecoration = new RVSpacingUtil.VerticalSpaceItemDecoration(8);
        if (eventNote_RV.getItemDecorationCount() == 0) {
            eventNote_RV.addItemDecoration(itemDecoration);
        }
        eventNote_RV.setAdapter(eventNoteParentRVAdapter);



    }

    /**
     * Same as populateEventNotesList for the session section. Setting the adapter before the
     * decoration makes no difference to the result.
     */
    void populateSessionNotesList() {
        Log.i("ShoutOutBag",className+"sessionNoteList found"+ sessionNoteList.size());
        sessionNoteLabel_TV.setVisibility(View.VISIBLE);
        sessionNote_RV.setVisibility(View.VISIBLE);
        sessionNoteParentRVAdapter = new NoteParentRVAdapter(this,sessionNoteList);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(NoteListingActivity.this);
        sessionNote_RV.setLayoutManager(mLayoutManager1);
        sessionNote_RV.setItemAnimator(new DefaultItemAnimator());
        sessionNote_RV.setAdapter(sessionNoteParentRVAdapter);
        RVSpacingUtil.VerticalSpaceItemDecoration itemDecoration = new RVSpacingUtil.VerticalSpaceItemDecoration(8);
        if (sessionNote_RV.getItemDecorationCount() == 0) {
            sessionNote_RV.addItemDecoration(itemDecoration);
        }
    }


    /**
     * A questionPosition below 1 only shows a toast; otherwise it starts whatever nextIntent
     * currently holds.
     */
    public void startNoteQuestionsActivity(String noteQCPid, int  questionPosition) {
        if (questionPosition < 1) {
            Toast.makeText(NoteListingActivity.this, "No questions in Note", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(nextIntent);
        }
    }




    /**
     * Forwards the session id in session mode so the create screen preselects that session.
     * Request code 64 is matched in onActivityResult.
     */
    public void onNewNote(View view) {

        nextIntent = new Intent(this, NoteCreateActivity.class);
        if (isViaSession){
            nextIntent.putExtra("sessionId", previousIntent.getStringExtra("sessionId"));
        }
        nextIntent.removeExtra("editNoteId");
        startActivityForResult(nextIntent, 64);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. NoteCreateActivity reports success with -1,
        // which equals RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 64) {
                Log.i("ShoutOutBag", className + "Note Created");

                Note note = gson.fromJson(data.getStringExtra("note"), Note.class);
                Log.i("ShoutOutBag", className + "Note Created - REFRESH page");

                // The created note goes into the list matching its session id. initView then
                // builds an adapter if that list was empty before, or notifies the existing one.
                if (note.getSessionId() == null) {
                    eventNoteList.add(note);
                } else {
                    sessionNoteList.add(note);
                }

                initView();
            }

            // Request 65 returns an edited note. It is merged into the event's full note list, and
            // the two lists are rebuilt from scratch.
            if (requestCode == 65) {
                Log.i("ShoutOutBag", className + "Note Edited - REFRESH page");
                Note note = gson.fromJson(data.getStringExtra("note"), Note.class);

                List<Note> allNote = currentEvent.getNoteList();
                allNote = myApp.updateNoteByIdInList(note.getId(), note, allNote);

                //now separate it again
                sessionNoteList = new ArrayList<>();
                eventNoteList = new ArrayList<>();
                for (Note n : allNote) {
                    // In session mode, notes from other sessions and event-level notes are
                    // skipped. For example, with sessionId "s1", a note whose session id is null
                    // fails "s1".equals(null) and is dropped.
                    if (isViaSession && !previousIntent.getStringExtra("sessionId").equals(n.getSessionId())) {
                        continue;
                    }
                    if (n.getSessionId() != null) {
                        sessionNoteList.add(n);
                    } else {
                        eventNoteList.add(n);
                    }
                }
                initView();
                // Adapters are rebuilt over the new list objects. A section whose list is now
                // empty has both its label and its RecyclerView hidden.
                if (eventNoteList.size() > 0) {
                    populateEventNotesList();
                } else {
                    eventNoteLabel_TV.setVisibility(View.GONE);
                    eventNote_RV.setVisibility(View.GONE);
                    if (eventNoteParentRVAdapter != null) {
                        eventNoteParentRVAdapter.notifyDataSetChanged();
                    }
                }

                if (sessionNoteList.size() > 0) {
                    populateSessionNotesList();
                } else {
                    sessionNoteLabel_TV.setVisibility(View.GONE);
                    sessionNote_RV.setVisibility(View.GONE);
                    if (sessionNoteParentRVAdapter != null) {
                        sessionNoteParentRVAdapter.notifyDataSetChanged();
                    }
                }


                initView();


            }

            // Request 66 returns a note after a comment was posted on it.
            if (requestCode == 66) {
                Log.i("ShoutOutBag", className + "Note COMMENT Posted - REFRESH page");

                Note note = gson.fromJson(data.getStringExtra("note"), Note.class);


                // A posted comment refreshes the note in whichever list holds it.
                List<Note> notes = eventNoteList;
                notes = myApp.updateNoteByIdInList(note.getId(), note, notes);

                eventNoteList = notes;
                sessionNoteList = myApp.updateNoteByIdInList(note.getId(), note, sessionNoteList);
                // Only notifies existing adapters, or builds one for a list that had none, so no
                // section is hidden here.
                initView();

            }


        }

    }


    /**
     * On a broadcast with "isSuccessful" true, reloads currentEvent from myApp. A missing extra
     * counts as false, and the displayed lists are not rebuilt.
     */
    private BroadcastReceiver noteReleaseReceiver = new BroadcastReceiver() {
        String text = className + "noteReleaseReceiver       ";
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag",text);

            boolean isSuccessful = intent.getBooleanExtra("isSuccessful", false);
            if (isSuccessful) {
                Log.i("ShoutOutBag",text+"success");
                currentEvent = myApp.getCurrentEvent();


            }

        }
    };

    /**
     * Expects the updated note as JSON under "noteUpdated" and ignores the broadcast if the extra
     * is missing or null. It merges the note into myApp and then re-splits the lists the same way
     * onCreate does.
     */
    private BroadcastReceiver noteLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "noteLikeReceiver  : ");

            if (!intent.hasExtra("noteUpdated"))
                return;
            String str = intent.getStringExtra("noteUpdated");
            if (str == null) {
                return;
            }
            Note note = gson.fromJson(intent.getStringExtra("noteUpdated"), Note.class);
            // The note read back has no comments (they live under /NoteComments): keep the cached ones.
            Note cached = myApp.getNoteById(note.getId());
            if (cached != null) {
                note.setNoteComment(cached.getNoteComment());
            }
            myApp.updateNoteById(note.getId(), note);
            List<Note> notes = currentEvent.getNoteList();
            //separate the notes in sessions and event
            sessionNoteList = new ArrayList<>();
            eventNoteList = new ArrayList<>();

            if (isViaSession) {
                sessionNoteList = myApp.getNotesOfSession(myApp.getCurrentEvent().getSessionById(previousIntent.getStringExtra("sessionId")).getId());

            } else {
                for (Note n : notes) {
                    if (n.getSessionId() != null) {
                        sessionNoteList.add(n);
                    } else eventNoteList.add(n);
                }

            }

            // Only non-empty lists are rebuilt; a list that became empty keeps its previous
            // adapter and visibility.
            if (eventNoteList.size() > 0) {
                populateEventNotesList();

            }

            if (sessionNoteList.size() > 0) {
                populateSessionNotesList();
            }

        }
    };




    @Override
    protected void onResume() {
        super.onResume();
        // The action strings match the receivers' names. Because registration lasts only while the
        // screen is resumed, broadcasts sent while it is paused are not received.
        LocalBroadcastManager.getInstance(this).registerReceiver(noteReleaseReceiver, new IntentFilter("noteReleaseReceiver"));
        LocalBroadcastManager.getInstance(this).registerReceiver(noteLikeReceiver, new IntentFilter("noteLikeReceiver"));

    }



    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(noteReleaseReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(noteLikeReceiver);

    }


}
