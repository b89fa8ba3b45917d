/*
 * Renders sponsors grouped under header strings in an ExpandableListView. Group order and count
 * come from the header list, and each header keys the map whose list gives that group's rows.
 * Child rows show the name, optional subtext, a banner rendered by CMUtil and an arrow when the
 * sponsor has a details page. Whether a sponsor without a banner shows a placeholder or no image
 * is decided by the current event's preference, read once at construction.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Sponsor;
import com.alderen.shoutout.util.CMUtil;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SponsorELVAdapter extends BaseExpandableListAdapter {

    String className = "SponsorELVAdapter      ";

    Context context;
    MyApp myApp;
    DatabaseReference mDatabase;
    /**
     * When true, the banner view is hidden if no image renders; when false, the placeholder is
     * shown instead. The value is fixed for the adapter's lifetime.
     */
    boolean hideEmptyImages;

    private Map<String, List<Sponsor>> _listDataChild;
    private List<String> _listDataHeader;

    CMUtil cmUtil;

    public SponsorELVAdapter(Context context, List<String> listDataHeader, Map<String, List<Sponsor>> listChildData) {
        this.context = context;
        this.myApp = (MyApp) context.getApplicationContext();
        this.mDatabase = FirebaseDatabase.getInstance().getReference();
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.cmUtil = new CMUtil(myApp,context);
        // Read from the event that is current when the adapter is built; a later change of event
        // or preference is not seen by this instance.
        this.hideEmptyImages = myApp.getCurrentEvent().getPrefs().getHideImage().getHideImageSponsor();
    }

    /**
     * Swaps references without notifying; the list shows the new data after notifyDataSetChanged.
     * Both arguments should come from the same source, because each lookup indexes the map with a
     * header.
     */
    public void swapData(List<String> listDataHeader, LinkedHashMap<String, List<Sponsor>> listDataChild){
        this._listDataHeader = listDataHeader;
        this._listDataChild = listDataChild;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // A header with no map entry gives null here and a NullPointerException on get; the same
        // holds in getChildrenCount and getChildView.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.element_sponsor2, null);
        }

        ImageView headerImage_IV = convertView.findViewById(R.id.sponsor_IV);
        ImageView arrow_IV = convertView.findViewById(R.id.arrow_IV);
        TextView name_TV = convertView.findViewById(R.id.name_TV);
        TextView subtext_TV = convertView.findViewById(R.id.subtext_TV);

        final Sponsor tempSponsor = _listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition);

        String name = tempSponsor.getName();
        name_TV.setText(name);

        // Subtext is optional: null hides the line, and anything else, including empty text, shows
        // it.
        if (tempSponsor.getSubtext() != null) {
            subtext_TV.setText(tempSponsor.getSubtext());
            subtext_TV.setVisibility(View.VISIBLE);
        } else {
            subtext_TV.setVisibility(View.GONE);
        }

        // The result of renderImageFromCMId picks the branch. True makes the banner visible; false
        // either hides it or puts in the no_image_available bitmap, depending on hideEmptyImages.
        boolean hasImage = cmUtil.renderImageFromCMId(tempSponsor.getBannerCMId(), headerImage_IV);
        if (!hasImage){
            if (hideEmptyImages){
                headerImage_IV.setVisibility(View.GONE);
            } else {
                Bitmap defaultImage = ((BitmapDrawable) context.getDrawable(R.drawable.no_image_available)).getBitmap();
                headerImage_IV.setImageBitmap(defaultImage);
            }
        } else {
            headerImage_IV.setVisibility(View.VISIBLE);
        }

        // The arrow is set both ways so that a recycled row matches this sponsor.
        if(tempSponsor.getHasDetailsPage()){
            arrow_IV.setVisibility(View.VISIBLE);
        } else {
            arrow_IV.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, matching hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Group rows only display the header string; a recycled header view is reused and its text
        // replaced.
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.element_elv_header, null);
        }

        TextView heading_TV = convertView.findViewById(R.id.elvHeader_TV);
        heading_TV.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
