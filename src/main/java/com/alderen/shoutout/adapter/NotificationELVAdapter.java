/*
 * Feeds an ExpandableListView with notifications grouped under string headers. Each header is a
 * group, and its children are the list stored in the map under that header string. Every child
 * lookup and child count goes through the header list first, so each header needs a matching
 * non-null list in the map. Rows reuse convertView when one is given and only reset their texts.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Notification;
import com.alderen.shoutout.util.CMUtil;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NotificationELVAdapter extends BaseExpandableListAdapter {

    String className = "SpeakerELVAdapter      ";
    Context context;
    MyApp myApp;
    DatabaseReference mDatabase;
    private List<String> _listDataHeader;
    private Map<String, List<Notification>> _listDataChild;
    CMUtil cmUtil;

    /**
     * Read from the theme's colorAccent attribute in the constructor, with 0 as the fallback.
     */
    int colorSecondary;

    public NotificationELVAdapter(Context context, List<String> listDataHeader,
            Map<String, List<Notification>> listChildData) {
        this.context = context;
        myApp = (MyApp) context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        cmUtil = new CMUtil(myApp, context);

        TypedArray arr = context.obtainStyledAttributes(new TypedValue().data, new int[]{R.attr.colorAccent});
        colorSecondary = arr.getColor(0, 0);
        arr.recycle();
    }

    /**
     * Replaces the header list and the map together, keeping group positions and keys in step;
     * redrawing is left to the caller.
     */
    public void swapData(List<String> listDataHeader, LinkedHashMap<String, List<Notification>> listChildData) {
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // The group index picks the header, the header is the map key, and the child index picks
        // the notification. For example, group 1 with headers [Today, Earlier] reads
        // map.get("Earlier").get(childPosititon).
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; hasStableIds below reports false accordingly.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {

        // Inflates only when no recycled view is offered; a reused view keeps its old texts until
        // both are overwritten below.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.element_notification, null);
        }

        TextView title_TV = (TextView) convertView.findViewById(R.id.title_TV);
        TextView message_TV = (TextView) convertView.findViewById(R.id.message_TV);
        Notification tempNotification = this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosition);

        title_TV.setText(tempNotification.getTitle());
        message_TV.setText(tempNotification.getMessage());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no map entry makes get return null, and size() then throws a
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
            // Group rows use the notification-specific header layout, inflated without a parent.
            convertView = infalInflater.inflate(R.layout.element_elv_header_notif,
                    null);
        }

        TextView elvHeader_TV = (TextView) convertView.findViewById(R.id.elvHeader_TV);
        elvHeader_TV.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child click listeners on the list receive taps.
        return true;
    }

}
