package com.alderen.shoutout;

import static org.junit.Assert.assertEquals;

import com.alderen.shoutout.enums.Roles;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleDataTest extends AppTestBase {

	@Test
	public void attendeeEntersTheSampleEventWithItsSessions() {
		signIn("ada@example.com", "secret1");
		Event event = enterEvent();

		assertEquals("Ada Byron", app().getLoggedInUserProfile().getName());
		assertEquals(Roles.ATTENDEE, app().getLoggedInUserRole());
		assertEquals(5, event.getSessionList().size());
		Session workshop = event.getSessionById("s4");
		assertEquals("Workshop: Offline First", workshop.getName());
		assertEquals(2, event.getTopicsOfSession("s4").size());
		assertEquals("Grace Lin", app().getSpeakersOfSessionValid(workshop.getSpeakerList()).get(0).getName());
	}
}
