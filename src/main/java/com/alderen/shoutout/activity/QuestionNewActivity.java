/*
 * Lets the user write a question for the current event, optionally tied to a session that allows
 * questions, and posts it to Firebase. onCreate binds the views, runs initThings before initView,
 * and, if the logged-in profile has not accepted the user-content terms, shows a terms dialog
 * first. Accepting the terms calls UserDAO.updateProfileUGC under a progress dialog. The outcome
 * arrives as a local broadcast, which updateReceiver handles only while the activity is between
 * onResume and onPause. onRefresh validates the form, checks connectivity, writes the question and
 * a timestamp in one update, and on success returns the question as JSON with RESULT_OK.
 */
package com.alderen.shoutout.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.dao.UserDAO;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Profile;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RandomUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionNewActivity extends CreateNewQCPDaddyActivity {
    String className = "QuestionNewActivity      ";
    Intent previousIntent;

    @BindView(R.id.question_ET)
    EditText question_ET;

    @BindView(R.id.showName_CB)
    CheckBox showName_CB;

    @BindView(R.id.personalQuery_CB)
    CheckBox personalQuery_CB;

    /**
     * Handles the broadcast sent after the terms update. The progress dialog is dismissed whatever
     * the outcome. The cached profile is marked as accepted only when the extra is true, and a
     * missing extra counts as failure because the default is false.
     */
    private BroadcastReceiver updateReceiver=new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag",className+"updateReceiver  : ");

            dismissProgDAndHandler();


            boolean isLoginSuccessful = intent.getBooleanExtra("is_login_successful", false);
            if (isLoginSuccessful){
                Profile profile=myApp.getLoggedInUserProfile();
                profile.setHasAcceptedUGCTerms(true);
                myApp.setLoggedInUserProfile(profile);


            }
        }
    };

    @Override
    public void initThings(){
        super.initThings();
        // Stored here because initView reads the optional sessionId extra from it, and onCreate
        // calls initThings before initView.
        previousIntent = getIntent();

    }

    private void findThings() {
        // Points at the same view id that ButterKnife.bind already assigned in onCreate.
        question_ET = findViewById(R.id.question_ET);
    }

    @Override
    public void initView() {
        super.initView();
        Log.i("ShoutOutBag",className+"initView()");

        List<Session> sessionList = myApp.getCurrentEvent().getSessionList();

        // temp and sessionIdKL are filled in the same order, so an index into the id list is also
        // the index of that session in the list passed to initEventOrSessionView.
        List<Session> temp = new ArrayList<Session>();

        List<String> sessionIdKL = new ArrayList<String>();

        for (Session session : sessionList) {
            if(session.getIsQuestionAllowed()){
                temp.add(session);
                sessionIdKL.add(session.getId());
            }
        }


        initEventOrSessionView(temp);

        if(previousIntent.hasExtra("sessionId")) {

            Toast.makeText(this, "Ask a Question related to this session", Toast.LENGTH_SHORT).show();
            String sessionId = previousIntent.getStringExtra("sessionId");

            Log.i("ShoutOutBag", className+"Ask a Q related to this session      " + sessionId);

            // Example: sessions A (allowed), B (not allowed) and C (allowed) give temp = [A, C]. A
            // sessionId of C gives index 1, and the spinner gets position 2. A sessionId of B
            // gives -1, and nothing is preselected.
            int indexWRTTemp = sessionIdKL.indexOf(sessionId);

            if(indexWRTTemp != -1){
                /**
                 * Select these values if come to Create new question from Session details
                 */

                eventOrSession_CB.setChecked(true);
                /**
                 * +1 due to one blank item, setting at 0
                 */
                selectSession_S.setSelection(indexWRTTemp+1);
            }else {
                Log.e("ShoutOutBag", className + "This should NEVER HAPPEN");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_new);
        // Binding comes before initThings and initView, so the annotated fields are set before
        // anything reads them.
        ButterKnife.bind(this);
        initThings();

        setToolbar("New Question", true, null);
        findThings();
        initListeners();
        initView();

        // The dialog is shown on top of the already built form. The form can only be used once the
        // user accepts; rejecting finishes the activity.
        if(!myApp.getLoggedInUserProfile().getHasAcceptedUGCTerms()){

            View view = inflater.inflate(R.layout.dialog_terms_ugc, null);

            TextView reason_TV = view.findViewById(R.id.reason_TV);
            TextView text_TV = view.findViewById(R.id.text_TV);
            CheckBox tc_CB = view.findViewById(R.id.tc_CB);

            final Button okB = view.findViewById(R.id.ok_B);
            Button rejectB = view.findViewById(R.id.reject_B);


            String s =
                    "&#8226; abusive, offensive, hateful, threatening, defamatory <br/>" +
                            "&#8226; promote discrimination on grounds of race, sex, religion, nationality, disability, religion or belief <br/>" +
                            "&#8226; infringe any intellectual property rights including copyright, design right, database right, patents, trade mark <br/>" +
                            "&#8226; contain any advertising, marketing or sales promotion";

            // Html.fromHtml turns the &#8226; entities into bullets and the <br/> tags into line
            // breaks.
            text_TV.setText(Html.fromHtml(s));



            // OK starts disabled and is enabled only while tc_CB is checked, through the listener
            // set below.
            okB.setEnabled(false);

            alertDialogBuilder = createDialog.createAlertDialogBuilder("Please accept the T&C to post a question.", null, view, false);


            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            okB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The terms dialog is closed at once, but this progress dialog stays up until
                    // updateReceiver dismisses it when the broadcast arrives.
                    progressDialog = createDialog.createProgressDialog("Accepting T&C", "This may take a while", true, null);
                    initProgDAndHandler();
                    UserDAO userDAO=new UserDAO(QuestionNewActivity.this,mDatabase);
                    userDAO.updateProfileUGC(myApp.getLoggedInUserProfile());
                    alertDialog.dismiss();
                }
            });
            rejectB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    finish();
                }
            });
            tc_CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    okB.setEnabled(isChecked);
                }
            });

        }
    }

    /**
     * Validate the question form
     * @return true if all fields are valid
     */

    @Override
    public boolean validate(){
        // Starts from the parent's result, so a failure there stays false even when the question
        // text is fine.
        boolean valid = super.validate();

        /** Conditions to fulfill
         * 1.)Question Text > min. 1 symbol
         * */

        String question = question_ET.getText().toString().trim();

        // The text is trimmed first, so input such as "   " has length 0 and is rejected.
        if (question.length() < 1) {
            question_ET.setError("Enter a valid Question");
            valid = false;
        }

        return valid;
    }

    public void onRefresh(View view) {
        RandomUtil.minimizeKeyboard(this);

        if (!validate()) {
            return;
        }


        // The network check reports back through accept. When there is no connection, nothing is
        // written; only hasInternet and a log entry run.
        new InternetCheck(new InternetCheck.Consumer() {
            @Override
            public void accept(Boolean internet) {


                hasInternet(internet);

                if(!internet){
                    Log.e("ShoutOutBag",className+"Internet NOT available");

                }else {

                    Log.i("ShoutOutBag",className+"Posting Question");
                    // sessionId is not declared in this file; it is inherited from the superclass.
                    final Question question = new Question(myApp.getCurrentEvent().getId(), sessionId,myApp.getLoggedInUserProfile().getName(),
                            myApp.getLoggedInUser().getEmail(),
                            question_ET.getText().toString(), showName_CB.isChecked(), personalQuery_CB.isChecked());
                    question.setSessionId(sessionId);

                    //Create a unique ID and store it
                    String key = mDatabase.child("/Questions").push().getKey();
                    question.setId(key);
                    //Add to parent table
                    Map<String, Object> childUpdates = new HashMap<>();
                    childUpdates.put("/EventUserData/" + myApp.getCurrentEvent().getId() + "/Questions/" + key, question.toMap());

                    // Both entries go in one updateChildren map, so the question and the timestamp
                    // are written together or not at all. ServerValue.TIMESTAMP is replaced by the
                    // server's time.
                    childUpdates.put(myApp .getPathTimestamp(), ServerValue.TIMESTAMP);

                    progressDialog = createDialog.createProgressDialog("Creating Question", "This may take a while", true, null);
                    initProgDAndHandler();

                    mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {

                            // Dismissed before branching, so the progress dialog closes on both
                            // success and failure.
                            dismissProgDAndHandler();

                            if(databaseError == null) {
                                Toast.makeText(QuestionNewActivity.this, "Your Question has been posted", Toast.LENGTH_SHORT).show();

                                Event currentEvent = myApp.getCurrentEvent();
                                // Adds the question to the cached event and stores it back, so the
                                // in-memory list includes the question without a reload.
                                currentEvent.getQuestionList().add(question);
                                myApp.setCurrentEvent(currentEvent,className);

                                Intent intent = new Intent();

                                intent.putExtra("question", gson.toJson(question, Question.class));
                                //RESULT_OK would be the flag for successful posting
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            else {
                                // On failure the activity stays open with the text intact, so the
                                // user can post again.
                                Log.e("ShoutOutBag",className+"Error while posting Question");
                                Toast.makeText(QuestionNewActivity.this, "Error while posting Question", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                }

            }
        });


    }

    private void initListeners(){

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so terms results that arrive while
        // the activity is paused are not received.
        LocalBroadcastManager.getInstance(this).registerReceiver((updateReceiver), new IntentFilter("YTRvn"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
    }
}
