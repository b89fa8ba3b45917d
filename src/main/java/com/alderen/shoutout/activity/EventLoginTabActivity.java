/*
 * Lets the signed-in user pick an event, either by a typed alias id or from three tabbed lists,
 * then loads it and opens its screen. onCreate binds the views and runs initThings, which builds
 * the DAOs and seeds the lists, and then initView, which sets up the pager and asks EventDAO for
 * the popular and own events. The DAOs answer through local broadcasts, handled by receivers
 * registered in onResume and unregistered in onPause. An alias search runs findEventByAliasId and
 * records the result in the recent list. For a locked event it also checks the invitations, then
 * loads the event data and opens the welcome or menu screen.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.activity.SessionMyTabListActivity.ViewPagerAdapter;
import com.alderen.shoutout.R;
import com.alderen.shoutout.dao.AttendeeDAO;
import com.alderen.shoutout.dao.EventDAO;
import com.alderen.shoutout.fragment.EventListFragment;
import com.alderen.shoutout.model.BasicInfo;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.SplashUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chooses an event: by the id typed in eventId_ET or tapped in one of the tabs (popular, created
 * by me, recently searched). The entered event becomes current and its welcome or menu screen opens.
 */
public class EventLoginTabActivity extends DaddyActivity {
    /**
     * Hides DaddyActivity.className, so only code declared in this class logs with this prefix.
     */
    String className = "EventLoginTabActivity      ";

    // EventRVAdapter switches on these exact names.
    static final String[] HEADERS = {"Popular Events", "Events Created By Me", "Recently Searched Events"};

    /**
     * These fields are bound by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.eventId_ET)
    EditText eventId_ET;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.shoutout_TV)
    TextView shoutout_TV;
    @BindView(R.id.parent_LL)
    LinearLayout relativeLayout;

    /** Shared by every EventListFragment; refilled in place for the selected tab. */
    public List<BasicInfo> listInAction = new ArrayList<>();
    /**
     * Header of the selected tab; it is also passed to each adapter through swapHeader.
     */
    public String headerType = HEADERS[0];

