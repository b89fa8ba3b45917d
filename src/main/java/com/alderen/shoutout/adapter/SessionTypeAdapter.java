/*
 * Shows a list of SessionType entries in a RecyclerView, one checkbox-and-label row each.
 * onCreateViewHolder inflates element_session_type and binds its views through MyViewHolder.
 * onBindViewHolder copies the name and checked state from albumList by position, and getItemCount
 * sizes the list from that same list.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.SessionType;

import java.util.List;

public class SessionTypeAdapter extends RecyclerView.Adapter<SessionTypeAdapter.MyViewHolder> {
    private Context mContext;
    private List<SessionType> albumList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_CB) CheckBox type_CB;
        @BindView(R.id.type_TV) TextView type_TV;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show once the owner notifies the
     * adapter.
     */
    public SessionTypeAdapter(Context mContext, List<SessionType> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_session_type, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        SessionType sessionType = albumList.get(position);
        holder.type_TV.setText(sessionType.getName());
        // Checked state is set on every bind, so a recycled row never keeps a previous entry's
        // tick.
        holder.type_CB.setChecked(sessionType.isChecked());
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

}
