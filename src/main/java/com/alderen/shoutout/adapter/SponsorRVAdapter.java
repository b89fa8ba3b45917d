/*
 * Feeds a RecyclerView with one row per Sponsor from the list given to the constructor, showing
 * the name, an optional subtext, a banner image and an arrow for sponsors with a details page. The
 * constructor reads the current event's hide-image preference once. onBindViewHolder uses that
 * preference for every row whose banner cannot be rendered, either hiding the image or showing a
 * stock placeholder. The list is kept by reference, so its size and order at bind time decide what
 * is shown.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Sponsor;
import com.alderen.shoutout.util.CMUtil;

import java.util.List;

public class SponsorRVAdapter extends RecyclerView.Adapter<SponsorRVAdapter.MyViewHolder> {

    String className="SponsorRVAdapter      ";

    Context context;
    MyApp myApp;

    boolean hideEmptyImages=false;

    CMUtil cmUtil;

    List<Sponsor> sponsorList;

    public SponsorRVAdapter(Context context, List<Sponsor> sponsorList) {
        this.context = context;
        this.sponsorList = sponsorList;

        // The cast requires the application object to be a MyApp; anything else throws
        // ClassCastException.
        this.myApp=(MyApp)context.getApplicationContext();
        this.cmUtil=new CMUtil(myApp,context);

        hideEmptyImages=myApp.getCurrentEvent().getPrefs().getHideImage().getHideImageSponsor();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_TV)
        TextView name_TV;

        @BindView(R.id.subtext_TV)
        TextView subtext_TV;

        @BindView(R.id.sponsor_IV)
        ImageView sponsor_IV;

        @BindView(R.id.arrow_IV)
        ImageView arrow_IV;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this,view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_sponsor2, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Sponsor sponsor = sponsorList.get(position);

        holder.name_TV.setText(sponsor.getName());
        if(sponsor.getSubtext()!=null){
            holder.subtext_TV.setText(sponsor.getSubtext());
            holder.subtext_TV.setVisibility(View.VISIBLE);
        }
        else{holder.subtext_TV.setVisibility(View.GONE);}

        // renderImageFromCMId reports whether it put an image into the view; false leads either to
        // hiding the view or to showing the placeholder.
        boolean rendered=cmUtil.renderImageFromCMId(sponsor.getBannerCMId(),holder.sponsor_IV);
        if(!rendered){
            if(hideEmptyImages){
                holder.sponsor_IV.setVisibility(View.GONE);
            }
            else {
                // No VISIBLE reset is needed here: hideEmptyImages is fixed per adapter, so while
                // it is false this view is never set to GONE. The cast requires no_image_available
                // to resolve to a BitmapDrawable.
                Bitmap originalBitmap = ((BitmapDrawable) context.getDrawable(R.drawable.no_image_available)).getBitmap();
                holder.sponsor_IV.setImageBitmap(originalBitmap);
            }
        }
        else {holder.sponsor_IV.setVisibility(View.VISIBLE);}

        if(sponsor.getHasDetailsPage()){
            holder.arrow_IV.setVisibility(View.VISIBLE);
        }
        else {
            holder.arrow_IV.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return sponsorList.size();
    }

}
