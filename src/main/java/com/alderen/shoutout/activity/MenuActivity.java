/*
 * Builds the current event's menu grid from its menu items, keeping only those whose real name is
 * a key of ROUTES and that isDisabled does not switch off. A tap looks the real name up in ROUTES
 * again and opens that screen. In parallel, the event's ContentMandatory files are downloaded.
 * Each "reijvn" broadcast and each onResume calls refreshMenu, which redraws the background, the
 * header and every icon from whatever files exist by then. The receiver is active only between
 * onResume and onPause.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.R;
import com.alderen.shoutout.dao.ContentMandatoryDAO;
import com.alderen.shoutout.dao.EventDAO;
import com.alderen.shoutout.model.ContentMandatory;
import com.alderen.shoutout.model.MenuItem;
import com.alderen.shoutout.model.MenuPref;
import com.alderen.shoutout.model.PrefsDisableFeatures;
import com.alderen.shoutout.util.AboutUtil;
import com.alderen.shoutout.util.CMUtil;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.PermissionCheck;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The event's home: its menu items as a grid, each opening the screen that looks up that real
 * name. Also fetches the event's ContentMandatory files, redrawing as each one arrives ("reijvn").
 */
public class MenuActivity extends DaddyActivity {
    String className = "MenuActivity      ";

    /** Real name of a menu item → the screen that looks it up with findMenuItemByRealName. */
    static final Map<String, Class<?>> ROUTES = new HashMap<>();

    static {
        // AboutEventActivity tells its pages apart by the "aboutType" extra, which is the real name.
        for (String aboutType : new String[]{"About", "activities", "usefulLinks", "abstract", "quiz", "streaming", "registration", "aboutCity"}) {
            // All eight about-type names route to the same activity; openMenuItem adds the name as
            // the "aboutType" extra.
            ROUTES.put(aboutType, AboutEventActivity.class);
        }
        ROUTES.put("attendees", AttendeeListActivity.class);
        ROUTES.put("Content", ContentEventActivity.class);
        ROUTES.put("Polls", PollListingActivity.class);
        ROUTES.put("QnA", QuestionListingActivity.class);
        ROUTES.put("notes", NoteListingActivity.class);
        ROUTES.put("Sessions", SessionTabListActivity.class);
        ROUTES.put("Exhibitors", ExhibitorListingActivity.class);
        ROUTES.put("Feedback", FeedbackGiveActivity.class);
        ROUTES.put("Organizers", OrganizerListingActivity.class);
        ROUTES.put("notifications", NotificationListActivity.class);
        ROUTES.put("mySessions", SessionMyTabListActivity.class);
        ROUTES.put("Sponsors", SponsorListingActivity.class);
        ROUTES.put("VenueDetails", VenueDetailsActivity.class);
        ROUTES.put("Speakers", SpeakerListingActivity.class);
        ROUTES.put("Contact Us", ContactUsActivity.class);
    }

    FrameLayout menu_FL;
    ImageView bg_IV;
    LinearLayout menuHeader_LL;
    RecyclerView menu_RV;

    MenuPref menuPref;
    CMUtil cmUtil;
    AboutUtil aboutUtil;
    MenuRVAdapter menuRVAdapter;
    /**
     * Grid positions are indices into this list; the click handler and the adapter both read it,
     * so they always agree on which item a cell shows.
     */
    List<MenuItem> menuItemList;
    /** False when NavigationActivity reopens the last event, whose files are already on disk. */
    boolean isNewlyFoundEvent;

