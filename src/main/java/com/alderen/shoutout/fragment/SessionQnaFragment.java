/*
 * Shows a session's questions, most liked first, and keeps them current while the fragment is
 * visible. reloadQuestions pulls the session's questions from the application object and either
 * builds the recycler the first time questions are found or swaps the new data into the existing
 * adapter. Between onResume and onPause, three local broadcast receivers patch or reload
 * questionList, and a handler reruns an event data fetch every 30 seconds. The receivers, the
 * after... callbacks and reloadQuestions all share questionList and questionRVAdapter.
 */
package com.alderen.shoutout.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.QuestionRVAdapter;
import com.alderen.shoutout.dao.EventDAO;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

public class SessionQnaFragment extends SessionDetailsParentFragment {

  String className = "SessionQ&AFragment      ";
  @BindView(R.id.questions_RV)
  RecyclerView questions_RV;
  @BindView(R.id.error_TV)
  TextView error_TV;
  QuestionRVAdapter questionRVAdapter;
  List<Question> questionList;
  Gson gson;
  
  /**
   * Handles "questionLikeReceiver" broadcasts carrying a question as JSON under "questionUpdated";
   * a missing or null extra is ignored.
   */
  private BroadcastReceiver questionLikeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Log.i("ShoutOutBag", className + "questionLikeReceiver  : ");
      if (intent.hasExtra("questionUpdated") && intent.getStringExtra("questionUpdated") != null) {
        String question_str = intent.getStringExtra("questionUpdated");
        Question question = gson.fromJson(question_str, Question.class);
        // The application's stored question with the same id supplies the answers, which are
        // copied onto the parsed question before it replaces the entry in questionList.
        Question question_ = myApp.getQuestionById(question.getId());
        question.setQuestionAnswers(question_.getQuestionAnswers());
        questionList = myApp.updateQuestionByIdInList(question.getId(), question, questionList);
  
        // Re-sorts with the most likes first: for 3 and 7 likes the comparator gives 7 - 3 = 4, so
        // the 7-like question moves ahead.
        Collections.sort(questionList, (o1, o2) -> o2.getLikesCount() - o1.getLikesCount());
        
        questionRVAdapter.notifyDataSetChanged();
      }
    }
  };
  /**
   * Appends the JSON question sent under "question" without re-sorting, so a new question stays
   * last until the next sort or reload.
   */
  private BroadcastReceiver questionAskReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Log.i("ShoutOutBag", className + "questionAskReceiver  : ");
      String question_str = intent.getStringExtra("question");
      Question question = gson.fromJson(question_str, Question.class);
      questionList.add(question);
      questionRVAdapter.notifyDataSetChanged();
    }
  };
  /**
   * Any "questionListReceiver" broadcast drops local changes and rebuilds the list from the
   * application object.
   */
  private BroadcastReceiver questionListUpdateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Log.i("ShoutOutBag", className + "questionListUpdateReceiver    ");
      reloadQuestions();
    }
  };
  Handler handler;
  Runnable refreshRunnable;

  /**
   * The argument is not used; the whole list is fetched again.
   */
  public void afterQuestionAsked(Question question){
    Log.i("ShoutOutBag", className + "afterQuestionAsked  : ");
    reloadQuestions();
  }
  
  /**
   * Replaces the matching question through the application object and redraws without re-sorting;
   * questionRVAdapter exists only after a reload that found questions.
   */
  public void afterQuestionReply(Question question){
    questionList = myApp.updateQuestionByIdInList( question.getId(),question,questionList );
    questionRVAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  private void reloadQuestions() {

    // The fragment arguments must hold the session id under "sessionId".
    questionList = myApp.getQuestionsOfSession(getArguments().getString("sessionId"));

    Collections.sort(questionList, (o1, o2) -> o2.getLikesCount() - o1.getLikesCount());

     Log.i("ShoutOutBag", className + "   questionList : " + questionList.size());

    if (questionList != null && questionList.size() > 0) {
      error_TV.setVisibility(View.GONE);

      // The first non-empty load builds the recycler and adds the divider once; later loads keep
      // the adapter and only swap its data.
      if (questions_RV.getAdapter() == null) {
        questions_RV.setLayoutManager(new LinearLayoutManager(activity));
        questions_RV.setItemAnimator(new DefaultItemAnimator());
        questions_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(activity));
        questionRVAdapter = new QuestionRVAdapter(activity, questionList);
        questions_RV.setAdapter(questionRVAdapter);
      } else {
        questionRVAdapter.swapData(questionList);
        questionRVAdapter.notifyDataSetChanged();
      }
    } else {
      // An empty result leaves the recycler as it was and only shows the message.
      error_TV.setVisibility(View.VISIBLE);
      error_TV.setText("No questions found for this Session");
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_session_qna, container, false);
    ButterKnife.bind(this, view);
    gson = new Gson();
    reloadQuestions();

    // The handler is created here so it exists before onResume posts to it; a no-argument Handler
    // uses the looper of the thread running onCreateView, which is the main thread.
    handler = new Handler();
    refreshRunnable = new Runnable() {
      @Override
      public void run() {
        Log.i("ShoutOutBag", className + " HANDLER INITIATED");
        // Each tick builds a new EventDAO from the host activity and mDatabase and asks it for the
        // current event's user data.
        EventDAO eventDAO = new EventDAO(activity, mDatabase);
        eventDAO.onFindEventUserData(myApp.getCurrentEvent());
        // Re-posting itself makes the fetch repeat every 30000 ms, 30 seconds, until onPause
        // clears the handler.
        handler.postDelayed(refreshRunnable, 30000);
      }
    };

    return view;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    Log.i("ShoutOutBag", className + "   onResume()");
    // The receivers are live only between this point and the matching unregister calls in onPause;
    // broadcasts sent while paused are not received.
    LocalBroadcastManager.getInstance(activity).registerReceiver(questionLikeReceiver, new IntentFilter("questionLikeReceiver"));
    LocalBroadcastManager.getInstance(activity).registerReceiver(questionAskReceiver, new IntentFilter("questionAskReceiver"));
    LocalBroadcastManager.getInstance(activity).registerReceiver(questionListUpdateReceiver, new IntentFilter("questionListReceiver"));
    // The first refresh runs 30 seconds after resuming, not at once.
    handler.postDelayed(refreshRunnable, 30000);
  }
  
  @Override
  public void onPause() {
    super.onPause();
    Log.i("ShoutOutBag", className + "   onPause()");
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(questionLikeReceiver);
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(questionAskReceiver);
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(questionListUpdateReceiver);
    // Passing null removes every pending callback and message on this handler, which stops the
    // repeating refresh.
    handler.removeCallbacksAndMessages(null);
  }
}
