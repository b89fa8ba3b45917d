/*
 * Tests the DAOs' broadcasts against each test's fresh copy of the sample database. EventDAO must
 * merge questions and their answers from /EventUserData into the current event and announce it
 * once. UserDAO must report a failed password login through a broadcast carrying the error text.
 * Each test registers its receiver only after its setup writes, so only the call under test is
 * counted.
 */
package com.alderen.shoutout.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.enums.Roles;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.QuestionAnswer;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventUserDAOTest extends AppTestBase {

	/**
	 * The returned list fills as broadcasts arrive on the main looper, so it is read after idle();
	 * AppTestBase drops the LocalBroadcastManager before each test, so receivers from earlier
	 * tests are gone.
	 */
	private List<Intent> listen(String action) {
		List<Intent> received = new ArrayList<>();
		LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent);
			}
		}, new IntentFilter(action));
		return received;
	}

	@Test
	public void userDataQuestionsAreMergedIntoTheCurrentEvent() {
		// The event is entered first so a current event exists for the merge, and both nodes go in
		// one multi-path updateChildren write.
		Event event = enterEvent();
		DatabaseReference root = FirebaseDatabase.getInstance().getReference();
		Map<String, Object> updates = new HashMap<>();
		updates.put("/EventUserData/ev1/Questions/q1",
				new Question("ev1", "s1", "Ada", "ada@example.com", "Slides online?", true, false).toMap());
		updates.put("/EventUserData/ev1/QuestionAnswers/q1/a1",
				new QuestionAnswer("q1", "ev1", "s1", "Yes", "Grace", "grace@example.com", Roles.SPEAKER).toMap());
		root.updateChildren(updates);
		idle();
		// Registered after the writes and the entry into ev1, so the single expected broadcast can
		// only come from the reload below.
		List<Intent> received = listen("questionListReceiver");

		// Called directly to reload the user data of the already current event.
		new EventDAO(app(), root).onFindEventUserData(event);
		idle();

		// The answer a1 ends up inside question q1, and session s1 has just that one question.
		assertEquals(1, received.size());
		Question merged = app().getQuestionById("q1");
		assertEquals("Slides online?", merged.getQuestion());
		assertEquals("Yes", merged.getQuestionAnswers().get(0).getAnswer());
		assertEquals(1, app().getQuestionsOfSession("s1").size());
	}

	@Test
	public void loginWithAWrongPasswordReportsTheFailure() {
		// signIn creates the account and logs in; signing out and listening only then keeps that
		// first login's broadcast out of the count.
		signIn("ada@example.com", "secret1");
		FirebaseAuth.getInstance().signOut();
		List<Intent> received = listen("loginReceiver");

		new UserDAO(app(), FirebaseDatabase.getInstance().getReference()).loginUser("ada@example.com", "wrong-one");
		idle();

		assertEquals(1, received.size());
		// The default is true, so a missing extra fails the check just as a success would.
		assertFalse(received.get(0).getBooleanExtra("is_login_successful", true));
		assertTrue(received.get(0).getStringExtra("login_fail_error_msg").contains("password is invalid"));
	}
}
