/*
 * Covers giving event feedback and editing it later, and the admin's feedback list with its
 * average rating. It also covers one-to-one chat through the per-user ChatMessages inbox and the
 * owner's data-health screen. Tests seed data with put, sign in, enter the event, drive the screen
 * and check the stored values with read or the texts shown. The chat test keeps an
 * ActivityController so that it can pause, resume and destroy the screen while messages arrive.
 * The @After method resets shared app state so that a chat screen from one test cannot react to
 * the next test's writes.
 */
package com.alderen.shoutout.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.ChatOneToOneActivity;
import com.alderen.shoutout.activity.EventInfoActivity;
import com.alderen.shoutout.activity.FeedbackGiveActivity;
import com.alderen.shoutout.activity.FeedbackListActivity;
import com.google.firebase.database.DataSnapshot;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Feedback, chat and the event's data health. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackChatJobsTest extends AppTestBase {

	/** The chat screen's inbox listener is static and only its pause() drops it. */
	@After
	public void dropChatListener() {
		// Left set, this listener would keep reacting to later puts on the chat inbox after its
		// activity is gone.
		MyApp.chatMessagesListener = null;
	}

	@Test
	public void givesEventFeedbackAndEditsItLater() {
		signIn("ada@example.com", "secret1");
		enterEvent();
		// Event feedback is stored once per user, keyed by the signed-in user's uid, so posting
		// again overwrites the same node.
		String path = "EventUserData/ev1/Feedback/event/" + app().getLoggedInUser().getUid();
		FeedbackGiveActivity give = start(FeedbackGiveActivity.class, new Intent(app(), FeedbackGiveActivity.class));
		assertTrue(texts(give).contains("How was the summit?"));
		// The click handler is called directly with a null view. With no rating set, it only shows
		// a toast and writes nothing.
		give.onPostFeedback(null);
		idle();
		assertEquals("Give a rating", ShadowToast.getTextOfLatestToast());
		assertFalse(read(path).exists());

		((RatingBar) give.findViewById(R.id.ratingBar)).setRating(4);
		assertEquals("Good", ((TextView) give.findViewById(R.id.rating_TV)).getText().toString());
		((EditText) give.findViewById(R.id.feedback_ET)).setText("Great talks");
		give.onPostFeedback(null);
		idle();
		assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());
		assertTrue(give.isFinishing());
		// The stored rating is read as a Number and converted, because its boxed type depends on
		// how the database returns it.
		assertEquals(4L, ((Number) read(path + "/rating").getValue()).longValue());
		assertEquals("Great talks", read(path + "/feedback").getValue());
		assertEquals("Ada Byron", read(path + "/postedByName").getValue());

		// Entering the event again reloads the saved feedback into a read-only form. The edit
		// button unlocks the text field, and the next post replaces both values at the same path.
		enterEvent();
		FeedbackGiveActivity edit = start(FeedbackGiveActivity.class, new Intent(app(), FeedbackGiveActivity.class));
		EditText text = edit.findViewById(R.id.feedback_ET);
		assertEquals("Great talks", text.getText().toString());
		assertFalse(text.isEnabled());
		assertEquals(4f, ((RatingBar) edit.findViewById(R.id.ratingBar)).getRating(), 0f);
		edit.findViewById(R.id.edit_IB).performClick();
		assertTrue(text.isEnabled());
		text.setText("Great talks, short breaks");
		((RatingBar) edit.findViewById(R.id.ratingBar)).setRating(5);
		edit.onPostFeedback(null);
		idle();
		assertEquals(5L, ((Number) read(path + "/rating").getValue()).longValue());
		assertEquals("Great talks, short breaks", read(path + "/feedback").getValue());
	}

	@Test
	public void anAdminSeesAllFeedbackWithTheAverage() {
		// The two event ratings of 4 and 5 give an average of 4.5 over 2 answers. Bob's answer is
		// anonymous, so his rating and text show but his name does not.
		put("EventUserData/ev1/Feedback/event/u1", "{rating:4, feedback:'Loved the workshop', postedByUID:'u1',"
				+ " postedByName:'Ada Byron', isAnonymous:false}");
		put("EventUserData/ev1/Feedback/event/u2", "{rating:5, feedback:'Well run', postedByUID:'u2',"
				+ " postedByName:'Bob Stone', isAnonymous:true}");
		// Session feedback is stored under Feedback2, with a sessionId on each answer.
		put("EventUserData/ev1/Feedback2/session/f1", "{rating:2, feedback:'Too long', sessionId:'s1', postedByUID:'u1', postedByName:'Ada Byron'}");
		put("EventUserData/ev1/Feedback2/session/f2", "{rating:4, feedback:'Clear slides', sessionId:'s2', postedByUID:'u1', postedByName:'Ada Byron'}");
		signIn("owner@example.com", "secret1");
		enterEvent();
		FeedbackGiveActivity give = start(FeedbackGiveActivity.class, new Intent(app(), FeedbackGiveActivity.class));
		// Only the admin sees the feedback menu item. It opens the list with feedbackType
		// "/event".
		assertTrue(((Toolbar) give.findViewById(R.id.toolbar)).getMenu().findItem(R.id.feedback).isVisible());
		shadowOf(give).clickMenuItem(R.id.feedback);
		Intent next = nextStarted(give);
		assertEquals("/event", next.getStringExtra("feedbackType"));

		List<String> texts = shown(start(FeedbackListActivity.class, next));
		// The average line is matched exactly, spacing included, as the list formats it.
		assertTrue(texts.containsAll(List.of("Feedback for EVENT", "Avg rating: 4.5   (2answers)", "By Ada Byron", "Rating: 4",
				"Loved the workshop", "Rating: 5", "Well run")));
		assertFalse(texts.contains("By Bob Stone"));

		// one session's feedback counts that session's answers alone
		texts = shown(start(FeedbackListActivity.class, new Intent(app(), FeedbackListActivity.class)
				.putExtra("feedbackType", "/session").putExtra("sessionId", "s1")));
		assertTrue(texts.containsAll(List.of("Avg rating: 2.0   (1answers)", "Too long")));
		assertFalse(texts.contains("Clear slides"));
	}

	@Test
	public void chatsOneToOne() {
		signIn("ada@example.com", "secret1");
		enterEvent();
		Intent chatWithGrace = new Intent(app(), ChatOneToOneActivity.class).putExtra("chateeEmail", "grace@example.com");
		ActivityController<ChatOneToOneActivity> controller = Robolectric.buildActivity(ChatOneToOneActivity.class, chatWithGrace).setup();
		ChatOneToOneActivity chat = controller.get();
		idle();
		// With no messages yet, the screen starts out showing its error text.
		assertEquals(View.VISIBLE, chat.findViewById(R.id.errorMsg_TV).getVisibility());

		((EditText) chat.findViewById(R.id.message_ET)).setText("Hello Grace");
		chat.findViewById(R.id.sendMessage_IB).performClick();
		idle();
		// A sent message lands in the recipient's inbox, keyed by the recipient's email with its
		// dot written as %2E.
		DataSnapshot inbox = read("ChatMessages/grace@example%2Ecom");
		assertEquals(1, inbox.getChildrenCount());
		DataSnapshot sent = inbox.getChildren().iterator().next();
		assertEquals("Hello Grace", sent.child("message").getValue());
		assertEquals("ada@example.com", sent.child("fromEmail").getValue());
		assertEquals("grace@example.com", sent.child("toEmail").getValue());

		put("ChatMessages/ada@example%2Ecom/m1", "{fromEmail:'grace@example.com', toEmail:'ada@example.com',"
				+ " message:'Hi Ada', createdAt:'Mon Jun 10 09:00:00 UTC 2030'}");
		// The message put into Ada's inbox triggers a toast, is removed from her inbox node and
		// appears in the open chat list.
		assertEquals("New msg received", ShadowToast.getTextOfLatestToast());
		assertFalse(read("ChatMessages/ada@example%2Ecom").exists());
		assertTrue(shown(chat).containsAll(List.of("Hello Grace", "Hi Ada")));
		// leaving the screen for a moment and coming back still receives new messages
		controller.pause().resume();
		put("ChatMessages/ada@example%2Ecom/m2", "{fromEmail:'grace@example.com', toEmail:'ada@example.com',"
				+ " message:'Still there?', createdAt:'Mon Jun 10 09:01:00 UTC 2030'}");
		assertTrue(shown(chat).contains("Still there?"));
		controller.pause().stop().destroy();

		ActivityController<ChatOneToOneActivity> reopened = Robolectric.buildActivity(ChatOneToOneActivity.class, chatWithGrace).setup();
		idle();
		// After the screen is destroyed and reopened, it still lists all three messages, even
		// though Ada's inbox node was emptied as each message arrived.
		assertEquals(3, ((ListView) reopened.get().findViewById(R.id.chatMsgs_LV)).getAdapter().getCount());
		assertTrue(shown(reopened.get()).containsAll(List.of("Hello Grace", "Hi Ada", "Still there?")));
	}

	@Test
	public void showsTheEventsDataHealth() {
		// A fourth speaker with no sessions, and a topic tied to session s5, are added to the
		// seeded event.
		put("EventApp/ev1/speakerList/3", "{id:'sp4', name:'Omar Diaz', email:'omar@example.com', sessionCount:0}");
		put("EventApp/ev1/topicList/2", "{id:'t3', sessionId:'s5', title:'Open questions'}");
		signIn("owner@example.com", "secret1");
		enterEvent();

		EventInfoActivity info = start(EventInfoActivity.class, new Intent(app(), EventInfoActivity.class));
		assertEquals("2", ((TextView) info.findViewById(R.id.count)).getText().toString());
		// Adding index 3 to the speaker list makes four speakers.
		assertEquals("4", ((TextView) info.findViewById(R.id.speakerCount_TV)).getText().toString());
		assertEquals("5", ((TextView) info.findViewById(R.id.sessionCount_TV)).getText().toString());
		// Only the speaker with a session count of 0 is listed, each entry followed by two
		// newlines.
		assertEquals("Omar Diaz\n\n", ((TextView) info.findViewById(R.id.speaker_TV)).getText().toString());
		String sessions = ((TextView) info.findViewById(R.id.session_TV)).getText().toString();
		assertTrue(sessions.contains("Opening Keynote") && sessions.contains("Closing Remarks"));
		assertFalse(sessions.contains("Workshop: Offline First"));
		// The topic line gives the title, the word session and the topic's session id, separated
		// by three spaces.
		assertEquals("Open questions   session  s5\n\n", ((TextView) info.findViewById(R.id.topics_TV)).getText().toString());
	}
}
