/*
 * Fills a RecyclerView with organizer rows, each showing a name, an optional designation, an image
 * drawn through CMUtil and an arrow when the organizer has a details page. The constructor reads
 * the current event's hide-image preference once, so every row of one adapter treats missing
 * images the same way. onCreateViewHolder inflates element_organizer, the holder looks up its four
 * views once, and onBindViewHolder sets them from the organizer at the given position.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Organizer;
import com.alderen.shoutout.util.CMUtil;

import java.util.List;

public class OrganizerRVAdapter extends RecyclerView.Adapter<OrganizerRVAdapter.MyViewHolder> {

    Context context;
    List<Organizer> organizerList;
    String className = "OrganizerRVAdapter      ";
    MyApp myApp;
    /**
     * When true, a row whose image can't be rendered hides its image view; when false, it shows
     * the no-image placeholder instead.
     */
    boolean hideEmptyImages = false;
    CMUtil cmUtil;

    public OrganizerRVAdapter(Context context, List<Organizer> organizerList) {
        this.context = context;
        this.organizerList = organizerList;
        myApp = (MyApp) context.getApplicationContext();
        cmUtil = new CMUtil(myApp, context);
        // Assumes the app already has a current event with preferences set, since the chain is
        // dereferenced without checks.
        hideEmptyImages = myApp.getCurrentEvent().getPrefs().getHideImage().getHideImageOrganizer();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_organizer, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Organizer organizer = organizerList.get(position);

        holder.name_TV.setText(organizer.getName());
        // Rows are recycled, so both branches set visibility; otherwise a row reused from an
        // organizer with a designation would keep showing the old text.
        if (organizer.getDesignation() != null) {
            holder.designation_TV.setText(organizer.getDesignation());
            holder.designation_TV.setVisibility(View.VISIBLE);
        } else holder.designation_TV.setVisibility(View.GONE);

        // renderImageFromCMId reports whether it put an image into the view, and false chooses
        // between hiding and the placeholder.
        boolean isSpeakerImageRendered = cmUtil.renderImageFromCMId(organizer.getBannerCMId(), holder.organizer_IV);
        if (!isSpeakerImageRendered) {
            if (hideEmptyImages) {
                holder.organizer_IV.setVisibility(View.GONE);
            } else {
                Drawable myDrawable = context.getDrawable(R.drawable.no_image_available);
                // The cast needs no_image_available to be a bitmap resource; another drawable type
                // would fail the cast here.
                Bitmap anImage = ((BitmapDrawable) myDrawable).getBitmap();
                holder.organizer_IV.setImageBitmap(anImage);
            }
        } else holder.organizer_IV.setVisibility(View.VISIBLE);

        // Set both ways so a recycled row doesn't keep the arrow state of its previous organizer.
        if (organizer.getHasDetailsPage()) {
            holder.arrow_IV.setVisibility(View.VISIBLE);
        } else {
            holder.arrow_IV.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return organizerList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name_TV;
        public TextView designation_TV;
        public ImageView organizer_IV;
        public ImageView arrow_IV;

        public MyViewHolder(View itemView) {
            super(itemView);
            name_TV = itemView.findViewById(R.id.name_TV);
            designation_TV = itemView.findViewById(R.id.designation_TV);
            organizer_IV = itemView.findViewById(R.id.organizer_IV);
            arrow_IV = itemView.findViewById(R.id.arrow_IV);

        }
    }
}
