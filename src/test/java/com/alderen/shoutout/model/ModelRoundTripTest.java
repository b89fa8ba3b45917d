package com.alderen.shoutout.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import java.util.HashMap;
import java.util.Map;

/** What toMap writes, getValue reads back into the same class with the same values. */
@RunWith(RobolectricTestRunner.class)
public class ModelRoundTripTest {

	@Before
	public void setUp() {
		LocalStore.reset();
	}

	@Test
	public void questionReadsBackWhatToMapWrote() {
		Question question = new Question("e1", "s1", "Ada", "ada@example.com", "Slides online?", true, true);
		question.setLikesCount(1);
		question.setReportCount(1);
		Map<String, Boolean> like = new HashMap<>();
		like.put("isLike", true);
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

		Profile read = writeAndRead("/Profile/ada@example,com", profile.toMap(), Profile.class);

		assertEquals(profile.toMap(), read.toMap());
	}

	private <T> T writeAndRead(String path, Map<String, Object> values, final Class<T> type) {
		DatabaseReference root = FirebaseDatabase.getInstance().getReference();
		Map<String, Object> childUpdates = new HashMap<>();
		childUpdates.put(path, values);
		root.updateChildren(childUpdates);

		final Object[] read = new Object[1];
		root.child(path).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				read[0] = dataSnapshot.getValue(type);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});
		shadowOf(Looper.getMainLooper()).idle();

		assertNotNull(read[0]);
		return type.cast(read[0]);
	}
}
