/*
 * Shows the questions of one poll as a list the user answers, then checks the answers and writes
 * them to the Firebase database. onCreate first runs initThings, which finds the poll from an
 * intent extra and builds eventPollQuestionList from its question ids. It then runs initView,
 * which fills the RecyclerView, the title and the session line. validate and onRefresh read each
 * answer straight from the row view at each adapter position, so both need the pollLLM and adapter
 * that initRV creates. After a successful write, the screen closes only when eventUserDReceiver
 * gets its broadcast, and that receiver is registered only between onResume and onPause.
 */
package com.alderen.shoutout.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.PollQuestionRVAdapter;
import com.alderen.shoutout.dao.EventDAO;
import com.alderen.shoutout.model.Poll;
import com.alderen.shoutout.model.PollAnswer;
import com.alderen.shoutout.model.PollQuestion;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.alderen.shoutout.util.RandomUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PollQuestionsActivity extends DaddyActivity
{
    @BindView(R.id.pollTitle_TV)
    TextView pollTitle_TV;
    @BindView(R.id.sessionName_TV)
    TextView sessionName_TV;
    @BindView(R.id.pollQuestions_RV)
    RecyclerView pollQuestions_RV;

    @BindView(R.id.eventQCP_CV)
    CardView eventQCP_CV;

    /**
     * Found in initThings from the intent extra. initList and initView both read it, so it must be
     * set before either of them runs.
     */
    Poll selectedPoll;

    /**
     * The poll's questions in the poll's id order. Positions here match adapter and layout
     * positions, and validate and onRefresh depend on that when they index it by row.
     */
    List<PollQuestion> eventPollQuestionList;
    PollQuestionRVAdapter pollQuestionRVAdapter;
    /**
     * Prefix for log lines. The trailing spaces separate it from the message, and the receiver
     * below adds its own name to it.
     */
    String className = "PollQuestionsActivity"+"      ";

    /**
     * Builds a new list on every call, so running it again from onActivityResult leaves no stale
     * entries. Ids that getPollQuestionById cannot find are left out, so the list can be shorter
     * than the poll's id list.
     */
    public void initList()
    {
        List<String> ids = selectedPoll.getQuestions();
        eventPollQuestionList = new ArrayList<>();
        for (String id:ids)
        {
            PollQuestion pollQuestion = currentEvent.getPollQuestionById(id);
            if(pollQuestion != null)
            {
                eventPollQuestionList.add(pollQuestion);
            }
        }
    }

    @Override
    public void initThings()
    {
        // ----------- DO NOT CHANGE THIS SEQUENCE--------------
        super.initThings();
        // The toolbar title in onCreate comes from currentMenuItem, so it must be found here
        // before setToolbar runs.
        currentMenuItem = myApp.findMenuItemByRealName("Polls");

        // The caller must pass, under the key "WERWE", the id of a poll in currentEvent, because
        // initList and initView read selectedPoll without a null check.
        String selectedPollId = getIntent().getStringExtra("WERWE");
        selectedPoll = currentEvent.getPollById(selectedPollId);

        initList();
    }

    /**
     * Kept as a field so validate and onRefresh can fetch a question's row view by adapter
     * position. It stays null until initRV runs with at least one question.
     */
    LinearLayoutManager pollLLM;
    /**
     * On the first call with questions, creates the adapter and sets up the RecyclerView. Later
     * calls pass the rebuilt list to the existing adapter through swapData and a full refresh.
     * With an empty list, the card that holds the list is hidden and no adapter is made, and
     * onRefresh checks for that.
     */
    public void initRV()
    {
        if (eventPollQuestionList.size() > 0)
        {
            Log.i("ShoutOutBag", className+"Event PollQuestion found " + eventPollQuestionList.size());
            eventQCP_CV.setVisibility(View.VISIBLE);
            if (pollQuestionRVAdapter == null)
            {
                // The third argument tells the adapter whether the user is the event's owner or a
                // speaker.
                pollQuestionRVAdapter = new PollQuestionRVAdapter(this, eventPollQuestionList,this.myApp.amIOwnerOrSpeaker());
                pollLLM = new LinearLayoutManager(this);
                pollQuestions_RV.setLayoutManager(pollLLM);
                pollQuestions_RV.setItemAnimator(new DefaultItemAnimator());
                pollQuestions_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this,R.drawable.divider));
                pollQuestions_RV.setAdapter(pollQuestionRVAdapter);
            }
            else
            {
                pollQuestionRVAdapter.swapData(eventPollQuestionList);
                pollQuestionRVAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            Log.i("ShoutOutBag",className+"PollQuestions NOT found " + eventPollQuestionList.size());
            eventQCP_CV.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView()
    {
        // ----------- DO NOT CHANGE THIS SEQUENCE--------------
        super.initView();

        initRV();

        pollTitle_TV.setText(selectedPoll.getTitle());
        // A poll tied to a session shows that session's name. If the session id is set but no
        // matching session is found, the text view keeps its layout text and stays visible. A poll
        // with no session hides the line.
        if(selectedPoll.getSessionId() != null)
        {
            Session session = currentEvent.getSessionById(selectedPoll.getSessionId());
            if(session != null)
                sessionName_TV.setText("Session: "+session.getName());
        }
        else
        {
            sessionName_TV.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll_listing);
        // Binding has to happen before initView, which uses the bound views.
        ButterKnife.bind(this);
        initThings();
        initView();
        setToolbar(currentMenuItem.getAliasName(),true,null);
    }

    /**
     * Returns the position of the first mandatory question that has no usable answer, or -1 when
     * every checked question passes. If a mandatory question's row is not laid out,
     * findViewByPosition returns null and the question counts as unanswered; a non-mandatory one
     * is skipped. Example: three questions where only the second is mandatory and its RadioGroup
     * has nothing checked returns 1.
     */
    public int validate()
    {
        int result = -1;

        int count = pollQuestionRVAdapter.getItemCount();

        for(int i=0;i<count;i++)
        {
            boolean invalidEntry = false;
            View parentView = pollLLM.findViewByPosition(i);
            if(parentView == null)
            {
                if(eventPollQuestionList.get(i).getIsMandatory())
                {
                    result = i;
                    break;
                }
                continue;
            }
            LinearLayout pollQContainer_LL = (LinearLayout) parentView.findViewById(R.id.pollQContainer_LL);
            // Widgets are read only when the row's container tag equals question i's id, so the
            // row belongs to that question. A row with a different tag is treated as valid.
            if((eventPollQuestionList.get(i).getIsMandatory()) && ((String) pollQContainer_LL.getTag()).equalsIgnoreCase(eventPollQuestionList.get(i).getId()))
            {
                switch (eventPollQuestionList.get(i).getPollType())
                {
                    case MCQ_SINGLE:
                        RadioGroup options_RG = (RadioGroup) parentView.findViewById(R.id.options_RG);
                        int selectedOptionId = options_RG.getCheckedRadioButtonId();
                        // getCheckedRadioButtonId returns -1 when no button in the group is
                        // checked.
                        if(options_RG.getCheckedRadioButtonId() != -1)
                        {

                        }
                        else
                        {
                            invalidEntry = true;
                        }
                        break;

                    case MCQ_MULTIPLE:
                        List<String> answerOptions = new ArrayList<>();
                        RecyclerView options_RV = (RecyclerView) parentView.findViewById(R.id.options_RV);
                        // Counts only the option rows attached to options_RV through
                        // getChildCount. Each CheckBox carries its option id as its tag.
                        int rvCount = options_RV.getChildCount();
                        for(int j =0;j<rvCount;j++)
                        {
                            LinearLayout rvChild = (LinearLayout) options_RV.getChildAt(j);
                            CheckBox options_CB = (CheckBox) rvChild.findViewById(R.id.options_CB);
                            if(options_CB.isChecked())
                            {
                                String id = (String)options_CB.getTag();
                                answerOptions.add(id);
                            }
                        }
                        if(answerOptions.size() >=1 )
                        {

                        }
                        else
                        {
                            invalidEntry = true;
                        }
                        break;

                    case RATING:
                        RatingBar rating = (RatingBar) parentView.findViewById(R.id.poll_RB);
                        // Half a star is the lowest rating that counts as an answer; 0 means the
                        // bar was never touched.
                        if(rating.getRating() >= 0.5f)
                        {

                        }
                        else
                        {
                            invalidEntry = true;
                        }
                        break;

                    case NUMBER:
                    case TEXT:
                        EditText answer_ET = (EditText) parentView.findViewById(R.id.answer_ET);
                        // NUMBER and TEXT share this check. Input made only of whitespace trims to
                        // an empty string and counts as unanswered.
                        String answerString = answer_ET.getText().toString().trim();
                        if(answerString.length() >= 1 )
                        {

                        }
                        else
                        {
                            invalidEntry = true;
                        }
                        break;
                }
            }
            if(invalidEntry)
            {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * The view argument is never read, which is why onBackPressed can pass null. Hides the
     * keyboard, shows a toast and stops if validate returns a position, and otherwise builds one
     * answer per laid-out row that has input. Rows with no input, or with no view, add nothing.
     */
    public void onRefresh(View view)
    {
        RandomUtil.minimizeKeyboard(this);
        // The adapter is null when initRV found no questions, so this check also stops pollLLM
        // from being used before it exists.
        if(eventPollQuestionList.size() >= 1 && pollQuestionRVAdapter != null)
        {
            int count = pollQuestionRVAdapter.getItemCount();
            PollAnswer pollAnswer = null;
            int pos = validate();
            if(pos == -1)
            {
                // form is valid
            }
            else
            {
                Log.w("ShoutOutBag", className+"Answer all mandatory questions " + pos);
                Toast.makeText(this, "Answer all mandatory questions", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each answer's key is this prefix, then the question id, then the user's uid. A user
            // therefore has one answer slot per question, and submitting again overwrites it.
            String pathAnswerId = "/EventUserData/" + myApp.getCurrentEvent().getId() + "//PollAnswers/";
            Map<String,Object> pollAnswerMap = new HashMap<>();
            List<PollAnswer> pollAnswerList = new ArrayList<>();

            for(int i=0;i<count;i++)
            {
                View parentView = pollLLM.findViewByPosition(i);
                if(parentView == null)
                {
                    continue;
                }
                // Reset for each row, so the answer from the previous row is not stored again
                // under this question.
                pollAnswer = null;
                LinearLayout pollQContainer_LL = (LinearLayout) parentView.findViewById(R.id.pollQContainer_LL);
                switch (eventPollQuestionList.get(i).getPollType())
                {
                    case MCQ_SINGLE:
                        RadioGroup options_RG = (RadioGroup) parentView.findViewById(R.id.options_RG);
                        if(options_RG.getCheckedRadioButtonId() != -1)
                        {
                            RadioButton selectedOptionButton = (RadioButton) options_RG.findViewById(options_RG.getCheckedRadioButtonId());
                            // The question id comes from the container tag, and its type is looked
                            // up again through the current event. The selected RadioButton's tag
                            // holds the option id.
                            pollAnswer = new PollAnswer((String) pollQContainer_LL.getTag(),myApp.getCurrentEvent().getPollQuestionById((String) pollQContainer_LL.getTag()).getPollType(),myApp.getLoggedInUser().getUid());
                            pollAnswer.setOption((String) selectedOptionButton.getTag());
                        }
                        break;

                    case MCQ_MULTIPLE:
                        List<String> answerOptions = new ArrayList<>();
                        RecyclerView options_RV = (RecyclerView) parentView.findViewById(R.id.options_RV);
                        int rvCount = options_RV.getChildCount();
                        for(int j =0;j<rvCount;j++)
                        {
                            LinearLayout rvChild = (LinearLayout) options_RV.getChildAt(j);
                            CheckBox options_CB = (CheckBox) rvChild.findViewById(R.id.options_CB);
                            if(options_CB.isChecked())
                            {
                                String id = (String)options_CB.getTag();
                                answerOptions.add(id);
                            }
                        }
                        if(answerOptions.size() >=1 )
                        {
                            pollAnswer = new PollAnswer((String) pollQContainer_LL.getTag(),myApp.getCurrentEvent().getPollQuestionById((String) pollQContainer_LL.getTag()).getPollType(),myApp.getLoggedInUser().getUid());
                            pollAnswer.setOptions(answerOptions);
                        }
                        break;

                    case RATING:
                        RatingBar rating = (RatingBar) parentView.findViewById(R.id.poll_RB);
                        // Any rating above zero is stored. A zero rating leaves the question
                        // without an answer.
                        if(rating.getRating() > 0.0f)
                        {
                            pollAnswer = new PollAnswer((String) pollQContainer_LL.getTag(),myApp.getCurrentEvent().getPollQuestionById((String) pollQContainer_LL.getTag()).getPollType(),myApp.getLoggedInUser().getUid());
                            pollAnswer.setRating(rating.getRating());
                        }
                        break;

                    case NUMBER:
                        EditText numberAnswer_ET = (EditText) parentView.findViewById(R.id.answer_ET);
                        String numberAnswerString = numberAnswer_ET.getText().toString().trim();
                        if(numberAnswerString.length() >= 1 )
                        {
                            pollAnswer = new PollAnswer((String) pollQContainer_LL.getTag(),myApp.getCurrentEvent().getPollQuestionById((String) pollQContainer_LL.getTag()).getPollType(),myApp.getLoggedInUser().getUid());
                            // Stores the field's text parsed as a float; for example, "12.5"
                            // becomes 12.5f.
                            pollAnswer.setNumberAnswer(Float.parseFloat(numberAnswer_ET.getText().toString()));
                        }
                        break;
                    case TEXT:
                        EditText answer_ET = (EditText) parentView.findViewById(R.id.answer_ET);
                        String answerString = answer_ET.getText().toString().trim();
                        if(answerString.length() >= 1 )
                        {
                            pollAnswer = new PollAnswer((String) pollQContainer_LL.getTag(),myApp.getCurrentEvent().getPollQuestionById((String) pollQContainer_LL.getTag()).getPollType(),myApp.getLoggedInUser().getUid());
                            // The answer is stored without trimming. Trimming is used only to
                            // decide whether there is an answer at all.
                            pollAnswer.setAnswer(answer_ET.getText().toString());
                        }
                        break;
                }

                if(pollAnswer != null)
                {
                    // Example: for event E, question Q and user U, the key is
                    // "/EventUserData/E//PollAnswers/Q/U", and its value is the answer's map.
                    pollAnswerMap.put(pathAnswerId + eventPollQuestionList.get(i).getId() + "/" + myApp.getLoggedInUser().getUid(), pollAnswer.toMap());
                    pollAnswerList.add(pollAnswer);
                }

            }
            // Nothing is written when no row produced an answer; only a warning is logged.
            if(pollAnswerMap.size() > 0)
            {
                final Map<String,Object> finalAnswersMap = pollAnswerMap;
                // InternetCheck passes the connection state to this lambda, and hasInternet
                // receives it either way. With no connection, nothing is posted and the user has
                // to submit again.
                new InternetCheck(internet -> {
                    hasInternet(internet);
                    if (!internet) {
                        Log.e("ShoutOutBag", className + "Internet NOT available");
                    } else {
                        progressDialog = createDialog.createProgressDialog("Posting Answers","This may take a while",true,null);
                        initProgDAndHandler();
                        // The timestamp goes into the same map, so the server writes its time in
                        // the same call as the answers.
                        finalAnswersMap.put(myApp.getPathTimestamp(), ServerValue.TIMESTAMP);

                        // updateChildren writes every path in the map as one update. On success,
                        // the event user data is fetched again, and the progress dialog stays open
                        // until eventUserDReceiver dismisses it. On failure, the dialog is closed
                        // here and the screen stays open, so the user can retry.
                        mDatabase.updateChildren(finalAnswersMap, new DatabaseReference.CompletionListener() {
                            @Override
                            public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                                if(databaseError == null)
                                {
                                    Log.i("ShoutOutBag", className+"Answers posted. Now getching latest answers");
                                    EventDAO eventDAO = new EventDAO(PollQuestionsActivity.this,databaseReference);
                                    eventDAO.onFindEventUserData(myApp.getCurrentEvent());
                                }
                                else
                                {
                                    Log.e("ShoutOutBag", className+"Error while posting answers");
                                    Toast.makeText(PollQuestionsActivity.this, "Error while posting answers", Toast.LENGTH_SHORT).show();
                                    dismissProgDAndHandler();
                                }
                            }
                        });
                    }
                });
            }
            else
            {
                Log.w("ShoutOutBag",className+"Answer something Damnit!");
            }
        }
        else
        {
            Toast.makeText(PollQuestionsActivity.this, "No poll questions", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only on RESULT_OK. Request code 63 rebuilds the question list from the current event
     * and refreshes the RecyclerView; code 62 is accepted and does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case 62:

                    break;
                case 63:
                    initList();
                    initRV();
                    break;
            }
        }
    }

    /**
     * Back never leaves the screen directly; a dialog asks first. Save closes the dialog and runs
     * onRefresh, which keeps the user here if validation fails or nothing was answered. Go Back
     * finishes the activity without posting.
     */
    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder dialogBuilder = createDialog.createAlertDialogBuilder("Alert!", "Make sure your answers are saved before going back", null, true);
        createDialog.setNegativeButton(dialogBuilder, "Save", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.dismiss();
                onRefresh(null);
            }
        });

        createDialog.setPositiveButton(dialogBuilder, "Go Back", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.dismiss();
                finish();
            }
        });

        createDialog.showAlertDialog(dialogBuilder);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Registered only while the activity is in the foreground. A broadcast sent while it is
        // paused is missed, so that broadcast does not finish the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(eventUserDReceiver, new IntentFilter("eventDataReceiver"));

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventUserDReceiver);
    }

    /**
     * Handles the "eventDataReceiver" local broadcast as the end of a successful post: it tells
     * the user, dismisses the progress dialog and closes the screen. It reacts to any such
     * broadcast that arrives while the activity is resumed, not only one that follows its own
     * post.
     */
    private BroadcastReceiver eventUserDReceiver = new BroadcastReceiver()
    {
        // Hides the outer className and adds the receiver's name to it for this receiver's log
        // lines.
        String className = PollQuestionsActivity.this.className + "eventUserDReceiver       ";
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Log.i("ShoutOutBag", className);
            Log.i("ShoutOutBag", className+"success");
            Toast.makeText(PollQuestionsActivity.this, "Your answers have been posted", Toast.LENGTH_SHORT).show();
            dismissProgDAndHandler();
            finish();
        }
    };
}
