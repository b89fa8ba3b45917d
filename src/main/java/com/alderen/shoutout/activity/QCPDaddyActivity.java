/*
 * Base activity for screens that list an event's sessions grouped by day; tapping a day opens
 * QCPSingleDayAllSessionsActivity with that day's sessions. initThings sorts the event's sessions
 * and groups them under a formatted day string, and initView binds those groups to sessionDays_RV.
 * What a click does depends on the runtime subclass: QuestionListingActivity opens the day only if
 * some session allows questions, and ContentEventActivity only if some session has content. Any
 * other subclass does nothing on a click.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.QCPSessionDaysRVAdapter;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.DateFormatter;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class QCPDaddyActivity extends DaddyActivity
{
    @BindView(R.id.eventQCPTitle_TV)
    TextView eventQCPTitle_TV;

    @BindView(R.id.eventQCP_RV)
    RecyclerView eventQCP_RV;

    @BindView(R.id.eventQCP_CV)
    CardView eventQCP_CV;

    @BindView(R.id.sessionDays_RV)
    RecyclerView sessionDays_RV;

    QCPSessionDaysRVAdapter adapter;

    /**
     * Maps a day string to that day's sessions. LinkedHashMap keeps days in the order they were
     * first added, which matches listDataHeader, so adapter positions line up with both.
     */
    LinkedHashMap<String,List<Session>> listDataChild;

    /**
     * Day strings in sorted order; the row at position i in sessionDays_RV is
     * listDataHeader.get(i).
     */
    List<String> listDataHeader;

    @Override
    public void initThings()
    {
        // -----------DO NOT CHANGE THIS SEQUENCE --------------
        super.initThings();
        // One header per session day, in time order, keying that day's sessions.
        listDataHeader = new ArrayList<>();
        listDataChild = new LinkedHashMap<>();
        // Sorts a copy, so the event's own list keeps its order. The order comes from Session's
        // natural ordering.
        List<Session> sessionList = new ArrayList<>(currentEvent.getSessionList());
        Collections.sort(sessionList);
        for (Session session : sessionList) {
            // The start time string is parsed and turned back into a date string, so sessions on
            // the same day share one key. For example, two sessions on one day give one header
            // with two children.
            String day = DateFormatter.getStringFromDate(DateFormatter.formatStringToDateEvent(session.getStartTime()));
            if (!listDataChild.containsKey(day)) {
                listDataHeader.add(day);
                listDataChild.put(day, new ArrayList<>());
            }
            listDataChild.get(day).add(session);
        }
    }

    @Override
    public void initView()
    {
        // -----------DO NOT CHANGE THIS SEQUENCE --------------
        super.initView();
        // Set up once: initThings and initView rerun on every refresh, which only rebinds the adapter.
        if(adapter == null && listDataHeader != null && listDataHeader.size() > 0)
        {
            adapter = new QCPSessionDaysRVAdapter(this,listDataHeader,listDataChild);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            sessionDays_RV.setLayoutManager(llm);
            sessionDays_RV.setItemAnimator(new DefaultItemAnimator());
            RVSpacingUtil.VerticalSpaceItemDecoration itemDecoration = new RVSpacingUtil.VerticalSpaceItemDecoration(10);
            sessionDays_RV.addItemDecoration(itemDecoration);
            sessionDays_RV.setAdapter(adapter);

            ItemClickSupport.addTo(sessionDays_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public  void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    Log.i("ShoutOutBag", className+"   position : "+position);
                    // The tapped position selects the header. The day's sessions are passed as
                    // JSON with a day number counted from 1, so position 0 sends dayNo 1.
                    List<Session> sessionList = listDataChild.get(listDataHeader.get(position));
                    nextIntent = new Intent(QCPDaddyActivity.this, QCPSingleDayAllSessionsActivity.class);
                    nextIntent.putExtra("sessionDayList",gson.toJson(sessionList));
                    nextIntent.putExtra("dayNo",position+1);

                    if(QCPDaddyActivity.this instanceof QuestionListingActivity)
                    {
                        Log.i("ShoutOutBag",className+"     context     QuestionListingActivity");
                        boolean questionAllowed = false;

                        // questionAllowed becomes true at the first session whose
                        // getIsQuestionAllowed is true, and the loop stops there. If no session
                        // allows questions, it stays false.
                        for(Session session:sessionList)
                        {
                            if(!questionAllowed && !session.getIsQuestionAllowed())
                            {
                                questionAllowed = false;
                            }
                            else
                            {
                                questionAllowed = true;
                                break;
                            }
                        }

                        if(questionAllowed)
                        {
                            nextIntent.putExtra("qcpType","Q");
                            startActivity(nextIntent);
                        }
                        else
                        {
                            Toast.makeText(QCPDaddyActivity.this,currentMenuItem.getAliasName() + " disabled for this day", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if(QCPDaddyActivity.this instanceof ContentEventActivity)
                    {
                        Log.i("ShoutOutBag",className+"     context     ContentEventActivity");
                        boolean contentAvailable = false;
                        for(Session session:sessionList)
                        {
                            // The day qualifies as soon as one session has at least one content
                            // item.
                            if(myApp.getContentOfSession(session.getId()).size() > 0)
                            {
                                contentAvailable = true;
                                break;
                            }
                        }

                        if(contentAvailable)
                        {
                            nextIntent.putExtra("qcpType","C");
                            startActivity(nextIntent);
                        }
                        else
                        {
                            Toast.makeText(QCPDaddyActivity.this, "No files to download", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
        else if(adapter != null && listDataHeader != null)
        {
            adapter = new QCPSessionDaysRVAdapter(this,listDataHeader,listDataChild);
            sessionDays_RV.setAdapter(adapter);
        }
    }
}
