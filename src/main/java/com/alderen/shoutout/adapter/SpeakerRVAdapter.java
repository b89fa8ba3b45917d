/*
 * Lists speakers in a RecyclerView, using the same row as the expandable speaker list: name,
 * designation and organization text, a CMUtil-rendered profile picture and a per-event bookmark
 * star. onCreateViewHolder inflates element_speaker, and MyViewHolder binds its views.
 * onBindViewHolder fills them from speakerList by position, and updateList swaps the list and
 * redraws. Tapping the star toggles the bookmark in MyApp and refreshes all rows.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.dialogs.ProfileImageDialog;
import com.alderen.shoutout.model.Speaker;
import com.alderen.shoutout.util.CMUtil;
import com.alderen.shoutout.util.SpeakerUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SpeakerRVAdapter extends RecyclerView.Adapter<SpeakerRVAdapter.MyViewHolder> {

    String className = "SpeakerRVAdapter     ";

    Context context;
    List<Speaker> speakerList;
    MyApp myApp;
    CMUtil cmUtil;
    /**
     * Theme accent colour used to tint a bookmarked star; it is read once at construction.
     */
    int colorSecondary;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profileImage_CIV) CircleImageView profileImage_CIV;
        @BindView(R.id.name_TV) TextView name_TV;
        @BindView(R.id.orgDesg_TV) TextView orgDesg_TV;
        @BindView(R.id.favourite_IV) ImageView favourite_IV;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public SpeakerRVAdapter(Context context, List<Speaker> speakerList) {
        this.context = context;
        this.speakerList = speakerList;
        this.myApp = (MyApp) context.getApplicationContext();
        this.cmUtil = new CMUtil(myApp,context);
        int[] attrs = {R.attr.colorAccent};
        // Resolves colorAccent from the theme. getColor gives 0 when it is unset, and recycle must
        // follow the read.
        TypedArray typedArray =context.obtainStyledAttributes(new TypedValue().data, attrs);
        this.colorSecondary = typedArray.getColor(0,0);
        typedArray.recycle();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_speaker, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final Speaker tempSpeaker = speakerList.get(position);

        String name = tempSpeaker.getNameFinal();
        holder.name_TV.setText(name);

        String orgDesg = SpeakerUtil.speakerText(tempSpeaker.getDesignation(),tempSpeaker.getOrganization());
        holder.orgDesg_TV.setText(orgDesg);

        if(tempSpeaker.getIsProfileImageVisible()){
            // The placeholder goes on before rendering, so if renderImageFromCMId puts nothing in
            // the view, a recycled holder shows the default picture rather than another speaker's.
            holder.profileImage_CIV.setImageResource(R.drawable.no_profile_picture2);
            final boolean hasImage = cmUtil.renderImageFromCMId(tempSpeaker.getFileCMId(),holder.profileImage_CIV);
            // The captured hasImage keeps the tap inert when no image was rendered; otherwise the
            // tap opens ProfileImageDialog for the same file id.
            holder.profileImage_CIV.setOnClickListener(v -> {
                if (hasImage){
                    new ProfileImageDialog(holder.profileImage_CIV.getContext(),tempSpeaker.getFileCMId()).show();
                }
            });
        } else {
            holder.profileImage_CIV.setImageResource(R.drawable.no_profile_picture2);
            // The listener is cleared so a recycled holder cannot open a previous speaker's
            // picture.
            holder.profileImage_CIV.setOnClickListener(null);
        }

        // The bookmark lookup uses the current event's id and the speaker id. The tint is set or
        // cleared explicitly because holders are reused.
        if (myApp.containsBookmark(myApp.getCurrentEvent().getId(), tempSpeaker.getId())){
            holder.favourite_IV.setImageResource(R.drawable.star_full);
            ImageViewCompat.setImageTintList(holder.favourite_IV, ColorStateList.valueOf(colorSecondary));
        } else {
            holder.favourite_IV.setImageResource(R.drawable.star_empty);
            ImageViewCompat.setImageTintList(holder.favourite_IV, null);
        }

        // The listener is replaced on each bind so the click toggles this position's speaker.
        // notifyDataSetChanged then rebinds all rows, redrawing each star from containsBookmark.
        holder.favourite_IV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean addedToFav = myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(), tempSpeaker.getId());
                Log.i("ShoutOutBag", className +"added to favourites       "+addedToFav);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return speakerList.size();
    }

    /**
     * Takes the new list by reference and rebinds every row.
     */
    public void updateList(List<Speaker> list) {
        speakerList = list;
        notifyDataSetChanged();
    }

}
