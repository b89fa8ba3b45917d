/*
 * Builds a day-tabbed session list for the app's current event and lets the user narrow it with a
 * filter. initThings reads the event's session prefs, restores a retained filter and groups
 * sessions into listDataHeader (day keys in order) and listDataChild (day key to filtered
 * sessions). initView then makes one SessionListFragment page per header, plus an optional
 * highlights page last. Every day page shares listInAction, which showPage refills for the
 * selected day before refreshDayPages redraws the pages. A filter result from
 * SessionFilterActivity rebuilds the grouping and refills the visible day.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import com.alderen.shoutout.activity.SessionMyTabListActivity.ViewPagerAdapter;
import com.alderen.shoutout.R;
import com.alderen.shoutout.fragment.SessionHighlightsFragment;
import com.alderen.shoutout.fragment.SessionListFragment;
import com.alderen.shoutout.model.FilterModel;
import com.alderen.shoutout.model.PrefSession;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.SessionHall;
import com.alderen.shoutout.model.SessionTags;
import com.alderen.shoutout.model.SessionTrack;
import com.alderen.shoutout.model.SessionType;
import com.alderen.shoutout.util.DateFormatter;
import com.alderen.shoutout.util.SmoothScroll;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows the current event's sessions, one tab per day, and a highlights tab last when the event
 * has highlights. Every day keeps its tab; the filter from SessionFilterActivity only narrows
 * what each day lists.
 */
public class SessionTabListActivity extends DaddySessionActivity
{
    String	className = "SessionTabListActivity      ";

    /** Request code of the filter screen, also the id of the menu item that opens it. */
    static final int FILTER_REQUEST = 70;

    /** A filter applied with "retain" checked outlives this screen, for the event it was set on. */
    static FilterModel  retainedFilter;
    /**
     * Id of the event that retainedFilter was set on; initThings reuses the filter only when the
     * current event has this id.
     */
    static String       retainedEventId;

    /**
     * Keys go in as the sorted sessions are walked, so their order follows start times and the
     * first key is the earliest day.
     */
    LinkedHashMap<String, List<Session>>    listDataChild = new LinkedHashMap<>();
    /**
     * Page i of the pager shows day listDataHeader.get(i).
     */
    List<String>                            listDataHeader = new ArrayList<>();

    FilterModel     filterModel = new FilterModel();
    boolean         isRetainChecked = false;
    PrefSession     sessionPrefs;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;

    TextView                date_TV;
    private ProgressBar progressBar;

    /**
     * True only when the prefs enable highlights and the highlights list is non-empty; it adds one
     * tab after the days.
     */
    boolean    hasHighTab = false;

    /**
     * Groups the sessions by start day in time order. Every day gets a header, while its list
     * holds only the sessions that pass the filter.
     */
    private void prepareContentsForList()
    {
        // New containers replace the old ones. A day keeps its header even when the filter removes
        // all its sessions, so after a refilter the header count, and with it the page positions
        // built in initView, stay the same.
        listDataChild	        = new LinkedHashMap<String, List<Session>>();
        listDataHeader	        = new ArrayList<String>();

        // Sorted on a copy, so the event's own session list keeps its order; the sort uses
        // Session's natural ordering.
        List<Session> sessionList = new ArrayList<>(currentEvent.getSessionList());
        Collections.sort(sessionList);

        for(Session mSession : sessionList)
        {
            Date        sessionDate = DateFormatter.formatStringToDateEvent(mSession.getStartTime());
            if(sessionDate == null)
            {
                Log.e("ShoutOutBag", className+"prepareContentsForList()         THIS SHOULD NEVER BE REACHED        Session startDate is NULL");
                // A session whose start time does not parse is left out of every day.
                continue;
            }
            String      stringDate = getStringFromDate(sessionDate);
            // Example: with a filter on track A, a day whose sessions are all on track B still
            // gets its header here, but its list stays empty, so its page shows the no-data text.
            if(!listDataChild.containsKey(stringDate))
            {
                listDataHeader.add(stringDate);
                listDataChild.put(stringDate, new ArrayList<Session>());
            }
            if(matchesFilter(mSession))
            {
                listDataChild.get(stringDate).add(mSession);
            }
        }
    }

    /**
     * A session passes when, for each of types, tracks and halls with a selection, it has one of
     * the selected. A category with nothing selected does not narrow the list.
     */
    private boolean matchesFilter(Session session)
    {
        if(!filterModel.isFilterApplied())
        {
            return true;
        }
        List<SessionHall> halls = filterModel.getFilteredSessionHalls();
        // Example: no types selected, tracks {A}, no halls: a session with tracks [A, B] passes,
        // while one with null tracks fails, because once a track is selected hasSelectedTag needs
        // a non-null id list.
        return hasSelectedTag(session.getTypes(), filterModel.getFilteredSessionType())
                && hasSelectedTag(session.getTracks(), filterModel.getFilteredSessionTrack())
                && (halls.isEmpty() || halls.contains(currentEvent.getSessionHalls().get(session.getLocation())));
    }

