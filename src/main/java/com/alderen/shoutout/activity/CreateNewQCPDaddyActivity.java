/*
 * Serves as the base for screens that create a poll, question, content item or note. It gives them
 * a checkbox that ties the new item to a session and a spinner to pick that session.
 * initEventOrSessionView must run after setContentView, since it finds its views by id. It must
 * also run before validate, which reads the checkbox and spinner it sets up. validate stores the
 * chosen session id in sessionId for the subclass.
 */
package com.alderen.shoutout.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.StringWithTag;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class CreateNewQCPDaddyActivity extends DaddyActivity {

    // Session handling variables
    CheckBox eventOrSession_CB;
    String sessionId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Drops one trailing lowercase 's' to make a singular label: "Polls" gives "Poll", while "QnA"
     * stays as it is. The name must be non-empty, or charAt(-1) throws.
     */
    private String removeSFromString(String name){

        if(name.charAt(name.length() - 1) == 's'){
            name = name.substring(0, name.length() - 1);
        }

        return name;
    }


    public void initEventOrSessionView(List<Session> sessionList){


        // figure the activity name dynamically
        String activityName = "P/C/Q";
        // The subclass type decides which menu item's alias labels the item. Any other subclass
        // keeps "P/C/Q", which removeSFromString leaves unchanged.
        if(this instanceof PollNewActivity){
            // I am a PollNewActivity
            Log.i("ShoutOutBag", className + "initEventOrSessionView()     PollQuestion");

            activityName = myApp.findMenuItemByRealName("Polls").getAliasName();
        }

        else if(this instanceof QuestionNewActivity){
            // I am a QuestionNewActivity
            Log.i("ShoutOutBag", className + "initEventOrSessionView()     Question");

            activityName = myApp.findMenuItemByRealName("QnA").getAliasName();
        }

        else if(this instanceof ContentNewActivity){
            // I am a ContentNewActivity
            Log.i("ShoutOutBag", className + "initEventOrSessionView()     Content");

            activityName = myApp.findMenuItemByRealName("Content").getAliasName();
        }

        else if(this instanceof NoteCreateActivity){

            Log.i("ShoutOutBag", className + "initEventOrSessionView()     Content");

            activityName = myApp.findMenuItemByRealName("notes").getAliasName();
        }


        activityName = removeSFromString(activityName);


        eventOrSession_CB = (CheckBox) findViewById(R.id.eventOrSession_CB);

        String sessionName = myApp.findMenuItemByRealName("Sessions").getAliasName();

        sessionName = removeSFromString(sessionName);

        // With aliases "Polls" and "Sessions", the checkbox reads "Is your Poll for a specific
        // Session?".
        eventOrSession_CB.setText("Is your " + activityName + " for a specific " + sessionName + "?");


        // session selection spinner
        selectSession_S = (Spinner) findViewById(R.id.selectSession_S);

        final LinearLayout session_LL = (LinearLayout) findViewById(R.id.session_LL);


        // A caller may pass its own session list; ContentNewActivity passes null, so the current
        // event's sessions are used.
        if(sessionList == null) {
            // fetching session list, only if not passed in parameter
            sessionList = myApp.getCurrentEvent().getSessionList();
        }

        List<StringWithTag> sessionsWithTag = new ArrayList<>();
        // Position 0 is a placeholder with a null tag, and validate treats it as no session
        // chosen. Every later entry carries its session id as the tag.
        sessionsWithTag.add(new StringWithTag("Select a session", null));

        for(Session s: sessionList){
            sessionsWithTag.add(new StringWithTag(s.getName(), s.getId()));
        }


        // using custom array adapter to allow line-wrapping in spinner
        ArrayAdapter<StringWithTag> sessionAdapter = new ArrayAdapter<StringWithTag>(this, R.layout.view_tv_spinner_item, R.id.spinnerItem_TV, sessionsWithTag){
            @Override
            public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
                final View v = super.getDropDownView(position, cnvtView, prnt);
                // setSingleLine(false) is posted to the view's queue, so it runs after
                // getDropDownView has returned, letting long session names wrap in the dropdown.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        ((TextView) v.findViewById(R.id.spinnerItem_TV)).setSingleLine(false);
                    }
                });
                return v;
            }
        };

        selectSession_S.setAdapter(sessionAdapter);


        // set listeners
        eventOrSession_CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                Log.i("ShoutOutBag", className + "Called onCheckedChanged from QCP Daddy     ");

                // Only visibility changes here. The spinner keeps its selection when the box is
                // unchecked, and validate ignores the spinner then.
                if(b) {
                    // CHECKED

                    session_LL.setVisibility(View.VISIBLE);

                }else{
                    // UNCHECKED

                    session_LL.setVisibility(View.GONE);

                }
            }
        });

    }



    /**
     * Returns false only when the checkbox is checked and the placeholder entry is selected; an
     * unchecked box always passes. sessionId is written only when the box is checked.
     */
    public boolean validate(){

        boolean valid = true;

        // session is MANDATORY when the checkbox is checked
        if(eventOrSession_CB.isChecked()) {

            // session ID
            sessionId = (String) ((StringWithTag) selectSession_S.getItemAtPosition(selectSession_S.getSelectedItemPosition())).getTag();

            if (sessionId == null) {

                valid = false;

                Snackbar sb = Snackbar.make(findViewById(android.R.id.content), "Select a session", Snackbar.LENGTH_SHORT);
                // Colours the snackbar's message text red so the missing session stands out.
                TextView tv = (TextView) sb.getView().findViewById(R.id.snackbar_text);
                tv.setTextColor(Color.RED);
                sb.show();
            }
        }

        return valid;
    }


}
