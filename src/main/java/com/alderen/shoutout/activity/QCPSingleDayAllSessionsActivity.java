/*
 * Shows one day's sessions for one kind of item, chosen by the qcpType extra ("C", "Q" or "P"),
 * with a floating button whose icon and action follow that type. onCreate reads the intent extras
 * in initThings and then builds the button and the session list in initView, so initThings must
 * run first. The button either confirms and then downloads content for every session of the day,
 * or opens a new question or poll screen and redraws the list when that screen returns OK. While
 * the activity is in the foreground, three local broadcast receivers redraw the list, and for Q
 * and P a handler re-runs an event data fetch every 30 seconds.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.QCPSingleDaySessionsRVAdapter;
import com.alderen.shoutout.dao.ContentDAO;
import com.alderen.shoutout.dao.EventDAO;
import com.alderen.shoutout.model.Content;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class QCPSingleDayAllSessionsActivity extends DaddyActivity {

    @BindView(R.id.qcpDaySession_RV)
    RecyclerView qcpDaySession_RV;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    QCPSingleDaySessionsRVAdapter adapter;
    /**
     * Sessions of the chosen day, decoded from JSON in the sessionDayList extra; shared by the
     * adapter, the download loop and the session-id lookup in onAskQuestion.
     */
    List<Session> sessionOfDayList;
    /**
     * Day number from the dayNo extra, -1 when absent; it is used only in the toolbar title, e.g.
     * "Day -1 Sessions".
     */
    int dayNo;
    /**
     * One of C, Q or P; selects the fab icon, the fab action and whether the periodic refresh
     * runs.
     */
    String qcpType;
    String className = "QCPSingleDayAllSessionsActivity      ";
    Intent previousIntent;
    ContentDAO contentDAO;
    Handler handler;
    /**
     * Refresh task that schedules itself again; started in onResume and stopped in onPause.
     */
    Runnable refreshRunnable;

    @Override
    public void initThings() {
        super.initThings();
        previousIntent = getIntent();
        // The anonymous TypeToken subclass keeps the generic type ArrayList<Session>, so Gson
        // builds Session objects rather than plain maps.
        Type listType = new TypeToken<ArrayList<Session>>() {
        }.getType();
        // With no sessionDayList extra Gson returns null here, which initView checks before
        // building the list.
        sessionOfDayList = gson.fromJson(previousIntent.getStringExtra("sessionDayList"), listType);
        dayNo = previousIntent.getIntExtra("dayNo", -1);
        qcpType = previousIntent.getStringExtra("qcpType");
        contentDAO = new ContentDAO(this, mDatabase);
        handler = new Handler();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                Log.i("ShoutOutBag", className + " HANDLER INITIATED");
                EventDAO eventDAO = new EventDAO(QCPSingleDayAllSessionsActivity.this, mDatabase);
                eventDAO.onFindEventUserData(myApp.getCurrentEvent());
                // Posting itself again makes the task repeat every 30000 ms (30 s) until onPause
                // removes all pending posts from this handler.
                handler.postDelayed(refreshRunnable, 30000L);
            }
        };

    }

    @Override
    public void initView() {
        super.initView();

        // Any other qcpType value leaves the fab with the icon it already has.
        switch (qcpType) {
            case "C":
                fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_48dp));
                break;
            case "Q":
                fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.question_mark3));
                break;
            case "P":
                // Only owners or speakers can add polls; everyone else gets no fab at all.
                if (myApp.amIOwnerOrSpeaker())
                    fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.plus_black_128));
                else
                    fab.setVisibility(View.GONE);
                break;
        }

        // With an empty or missing list no adapter is created and the RecyclerView stays empty.
        if (sessionOfDayList != null && sessionOfDayList.size() > 0) {
            adapter = new QCPSingleDaySessionsRVAdapter(
                            this,
                            sessionOfDayList,
                            qcpType
                        );
            qcpDaySession_RV.setLayoutManager(new LinearLayoutManager(QCPSingleDayAllSessionsActivity.this));
            qcpDaySession_RV.setItemAnimator(new DefaultItemAnimator());
            // Adds a vertical gap of 40 between rows; this override runs once from onCreate, so
            // the decoration is added only once.
            RVSpacingUtil.VerticalSpaceItemDecoration decoration = new RVSpacingUtil.VerticalSpaceItemDecoration(40);
            qcpDaySession_RV.addItemDecoration(decoration);
            qcpDaySession_RV.setAdapter(adapter);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_event_session);
        ButterKnife.bind(this);
        // No generated view binding exists for this class, so ButterKnife leaves these null.
        qcpDaySession_RV = findViewById(R.id.qcpDaySession_RV);
        fab = findViewById(R.id.fab);
        initThings();
        // Comes after initThings because dayNo is read there.
        setToolbar("Day " + dayNo + " Sessions", false, null);
        initView();

        if (qcpType.equalsIgnoreCase("Q")) {
        }
    }

    /**
     * Takes the clicked View, as a click handler does; what it does depends on qcpType.
     */
    public void onAskQuestion(View view) {
        switch (qcpType) {
            case "C":
                alertDialogBuilder = createDialog.createAlertDialogBuilder(
                        "Do you want to download all the content for this day?", null, null, false);

                createDialog.setPositiveButton(alertDialogBuilder,
                        "Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.i("ShoutOutBag", className + "Dwnld content for all sessions of today");
                                List<Content> contentList;
                                // Each session's content list is fetched from myApp by session id
                                // and handed to contentDAO, one session at a time.
                                for (int i = 0; i < sessionOfDayList.size(); i++) {
                                    contentList = myApp.getContentOfSession(sessionOfDayList.get(i).getId());
                                    contentDAO.downloadAllContent(contentList);
                                }
                            }
                        });
                createDialog.setNegativeButton(alertDialogBuilder, "Cancel", null);
                createDialog.showAlertDialog(alertDialogBuilder);
                break;

            case "P":
                nextIntent = new Intent(QCPSingleDayAllSessionsActivity.this, PollNewActivity.class);
                // putExtra under the same key replaces the earlier value, so when several sessions
                // are visible the last one in list order supplies sessionId, and when none is
                // visible the new screen gets no sessionId.
                for (Session session : sessionOfDayList) {
                    if (session.isQCPVisible()) {
                        Log.i("ShoutOutBag", className + "Ask a Q related to this session      " + session.getId());
                        nextIntent.putExtra("sessionId", session.getId());
                    }
                }
                // Request code 62 marks the poll screen; onActivityResult redraws the list when it
                // returns OK.
                startActivityForResult(nextIntent, 62);
                break;

            case "Q":
                nextIntent = new Intent(QCPSingleDayAllSessionsActivity.this, QuestionNewActivity.class);
                for (Session session : sessionOfDayList) {
                    if (session.isQCPVisible()) {
                        Log.i("ShoutOutBag", className + "Ask a Q related to this session      " + session.getId());
                        nextIntent.putExtra("sessionId", session.getId());
                    }
                }
                // Request code 60 marks the new-question screen, handled in onActivityResult.
                startActivityForResult(nextIntent, 60);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for any of codes 60 to 63 redraws the list from the data the adapter
        // already holds; the returned data Intent is not read.
        if (resultCode == RESULT_OK) {
            if (requestCode == 60) {
                Log.i("ShoutOutBag", className + "Question Asked");
                adapter.notifyDataSetChanged();

            } else if (requestCode == 61) {
                Log.i("ShoutOutBag", className + "Question Answer Posted");
                adapter.notifyDataSetChanged();
            } else if (requestCode == 62) {
                Log.i("ShoutOutBag", className + "Question Answer Posted");
                adapter.notifyDataSetChanged();
            } else if (requestCode == 63) {
                Log.i("ShoutOutBag", className + "Question Answer Posted");
                adapter.notifyDataSetChanged();
            }
        }
    }

    private BroadcastReceiver questionListUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "questionListUpdateReceiver    ");
            adapter.notifyDataSetChanged();
        }
    };
    private BroadcastReceiver questionLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "questionLikeReceiver  : ");
            if (intent.hasExtra("questionUpdated") && intent.getStringExtra("questionUpdated") != null) {
                Question question = gson.fromJson(intent.getStringExtra("questionUpdated"), Question.class);
                // The broadcast question's answers are replaced by those already stored for the
                // same id, so only its other fields come from the update before it is written back
                // to myApp.
                question.setQuestionAnswers(myApp.getQuestionById(question.getId()).getQuestionAnswers());
                myApp.updateQuestionById(question.getId(), question);
                adapter.notifyDataSetChanged();
            }
        }
    };
    private BroadcastReceiver contentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "contentReceiver  : ");
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Only the parent's initView runs here, so the fab and list set up by this class's
        // override are not rebuilt on each resume.
        super.initView();
        // Receivers are registered here and unregistered in onPause, so updates reach the list
        // only while the activity is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(questionLikeReceiver, new IntentFilter("questionLikeReceiver"));
        LocalBroadcastManager.getInstance(this).registerReceiver(contentReceiver, new IntentFilter("contentDataReceiver"));
        LocalBroadcastManager.getInstance(this).registerReceiver(questionListUpdateReceiver, new IntentFilter("questionListReceiver"));

        // The first refresh runs at once; a C screen never starts the periodic refresh.
        if (qcpType.equalsIgnoreCase("Q") || qcpType.equalsIgnoreCase("P"))
            handler.post(refreshRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(questionLikeReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contentReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(questionListUpdateReceiver);
        // Passing null removes every pending post on this handler, which stops the refresh loop.
        handler.removeCallbacksAndMessages(null);
    }
}
