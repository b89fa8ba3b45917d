/*
 * Checks the Event lookups by id and the Session order and equality. The first test adds a topic
 * on s1 to the sample event tree, reads the tree back as an Event, and expects s4's topics to be
 * only t1 and t2, in that order. The second sorts sessions built from an id and a startTime alone.
 */
package com.alderen.shoutout.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alderen.shoutout.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Event lookups and the Session order and equality that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class EventSessionTest extends AppTestBase {

	@Test
	public void eventReadFromTheAppTreeFindsItsPartsById() {
		// t3 belongs to s1, so it must not appear among s4's topics.
		put("/EventApp/ev1/topicList/2", "{id:'t3', sessionId:'s1'}");

		Event event = read("/EventApp/ev1").getValue(Event.class);

		assertEquals("Panel: Apps at Scale", event.getSessionById("s2").getName());
		assertEquals("Grace Lin", event.getSpeakerById("sp1").getName());
		// An unknown id gives null rather than an exception.
		assertNull(event.getSpeakerById("sp9"));
		// Stored the way PollNewActivity writes a question: toMap under its push key, no id inside.
		assertEquals("pq1", event.getPollQuestionById("pq1").getId());
		assertEquals("Which track will you follow?", event.getPollQuestionById("pq1").getPollQuestion());
		List<String> topicIds = new ArrayList<>();
		for (SessionTopic topic : event.getTopicsOfSession("s4"))
			topicIds.add(topic.getId());
		assertEquals(Arrays.asList("t1", "t2"), topicIds);
	}

	@Test
	public void sessionsSortByStartTimeAndAreEqualById() {
		Session late = session("s1", "2025-03-07 11:00");
		Session early = session("s2", "2025-03-07 09:30");
		Session middle = session("s3", "2025-03-07 10:00");
		List<Session> sessions = new ArrayList<>(Arrays.asList(late, early, middle));

		// The order follows startTime: 09:30, then 10:00, then 11:00.
		Collections.sort(sessions);

		assertEquals(Arrays.asList(early, middle, late), sessions);
		// The copy has a different favouriteType yet equals the original with the same hash. So
		// List.remove(copy) removes late itself.
		Session copy = new Session(late);
		copy.setFavouriteType("TOPIC");
		assertEquals(late, copy);
		assertEquals(late.hashCode(), copy.hashCode());
		assertTrue(sessions.remove(copy));
		assertEquals(Arrays.asList(early, middle), sessions);
	}

	private static Session session(String id, String startTime) {
		Session session = new Session();
		session.id = id;
		session.startTime = startTime;
		return session;
	}
}
