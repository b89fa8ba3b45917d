/*
 * Lists the current event's questions that belong to no session, ordered by likes from most to
 * least. initThings filters the event's questions into eventQuestionList and prepares the refresh
 * task, and initView shows or hides the card and builds or refreshes the adapter, so initThings
 * must come first. New or answered questions returned from other screens, and like and list
 * updates sent by local broadcast, all change that list and redraw it. While the activity is in
 * the foreground a handler fetches event user data every 30 seconds.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.QuestionRVAdapter;
import com.alderen.shoutout.dao.EventDAO;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionListingActivity extends QCPDaddyActivity {

    /**
     * Questions with no session id, rebuilt in initThings and sorted again whenever they change.
     */
    List<Question> eventQuestionList;
    QuestionRVAdapter questionRVAdapter;
    String className = "QuestionListingActivity      ";
    Handler handler;
    Runnable refreshRunnable;

    @Override
    public void initThings() {
        super.initThings();

        // currentMenuItem supplies the alias used in the card title and the toolbar, so it must be
        // set before initView and setToolbar run.
        currentMenuItem = myApp.findMenuItemByRealName("QnA");

        eventQuestionList = new ArrayList<>();
        for (Question question : currentEvent.getQuestionList()) {
            // A null session id marks an event-level question; questions tied to a session are
            // left out.
            if (question.getSessionId() == null) {
                eventQuestionList.add(question);
            }
        }
        // The list receiver runs initThings again: the first handler stays, so onPause still
        // clears the refresh that is pending on it.
        if (handler == null) {
            handler = new Handler();
        }
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                Log.i("ShoutOutBag", className + " HANDLER INITIATED");
                EventDAO eventDAO = new EventDAO(QuestionListingActivity.this, mDatabase);
                eventDAO.onFindEventUserData(myApp.getCurrentEvent());
                // Re-posting the current refreshRunnable field repeats the fetch every 30 s; after
                // initThings runs again the field holds a new task, which the next cycle picks up.
                handler.postDelayed(refreshRunnable, 30000L);
            }
        };
    }

    public void initOrNotifyAdapter() {
        // Subtracting question1's count from question2's sorts in descending order: likes 5, 2, 9
        // come out as 9, 5, 2.
        Collections.sort(eventQuestionList, (question1, question2) -> question2.getLikesCount() - question1.getLikesCount());

        Log.i("ShoutOutBag", className + "Event Questions after sorting " + eventQuestionList.size());
        // The adapter and its divider are created once; later calls only swap in the current list,
        // so repeated refreshes do not stack extra dividers.
        if (questionRVAdapter == null) {
            questionRVAdapter = new QuestionRVAdapter(this, eventQuestionList);
            eventQCP_RV.setLayoutManager(new LinearLayoutManager(this));
            eventQCP_RV.setItemAnimator(new DefaultItemAnimator());
            eventQCP_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this, R.drawable.divider));
            eventQCP_RV.setAdapter(questionRVAdapter);
        } else {
            questionRVAdapter.swapData(eventQuestionList);
            questionRVAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        super.initView();

        // A non-empty list shows the card, titled with the menu alias plus " for Event", and fills
        // it; an empty list hides the card.
        if (eventQuestionList.size() > 0) {
            Log.i("ShoutOutBag", className + "Event Questions found " + eventQuestionList.size());
            eventQCPTitle_TV.setText(currentMenuItem.getAliasName() + " for Event");
            eventQCP_CV.setVisibility(View.VISIBLE);
            initOrNotifyAdapter();
        } else {
            Log.i("ShoutOutBag", className + "Event Questions NOT found " + eventQuestionList.size());
            eventQCP_CV.setVisibility(View.GONE);
        }

        // This is the same empty case as the else branch above, which here also shows a snackbar
        // saying nothing has been posted.
        if (eventQuestionList.size() < 1)
            Snackbar.make(findViewById(android.R.id.content), "No questions have been posted yet.", Snackbar.LENGTH_LONG).show();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ShoutOutBag", className + "onCreate()        " + (handler == null) + "     " + (refreshRunnable == null));
        setContentView(R.layout.activity_questions_event);
        ButterKnife.bind(this);

        initThings();
        initView();

        // Runs after initThings, which sets currentMenuItem.
        setToolbar(currentMenuItem.getAliasName(), false, null);
    }


    public void onAskQuestion(View view) {
        nextIntent = new Intent(QuestionListingActivity.this, QuestionNewActivity.class);
        startActivityForResult(nextIntent, 60);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 60) {
                Log.i("ShoutOutBag", className + "Question Asked");

                // Only a question with no session id is added, since questions tied to a session
                // do not belong on this list; initView then sorts and redraws it.
                Question question = gson.fromJson(data.getStringExtra("question"), Question.class);
                if (question.getSessionId() == null) {
                    Log.i("ShoutOutBag", className + "Question Asked - REFRESH page");
                    eventQuestionList.add(question);
                    initView();
                }
            }
            if (requestCode == 61) {
                Log.i("ShoutOutBag", className + "Question REPLY Posted - REFRESH page");

                Question question = gson.fromJson(data.getStringExtra("question"), Question.class);

                // Replaces the stored copy with the answered question, matched by id, and keeps
                // the list that the call returns.
                eventQuestionList = myApp.updateQuestionByIdInList(question.getId(), question, eventQuestionList);

                initView();
            }
        }
    }

    private BroadcastReceiver questionLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "questionLikeReceiver  : ");
            if (intent.hasExtra("questionUpdated") && intent.getStringExtra("questionUpdated") != null) {
                Question question = gson.fromJson(intent.getStringExtra("questionUpdated"), Question.class);
                // Answers come from myApp's copy of the question, and the list is sorted again
                // because the new like count may change the question's place.
                question.setQuestionAnswers(myApp.getQuestionById(question.getId()).getQuestionAnswers());
                eventQuestionList = myApp.updateQuestionByIdInList(question.getId(), question, eventQuestionList);

                Collections.sort(eventQuestionList, (question1, question2) -> question2.getLikesCount() - question1.getLikesCount());
                if (questionRVAdapter != null) {
                    questionRVAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    private BroadcastReceiver questionListUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "questionListUpdateReceiver    ");
            // Rebuilds the filtered list from currentEvent, then redraws it through initView.
            initThings();
            initView();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ShoutOutBag", className + "onResume()       " + (handler == null) + "        " + (refreshRunnable == null));
        LocalBroadcastManager.getInstance(this).registerReceiver(questionLikeReceiver, new IntentFilter("questionLikeReceiver"));
        LocalBroadcastManager.getInstance(this).registerReceiver(questionListUpdateReceiver, new IntentFilter("questionListReceiver"));
        // The first refresh comes 30 s after each resume, not at once.
        handler.postDelayed(refreshRunnable, 30000L);

    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(questionLikeReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(questionListUpdateReceiver);
        // Removes every pending post, including the refresh, so no fetch runs while the activity
        // is paused.
        handler.removeCallbacksAndMessages(null);
    }
}
