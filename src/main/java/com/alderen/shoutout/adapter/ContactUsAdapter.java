/*
 * Binds a list of ContactUs entries to contact cards in a RecyclerView. Each optional field
 * controls its own row: a missing top or bottom info text, name, phone list, email list or
 * WhatsApp link hides the matching view. Values that are present are shown, and the phone and
 * email lists are first joined with commas. Because holders are recycled, each field's branch sets
 * visibility in both directions.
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

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.ContactUs;
import com.alderen.shoutout.util.RandomUtil;

import java.util.List;

public class ContactUsAdapter extends RecyclerView.Adapter<ContactUsAdapter.MyViewHolder> {

    private Context mContext;
    private List<ContactUs> albumList;

    /**
     * The fields are filled by ButterKnife through the generated binding class when the holder is
     * constructed.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.infoTop_TV)
        TextView infoTop_TV;
        @BindView(R.id.name_TV)
        TextView name_TV;
        @BindView(R.id.infoBottom_TV)
        TextView infoBottom_TV;
        @BindView(R.id.phoneNumber_TV)
        TextView phoneNumber_TV;
        @BindView(R.id.email_TV)
        TextView email_TV;
        @BindView(R.id.email_LL)
        LinearLayout email_LL;
        @BindView(R.id.phoneNumber_LL)
        LinearLayout phoneNumber_LL;
        @BindView(R.id.whatsapp_LL)
        LinearLayout whatsapp_LL;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public ContactUsAdapter(Context mContext, List<ContactUs> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_contact_us, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ContactUs tempContactUs = albumList.get(position);

        // Top and bottom info are hidden when null or empty, but the name is hidden only when
        // null, so an empty name still takes a visible, blank row.
        if(tempContactUs.getInfoTop() != null && tempContactUs.getInfoTop().length() > 0){
            holder.infoTop_TV.setVisibility(View.VISIBLE);
            holder.infoTop_TV.setText(tempContactUs.getInfoTop());
        } else{
            holder.infoTop_TV.setVisibility(View.GONE);
        }

        if(tempContactUs.getName() != null){
            holder.name_TV.setVisibility(View.VISIBLE);
            holder.name_TV.setText(tempContactUs.getName());
        } else{
            holder.name_TV.setVisibility(View.GONE);
        }

        if(tempContactUs.getInfoBottom() != null && tempContactUs.getInfoBottom().length() > 0){
            holder.infoBottom_TV.setVisibility(View.VISIBLE);
            holder.infoBottom_TV.setText(tempContactUs.getInfoBottom());
        } else{
            holder.infoBottom_TV.setVisibility(View.GONE);
        }

        if(tempContactUs.getPhoneNumbers() != null){
            holder.phoneNumber_LL.setVisibility(View.VISIBLE);
            holder.phoneNumber_TV.setVisibility(View.VISIBLE);
            String phoneNumbers = "";
            for(int i=0;i<tempContactUs.getPhoneNumbers().size();i++){
                phoneNumbers += tempContactUs.getPhoneNumbers().get(i) + ", ";
            }
            // Each number is followed by ", " and the last two characters are cut off: ["111",
            // "222"] builds "111, 222, " and ends as "111, 222".
            phoneNumbers = phoneNumbers.substring(0, phoneNumbers.length() - 2);
            holder.phoneNumber_TV.setText(phoneNumbers);

            // The listener is attached again on each bind, so a recycled row acts on its current
            // item; RandomUtil receives the full number list and a popup anchored on the tapped
            // row.
            holder.phoneNumber_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popupMenu = new PopupMenu(mContext, view);
                    RandomUtil randomUtil = new RandomUtil(mContext);
                    randomUtil.call(tempContactUs.getPhoneNumbers(), popupMenu);
                }
            });

        } else{
            // Only the container is hidden; the text view inside it goes with it.
            holder.phoneNumber_LL.setVisibility(View.GONE);
        }

        if(tempContactUs.getEmails() != null){
            holder.email_LL.setVisibility(View.VISIBLE);
            holder.email_TV.setVisibility(View.VISIBLE);
            String emails = "";
            for(int i=0;i<tempContactUs.getEmails().size();i++){
                emails += tempContactUs.getEmails().get(i) + ", ";
            }
            // The emails are joined the same way as the phone numbers, trimming the final ", ".
            emails = emails.substring(0, emails.length() - 2);
            holder.email_TV.setText(emails);
        } else{
            holder.email_LL.setVisibility(View.GONE);
        }

        // Only visibility depends on the WhatsApp link; no click handler is set for it here.
        if(tempContactUs.getWhatsappUri() != null){
            holder.whatsapp_LL.setVisibility(View.VISIBLE);
        } else{
            holder.whatsapp_LL.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
}
