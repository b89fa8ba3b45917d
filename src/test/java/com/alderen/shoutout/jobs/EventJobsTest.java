/*
 * Drives the event screens of the app under Robolectric, from finding an event to its menu,
 * information pages, venue and contacts. Each test seeds the database with put, signs a user in,
 * starts an activity and clicks its views. It then checks the intent started next, the latest
 * toast, the texts on screen or the values read back from the database. The private helpers open
 * the event finder as a signed-in user, take the first row of a chosen pager tab, read a screen's
 * toolbar title and start an information page of a given aboutType. Tests that change seeded data
 * call enterEvent again before starting the next screen.
 */
package com.alderen.shoutout.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.AboutEventActivity;
import com.alderen.shoutout.activity.EventLoginTabActivity;
import com.alderen.shoutout.activity.MenuActivity;
import com.alderen.shoutout.activity.NavigationActivity;
import com.alderen.shoutout.activity.VenueDetailsActivity;
import com.alderen.shoutout.activity.WebViewActivity;
import com.alderen.shoutout.activity.WelcomeScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Choosing an event, its welcome screen, home menu, information pages, venue and contacts. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest extends AppTestBase {

	/** An image file of the sample event's ContentMandatory "cm1", as MenuActivity downloads it. */
	private void putImageCM() throws IOException {
		// The path of the file written below joins the event id, the category and the filename of
		// this entry ("ev1" + "images" + "logo.png"). A real compressed 8x8 bitmap is written
		// rather than an empty file, so that an ImageView loading it ends up with a drawable.
		put("EventApp/ev1/contentMandatoryList", "[{id:'cm1', category:'images', filename:'logo.png'}]");
		try (FileOutputStream out = new FileOutputStream(new File(app().getFilesDir(), "ev1_images_logo.png"))) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Every test user signs in with the same password. The finder starts with a null intent.
	 */
	private EventLoginTabActivity eventFinder(String email) {
		signIn(email, "secret1");
		return start(EventLoginTabActivity.class, null);
	}

	/** The first row of the event tab at position, which becomes the selected tab. */
	private static View eventRow(EventLoginTabActivity finder, int tab) {
		ViewPager pager = finder.findViewById(R.id.viewpager);
		// Passing false jumps straight to the tab without a smooth scroll. The idle that follows
		// lets the pager attach that tab's fragment before its view is read, and the fragment list
		// is indexed by the same tab position.
		pager.setCurrentItem(tab, false);
		idle();
		return row((RecyclerView) finder.getSupportFragmentManager().getFragments().get(tab).getView(), 0);
	}

	private static String title(Activity activity) {
		// The view id is used as spelled in the layout.
		return ((TextView) activity.findViewById(R.id.tootbarTitle_ATV)).getText().toString();
	}

	private AboutEventActivity aboutPage(String aboutType) {
		// The aboutType extra chooses which information page opens. This file uses "activities",
		// "usefulLinks" and "About".
		return start(AboutEventActivity.class, new Intent(app(), AboutEventActivity.class).putExtra("aboutType", aboutType));
	}

	// ---------- 1. find an event by id or from a tab, and enter it

	@Test
	public void anEventFoundByItsIdBecomesCurrentAndOpensItsMenu() {
		// The typed id "demo2030" must resolve to the stored event "ev1", which is what becomes
		// current.
		EventLoginTabActivity finder = eventFinder("ada@example.com");
		((EditText) finder.findViewById(R.id.eventId_ET)).setText("demo2030");
		finder.findViewById(R.id.imageButton).performClick();
		idle();

		Intent next = nextStarted(finder);
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		// The finder marks the menu as opened from a fresh search. The welcome-screen test expects
		// this flag to be false on the normal entry path.
		assertTrue(next.getBooleanExtra("ISnEWLYfOUNDeVENT", false));
		assertEquals("ev1", app().getCurrentEvent().getId());
	}

	@Test
	public void anUnknownIdShowsTheMessage() {
		EventLoginTabActivity finder = eventFinder("ada@example.com");
		((EditText) finder.findViewById(R.id.eventId_ET)).setText("nope");
		finder.findViewById(R.id.imageButton).performClick();
		idle();

		assertEquals("No event found with this ID", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aLockedEventAdmitsOnlyItsInvitees() {
		put("EventApp/ev1/basicInfo/hasPassword", "true");
		EventLoginTabActivity finder = eventFinder("owner@example.com");
		((EditText) finder.findViewById(R.id.eventId_ET)).setText("demo2030");
		finder.findViewById(R.id.imageButton).performClick();
		idle();

		assertEquals("You are not invited to this event", ShadowToast.getTextOfLatestToast());
	}

	// ---------- 2. remove an event from "Recently Searched Events"

	@Test
	public void aRecentlySearchedEventIsRemovedFromTheList() {
		EventLoginTabActivity finder = eventFinder("ada@example.com");
		// Tapping the first event of tab 0 makes ev1 current. That must happen before the removal
		// below has an entry to remove.
		eventRow(finder, 0).performClick();
		idle();
		assertEquals("ev1", app().getCurrentEvent().getId());

		// Tab 2 holds the recently searched events, and the first item of the row's option popup
		// removes the event.
		eventRow(finder, 2).findViewById(R.id.optionIcon_IV).performClick();
		pickFromPopup(0);

		assertTrue(finder.listInAction.isEmpty());
		// The removal is persisted as well as shown: the "recentEvents" preference is left holding
		// an empty JSON array.
		assertEquals("[]", PreferenceManager.getDefaultSharedPreferences(app()).getString("recentEvents", null));
	}

	// ---------- 3. review / publish an event I created

	@Test
	public void theOwnerReviewsAndPublishesTheirEvent() {
		// The pre-release flag is seeded under both the app and the web trees, because publishing
		// is expected to clear both.
		put("EventApp/ev1/isPreReleaseTest", "true");
		put("EventWeb/ev1/isPreReleaseTest", "true");
		EventLoginTabActivity finder = eventFinder("owner@example.com");

		// The second popup item publishes the event and the first one opens it. The row is looked
		// up again after publishing instead of reusing the old view.
		eventRow(finder, 1).findViewById(R.id.optionIcon_IV).performClick();
		pickFromPopup(1);
		assertEquals(false, read("EventApp/ev1/isPreReleaseTest").getValue());
		assertEquals(false, read("EventWeb/ev1/isPreReleaseTest").getValue());
		assertEquals("Event published", ShadowToast.getTextOfLatestToast());

		eventRow(finder, 1).findViewById(R.id.optionIcon_IV).performClick();
		pickFromPopup(0);
		assertEquals(MenuActivity.class.getName(), nextStarted(finder).getComponent().getClassName());
		assertEquals("ev1", app().getCurrentEvent().getId());
	}

	// ---------- 4. the welcome screen, then the menu

	@Test
	public void theWelcomeScreenShowsItsHeaderThenOpensTheMenu() throws IOException {
		putImageCM();
		signIn("ada@example.com", "secret1");
		// Each type takes its own branch: an image header, a GIF header, no header.
		for (String type : new String[]{"TYPE1", "TYPE2", "TYPE3"}) {
			// splash_duration is 2000 ms, which matches the idleFor further down that advances the
			// main looper far enough for the delayed move to the menu to run.
			put("EventApp/ev1/prefs/splash_map", "{has_splash_screen:true, splash_screen_type:'" + type
					+ "', splash_header_image_cm_id:'cm1', splash_duration:2000}");
			enterEvent();
			NavigationActivity navigation = start(NavigationActivity.class, null);
			Intent welcome = nextStarted(navigation);
			assertEquals(WelcomeScreenActivity.class.getName(), welcome.getComponent().getClassName());

			WelcomeScreenActivity splash = start(WelcomeScreenActivity.class, welcome);
			// Only TYPE1 must leave a drawable in the header. TYPE3 must leave it empty, and TYPE2
			// is not checked here.
			if (!type.equals("TYPE2")) {
				assertEquals(type.equals("TYPE1"), ((ImageView) splash.findViewById(R.id.header_IV)).getDrawable() != null);
			}
			shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
			Intent menu = nextStarted(splash);
			assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
			// The default is true, so this passes only when the extra is present and explicitly
			// false.
			assertFalse(menu.getBooleanExtra("ISnEWLYfOUNDeVENT", true));
			assertTrue(splash.isFinishing());
		}
		// An unknown type with the splash screen still switched on skips the welcome screen, and
		// navigation goes straight to the menu.
		put("EventApp/ev1/prefs/splash_map", "{has_splash_screen:true, splash_screen_type:'TYPE9', splash_header_image_cm_id:'cm1'}");
		enterEvent();
		assertEquals(MenuActivity.class.getName(), nextStarted(start(NavigationActivity.class, null)).getComponent().getClassName());
	}

	// ---------- 5. the event's home menu

	@Test
	public void theMenuShowsTheEventsItemsAndEachOpensItsScreen() throws ClassNotFoundException {
		// disableNotesAndroid removes "Notes" from the menu items. "Contact Us" is still expected.
		put("EventApp/ev1/prefs/disableFeatures/disableNotesAndroid", "true");
		signIn("ada@example.com", "secret1");
		enterEvent();
		MenuActivity menu = start(MenuActivity.class, new Intent(app(), MenuActivity.class));
		RecyclerView items = menu.findViewById(R.id.menu_RV);
		assertEquals("Demo Summit 2030", title(menu));
		assertTrue(texts(menu).containsAll(Arrays.asList("About the Summit", "Agenda", "Venue", "About the City")));
		assertFalse(texts(menu).contains("Notes"));
		assertTrue(texts(menu).contains("Contact Us"));

		List<String> aboutTitles = new ArrayList<>();
		// Each menu row is clicked in order, and the activity it targets is built with its intent.
		// That activity must not finish itself during setup. Only the information pages contribute
		// their titles to the ordered list below.
		for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
			row(items, i).performClick();
			Intent next = nextStarted(menu);
			Class<? extends Activity> screenClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
			idle();
			assertFalse(screen.isFinishing());
			if (screen instanceof AboutEventActivity) {
				aboutTitles.add(title(screen));
			}
		}
		// The expected order is the menu order of those items that open AboutEventActivity.
		assertEquals(Arrays.asList("About the Summit", "Useful Links", "Activities", "Abstracts", "Quiz", "Live Stream",
				"Registration", "About the City"), aboutTitles);

		// the up arrow (as back) leaves the event for the event finder, also on the next launch
		shadowOf(menu).clickMenuItem(android.R.id.home);
		assertEquals(EventLoginTabActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
		assertTrue(menu.isFinishing());
		// Leaving clears the current event, and calling onCreate again on the app stands for the
		// next launch. Navigation then routes to the event finder instead of any event screen.
		assertNull(app().getCurrentEvent());
		app().onCreate();
		assertEquals(EventLoginTabActivity.class.getName(), nextStarted(start(NavigationActivity.class, null)).getComponent().getClassName());
	}

	// ---------- 6. the information pages and AboutUtil's cards

	@Test
	public void theCardsOfAnInformationPage() throws IOException {
		putImageCM();
		// Eleven entries are seeded. The topics entry is skipped, so the page builds 10 children,
		// indexed as follows: cards 0, countdown 1, image 2, slider 3, YouTube 4, Map url 5, text
		// 6, document 7, video 8, Hall url 9.
		put("EventApp/ev1/activityList", "[{type:'cards', listItems:['Run', 'Swim']},"
				+ " {type:'countdownTimer'},"
				+ " {type:'image', contentMandatoryList:['cm1']},"
				+ " {type:'imageSlider', contentMandatoryList:['cm1', 'cm1']},"
				+ " {type:'youtubeVideo', url:'https://www.youtube.com/watch?v=abcdefghijk', aboutPrefs:{youtubeCustomImageCMId:'cm1'}},"
				+ " {type:'url', url:'example.com/map', urlAlias:'Map', hasPrefs:true, aboutPrefs:{urlstyle:'button'}},"
				+ " {type:'text', text:'Bring <bold>water</bold>', hasPrefs:true, aboutPrefs:{textstyle:'italic', textsize:14}},"
				+ " {type:'document', documentId:'c1'}, {type:'video', contentMandatoryList:['cm2']},"
				// a style in capitals still picks its layout; topics need a session, so the event page skips them
				+ " {type:'url', url:'example.com/hall', urlAlias:'Hall', hasPrefs:true, aboutPrefs:{urlstyle:'Button'}}, {type:'topics'}]");
		// A second content entry, cm2, backs the video entry. Its file only needs to exist, so an
		// empty file is created.
		put("EventApp/ev1/contentMandatoryList/1", "{id:'cm2', category:'videos', filename:'clip.mp4'}");
		new FileOutputStream(new File(app().getFilesDir(), "ev1_videos_clip.mp4")).close();
		signIn("ada@example.com", "secret1");
		enterEvent();
		AboutEventActivity page = aboutPage("activities");
		ViewGroup list = page.findViewById(R.id.about_LL);

		assertEquals(10, list.getChildCount());
		// The bold markup is dropped from the text, leaving "Bring water". The document entry c1
		// shows its link text.
		assertTrue(texts(page).containsAll(Arrays.asList("Run", "Swim", "Map", "Bring water", "https://example.com/summit-guide", "Hall")));
		// Child 2 is the image entry, which resolves cm1 to the PNG written by putImageCM.
		assertTrue(((ImageView) list.getChildAt(2)).getDrawable() != null);
		list.getChildAt(4).performClick();
		assertEquals("https://www.youtube.com/watch?v=abcdefghijk", nextStarted(page).getDataString());
		list.getChildAt(5).performClick();
		assertEquals("http://example.com/map", nextStarted(page).getDataString());
		list.getChildAt(8).performClick();
		// Child 8 is the video entry, and its tap opens a URI ending in the local clip file name.
		assertTrue(nextStarted(page).getDataString().endsWith("clip.mp4"));
	}

	// ---------- 7. a link opened inside the app

	@Test
	public void aWebViewLinkOpensInsideTheApp() {
		signIn("ada@example.com", "secret1");
		enterEvent();
		AboutEventActivity links = aboutPage("usefulLinks");
		((ViewGroup) links.findViewById(R.id.about_LL)).getChildAt(0).findViewById(R.id.text_TV).performClick();
		Intent web = nextStarted(links);
		assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());

		WebViewActivity page = start(WebViewActivity.class, web);
		// The WebView screen loads the link's URL in its own WebView instead of handing it to a
		// browser.
		assertEquals("https://example.com/travel", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	// ---------- 8. attendance, with a reason when not attending

	@Test
	public void anAttendeeSaysTheyAreNotAttendingWithAReason() {
		signIn("ada@example.com", "secret1");
		enterEvent();
		AboutEventActivity about = aboutPage("About");
		assertTrue(texts(about).contains("You are attending this event"));

		about.findViewById(R.id.edit_IB).performClick();
		// The edit button shows the yes/no choice. Choosing no opens a dialog that asks for a
		// reason.
		about.findViewById(R.id.no_B).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.reason_ET)).setText("Travelling");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		// The database key of the invitee is the email with its dot written as %2E.
		assertEquals("Travelling", read("Invites/ev1/ada@example%2Ecom/reason").getValue());
		// The attendance answer is stored as the number 1, not as a boolean, next to the reason.
		assertEquals(1L, read("Invites/ev1/ada@example%2Ecom/isAttending").getValue());
		assertTrue(texts(about).contains("You are NOT attending this event"));
	}

	// ---------- 9. the venue

	@Test
	public void theVenueShowsItsDetailsAndNavigates() throws IOException {
		putImageCM();
		signIn("ada@example.com", "secret1");
		enterEvent();
		// Before a venue map is configured, the venue screen shows no "Conference map" entry.
		assertFalse(texts(start(VenueDetailsActivity.class, new Intent(app(), VenueDetailsActivity.class))).contains("Conference map"));
		put("EventApp/ev1/prefs/venue/has_venue_map", "true");
		// The map id is stored as a quoted string, pointing at cm1. The event is entered again so
		// the new venue prefs are picked up.
		put("EventApp/ev1/prefs/venue/venue_map_id", "'cm1'");
		enterEvent();
		VenueDetailsActivity venue = start(VenueDetailsActivity.class, new Intent(app(), VenueDetailsActivity.class));
		assertEquals("Venue", title(venue));
		assertTrue(texts(venue).containsAll(Arrays.asList("Harbour Hall", "1 Quay Street, Springfield", "Enter by the north gate.")));
		// The opening hours stay hidden until viewTiming_TV is tapped.
		assertFalse(texts(venue).contains("09:00 - 17:00 both days"));

		venue.findViewById(R.id.viewTiming_TV).performClick();
		assertTrue(texts(venue).contains("09:00 - 17:00 both days"));
		venue.findViewById(R.id.navigate_IB).performClick();
		// Navigation builds a maps URL whose daddr holds the venue's latitude and longitude.
		assertEquals("http://maps.google.com/maps?daddr=51.5072,-0.1276", nextStarted(venue).getDataString());
		venue.findViewById(R.id.conferenceMap_TV).performClick();
		// The conference map opens the local cm1 file, whose name contains logo.png.
		assertTrue(nextStarted(venue).getData().toString().contains("logo.png"));
	}

	// ---------- 6 and 10. the About page's entries and contacts, and calling them

	@Test
	public void theAboutPageShowsItsEntriesAndCallsAContactOnceCallingIsAllowed() {
		signIn("ada@example.com", "secret1");
		enterEvent();
		AboutEventActivity about = aboutPage("About");
		View phone = about.findViewById(R.id.phoneNumber_LL);
		assertTrue(texts(about).containsAll(Arrays.asList("Two days of talks and workshops on building apps for live events.",
				"Highlights", "Summit website", "Help desk", "Questions about registration", "Desk opens at 08:00", "+15550100100")));
		// No WhatsApp entry is shown for this contact.
		assertFalse(about.findViewById(R.id.whatsapp_LL).isShown());

		phone.performClick();
		// The first popup item calls the number. Without CALL_PHONE granted, it asks for that
		// permission instead of calling.
		pickFromPopup(0);
		assertEquals(Manifest.permission.CALL_PHONE, shadowOf(about).getLastRequestedPermission().requestedPermissions[0]);

		// Once the permission is granted, the same tap and pick start ACTION_CALL with a tel: URI
		// of the shown number.
		shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
		phone.performClick();
		pickFromPopup(0);
		Intent call = nextStarted(about);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+15550100100", call.getDataString());
	}
}
