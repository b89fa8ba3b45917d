/*
 * Shows organizers grouped under string headers in an ExpandableListView; each header string is
 * the key to its list of organizers in the map. Each child row shows the organizer's name, an
 * optional designation, a banner image rendered through CMUtil from its content id, and an arrow
 * when the organizer has a details page. Whether rows without an image hide the image view comes
 * from the current event's preferences, read once in the constructor.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Organizer;
import com.alderen.shoutout.util.CMUtil;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrganizerELVAdapter extends BaseExpandableListAdapter {

    String className = "OrganizerELVAdapter      ";
    Context context;
    MyApp myApp;
    DatabaseReference mDatabase;
    private List<String> _listDataHeader;
    private Map<String, List<Organizer>> _listDataChild;
    CMUtil cmUtil;

    /**
     * When true, a row whose image fails to render hides the image view instead of showing the
     * placeholder.
     */
    boolean hideEmptyImages;

    public OrganizerELVAdapter(Context context, List<String> listDataHeader,
            Map<String, List<Organizer>> listChildData) {
        this.context = context;
        myApp = (MyApp) this.context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        cmUtil = new CMUtil(myApp, context);
        // The current event, its prefs and its hide-image settings must exist when the adapter is
        // created. The value is read once, so later changes to that setting are not seen.
        hideEmptyImages = myApp.getCurrentEvent().getPrefs().getHideImage().getHideImageOrganizer();
    }

    /**
     * Replaces the header list and the map together; redrawing is left to the caller.
     */
    public void swapData(List<String> listDataHeader, LinkedHashMap<String, List<Organizer>> listChildData) {
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // The group index picks the header, which is the map key; the child index then picks the
        // organizer within that list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated only when no recycled view is given. Designation and arrow visibility are
            // set in both branches below, so values left by a recycled row are overwritten.
            convertView = infalInflater.inflate(R.layout.element_organizer, null);
        }

        ImageView organizer_IV = (ImageView) convertView.findViewById(R.id.organizer_IV);
        TextView name_TV = (TextView) convertView.findViewById(R.id.name_TV);
        TextView designation_TV = (TextView) convertView.findViewById(R.id.designation_TV);
        ImageView arrow_IV = (ImageView) convertView.findViewById(R.id.arrow_IV);
        Organizer tempOrganizer = this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosition);

        name_TV.setText(tempOrganizer.getName());

        // A null designation hides the line; an empty string still leaves it visible.
        if (tempOrganizer.getDesignation() != null) {
            designation_TV.setText(tempOrganizer.getDesignation());
            designation_TV.setVisibility(View.VISIBLE);
        } else {
            designation_TV.setVisibility(View.GONE);
        }

        // The placeholder is set before rendering, so a recycled row does not keep the previous
        // organizer's image when this render fails.
        organizer_IV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_image_available));
        // The returned flag tells whether CMUtil rendered an image for this banner id into the
        // view.
        boolean renderStatus = cmUtil.renderImageFromCMId(tempOrganizer.getBannerCMId(), organizer_IV);

        // On failure the view is hidden when the event prefers hiding empty images; otherwise the
        // placeholder is set again as a bitmap. On success the view is made visible, undoing a
        // GONE left by a recycled row.
        if (!renderStatus) {
            if (hideEmptyImages) {
                organizer_IV.setVisibility(View.GONE);
            } else {
                organizer_IV.setImageBitmap(((BitmapDrawable) context.getDrawable(R.drawable.no_image_available)).getBitmap());
            }
        } else {
            organizer_IV.setVisibility(View.VISIBLE);
        }

        // The arrow marks organizers that have a details page.
        if (tempOrganizer.getHasDetailsPage()) {
            arrow_IV.setVisibility(View.VISIBLE);
        } else {
            arrow_IV.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header missing from the map returns null here, and size() then throws a
        // NullPointerException.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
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
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Group rows use the general header layout, inflated without a parent.
            convertView = infalInflater.inflate(R.layout.element_elv_header,
                    null);
        }

        TextView elvHeader_TV = (TextView) convertView.findViewById(R.id.elvHeader_TV);
        elvHeader_TV.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which can refer to different organizers after swapData, so they are
        // reported as not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so taps on organizer rows reach the list's child click
        // listener.
        return true;
    }

}
