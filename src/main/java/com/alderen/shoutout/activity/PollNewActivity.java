/*
 * Shows a form for creating a poll question in the current event, or editing one, and saves it to
 * the database. onCreate binds the views, then initThings reads the intent extra to find the
 * question being edited or the poll a new question joins. initView then fills the type spinner and
 * the option rows, in edit mode pre-filling and locking fields from the existing question.
 * onAddNewOption and onDeleteOption change the option rows, and onRefresh validates the form,
 * builds the question and option records, and writes them under both the /EventWeb/ and /EventApp/
 * trees in one updateChildren call. Only after that write succeeds does it copy the same data into
 * currentEvent and finish with RESULT_OK.
 */
package com.alderen.shoutout.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.enums.PollReleaseType;
import com.alderen.shoutout.enums.PollType;
import com.alderen.shoutout.model.Poll;
import com.alderen.shoutout.model.PollOption;
import com.alderen.shoutout.model.PollQuestion;
import com.alderen.shoutout.model.StringWithTag;
import com.alderen.shoutout.util.RandomUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PollNewActivity extends CreateNewQCPDaddyActivity {

    @BindView(R.id.parent_NSV)NestedScrollView parent_NSV;
    @BindView(R.id.pollQuestion_ET)EditText pollQuestion_ET;
    @BindView(R.id.pollType_S)Spinner pollType_S;
    @BindView(R.id.releaseType_RG)RadioGroup releaseType_RG;
    @BindView(R.id.rb1)RadioButton rb1;        //Immediately
    @BindView(R.id.rb2)RadioButton rb2;        //On start event
    @BindView(R.id.rb3)RadioButton rb3;        //Manually

    @BindView(R.id.pollOptions_LL)LinearLayout pollOptions_LL;
    @BindView(R.id.mandatoryPoll_CB)
    CheckBox mandatoryPoll_CB;
    @BindView(R.id.allowOverwrite_CB)
    CheckBox allowOverwrite_CB;
    @BindView(R.id.showResults_CB)
    CheckBox showResults_CB;
    @BindView(R.id.showCorrectAnswer_CB)
    CheckBox showCorrectAnswer_CB;

    /**
     * Set in initThings and used by getPollOptionView, so initThings must run before any option
     * row is inflated.
     */
    LayoutInflater inflater;
    /**
     * Found by findThings rather than bound by ButterKnife. Each child is a row from
     * view_new_option_for_poll that holds a poll_ET field.
     */
    ViewGroup options_LL;
    Intent previousIntent;

    /**
     * Padded prefix for log lines, also passed as the caller tag to myApp.setCurrentEvent.
     */
    String className="PollNewActivity      ";

    /**
     * Non-null means edit mode: fields are pre-filled and locked, and the saved question keeps
     * this id.
     */
    PollQuestion selectedPoll;
    /**
     * Used only when selectedPoll is null: the new question is appended to this poll's question
     * list instead of creating a new poll.
     */
    Poll parentPoll;

    @Override
    public void initThings() {
        super.initThings();

        previousIntent=getIntent();
        // "WERWE" names the poll question to edit, or the poll a new question joins; without it
        // the question makes a new poll of its own. currentEvent must already be set by
        // super.initThings().
        String pollId = previousIntent.getStringExtra("WERWE");
        if (pollId!=null){
            selectedPoll=currentEvent.getPollQuestionById(pollId);
            parentPoll=currentEvent.getPollById(pollId);
        }

        inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void findThings() {

        pollQuestion_ET =findViewById(R.id.pollQuestion_ET);
        options_LL =findViewById(R.id.options_LL);
    }

    /**
     * Scans the items in order and compares each item's toString case-insensitively with myString.
     * If nothing matches it returns 0, which selects the first entry.
     */
    private int getIndex(Spinner spinner, String myString){

        for (int i=0;i<spinner.getCount();i++){
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)){
                return i;
            }
        }

        return 0;
    }


    @Override
    public void initView() {
        super.initView();

        Log.i("ShoutOutBag", "PollNewActivity     initView()");

        // Each radio button carries its release type as a tag.
        rb1.setTag(PollReleaseType.IMMEDIATELY);
        rb2.setTag(PollReleaseType.ONSTART);
        rb3.setTag(PollReleaseType.MANUALLY);

        initEventOrSessionView(null);
        if (previousIntent.hasExtra("sessionId")){
            Toast.makeText(this,"TODO - Session",Toast.LENGTH_SHORT).show();
        }

        final List<StringWithTag> pollTypes = new ArrayList<StringWithTag>();
        pollTypes.add(new StringWithTag("MCQ(with 1 answer)", PollType.MCQ_SINGLE));
        pollTypes.add(new StringWithTag("MCQ(with multiple answers)", PollType.MCQ_MULTIPLE));
        pollTypes.add(new StringWithTag("Rating", PollType.RATING));
        pollTypes.add(new StringWithTag("Text", PollType.TEXT));
        pollTypes.add(new StringWithTag("Number", PollType.NUMBER));

        ArrayAdapter<StringWithTag> adapter= new ArrayAdapter<StringWithTag>(this,R.layout.view_tv_spinner_item, R.id.spinnerItem_TV,pollTypes){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                final View v = super.getDropDownView(position, convertView, parent);
                // setSingleLine(false) is posted to run after super has bound the row, so long
                // labels can wrap in the dropdown list.
                v.post(new Runnable() {
                    public void run() {
                        TextView tv = (TextView) v.findViewById(R.id.spinnerItem_TV);
                        tv.setSingleLine(false);
                    }
                });
                return v;
            }

        };
        pollType_S.setAdapter(adapter);

        pollType_S.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The selected item's tag is its PollType, and only the two MCQ types show the
                // options section.
                PollType pollType= (PollType) ((StringWithTag)pollType_S.getItemAtPosition(position)).getTag();

                Log.i("ShoutOutBag", className +pollType.name());

                if (pollType==PollType.MCQ_SINGLE||pollType==PollType.MCQ_MULTIPLE){
                    pollOptions_LL.setVisibility(View.VISIBLE);
                }else {
                    pollOptions_LL.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Add initial 2 empty options
        RelativeLayout view = getPollOptionView();
        // Two blank rows give a new MCQ the minimum number of options that validate requires once
        // both are filled.
        options_LL.addView(view);
        view = getPollOptionView();
        options_LL.addView(view);

        // Edit mode: the question type is locked, so the stored options cannot be reinterpreted
        // under another type.
        if (selectedPoll!=null){
            pollQuestion_ET.setText(selectedPoll.getPollQuestion());
            if (selectedPoll.getPollType()!=null){
                pollType_S.setSelection(getIndex(pollType_S,selectedPoll.getPollType().getText()));
                pollType_S.setEnabled(false);
            }

            mandatoryPoll_CB.setChecked(selectedPoll.getIsMandatory());
            showResults_CB.setChecked(selectedPoll.getShowResult());
            showCorrectAnswer_CB.setChecked(selectedPoll.isShowCorrectAnswer());
            // Edits always overwrite the existing question, so this box is forced on and disabled.
            allowOverwrite_CB.setChecked(true);
            allowOverwrite_CB.setEnabled(false);

            if (selectedPoll.getPollType()!=null){
                if (selectedPoll.getPollType()==PollType.MCQ_SINGLE || selectedPoll.getPollType()==PollType.MCQ_MULTIPLE){
                    //Populate options too
                    options_LL.removeAllViews();

                    PollOption pollOption;
                    RelativeLayout optionLayout;
                    EditText option_ET;

                    for (int i=0;i<selectedPoll.getOptions().size();i++){
                        // Option ids are resolved through the event's option map, and an id
                        // missing from the map produces no row. For example, three ids with one
                        // unknown give two rows.
                        pollOption=currentEvent.getPollOptionMap().get(selectedPoll.getOptions().get(i));
                        if (pollOption!=null){
                            optionLayout=getPollOptionView();
                            option_ET=optionLayout.findViewById(R.id.poll_ET);
                            // The tag keeps the option's existing id, so onRefresh reuses it
                            // instead of pushing a new key.
                            option_ET.setTag(pollOption.getId());
                            option_ET.setText(pollOption.getOption());
                            option_ET.setEnabled(false);
                            options_LL.addView(optionLayout);
                        }
                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll_new);

        // Binding has to come first because initView and validate use the bound fields. findThings
        // must run before initView, which adds rows to options_LL.
        ButterKnife.bind(this);

        initThings();
        setToolbar("New PollQuestion", true,null);
        findThings();
        initView();
    }

    /**
     * Returns a detached row; the caller adds it to options_LL.
     */
    private RelativeLayout getPollOptionView() {
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.view_new_option_for_poll, null, false);
        return view;
    }


    /**
     * Checks every row, not just the last one, and marks each blank row with an error. It returns
     * false if any row is blank and true when there are no rows.
     */
    private boolean isPreviousOptionFilled() {

        int totalViews = options_LL.getChildCount();
        EditText lastOption_ET;
        boolean valid=true;

        for (int i = 0; i < totalViews; i++) {
            lastOption_ET = options_LL.getChildAt(i).findViewById(R.id.poll_ET);
            if (lastOption_ET.getText().toString().trim().length() < 1) {
                lastOption_ET.setError("Empty option");
                valid=false;
            }
        }

        return valid;
    }


    /**
     * A new row is added only when every existing row has text. The scroll is posted so it runs
     * after the new row is laid out.
     */
    public void onAddNewOption(View view) {

        if (!isPreviousOptionFilled())
            return;

        RelativeLayout newOptionView = getPollOptionView();
        options_LL.addView(newOptionView);

        parent_NSV.post(()->parent_NSV.fullScroll(View.FOCUS_DOWN));
    }

    /**
     * The clicked view's parent is the option row. No minimum is enforced here; validate reports
     * fewer than two options.
     */
    public void onDeleteOption(View view) {

        options_LL.removeView((View) view.getParent());

    }

    /**
     * Starts from the base class result and keeps checking after a failure, so every error appears
     * at once. For example, three rows with one blank give totalOptions 3 and nonEmptyOptions 2,
     * which passes.
     */
    @Override
    public boolean validate() {

        boolean valid= super.validate();

        if (pollQuestion_ET.getText().toString().trim().length()<1){
            pollQuestion_ET.setError("Please enter a poll question.");
            valid=false;
        }

        PollType currentPollType= (PollType) ((StringWithTag)pollType_S.getItemAtPosition(pollType_S.getSelectedItemPosition())).getTag();
        Log.i("ShoutOutBag", className + currentPollType.name());
        if (currentPollType==PollType.MCQ_SINGLE||currentPollType==PollType.MCQ_MULTIPLE){
            EditText option_ET;
            int totalOptions=options_LL.getChildCount(),nonEmptyOptions=0;

            if (totalOptions<2){
                Toast.makeText(this,"The poll must have atleast 2 options",Toast.LENGTH_LONG).show();
                valid=false;
            }

            for (int i=0;i<totalOptions;i++){
                option_ET=options_LL.getChildAt(i).findViewById(R.id.poll_ET);
                if (option_ET.getText().toString().trim().length()>0){
                    nonEmptyOptions++;
                }
            }

            if (nonEmptyOptions<2){
                Toast.makeText(this,"2 options atleast",Toast.LENGTH_LONG).show();
                valid= false;
            }
        }

        return valid;
    }

    public void onRefresh(View view) {

        RandomUtil.minimizeKeyboard(this);
        if (!validate())
            return ;

        PollType pollType= (PollType) ((StringWithTag)pollType_S.getItemAtPosition(pollType_S.getSelectedItemPosition())).getTag();
        // A fresh PollQuestion is built even when editing. The old answers are copied onto it only
        // after the save succeeds.
        PollQuestion pollQuestion=new PollQuestion(pollQuestion_ET.getText().toString(),pollType,null ,myApp.getLoggedInUserProfile().getEmail(),myApp.getLoggedInUserRole());
        pollQuestion.setMandatoryAnswerResultOverwrite(mandatoryPoll_CB.isChecked(),showCorrectAnswer_CB.isChecked(),showResults_CB.isChecked(),allowOverwrite_CB.isChecked() );
        String pollId;
        if (selectedPoll!=null){
            pollId=selectedPoll.getId();
        }else {
            // push().getKey() only creates a new key here; nothing is written until
            // updateChildren.
            pollId = mDatabase.child("/PollQuestion").push().getKey();
        }
        pollQuestion.setId(pollId);

        Map<String,Object> allPollData=new HashMap<>();
            List<String> pollOptions=new ArrayList<>();
            Map<String,PollOption> optionMaps=new HashMap<>();
            PollOption pollOption;
            EditText option_ET;
            String optionId="";
            int totalOptions=options_LL.getChildCount();

            for (int i=0;i<totalOptions;i++){
                option_ET=options_LL.getChildAt(i).findViewById(R.id.poll_ET);
                // Tagged rows keep their stored id, and untagged rows get a new key.
                if (option_ET.getTag()!=null)
                    optionId= (String) option_ET.getTag();
                else
                    optionId = mDatabase.child("/PollOptions").push().getKey();

                // Only non-blank rows are stored, and only for MCQ types. For any other type the
                // question's option list stays empty.
                if ((pollType==PollType.MCQ_SINGLE||pollType==PollType.MCQ_MULTIPLE) && option_ET.getText().toString().trim().length()>0){
                    pollOption=new PollOption(optionId,option_ET.getText().toString());
                    pollOptions.add(optionId);
                    // Every record is written with the same payload under both /EventWeb/ and
                    // /EventApp/.
                    allPollData.put("/EventWeb/"+myApp.getCurrentEvent().getId()+"/PollOptions/" + optionId, pollOption.toMap());
                    allPollData.put("/EventApp/"+myApp.getCurrentEvent().getId()+"/PollOptions/" + optionId, pollOption.toMap());

                    optionMaps.put(optionId,pollOption);
                }
            }

            pollQuestion.setOptions(pollOptions);
            allPollData.put("/EventWeb/"+myApp.getCurrentEvent().getId()+"/PollQuestion/" + pollId, pollQuestion.toMap());
            allPollData.put("/EventApp/"+myApp.getCurrentEvent().getId()+"/PollQuestion/" + pollId, pollQuestion.toMap());

            Map<String,Object> newPoll=new HashMap<>();
            // There are three cases. An edit writes no Poll node. A new question joining
            // parentPoll is stored at index questions.size(), so a poll with 2 questions gets it
            // at .../questions/2. A standalone question gets a new Poll with the same id,
            // positioned after the existing polls and released only if the first release option is
            // checked.
            if (selectedPoll==null && parentPoll!=null){
                for (String tree : new String[]{"/EventWeb/", "/EventApp/"})
                    allPollData.put(tree+currentEvent.getId()+"/Poll/"+parentPoll.getId()+"/questions/"+parentPoll.getQuestions().size(), pollId);
            }else if (selectedPoll==null){
                newPoll.put("id", pollId);
                newPoll.put("title", pollQuestion.getPollQuestion());
                newPoll.put("sessionId", sessionId);
                newPoll.put("position", currentEvent.getPollList().size());
                newPoll.put("questions", Collections.singletonList(pollId));
                newPoll.put("isReleased", rb1.isChecked());
                allPollData.put("/EventWeb/"+currentEvent.getId()+"/Poll/"+pollId, newPoll);
                allPollData.put("/EventApp/"+currentEvent.getId()+"/Poll/"+pollId, newPoll);
            }

            // All paths go in one call. On error nothing in memory is changed and the screen stays
            // open.
            mDatabase.updateChildren(allPollData, (databaseError, databaseReference) -> {
                if (databaseError!=null){
                    Toast.makeText(this,"Error while saving the poll",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectedPoll!=null)
                    pollQuestion.setAnswers(selectedPoll.getAnswers());
                currentEvent.getPollQuestionMap().put(pollId, pollQuestion);
                currentEvent.getPollOptionMap().putAll(optionMaps);
                if (selectedPoll==null && parentPoll!=null)
                    parentPoll.getQuestions().add(pollId);
                else if (selectedPoll==null)
                    currentEvent.replacePoll(gson.fromJson(gson.toJson(newPoll), Poll.class));
                myApp.setCurrentEvent(currentEvent, className);
                setResult(RESULT_OK);
                finish();
            });
    }
}
