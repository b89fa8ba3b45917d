/*
 * Supplies list rows that show each speaker's name and, when the speaker's profile image is marked
 * visible, a circular photo loaded through Glide from Firebase Storage. Otherwise a bundled
 * placeholder picture is shown. Rows are recycled by keeping a ViewHolder in each inflated view's
 * tag. The row count and getItem come from one list reference and getView reads the other; the
 * constructor and swapData always set both to the same list.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.dao.ProfileImagesDAO;
import com.alderen.shoutout.model.Speaker;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SpeakerAdapter2 extends BaseAdapter {
    Context context;
    MyApp myApp;
    /**
     * Both references start as the same list object, so row count and bound item match as long as
     * that holds.
     */
    List<Speaker> speakerList, fileteredSpeakerList;
    LayoutInflater inflater;
    ProfileImagesDAO profileImagesDAO;

    public SpeakerAdapter2(Context context, List<Speaker> speakerList) {
        this.context = context;
        this.speakerList = speakerList;
        this.fileteredSpeakerList = speakerList;
        myApp = (MyApp) context.getApplicationContext();
        profileImagesDAO = new ProfileImagesDAO(context);
    }

    /**
     * Caches the two child views so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        protected CircleImageView profileImage_CIV;
        protected TextView name_TV;
    }

    /**
     * Only replaces the references; nothing here notifies observers, so the list redraws only when
     * that happens elsewhere.
     */
    public void swapData(List<Speaker> speakerList){
        this.speakerList = speakerList;
        this.fileteredSpeakerList = speakerList;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final ViewHolder viewHolder;

        // A null view means there is no row to recycle, so one is inflated and its holder
        // attached; otherwise the holder is read back from the tag.
        if (view == null) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            // Passing false lets the parent supply layout params without attaching the row, since
            // the list view adds it itself.
            view = inflater.inflate(R.layout.element_speaker2, viewGroup, false);
            viewHolder.profileImage_CIV = view.findViewById(R.id.profileImage_CIV);
            viewHolder.name_TV = view.findViewById(R.id.name_TV);

            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Speaker item = speakerList.get(position);

        viewHolder.name_TV.setText(item.getName());

        if(item.getIsProfileImageVisible()) {
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReferenceFromUrl("gs://speaker-images.example").child("/ProfileImages/" + item.getEmail() + ".jpg");

            Glide.with(context)
                    .using(new FirebaseImageLoader())
                    .load(storageRef)
                    .into(new GlideDrawableImageViewTarget(viewHolder.profileImage_CIV) {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // The base class handles its own error drawable first, and the
                            // placeholder set afterwards is what stays shown.
                            super.onLoadFailed(e, errorDrawable);
                            // Fall back to the placeholder picture when the image can't be loaded
                            Glide.clear(viewHolder.profileImage_CIV);
                            viewHolder.profileImage_CIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_profile_picture2));
                        }

                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(resource, animation);
                        }
                    });
        }else {
            // Clearing matters because a recycled row may still have a load pending for an earlier
            // speaker, which would later replace the placeholder.
            Glide.clear(viewHolder.profileImage_CIV);
            viewHolder.profileImage_CIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_profile_picture2));
            Log.i("ShoutOutBag", "SpeakerAdapter     Profile Img is NOT PUBLIC");
        }

        return view;
    }

    @Override
    public int getCount() {
        return fileteredSpeakerList.size();
    }

    @Override
    public Object getItem(int i) {
        return fileteredSpeakerList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

}