    private boolean hasSelectedTag(List<String> tagIds, List<? extends SessionTags> selected)
    {
        if(selected.isEmpty())
        {
            return true;
        }
        // One selected id found in tagIds is enough; the loop returns on the first match.
        for(SessionTags tag : selected)
        {
            if(tagIds != null && tagIds.contains(tag.getId()))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initThings()
    {
        super.initThings();

        // setToolbar in onCreate takes its title from this menu item's alias name.
        currentMenuItem = myApp.findMenuItemByRealName("Sessions");
        sessionPrefs = currentEvent.getPrefs().getSession();
        hasHighTab = sessionPrefs.getHasHighlights() && !sessionPrefs.getHighlights().isEmpty();

        if(retainedFilter != null && currentEvent.getId().equals(retainedEventId))
        {
            filterModel = retainedFilter;
            // filterModel and retainedFilter are then the same object, so a later filter result
            // updates both.
            isRetainChecked = true;
        }

        // With no sessions nothing is grouped, and initView shows tabs only if there is a
        // highlights tab.
        if(currentEvent.getSessionList() != null && currentEvent.getSessionList().size() > 0)
        {
            prepareContentsForList();
        }
    }

    private void findThings()
    {
        date_TV = (TextView)findViewById(R.id.date_TV);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();

        Log.i("ShoutOutBag", className+"initView()");

        if(listDataHeader.size() > 0 || hasHighTab) {

            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

            // Unselected tab text is colorPrimary blended halfway toward white; selected tab text
            // is white.
            tabLayout.setTabTextColors(ColorUtils.blendARGB(colorPrimary, Color.parseColor("#FFFFFF"), .50f), Color.parseColor("#FFFFFF"));

            // Created before any page exists, because each SessionListFragment hands this list to
            // its adapter in onCreateView.
            listInAction = new ArrayList<>();

            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

            // Day pages come first, so a page position below listDataHeader.size() is that day.
            for (int i = 0; i < listDataHeader.size(); i++) {
                viewPagerAdapter.addFragment(new SessionListFragment(), "Day " + (i + 1));
            }
            if (hasHighTab) {
                // The custom title is used only when it is enabled and not null.
                String title = sessionPrefs.getHasCustomTitle() && sessionPrefs.getCustomTitle() != null ? sessionPrefs.getCustomTitle() : "Highlights";
                viewPagerAdapter.addFragment(new SessionHighlightsFragment(), title);
            }

            viewPager.setAdapter(viewPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);

            // Keeps every page created, so switching days does not rebuild fragments.
            viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount());

            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    // showPage runs first, so listInAction already holds page i's sessions when
                    // the scroll searches it.
                    showPage(i);
                    scrollToCurrentSession(i);
                }
            });

            // Fills listInAction with day one, or hides the date when only the highlights page
            // exists, before any page view is built.
            showPage(0);
            openTodaysTab();

