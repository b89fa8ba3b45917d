/*
 * Lets the user pick one session, speaker or poll of the current event, then hands its id and name
 * back to the calling activity. The NotificationClickAction in the starting intent chooses which
 * of the three kinds is shown. initThings copies that kind's list from currentEvent and wires the
 * search box to filter it. initView puts a matching adapter on the single RecyclerView and
 * installs a click handler that returns the tapped item. onCreate fixes the call order: view
 * binding, then initThings, then the toolbar title, then initView.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.PollParentRVAdapter;
import com.alderen.shoutout.adapter.SessionRVAdapter;
import com.alderen.shoutout.adapter.SpeakerRVAdapter;
import com.alderen.shoutout.enums.NotificationClickAction;
import com.alderen.shoutout.model.Poll;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.Speaker;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectSpeakerSPInNotificationsActivity extends DaddyActivity {

    /**
     * Prefix for every log message from this activity; the trailing spaces separate it from the
     * text appended after it.
     */
    String className = "SelectSpeakerSPInNotificationsActivity      ";

    @BindView(R.id.text_SV)
    SearchView text_SV;
    @BindView(R.id.sessions_RV)
    RecyclerView sessions_RV;
    /**
     * Only the adapter matching clickAction is created, in initView; the other two stay null.
     */
    SessionRVAdapter sessionRVAdapter;
    PollParentRVAdapter pollParentRVAdapter;
    SpeakerRVAdapter speakerRVAdapter;
    NotificationClickAction clickAction;
    /**
     * Each filtered list is what its adapter displays and what its click handler indexes into.
     * Every search change replaces it with a new list, or with the master list itself when the
     * query is short.
     */
    List<Session> sessionListFiltered;
    /**
     * Master lists are copies of the event's lists, so filtering never changes the event's data.
     */
    List<Session> sessionList = new ArrayList<>();
    List<Speaker> speakerListFiltered;
    List<Speaker> speakerList = new ArrayList<>();
    List<Poll> pollListFiltered;
    List<Poll> pollList = new ArrayList<>();
    Intent previousIntent;
    String toolbarTitle;

    @Override
    public void initThings() {
        super.initThings();
        previousIntent = getIntent();
        // Chooses which of the three pickers to show. The caller must pass a
        // NotificationClickAction under this key, because a switch on a null enum throws
        // NullPointerException.
        clickAction = (NotificationClickAction) previousIntent.getSerializableExtra("SRWEREW");

        switch (clickAction) {
            case OPEN_SESSION_SPECIFIC:
                toolbarTitle = "Session";
                // Copying into a new ArrayList keeps the master list apart from currentEvent's
                // list. The filtered list starts as a second copy holding every session.
                sessionList = new ArrayList<>(currentEvent.getSessionList());
                sessionListFiltered = new ArrayList<>(sessionList);
                Log.i("ShoutOutBag", className + "DONE" + sessionListFiltered.size());

                text_SV.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves submit to SearchView's default handling; only
                        // text changes do any filtering.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String searchTxt) {
                        sessionListFiltered = new ArrayList<>();
                        // Filtering starts at two characters, so an empty or one-letter query
                        // shows the whole list. The match is a case-insensitive substring test on
                        // the name: "ke" keeps "Keynote" and "Bike Talk", while "k" alone still
                        // shows everything.
                        if (searchTxt.length() > 1) {
                            for (int i = 0; i < sessionList.size(); i++) {
                                if (sessionList.get(i).getName().toLowerCase().contains(searchTxt.toLowerCase())) {
                                    sessionListFiltered.add(sessionList.get(i));
                                }
                            }
                        } else {
                            // Here the filtered field points at the master list itself, not at a
                            // copy.
                            sessionListFiltered = sessionList;
                        }
                        Log.i("ShoutOutBag", className + "DONE" + sessionListFiltered.size());
                        // The adapter field is assigned in initView, which onCreate calls right
                        // after initThings and before the user can type.
                        sessionRVAdapter.updateList(sessionListFiltered);
                        return false;
                    }
                });
                break;

            // Same flow as the session case, applied to speakers and their names.
            case OPEN_SPEAKER_SPECIFIC:
                toolbarTitle = "Speaker";
                speakerList = new ArrayList<>(currentEvent.getSpeakerList());
                speakerListFiltered = new ArrayList<>(speakerList);
                Log.i("ShoutOutBag", className + "DONE" + speakerListFiltered.size());

                text_SV.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String searchTxt) {
                        speakerListFiltered = new ArrayList<>();
                        if (searchTxt.length() > 1) {
                            for (int i = 0; i < speakerList.size(); i++) {
                                if (speakerList.get(i).getName().toLowerCase().contains(searchTxt.toLowerCase())) {
                                    speakerListFiltered.add(speakerList.get(i));
                                }
                            }
                        } else {
                            speakerListFiltered = speakerList;
                        }
                        Log.i("ShoutOutBag", className + "DONE" + speakerListFiltered.size());
                        speakerRVAdapter.updateList(speakerListFiltered);
                        return false;
                    }
                });
                break;

            // Same flow again, except that polls are matched on their title rather than a name.
            case OPEN_POLL_SPECIFIC:
                toolbarTitle = "Poll";
                pollList = new ArrayList<>(currentEvent.getPollList());
                pollListFiltered = new ArrayList<>(pollList);
                Log.i("ShoutOutBag", className + "DONE" + pollListFiltered.size());

                text_SV.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String searchTxt) {
                        pollListFiltered = new ArrayList<>();
                        if (searchTxt.length() > 1) {
                            for (int i = 0; i < pollList.size(); i++) {
                                if (pollList.get(i).getTitle().toLowerCase().contains(searchTxt.toLowerCase())) {
                                    pollListFiltered.add(pollList.get(i));
                                }
                            }
                        } else {
                            pollListFiltered = pollList;
                        }
                        Log.i("ShoutOutBag", className + "DONE" + pollListFiltered.size());
                        pollParentRVAdapter.updateList(pollListFiltered);
                        return false;
                    }
                });
                break;
        }

    }

    @Override
    public void initView() {
        super.initView();
        Log.i("ShoutOutBag", className + "initView()");

        // The one RecyclerView serves whichever kind clickAction selects, so layout manager,
        // animator and divider are set once for all cases.
        sessions_RV.setLayoutManager(new LinearLayoutManager(this));
        sessions_RV.setItemAnimator(new DefaultItemAnimator());
        sessions_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));

        // Relies on initThings having set clickAction and filled the filtered list for the same
        // case.
        switch (clickAction) {
            case OPEN_SESSION_SPECIFIC:
                sessionRVAdapter = new SessionRVAdapter(this, sessionListFiltered, false, "asd", false);
                sessions_RV.setAdapter(sessionRVAdapter);

                ItemClickSupport.addTo(sessions_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        // position indexes the filtered list current at tap time, which is the
                        // list last handed to the adapter. A tap after filtering therefore returns
                        // the item actually shown, not the item at that index in the full list.
                        Session session = sessionListFiltered.get(position);
                        Log.i("ShoutOutBag", className + "initView()   " + session.getName());

                        // The caller reads the choice from the result intent, with the id under
                        // "Id" and the display name under "name". finish then returns control to
                        // the caller.
                        Intent intent = new Intent();
                        intent.putExtra("Id", session.getId());
                        intent.putExtra("name", session.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;


            case OPEN_SPEAKER_SPECIFIC:
                speakerRVAdapter = new SpeakerRVAdapter(this, speakerListFiltered);
                sessions_RV.setAdapter(speakerRVAdapter);

                ItemClickSupport.addTo(sessions_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        // Same lookup as for sessions, indexing the current speaker filter result.
                        Speaker speaker = speakerListFiltered.get(position);
                        Log.i("ShoutOutBag", className + "initView()   " + speaker.getName());

                        Intent intent = new Intent();
                        intent.putExtra("Id", speaker.getId());
                        intent.putExtra("name", speaker.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;


            case OPEN_POLL_SPECIFIC:
                pollParentRVAdapter = new PollParentRVAdapter(this, pollListFiltered, false);
                sessions_RV.setAdapter(pollParentRVAdapter);

                ItemClickSupport.addTo(sessions_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        // For polls the title is sent back under the "name" extra.
                        Poll poll = pollListFiltered.get(position);
                        Log.i("ShoutOutBag", className + "initView()   " + poll.getTitle());

                        Intent intent = new Intent();
                        intent.putExtra("Id", poll.getId());
                        intent.putExtra("name", poll.getTitle());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_session_speaker_poll2);
        // Binding must come before initThings, which attaches the query listener to text_SV.
        ButterKnife.bind(this);

        initThings();

        // toolbarTitle is only set once initThings has run.
        setToolbar("Select a " + toolbarTitle, false, null);
        initView();

        // Logs which picker was opened.
        Log.i("ShoutOutBag", "Click action is:    " + clickAction);

        switch (clickAction) {
            default:
                break;
        }
    }
}
