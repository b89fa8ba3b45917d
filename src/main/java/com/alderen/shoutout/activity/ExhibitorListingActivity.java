/*
 * Lists the current event's exhibitors in one of two layouts, chosen by the event's listing
 * preference: an expandable list grouped under category names, or a flat RecyclerView. onCreate
 * reads the preference, inflates the matching layout into a ViewStub and finds its views. It
 * builds the grouped data only for the category layout, then wires adapters in initView. A tap on
 * a row in either layout goes through openExhibitorDetail, which opens ExhibitorDetailsActivity
 * only for exhibitors that have a details page. In grouped mode every entry of listDataHeader is a
 * key into listDataChild.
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
import com.alderen.shoutout.adapter.ExhibitorELVAdapter;
import com.alderen.shoutout.adapter.ExhibitorRVAdapter;
import com.alderen.shoutout.model.Category;
import com.alderen.shoutout.model.Exhibitor;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExhibitorListingActivity extends DaddyActivity
{
    String className = "ExhibitorListingActivity      ";

    /**
     * Decides which of listing_ELV or listing_RV is looked up; the other stays null. It stays
     * false until onCreate reads the preference.
     */
    boolean hasCategory=false;

    ExpandableListView listing_ELV;
    RecyclerView listing_RV;
    TextView errorMsg_TV;

    List<String> listDataHeader;
    Map<String, List<Exhibitor>> listDataChild;
    ExhibitorELVAdapter elvAdapter;


    Intent nextIntent;



    @Override
    public void initThings()     //***************initThings********************
    {
        super.initThings();

        currentMenuItem = myApp.findMenuItemByRealName("Exhibitors");
    }




    private void findThings()     //***************findThings********************
    {
        // Only the view the stub inflated is looked up, so this must run after stub.inflate().
        if(hasCategory)
            listing_ELV= findViewById(R.id.listing_ELV);
        else
            listing_RV= findViewById(R.id.listing_RV);

        errorMsg_TV= findViewById(R.id.errorMsg_TV);
    }






    @Override
    public void initView()     //***************initView********************
    {
        super.initView();
        Log.i("ShoutOutBag", className+"initView()");

        if(hasCategory)
        {
            elvAdapter = new ExhibitorELVAdapter(this,listDataHeader,listDataChild);
            listing_ELV.setAdapter(elvAdapter);
            // Every group is expanded once, right after the adapter is set.
            for(int i=0; i < elvAdapter.getGroupCount(); i++)
                listing_ELV.expandGroup(i); //to keep them expanded always


            listing_ELV.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id)
                {

                    Log.i("ShoutOutBag", className+"position:"+groupPosition + " " + childPosition);


                    // The header text at groupPosition is the key into listDataChild, and
                    // childPosition then indexes that group's list.
                    Exhibitor exhibitor = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);

                    openExhibitorDetail(exhibitor);

                    // Returning false reports the click as not consumed.
                    return false;
                }
            });

        }
        else
        {

            ExhibitorRVAdapter rvAdapter = new ExhibitorRVAdapter(this,currentEvent.getExhibitorList());

            listing_RV.setLayoutManager(new LinearLayoutManager(ExhibitorListingActivity.this));
            listing_RV.setItemAnimator(new DefaultItemAnimator());
            listing_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));
            listing_RV.setAdapter(rvAdapter);

            ItemClickSupport.addTo(listing_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View view)
                {
                    Log.i("ShoutOutBag", className+"position:"+position);

                    // The position maps straight into the event's exhibitor list because the
                    // adapter was given that same list.
                    Exhibitor exhibitor = currentEvent.getExhibitorList().get(position);

                    openExhibitorDetail(exhibitor);
                }
            });
        }
    }








    private void openExhibitorDetail(Exhibitor exhibitor)
    {
        // Taps on exhibitors without a details page do nothing.
        if(exhibitor.getHasDetailsPage())
        {
            nextIntent = new Intent(ExhibitorListingActivity.this, ExhibitorDetailsActivity.class);
            // ExhibitorDetailsActivity reads this extra to find the exhibitor again in
            // currentEvent.
            nextIntent.putExtra("exhibitorId", exhibitor.getId());
            startActivity(nextIntent);
        }
    }








    /**
     * Exhibitors are bucketed by type id. Buckets whose id matches an exhibitor category are
     * re-keyed by the category text and get a header, in category-list order. Remaining buckets
     * and untyped exhibitors go under a final "Others" header. Example: types A, A, B and null
     * with one category {id B, text "Gold"} give headers ["Gold", "Others"]. Gold holds the B
     * exhibitor; Others holds the untyped one followed by both A exhibitors.
     */
    private void prepareContentsForList()     //***************prepareContentsForList********************
    {
        // Adding child data
        Log.i("ShoutOutBag", className+"Exhibitor Count : "+ currentEvent.getExhibitorList().size());
        listDataChild = new HashMap<String, List<Exhibitor>>();
        listDataHeader = new ArrayList<String>();


        List<Exhibitor> listForOthers = new ArrayList<>();

        for(int i=0; i<currentEvent.getExhibitorList().size(); i++)
        {
            Exhibitor exhibitor = currentEvent.getExhibitorList().get(i);
            Log.i("ShoutOutBag", className+"     type  "+ exhibitor.getType() + "     name    "+exhibitor.getName());


            String type = exhibitor.getType();

            // group by type id; exhibitors without a type go to "Others"
            if(type!=null)
            {
                // The first exhibitor of a type creates its bucket; later ones append to it.
                if(!listDataChild.keySet().contains(type))
                {
                    List<Exhibitor> listOfType = new ArrayList<>();
                    listOfType.add(exhibitor);
                    listDataChild.put(type, listOfType);
                }
                else
                {
                    List<Exhibitor> listOfType = listDataChild.get(type);
                    listOfType.add(exhibitor);
                    listDataChild.put(type, listOfType);
                }
            }
            else
            {
                listForOthers.add(exhibitor);
            }



        }

        // Category-text keys go into this copy while listDataChild keeps only type-id keys for the
        // lookups below. The copy also keeps the type-id entries, but the click handler reads only
        // keys that appear in listDataHeader.
        Map<String, List<Exhibitor>> defaultOrderMap = new HashMap<>(listDataChild);
        List<Category> categroyList = new ArrayList<>(currentEvent.getExhibitorCategoryList());


        for(int i=0; i<categroyList.size(); i++)
        {
            Category category = categroyList.get(i);

            String id = category.getId();
            String text = category.getText();

            if(listDataChild.containsKey(id))
            {
                defaultOrderMap.put(category.getText(), listDataChild.get(id));

                // Removing matched ids leaves listDataChild holding only the types that no
                // category claimed.
                listDataChild.remove(id);

                listDataHeader.add(text);
            }

        }



        // types without a matching category are merged into "Others"
        if(!listDataChild.isEmpty())
        {
            List<List<Exhibitor>> listListOfType  = new ArrayList<>(listDataChild.values());

            for(int i=0; i<listListOfType.size(); i++)
            {
                // Leftover buckets are appended after the untyped exhibitors, in HashMap iteration
                // order.
                listForOthers.addAll(listListOfType.get(i));
            }
        }


        // "Others" is added only when something landed in it, and it always comes after every
        // category header.
        if(listForOthers.size()>0)
        {

            listDataHeader.add("Others");
            defaultOrderMap.put("Others", listForOthers);
        }




        listDataChild = defaultOrderMap;


        Log.i("ShoutOutBag", className+"Exhibitor header Final List : "+ Arrays.toString(listDataHeader.toArray(new String[listDataHeader.size()])) );
        Log.i("ShoutOutBag", className+"Exhibitor header Final List : "+ listDataChild.keySet() );
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)     //***************onCreate********************
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_elv);

        initThings();

        // The toolbar uses the alias of the "Exhibitors" menu item found in initThings.
        setToolbar(currentMenuItem.getAliasName(), false,null);


        // Read after initThings and before the stub and findThings, which both depend on it.
        hasCategory = currentEvent.getPrefs().getListing().getHasCategoryExhibitor();

        int contentId;
        if(hasCategory)
            contentId = R.layout.expandable_lv;
        else
            contentId = R.layout.recycler_view;

        //Inflate the content depending on the type
        ViewStub stub = (ViewStub) findViewById(R.id.layout_stub);
        stub.setLayoutResource(contentId);

        stub.inflate();


        findThings();

        // With no exhibitors the error text is shown instead. Grouping is built only when there
        // are exhibitors and the category layout is in use.
        if(currentEvent.getExhibitorList()!=null && currentEvent.getExhibitorList().size()>0)
        {
            if(hasCategory)
                prepareContentsForList();
        }
        else
        {
            errorMsg_TV.setVisibility(View.VISIBLE);
            errorMsg_TV.setText("No exhibitors for this event.");
        }



        initView();



    }
}
