/*
 * Renders speakers grouped under header strings in an ExpandableListView. The header list fixes
 * group order and count, and each header is a key into the map whose list supplies that group's
 * rows, so every lookup goes header first, then map. Child rows show the name, designation and
 * organization text, a profile picture drawn through CMUtil, and a bookmark star for the current
 * event. Tapping the star toggles the bookmark in MyApp and redraws the whole list.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.dialogs.ProfileImageDialog;
import com.alderen.shoutout.model.Speaker;
import com.alderen.shoutout.util.CMUtil;
import com.alderen.shoutout.util.SpeakerUtil;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SpeakerELVAdapter extends BaseExpandableListAdapter {

    String className = "SpeakerELVAdapter      ";

    Context context;
    MyApp myApp;
    DatabaseReference mDatabase;

    private Map<String, List<Speaker>> _listDataChild;
    private List<String> _listDataHeader;

    CMUtil cmUtil;

    /**
     * Theme accent colour, read once in the constructor and used to tint a bookmarked star.
     */
    int colorSecondary;

    public SpeakerELVAdapter(Context context, List<String> listDataHeader, Map<String, List<Speaker>> listChildData) {
        this.context = context;
        this.myApp = (MyApp) context.getApplicationContext();
        this.mDatabase = FirebaseDatabase.getInstance().getReference();
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.cmUtil = new CMUtil(myApp,context);
        int[] attrs = {R.attr.colorAccent};
        // Resolves colorAccent from the context's theme. getColor falls back to 0 when the
        // attribute is not set, and recycle returns the TypedArray, so it must come after the
        // read.
        TypedArray typedArray =context.obtainStyledAttributes(new TypedValue().data, attrs);
        this.colorSecondary = typedArray.getColor(0,0);
        typedArray.recycle();
    }

    /**
     * Replaces the references only and sends no change notice; the list shows the new data after
     * notifyDataSetChanged is called. Swap headers and map together, since every lookup indexes
     * one with the other.
     */
    public void swapData(List<String> listDataHeader, LinkedHashMap<String, List<Speaker>> listDataChild){
        this._listDataHeader = listDataHeader;
        this._listDataChild = listDataChild;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Every header must be a key of the map; a missing key yields null here and a
        // NullPointerException on get.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.element_speaker, null);
        }

        CircleImageView profileImage_CIV = convertView.findViewById(R.id.profileImage_CIV);
        TextView name_TV = convertView.findViewById(R.id.name_TV);
        TextView orgDesg_TV = convertView.findViewById(R.id.orgDesg_TV);
        TextView sessionCount_TV = convertView.findViewById(R.id.sessionCount_TV);
        ImageView favourite_IV = convertView.findViewById(R.id.favourite_IV);

        final Speaker tempSpeaker = _listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition);

        String name = tempSpeaker.getNameFinal();
        name_TV.setText(name);

        String orgDesg = SpeakerUtil.speakerText(tempSpeaker.getDesignation(),tempSpeaker.getOrganization());
        orgDesg_TV.setText(orgDesg);

        // The session count is hidden when the user is not an admin.
        if (!myApp.amIAdmin()) sessionCount_TV.setVisibility(View.GONE);

        if(tempSpeaker.getIsProfileImageVisible()){
            // The boolean from renderImageFromCMId decides both the tap and the fallback. When
            // false, the placeholder bitmap is shown and a tap does nothing; when true, a tap
            // opens ProfileImageDialog for the same file id.
            final boolean hasImage = cmUtil.renderImageFromCMId(tempSpeaker.getFileCMId(),profileImage_CIV);
            profileImage_CIV.setOnClickListener(v -> {
                if (hasImage){
                    new ProfileImageDialog(profileImage_CIV.getContext(),tempSpeaker.getFileCMId()).show();
                }
            });
            if (!hasImage){
                Bitmap defaultImage = ((BitmapDrawable) context.getDrawable(R.drawable.no_profile_picture2)).getBitmap();
                profileImage_CIV.setImageBitmap(defaultImage);
            }
        } else {
            // Clearing the listener matters because rows are recycled; a row that earlier showed a
            // visible picture would otherwise still open that speaker's dialog.
            profileImage_CIV.setOnClickListener(null);
            profileImage_CIV.setImageResource(R.drawable.no_profile_picture2);
        }

        // Bookmarks are keyed by the current event's id plus the speaker id. A full star gets the
        // accent tint; an empty star has its tint cleared so that a recycled row does not keep it.
        if (myApp.containsBookmark(myApp.getCurrentEvent().getId(), tempSpeaker.getId())){
            favourite_IV.setImageResource(R.drawable.star_full);
            ImageViewCompat.setImageTintList(favourite_IV, ColorStateList.valueOf(colorSecondary));
        } else {
            favourite_IV.setImageResource(R.drawable.star_empty);
            ImageViewCompat.setImageTintList(favourite_IV, null);
        }

        // A new listener is set on each bind so it captures this row's speaker.
        // addOrRemoveFromFavourites toggles the bookmark and returns the logged flag.
        // notifyDataSetChanged then rebuilds every visible row, and the star is redrawn from
        // containsBookmark.
        favourite_IV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean addedToFav = myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(), tempSpeaker.getId());
                Log.i("ShoutOutBag", className +"added to favourites       "+addedToFav);
                notifyDataSetChanged();
            }
        });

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
