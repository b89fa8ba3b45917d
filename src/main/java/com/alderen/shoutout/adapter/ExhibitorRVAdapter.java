/*
 * Shows exhibitors in a RecyclerView, one row per list entry, each inflated from element_sponsor2.
 * Each row gets a name, optional subtext, a banner image and a details arrow. The constructor
 * reads the current event's hide-image preference once, so later preference changes do not reach
 * an existing adapter. Banner loading is left to CMUtil.renderImageFromCMId, and the adapter only
 * decides what to show when that call fails. The list is kept by reference, so changes to it show
 * up only once the adapter is notified.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Exhibitor;
import com.alderen.shoutout.util.CMUtil;

import java.util.List;

public class ExhibitorRVAdapter extends RecyclerView.Adapter<ExhibitorRVAdapter.MyViewHolder> {

    List<Exhibitor> exhibitorList;
    Context context;
    MyApp myApp;
    CMUtil cmUtil;
    /**
     * Set from the event prefs in the constructor; when true, rows without a renderable banner
     * hide the image view instead of showing the placeholder.
     */
    boolean hideEmptyImages = false;
    String className = "ExhibitorRVAdapter      ";

    public ExhibitorRVAdapter(Context context, List<Exhibitor> exhibitorList) {
        this.context = context;
        this.exhibitorList = exhibitorList;
        myApp = (MyApp) context.getApplicationContext();
        cmUtil = new CMUtil(myApp, context);
        hideEmptyImages =
            myApp.getCurrentEvent().getPrefs().getHideImage().getHideImageExhibitor();
    }

    @NonNull @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.element_sponsor2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Exhibitor exhibitor = exhibitorList.get(position);
        holder.name_TV.setText(exhibitor.getName());
        // Every view gets its visibility set on each bind because holders are recycled, and a row
        // hidden earlier would otherwise stay hidden. Subtext is hidden only for null, so an empty
        // string leaves a visible but blank line.
        if (exhibitor.getSubtext() != null) {
            holder.subtext_TV.setText(exhibitor.getSubtext());
            holder.subtext_TV.setVisibility(View.VISIBLE);
        } else {
            holder.subtext_TV.setVisibility(View.GONE);
        }
        // Reset before rendering, since this holder may have hidden the image for an earlier
        // exhibitor.
        holder.sponsor_IV.setVisibility(View.VISIBLE);
        // A false return means no image reached sponsor_IV, and only then does the fallback run.
        if (!cmUtil.renderImageFromCMId(exhibitor.getBannerCMId(), holder.sponsor_IV)) {
            if (hideEmptyImages) {
                holder.sponsor_IV.setVisibility(View.GONE);
            } else {
                //Render the clipart for missing image
                Bitmap myImage = ((BitmapDrawable) context.getDrawable(R.drawable.no_image_available)).getBitmap();
                holder.sponsor_IV.setImageBitmap(myImage);
            }
        }
        // The arrow appears only on exhibitors that report a details page.
        if (exhibitor.getHasDetailsPage()) {
            holder.arrow_IV.setVisibility(View.VISIBLE);
        } else {
            holder.arrow_IV.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() { return exhibitorList.size(); }

    /**
     * Holds the row's four views, found once by ButterKnife when the holder is built, so each bind
     * reuses them without new lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_TV)
        TextView name_TV;
        @BindView(R.id.subtext_TV)
        TextView subtext_TV;
        @BindView(R.id.sponsor_IV)
        ImageView sponsor_IV;
        @BindView(R.id.arrow_IV)
        ImageView arrow_IV;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
