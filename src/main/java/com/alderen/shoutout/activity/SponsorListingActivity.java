/*
 * Lists the current event's sponsors, either as one flat RecyclerView or grouped by category in an
 * ExpandableListView, depending on the event's listing preference. onCreate picks the layout for
 * the ViewStub from that flag, findThings looks up only the views that layout contains, and
 * initView attaches the matching adapter and click handling. In the grouped mode
 * prepareContentsForList fills listDataHeader and listDataChild, which the adapter and the
 * child-click handler must read in the same order. Tapping a sponsor opens its details screen only
 * when it has one.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.SponsorELVAdapter;
import com.alderen.shoutout.adapter.SponsorRVAdapter;
import com.alderen.shoutout.model.Category;
import com.alderen.shoutout.model.Sponsor;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SponsorListingActivity extends DaddyActivity {

    String className = "SponsorListingActivity      ";

    ExpandableListView listing_ELV;

    RecyclerView listing_RV;

    TextView errorMsg_TV;

    SponsorELVAdapter elvAdapter;

    Map<String, List<Sponsor>> listDataChild;

    List<String> listDataHeader;
    /**
     * Decides both which layout is inflated and which of the two list fields is non-null, so every
     * later step branches on it.
     */
    boolean hasCategory = false;


    /**
     * Builds group headers and their sponsor lists. Example: sponsors typed "1", "1", "9" and one
     * with no type, with a single category {id "1", text "Gold"}, give headers ["Gold", "Others"];
     * Gold holds the two type-1 sponsors, and Others holds the untyped one followed by the type-9
     * one.
     */
    private void prepareContentsForList() {

        // Getting header names

        Log.i("ShoutOutBag", className + "Sponsor Count : " + currentEvent.getSponsorList().size());

        listDataChild = new HashMap<>();
        listDataHeader = new ArrayList<>();

        // Collects sponsors that will end up under the "Others" header: those with no type now,
        // and later those whose type matches no category.
        List<Sponsor> dobuleList = new ArrayList<>();

        for (int i = 0; i < currentEvent.getSponsorList().size(); i++) {

            Sponsor sponsor = currentEvent.getSponsorList().get(i);

            Log.i("ShoutOutBag", className + "     type  " + sponsor.getType() + "     name    " + sponsor.getName());

            String type = sponsor.getType();

            if (type != null) {


                // Groups sponsors by their raw type string, keeping the order they have in the
                // event's sponsor list.
                if (!listDataChild.keySet().contains(type)) {

                    List<Sponsor> list = new ArrayList<>();
                    list.add(sponsor);

                    listDataChild.put(type, list);

                } else {
                    List<Sponsor> list = listDataChild.get(type);
                    list.add(sponsor);

                    listDataChild.put(type, list);

                }
            } else {
                dobuleList.add(sponsor);
            }


        }

        // The copy receives the category-text keys, while listDataChild shrinks as types are
        // matched; the raw type keys copied here stay in the final map, but no header refers to
        // them.
        Map<String, List<Sponsor>> listDataChild2 = new HashMap<>();
        listDataChild2.putAll(listDataChild);

        List<Category> sponsorCategoryList = new ArrayList<>(currentEvent.getSponsorCategoryList());


        // Header order follows the category list, not the sponsor list, and a category with no
        // sponsors gets no header.
        for (int i = 0; i < sponsorCategoryList.size(); i++) {

            Category sponsorCategory = sponsorCategoryList.get(i);
            String id = sponsorCategory.getId();
            String value = sponsorCategory.getText();

            if (listDataChild.containsKey(id)) {

                listDataChild2.put(sponsorCategory.getText(), listDataChild.get(id));
                // Removing the matched type leaves only unmatched types behind for the "Others"
                // step.
                listDataChild.remove(id);

                listDataHeader.add(value);
            }
        }

        if (!listDataChild.isEmpty()) {
            // Leftover groups come out in HashMap order, so their sponsors' order inside "Others"
            // is not fixed.
            List<List<Sponsor>> leftListsList = new ArrayList<List<Sponsor>>(listDataChild.values());

            for (int i = 0; i < leftListsList.size(); i++)
                dobuleList.addAll(leftListsList.get(i));
        }

        String others = "Others";

        // "Others" is always the last header and is added only when at least one sponsor falls
        // into it.
        if (dobuleList.size() > 0) {
            listDataHeader.add(others);

            listDataChild2.put(others, dobuleList);
        }

        // From here on, headers are looked up by category text or "Others" rather than by type id.
        listDataChild = listDataChild2;

        Log.i("ShoutOutBag", className + "Sponsor header Final List : " + Arrays.toString(listDataHeader.toArray(new String[listDataHeader.size()])));
        Log.i("ShoutOutBag", className + "Sponsor header Final List : " + listDataChild2.keySet());

    }

    @Override
    public void initThings() {
        super.initThings();
        currentMenuItem = myApp.findMenuItemByRealName("Sponsors");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_elv);

        initThings();
        setToolbar(currentMenuItem.getAliasName(), false, null);

        hasCategory = currentEvent.getPrefs().getListing().getHasCategorySponsor();


        int layout = 0;

        if (hasCategory) {
            layout = R.layout.expandable_lv;
        } else {
            layout = R.layout.recycler_view;
        }

        // The stub is replaced by whichever list layout was chosen, so findThings must run after
        // inflate.
        ViewStub stub = (ViewStub) findViewById(R.id.layout_stub);
        stub.setLayoutResource(layout);
        stub.inflate();

        findThings();

        List<Sponsor> sponsorList = currentEvent.getSponsorList();


        // In the grouped mode with no sponsors, prepareContentsForList is skipped, so the header
        // list and map stay unset when initView runs.
        if (sponsorList == null || sponsorList.size() <= 0) {
            errorMsg_TV.setVisibility(View.VISIBLE);
        } else {
            if (hasCategory) {
                prepareContentsForList();
            }
        }

        initView();

    }

    private void findThings() {

        // Only the view present in the inflated layout is looked up; the other field stays null.
        if (hasCategory) {
            listing_ELV = (ExpandableListView) findViewById(R.id.listing_ELV);
        } else {
            listing_RV = (RecyclerView) findViewById(R.id.listing_RV);
        }

        errorMsg_TV = (TextView) findViewById(R.id.errorMsg_TV);

    }

    @Override
    public void initView() {
        super.initView();
        Log.i("ShoutOutBag", className + "initView()");

        if (hasCategory) {
            // The adapter receives the very header list and map that the click handler below
            // indexes, so they must not be changed after this point.
            elvAdapter = new SponsorELVAdapter(this, listDataHeader, listDataChild);
            listing_ELV.setAdapter(elvAdapter);

            // Expand by default by opening each group on load
            for (int i = 0; i < elvAdapter.getGroupCount(); i++)
                listing_ELV.expandGroup(i);

            // Listview on child click listener
            listing_ELV.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                    Log.i("ShoutOutBag", className + "position:" + groupPosition + " " + childPosition);

                    // Group position indexes the header list, and the header names the child list
                    // in the map.
                    Sponsor sponsor = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);

                    openSponsorDetail(sponsor);

                    // Returning false reports the click as not consumed.
                    return false;
                }
            });
        } else {


            // In the flat mode the adapter uses the event's sponsor list directly, in its original
            // order.
            SponsorRVAdapter sponsorRVAdapter = new SponsorRVAdapter(this, currentEvent.getSponsorList());
            listing_RV.setLayoutManager(new LinearLayoutManager(this));
            listing_RV.setItemAnimator(new DefaultItemAnimator());
            listing_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));
            listing_RV.setAdapter(sponsorRVAdapter);

            ItemClickSupport.addTo(listing_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    Log.i("ShoutOutBag", className + "position:" + position);

                    // The position indexes the same list that was handed to the adapter.
                    Sponsor sponsor = currentEvent.getSponsorList().get(position);

                    openSponsorDetail(sponsor);
                }
            });
        }
    }

    private void openSponsorDetail(Sponsor sponsor) {

         // Sponsors without a details page ignore taps; otherwise the id travels under the
         // "sponsorId" key to SponsorDetailsActivity.
         if (sponsor.getHasDetailsPage()) {
            nextIntent = new Intent(SponsorListingActivity.this, SponsorDetailsActivity.class);
            nextIntent.putExtra("sponsorId", sponsor.getId());
            startActivity(nextIntent);
        }

    }
}