    /**
     * One list per header; only the selected tab's list is copied into listInAction.
     */
    Map<String, List<BasicInfo>> listDataChild = new HashMap<>();
    EventDAO eventDAO;
    AttendeeDAO attendeeDAO;
    /**
     * Id of the locked event waiting for its invite list; a newer lookup overwrites it.
     */
    String eventIdToEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the views must be bound before initView touches them, and initView
        // uses the DAOs that initThings creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_login);
        ButterKnife.bind(this);
        initThings();
        initView();
    }

    @Override
    public void initThings() {
        super.initThings();
        eventDAO = new EventDAO(this, mDatabase);
        attendeeDAO = new AttendeeDAO(this, mDatabase);
        listDataChild.put(HEADERS[0], new ArrayList<>());
        listDataChild.put(HEADERS[1], new ArrayList<>());
        // Recent events come from SharedPreferences at once; the other two tabs start empty until
        // their broadcasts arrive.
        listDataChild.put(HEADERS[2], readRecentEvents());
    }

    @Override
    public void initView() {
        super.initView();
        shoutout_TV.setTypeface(ResourcesCompat.getFont(this, R.font.poetsen_one_regular));

        // Adds one EventListFragment per header, in HEADERS order, so a tab's position indexes
        // HEADERS.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (String header : HEADERS) {
            viewPagerAdapter.addFragment(new EventListFragment(), header);
        }
        // Fills listInAction before the adapter is set, so the first page has data when its
        // fragment is created; fragments not yet attached are skipped by the loop.
        assignListAccordingToPosition(0);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps all three pages alive, so every fragment's adapter exists and gets refreshed when
        // the list changes.
        viewPager.setOffscreenPageLimit(HEADERS.length);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                assignListAccordingToPosition(position);
            }
        });

        // The button and the keyboard's search action both search the trimmed text.
        findViewById(R.id.imageButton).setOnClickListener(v -> findEvent(eventId_ET.getText().toString().trim()));
        eventId_ET.setOnEditorActionListener((v, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findEvent(eventId_ET.getText().toString().trim());
                return true;
            }
            return false;
        });
        findViewById(R.id.needHelp_LL).setOnClickListener(v -> startActivity(new Intent(this, HelpEventLogin.class)));
        findViewById(R.id.popup_IV).setOnClickListener(this::showPopup);

        // Answers arrive later on eventDataReceiver. getLoggedInUser() must be non-null here,
        // since its e-mail is read without a check.
        eventDAO.findPopularEvents();
        eventDAO.findMyEvents(myApp.getLoggedInUser().getEmail());
    }

    /**
     * Refills listInAction in place with the tab's list, so every fragment's adapter sees it, and
     * gives the adapters the tab's header.
     */
    public void assignListAccordingToPosition(int position) {
        // position indexes HEADERS: 2 selects "Recently Searched Events".
        headerType = HEADERS[position];
        // clear and addAll keep the very list object the fragments hold; assigning a new list
        // would leave them showing the old one.
        listInAction.clear();
        listInAction.addAll(listDataChild.get(headerType));
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EventListFragment && ((EventListFragment) fragment).getEventRVAdapter() != null) {
                ((EventListFragment) fragment).getEventRVAdapter().swapHeader(headerType);
                ((EventListFragment) fragment).getEventRVAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores a tab's list and refreshes the selected tab, so a list for a hidden tab waits until
     * that tab is chosen.
     */
    private void setList(String header, List<BasicInfo> list) {
        listDataChild.put(header, list);
        assignListAccordingToPosition(viewPager.getCurrentItem());
    }

    private void findEvent(String aliasId) {
        // Without a connection, only the toast from hasInternet appears and no lookup starts.
        new InternetCheck(internet -> {
            hasInternet(internet);
            if (internet) {
                // Creates a new dialog for each search; initProgDAndHandler shows it and dismisses
                // it after the timeout if no answer comes.
                progressDialog = createDialog.createProgressDialog(null, "Finding event", false, null);
                initProgDAndHandler();
                eventDAO.findEventByAliasId(aliasId);
            }
        });
    }

    /**
     * Loads the event by id directly, skipping the alias lookup, the recent list and the
     * invitation check.
     */
    private void enterEvent(String eventId) {
        progressDialog = createDialog.createProgressDialog(null, "Loading event", false, null);
        initProgDAndHandler();
        eventDAO.findEventData(eventId);
    }

    /** Welcome screen when the event's splash is ready, else its menu; the task is cleared. */
    private void openEvent() {
        Event event = myApp.getCurrentEvent();
        nextIntent = new Intent(this, MenuActivity.class);
        // Reads the event from MyApp, so it expects the loaded event to be stored there already
        // when eventUserDataResponse arrives.
        if (new SplashUtil(this).isSplashRequirementsFulfilled(event.getPrefs().getSplash(), myApp, event.getId())) {
            nextIntent = new Intent(this, WelcomeScreenActivity.class);
        }
        nextIntent.putExtra("ISnEWLYfOUNDeVENT", true);
        // Starts a fresh task, so Back from the event screen does not return to this chooser.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(nextIntent);
    }

    // ---------- recently searched events, kept as JSON in the app's SharedPreferences

    private List<BasicInfo> readRecentEvents() {
        List<BasicInfo> list = gson.fromJson(PreferenceManager.getDefaultSharedPreferences(this).getString("recentEvents", null),
                new TypeToken<List<BasicInfo>>() {}.getType());
        // A missing key gives null from Gson, which becomes an empty list.
        return list == null ? new ArrayList<>() : list;
    }

    /** Removes aliasId from the list and, when basicInfo is given, puts it first. */
    private void updateRecentEvents(String aliasId, BasicInfo basicInfo) {
        List<BasicInfo> list = listDataChild.get(HEADERS[2]);
        // Walks backwards so that removing an entry does not shift the ones not yet checked;
        // matching ignores case, so "Conf1" removes "conf1".
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAliasId().equalsIgnoreCase(aliasId)) list.remove(i);
        }
        // A found event moves to the front: searching B in [A, B, C] gives [B, A, C].
        if (basicInfo != null) list.add(0, basicInfo);
        // Written through DaddyActivity.editor to the default SharedPreferences, the same store
        // readRecentEvents reads.
        editor.putString("recentEvents", gson.toJson(list)).apply();
        setList(HEADERS[2], list);
    }

    private void showPopup(android.view.View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.getMenu().add(0, 1, 0, "Edit Profile");
        popup.getMenu().add(0, 2, 1, "Log Out");
        popup.setOnMenuItemClickListener(item -> {
            // Item 1 opens profile editing; any other item signs out.
            if (item.getItemId() == 1) {
                nextIntent = new Intent(this, SignUpActivity.class);
                nextIntent.putExtra("gbfxg", true);
                nextIntent.putExtra("gbrng", false);
                startActivity(nextIntent);
            } else {
                // Signs out of Auth, clears the in-memory user and the stored profile, then
                // restarts at the login screen in a fresh task.
                FirebaseAuth.getInstance().signOut();
                myApp.setLoggedInUser(null);
                myApp.setLoggedInUserProfile(null);
                nextIntent = new Intent(this, LoginActivity0.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
            }
            return true;
        });
        popup.show();
    }

    // ---------- receivers

    private BroadcastReceiver eventDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String response = intent.getStringExtra("eventDataResponse");
            Log.i("ShoutOutBag", className + "eventDataReceiver   " + response);
            // response names which DAO call answered; values not listed fall through and do
            // nothing.
            switch (response) {
                case "popularEventsResponse":
                    setList(HEADERS[0], gson.fromJson(intent.getStringExtra("popularEvents"), new TypeToken<List<BasicInfo>>() {}.getType()));
                    break;
                case "myEventsResponse":
                    setList(HEADERS[1], gson.fromJson(intent.getStringExtra("myEvents"), new TypeToken<List<BasicInfo>>() {}.getType()));
                    break;
                case "findEventResponse": {
                    String eventId = intent.getStringExtra("eventId");
                    // A null eventId means the alias matched no event.
                    if (eventId == null) {
                        onEventNotFound();
                        break;
                    }
                    BasicInfo basicInfo = gson.fromJson(intent.getStringExtra("basicInfo"), BasicInfo.class);
                    // The event goes into the recent list before any invitation check, so a locked
                    // event shows there even when entry is refused.
                    if (basicInfo != null) updateRecentEvents(basicInfo.getAliasId(), basicInfo);
                    // A locked event admits only the e-mails invited to it.
                    if (basicInfo != null && basicInfo.getHasPassword()) {
                        // Saved for eventInvitesReceiver, which receives only the invite list and
                        // needs this id to continue.
                        eventIdToEnter = eventId;
                        attendeeDAO.findAttendeeListForEventLogin(eventId, true);
                    } else {
                        eventDAO.findEventData(eventId);
                    }
                    break;
                }
                case "eventUserDataResponse":
                    // The last step of a successful entry: the progress dialog closes and the
                    // event opens.
                    dismissProgDAndHandler();
                    openEvent();
                    break;
                case "eventResponse":
                    // An eventResponse reaching this screen is handled as a failed load.
                    onEventNotFound();
                    break;
            }
        }
    };

    private void onEventNotFound() {
        dismissProgDAndHandler();
        Toast.makeText(this, "No event found with this ID", Toast.LENGTH_LONG).show();
    }

    private BroadcastReceiver eventInvitesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<String> invites = gson.fromJson(intent.getStringExtra("ee"), new TypeToken<List<String>>() {}.getType());
            if (invites != null && invites.contains(myApp.convertEmailToPath(myApp.getLoggedInUser().getEmail()))) {
                eventDAO.findEventData(eventIdToEnter);
            } else {
                dismissProgDAndHandler();
                Toast.makeText(EventLoginTabActivity.this, "You are not invited to this event", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Lets a broadcast carrying eventAliasId run the same lookup as the search box.
     */
    private BroadcastReceiver findEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            findEvent(intent.getStringExtra("eventAliasId"));
        }
    };

    /**
     * Passing null removes the alias from the recent list without adding anything, and the change
     * is stored.
     */
    private BroadcastReceiver removeEventFromListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateRecentEvents(intent.getStringExtra("eventAliasId"), null);
        }
    };

    /**
     * Review opens the owner's event as attendees would see it; publish ends its pre-release test
     * in both event trees.
     */
    private BroadcastReceiver myEventActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String eventId = intent.getStringExtra("eventId");
            String action = intent.getStringExtra("action");
            Log.i("ShoutOutBag", className + "myEventActionReceiver   " + eventId + "   " + action);
            if ("actionReview".equals(action)) {
                // Review goes through enterEvent, so no invitation check applies.
                enterEvent(eventId);
            } else if ("actionPublish".equals(action)) {
                // Both paths go into one updateChildren call, which Firebase applies together; the
                // callback reports success or failure with a toast.
                Map<String, Object> update = new HashMap<>();
                update.put("/EventApp/" + eventId + "/isPreReleaseTest", false);
                update.put("/EventWeb/" + eventId + "/isPreReleaseTest", false);
                mDatabase.updateChildren(update, (databaseError, databaseReference) ->
                        Toast.makeText(EventLoginTabActivity.this, databaseError == null ? "Event published" : "Unable to publish the event", Toast.LENGTH_LONG).show());
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The receivers are live only between onResume and onPause, so a DAO answer sent while the
        // screen is paused is not delivered here.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.registerReceiver(eventDataReceiver, new IntentFilter("eventDataReceiver"));
        manager.registerReceiver(eventInvitesReceiver, new IntentFilter("eventInvitesReceiver"));
        manager.registerReceiver(findEventReceiver, new IntentFilter("findEventReceiver"));
        manager.registerReceiver(removeEventFromListReceiver, new IntentFilter("removeEventFromListReceiver"));
        manager.registerReceiver(myEventActionReceiver, new IntentFilter("myEventActionReceiver"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.unregisterReceiver(eventDataReceiver);
        manager.unregisterReceiver(eventInvitesReceiver);
        manager.unregisterReceiver(findEventReceiver);
        manager.unregisterReceiver(removeEventFromListReceiver);
        manager.unregisterReceiver(myEventActionReceiver);
    }

}
