/*
 * Lists the current event's polls in two recycler lists: event-wide polls, and polls that carry a
 * session id. Each list is sorted by position. Attendees see only released polls, and the floating
 * button is hidden for them. Tapping a poll opens PollQuestionsActivity with the poll's id, unless
 * the poll has no questions, in which case a toast is shown. While the activity is resumed, a
 * local broadcast receiver reassigns currentEvent when a poll release reports success; the lists
 * built in onCreate are left as they are.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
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
import com.alderen.shoutout.adapter.PollParentRVAdapter;
import com.alderen.shoutout.enums.Roles;
import com.alderen.shoutout.model.Poll;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PollListingActivity extends DaddyActivity {

  // Xml objects
  @BindView(R.id.eventPoll_RV)
  RecyclerView eventPoll_RV;
  @BindView(R.id.sessionPoll_RV)
  RecyclerView sessionPoll_RV;
  @BindView(R.id.fab)
  FloatingActionButton fab;
  @BindView(R.id.sessionPollLabel_TV)
  TextView sessionPollLabel_TV;
  @BindView(R.id.eventPollLabel_TV)
  TextView eventPollLabel_TV;

  // RV objects
  private PollParentRVAdapter eventPollParentRVAdapter;
  private PollParentRVAdapter sessionPollParentRVAdapter;
  /**
   * Filled once in onCreate and sorted before it is handed to the adapter, so click positions
   * index this same list.
   */
  private List<Poll> eventPollList = new ArrayList<>();
  private List<Poll> sessionPollList = new ArrayList<>();


  @Override
  public void initThings() {
    super.initThings();
    currentMenuItem = myApp.findMenuItemByRealName("Polls");
  }

  @Override
  public void initView() {
    super.initView();
    // Only the attendee role hides the button; every other role keeps it.
    if (myApp.getLoggedInUserRole() == Roles.ATTENDEE) {
      fab.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_poll_listing2);
    ButterKnife.bind(this);
    initThings();
    // initView touches fab, so ButterKnife.bind above has to run first.
    initView();
    setToolbar(currentMenuItem.getAliasName(), false, null);

    eventPoll_RV = findViewById(R.id.eventPoll_RV);


    for (Poll poll : currentEvent.getPollList()) {
      // Attendees see only released polls, as in SessionPollFragment.
      if (myApp.getLoggedInUserRole() == Roles.ATTENDEE && !poll.getIsReleased()) {
        continue;
      }
      // A non-null session id marks a session poll; anything else counts as an event poll.
      if (poll.getSessionId() != null) {
        sessionPollList.add(poll);
      } else {
        eventPollList.add(poll);
      }
    }


    if (eventPollList.size() > 0) {
      Log.i("ShoutOutBag", className + "eventPollList found" + eventPollList.size());
      // Ascending by position, e.g. positions 3, 1, 2 become 1, 2, 3.
      Collections.sort(eventPollList, (poll1, poll2) -> poll1.getPosition() - poll2.getPosition());
      eventPollParentRVAdapter = new PollParentRVAdapter(this, eventPollList,
          myApp.amIOwnerOrSpeaker());
      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
      eventPoll_RV.setLayoutManager(layoutManager);
      eventPoll_RV.setItemAnimator(new DefaultItemAnimator());
      RecyclerView.ItemDecoration itemDecoration = new RVSpacingUtil.VerticalSpaceItemDecoration(8);
      eventPoll_RV.addItemDecoration(itemDecoration);
      eventPoll_RV.setAdapter(eventPollParentRVAdapter);

      ItemClickSupport.addTo(eventPoll_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
          // The position is valid here because this list is the same sorted instance the adapter
          // shows.
          Poll qNA = eventPollList.get(position);
          startPollQuestionsActivity(qNA.getId(),qNA.getQuestions().size());
        }
      });
    } else {
      // With no event polls, the label is hidden and the list gets no adapter.
      eventPollLabel_TV.setVisibility(View.GONE);
      Log.i("ShoutOutBag", className + "NO EVENT POLLS");
    }


    if (sessionPollList.size() > 0) {
      Log.i("ShoutOutBag", className + "sessionPollList found" + sessionPollList.size());
      Collections.sort(sessionPollList, (poll1, poll2) -> poll1.getPosition() - poll2.getPosition());
      sessionPollParentRVAdapter = new PollParentRVAdapter(this, sessionPollList,
          myApp.amIOwnerOrSpeaker());
      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
      sessionPoll_RV.setLayoutManager(layoutManager);
      sessionPoll_RV.setItemAnimator(new DefaultItemAnimator());
      sessionPoll_RV.setAdapter(sessionPollParentRVAdapter);

      RecyclerView.ItemDecoration itemDecoration = new RVSpacingUtil.VerticalSpaceItemDecoration(8);
      sessionPoll_RV.addItemDecoration(itemDecoration);

      ItemClickSupport.addTo(sessionPoll_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
          Poll qNA = sessionPollList.get(position);
          startPollQuestionsActivity(qNA.getId(),qNA.getQuestions().size());
        }
      });

    } else {
      sessionPollLabel_TV.setVisibility(View.GONE);
      Log.i("ShoutOutBag", className + "NO SESSION POLLS");
    }
  }

  public void startPollQuestionsActivity(String qNAId,int questionCount) {
    // Zero questions, or any count below one, blocks navigation.
    if(questionCount < 1){
      Toast.makeText(this, "No questions in Poll", Toast.LENGTH_SHORT).show();
    }else {
      nextIntent = new Intent(this, PollQuestionsActivity.class);
      // The poll id travels under the extra key "WERWE".
      nextIntent.putExtra("WERWE", qNAId);
      startActivity(nextIntent);
    }
  }

  public void onNewPoll(View view) {
    nextIntent = new Intent(this, PollNewActivity.class);
    startActivityForResult(nextIntent,
        62);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Registering here and unregistering in onPause keeps each registration paired and limits the
    // receiver to the time the activity is in the foreground.
    LocalBroadcastManager.getInstance(this).registerReceiver(pollReleaseReceiver,
        new IntentFilter("pollReleaseReceiver"));
  }

  @Override
  protected void onPause() {
    super.onPause();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(pollReleaseReceiver);
  }

  private BroadcastReceiver pollReleaseReceiver = new BroadcastReceiver() {
    // Built once, when the receiver object is created along with the activity.
    String text = className + "pollReleaseReceiver       ";

    @Override
    public void onReceive(Context context, Intent intent) {
      Log.i("ShoutOutBag", text);
      // A missing extra defaults to false, so only an explicit success refreshes currentEvent.
      if (intent.getBooleanExtra("isSuccessful", false)) {
        Log.i("ShoutOutBag", text + "success");
        currentEvent = myApp.getCurrentEvent();
      }
    }
  };
}