    private BroadcastReceiver contentMandatoryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The default of true means a broadcast without "DGFS" counts as success. A failure is
            // only logged with "WERWE", and the menu is redrawn either way, so files that did
            // arrive still show.
            if (!intent.getBooleanExtra("DGFS", true)) {
                Log.e("ShoutOutBag", className + "contentMandatoryReceiver   download failed   " + intent.getStringExtra("WERWE"));
            }
            refreshMenu();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu2);
        initThings();
        // With the menu page title disabled, the toolbar gets an empty title instead of the event
        // name.
        setToolbar(currentEvent.getPrefs().getDisableFeatures().getDisableMenuPageTitle() ? "" : currentEvent.getBasicInfo().getName(), false, null);
        findThings();
        initView();
        // Downloads finishing before onResume registers the receiver go unseen, but onResume's
        // refreshMenu then draws what is on disk.
        downloadContentMandatory();
        PermissionCheck.INSTANCE.askNotificationPermission(this);
    }

    @Override
    public void initThings() {
        super.initThings();
        // Without the extra this is false, so only the missing files are downloaded.
        isNewlyFoundEvent = getIntent().getBooleanExtra("ISnEWLYfOUNDeVENT", false);
        menuPref = currentEvent.getPrefs().getMenuPref();
        cmUtil = new CMUtil(myApp, this);
        aboutUtil = new AboutUtil(this);
        menuItemList = new ArrayList<>();
        // Keeps the event's order. For example, [Sessions, Unknown, notes] with notes disabled
        // becomes [Sessions]. A null real name fails containsKey first, so isDisabled never
        // receives null.
        for (MenuItem menuItem : currentEvent.getMenuItemList()) {
            if (ROUTES.containsKey(menuItem.getRealName()) && !isDisabled(menuItem.getRealName())) {
                menuItemList.add(menuItem);
            }
        }
    }

    /**
     * Only these six real names have an Android switch; every other name counts as enabled.
     */
    private boolean isDisabled(String realName) {
        PrefsDisableFeatures disableFeatures = currentEvent.getPrefs().getDisableFeatures();
        switch (realName) {
            case "notes":
                return disableFeatures.isDisableNotesAndroid();
            case "attendees":
                return disableFeatures.isDisableAttendeesAndroid();
            case "mySessions":
                return disableFeatures.isDisableMySessionAndroid();
            case "abstract":
                return disableFeatures.isDisableAbstractAndroid();
            case "notifications":
                return disableFeatures.isDisableNotificationsAndroid();
            case "quiz":
                return disableFeatures.isDisableQuizAndroid();
            default:
                return false;
        }
    }

    private void findThings() {
        menu_FL = findViewById(R.id.menu_FL);
        bg_IV = findViewById(R.id.bg_IV);
        menuHeader_LL = findViewById(R.id.menuHeader_LL);
        menu_RV = findViewById(R.id.menu_RV);
    }

    @Override
    public void initView() {
        super.initView();
        menuRVAdapter = new MenuRVAdapter();
        // Three cells per row, so seven items fill three rows, the last holding one.
        menu_RV.setLayoutManager(new GridLayoutManager(this, 3));
        menu_RV.setNestedScrollingEnabled(false);
        menu_RV.setAdapter(menuRVAdapter);
        ItemClickSupport.addTo(menu_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Because the list was filtered by ROUTES, the lookup in openMenuItem always finds
                // a screen.
                openMenuItem(menuItemList.get(position));
            }
        });
    }

    /** Redraws what depends on ContentMandatory files: background, header and icons. */
    private void refreshMenu() {
        // When a custom background is set but its image cannot be rendered yet, for example
        // because the file is still downloading, the frame falls back to bgColor. Without a custom
        // background nothing changes.
        if (menuPref.getHasCustomBg() && !cmUtil.renderImageFromCMId(menuPref.getBgImageId(), bg_IV)) {
            menu_FL.setBackgroundColor(Color.parseColor(menuPref.getBgColor()));
        }
        // The header is cleared each time, so repeated refreshes replace it instead of stacking
        // copies.
        menuHeader_LL.removeAllViews();
        if (menuPref.getHasHeader()) {
            // Only "youtubeVideo" gives a video; any other type, null included, gives the image
            // slider built from cmList.
            View header = "youtubeVideo".equals(menuPref.getHeaderType())
                    ? aboutUtil.inflateYoutube(menuPref.getYoutubeUrl(), null, menuHeader_LL)
                    : aboutUtil.inflateImageSlider(menuPref.getCmList(), menuHeader_LL);
            // A header that cannot be inflated leaves the area empty.
            if (header != null) {
                menuHeader_LL.addView(header);
            }
        }
        // Rebinding every cell picks up icon files that arrived since the last draw.
        menuRVAdapter.notifyDataSetChanged();
    }

    /** A newly found event fetches every file again; a reopened one only the missing files. */
    private void downloadContentMandatory() {
        ContentMandatoryDAO contentMandatoryDAO = new ContentMandatoryDAO(this, mDatabase);
        for (ContentMandatory contentMandatory : currentEvent.getContentMandatoryList()) {
            // A newly found event downloads every file regardless of the disk; otherwise only
            // files missing from getFilesDir are fetched.
            if (isNewlyFoundEvent || !new File(getFilesDir(), myApp.getFileName(contentMandatory)).exists()) {
                contentMandatoryDAO.downloadContentMandatory(contentMandatory);
            }
        }
    }

    private void openMenuItem(MenuItem menuItem) {
        Log.i("ShoutOutBag", className + "openMenuItem()   " + menuItem.getRealName());
        Class<?> target = ROUTES.get(menuItem.getRealName());
        nextIntent = new Intent(this, target);
        // Only AboutEventActivity needs the real name, to pick its page.
        if (target == AboutEventActivity.class) {
            nextIntent.putExtra("aboutType", menuItem.getRealName());
        }
        startActivity(nextIntent);
    }

    /** Back, the key or the up arrow, leaves the event: the event finder opens as NavigationActivity opens it. */
    @Override
    public void onBackPressed() {
        // The current event is cleared before the finder opens, so nothing still points at the
        // event being left.
        myApp.setCurrentEvent(null, className);
        nextIntent = new Intent(this, EventLoginTabActivity.class);
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(nextIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // What others posted since (notifications, leads, notes...) is read again.
        new EventDAO(this, mDatabase).onFindEventUserData(myApp.getCurrentEvent());
        LocalBroadcastManager.getInstance(this).registerReceiver(contentMandatoryReceiver, new IntentFilter("reijvn"));
        // Files that arrived while paused sent their broadcast to nobody.
        refreshMenu();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering pairs with onResume, so broadcasts that arrive while paused reach no
        // receiver; onResume's refreshMenu covers them.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contentMandatoryReceiver);
    }

    /**
     * One cell per menu item, styled by the MenuIconType: NORMAL a plain icon, CARD the icon in a
     * card, CIRCLE a round icon; the alias name goes below the icon.
     */
    class MenuRVAdapter extends RecyclerView.Adapter<MenuRVAdapter.MyViewHolder> {

        /**
         * The ids are searched through all descendants, so they are found even when nested inside
         * a card or circle wrapper.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView menuIcon_IV;
            TextView title_TV;

            MyViewHolder(View view) {
                super(view);
                menuIcon_IV = view.findViewById(R.id.menuIcon_IV);
                title_TV = view.findViewById(R.id.title_TV);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewGroup item;
            ViewGroup textParent;
            // viewType is ignored: every cell takes the same style from menuPref.
            switch (menuPref.getMenuIconType()) {
                case CIRCLE:
                    // CIRCLE wraps the circle layout in a vertical LinearLayout, so the text added
                    // later sits below the icon.
                    item = new LinearLayout(MenuActivity.this);
                    ((LinearLayout) item).setOrientation(LinearLayout.VERTICAL);
                    item.addView(inflater.inflate(R.layout.element_menu_item_circle, item, false));
                    textParent = item;
                    break;
                case CARD:
                    // CARD nests the plain layout inside the card and puts the text into that
                    // inner layout, so the text ends up inside the card.
                    item = (ViewGroup) inflater.inflate(R.layout.element_menu_item_with_card, parent, false);
                    textParent = (ViewGroup) inflater.inflate(R.layout.element_menu_item_without_card, item, false);
                    item.addView(textParent);
                    if (menuPref.getHasCustomCardColor()) {
                        ((CardView) item).setCardBackgroundColor(Color.parseColor(menuPref.getMenuIconCardColor()));
                    }
                    break;
                default:
                    // NORMAL, and any type not named above, uses the plain layout.
                    item = (ViewGroup) inflater.inflate(R.layout.element_menu_item_without_card, parent, false);
                    textParent = item;
            }
            // Added last, the text follows the icon in its parent.
            textParent.addView(inflater.inflate(R.layout.menu_item_text, textParent, false));
            MyViewHolder holder = new MyViewHolder(item);
            // Colours are set once per holder, since they are the same for every item.
            if (menuPref.getHasCustomIconColor()) {
                holder.menuIcon_IV.setColorFilter(Color.parseColor(menuPref.getMenuIconColor()));
            }
            if (menuPref.getHasCustomIconTextColor()) {
                holder.title_TV.setTextColor(Color.parseColor(menuPref.getMenuIconTextColor()));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            MenuItem menuItem = menuItemList.get(position);
            // Cells show the alias name; routing uses the real name.
            holder.title_TV.setText(menuItem.getAliasName());
            // A recycled cell keeps the last icon unless it is cleared.
            if (!cmUtil.renderImageFromCMId(menuItem.getIconCMId(), holder.menuIcon_IV)) {
                // An icon that cannot be rendered, for example because its file is still
                // downloading, leaves the cell with no image.
                holder.menuIcon_IV.setImageDrawable(null);
            }
        }

        @Override
        public int getItemCount() {
            return menuItemList.size();
        }
    }
}
