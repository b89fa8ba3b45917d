/*
 * Writes model objects to the database and reads them back into the same class, checking that
 * nothing is lost. Question and Profile go through toMap and writeAndRead and are compared map to
 * map. Theme is checked by its type only. MoreEvents is stored with setValue on the object itself,
 * so its public fields must map straight to database keys.
 */
package com.alderen.shoutout.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alderen.shoutout.AppTestBase;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** What toMap (or setValue) writes, getValue reads back into the same class with the same values. */
@RunWith(RobolectricTestRunner.class)
public class ModelRoundTripTest extends AppTestBase {

	@Test
	public void questionReadsBackWhatToMapWrote() {
		Question question = new Question("e1", "s1", "Ada", "ada@example.com", "Slides online?", true, true);
		question.setLikesCount(1);
		question.setReportCount(1);
		Map<String, Boolean> like = new HashMap<>();
		like.put("isLike", true);
		// Filled likedBy and reportedBy maps check that nested maps survive the trip.
		question.likedBy.put("u1", like);
		question.reportedBy.put("u2", true);

		Question read = writeAndRead("/EventUserData/e1/Questions/q1", question.toMap(), Question.class);

		assertEquals(question.toMap(), read.toMap());
	}

	@Test
	public void profileReadsBackWhatToMapWrote() {
		Profile profile = new Profile("Ada", "ada@example.com", "+44 20 7946 0000", 1700000000000L);
		profile.setIsProfileImgEmailPhoneNoVisible(true, true, true);
		profile.setAbout("Engineer");
		profile.setOrganizationDesignation("Engines Ltd", "Analyst");
		profile.setProfileImageUri("https://example.com/ada.jpg");
		profile.setHasAcceptedUGCTerms(true);

		// The email key uses ',' for '.' because database keys cannot hold '.'.
		Profile read = writeAndRead("/Profile/ada@example,com", profile.toMap(), Profile.class);

		assertEquals(profile.toMap(), read.toMap());
	}

	@Test
	public void themeAndMoreEventsReadBackWhatWasWritten() {
		Theme theme = new Theme();
		theme.setType("THEME_TYPE002");
		assertEquals("THEME_TYPE002", writeAndRead("/EventApp/e1/prefs/theme", theme.toMap(), Theme.class).getType());

		MoreEvents moreEvents = new MoreEvents();
		moreEvents.eventId = "e2";
		moreEvents.position = 3;
		// Unlike the others, this stores the object directly, and the read compares only eventId
		// and position.
		FirebaseDatabase.getInstance().getReference().child("MoreEvents/m1").setValue(moreEvents);
		MoreEvents read = read("MoreEvents/m1").getValue(MoreEvents.class);
		assertEquals("e2", read.eventId);
		assertEquals(3, read.position);
	}

	/**
	 * updateChildren with one path-to-map entry writes the map at that exact path, replacing what
	 * was there.
	 */
	private <T> T writeAndRead(String path, Map<String, Object> values, Class<T> type) {
		Map<String, Object> childUpdates = new HashMap<>();
		childUpdates.put(path, values);
		FirebaseDatabase.getInstance().getReference().updateChildren(childUpdates);

		// getValue gives null when nothing is stored at the path, which the non-null check turns
		// into a clear failure.
		T read = read(path).getValue(type);
		assertNotNull(read);
		return read;
	}
}
