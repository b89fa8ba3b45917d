/*
 * Shows sponsor leads in a RecyclerView, one row per lead with the name and, when present, email
 * and phone. onCreateViewHolder inflates element_sponsor_lead, and MyViewHolder binds its views.
 * onBindViewHolder fills them from sponsorLeadList by position and shows or hides the email and
 * phone sections. Tapping a phone section opens a popup through RandomUtil with that lead's
 * number.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.SponsorLead;
import com.alderen.shoutout.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class SponsorLeadsRVAdapter extends RecyclerView.Adapter<SponsorLeadsRVAdapter.MyViewHolder> {

    String className = "SponsorLeadsRVAdapter     ";
    Context context;
    MyApp myApp;
    int colorAccent;

    private List<SponsorLead> sponsorLeadList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_TV) TextView name_TV;
        @BindView(R.id.phoneNumber_TV) TextView phoneNumber_TV;
        @BindView(R.id.email_TV) TextView email_TV;
        @BindView(R.id.email_LL) LinearLayout email_LL;
        @BindView(R.id.phoneNumber_LL) LinearLayout phoneNumber_LL;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * The list is kept by reference; getItemCount and onBindViewHolder read it directly, so
     * changes show once the owner notifies the adapter.
     */
    public SponsorLeadsRVAdapter(Context context, List<SponsorLead> sponsorLeadList) {
        this.context = context;
        this.sponsorLeadList = sponsorLeadList;
        this.myApp = (MyApp) context.getApplicationContext();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_sponsor_lead, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final SponsorLead tempSponsorLead = sponsorLeadList.get(position);

        String name = tempSponsorLead.getName();
        holder.name_TV.setText(name);

        // getHasEmail alone decides the section's visibility; the email text is set only when the
        // section shows.
        if (tempSponsorLead.getHasEmail()) {
            String email = tempSponsorLead.getEmail();
            holder.email_TV.setText(email);
            // recycled holders may have been hidden for a lead without email
            holder.email_LL.setVisibility(View.VISIBLE);
        } else {
            holder.email_LL.setVisibility(View.GONE);
        }

        if (tempSponsorLead.getHasPhone()) {
            String phoneNo = tempSponsorLead.getPhoneNo();
            holder.phoneNumber_TV.setText(phoneNo);
            holder.phoneNumber_LL.setVisibility(View.VISIBLE);
            // One-element list holding this lead's number, built on each bind and captured by the
            // click listener below.
            List<String> phoneNoStrings = new ArrayList<>();
            phoneNoStrings.add(tempSponsorLead.getPhoneNo());

            holder.phoneNumber_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On each tap, a fresh PopupMenu anchored to the tapped section is passed with
                    // the number list to RandomUtil.call.
                    PopupMenu popup = new PopupMenu(context, v);
                    RandomUtil randomUtil = new RandomUtil(context);
                    randomUtil.call(phoneNoStrings, popup);
                }
            });
        } else {
            // Without a phone the section is hidden; any earlier listener stays attached, but a
            // GONE view receives no taps.
            holder.phoneNumber_LL.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return sponsorLeadList.size();
    }

}
