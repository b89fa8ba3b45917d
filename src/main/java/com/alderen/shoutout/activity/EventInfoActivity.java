/*
 * Fills the event summary screen from currentEvent once, when the activity is created. It writes
 * the attendance, speaker, session and feedback counts into the bound TextViews. It then builds
 * three blank-line-separated text lists: speakers with no sessions, sessions whose speakers are
 * not all covered by that session's topics, and topics with no speakers.
 */
package com.alderen.shoutout.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.SessionTopic;
import com.alderen.shoutout.model.Speaker;

import java.util.ArrayList;
import java.util.List;

/*
 * Shows the event's counts (attendance, speakers, sessions, feedback) and lists
 * speakers without sessions, sessions with speakers not covered by any topic,
 * and topics without speakers.
 */
public class EventInfoActivity extends DaddyActivity {
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.speakerCount_TV)
    TextView speakerCount_TV;
    @BindView(R.id.sessionCount_TV)
    TextView sessionCount_TV;
    @BindView(R.id.sessionFeedbackCount_TV)
    TextView sessionFeedbackCount_TV;
    @BindView(R.id.speakerFeedbackCount_TV)
    TextView speakerFeedbackCount_TV;
    @BindView(R.id.topicFeedbackCount_TV)
    TextView topicFeedbackCount_TV;
    @BindView(R.id.session_TV)
    TextView session_TV;
    @BindView(R.id.speaker_TV)
    TextView speaker_TV;
    @BindView(R.id.topics_TV)
    TextView topics_TV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_info);
        // Binding must happen before any setText call below, or the view fields are still null.
        ButterKnife.bind(this);
        // currentEvent is only read after initThings() has run.
        initThings();

        count.setText(""+currentEvent.getAttendanceCount());
        speakerCount_TV.setText(""+currentEvent.getSpeakerList().size());
        sessionCount_TV.setText(""+currentEvent.getSessionList().size());
        sessionFeedbackCount_TV.setText(currentEvent.getAllSessionsFeedback().size()+ " " + " ");
        speakerFeedbackCount_TV.setText(currentEvent.getAllSpeakersFeedback().size()+ "  ");
        // A speaker goes in this list when getSessionCount() is below 1, so a count of zero or
        // less qualifies.
        List<Speaker> problemSpeakers =  new ArrayList<>();
        List<Speaker> temp= currentEvent.getSpeakerList();
        for(int i=0;i<temp.size();i++){
            if(temp.get(i).getSessionCount()<1){
                problemSpeakers.add(temp.get(i));
            }
        }
        String stringTemp="";
        // Each name is followed by a blank line, and an empty list leaves the view showing an
        // empty string.
        for(int i=0;i<problemSpeakers.size();i++){
            stringTemp = stringTemp + problemSpeakers.get(i).getName() + "\n\n";
        }
        speaker_TV.setText(stringTemp);

        List<Session> tempSession = currentEvent.getSessionList();
        stringTemp = "";
        for(int i=0;i<tempSession.size();i++){
            Session tempS = tempSession.get(i);
            // The list is copied so that removeAll below does not change the session's own speaker
            // list.
            List<String> problemSpeakers2 =  new ArrayList<>(tempS.getSpeakerList());
            List<SessionTopic> temp2 = currentEvent.getTopicsOfSession(tempS.getId());
            for( int j=0;j<temp2.size();j++){
                // removeAll drops every entry equal to an id in the topic, duplicates included.
                // For example, session speakers [a, b, c] with topics covering [a] and [c] leave
                // [b].
                problemSpeakers2.removeAll(temp2.get(j).getSpeakerList());
            }
            // Sessions whose speakers are all covered by topics add nothing to the text.
            if(problemSpeakers2.size()<1){
            }else{
                String speakerList = "";
                for(int j=0;j<problemSpeakers2.size();j++){
                    Speaker temp3 = currentEvent.getSpeakerById(problemSpeakers2.get(j));
                    // Ids with no matching speaker are logged rather than listed, so a session can
                    // still appear with an empty name list.
                    if(temp3==null)
                    {
                        Log.w(className, "Problem session: " + tempS.getId()+ "   Problem speaker:  " + problemSpeakers2.get(j));
                    }else {
                        // Each name carries a trailing comma and spaces, including the last one.
                        speakerList = speakerList + temp3.getNameFinal() + ",  ";
                    }
                }
                stringTemp = stringTemp + tempS.getName() + "     " + speakerList + "\n\n";
            }

            session_TV.setText(stringTemp);
        }

        List<SessionTopic> topicTemp = currentEvent.getTopicList();
        stringTemp="";
        for(int i=0;i<topicTemp.size();i++){
            SessionTopic temp4 = topicTemp.get(i);
            // Only topics whose speaker list is empty are listed, each with its title and session
            // id.
            if(temp4.getSpeakerList().size()<1){
                stringTemp = stringTemp + temp4.getTitle() + "   session  " + temp4.getSessionId() + "\n\n";
            }
        }
        topics_TV.setText(stringTemp);
    }
}
