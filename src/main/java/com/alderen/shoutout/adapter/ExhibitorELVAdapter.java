/*
 * Feeds an expandable list in which each group is a header string and its children are the
 * Exhibitor entries stored under that header. Group order comes from _listDataHeader. Children are
 * found by using the header as the key into _listDataChild and then taking the index. Each child
 * row shows the name, an optional banner image, optional subtext and an arrow when a details page
 * exists. Whether missing banners are hidden or replaced by a placeholder is read once from the
 * current event's preferences in the constructor. swapData replaces both structures together, so
 * they stay consistent with each other.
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
import com.alderen.shoutout.model.Exhibitor;
import com.alderen.shoutout.util.CMUtil;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExhibitorELVAdapter extends BaseExpandableListAdapter {
    String className = "ExhibitorELVAdapter      ";
    Context context;
    MyApp myApp;
    DatabaseReference mDatabase;
    private List<String> _listDataHeader; // header titles
    /**
     * Every header in _listDataHeader must be a key here. A missing key returns null from get()
     * and getChild or getChildrenCount then throw.
     */
    private Map<String, List<Exhibitor>> _listDataChild;
    CMUtil cmUtil;
    /**
     * Fixed for this adapter's lifetime. A preference change needs a new adapter.
     */
    boolean hideEmptyImages;

    public ExhibitorELVAdapter(Context context, List<String> listDataHeader, Map<String, List<Exhibitor>> listChildData) {
        this.context = context;
        myApp = (MyApp) context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        cmUtil = new CMUtil(myApp, context);
        hideEmptyImages = myApp.getCurrentEvent().getPrefs().getHideImage().getHideImageExhibitor();
    }

    /**
     * Swaps references only; the list view shows the new data after notifyDataSetChanged() is
     * called.
     */
    public void swapData(List<String> listDataHeader, LinkedHashMap<String, List<Exhibitor>> listDataChild) {

        _listDataHeader = listDataHeader;
        _listDataChild = listDataChild;

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Two-step lookup: header title by group position, then exhibitor by child index within
        // that header's list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just positions, matching hasStableIds() returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Reuses the recycled row when given one. Otherwise it inflates with no parent, so layout
        // parameters come from the list when the row is attached.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.element_sponsor2, null);
        }


        ImageView sponsorIV = (ImageView) convertView.findViewById(R.id.sponsor_IV);
        ImageView arrowIV = (ImageView) convertView.findViewById(R.id.arrow_IV);
        TextView nameTV = (TextView) convertView.findViewById(R.id.name_TV);
        TextView subtextTV = (TextView) convertView.findViewById(R.id.subtext_TV);


        final Exhibitor exhibitor = (Exhibitor) getChild(groupPosition, childPosition);

        nameTV.setText(exhibitor.getName());


        // Visibility is reset first because a recycled row may have been hidden for an earlier
        // exhibitor.
        sponsorIV.setVisibility(View.VISIBLE);
        // A false result from renderImageFromCMId means no banner was drawn. The image is then
        // either hidden or shown as the no-image placeholder, depending on hideEmptyImages.
        if (!cmUtil.renderImageFromCMId(exhibitor.getBannerCMId(), sponsorIV)) {
            if (hideEmptyImages) {
                sponsorIV.setVisibility(View.GONE);
            } else {
                // The cast assumes the placeholder resource is a bitmap drawable.
                Bitmap bm = ((BitmapDrawable) context.getDrawable(R.drawable.no_image_available)).getBitmap();

                sponsorIV.setImageBitmap(bm);
            }
        }

        // Subtext is shown only when present, and every branch sets visibility so recycled rows do
        // not keep it.
        if (exhibitor.getSubtext() != null) {
            subtextTV.setText(exhibitor.getSubtext());
            subtextTV.setVisibility(View.VISIBLE);
        } else {
            subtextTV.setVisibility(View.GONE);
        }

        // The arrow marks exhibitors that have a details page.
        if (exhibitor.getHasDetailsPage()) {
            arrowIV.setVisibility(View.VISIBLE);
        } else {
            arrowIV.setVisibility(View.GONE);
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
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The header title doubles as the group's key into _listDataChild.
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.element_elv_header, null);
        }


        TextView lblListHeader = (TextView) convertView.findViewById(R.id.elvHeader_TV);
        lblListHeader.setText(headerTitle);

        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        // Ids are positional, so the list cannot keep expansion state across data swaps by id.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
