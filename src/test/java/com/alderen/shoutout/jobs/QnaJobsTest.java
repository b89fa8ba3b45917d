/*
 * Drives the question screens of event ev1 end to end under Robolectric. setUp stores three
 * questions from another user: two event-wide ones with 1 and 4 likes, and one on session s1 with
 * none. It then signs in and enters the event. Each test starts a screen, clicks rows or calls
 * handlers directly, and runs idle() before checking both the texts shown and the values under
 * /EventUserData/ev1/Questions. Intents a screen starts are caught with nextStarted and passed to
 * the next activity, so one test can follow a flow across screens.
 */
package com.alderen.shoutout.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.QCPSingleDayAllSessionsActivity;
import com.alderen.shoutout.activity.QuestionListingActivity;
import com.alderen.shoutout.activity.QuestionNewActivity;
import com.alderen.shoutout.activity.QuestionReplyActivity;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.model.Question;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Browse, ask, like, answer and report questions. */
@RunWith(RobolectricTestRunner.class)
public class QnaJobsTest extends AppTestBase {

	@Before
	public void setUp() {
		// The seeded likes fix the event list order: q2 (4 likes) is row 0 and q1 (1 like) is row
		// 1. The like, answer and report tests pick rows by these positions.
		addQuestion("q1", null, "Where is lunch?", 1);
		addQuestion("q2", null, "Is there wifi?", 4);
		// q3 is tied to session s1, which the day and session-tab tests look for.
		addQuestion("q3", "s1", "Slides of the keynote?", 0);
		signIn("ada@example.com", "secret1");
		enterEvent();
	}

	/**
	 * Writes straight to the database rather than through the posting screen. The asker is another
	 * user, so the signed-in user starts with no likes or reports on any question. A null
	 * sessionId makes the question event-wide.
	 */
	private void addQuestion(String id, String sessionId, String text, int likes) {
		Question question = new Question("ev1", sessionId, "Bob", "bob@example.com", text, false, false);
		question.setLikesCount(likes);
		// setValue stores the whole map, so reusing an id replaces that question.
		FirebaseDatabase.getInstance().getReference().child("/EventUserData/ev1/Questions/" + id).setValue(question.toMap());
		idle();
	}

	/**
	 * getCurrentUser() is null until signIn has run, so calling this earlier throws
	 * NullPointerException.
	 */
	private String uid() {
		return FirebaseAuth.getInstance().getCurrentUser().getUid();
	}

	@Test
	public void browseEventQuestionsSortedByLikesAndRefreshedWhileOpen() {
		QuestionListingActivity activity = start(QuestionListingActivity.class, null);
		List<String> texts = texts(activity);
		assertTrue(texts.indexOf("Is there wifi?") < texts.indexOf("Where is lunch?"));

		// q4 with 9 likes is added while the screen stays open. Advancing the main looper 30
		// seconds lets any timed refresh run, and q4 must then sit above q2 (9 > 4) without
		// restarting the activity.
		addQuestion("q4", null, "Is there parking?", 9);
		ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
		idle();

		texts = texts(activity);
		assertTrue(texts.indexOf("Is there parking?") < texts.indexOf("Is there wifi?"));
	}

	@Test
	public void aDayOfTheListOpensItsSessionsWithTheirQuestions() {
		QuestionListingActivity listing = start(QuestionListingActivity.class, null);
		assertTrue(texts(listing).contains("Ask Us for Day 1 Sessions"));
		row(listing, R.id.sessionDays_RV, 0).performClick();
		Intent next = nextStarted(listing);
		assertEquals("Q", next.getStringExtra("qcpType"));
		assertEquals(1, next.getIntExtra("dayNo", 0));

		QCPSingleDayAllSessionsActivity day = start(QCPSingleDayAllSessionsActivity.class, next);
		// The click goes to the row's text_LL child, not the row itself. q3, asked on s1, must
		// then appear, so s1 is session row 0 of day 1.
		row(day, R.id.qcpDaySession_RV, 0).findViewById(R.id.text_LL).performClick();
		idle();

		assertTrue(texts(day).contains("Slides of the keynote?"));
	}

	@Test
	public void theSessionQnaTabShowsTheSessionsQuestions() {
		SessionDetailsTabActivity activity = start(SessionDetailsTabActivity.class,
				new Intent().putExtra("sessionId", "s1"));

		assertTrue(texts(activity).contains("Slides of the keynote?"));
	}

