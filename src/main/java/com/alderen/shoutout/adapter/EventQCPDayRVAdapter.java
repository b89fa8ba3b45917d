/*
 * Lists Session items, showing each session's name and either its question count or a "not
 * allowed" note. The count comes from myApp.getQuestionsOfSession, looked up by session id on
 * every bind. The count therefore reflects whatever the app object holds when the row is drawn,
 * not when the adapter was built. The row count is the size of the session list passed in.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Session;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class EventQCPDayRVAdapter extends RecyclerView.Adapter<EventQCPDayRVAdapter.MyViewHolder> {

    /**
     * Prefix for this adapter's log lines under the "ShoutOutBag" tag.
     */
    String className = "QuestionRVAdapter     ";

    Context context;
    LayoutInflater inflater;
    MyApp myApp;
    DatabaseReference mDatabase;
    /**
     * Sessions shown in order; getItemCount() and onBindViewHolder() both read from this list.
     */
    private List<Session> _sessionList;
    int colorAccent;

    public EventQCPDayRVAdapter(Context context, List<Session> sessionList) {
        this.context = context;
        myApp = (MyApp) context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        this._sessionList = sessionList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i("ShoutOutBag", className + "onCreateViewHolder()");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_qpc_day, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.i("ShoutOutBag", className + "onBindViewHolder()");

        Session session = _sessionList.get(position);
        holder.title_TV.setText(session.getName());
        // Sessions that allow questions show the number held by myApp, for example "3 Questions".
        // All others show a fixed text.
        if (session.getIsQuestionAllowed()) {
            int numberOfQuestions = myApp.getQuestionsOfSession(session.getId()).size();
            holder.subTitle_TV.setText(numberOfQuestions + " Questions");
        } else {
            holder.subTitle_TV.setText("Questions Not Allowed");
        }

    }

    @Override
    public int getItemCount() {
        return _sessionList.size();
    }

    /**
     * Row holder; ButterKnife.bind fills the three text views through the generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        //...................View Binding ...................
        @BindView(R.id.title_TV)
        TextView title_TV;
        @BindView(R.id.subTitle_TV)
        TextView subTitle_TV;
        @BindView(R.id.subSubTitle_TV)
        TextView subSubTitle_TV;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
