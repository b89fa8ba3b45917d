/*
 * Lists the current event's organizers in one of two ways, picked by the event's
 * hasCategoryOrganizer listing preference: grouped under category headers in an expandable list,
 * or as a flat recycler list. onCreate reads that flag, inflates the matching layout into a
 * ViewStub, finds the views, groups the organizers if needed and then builds the adapter, so the
 * flag has to be set before findThings and initView, which both branch on it. Tapping an organizer
 * opens OrganizerDetailsActivity, but only for organizers with a details page. A null or empty
 * organizer list shows an error text instead of a list.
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
import com.alderen.shoutout.adapter.OrganizerELVAdapter;
import com.alderen.shoutout.adapter.OrganizerRVAdapter;
import com.alderen.shoutout.model.Category;
import com.alderen.shoutout.model.Organizer;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizerListingActivity extends DaddyActivity {

  // General
  String className = "OrganizerListingActivity      ";
  /**
   * Set in onCreate from the event preferences. Only the list view that matches it is looked up,
   * so the other of listing_ELV and listing_RV stays null.
   */
  boolean hasCategory = false;
  Intent nextIntent;

  // Xml objects
  ExpandableListView listing_ELV;
  RecyclerView listing_RV;
  TextView errorMsg_TV;

  // ELV objects
  Map<String, List<Organizer>> listDataChild;
  OrganizerELVAdapter elvAdapter;
  /**
   * Group titles in display order. The click handler uses each title as a key into listDataChild,
   * so every entry here must have a matching map entry.
   */
  List<String> listDataHeader;


  /**
   * Groups organizers by getType, then matches those type values against the ids of the event's
   * organizer categories. In category-list order, each matched group is stored again under the
   * category's text, and that text is added as a header. Groups with no matching category are
   * merged with organizers that have a null type into a final "Others" group. Example: types "a",
   * "b" and null with categories [{id "b", text "Gold"}] give headers [Gold, Others], where Others
   * holds the "a" organizers and the null-type ones.
   */
  private void prepareContentsForList() {
    Log.i("ShoutOutBag", className + "Organizer Count : " + currentEvent.getOrganizerList().size());
    listDataChild = new HashMap<>();
    listDataHeader = new ArrayList<>();
    List<Organizer> uncategorisedList = new ArrayList<>();
    // Group organizers by their category type.
    for (int i = 0; i < currentEvent.getOrganizerList().size(); i++) {
      Organizer organizer = currentEvent.getOrganizerList().get(i);
      Log.i("ShoutOutBag", className + "     type  " + organizer.getType() + "     name    "
          + organizer.getEmail());
      String contentCategoryName = organizer.getType();
      // An organizer with no type goes straight to the "Others" bucket.
      if (contentCategoryName != null) {
        if (!listDataChild.keySet().contains(contentCategoryName)) {
          // Create a new category for organizer
          List<Organizer> categorisedOrganizerList = new ArrayList<>();
          categorisedOrganizerList.add(organizer);
          listDataChild.put(contentCategoryName, categorisedOrganizerList);
        } else {
          // add the organizer in existing category
          List<Organizer> categorisedOrganizerList = listDataChild.get(contentCategoryName);
          categorisedOrganizerList.add(organizer);
          listDataChild.put(contentCategoryName, categorisedOrganizerList);
        }
      } else {
        // no category assigned to organizer
        uncategorisedList.add(organizer);
      }
    }
    // Sort the Categories of contents based on custom order.
    Map<String, List<Organizer>> temporaryListDataChild = new HashMap<>(listDataChild);
    List<Category> categoryList = new ArrayList<>(currentEvent.getOrganizerCategoryList());
    for (int i = 0; i < categoryList.size(); i++) {
      Category category = categoryList.get(i);
      String categoryId = category.getId();
      String categoryTitle = category.getText();
      if (listDataChild.containsKey(categoryId)) {
        temporaryListDataChild.put(category.getText(), listDataChild.get(categoryId));
        // Removing each matched id means that after the loop listDataChild holds only types with
        // no category in the event.
        listDataChild.remove(categoryId);
        listDataHeader.add(categoryTitle);
      }
    }
    // Unmatched types get no header of their own; their organizers are folded into "Others".
    if (!listDataChild.isEmpty()) {
      // Add remaining categories
      List<List<Organizer>> remainingCategoriesList =
          new ArrayList<>(listDataChild.values());

      for (int i = 0; i < remainingCategoriesList.size(); i++) {
        uncategorisedList.addAll(remainingCategoriesList.get(i));
      }
    }
    // "Others" is added only when it has members, and it always comes after every category header.
    if (uncategorisedList.size() > 0) {
      // Add 'Others' at last
      listDataHeader.add("Others");
      temporaryListDataChild.put("Others", uncategorisedList);
    }
    // From here on, listDataChild is the copy that the adapter and the click handler read.
    listDataChild = temporaryListDataChild;

    Log.i("ShoutOutBag",
        className + "Organizer header Final List : " + Arrays.toString(listDataHeader.toArray(
            new String[listDataHeader.size()])));
    Log.i("ShoutOutBag", className + "Organizer header Final List : " + listDataChild.keySet());
  }

  @Override
  public void initThings() {
    super.initThings();
    // setToolbar in onCreate takes its title from this menu item, so it has to be set first.
    currentMenuItem = myApp.findMenuItemByRealName("Organizers");
  }

  private void findThings() {
    if (hasCategory) {
      listing_ELV = findViewById(R.id.listing_ELV);
    } else {
      listing_RV = findViewById(R.id.listing_RV);
    }
    errorMsg_TV = findViewById(R.id.errorMsg_TV);
  }

  @Override
  public void initView() {
    super.initView();
    Log.i("ShoutOutBag", className + "initView()");


    if (hasCategory) {

      elvAdapter = new OrganizerELVAdapter(this, listDataHeader, listDataChild);

      // setting list adapter
      listing_ELV.setAdapter(elvAdapter);
      // Expanded by default
      for (int i = 0; i < elvAdapter.getGroupCount(); i++) {
        listing_ELV.expandGroup(i);
      }
      listing_ELV.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                    int childPosition, long id) {
          Log.i("ShoutOutBag", className + "position:" + groupPosition + " " + childPosition);
          // groupPosition indexes listDataHeader, and the title found there keys the map, so both
          // structures must stay in step with the adapter.
          Organizer demoO =
              listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
          openOrganizerDetail(demoO);
          return false;
        }
      });
    } else {

      // The flat list uses the event's own organizer list, so a clicked position maps straight to
      // an index in getOrganizerList.
      OrganizerRVAdapter adapter = new OrganizerRVAdapter(this, currentEvent.getOrganizerList());

      listing_RV.setLayoutManager(new LinearLayoutManager(this));
      listing_RV.setItemAnimator(new DefaultItemAnimator());
      listing_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));
      listing_RV.setAdapter(adapter);

      ItemClickSupport.addTo(listing_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
          Log.i("ShoutOutBag", className + "position:" + position);
          Organizer demoO = currentEvent.getOrganizerList().get(position);
          openOrganizerDetail(demoO);
        }
      });
    }
  }

  private void openOrganizerDetail(Organizer organizer) {
    // Organizers without a details page ignore the tap.
    if (organizer.getHasDetailsPage()) {
      nextIntent = new Intent(this, OrganizerDetailsActivity.class);
      // This key must match the one OrganizerDetailsActivity reads with getStringExtra.
      nextIntent.putExtra("organizerId", organizer.getId());
      startActivity(nextIntent);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sponsor_elv);

    initThings();
    setToolbar(currentMenuItem.getAliasName(), false, null);

    hasCategory = currentEvent.getPrefs().getListing().getHasCategoryOrganizer();

    // The stub is filled with either an expandable list or a recycler view, never both.
    int layoutId = hasCategory ? R.layout.expandable_lv : R.layout.recycler_view;
    ViewStub stub = findViewById(R.id.layout_stub);
    stub.setLayoutResource(layoutId);
    // The list views exist only after inflation, so findThings has to run after this.
    stub.inflate();
    findThings();
    if (currentEvent.getOrganizerList() != null && currentEvent.getOrganizerList().size() > 0) {
      if (hasCategory) {
        // Grouping is needed only by the expandable adapter; the flat adapter reads the event list
        // directly.
        prepareContentsForList();
      }
      initView();
    } else {
      // errorMsg_TV is found by findThings in both layouts.
      errorMsg_TV.setVisibility(View.VISIBLE);
      errorMsg_TV.setText("No organizers for this event.");
    }
  }
}
