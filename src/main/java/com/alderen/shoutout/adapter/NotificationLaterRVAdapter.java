/*
 * Lists notifications in a RecyclerView as plain rows of title and message, with no click
 * handling. The list passed to the constructor is used directly as the backing data, and its size
 * is the item count.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Notification;
import com.alderen.shoutout.util.CMUtil;

import java.util.List;

public class NotificationLaterRVAdapter extends RecyclerView.Adapter<NotificationLaterRVAdapter.MyViewHolder> {

    String className = "NotificationLaterRVAdapter     ";
    Context context;
    MyApp myApp;
    List<Notification> notificationLaterList;
    CMUtil cmUtil;

    public NotificationLaterRVAdapter(Context context, List<Notification> notificationLaterList) {
        this.context = context;
        this.notificationLaterList = notificationLaterList;
        myApp = (MyApp) this.context.getApplicationContext();
        cmUtil = new CMUtil(myApp, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int p2) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.element_notif_later, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Each bind overwrites both texts, so a recycled row never keeps the previous
        // notification's title or message.
        final Notification temp = notificationLaterList.get(position);

        holder.title_TV.setText(temp.getTitle());
        holder.message_TV.setText(temp.getMessage());
    }

    @Override
    public int getItemCount() {
        return notificationLaterList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * NotificationLaterRVAdapter$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_TV)
        TextView title_TV;

        @BindView(R.id.message_TV)
        TextView message_TV;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
