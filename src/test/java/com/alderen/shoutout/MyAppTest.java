package com.alderen.shoutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.alderen.shoutout.enums.Roles;
import com.alderen.shoutout.model.Event;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.LocalStore;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
	MyApp app;

	@Before
	public void setUp() {
		LocalStore.reset();
		app = (MyApp) RuntimeEnvironment.getApplication();
	}

	private Event event(String json) {
		return new Gson().fromJson(json, Event.class);
	}

	private void signUp(String email) {
		FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void emailPathRoundTripLeavesNoForbiddenKeyCharacter() {
		String email = "a.b#c$d[e]f/g%h@example.org";
		String path = app.convertEmailToPath(email);

		assertFalse(path.matches(".*[.#$\\[\\]/].*"));
		assertEquals(email, app.convertPathToEmail(path));
	}

	@Test
	public void bookmarkToggleIsKeptByANewMyApp() {
		assertTrue(app.addOrRemoveFromFavourites("e1", "s1"));
		assertTrue(app.addOrRemoveFromFavourites("e1", "s2"));
		assertFalse(app.addOrRemoveFromFavourites("e1", "s2"));

		MyApp restarted = new MyApp();
		ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
				ClassParameter.from(Context.class, app.getBaseContext()));
		restarted.onCreate();

		assertTrue(restarted.containsBookmark("e1", "s1"));
		assertFalse(restarted.containsBookmark("e1", "s2"));
	}

	@Test
	public void rolesComeFromTheCurrentEvent() {
		app.setCurrentEvent(event("{id:'e1', owner:['boss@example.org'],"
				+ " speakerList:[{id:'sp1', email:'Talker@Example.org'}],"
				+ " organizerList:[{id:'o1', email:'org@example.org'}],"
				+ " attendeesMap:{'guest@example%2Eorg':3}}"), "test");

		signUp("talker@example.org");
		assertEquals(Roles.SPEAKER, app.getLoggedInUserRole());
		assertTrue(app.amIOwnerOrSpeaker());
		assertTrue(app.amIOrganizerOrSpeaker());
		assertFalse(app.amIAdmin());

		signUp("boss@example.org");
		assertEquals(Roles.ADMIN, app.getLoggedInUserRole());
		assertTrue(app.amIAdmin());

		signUp("org@example.org");
		assertEquals(Roles.ORGANIZER, app.getLoggedInUserRole());
		assertTrue(app.amIOrganizerOrSpeaker());
		assertFalse(app.amIOwnerOrSpeaker());

		signUp("guest@example.org");
		assertEquals(Roles.ATTENDEE, app.getLoggedInUserRole());
		assertTrue(app.amIAtendee());
		assertFalse(app.amIOrganizerOrSpeaker());
	}

	@Test
	public void pathTimestampIsUnderTheCurrentEventsUserData() {
		app.setCurrentEvent(event("{id:'e1'}"), "test");

		assertEquals("/EventUserData/e1/userDataUpdatedAt", app.getPathTimestamp());
	}
}
