/*
 * Shows one row per event day, summing up either questions or content files depending on which
 * activity hosts the adapter. The constructor picks the menu item whose alias goes into each row's
 * title. onBindViewHolder looks up that day's sessions by the header title at the row position,
 * then writes a status line and shows or hides the arrow. Rows are counted from the child map but
 * resolved through the header list, so the two must stay in step.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.ContentEventActivity;
import com.alderen.shoutout.activity.QuestionListingActivity;
import com.alderen.shoutout.model.MenuItem;
import com.alderen.shoutout.model.Session;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;
import java.util.Map;

public class QCPSessionDaysRVAdapter extends RecyclerView.Adapter<QCPSessionDaysRVAdapter.MyViewHolder> {
    String className = "QCPSessionDaysRVAdapter         ";
    Context context;
    MyApp myApp;

    private List<String> _listDataHeader; // header titles
// child sessions keyed by header title
    private Map<String, List<Session>> _listDataChild;
    int colorAccent;
    LayoutInflater inflater;
    /**
     * Chosen once in the constructor from the hosting activity and stays null for any other
     * context. onBindViewHolder reads its alias for every row, so the adapter expects one of those
     * two activities as its context.
     */
    MenuItem currentMenuItem;
    DatabaseReference mDatabase;


    public QCPSessionDaysRVAdapter(Context context, List<String> listDataHeader,
                                   Map<String, List<Session>> listChildData) {
        this.context = context;
        myApp = (MyApp) context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;

        if (context instanceof QuestionListingActivity) {
            Log.i("ShoutOutBag", className + "context     QuestionListingActivity");
            currentMenuItem = myApp.findMenuItemByRealName("QnA");
        } else if (context instanceof ContentEventActivity) {
            Log.i("ShoutOutBag", className + "context     ContentEventActivity");
            currentMenuItem = myApp.findMenuItemByRealName("Content");
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_qpc_day, parent, false);

        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        List<Session> sessionsList = _listDataChild.get(_listDataHeader.get(position));
        // Days are counted from one: position 0 gives the alias followed by " for Day 1 Sessions".
        String developerString = currentMenuItem.getAliasName() + " for Day " + (position + 1 )+ " Sessions";
        holder.title_TV.setText(developerString);
        // The header text is the base of the status line, which is written to subTitle_TV at the
        // end of this method.
        String subSubTitleStr = _listDataHeader.get(position);
        // Reset to visible on every bind, because a recycled holder may still carry GONE from an
        // earlier day.
        holder.arrow_IV.setVisibility(View.VISIBLE);

        if (context instanceof QuestionListingActivity) {
            // the day is disabled only when none of its sessions allows questions
            boolean hasSessionQuestionsAllowed = false;
            // Once any session allows questions the flag stays true, since the else branch runs
            // only while it is still false. For example, sessions allowing no, yes, no end with
            // true. A day with no sessions ends with false.
            for (Session session : sessionsList){
                if (hasSessionQuestionsAllowed || session.getIsQuestionAllowed()){
                    hasSessionQuestionsAllowed = true;
                } else{
                    hasSessionQuestionsAllowed = false;
                }
            }
            if(!hasSessionQuestionsAllowed){
                subSubTitleStr = subSubTitleStr + " | Disabled";
                holder.arrow_IV.setVisibility(View.GONE);
            }
        }else if (context instanceof ContentEventActivity) {
            List<?> contentsOfThisSession;
            int totalContentOfThisDay = 0;
            // Adds up the content list size of every session of the day. For example, two sessions
            // with 3 and 0 files give the header followed by " | 3 Files", and the arrow stays
            // visible.
            for (Session session : sessionsList){
                contentsOfThisSession = myApp.getContentOfSession(session.getId());
                totalContentOfThisDay = totalContentOfThisDay + contentsOfThisSession.size();
            }
            subSubTitleStr = subSubTitleStr + " | " + totalContentOfThisDay + " Files";
            // A day without any files hides the arrow, since there is nothing to open.
            if (totalContentOfThisDay == 0){
                holder.arrow_IV.setVisibility(View.GONE);
            }

        }
        holder.subTitle_TV.setText(subSubTitleStr);

    }

    @Override
    public int getItemCount() {
        // Counts map entries, not headers, so each header needs exactly one entry in the map.
        return _listDataChild.size();
    }


    /**
     * Holds the views of one element_qpc_day row. ButterKnife.bind fills the annotated fields from
     * the view passed in, and this adapter never writes subSubTitle_TV.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_TV)
        TextView title_TV;
        @BindView(R.id.subTitle_TV)
        TextView subTitle_TV;
        @BindView(R.id.subSubTitle_TV)
        TextView subSubTitle_TV;
        @BindView(R.id.arrow_IV)
        ImageView arrow_IV;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
