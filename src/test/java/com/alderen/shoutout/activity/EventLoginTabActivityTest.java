package com.alderen.shoutout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.LocalStore;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventLoginTabActivityTest {
	MyApp app;

	@Before
	public void setUp() {
		LocalStore.reset();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		app = (MyApp) RuntimeEnvironment.getApplication();
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@example.org", "secret1");
		FirebaseDatabase.getInstance().getReference().child("/EventApp/e1").setValue(new Gson().fromJson(
				"{id:'e1', owner:['ada@example.org'], basicInfo:{eventId:'e1', aliasId:'DEMO', name:'Demo Day',"
						+ " startTime:'2030-03-07 09:30'}}", Map.class));
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void search(String id) {
		EventLoginTabActivity activity = Robolectric.buildActivity(EventLoginTabActivity.class).setup().get();
		idle();
		activity.eventId_ET.setText(id);
		activity.findViewById(R.id.imageButton).performClick();
		idle();
	}

	@Test
	public void aKnownIdBecomesTheCurrentEventAndOpensTheMenu() {
		search("demo");

		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("ISnEWLYfOUNDeVENT", false));
		assertEquals("e1", app.getCurrentEvent().getId());
	}

	@Test
	public void anUnknownIdShowsTheMessage() {
		search("nope");

		assertEquals("No event found with this ID", ShadowToast.getTextOfLatestToast());
	}
}
