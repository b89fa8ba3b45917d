/*
 * Checks MyApp against each test's fresh copy of the sample database: the email-to-key conversion,
 * bookmarks that outlive the MyApp instance, roles of the signed-in user in event ev1, and the
 * path of the user-data timestamp. Most tests first sign in or enter ev1 through AppTestBase,
 * since roles and the timestamp path depend on the current event.
 */
package com.alderen.shoutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.alderen.shoutout.enums.Roles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest extends AppTestBase {

	@Test
	public void emailPathRoundTripLeavesNoForbiddenKeyCharacter() {
		// Holds each of the six characters that Realtime Database keys may not contain, plus a
		// literal %, so the round trip must escape them all and still undo every escape.
		String email = "a.b#c$d[e]f/g%h@example.org";
		String path = app().convertEmailToPath(email);

		// The class lists exactly those six characters: . # $ [ ] and /.
		assertFalse(path.matches(".*[.#$\\[\\]/].*"));
		assertEquals(email, app().convertPathToEmail(path));
	}

	@Test
	public void bookmarkToggleIsKeptByANewMyApp() {
		// A toggle returns true when it adds and false when it removes: s2 is toggled twice and
		// ends absent, s1 stays.
		assertTrue(app().addOrRemoveFromFavourites("ev1", "s1"));
		assertTrue(app().addOrRemoveFromFavourites("ev1", "s2"));
		assertFalse(app().addOrRemoveFromFavourites("ev1", "s2"));

		// attachBaseContext is protected on ContextWrapper, so it is called by reflection with the
		// running app's base context, which gives the new instance the same storage to reload from
		// in onCreate.
		MyApp restarted = new MyApp();
		ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
				ClassParameter.from(Context.class, app().getBaseContext()));
		restarted.onCreate();

		assertTrue(restarted.containsBookmark("ev1", "s1"));
		assertFalse(restarted.containsBookmark("ev1", "s2"));
	}

	@Test
	public void rolesComeFromTheCurrentEvent() {
		signIn("grace@example.com", "secret1");
		enterEvent();
		assertEquals(Roles.SPEAKER, app().getLoggedInUserRole());
		assertTrue(app().amIOwnerOrSpeaker());
		assertTrue(app().amIOrganizerOrSpeaker());
		assertFalse(app().amIAdmin());

		// The event is not entered again: the role is looked up for the new user against the event
		// that is already current.
		signIn("owner@example.com", "secret1");
		assertEquals(Roles.ADMIN, app().getLoggedInUserRole());
		assertTrue(app().amIAdmin());

		signIn("dana@example.com", "secret1");
		assertEquals(Roles.ORGANIZER, app().getLoggedInUserRole());
		assertTrue(app().amIOrganizerOrSpeaker());
		assertFalse(app().amIOwnerOrSpeaker());

		signIn("ada@example.com", "secret1");
		assertEquals(Roles.ATTENDEE, app().getLoggedInUserRole());
		assertTrue(app().amIAtendee());
		assertFalse(app().amIOrganizerOrSpeaker());
	}

	@Test
	public void pathTimestampIsUnderTheCurrentEventsUserData() {
		enterEvent();

		assertEquals("/EventUserData/ev1/userDataUpdatedAt", app().getPathTimestamp());
	}
}
