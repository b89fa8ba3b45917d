/*
 * Shows the sessions of one day as collapsible rows, each with a header and a nested list, chosen
 * by the qcpType code passed in. The nested list holds either the session's questions or its
 * content files. The open or closed state is stored on each Session through isQCPVisible, so it
 * survives row recycling. A header click changes that state on this day's sessions and then
 * rebinds every row with notifyDataSetChanged. Questions are handed to QuestionRVAdapter after
 * sorting by likes in QuestionUtil.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.MenuItem;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.QuestionUtil;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class QCPSingleDaySessionsRVAdapter extends RecyclerView.Adapter<QCPSingleDaySessionsRVAdapter.MyViewHolder> {
    String className = "QCPSingleDaySessionsRVAdapter     ";
    Context context;
    MyApp myApp;
    int colorAccent;
    LayoutInflater inflater;
    private List<Session> sessionsOfDayList;
    MenuItem currentMenuItem;
    DatabaseReference mDatabase;
    /**
     * "Q" selects the QnA menu item, "C" the Content one and "P" the Polls one in the constructor.
     * onBindViewHolder fills the subtitle and nested list only for "Q" and "C".
     */
    String qcpType;

    public QCPSingleDaySessionsRVAdapter(Context context, List<Session> sessionsOfDayList, String qcpType) {
        this.context = context;
        myApp = (MyApp) context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        this.sessionsOfDayList = sessionsOfDayList;
        this.qcpType = qcpType;

        switch (qcpType) {
            case "P":
                currentMenuItem = myApp.findMenuItemByRealName("Polls");
                break;
            case "C":
                currentMenuItem = myApp.findMenuItemByRealName("Content");
                break;
            case "Q":
                currentMenuItem = myApp.findMenuItemByRealName("QnA");
                break;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("ShoutOutBag", className + "onCreateViewHolder()");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_qpc_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.i("ShoutOutBag", className + "onBindViewHolder()");
        final Session tempSession = sessionsOfDayList.get(position);
        holder.title_TV.setText(tempSession.getName());

        // A fresh layout manager and animator are set on every bind. They replace those left from
        // whichever session the recycled holder showed before.
        holder.qcp_RV.setLayoutManager(new LinearLayoutManager(context));
        holder.qcp_RV.setItemAnimator(new DefaultItemAnimator());
        // Holders are recycled, so the divider is added only when none is present; otherwise each
        // bind would stack another divider.
        if (holder.qcp_RV.getItemDecorationCount() == 0) {
            holder.qcp_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(context, R.drawable.divider));
        }
        List<Question> questionsOfSessionList;

        switch (qcpType) {
            case "Q":
                // A session that takes questions gets a count subtitle, for example "5 " followed
                // by the alias for five questions, and its nested list shows them sorted by likes.
                // Otherwise only the "Not Allowed" text is set.
                if (tempSession.getIsQuestionAllowed()) {
                    questionsOfSessionList = myApp.getQuestionsOfSession(tempSession.getId());
                    int questionCountOfSession = questionsOfSessionList.size();
                    String subTitleStr = questionCountOfSession + " " + currentMenuItem.getAliasName();
                    holder.subTitle_TV.setText(subTitleStr);
                    List<Question> sortedQuestionList;
                    sortedQuestionList = QuestionUtil.sortQuestionListByLikes(questionsOfSessionList);
                    QuestionRVAdapter questionRVAdapter = new QuestionRVAdapter(context, sortedQuestionList);
                    holder.qcp_RV.setAdapter(questionRVAdapter);
                } else {
                    holder.subTitle_TV.setText(currentMenuItem.getAliasName() + " Not Allowed");
                }
                break;
            case "C":
            Log.i("ShoutOutBag", className + "     context     ContentEventActivity");
            // The nested adapter is set only when there are files. With none, the subtitle reads
            // "0 Files" and the header click below never opens the row.
            List contentOfSessionList = myApp.getContentOfSession(tempSession.getId());
            holder.subTitle_TV.setText(contentOfSessionList.size() + " Files");
            if (contentOfSessionList.size() > 0) {
                ContentRVAdapter contentRVAdapter = new ContentRVAdapter(context, contentOfSessionList);
                holder.qcp_RV.setAdapter(contentRVAdapter);
            }
            break;
        }


        // Visibility comes from the session's stored flag, not the holder, so a recycled holder
        // shows the state of the session it now holds.
        if (tempSession.isQCPVisible()) {
            holder.qcp_RV.setVisibility(View.VISIBLE);
        } else {
            holder.qcp_RV.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each bind and captures this bind's position and
        // session.
        holder.text_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("ShoutOutBag", className + "text_LL      click      " + position);

                // Clicking an open row closes only that row. A closed row opens only when it has
                // something to show, after all sessions of the day are set closed. A closed row
                // with nothing to show stays closed, but the list is still refreshed.
                if (tempSession.isQCPVisible()) {
                    tempSession.setQCPVisible(false);
                } else {
                    // only one expandable session of the day is shown open at a time
                    if ((qcpType.equalsIgnoreCase("Q") && tempSession.getIsQuestionAllowed())
                            || (qcpType.equalsIgnoreCase("C") && myApp.getContentOfSession(tempSession.getId()).size() > 0)
                            ) {
                        for (Session session : sessionsOfDayList) {
                            session.setQCPVisible(false);
                        }

                        tempSession.setQCPVisible(true);
                    }
                }

                // Rebinds all rows, because opening one may close another row anywhere in the day.
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return sessionsOfDayList.size();
    }

    /**
     * Holds one element_qpc_list row, where text_LL is the clickable header and qcp_RV the nested
     * list. ButterKnife.bind fills both in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_LL)
        LinearLayout text_LL;
        @BindView(R.id.title_TV)
        TextView title_TV;
        @BindView(R.id.subTitle_TV)
        TextView subTitle_TV;
        @BindView(R.id.subSubTitle_TV)
        TextView subSubTitle_TV;
        @BindView(R.id.qcp_RV)
        RecyclerView qcp_RV;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
