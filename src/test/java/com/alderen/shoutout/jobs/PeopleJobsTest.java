/*
 * Robolectric tests that drive the people screens of one event (speakers, attendees, organizers,
 * sponsors with their leads, and exhibitors) through their real views and check the outcome. Each
 * test optionally seeds database paths with put, then signs in and enters the event through
 * enterAs, starts a screen and acts on it. It then checks the intent started next, a toast or
 * dialog, or data read back with read. The private helpers call idle after each action, so
 * asynchronous work has settled before anything is asserted.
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
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.AttendeeListActivity;
import com.alderen.shoutout.activity.ExhibitorDetailsActivity;
import com.alderen.shoutout.activity.ExhibitorListingActivity;
import com.alderen.shoutout.activity.OrganizerDetailsActivity;
import com.alderen.shoutout.activity.OrganizerListingActivity;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.activity.SpeakerDeleteActivity;
import com.alderen.shoutout.activity.SpeakerDetailsActivity;
import com.alderen.shoutout.activity.SpeakerListingActivity;
import com.alderen.shoutout.activity.SponsorDetailsActivity;
import com.alderen.shoutout.activity.SponsorLeadsActivity;
import com.alderen.shoutout.activity.SponsorListingActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Speakers, attendees, organizers, sponsors and exhibitors. */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest extends AppTestBase {

	/**
	 * Every test signs in with the shared password and only then enters the event. Tests that seed
	 * data with put do so before calling this, so the data is in place when the event is entered.
	 */
	private void enterAs(String email) {
		signIn(email, "secret1");
		enterEvent();
	}

	/**
	 * Builds an explicit intent carrying a single string extra, which is how a details screen is
	 * told which id to show (for example speakerId sp1).
	 */
	private Intent intent(Class<?> cls, String key, String value) {
		return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
	}

	/**
	 * The idle after the click lets the click's effects run before the caller calls nextStarted or
	 * inspects the screen.
	 */
	private static void clickRow(Activity activity, int id, int position) {
		row(activity, id, position).performClick();
		idle();
	}

	/**
	 * performItemClick takes a flat list position, so the (group, child) pair is packed and then
	 * flattened first. For example, with group 0 expanded its header is flat position 0 and child
	 * 0 is flat position 1.
	 */
	private static void clickChild(ExpandableListView elv, int group, int child) {
		elv.performItemClick(null, elv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
		idle();
	}

	/**
	 * Group objects are cast to String, so this only works for adapters whose groups are the
	 * header texts. The adapter is read anew on each call, so the result reflects the current
	 * filter.
	 */
	private static List<String> headers(ExpandableListView elv) {
		List<String> headers = new ArrayList<>();
		for (int i = 0; i < elv.getExpandableListAdapter().getGroupCount(); i++) {
			headers.add((String) elv.getExpandableListAdapter().getGroup(i));
		}
		return headers;
	}

	/**
	 * Idling first gives the toolbar menu time to be inflated. findItem returns null when the id
	 * is not in the menu.
	 */
	private static MenuItem menuItem(Activity activity, int id) {
		idle();
		return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
	}

	/**
	 * The category flag is seeded so the listing is grouped into an ExpandableListView, with the
	 * signed-in user's own profile as the first group.
	 */
	@Test
	public void speakersByCategoryShowMyProfileFirstAndSearchByName() {
		put("/EventApp/ev1/prefs/listing/has_category_speaker", "true");
		enterAs("grace@example.com");
		SpeakerListingActivity activity = start(SpeakerListingActivity.class, null);
		ExpandableListView elv = activity.findViewById(R.id.listing_ELV);
		assertEquals(List.of("Your Profile", "Keynote speakers", "Panelists"), headers(elv));

		((SearchView) menuItem(activity, R.id.action_search).getActionView()).setQuery("park", false);
		idle();
		// The list view is looked up again after filtering, and the headers are read fresh. Only
		// the Panelists group survives the "park" query, so child 0 of group 0 is the one match,
		// sp2.
		elv = activity.findViewById(R.id.listing_ELV);
		assertEquals(List.of("Panelists"), headers(elv));
		clickChild(elv, 0, 0);
		Intent next = nextStarted(activity);
		assertEquals(SpeakerDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("sp2", next.getStringExtra("speakerId"));
	}

	/**
	 * Without the category flag the listing is a flat RecyclerView. The "chen" query leaves
	 * exactly one row, which opens sp3.
	 */
	@Test
	public void flatSpeakerSearchShowsAndOpensOnlyTheMatches() {
		enterAs("ada@example.com");
		SpeakerListingActivity activity = start(SpeakerListingActivity.class, null);
		((SearchView) menuItem(activity, R.id.action_search).getActionView()).setQuery("chen", false);
		idle();
		clickRow(activity, R.id.listing_RV, 0);
		assertEquals(1, ((RecyclerView) activity.findViewById(R.id.listing_RV)).getAdapter().getItemCount());
		assertEquals("sp3", nextStarted(activity).getStringExtra("speakerId"));
	}

	@Test
	public void speakerDetailsShowProfileSessionsAndContactsAndShare() {
		enterAs("ada@example.com");
		SpeakerDetailsActivity activity = start(SpeakerDetailsActivity.class, intent(SpeakerDetailsActivity.class, "speakerId", "sp1"));
		List<String> texts = texts(activity);
		for (String text : new String[]{"Dr. Grace Lin", "CTO", "Lin Labs", "+15550100201", "Grace builds tools for event apps."}) {
			assertTrue(text, texts.contains(text));
		}
		RecyclerView sessions = activity.findViewById(R.id.sessions_RV);
		// Three session rows here match the "3 session(s)" that the share text reports further
		// down.
		assertEquals(3, sessions.getAdapter().getItemCount());
		clickRow(activity, R.id.sessions_RV, 0);
		Intent session = nextStarted(activity);
		assertEquals(SessionDetailsTabActivity.class.getName(), session.getComponent().getClassName());
		assertEquals("s1", session.getStringExtra("sessionId"));

		TextView email = activity.findViewById(R.id.email_TV);
		// Taps the first link span of the email text, which starts the mailto intent.
		email.getUrls()[0].onClick(email);
		assertEquals("mailto:grace@example.com", nextStarted(activity).getDataString());

		// CALL_PHONE is not granted in this test, so picking the first number from the popup
		// requests the permission instead of placing a call. The sponsor test grants it and gets
		// ACTION_CALL.
		activity.findViewById(R.id.phone_LL).performClick();
		pickFromPopup(0);
		assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

		// onRefresh(null) triggers sharing. The started intent wraps the actual share intent in
		// EXTRA_INTENT, in the way a chooser does.
		activity.onRefresh(null);
		Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dr. Grace Lin is a speaker at Demo Summit 2030, having 3 session(s)"));

		// neither contact shown: the contact rows go, the name stays
		assertTrue(texts(start(SpeakerDetailsActivity.class, intent(SpeakerDetailsActivity.class, "speakerId", "sp2"))).contains("Alan Park"));
	}

	@Test
	public void speakerAndChairBookmarksOutliveScreensAndRestarts() {
		enterAs("ada@example.com");
		// A controller is kept, rather than using start, so the screen can be paused explicitly
		// before the app state is rebuilt.
		ActivityController<SpeakerDetailsActivity> controller = Robolectric.buildActivity(SpeakerDetailsActivity.class, intent(SpeakerDetailsActivity.class, "speakerId", "sp1")).setup();
		SpeakerDetailsActivity details = controller.get();
		details.findViewById(R.id.favourite_LL).performClick();
		CheckBox chair = details.findViewById(R.id.favChair_CB);
		// The chair checkbox becomes visible only after the speaker itself has been bookmarked.
		assertEquals(View.VISIBLE, chair.getVisibility());
		chair.performClick();
		// Pausing lets the screen's pause handling run before app().onCreate() rebuilds the app
		// state. The two bookmark checks then show both bookmarks survived that rebuild.
		controller.pause();

		app().onCreate();
		assertTrue(app().containsBookmark("ev1", "sp1"));
		// A chair bookmark is keyed as "chair" followed by the speaker id, so it is separate from
		// the speaker bookmark.
		assertTrue(app().containsBookmark("ev1", "chairsp1"));
		SpeakerListingActivity listing = start(SpeakerListingActivity.class, null);
		row(listing, R.id.listing_RV, 0).findViewById(R.id.favourite_IV).performClick();
		assertFalse(app().containsBookmark("ev1", "sp1"));
		// Removing the speaker bookmark from the listing row leaves the chair bookmark stored in
		// the eventBookmarksMap preference.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getString("eventBookmarksMap", "").contains("chairsp1"));
	}

	@Test
	public void speakerFeedbackIsSavedUnderFeedback2() {
		enterAs("ada@example.com");
		SpeakerDetailsActivity activity = start(SpeakerDetailsActivity.class, intent(SpeakerDetailsActivity.class, "speakerId", "sp2"));
		activity.findViewById(R.id.feedback_LL).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
		((EditText) dialog.findViewById(R.id.feedback_ET)).setText("Clear and useful");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());
		// Feedback entries sit under a generated key, so the first child of the speaker node is
		// taken. This node holds only the one entry written by this test.
		DataSnapshot saved = read("/EventUserData/ev1/Feedback2/speaker").getChildren().iterator().next();
		assertEquals("sp2", saved.child("speakerId").getValue());
		assertEquals("Clear and useful", saved.child("feedback").getValue());
		assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), saved.child("postedByUID").getValue());
	}

	@Test
	public void adminDeletesBookmarkedSpeakersWithoutSessions() {
		// The pre-release flag plus the owner account make the delete menu item visible. sp4 is
		// added with zero sessions as speaker and as chair.
		put("/EventApp/ev1/isPreReleaseTest", "true");
		put("/EventApp/ev1/speakerList/3", "{id:'sp4', name:'Idle Ida', sessionAsSpeakerCount:0, sessionAsChairCount:0, position:3}");
		enterAs("owner@example.com");
		SpeakerListingActivity listing = start(SpeakerListingActivity.class, null);
		assertTrue(menuItem(listing, R.id.delete).isVisible());
		shadowOf(listing).clickMenuItem(R.id.delete);
		assertEquals(SpeakerDeleteActivity.class.getName(), nextStarted(listing).getComponent().getClassName());

		SpeakerDeleteActivity activity = start(SpeakerDeleteActivity.class, null);
		// The count is 1 because only sp4 has no sessions.
		assertEquals("1", ((TextView) activity.findViewById(R.id.speakerCount_TV)).getText().toString());
		clickRow(activity, R.id.listing_RV, 0);
		// Tapping an unbookmarked row opens no confirmation dialog. The row's bookmark icon has to
		// be set first, and only then does the tap ask to delete.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		row(activity, R.id.listing_RV, 0).findViewById(R.id.favourite_IV).performClick();
		clickRow(activity, R.id.listing_RV, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		Map<?, ?> speakers = (Map<?, ?>) read("/EventWeb/ev1/Speaker").getValue();
		// After confirming, three speakers remain in the EventWeb tree. sp4 is gone, the on-screen
		// count drops to 0, and its bookmark is cleared too.
		assertEquals(3, speakers.size());
		assertFalse(speakers.containsKey("sp4"));
		assertEquals("0", ((TextView) activity.findViewById(R.id.speakerCount_TV)).getText().toString());
		assertFalse(app().containsBookmark("ev1", "sp4"));
	}

	@Test
	public void attendeesAreListedByName() {
		enterAs("ada@example.com");
		AttendeeListActivity activity = start(AttendeeListActivity.class, null);
		List<String> texts = texts(activity);
		// The listing is ordered by name. Designation and company are shown joined by a comma.
		assertTrue(texts.indexOf("Ada Byron") < texts.indexOf("Bob Stone"));
		assertTrue(texts.contains("Engineer, Analytical Co"));
	}

	@Test
	public void organizerWithDetailsPageOpens() {
		enterAs("ada@example.com");
		OrganizerListingActivity listing = start(OrganizerListingActivity.class, null);
		clickRow(listing, R.id.listing_RV, 1);
		// The row at position 1 has no details page, so tapping it starts nothing. Row 0 opens
		// org1.
		assertNull(nextStarted(listing));
		clickRow(listing, R.id.listing_RV, 0);
		Intent next = nextStarted(listing);
		assertEquals("org1", next.getStringExtra("organizerId"));

		OrganizerDetailsActivity details = start(OrganizerDetailsActivity.class, next);
		assertTrue(texts(details).contains("Dana Lee"));
	}

	@Test
	public void sponsorDetailsCallMailAndWebsite() {
		enterAs("ada@example.com");
		SponsorListingActivity listing = start(SponsorListingActivity.class, null);
		clickRow(listing, R.id.listing_RV, 0);
		Intent next = nextStarted(listing);
		assertEquals("spo1", next.getStringExtra("sponsorId"));

		SponsorDetailsActivity details = start(SponsorDetailsActivity.class, next);
		assertTrue(texts(details).contains("Acme Cloud hosts the summit's live streams."));
		details.findViewById(R.id.website_LL).performClick();
		assertEquals("https://example.com/acme", nextStarted(details).getDataString());
		TextView email = details.findViewById(R.id.email_TV);
		// The email link is checked by its URL without tapping it. The website row, by contrast,
		// is tapped and must start a view intent.
		assertEquals("mailto:partners@example.com", email.getUrls()[0].getURL());

		// With CALL_PHONE granted, picking the first number places the call directly as
		// ACTION_CALL with a tel: URI.
		shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
		details.findViewById(R.id.phoneNumber_LL).performClick();
		pickFromPopup(0);
		Intent call = nextStarted(details);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+15550100301", call.getDataString());
	}

	/**
	 * Ticks the email option, types the address and presses the positive button. The dialog is
	 * returned so the caller can see whether it stayed open and can retry with other input.
	 */
	private AlertDialog openInterest(SponsorDetailsActivity details, String email) {
		details.findViewById(R.id.interested_CV).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((CheckBox) dialog.findViewById(R.id.email_CB)).setChecked(true);
		((EditText) dialog.findViewById(R.id.email_ET)).setText(email);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		return dialog;
	}

	@Test
	public void leadIsSavedForTheSponsorAndABadEmailIsRefused() {
		enterAs("ada@example.com");
		SponsorDetailsActivity details = start(SponsorDetailsActivity.class, intent(SponsorDetailsActivity.class, "sponsorId", "spo1"));
		AlertDialog dialog = openInterest(details, "not-an-email");
		assertEquals("Email invalid", ShadowToast.getTextOfLatestToast());
		// A refused email keeps the dialog showing, so the same dialog is reused for the second
		// attempt.
		assertTrue(dialog.isShowing());

		((EditText) dialog.findViewById(R.id.email_ET)).setText("ada@work.example.com");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Request saved", ShadowToast.getTextOfLatestToast());
		// Each lead is stored under the sponsor id and the submitting user's uid. The name comes
		// from the user's profile, not from the dialog.
		DataSnapshot lead = read("/EventUserData/ev1/SponsorLeads/spo1/" + FirebaseAuth.getInstance().getCurrentUser().getUid());
		assertEquals("Ada Byron", lead.child("name").getValue());
		assertEquals("ada@work.example.com", lead.child("email").getValue());
		assertEquals(true, lead.child("hasEmail").getValue());
	}

	@Test
	public void sponsorAdminSeesTheLeads() {
		// The profile key is the email with each '.' written as %2E. The seeded lead has hasPhone
		// false, so its phone number must not appear on the leads screen.
		put("/Profile/sponsor%2Eadmin@example%2Ecom", "{name:'Sia Sponsor', email:'sponsor.admin@example.com'}");
		put("/EventUserData/ev1/SponsorLeads/spo1/u9", "{name:'Lee Lead', email:'lee@example.com', phoneNo:'5550100999', hasEmail:true, hasPhone:false}");
		enterAs("sponsor.admin@example.com");
		SponsorDetailsActivity details = start(SponsorDetailsActivity.class, intent(SponsorDetailsActivity.class, "sponsorId", "spo1"));
		// The sponsor menu item is visible to this signed-in sponsor admin and opens the leads
		// screen.
		assertTrue(menuItem(details, R.id.sponsor).isVisible());
		shadowOf(details).clickMenuItem(R.id.sponsor);
		Intent next = nextStarted(details);
		assertEquals(SponsorLeadsActivity.class.getName(), next.getComponent().getClassName());

		SponsorLeadsActivity leads = start(SponsorLeadsActivity.class, next);
		List<String> texts = texts(leads);
		assertTrue(texts.contains("Lee Lead"));
		assertTrue(texts.contains("lee@example.com"));
		assertFalse(texts.contains("5550100999"));
	}

	@Test
	public void exhibitorWithDetailsPageOpensItsAbout() {
		enterAs("ada@example.com");
		ExhibitorListingActivity listing = start(ExhibitorListingActivity.class, null);
		// As with organizers, only the exhibitor in row 0 has a details page. Its about text is
		// shown there.
		clickRow(listing, R.id.listing_RV, 1);
		assertNull(nextStarted(listing));
		clickRow(listing, R.id.listing_RV, 0);
		Intent next = nextStarted(listing);
		assertEquals("ex1", next.getStringExtra("exhibitorId"));

		ExhibitorDetailsActivity details = start(ExhibitorDetailsActivity.class, next);
		assertTrue(texts(details).contains("Robots that scan badges."));
	}
}
