/*
 * Lets the logged-in user rate the current event and leave text feedback. initView shows the
 * configured question and tints the rating bar. If the user already gave feedback, it prefills the
 * rating, anonymity and text, locking the text until onEdit re-enables it. onPostFeedback
 * validates, checks connectivity and writes one Feedback map to the database under the event and
 * user id; on success it caches the feedback on currentEvent and closes. Admins also get a menu
 * action that opens FeedbackListActivity for event feedback.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Feedback;
import com.alderen.shoutout.model.FeedbackPref;
import com.alderen.shoutout.model.MenuItem;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RandomUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;
import java.util.Map;

public class FeedbackGiveActivity extends DaddyActivity
{
    String className = "FeedbackGiveActivity      ";

    @BindView(R.id.title_TV)           TextView title_TV;
    @BindView(R.id.ratingBar)          RatingBar ratingBar;
    @BindView(R.id.rating_TV)          TextView rating_TV;
    @BindView(R.id.feedback_ET)        EditText feedback_ET;
    @BindView(R.id.edit_IB)            ImageButton edit_IB;
    @BindView(R.id.editLabel_TV)       TextView editLabel_TV;
    @BindView(R.id.anonymous_CB)       CheckBox anonymous_CB;






    @Override
    public void initThings()     //***************initThings********************
    {
        super.initThings();

        // currentMenuItem may be null here; onCreate then falls back to the title "Feedback".
        currentMenuItem = myApp.findMenuItemByRealName("Feedback");
    }








    @Override
    public void initView()     //***************initView********************
    {
        super.initView();


        FeedbackPref feedbackPref = currentEvent.getPrefs().getFeedback();

        if(feedbackPref.getFeedbackQuestion()!=null)
            title_TV.setText(feedbackPref.getFeedbackQuestion());
        else
            Log.i("ShoutOutBag", className+"Feedback question NOT FOUND");




        // ColorStateList picks the first state set that matches, so an enabled bar is drawn in
        // colorAccent and a disabled one in gray_dark.
        int[][] states = new int[][] {
                new int[] {android.R.attr.state_enabled}, // enabled
                new int[] {-android.R.attr.state_enabled}, // disabled
                new int[] {-android.R.attr.state_checked}, // unchecked
                new int[] { android.R.attr.state_pressed}  // pressed
        };

        int[] colors = new int[] {
                colorAccent,
                ContextCompat.getColor(this, R.color.gray_dark),
                Color.GREEN,
                Color.BLUE
        };

        ColorStateList myList = new ColorStateList(states, colors);
        ratingBar.setProgressTintList(myList);







        Feedback loggedInUserFeedback = currentEvent.getLoggedInUserFeedback();

        if(loggedInUserFeedback!=null)
        {
            Log.i("ShoutOutBag", className+"Previous Feedback found");

            ratingBar.setRating((float)loggedInUserFeedback.getRating());
            // The change listener is attached only after initView, so the label for a restored
            // rating is set by hand here.
            setRatingText((float)loggedInUserFeedback.getRating());

            anonymous_CB.setChecked(loggedInUserFeedback.getIsAnonymous());

            String feedbackText = loggedInUserFeedback.getFeedback();
            // The text is locked only when earlier feedback has non-empty text; a rating-only
            // entry leaves the field editable.
            if(feedbackText!=null && feedbackText.length()>0)
            {
                feedback_ET.setText(feedbackText);
                feedback_ET.setEnabled(false);

                editLabel_TV.setText("Edit your feedback");
                edit_IB.setVisibility(View.VISIBLE);

                final View parent = (View) edit_IB.getParent();  // parent whose touch delegate enlarges the edit button's hit area
                // Posted so the hit rect is read after layout; before layout getHitRect gives an
                // empty rectangle.
                parent.post(new Runnable() {
                    @Override
                    public void run() {
                        final Rect rect = new Rect();
                        edit_IB.getHitRect(rect);
                        // 50 pixels on every side, so a 48x48 button gets a 148x148 area whose
                        // touches the parent forwards to it.
                        rect.top -= 50;    // increase top hit area
                        rect.left -= 50;   // increase left hit area
                        rect.bottom += 50; // increase bottom hit area
                        rect.right += 50;  // increase right hit area
                        parent.setTouchDelegate( new TouchDelegate( rect , edit_IB));
                    }
                });


            }

        }
    }






    @Override
    protected void onCreate(Bundle savedInstanceState)     //***************onCreate********************
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_give);

        ButterKnife.bind(this);


        initThings();




        // initView runs before the listener below is set, so restoring the rating does not fire
        // it.
        initView();




        if(currentMenuItem!=null)
        {
            String toolbarTitle="Feedback";
            if(currentMenuItem.getAliasName()!=null)
                toolbarTitle = currentMenuItem.getAliasName();
            setToolbar(toolbarTitle, false,null);
        }
        else
        {
            setToolbar("Feedback", false,null);
        }


        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                setRatingText(rating);
            }
        });


    }


    /**
     * Maps a rating to a word using strict thresholds: 4.5 gives "Great", 4.0 gives "Good", 1.0
     * gives "Terrible". A rating of 0 makes the label visible but leaves its text unchanged.
     */
    private void setRatingText(float rating)
    {
        rating_TV.setVisibility(View.VISIBLE);

        if(rating>4)
            rating_TV.setText("Great");
        else if(rating>3)
            rating_TV.setText("Good");
        else if(rating>2)
            rating_TV.setText("Okay");
        else if(rating>1)
            rating_TV.setText("Bad");
        else if(rating>0)
            rating_TV.setText("Terrible");

    }


    private boolean validate()
    {
        boolean valid=true;

        double rating = ratingBar.getRating();

        // A zero rating fails; any rating of 0.5 or more passes.
        if(rating<0.5)
        {
            Toast.makeText(this, "Give a rating", Toast.LENGTH_LONG).show();
            valid = false;
        }

        return valid;
    }


    public void onPostFeedback(View view)
    {
        RandomUtil.minimizeKeyboard(this);

        if(!validate())
            return;


        // The lambda receives the connectivity result; hasInternet gets it in both cases, and
        // nothing is posted when offline.
        new InternetCheck( isInternetAvailable -> {

            hasInternet(isInternetAvailable);

            if(!isInternetAvailable)
                Log.e("ShoutOutBag", className+"Internet NOT available");
            else
            {
                String uId = myApp.getLoggedInUser().getUid();
                String name = myApp.getLoggedInUserProfile().getName();
                String email = myApp.getLoggedInUser().getEmail();
                boolean isAnonymous = anonymous_CB.isChecked();

                // The text is trimmed before saving, and the rating is the bar's current float
                // value.
                Feedback feedback = new Feedback(ratingBar.getRating(),feedback_ET.getText().toString().trim(),uId,name, email, isAnonymous);

                Map<String, Object> feedbackValues = feedback.toMap();
                Map<String, Object> childUpdates = new HashMap<>();
                // The path ends with the user id, so updateChildren replaces any earlier event
                // feedback from this user rather than adding a second entry.
                childUpdates.put("/EventUserData/"+myApp.getCurrentEvent().getId()+"/Feedback/event/" + myApp.getLoggedInUser().getUid(), feedbackValues);



                progressDialog = createDialog.createProgressDialog(null, "Posting your feedback", false, null);
                // The progress dialog is shown before the write and dismissed first thing in the
                // completion callback, whether it succeeds or fails.
                initProgDAndHandler();


                mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener()
                {
                    @Override
                    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference)
                    {
                        dismissProgDAndHandler();

                        if (databaseError == null)
                        {
                            Log.i("ShoutOutBag", className+"Feedback has been posted.");
                            Toast.makeText(FeedbackGiveActivity.this, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();


                            // The cached event is updated and handed back to myApp, so a reopened
                            // screen prefills from the new feedback.
                            currentEvent.setLoggedInUserFeedback(feedback);
                            myApp.setCurrentEvent(currentEvent,className);


                            finish();
                        }
                        else
                        {
                            // On error the screen stays open with the entered values, so posting
                            // can be tried again.
                            Log.e("ShoutOutBag", className+"Error while posting Feedback");
                            Toast.makeText(FeedbackGiveActivity.this, "Error while posting Feedback", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }






    public void onCancel(View view)
    {
        finish();
    }


    public void onEdit(View view)
    {
        // Unlocks the text field that initView locked for existing feedback.
        feedback_ET.setEnabled(true);
    }







    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        Log.i("ShoutOutBag", className+"onCreateOptionsMenu");

        getMenuInflater().inflate(R.menu.menu_feedback, menu);

        // The feedback-list item is hidden for anyone who is not an admin.
        if(!myApp.amIAdmin())
            menu.findItem(R.id.feedback).setVisible(false);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item)
    {

        int id = item.getItemId();
        if (id == R.id.feedback)
        {
            nextIntent = new Intent(FeedbackGiveActivity.this, FeedbackListActivity.class);
            // "/event" makes FeedbackListActivity show event-level feedback.
            nextIntent.putExtra("feedbackType", "/event");
            startActivity(nextIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