            // After the first layout the pages have their views and can scroll.
            viewPager.post(() -> scrollToCurrentSession(viewPager.getCurrentItem()));

        } else {
            tabLayout.setVisibility(View.GONE);
            date_TV.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);

            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "No session found.", Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    /**
     * A day page shows its date and puts its sessions in listInAction; the highlights page hides
     * the date.
     */
    private void showPage(int position)
    {
        if(position < listDataHeader.size())
        {
            date_TV.setVisibility(View.VISIBLE);
            date_TV.setText(listDataHeader.get(position));
            assignListAccordingToPosition(position);
            refreshDayPages();
        }
        else
        {
            date_TV.setVisibility(View.GONE);
        }
    }

    /** Every day page holds listInAction, so each created one is redrawn after a refill. */
    private void refreshDayPages()
    {
        for (int i = 0; i < listDataHeader.size(); i++) {
            SessionListFragment sessionFragment = (SessionListFragment) viewPagerAdapter.getItem(i);
            if (sessionFragment.getSessionRVAdapter() != null) {
                sessionFragment.getSessionRVAdapter().notifyDataSetChanged();
            }
        }
    }

    private void openTodaysTab() {
        if(sessionPrefs.getAllowAutoScrollDay())
        {
            int today = listDataHeader.indexOf(getStringFromDate(new Date()));
            // indexOf gives -1 when today is not one of the event's days. Index 0 is skipped
            // because the first page is already showing.
            if(today > 0)
            {
                viewPager.setCurrentItem(today, false);
            }
        }
    }

    /** Scrolls a day page to its first session that has not ended yet. */
    private void scrollToCurrentSession(int position)
    {
        // The highlights page sits past the last day index, so it is never auto-scrolled.
        if(!sessionPrefs.getAllowAutoScrollTime() || position >= listDataHeader.size())
        {
            return;
        }
        Date now = new Date();
        // Example: sessions ending at 10:00, 11:30 and 13:00 with now at 11:00 give k = 1, so the
        // page scrolls to its second row.
        for (int k = 0; k < listInAction.size(); k++) {
            Date end = DateFormatter.formatStringToDateEvent(listInAction.get(k).getEndTime());
            if (end != null && end.after(now)) {
                ((SmoothScroll) viewPagerAdapter.getItem(position)).scrollToPosition(k);
                return;
            }
        }
    }

    public void assignListAccordingToPosition(int position)
    {
        // listInAction is cleared and refilled in place rather than replaced, because the day
        // pages' adapters keep a reference to this same list.
        List<Session> sessionLst = listDataChild.get(listDataHeader.get(position));

        listInAction.clear();

        if(sessionLst != null && sessionLst.size()>0)
        {
            listInAction.addAll(sessionLst);
        }
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DaddyActivity applies the event theme during super.onCreate, before the layout is
        // inflated.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_session_tab);

        // initThings sets currentMenuItem, which setToolbar reads, and fills the lists initView
        // uses.
        initThings();

        setToolbar(currentMenuItem.getAliasName(), false, null);

        // Must come before initView, which uses the tab layout, pager and date view found here.
        findThings();

        initView();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        Log.i("ShoutOutBag", className+"onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.menu_help, menu);
        if(sessionPrefs.getAllowFilters())
        {
            // The item id equals FILTER_REQUEST, so onOptionsItemSelected matches the tap with
            // that constant.
            menu.add(Menu.NONE, FILTER_REQUEST, Menu.NONE, "Filter").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.help)
        {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=syF2wNbmQio"));
            startActivity(browserIntent);

            return true;
        }

        if(item.getItemId() == FILTER_REQUEST)
        {
            // The current selection goes in as the filter screen's preselection.
            nextIntent = new Intent(SessionTabListActivity.this, SessionFilterActivity.class);
            nextIntent.putExtra("SessionType", filterModel.getFilteredSessionType());
            nextIntent.putExtra("SessionTrack", filterModel.getFilteredSessionTrack());
            nextIntent.putExtra("SessionHalls", filterModel.getFilteredSessionHalls());
            // The retain checkbox opens in the state last returned from the filter screen.
            nextIntent.putExtra("isRetainChecked", isRetainChecked);
            startActivityForResult(nextIntent, FILTER_REQUEST);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == FILTER_REQUEST && resultCode == RESULT_OK && data != null)
        {
            filterModel.setFilteredSessionType((ArrayList<SessionType>) data.getSerializableExtra("SessionType"));
            filterModel.setFilteredSessionTrack((ArrayList<SessionTrack>) data.getSerializableExtra("SessionTrack"));
            filterModel.setFilteredSessionHalls((ArrayList<SessionHall>) data.getSerializableExtra("SessionHalls"));
            // Nothing selected means no filter: every session shows again.
            filterModel.setFilterApplied(!filterModel.getFilteredSessionType().isEmpty()
                    || !filterModel.getFilteredSessionTrack().isEmpty()
                    || !filterModel.getFilteredSessionHalls().isEmpty());

            isRetainChecked = data.getBooleanExtra("isRetainChecked", false);
            // Unchecking retain drops the retained filter, so the next visit to this screen starts
            // unfiltered.
            retainedFilter = isRetainChecked ? filterModel : null;
            retainedEventId = currentEvent.getId();

            Log.i("ShoutOutBag", className+"filter applied   "+filterModel.isFilterApplied());

            // Regroups every day with the new filter; the headers stay as before, so page
            // positions still match.
            prepareContentsForList();
            if(viewPagerAdapter != null)
            {
                // Refills the visible day. On the highlights page this only keeps the date hidden,
                // and a day gets its new list when it is next selected.
                showPage(viewPager.getCurrentItem());
            }
        }
    }

    /** Redraws the day pages, so a bookmark changed on another screen shows on its row's star. */
    @Override
    protected void onResume()
    {
        super.onResume();
        if(viewPagerAdapter != null)
        {
            refreshDayPages();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        myApp.setEventBookmarksMap(myApp.getEventBookmarksMap());
    }
}
