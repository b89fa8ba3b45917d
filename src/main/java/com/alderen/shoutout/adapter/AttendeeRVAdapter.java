package com.alderen.shoutout.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Attendee;
import com.alderen.shoutout.util.CMUtil;
import com.alderen.shoutout.util.SpeakerUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * RecyclerView adapter over the attendee list. Each row shows the name or a masked email, the
 * designation/organization line, and optionally a picture.
 */
public class AttendeeRVAdapter extends RecyclerView.Adapter<AttendeeRVAdapter.MyViewHolder> {

    String className = "AttendeeRVAdapter      ";
    Context context;
    List<Attendee> inviteList;
    MyApp myApp;
    CMUtil cmUtil;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profileImage_CIV)
        CircleImageView profileImage_CIV;
        @BindView(R.id.name_TV)
        TextView name_TV;
        @BindView(R.id.orgDesg_TV)
        TextView orgDesg_TV;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public AttendeeRVAdapter(Context context, List<Attendee> inviteList) {
        this.context = context;
        this.inviteList = inviteList;
        myApp = (MyApp) context.getApplicationContext();
        cmUtil = new CMUtil(myApp, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_attendee, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        /**
         * - put the name of attendee in name textview
         * - If name not available then show the email in a masked form,
         *   example - "abc****@example.com"
         * - show image if isProfileImageVisible is true in the invite
         *   Fetch Image by its CM file id. If it cannot be rendered,
         *   then put default profile picture.
         */

        Attendee attendee = inviteList.get(position);

        String nameToDisplay = attendee.getName();

        if(attendee.getName() == null){
            nameToDisplay = attendee.getEmail().replaceAll("(\\w{1,3})(\\w+)(@.*)","$1****$3");;
        }

        holder.name_TV.setText(nameToDisplay);

        String orgDesg = SpeakerUtil.speakerText(attendee.getDesignation(),attendee.getOrganization());
        holder.orgDesg_TV.setText(orgDesg);

        // The attendee's picture is only set when the attendee allows it; otherwise the bundled
        // default is shown. If the CM id cannot be rendered,
        // the bundled default is used. The cast requires no_profile_picture2 to be a bitmap
        // resource; a non-bitmap drawable throws ClassCastException.
        if (attendee.getIsProfileImageVisible()) {
            if(!cmUtil.renderImageFromCMId(attendee.getFileCMId(), holder.profileImage_CIV)){
                Drawable drawable = context.getDrawable(R.drawable.no_profile_picture2);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                holder.profileImage_CIV.setImageBitmap(bitmap);
            }
        } else {
            holder.profileImage_CIV.setImageResource(R.drawable.no_profile_picture2);
        }
    }

    @Override
    public int getItemCount() {
        return inviteList.size();
    }
}
