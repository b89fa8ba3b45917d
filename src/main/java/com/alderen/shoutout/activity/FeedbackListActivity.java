/*
 * Shows feedback entries and their average rating for either the whole event or one session. The
 * choice comes from the "feedbackType" intent extra ("/event" or "/session"), with a "sessionId"
 * extra for sessions. The list comes from currentEvent; for a session it is filtered out of the
 * feedback for all sessions. The average line and the RecyclerView are filled only when the chosen
 * list has entries.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.FeedbackRVAdapter;
import com.alderen.shoutout.model.Feedback;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends DaddyActivity
{

    @BindView(R.id.avgRating_TV)           TextView avgRating_TV;
    @BindView(R.id.feedbackType_TV)        TextView feedbackType_TV;
    @BindView(R.id.feedback_RV)            RecyclerView feedback_RV;

    Intent previousIntent;


    @Override
    public void initThings()     //***************initThings********************
    {
        super.initThings();

        currentMenuItem = myApp.findMenuItemByRealName("Feedback");

        previousIntent = getIntent();
    }









    @Override
    protected void onCreate(Bundle savedInstanceState)     //***************onCreate********************
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);

        ButterKnife.bind(this);


        initThings();



        // The title is the alias of the "Feedback" menu item found in initThings.
        setToolbar(currentMenuItem.getAliasName(), false,null);


        String feedbackType = previousIntent.getStringExtra("feedbackType");

        // Without a type extra, nothing below the toolbar is filled in.
        if(feedbackType!=null)
        {
            // Event feedback is the default; an unrecognised type keeps it but sets no label.
            List<Feedback> listOfFeedback = currentEvent.getFeedbackList();


            switch (feedbackType)
            {
                case "/event":

                    feedbackType_TV.setText("Feedback for EVENT");
                    break;

                case "/session":

                    String sessionId = previousIntent.getStringExtra("sessionId");


                    Session session = currentEvent.getSessionById(sessionId);


                    // The rows and average are this session's share of getAllSessionsFeedback.
                    listOfFeedback = new ArrayList<>();
                    // Only entries whose session id equals the requested one are kept.
                    for (Feedback feedback : currentEvent.getAllSessionsFeedback())
                        if (sessionId.equals(feedback.getSessionId()))
                            listOfFeedback.add(feedback);

                    feedbackType_TV.setText("Feedback for session - "+session.getName());

                    break;
            }


            if(listOfFeedback!=null && listOfFeedback.size()>0)
            {
                double total = 0;

                for(int i=0; i<listOfFeedback.size(); i++)
                    total+=listOfFeedback.get(i).getRating();

                // A plain arithmetic mean: ratings 4, 5 and 3 give a total of 12 and "Avg rating:
                // 4.0   (3answers)".
                avgRating_TV.setText("Avg rating: "+(total/listOfFeedback.size())+"   (" + listOfFeedback.size() + "answers)");



                FeedbackRVAdapter rvAdapter = new FeedbackRVAdapter(this,listOfFeedback);

                feedback_RV.setLayoutManager(new LinearLayoutManager(this));
                feedback_RV.setItemAnimator(new DefaultItemAnimator());
                feedback_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));
                feedback_RV.setAdapter(rvAdapter);
            }

        }



    }


}
