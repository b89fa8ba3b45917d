package com.alderen.shoutout.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alderen.shoutout.enums.PollType;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.LocalStore;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Event lookups and the Session order and equality that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class EventSessionTest {

	@Before
	public void setUp() {
		LocalStore.reset();
	}

	@Test
	public void eventReadFromTheAppTreeFindsItsPartsById() {
		Map<String, Object> data = new HashMap<>();
		data.put("sessionList", Arrays.asList(node("id", "s1", "name", "Keynote"), node("id", "s2", "name", "Panel")));
		data.put("speakerList", Arrays.asList(node("id", "sp1", "name", "Ada"), node("id", "sp2", "name", "Grace")));
		data.put("topicList", Arrays.asList(node("id", "t1", "sessionId", "s1"), node("id", "t2", "sessionId", "s2"),
				node("id", "t3", "sessionId", "s1")));
		DatabaseReference root = FirebaseDatabase.getInstance().getReference();
		root.child("/EventApp/e1").setValue(data);
		// Written the way PollNewActivity writes a question: toMap under its push key, no id inside.
		PollQuestion question = new PollQuestion("Best talk?", PollType.MCQ_SINGLE, Arrays.asList("o1", "o2"), "ada@example.com", null);
		Map<String, Object> update = new HashMap<>();
		update.put("/EventApp/e1/PollQuestion/pq1", question.toMap());
		root.updateChildren(update);

		Event event = read(root.child("/EventApp/e1"));

		assertEquals("Panel", event.getSessionById("s2").getName());
		assertEquals("Grace", event.getSpeakerById("sp2").getName());
		assertNull(event.getSpeakerById("sp9"));
		assertEquals("pq1", event.getPollQuestionById("pq1").getId());
		assertEquals("Best talk?", event.getPollQuestionById("pq1").getPollQuestion());
		List<String> topicIds = new ArrayList<>();
		for (SessionTopic topic : event.getTopicsOfSession("s1"))
			topicIds.add(topic.getId());
		assertEquals(Arrays.asList("t1", "t3"), topicIds);
	}

	@Test
	public void sessionsSortByStartTimeAndAreEqualById() {
		Session late = session("s1", "2025-03-07 11:00");
		Session early = session("s2", "2025-03-07 09:30");
		Session middle = session("s3", "2025-03-07 10:00");
		List<Session> sessions = new ArrayList<>(Arrays.asList(late, early, middle));

		Collections.sort(sessions);

		assertEquals(Arrays.asList(early, middle, late), sessions);
		Session copy = new Session(late);
		copy.setFavouriteType("TOPIC");
		assertEquals(late, copy);
		assertEquals(late.hashCode(), copy.hashCode());
		assertTrue(sessions.remove(copy));
		assertEquals(Arrays.asList(early, middle), sessions);
	}

	private static Map<String, Object> node(String... keyValues) {
		Map<String, Object> node = new HashMap<>();
		for (int i = 0; i < keyValues.length; i += 2)
			node.put(keyValues[i], keyValues[i + 1]);
		return node;
	}

	private static Session session(String id, String startTime) {
		Session session = new Session();
		session.id = id;
		session.startTime = startTime;
		return session;
	}

	private static Event read(DatabaseReference ref) {
		final Event[] read = new Event[1];
		ref.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				read[0] = dataSnapshot.getValue(Event.class);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		return read[0];
	}
}
