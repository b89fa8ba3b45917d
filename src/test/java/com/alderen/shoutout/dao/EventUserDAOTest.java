package com.alderen.shoutout.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.enums.Roles;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.QuestionAnswer;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.LocalStore;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventUserDAOTest {
	MyApp app;
	DatabaseReference root;

	@Before
	public void setUp() {
		LocalStore.reset();
		app = (MyApp) RuntimeEnvironment.getApplication();
		root = FirebaseDatabase.getInstance().getReference();
	}

	private List<Intent> listen(String action) {
		List<Intent> received = new ArrayList<>();
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent);
			}
		}, new IntentFilter(action));
		return received;
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void userDataQuestionsAreMergedIntoTheCurrentEvent() {
		Map<String, Object> updates = new HashMap<>();
		updates.put("/EventUserData/e1/Questions/q1",
				new Question("e1", "s1", "Ada", "ada@example.org", "Slides online?", true, false).toMap());
		updates.put("/EventUserData/e1/QuestionAnswers/q1/a1",
				new QuestionAnswer("q1", "e1", "s1", "Yes", "Bob", "bob@example.org", Roles.SPEAKER).toMap());
		root.updateChildren(updates);
		idle();
		List<Intent> received = listen("questionListReceiver");

		new EventDAO(app, root).onFindEventUserData(new Gson().fromJson("{id:'e1'}", Event.class));
		idle();

		assertEquals(1, received.size());
		Question merged = app.getQuestionById("q1");
		assertEquals("Slides online?", merged.getQuestion());
		assertEquals("Yes", merged.getQuestionAnswers().get(0).getAnswer());
		assertEquals(1, app.getQuestionsOfSession("s1").size());
	}

	@Test
	public void loginWithAWrongPasswordReportsTheFailure() {
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@example.org", "secret1");
		idle();
		FirebaseAuth.getInstance().signOut();
		List<Intent> received = listen("loginReceiver");

		new UserDAO(app, root).loginUser("ada@example.org", "wrong-one");
		idle();

		assertEquals(1, received.size());
		assertFalse(received.get(0).getBooleanExtra("is_login_successful", true));
		assertTrue(received.get(0).getStringExtra("login_fail_error_msg").contains("password is invalid"));
	}
}
