/*
 * Shows one question chosen by the "questionId" extra and posts the user's reply to Firebase.
 * onCreate sets the layout, then runs initThings, the toolbar, findThings and initView, in that
 * order. That order matters because initView needs both the question found in initThings and the
 * text view found in findThings. onPostAnswer validates the reply and checks connectivity. It then
 * writes the answer and the event's userDataUpdatedAt in one update. On success it appends the
 * answer to the question and returns the question as JSON with RESULT_OK.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.QuestionAnswer;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RandomUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class QuestionReplyActivity extends DaddyActivity {

    Intent previousIntent;

    EditText answer_ET;
    TextView question_TV;
    Question selectedQuestion;

    @Override
    public void initThings(){
        super.initThings();

        previousIntent = getIntent();
        // The question comes from the app-level cache by id, not from a serialized extra, so the
        // answer is later appended to that cached object.
        selectedQuestion = myApp.getQuestionById(previousIntent.getStringExtra("questionId"));


    }

    private void findThings() {
        question_TV = findViewById(R.id.question_TV);
        answer_ET = findViewById(R.id.answer_ET);
    }

    @Override
    public void initView() {
        super.initView();
        Log.i("ShoutOutBag",className+"initView()");
        question_TV.setText(selectedQuestion.getQuestion());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_reply);
        initThings();
        setToolbar(getString(R.string.title_activity_question_reply), false, null);
        findThings();
        initView();

}

    /**
     * Trims the reply before checking it, so whitespace-only input such as "  " counts as empty
     * and shows the error.
     */
    private boolean validate() {
        boolean valid = true;

        String answer = answer_ET.getText().toString().trim();

        if (answer.length() < 1) {
            answer_ET.setError("Can't be  empty");
            valid = false;
        }

        return valid;
}

    public void onPostAnswer(View view) {
        RandomUtil.minimizeKeyboard(this);
        if (!validate()) {
            return;
        }

        new InternetCheck(new InternetCheck.Consumer() {
            @Override
            public void accept(Boolean internet) {

                hasInternet(internet);

                // With no connection, nothing is posted and no progress dialog is shown; only
                // hasInternet and a log entry run.
                if(!internet){
                    Log.e("ShoutOutBag",className+"Internet NOT available");
                    //Todo handle internet failure
                }else {


                    // A placeholder that the server replaces with its own time when the update is
                    // applied.
                    Object time = ServerValue.TIMESTAMP;

                    // The answer records the question, event and session ids, the reply text, and
                    // the user's name, email and role.
                    QuestionAnswer questionAnswer = new QuestionAnswer(selectedQuestion.getId(), currentEvent.getId(),
                            selectedQuestion.getSessionId(), answer_ET.getText().toString(),myApp.getLoggedInUserProfile().getName(), myApp.getLoggedInUserProfile().getEmail(),myApp.getLoggedInUserRole());

                    //Create a unique ID and store it


                    String key = mDatabase.child("/EventUserData").child(currentEvent.getId()).child("/QuestionAnswers")
                            .child(selectedQuestion.getId())
                            .push().getKey();

                    //Add to parent table
                    Map<String, Object> childUpdates = new HashMap<>();


                    // The key was pushed under the same QuestionAnswers/<questionId> path, and the
                    // answer is written there. The event's userDataUpdatedAt changes in the same
                    // atomic update.
                    childUpdates.put("/EventUserData/" + currentEvent.getId() + "/QuestionAnswers"  + "/"+ selectedQuestion.getId() + "/" + key, questionAnswer.toMap());
                    childUpdates.put("/EventUserData/" + myApp.getCurrentEvent().getId() + "/userDataUpdatedAt", time);


                    progressDialog = createDialog.createProgressDialog("Posting Answer", "This may take a while", true, null);
                    initProgDAndHandler();

                    mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {

                            // Dismissed before branching, so the dialog closes whether or not the
                            // write succeeded.
                            dismissProgDAndHandler();

                            if(databaseError == null) {
                                Toast.makeText(QuestionReplyActivity.this, "Your answer has been posted", Toast.LENGTH_SHORT).show();


                                // Appended to the cached question, so the JSON returned below
                                // already contains the new answer.
                                selectedQuestion.getQuestionAnswers().add(questionAnswer);

                                Intent intent = new Intent();
                                intent.putExtra("question",gson.toJson(selectedQuestion, Question.class));
                                //RESULT_OK would be the flag for successful posting
                                setResult(RESULT_OK, intent);

                                finish();
                            }
                            else {
                                // On failure the activity stays open with the reply intact for
                                // another attempt.
                                Log.e("ShoutOutBag",className+"Error while posting Question-Answer");
                                Toast.makeText(QuestionReplyActivity.this, "Error while posting Answer", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                }
            }
        });

    }
}
