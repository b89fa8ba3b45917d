/*
 * Exercises notes, note likes and comments, push notifications and the admin's notification
 * composer. Tests seed data with put, sign in, enter the event and drive the screens. Where a
 * screen starts another for a result, returnResult hands that result back to the caller so it can
 * refresh. Posted records get generated keys, so onlyChild checks that exactly one record was
 * written and returns it. A push is built by push and fed to the messaging service directly. The
 * resulting system notification and its tap intent are then inspected.
 */
package com.alderen.shoutout.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.FeedbackGiveActivity;
import com.alderen.shoutout.activity.MenuActivity;
import com.alderen.shoutout.activity.NavigationActivity;
import com.alderen.shoutout.activity.NoteCommentActivity;
import com.alderen.shoutout.activity.NoteCreateActivity;
import com.alderen.shoutout.activity.NoteListingActivity;
import com.alderen.shoutout.activity.NotificationLaterActivity;
import com.alderen.shoutout.activity.NotificationListActivity;
import com.alderen.shoutout.activity.NotificationSendAct;
import com.alderen.shoutout.activity.PollListingActivity;
import com.alderen.shoutout.activity.PollQuestionsActivity;
import com.alderen.shoutout.activity.SelectSpeakerSPInNotificationsActivity;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.activity.SessionTabListActivity;
import com.alderen.shoutout.activity.SpeakerDetailsActivity;
import com.alderen.shoutout.service.MyFirebaseNotificationService;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Notes and notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotesNotificationsJobsTest extends AppTestBase {
	/**
	 * An event-level note by another attendee with no sessionId, name shown and no likes, reused
	 * by several tests.
	 */
	private static final String GRACE_NOTE = "{eventId:'ev1', fromName:'Grace Lin', fromEmail:'grace@example.com',"
			+ " note:'Bring a charger', showMyName:true, likesCount:0}";

	private Intent intent(Class<?> cls) {
		return new Intent(app(), cls);
	}

	/**
	 * The assertion makes the helper fail when a post wrote nothing or more than one record, not
	 * only return the first child.
	 */
	private DataSnapshot onlyChild(String path) {
		DataSnapshot node = read(path);
		assertEquals(1, node.getChildrenCount());
		return node.getChildren().iterator().next();
	}

	@Test
	public void seesEventNotesAndASessionsNotes() {
		signIn("ada@example.com", "secret1");
		put("EventUserData/ev1/Notes/n1", GRACE_NOTE);
		// n2 and n3 belong to sessions s1 and s2. Listing all notes shows each session's title
		// next to its notes.
		put("EventUserData/ev1/Notes/n2", "{eventId:'ev1', sessionId:'s1', fromName:'Ada Byron',"
				+ " fromEmail:'ada@example.com', note:'Slides at ten'}");
		put("EventUserData/ev1/Notes/n3", "{eventId:'ev1', sessionId:'s2', fromName:'Grace Lin',"
				+ " fromEmail:'grace@example.com', note:'Ask about sharding'}");
		enterEvent();

		List<String> all = shown(start(NoteListingActivity.class, intent(NoteListingActivity.class)));
		assertTrue(all.contains("Notes"));
		assertTrue(all.containsAll(List.of("Bring a charger", "Author: Grace Lin", "Opening Keynote", "Slides at ten",
				"Author: Ada Byron", "Panel: Apps at Scale", "Ask about sharding")));
		// Only two of the three notes carry an author line.
		assertEquals(2, all.stream().filter(t -> t.startsWith("Author:")).count());

		// Passing a sessionId narrows the list to that session's notes, under a header that names
		// the session.
		List<String> ofSession = shown(start(NoteListingActivity.class, intent(NoteListingActivity.class).putExtra("sessionId", "s1")));
		assertTrue(ofSession.containsAll(List.of("Notes for Opening Keynote", "Slides at ten")));
		assertFalse(ofSession.contains("Bring a charger") || ofSession.contains("Ask about sharding"));
	}

	@Test
	public void writesANoteAndEditsIt() {
		signIn("ada@example.com", "secret1");
		enterEvent();
		NoteListingActivity list = start(NoteListingActivity.class, intent(NoteListingActivity.class));
		list.findViewById(R.id.fab).performClick();
		Intent create = nextStarted(list);
		assertEquals(NoteCreateActivity.class.getName(), create.getComponent().getClassName());

		NoteCreateActivity form = start(NoteCreateActivity.class, create);
		((EditText) form.findViewById(R.id.note_ET)).setText("Ask about offline sync");
		// Clicking the checkbox turns showMyName on, which is saved as true below.
		form.findViewById(R.id.showNameNote_CB).performClick();
		// onRefresh with a null argument is the form's submit. The same call posts a new note or,
		// when opened with editNoteId, updates one.
		form.onRefresh(null);
		idle();
		assertEquals("Your Note has been posted", ShadowToast.getTextOfLatestToast());
		DataSnapshot saved = onlyChild("EventUserData/ev1/Notes");
		assertEquals("Ask about offline sync", saved.child("note").getValue());
		assertEquals("Ada Byron", saved.child("fromName").getValue());
		assertEquals(true, saved.child("showMyName").getValue());
		// Without handing the form's result back, the list would not show the new note.
		returnResult(form, list, create);
		assertTrue(shown(list).contains("Ask about offline sync"));

		// The options icon is shown on the user's own note, and it opens the form in edit mode for
		// that note's generated key.
		View menuIcon = row(list, R.id.eventNote_RV, 0).findViewById(R.id.optionMenuIcon_TV);
		assertTrue(menuIcon.isShown());
		menuIcon.performClick();
		Intent edit = nextStarted(list);
		assertEquals(saved.getKey(), edit.getStringExtra("editNoteId"));
		NoteCreateActivity editForm = start(NoteCreateActivity.class, edit);
		EditText text = editForm.findViewById(R.id.note_ET);
		assertEquals("Ask about offline sync", text.getText().toString());
		text.setText("Ask about offline sync and merges");
		editForm.onRefresh(null);
		idle();
		assertEquals("Your Note has been updated", ShadowToast.getTextOfLatestToast());
		assertEquals("Ask about offline sync and merges", read("EventUserData/ev1/Notes/" + saved.getKey() + "/note").getValue());
		returnResult(editForm, list, edit);
		assertTrue(shown(list).contains("Ask about offline sync and merges"));
	}

	@Test
	public void likesANote() {
		signIn("ada@example.com", "secret1");
		put("EventUserData/ev1/Notes/n1", GRACE_NOTE);
		put("EventUserData/ev1/NoteComments/n1/c1", "{noteId:'n1', fromName:'Ada Byron', note:'Me too'}");
		enterEvent();
		NoteListingActivity list = start(NoteListingActivity.class, intent(NoteListingActivity.class));
		assertTrue(shown(list).contains("0 likes"));

		// One tap adds a like: likesCount goes from 0 to 1, and the user's uid is recorded under
		// likedBy.
		row(list, R.id.eventNote_RV, 0).findViewById(R.id.likeNote_TV).performClick();
		idle();

		String uid = app().getLoggedInUser().getUid();
		assertEquals(1L, ((Number) read("EventUserData/ev1/Notes/n1/likesCount").getValue()).longValue());
		assertEquals(true, read("EventUserData/ev1/Notes/n1/likedBy/" + uid + "/isLike").getValue());
		// The counts are worded in the singular at 1. The comment count comes from the seeded
		// comment c1.
		assertTrue(shown(list).containsAll(List.of("1 like", "1 comment")));
	}

	@Test
	public void commentsOnANoteAndReadsTheComments() {
		signIn("ada@example.com", "secret1");
		put("EventUserData/ev1/Notes/n1", GRACE_NOTE);
		enterEvent();
		NoteListingActivity list = start(NoteListingActivity.class, intent(NoteListingActivity.class));
		// The comment icon opens the comment screen, passing the note's key as noteId.
		row(list, R.id.eventNote_RV, 0).findViewById(R.id.comment_TV).performClick();
		Intent request = nextStarted(list);
		assertEquals("n1", request.getStringExtra("noteId"));

		NoteCommentActivity comment = start(NoteCommentActivity.class, request);
		assertTrue(texts(comment).contains("Bring a charger"));
		((EditText) comment.findViewById(R.id.comment_ET)).setText("I have a spare one");
		// Called directly with a null view, like the other submit handlers in these tests.
		comment.onPostComment(null);
		idle();
		assertEquals("Your comment has been posted", ShadowToast.getTextOfLatestToast());
		DataSnapshot saved = onlyChild("EventUserData/ev1/NoteComments/n1");
		assertEquals("I have a spare one", saved.child("note").getValue());
		assertEquals("Ada Byron", saved.child("fromName").getValue());
		returnResult(comment, list, request);
		assertTrue(shown(list).contains("1 comment"));

		enterEvent();
		NoteListingActivity again = start(NoteListingActivity.class, intent(NoteListingActivity.class));
		// After entering the event again, tapping the note's row shows its comments in the list
		// itself.
		row(again, R.id.eventNote_RV, 0).performClick();
		idle();
		assertTrue(shown(again).containsAll(List.of("Ada Byron", "I have a spare one")));
	}

	/**
	 * The gcm.n.* keys make up the notification part of the RemoteMessage, and eventId and tag
	 * make up its data part. The tag is set in both places.
	 */
	private static RemoteMessage push(String action, String tag) {
		Bundle b = new Bundle();
		b.putString("gcm.n.e", "1");
		b.putString("gcm.n.title", "Room change");
		b.putString("gcm.n.body", "The keynote moves to Hall B");
		b.putString("gcm.n.click_action", action);
		b.putString("gcm.n.tag", tag);
		b.putString("gcm.n.android_channel_id", "news");
		b.putString("eventId", "ev1");
		b.putString("tag", tag);
		return new RemoteMessage(b);
	}

	@Test
	public void aPushIsPostedAndItsTapOpensItsTarget() {
		signIn("ada@example.com", "secret1");
		enterEvent();
		// The permission is granted first so that the service is allowed to post.
		shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		MyFirebaseNotificationService service = Robolectric.buildService(MyFirebaseNotificationService.class).create().get();
		NotificationManager manager = app().getSystemService(NotificationManager.class);
		// Each row holds a click action, the activity its tap must open and the extra that carries
		// the tag, or null when no tag is passed.
		Object[][] targets = {
				{"OPEN_SESSION_LIST", SessionTabListActivity.class, null}, {"OPEN_SESSION_SPECIFIC", SessionDetailsTabActivity.class, "sessionId"},
				{"OPEN_SPEAKER_SPECIFIC", SpeakerDetailsActivity.class, "speakerId"}, {"OPEN_POLLS", PollListingActivity.class, null},
				{"OPEN_POLL_SPECIFIC", PollQuestionsActivity.class, "WERWE"}, {"OPEN_FEEDBACK", FeedbackGiveActivity.class, null}};
		for (Object[] target : targets) {
			service.onMessageReceived(push((String) target[0], "x1"));
			// Every one of these pushes is posted under the same notification id, so each one
			// replaces the last and this lookup sees the current push.
			android.app.Notification posted = shadowOf(manager).getNotification(MyFirebaseNotificationService.CHANNEL_ID_NUM);
			assertEquals("Room change", posted.extras.getString(android.app.Notification.EXTRA_TITLE));
			assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
			Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
			assertEquals(((Class<?>) target[1]).getName(), tap.getComponent().getClassName());
			if (target[2] != null) {
				assertEquals("x1", tap.getStringExtra((String) target[2]));
			}
		}
		// An UPDATE_APP push is posted under id 2, and its tap opens the app's store listing.
		service.onMessageReceived(push("UPDATE_APP", ""));
		Intent store = shadowOf(shadowOf(manager).getNotification(2).contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.alderen.shoutout", store.getDataString());

		// A tap from the tray reaches NavigationActivity with the click action as its intent
		// action and tag and eventId as extras. The tag becomes the speakerId of the screen it
		// routes to.
		Intent tray = new Intent("OPEN_SPEAKER_SPECIFIC").setClass(app(), NavigationActivity.class)
				.putExtra("tag", "sp1").putExtra("eventId", "ev1");
		Intent next = nextStarted(start(NavigationActivity.class, tray));
		assertEquals(SpeakerDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("sp1", next.getStringExtra("speakerId"));
		// The route still works after the current event is cleared.
		app().setCurrentEvent(null, "tray tap with no current event");
		assertEquals(SpeakerDetailsActivity.class.getName(), nextStarted(start(NavigationActivity.class, tray)).getComponent().getClassName());
		Intent update = nextStarted(start(NavigationActivity.class, new Intent("UPDATE_APP").setClass(app(), NavigationActivity.class).putExtra("tag", "")));
		assertEquals(Intent.ACTION_VIEW, update.getAction());
	}

	@Test
	public void notificationHistoryIsGroupedByDay() {
		signIn("ada@example.com", "secret1");
		// Each timestamp is set at noon, then moved back 1 and then 4 more days. This gives
		// notifications today, yesterday and five days ago.
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 12);
		day.set(Calendar.MINUTE, 0);
		put("EventUserData/ev1/Notifications/c", "{title:'Keynote soon', message:'In ten minutes', isSent:true, createdAt:{date:" + day.getTimeInMillis() + "}}");
		day.add(Calendar.DAY_OF_MONTH, -1);
		put("EventUserData/ev1/Notifications/b", "{title:'Lunch is served', message:'Hall B', isSent:true, createdAt:{date:" + day.getTimeInMillis() + "}}");
		day.add(Calendar.DAY_OF_MONTH, -4);
		put("EventUserData/ev1/Notifications/a", "{title:'Doors open', message:'Welcome', isSent:true, createdAt:{date:" + day.getTimeInMillis() + "}}");
		enterEvent();

		NotificationListActivity list = start(NotificationListActivity.class, intent(NotificationListActivity.class));
		List<String> texts = shown(list);
		// Older days are headed by day and short month name in English, formatted from the third
		// timestamp.
		String older = new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(day.getTime());
		// Other texts come before the history, so the expected sequence is matched from the
		// position of "Today".
		int today = texts.indexOf("Today");
		assertTrue(today >= 0);
		assertEquals(List.of("Today", "Keynote soon", "In ten minutes", "Yesterday", "Lunch is served", "Hall B",
				older, "Doors open", "Welcome"), texts.subList(today, today + 9));
		// An attendee who is not an admin gets no compose button.
		assertEquals(View.GONE, list.findViewById(R.id.fab).getVisibility());
	}

	private NotificationSendAct compose(String title, String message, int action) {
		NotificationSendAct send = start(NotificationSendAct.class, intent(NotificationSendAct.class));
		((EditText) send.findViewById(R.id.title_ET)).setText(title);
		((EditText) send.findViewById(R.id.message_ET)).setText(message);
		// shown is called here for its effect on the screen; the list it returns is not used.
		shown(send);
		((Spinner) send.findViewById(R.id.notifAction_S)).setSelection(action);
		shown(send);
		return send;
	}

	/** Takes the picker the form opened, taps its first row and hands the pick back to the form. */
	private String pickFirst(NotificationSendAct send) {
		Intent pickerIntent = nextStarted(send);
		assertEquals(SelectSpeakerSPInNotificationsActivity.class.getName(), pickerIntent.getComponent().getClassName());
		SelectSpeakerSPInNotificationsActivity picker = start(SelectSpeakerSPInNotificationsActivity.class, pickerIntent);
		row(picker, R.id.sessions_RV, 0).performClick();
		returnResult(picker, send, pickerIntent);
		// The picker's result carries the chosen item's id in the "Id" extra.
		return shadowOf(picker).getResultIntent().getStringExtra("Id");
	}

	@Test
	public void anAdminSendsANotificationNow() {
		signIn("owner@example.com", "secret1");
		enterEvent();
		NotificationListActivity list = start(NotificationListActivity.class, intent(NotificationListActivity.class));
		assertEquals(View.VISIBLE, list.findViewById(R.id.fab).getVisibility());
		list.findViewById(R.id.fab).performClick();
		assertEquals(NotificationSendAct.class.getName(), nextStarted(list).getComponent().getClassName());

		NotificationSendAct empty = start(NotificationSendAct.class, intent(NotificationSendAct.class));
		// Submitting the empty form sets an error on both fields and writes nothing.
		empty.onRefresh(null);
		idle();
		assertEquals("Please enter a title.", ((EditText) empty.findViewById(R.id.title_ET)).getError().toString());
		assertEquals("Please enter a message.", ((EditText) empty.findViewById(R.id.message_ET)).getError().toString());
		assertFalse(read("EventUserData/ev1/Notifications").exists());

		// Action index 2 is the session-specific action, whose picker lists sessions first, with
		// s1 first.
		NotificationSendAct send = compose("Keynote moved", "Now in Hall B", 2);
		assertEquals("s1", pickFirst(send));
		assertTrue(shown(send).stream().anyMatch(t -> t.contains("Your selected Session is:") && t.contains("Opening Keynote")));
		((Spinner) send.findViewById(R.id.selectNotifType_S)).setSelection(1);
		send.onRefresh(null);
		idle();

		assertEquals("Your Notification has been posted", ShadowToast.getTextOfLatestToast());
		assertTrue(send.isFinishing());
		DataSnapshot sent = onlyChild("EventUserData/ev1/Notifications");
		assertEquals("Keynote moved", sent.child("title").getValue());
		assertEquals("Now in Hall B", sent.child("message").getValue());
		assertEquals("OPEN_SESSION_SPECIFIC", sent.child("clickAction").getValue());
		assertEquals("s1", sent.child("tag").getValue());
		assertEquals("NOTIF_SPEAKERS_ALL", sent.child("sendTo").getValue());
		assertEquals(true, sent.child("isSent").getValue());
		// createdAt holds a numeric timestamp under its date child.
		assertTrue(sent.child("createdAt/date").getValue() instanceof Number);
	}

	@Test
	public void anAdminKeepsANotificationForLaterAndSendsIt() {
		signIn("owner@example.com", "secret1");
		enterEvent();
		// Action index 5 opens the poll picker, whose first row is poll1.
		NotificationSendAct send = compose("Poll is open", "Vote now", 5);
		assertEquals("poll1", pickFirst(send));
		((RadioButton) send.findViewById(R.id.later_RB)).setChecked(true);
		((DatePicker) send.findViewById(R.id.notification_DP)).updateDate(2030, 5, 12);
		send.onRefresh(null);
		idle();
		// A kept notification is saved under NotificationsLater with isSent false, and nothing
		// goes to Notifications yet.
		assertEquals(false, onlyChild("EventUserData/ev1/NotificationsLater").child("isSent").getValue());
		assertEquals("2030-06-12 00:00", onlyChild("EventUserData/ev1/NotificationsLater").child("sendWhen").getValue());
		assertFalse(read("EventUserData/ev1/Notifications").exists());

		start(MenuActivity.class, intent(MenuActivity.class));
		NotificationListActivity list = start(NotificationListActivity.class, intent(NotificationListActivity.class));
		// The later menu item opens the list of kept notifications.
		shadowOf(list).clickMenuItem(R.id.later);
		NotificationLaterActivity later = start(NotificationLaterActivity.class, nextStarted(list));
		assertTrue(shown(later).containsAll(List.of("Updates Later", "Poll is open", "Vote now")));
		row(later, R.id.listing_RV, 0).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// Confirming the dialog on a kept notification posts it into Notifications with isSent
		// true. Its click action and poll tag stay as composed.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals("Your Notification has been posted", ShadowToast.getTextOfLatestToast());
		DataSnapshot sent = onlyChild("EventUserData/ev1/Notifications");
		assertEquals("Poll is open", sent.child("title").getValue());
		assertEquals(true, sent.child("isSent").getValue());
		assertEquals("OPEN_POLL_SPECIFIC", sent.child("clickAction").getValue());
		assertEquals("poll1", sent.child("tag").getValue());
	}
}
