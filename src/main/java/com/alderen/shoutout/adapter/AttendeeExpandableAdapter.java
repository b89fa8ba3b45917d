/*
 * Shows attendees in an expandable list. Each group is a header string, and its children are the
 * path-form attendee keys stored in the map under that header. Each child key is converted to an
 * email through MyApp to find a profile for the picture, name and email. The same key,
 * unconverted, is looked up in the current event's attendee map to choose a status icon. Group
 * rows show the header in bold. Both row kinds reuse a recycled view when one is offered, so each
 * bind resets what it shows.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Profile;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttendeeExpandableAdapter extends BaseExpandableListAdapter {

    Context context;
    MyApp myApp;

    /**
     * Group order; every entry here must also be a key of _listDataChild, or getChild and
     * getChildrenCount fail on a null list.
     */
    private List<String> _listDataHeader;
    private LinkedHashMap<String, List<String>> _listDataChild;
    Map<String, Integer> attendeesMap;

    public AttendeeExpandableAdapter(Context context, List<String> listDataHeader, LinkedHashMap<String, List<String>> listDataChild) {
        this.context = context;
        myApp = (MyApp) context.getApplicationContext();
        this._listDataHeader = listDataHeader;
        this._listDataChild = listDataChild;
        // Fetched once here; swapData does not refresh it, so status lookups keep using the map
        // the current event returned at construction.
        attendeesMap = myApp.getCurrentEvent().getAttendeesMap();
    }

    /**
     * Replaces only the two references; the attendee map stays as set in the constructor.
     */
    public void swapData(List<String> listDataHeader, LinkedHashMap<String, List<String>> listDataChild){
        _listDataHeader = listDataHeader;
        _listDataChild = listDataChild;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Resolves the header at groupPosition, then indexes that header's list; the result is the
        // raw path-form key, not an email.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             final boolean isLastChild, View convertView, ViewGroup parent) {

        String childText = (String) getChild(groupPosition, childPosition);

        // The profile lookup uses the key converted to an email, while the status lookup further
        // down uses the unconverted key.
        Profile profile = myApp.findAttendeeProfileByEmail(myApp.convertPathToEmail(childText));
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, and only when no recycled row is supplied.
            convertView = infalInflater.inflate(R.layout.element_attendee, null);
        }
        CircleImageView profileImageCIV = (CircleImageView) convertView.findViewById(R.id.profileImage_CIV);
        TextView nameTV = (TextView) convertView.findViewById(R.id.name_TV);
        TextView emailTV = convertView.findViewById(R.id.email_TV);
        ImageView isAttendingIV = convertView.findViewById(R.id.isAttending_IV);

        if (profile != null) {
            String email = profile.getEmail();
            StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://YOUR_PROJECT_ID.appspot.com/");
            StorageReference profileImageRef = storageRef.child("/ProfileImages/" + email + ".jpg");
            Picasso.with(this.context).load(profile.getProfileImageUri()).placeholder(R.drawable.no_profile_picture2).into(profileImageCIV);
            nameTV.setText(profile.getName());
            emailTV.setText(profile.getEmail());
            // Visibility is set back explicitly because a recycled row may have had the name
            // hidden by the else branch.
            nameTV.setVisibility(View.VISIBLE);
        } else {
            emailTV.setText(myApp.convertPathToEmail(childText));
            nameTV.setVisibility(View.GONE);
            // Without a profile, the default picture is loaded through Picasso, so the image
            // request replaces any earlier one on this view.
            Picasso.with(this.context).load(R.drawable.no_profile_picture2).into(profileImageCIV);
        }
        // Status codes: 0 shows the available icon, 1 the reject icon, and any other value clears
        // the image; with no entry an error is logged and the icon is not changed.
        Integer attendingStatus = attendeesMap.get(childText);
        if (attendingStatus != null) {
            if (attendingStatus == 0) {
                isAttendingIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.event_available_black_48dp));
            } else if (attendingStatus == 1) {
                isAttendingIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.reject));
            } else {
                isAttendingIV.setImageDrawable(null);
            }
        } else {
            Log.e("ShoutOutBag", "AttendeeAdapter        THIS SHOULD NEVER BE REACHED");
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

        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.element_content_group, null);
        }
        TextView sessionNameTV = convertView.findViewById(R.id.sessionName_TV);
        // Bold is applied on every bind, so recycled group rows keep the same style.
        sessionNameTV.setTypeface(null, Typeface.BOLD);
        sessionNameTV.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable across data swaps.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
