/*
 * Lists the polls of the selected session and opens a poll's questions on tap. onCreateView binds
 * the view, then initList builds sessionPollsList from the current event's polls, filtered by the
 * logged-in user's role. initRV then sorts that list and wires it into poll_RV. The click handler
 * reads the same sessionPollsList field, so initList must run before initRV, and row positions
 * index into that field.
 */
package com.alderen.shoutout.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.PollQuestionsActivity;
import com.alderen.shoutout.adapter.PollParentRVAdapter;
import com.alderen.shoutout.enums.Roles;
import com.alderen.shoutout.model.Poll;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionPollFragment extends SessionDetailsParentFragment {

  Gson gson;
  String className = "SessionPOLLFragment      ";
  @BindView(R.id.poll_RV)
  RecyclerView poll_RV;

  List<Poll> sessionPollsList;
  LinearLayoutManager pollLLM;
  PollParentRVAdapter pollRVAdapter;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  /**
   * Each call replaces sessionPollsList with a new list. Attendees get only polls whose released
   * flag is true; any other role gets every poll of the session, in the order the event returns
   * them.
   */
  public void initList() {
    sessionPollsList = new ArrayList<>();
    List<Poll> allPolls = activity.getCurrentEvent().getPollsOfSession(selectedSession.getId());
    for(Poll poll : allPolls){
      if(myApp.getLoggedInUserRole() == Roles.ATTENDEE){
        if(poll.getIsReleased()){
          sessionPollsList.add(poll);
        }
      }else {
        sessionPollsList.add(poll);
      }
    }
  }
  
  public void initRV() {
    // An empty list only logs, so poll_RV gets no layout manager or adapter and shows nothing.
    if (sessionPollsList.size() > 0) {
      Log.i("ShoutOutBag", className + "Session Polls found " + sessionPollsList.size());
      // Setup runs once per view. Later calls leave the view alone, and the adapter keeps the list
      // it was built with.
      if (poll_RV.getAdapter() == null) {
  
        // Sorts in place by ascending position before the adapter sees the list: for positions 5
        // and 2 the comparator gives 3, so the poll at 2 comes first.
        Collections.sort(sessionPollsList, (o1, o2) -> o1.getPosition() - o2.getPosition());
  
        pollRVAdapter = new PollParentRVAdapter(activity, sessionPollsList, myApp.amIOwnerOrSpeaker());
        pollLLM = new LinearLayoutManager(activity);
        poll_RV.setLayoutManager(pollLLM);
        poll_RV.setItemAnimator(new DefaultItemAnimator());
        RVSpacingUtil.VerticalSpaceItemDecoration itemDecoration = new RVSpacingUtil.VerticalSpaceItemDecoration(16);
        poll_RV.addItemDecoration(itemDecoration);
        poll_RV.setAdapter(pollRVAdapter);
        
        ItemClickSupport.addTo(poll_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
          @Override
          public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            // The field is read at click time, so positions match the rows only while it still
            // holds the list the adapter was built with.
            Poll poll = sessionPollsList.get(position);
            // A poll with no questions gets a short toast and PollQuestionsActivity is not
            // started.
            if (poll.getQuestions().size() < 1) {
              Toast.makeText(activity, "No questions in Poll", Toast.LENGTH_SHORT).show();
            } else {
              Intent intent = new Intent(activity, PollQuestionsActivity.class);
              // The poll id travels under the extra key "WERWE", so the receiving activity has to
              // read that same key.
              intent.putExtra("WERWE", poll.getId());
              startActivity(intent);
            }
            
          }
        });
      }
    } else {
      Log.i("ShoutOutBag", className + "Session PollQuestion NOT found " + sessionPollsList.size());
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_session_poll, container, false);
    ButterKnife.bind(this, view);
    gson = new Gson();
    initList();
    initRV();
    return view;
  }
  
}
