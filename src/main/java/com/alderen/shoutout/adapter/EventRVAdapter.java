/*
 * Shows BasicInfo events as rows with alias, name and a start time split into day, month and
 * weekday/time parts. The row behaviour depends on headerType. "Popular Events" shows a lock icon
 * for password events. "Events Created By Me" opens a menu that broadcasts a review or publish
 * action for the event id. "Recently Searched Events" opens a menu that broadcasts a removal
 * request for the alias id. The broadcasts go through LocalBroadcastManager, so only receivers
 * registered in this app get them. swapHeader changes the mode for rows bound afterwards.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.BasicInfo;
import com.alderen.shoutout.util.DateFormatter;

import java.util.Date;
import java.util.List;

public class EventRVAdapter extends RecyclerView.Adapter<EventRVAdapter.ViewHolder> {
    String className = "EventRVAdapter      ";

    Context context;
    /**
     * Compared as exact strings in the switch, but case-insensitively for "Popular Events".
     */
    String headerType;
    private final List<BasicInfo> basicInfoList;

    public EventRVAdapter(Context context, List<BasicInfo> basicInfoList, String headerType) {
        this.context = context;
        this.basicInfoList = basicInfoList;
        this.headerType = headerType;

    }


    /**
     * Only changes the field; rows already on screen keep their old icon and listener until they
     * are bound again.
     */
    public void swapHeader(String newHeaderType) {
        headerType = newHeaderType;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BasicInfo tempBasicInfo = basicInfoList.get(position);

        //for icon date Time format
        {
            holder.alias_TV.setText(tempBasicInfo.getAliasId());
            holder.name_TV.setText(tempBasicInfo.getName());

            String startTime = tempBasicInfo.getStartTime();
            Date tempDate = DateFormatter.formatStringToDateEvent(startTime);
            // The pattern splits on spaces into four parts: day of month, short month, weekday
            // with its trailing comma, and the time with its marker. Index 2 plus index 3 gives a
            // text like "Weekday, hh:mmPM".
            String _formattedDate[] = DateFormatter.formatDateToString(tempDate, "dd MMM EEEE, hh:mmaa").split(" ");


            holder.date_TV.setText(_formattedDate[2] + " " + _formattedDate[3]);
            holder.day_TV.setText(_formattedDate[0]);
            holder.month_TV.setText(_formattedDate[1]);


            // Under "Popular Events" the icon appears only as a lock for password events. Every
            // other header always shows the icon with its existing image.
            if(headerType.equalsIgnoreCase("Popular Events")) {
                if (tempBasicInfo.getHasPassword()) {
                    holder.optionIcon_IV.setVisibility(View.VISIBLE);
                    holder.optionIcon_IV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lock_black_48dp));
                } else {
                    holder.optionIcon_IV.setVisibility(View.GONE);
                }
            } else {
                holder.optionIcon_IV.setVisibility(View.VISIBLE);
            }

            // Resets the listener so a recycled holder cannot keep a menu from a row bound under
            // another header. Headers not named in the switch are left with no click action.
            holder.optionIcon_IV.setOnClickListener(null);

            switch (headerType) {

                case "Events Created By Me": {
                    try {
                        holder.optionIcon_IV.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View anchor) {
                                PopupMenu popup = new PopupMenu(context, anchor);
                                popup.getMenuInflater().inflate(R.menu.menu_event_login_activity_my_events, popup.getMenu());
                                popup.show();
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(@NonNull MenuItem item) {
                                        Log.i("ShoutOutBag", className+"Position  : " + position);
                                        // The receiver registered for "myEventActionReceiver" gets
                                        // the event id plus "actionReview" or "actionPublish". A
                                        // menu item with another id sends the intent with no
                                        // action extra.
                                        Intent intent = new Intent("myEventActionReceiver");
                                        intent.putExtra("eventId", tempBasicInfo.getEventId());

                                        int id = item.getItemId();

                                        switch (id){
                                            case R.id.review:{
                                                intent.putExtra("action","actionReview");
                                                break;
                                            }

                                            case R.id.publish:{
                                                intent.putExtra("action","actionPublish");
                                                break;
                                            }

                                        }

                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                        return true;
                                    }
                                });

                            }
                        });
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case "Recently Searched Events": {
                    try {
                        holder.optionIcon_IV.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View anchor) {
                                PopupMenu popup = new PopupMenu(context, anchor);
                                // Single item (id 10); a tap on any item of this menu sends the
                                // removal broadcast.
                                popup.getMenu().add(0, 10, 0, "Remove Event from list");
                                popup.show();
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(@NonNull MenuItem item) {
                                        Intent intent = new Intent("removeEventFromListReceiver");
                                        // Removal is keyed by alias id, whereas the my-events menu
                                        // sends the event id.
                                        intent.putExtra("eventAliasId", tempBasicInfo.getAliasId());
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        return true;
                                    }
                                });

                            }
                        });
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                    break;

                }
            }



        }

    }


    @Override
    public int getItemCount() {
        return basicInfoList.size();
    }


    /**
     * Row holder; ButterKnife.bind fills these fields through
     * EventRVAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        //...................View Binding ...................
        @BindView(R.id.day_TV)
        TextView day_TV;
        @BindView(R.id.month_TV)
        TextView month_TV;
        @BindView(R.id.alias_TV)
        TextView alias_TV;
        @BindView(R.id.name_TV)
        TextView name_TV;
        @BindView(R.id.date_TV)
        TextView date_TV;
        @BindView(R.id.optionIcon_IV)
        ImageView optionIcon_IV;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
