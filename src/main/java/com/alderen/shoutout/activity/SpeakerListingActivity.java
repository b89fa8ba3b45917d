/*
 * Shows an event's speakers either as an expandable list grouped by category or as a flat recycler
 * list, and opens a speaker's details when one is tapped. onCreate reads the event's listing
 * preference, inflates the matching layout into a ViewStub and looks up its views. When speakers
 * exist, prepareContentsForList (grouped mode only), initView and initListeners run in that order,
 * since the adapter and the click handlers read the fields built by the earlier steps. The search
 * view's text listener filters the event's speakers by name and reruns the same three steps, so
 * shownSpeakers, listDataHeader and listDataChild are the state shared by building, display and
 * click handling.
 */
package com.alderen.shoutout.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.SpeakerELVAdapter;
import com.alderen.shoutout.adapter.SpeakerRVAdapter;
import com.alderen.shoutout.model.Category;
import com.alderen.shoutout.model.Speaker;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakerListingActivity extends DaddyActivity {

    /**
     * Prefix for every log line; the trailing spaces separate the class name from the message
     * text.
     */
    String className = this.getClass().getSimpleName() + "      ";
    /**
     * Set in onCreate from the event preferences before findThings runs, and from then on decides
     * which view, adapter and click listener each method uses.
     */
    boolean hasCategory = false;

    SpeakerELVAdapter elvAdapter;
    /**
     * Group label to speakers; after prepareContentsForList every label in listDataHeader is a key
     * here, so group position i resolves through listDataHeader.get(i).
     */
    Map<String, List<Speaker>> listDataChild;
    /**
     * Group titles in display order, which is also the adapter's group order.
     */
    List<String> listDataHeader;
    /**
     * The flat mode's current list; recycler click positions index it, so it must be the same list
     * the adapter was given.
     */
    List<Speaker> shownSpeakers;
    ExpandableListView listing_ELV;
    RecyclerView listing_RV;
    TextView errorMsg_TV;

    /**
     * Buckets speakers by their type id, then relabels each bucket whose id matches one of the
     * event's speaker categories with that category's text, in category order. Speakers with no
     * type, and buckets whose id matches no category, go under "More...". A speaker whose email
     * matches the logged-in user also gets a "Your Profile" group placed first. Example:
     * categories A "Keynote" and B "Panel", speakers typed B, A, null and Z give headers Keynote,
     * Panel, More..., with More holding the null-typed speaker and then the Z speaker.
     */
    private void prepareContentsForList(List<Speaker> items) {
        Log.i("ShoutOutBag", className + "Speaker Count : " + items.size());
        // Also kept as the flat list, so a search in flat mode updates what the recycler shows and
        // what its clicks index.
        shownSpeakers = items;
        listDataChild = new HashMap<>();
        listDataHeader = new ArrayList<>();
        List<Speaker> moreSpeakers = new ArrayList<>();
        String mySId = null;
        boolean amISpeaker = false;
        for (int i = 0; i < items.size(); i++) {
            Speaker speakerItem = items.get(i);
            String catId = speakerItem.getType(); // category id
            // A speaker without a category id never gets a bucket; it goes straight to the More
            // section.
            if (catId != null) {
                // create header items. check if exists already
                if (!listDataChild.keySet().contains(catId)) {
                    List<Speaker> speakerList = new ArrayList<>();
                    speakerList.add(speakerItem);
                    listDataChild.put(catId, speakerList);
                } else {
                    // The bucket list is appended in place; putting it back stores the same list
                    // again.
                    List<Speaker> speakerList = listDataChild.get(catId);
                    speakerList.add(speakerItem);
                    listDataChild.put(catId, speakerList);
                }
            } else {
                moreSpeakers.add(speakerItem);
            }

            // Compared ignoring case; if several speakers match, the last one's id wins because
            // mySId is overwritten on each match.
            String logedInEmail = myApp.getLoggedInUserProfile().getEmail();
            if (speakerItem.getEmail() != null && speakerItem.getEmail().equalsIgnoreCase(logedInEmail)) {
                amISpeaker = true;
                mySId = speakerItem.getId();
            }
        }

        Map<String, List<Speaker>> finalHeaderItems = new HashMap<>(listDataChild);
        // reorder header items by category
        List<Category> categoryItems = new ArrayList<>(currentEvent.getSpeakerCategoryList());
        for (int i = 0; i < categoryItems.size(); i++) {
            Category categoryItem = categoryItems.get(i);
            String catId = categoryItem.getId();
            String catName = categoryItem.getText();
            // move matching headers to finalHeaderItems, checked as per category order
            if (listDataChild.containsKey(catId)) {
                // Each matched bucket is stored under its display label and removed from
                // listDataChild, leaving only buckets whose id matched no category.
                finalHeaderItems.put(categoryItem.getText(), listDataChild.get(catId));
                listDataChild.remove(catId);
                listDataHeader.add(catName);
            }
        }

        // remaining headers above takes place under `More` Section
        if (!listDataChild.isEmpty()) {
            // Leftover buckets are appended after the untyped speakers in HashMap iteration order,
            // which is unspecified.
            List<List<Speaker>> remaining_speakerList = new ArrayList<List<Speaker>>(listDataChild.values());
            for (int i = 0; i < remaining_speakerList.size(); i++) {
                moreSpeakers.addAll(remaining_speakerList.get(i));
            }
        }

        if (moreSpeakers.size() > 0) {
            // The same string is both header and map key; they must stay identical or the group
            // would find no children.
            listDataHeader.add("More...");
            finalHeaderItems.put("More...", moreSpeakers);
        }

        // From here on listDataChild holds the label-keyed groups that the adapter and click
        // handler read.
        listDataChild = finalHeaderItems;

        if (amISpeaker) {
            List<Speaker> mySpeaker = new ArrayList<>();
            // The speaker is fetched again by id from the event, and index 0 places this group
            // above every category group.
            mySpeaker.add(currentEvent.getSpeakerById(mySId));
            listDataHeader.add(0, "Your Profile");
            listDataChild.put("Your Profile", mySpeaker);
        }

        Log.i("ShoutOutBag", className + "Speaker header Final List : " + Arrays.toString(listDataHeader.toArray(new String[listDataHeader.size()])));
        Log.i("ShoutOutBag", className + "Speaker header Final List : " + listDataChild.keySet());
    }

    @Override
    public void initThings() {
        super.initThings();
        // Supplies the toolbar title in onCreate, so the event must have a menu item with this
        // real name.
        currentMenuItem = currentEvent.getMenuItemByRealName("Speakers");
        // Default flat list, used until a search replaces it.
        shownSpeakers = currentEvent.getSpeakerList();

    }


    /**
     * Must run after the stub is inflated, because the list views exist only in the inflated
     * layout.
     */
    private void findThings() {
        if (hasCategory) {
            listing_ELV = findViewById(R.id.listing_ELV);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            // Places the group indicator between 70dp and 30dp from the right edge; for example a
            // 1080px wide screen at density 3 gives bounds 870 and 990.
            listing_ELV.setIndicatorBounds(width - GetPixelFromDips(70), width - GetPixelFromDips(30));
        } else {
            listing_RV = findViewById(R.id.listing_RV);
        }
        errorMsg_TV = findViewById(R.id.errorMsg_TV);
    }

    /**
     * Converts dp to px; adding 0.5 before the int cast rounds to nearest, so 30dp at density
     * 2.625 gives 78.75 + 0.5 = 79.25, truncated to 79.
     */
    public int GetPixelFromDips(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    public void initView() {
        super.initView();
        Log.i("ShoutOutBag", className + "initView()");

        // A new adapter is built from the current header and child lists on each call, and every
        // group starts expanded.
        if (hasCategory) {
            elvAdapter = new SpeakerELVAdapter(this, listDataHeader, listDataChild);
            listing_ELV.setAdapter(elvAdapter);
            for (int i = 0; i < elvAdapter.getGroupCount(); i++) {
                listing_ELV.expandGroup(i);
            }
        } else {
            // The flat list shows the event's speakers, or those the search last matched.
            SpeakerRVAdapter adapter = new SpeakerRVAdapter(this, shownSpeakers);
            listing_RV.setLayoutManager(new LinearLayoutManager(this));
            listing_RV.setItemAnimator(new DefaultItemAnimator());
            // initView reruns on every search keystroke, so this guard keeps a single divider
            // decoration instead of stacking one per call.
            if (listing_RV.getItemDecorationCount() == 0) {
                listing_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));
            }
            listing_RV.setAdapter(adapter);
        }
    }

    private void initListeners() {
        // One intent is reused for all taps; each click overwrites its extras before starting the
        // details screen.
        nextIntent = new Intent(SpeakerListingActivity.this, SpeakerDetailsActivity.class);
        if (hasCategory) {
            listing_ELV.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                    // i is the group position and i1 the child position; this works because
                    // listDataHeader order matches the adapter's group order.
                    List<Speaker> speakerList = listDataChild.get(listDataHeader.get(i));
                    Speaker speakerItem = speakerList.get(i1);
                    nextIntent.putExtra("isSpeaker", true);
                    nextIntent.putExtra("speakerId", speakerItem.getId());
                    nextIntent.putExtra("speakerProfile", gson.toJson(speakerItem));
                    startActivity(nextIntent);
                    // Returning false leaves the click unconsumed.
                    return false;
                }
            });
        } else {
            // The position indexes shownSpeakers, the same list given to the adapter.
            ItemClickSupport.addTo(listing_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    Speaker speakerItem = shownSpeakers.get(position);
                    nextIntent.putExtra("speakerId", speakerItem.getId());
                    nextIntent.putExtra("isSpeaker", true);
                    nextIntent.putExtra("speakerProfile", gson.toJson(speakerItem));
                    startActivity(nextIntent);
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.i("ShoutOutBag", className + "onCreateOptionsMenu");
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);

        // The delete entry stays visible only when the user is an admin and the event is a
        // pre-release test.
        if (!myApp.amIAdmin() || !currentEvent.getIsPreReleaseTest()) {
            menu.findItem(R.id.delete).setVisible(false);
        }

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search item's action view is cast to the androidx SearchView, so the menu must
        // declare that class.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // With no speaker list at all, typing changes nothing.
                if (currentEvent.getSpeakerList() == null) {
                    return false;
                }
                List<Speaker> orignalItems = new ArrayList<>(currentEvent.getSpeakerList());
                List<Speaker> filteredList = new ArrayList<>();

                // Queries of zero or one character show every speaker; longer ones keep names
                // containing the text ignoring case, so "An" keeps "Joanna".
                if (newText.length() > 1) {
                    for (int i = 0; i < orignalItems.size(); i++) {
                        if (orignalItems.get(i).getName().toLowerCase().contains(newText.toLowerCase())) {
                            filteredList.add(orignalItems.get(i));
                        }
                    }
                    orignalItems = filteredList;
                }

                Log.i("ShoutOutBag", className + "DONE" + orignalItems.size());
                // Grouping is rebuilt even in flat mode; initView then shows whichever list the
                // current mode uses, and listeners are attached again for the new views.
                prepareContentsForList(orignalItems);
                initView();
                initListeners();

                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                // Opens the delete screen; the entry can only be tapped when the menu check above
                // left it visible.
                nextIntent = new Intent(SpeakerListingActivity.this, SpeakerDeleteActivity.class);
                startActivity(nextIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container layout whose ViewStub receives either the expandable list or the recycler
        // view.
        setContentView(R.layout.activity_sponsor_elv);

        initThings();
        // Runs after initThings, which sets currentMenuItem.
        setToolbar(currentMenuItem.getAliasName(), false, null);

        hasCategory = currentEvent.getPrefs().getListing().getHasCategorySpeaker();
        int layout = hasCategory ? R.layout.expandable_lv : R.layout.recycler_view;

        ViewStub stub = findViewById(R.id.layout_stub);
        stub.setLayoutResource(layout);
        // A ViewStub inflates only once and then leaves the hierarchy, so the layout choice is
        // fixed for the life of the activity.
        stub.inflate();

        findThings();
        // Flat mode already has shownSpeakers from initThings, so only grouped mode needs
        // prepareContentsForList before display.
        if (currentEvent.getSpeakerList() != null && currentEvent.getSpeakerList().size() > 0) {
            if (hasCategory) {
                prepareContentsForList(currentEvent.getSpeakerList());
            }
            initView();
            initListeners();
        } else {
            // With a missing or empty speaker list, no adapter or listener is set and only the
            // message shows.
            errorMsg_TV.setVisibility(View.VISIBLE);
            errorMsg_TV.setText("No speakers for this event.");
        }
    }


}