	@Test
	public void askASessionQuestionAfterAcceptingTheTerms() {
		QuestionNewActivity activity = start(QuestionNewActivity.class, new Intent().putExtra("sessionId", "s1"));
		// The terms dialog opens on start, and its checkbox is ticked before OK. The profile path
		// stores the email's dot as %2E because database keys cannot hold '.'.
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		terms.findViewById(R.id.tc_CB).performClick();
		terms.findViewById(R.id.ok_B).performClick();
		idle();
		assertEquals(Boolean.TRUE, read("/Profile/ada@example%2Ecom/hasAcceptedUGCTerms").getValue());
		assertTrue(app().getLoggedInUserProfile().getHasAcceptedUGCTerms());

		((EditText) activity.findViewById(R.id.question_ET)).setText("Will it be recorded?");
		// onRefresh(null) is the post action here, called directly with the typed text in place.
		activity.onRefresh(null);
		idle();

		assertEquals("Your Question has been posted", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The result carries the question as JSON text. The regex keeps only the value of its "id"
		// field, the key it was stored under; for example, {"id":"k7","x":1} gives k7.
		String key = shadowOf(activity).getResultIntent().getStringExtra("question").replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
		assertEquals("s1", read("/EventUserData/ev1/Questions/" + key + "/sessionId").getValue());
		assertEquals("Will it be recorded?", read("/EventUserData/ev1/Questions/" + key + "/question").getValue());
	}

	@Test
	public void anEmptyQuestionIsRefused() {
		QuestionNewActivity activity = start(QuestionNewActivity.class, new Intent());
		// The terms dialog is dismissed without accepting. With no sessionId extra, the session
		// row stays hidden.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		assertFalse(activity.findViewById(R.id.session_LL).isShown());

		activity.onRefresh(null);
		idle();

		assertEquals("Enter a valid Question", ((EditText) activity.findViewById(R.id.question_ET)).getError().toString());
		// Still 3, the seeded questions, so the empty post wrote nothing.
		assertEquals(3, read("/EventUserData/ev1/Questions").getChildrenCount());
	}

	@Test
	public void likeAndUnlikeAQuestion() {
		QuestionListingActivity activity = start(QuestionListingActivity.class, null);

		// Row 1 is q1. The first click raises likesCount from 1 to 2 and records
		// likedBy/<uid>/isLike. The second click drops the whole likedBy entry and returns the
		// count to 1, so a like toggles per user.
		row(activity, R.id.eventQCP_RV, 1).findViewById(R.id.like_LL).performClick();
		idle();
		// 2L because the database returns whole numbers as Long.
		assertEquals(2L, read("/EventUserData/ev1/Questions/q1/likesCount").getValue());
		assertEquals(Boolean.TRUE, read("/EventUserData/ev1/Questions/q1/likedBy/" + uid() + "/isLike").getValue());
		assertTrue(texts(activity).contains("2 likes"));

		row(activity, R.id.eventQCP_RV, 1).findViewById(R.id.like_LL).performClick();
		idle();
		assertEquals(1L, read("/EventUserData/ev1/Questions/q1/likesCount").getValue());
		assertEquals(false, read("/EventUserData/ev1/Questions/q1/likedBy/" + uid()).exists());
	}

	@Test
	public void answerAQuestionAndReadTheAnswer() {
		QuestionListingActivity listing = start(QuestionListingActivity.class, null);
		// Row 0 is q2, the most liked question.
		row(listing, R.id.eventQCP_RV, 0).findViewById(R.id.reply_LL).performClick();
		Intent next = nextStarted(listing);
		assertEquals("q2", next.getStringExtra("questionId"));

		QuestionReplyActivity reply = start(QuestionReplyActivity.class, next);
		((EditText) reply.findViewById(R.id.answer_ET)).setText("Yes, the guest network.");
		reply.onPostAnswer(null);
		idle();
		assertEquals("Your answer has been posted", ShadowToast.getTextOfLatestToast());
		// Answers go under a generated key below QuestionAnswers/q2, so the first child is taken.
		assertEquals("Yes, the guest network.", read("/EventUserData/ev1/QuestionAnswers/q2").getChildren().iterator().next().child("answer").getValue());

		// The reply screen's result is delivered to the listing by hand with receiveResult. After
		// that, clicking the row shows the answer count and text.
		shadowOf(listing).receiveResult(next, Activity.RESULT_OK, shadowOf(reply).getResultIntent());
		idle();
		row(listing, R.id.eventQCP_RV, 0).performClick();
		idle();
		assertTrue(texts(listing).contains("1 answer"));
		assertTrue(texts(listing).contains("Yes, the guest network."));
	}

	@Test
	public void reportAQuestionOncePerUser() {
		QuestionListingActivity activity = start(QuestionListingActivity.class, null);
		// The same report path runs twice: open the popup, pick item 0, then item 2 of the dialog
		// that follows.
		for (int i = 0; i < 2; i++) {
			row(activity, R.id.eventQCP_RV, 0).findViewById(R.id.report_LL).performClick();
			idle();
			pickFromPopup(0);
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
			idle();
		}

		assertEquals("This post has been reported to the admin", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The count stays 1 and reportedBy/<uid> is true, so a user's second report is not counted
		// again.
		assertEquals(1L, read("/EventUserData/ev1/Questions/q2/reportCount").getValue());
		assertEquals(Boolean.TRUE, read("/EventUserData/ev1/Questions/q2/reportedBy/" + uid()).getValue());
	}
}
