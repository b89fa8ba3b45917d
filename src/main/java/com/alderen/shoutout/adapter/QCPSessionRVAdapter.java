/*
 * Lists the sessions it is given, one row each, with the session name as title and a question
 * status beneath it. It reuses the day-row layout element_qpc_day but fills only the title and
 * subtitle. The question counts are read from the application object each time a row is bound.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Session;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class QCPSessionRVAdapter extends RecyclerView.Adapter<QCPSessionRVAdapter.MyViewHolder> {
    String className = "QCPSessionRVAdapter     ";
    Context context;
    MyApp myApp;
    int colorAccent;
    LayoutInflater inflater;
    private List<Session> _sessionList;
    DatabaseReference mDatabase;

    public QCPSessionRVAdapter(Context context, List<Session> sessionList) {
        this.context = context;
        // The application context is cast to MyApp, so the app must run with that application
        // class. MyApp supplies the per-session question lists.
        myApp = (MyApp) context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        this._sessionList = sessionList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("ShoutOutBag", className + "onCreateViewHolder()");

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_qpc_day, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.i("ShoutOutBag", className + "onBindViewHolder()");
        // Row position indexes the session list directly, so list order is display order.
        Session tempSession = _sessionList.get(position);
        holder.title_TV.setText(tempSession.getName());
        // A session that takes questions shows its current count; for example, 4 questions give "4
        // Questions". Otherwise a fixed text is set, so a recycled row never keeps an earlier
        // count.
        if (tempSession.getIsQuestionAllowed()) {
            int questionCountOfSession = myApp.getQuestionsOfSession(tempSession.getId()).size();
            String subTitleStr = questionCountOfSession + " Questions";
            holder.subTitle_TV.setText(subTitleStr);
        } else {
            holder.subTitle_TV.setText("Questions Not Allowed");
        }

    }


    @Override
    public int getItemCount() {
        return _sessionList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_TV)
        TextView title_TV;
        @BindView(R.id.subTitle_TV)
        TextView subTitle_TV;
        @BindView(R.id.subSubTitle_TV)
        TextView subSubTitle_TV;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
