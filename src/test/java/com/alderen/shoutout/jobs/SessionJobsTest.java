/*
 * Runs the session screens of the sample event ev1 under Robolectric after signing in: the tabbed
 * day list and its filter, session details with people, feedback, abstract and venue, plus
 * bookmarks and My Sessions. Small helpers make screens assertable. page switches the ViewPager
 * and returns its fragment, row picks a RecyclerView child, menu clicks a toolbar item by title,
 * and tabs lists tab titles. putInEvent changes event data and reloads the event so screens opened
 * afterwards see it. Started screens are caught with nextStarted and, where a result matters,
 * answered with receiveResult.
 */
package com.alderen.shoutout.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.activity.SessionFilterActivity;
import com.alderen.shoutout.activity.SessionMyTabListActivity;
import com.alderen.shoutout.activity.SessionTabListActivity;
import com.alderen.shoutout.activity.SpeakerDetailsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The session list, its filter, a session's details, bookmarks, My Sessions, feedback, abstracts, venue. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest extends AppTestBase {

	@Before
	public void enter() {
		signIn("ada@example.com", "secret1");
		enterEvent();
	}

	/** Writes JSON under a path of the sample event, then loads the event again. */
	private void putInEvent(String path, String json) {
		// The path is relative to EventApp/ev1; for example, "sessionList/5" writes the sixth
		// entry of the session list. Each call reloads, so two calls in a row reload twice.
		put("EventApp/ev1/" + path, json);
		enterEvent();
	}

	private <T extends Activity> T open(Class<T> cls, String sessionId) {
		// The intent names the target class. With a null sessionId the extra is left out entirely,
		// not set to null, which is how the list and My Sessions screens are opened.
		Intent intent = new Intent(app(), cls);
		if (sessionId != null) {
			intent.putExtra("sessionId", sessionId);
		}
		return start(cls, intent);
	}

	private static Fragment page(FragmentActivity a, int position) {
		ViewPager pager = a.findViewById(R.id.viewpager);
		// smoothScroll false switches pages at once, and idle() runs before the fragment is
		// fetched. The cast throws ClassCastException if the pager uses any other adapter type.
		pager.setCurrentItem(position, false);
		idle();
		return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
	}

	private static View row(Fragment page, int rvId, int position) {
		// page.getView() is null until the fragment has a view, so callers go through page()
		// first.
		return row((RecyclerView) page.getView().findViewById(rvId), position);
	}

	/** Clicks the toolbar's menu item with this title. */
	private static void menu(Activity a, String title) {
		// Matching is by shown title, not id, so only the first item with that title is clicked. A
		// renamed item ends in the AssertionError below.
		Menu menu = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
				menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
				idle();
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	private static String text(View parent, int id) {
		return text(parent.findViewById(id));
	}

	private static String text(View view) {
		// Throws ClassCastException if the view is not a TextView.
		return ((TextView) view).getText().toString();
	}

	private static List<String> tabs(Activity a, int tabLayoutId) {
		TabLayout tl = a.findViewById(tabLayoutId);
		List<String> titles = new ArrayList<>();
		// Titles come in tab order. String.valueOf turns a missing text into "null" instead of
		// throwing.
		for (int i = 0; i < tl.getTabCount(); i++) {
			titles.add(String.valueOf(tl.getTabAt(i).getText()));
		}
		return titles;
	}

	@Test
	public void sessionsOfEachDayInTabs() {
		// hasHighlights plus a one-item highlights list adds a third tab after the two day tabs,
		// and its text is shown on the first page too.
		putInEvent("prefs/session/hasHighlights", "true");
		putInEvent("prefs/session/highlights", "[{type:'text', text:'Do not miss the closing remarks.'}]");
		SessionTabListActivity a = open(SessionTabListActivity.class, null);
		assertEquals("[Day 1, Day 2, Highlights]", tabs(a, R.id.tabs).toString());
		assertTrue(texts(a).containsAll(List.of("Tuesday, 11 Jun 2030", "09:00 AM - 10:00 AM", "Opening Keynote", "Hall A",
				"Do not miss the closing remarks.")));

		// After switching to day 2 the day 1 keynote is absent, so texts reflects only the page
		// being shown.
		page(a, 1);
		assertTrue(texts(a).containsAll(List.of("Wednesday, 12 Jun 2030", "Workshop: Offline First", "Hall B")));
		assertFalse(texts(a).contains("Opening Keynote"));

		// The first Day 1 row is s1, with two tag chips, and clicking it opens its details.
		View first = row(page(a, 0), R.id.sessions_RV, 0);
		assertEquals(2, ((ViewGroup) first.findViewById(R.id.tags_CG)).getChildCount());
		first.performClick();
		Intent next = nextStarted(a);
		assertEquals(SessionDetailsTabActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("s1", next.getStringExtra("sessionId"));
	}

	/** Opens the filter from the list's menu, checks the row starting with label (or clears all) and applies. */
	private List<String> filter(SessionTabListActivity a, int rvId, String label) {
		menu(a, "Filter");
		Intent intent = nextStarted(a);
		SessionFilterActivity f = start(SessionFilterActivity.class, intent);
		// A null label presses Clear, and rvId is then never used, so callers pass 0.
		if (label == null) {
			menu(f, "Clear");
		} else {
			RecyclerView rv = f.findViewById(rvId);
			// Only laid-out rows are children of a RecyclerView, so a row scrolled off screen
			// would not be checked. startsWith lets a label match a box whose text continues after
			// it, and every matching box is clicked, not just the first.
			for (int i = 0; i < rv.getChildCount(); i++) {
				CheckBox box = rv.getChildAt(i).findViewById(R.id.checkBox);
				if (box.getText().toString().startsWith(label)) {
					box.performClick();
				}
			}
		}
		f.findViewById(R.id.apply_B).performClick();
		// The result goes back with the same intent the list started the filter with.
		shadowOf(a).receiveResult(intent, Activity.RESULT_OK, shadowOf(f).getResultIntent());
		idle();
		return texts(a);
	}

	@Test
	public void filterByTypeAndHallThenClear() {
		SessionTabListActivity a = open(SessionTabListActivity.class, null);
		List<String> shown = filter(a, R.id.type_RV, "Keynote");
		assertTrue(shown.contains("Opening Keynote"));
		assertFalse(shown.contains("Panel: Apps at Scale"));

		// Each call opens a fresh filter screen. The Hall B pick hides the Hall A keynote, and the
		// shown page then has no session, so its empty text appears.
		shown = filter(a, R.id.hall_RV, "Hall B");
		assertFalse(shown.contains("Opening Keynote"));
		assertTrue(shown.contains("No sessions found"));

		shown = filter(a, 0, null);
		assertTrue(shown.containsAll(List.of("Opening Keynote", "Panel: Apps at Scale")));
	}

	@Test
	public void sessionDetailsInTabsOpenPeople() {
		SessionDetailsTabActivity a = open(SessionDetailsTabActivity.class, "s2");
		assertEquals("[Info, Chairperson, Speaker, Moderator, Ask Us]", tabs(a, R.id.sessionDetails_TabL).toString());
		assertTrue(texts(a).containsAll(List.of("Panel: Apps at Scale", "10:30AM - 12:00PM", "Three teams compare notes on large events.")));

		// Page 1 is the Chairperson tab. Its first person, sp3, opens with allowNestedClicks
		// false.
		row(page(a, 1), R.id.speakers_RV, 0).performClick();
		Intent next = nextStarted(a);
		assertEquals(SpeakerDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("sp3", next.getStringExtra("speakerId"));
		assertFalse(next.getBooleanExtra("allowNestedClicks", true));

		// When the details screen itself was opened with allowNestedClicks false, the same click
		// starts nothing.
		Intent nested = new Intent(app(), SessionDetailsTabActivity.class).putExtra("sessionId", "s2").putExtra("allowNestedClicks", false);
		SessionDetailsTabActivity b = start(SessionDetailsTabActivity.class, nested);
		row(page(b, 1), R.id.speakers_RV, 0).performClick();
		assertNull(nextStarted(b));
	}

	@Test
	public void bookmarkSessionAndTopicKeptAcrossScreensAndRestart() {
		// Built with an ActivityController instead of start so the list can be paused and resumed
		// while other screens change bookmarks.
		ActivityController<SessionTabListActivity> list = Robolectric.buildActivity(SessionTabListActivity.class, new Intent(app(), SessionTabListActivity.class)).setup();
		row(page(list.get(), 0), R.id.sessions_RV, 0).findViewById(R.id.favourite_IV).performClick();
		list.pause();

		SessionDetailsTabActivity s1 = open(SessionDetailsTabActivity.class, "s1");
		assertTrue(texts(s1).contains("Bookmarked"));
		// Clicking on the details screen removes the s1 bookmark. Resuming the list must redraw
		// its star as empty, and the next click bookmarks s1 again.
		s1.findViewById(R.id.favourite_LL).performClick();
		list.resume();
		ImageView star = row(page(list.get(), 0), R.id.sessions_RV, 0).findViewById(R.id.favourite_IV);
		assertEquals(R.drawable.star_empty, shadowOf(star.getDrawable()).getCreatedFromResId());
		star.performClick();

		SessionDetailsTabActivity s4 = open(SessionDetailsTabActivity.class, "s4");
		// Bookmarks topic t1 from the first topic row of s4.
		row(page(s4, 0), R.id.listing_RV, 0).findViewById(R.id.favourite_IV).performClick();

		// After the application's onCreate runs again, bookmarks must still hold s1 and t1 for ev1
		// and nothing for ev2, so they are kept per event.
		app().onCreate();
		assertTrue(app().containsBookmark("ev1", "s1"));
		assertTrue(app().containsBookmark("ev1", "t1"));
		assertFalse(app().containsBookmark("ev2", "s1"));
	}

	@Test
	public void mySessionsPerDayWithClashesAndHelp() {
		SessionMyTabListActivity empty = open(SessionMyTabListActivity.class, null);
		assertTrue(texts(empty).contains("No session found."));

		// s6 runs 09:30 to 10:30 on day 1 and overlaps s1 at 09:00 to 10:00, so both day 1 rows
		// show the clash marker.
		putInEvent("sessionList/5", "{id:'s6', name:'Breakout', startTime:'2030-06-11 09:30', endTime:'2030-06-11 10:30', location:'hallB', hasDetailsScreen:true}");
		// addOrRemoveFromFavourites toggles, so each id is passed once. Topic t1 and speaker sp2
		// bring the Day 2 workshop in, and its favourite line counts one of each.
		for (String id : new String[]{"s1", "s6", "t1", "sp2"}) {
			app().addOrRemoveFromFavourites("ev1", id);
		}
		SessionMyTabListActivity a = open(SessionMyTabListActivity.class, null);
		assertEquals("[Day 1, Day 2]", tabs(a, R.id.tabs).toString());
		for (int i = 0; i < 2; i++) {
			assertEquals(View.VISIBLE, row(page(a, 0), R.id.sessions_RV, i).findViewById(R.id.conflict_TV).getVisibility());
		}
		View day2 = row(page(a, 1), R.id.sessions_RV, 0);
		assertEquals("Workshop: Offline First", text(day2, R.id.name_TV));
		assertEquals("Favourite Topics (1) , Favourite Speakers (1) ", text(day2, R.id.favorite_TV));
		assertEquals(View.GONE, day2.findViewById(R.id.conflict_TV).getVisibility());

		// Help opens the help video through ACTION_VIEW rather than another screen of the app.
		menu(a, "Help");
		Intent help = nextStarted(a);
		assertEquals(Intent.ACTION_VIEW, help.getAction());
		assertEquals("https://www.youtube.com/watch?v=syF2wNbmQio", help.getDataString());
	}

	@Test
	public void feedbackOnSessionIsSavedAndPrefilled() {
		SessionDetailsTabActivity a = open(SessionDetailsTabActivity.class, "s1");
		// The feedback row is on the Info page. The same view is clicked again at the end to check
		// that the dialog is prefilled.
		View feedback = page(a, 0).getView().findViewById(R.id.feedback_LL);
		feedback.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
		((EditText) dialog.findViewById(R.id.feedback_ET)).setText("Clear and short.");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());

		// Feedback is stored under a generated key in Feedback2/session, and the entry repeats
		// that key in its id field. The rating returns as a Number whose type the database
		// chooses, so it is compared as a double.
		DataSnapshot saved = read("EventUserData/ev1/Feedback2/session").getChildren().iterator().next();
		Map<?, ?> value = (Map<?, ?>) saved.getValue();
		assertEquals("s1", value.get("sessionId"));
		assertEquals("Clear and short.", value.get("feedback"));
		assertEquals(saved.getKey(), value.get("id"));
		assertEquals(4.0, ((Number) value.get("rating")).doubleValue(), 0);

		feedback.performClick();
		assertEquals("Clear and short.", text(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.feedback_ET)));
	}

	@Test
	public void topicAbstractInPopup() {
		SessionDetailsTabActivity a = open(SessionDetailsTabActivity.class, "s4");
		// The abstract button shows a PopupWindow rather than starting a screen.
		row(page(a, 0), R.id.listing_RV, 0).findViewById(R.id.abstract_B).performClick();
		PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertEquals("How to queue writes locally and merge them later.", text(popup.getContentView(), R.id.abstract_TV));
	}

	@Test
	public void venueOfSessionAndNavigate() {
		// hasDifferentVenue true gives s5 a Venue tab and a note. The maps link is built from
		// latitude and longitude as daddr=51.5,-0.12.
		putInEvent("sessionList/4", "{id:'s5', name:'Closing Remarks', startTime:'2030-06-12 16:00', endTime:'2030-06-12 17:00',"
				+ " hasDifferentVenue:true, location:'Town Hall', locationAddress:'2 Main Street', latitude:51.5, longitude:-0.12}");
		SessionDetailsTabActivity a = open(SessionDetailsTabActivity.class, "s5");
		assertEquals("[Info, Venue]", tabs(a, R.id.sessionDetails_TabL).toString());
		assertTrue(texts(a).contains("NOTE: Venue is different from main venue"));

		View venue = page(a, 1).getView();
		assertEquals("Town Hall", text(venue, R.id.locationShort_TV));
		assertEquals("2 Main Street", text(venue, R.id.locationAddress_TV));
		venue.findViewById(R.id.navigate_IB).performClick();
		assertEquals("http://maps.google.com/maps?daddr=51.5,-0.12", nextStarted(a).getDataString());
	}
}
