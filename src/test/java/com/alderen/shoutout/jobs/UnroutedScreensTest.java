/*
 * Opens screens that no other screen starts, one after another in a single test, and checks that
 * each shows the data it reads. Splash settings and a registration list are written to ev1 before
 * signing in and entering the event, so the screens opened later read them. Screens are started
 * with a plain intent unless the test needs extras.
 */
package com.alderen.shoutout.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.AttendeeELVActivity;
import com.alderen.shoutout.activity.ContactUsActivity;
import com.alderen.shoutout.activity.ExperimentActivity;
import com.alderen.shoutout.activity.HelpMySessions;
import com.alderen.shoutout.activity.MenuActivity;
import com.alderen.shoutout.activity.NewFeautreActivity;
import com.alderen.shoutout.activity.RegistrationActivity;
import com.alderen.shoutout.activity.SplashActivity;
import com.alderen.shoutout.activity.UselessAttendeeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The screens nothing starts open with the extras they read and show their data. */
@RunWith(RobolectricTestRunner.class)
public class UnroutedScreensTest extends AppTestBase {

	/**
	 * A null intent is replaced by one naming the class. The texts come from the started screen.
	 */
	private List<String> shown(Class<? extends Activity> cls, Intent intent) {
		return shown(start(cls, intent == null ? new Intent(app(), cls) : intent));
	}

	@Test
	public void eachUnroutedScreenShowsItsData() {
		// A TYPE2 splash with an 800 ms duration and two header lines, which must appear on the
		// splash screen.
		put("EventApp/ev1/prefs/splash_map", "{has_splash_screen:true, splash_screen_type:'TYPE2', splash_duration:800,"
				+ " splash_header_text_top:'Demo Summit', splash_header_text_bottom:'June 2030'}");
		put("EventApp/ev1/registrationList", "[{type:'text', text:'Register at the north gate.'}]");
		signIn("ada@example.com", "secret1");
		enterEvent();

		SplashActivity splash = start(SplashActivity.class, new Intent(app(), SplashActivity.class).putExtra("ISnEWLYfOUNDeVENT", true));
		assertTrue(texts(splash).containsAll(List.of("Demo Summit", "June 2030")));
		// Advancing the main looper by the 800 ms duration lets the splash start MenuActivity,
		// which receives the ISnEWLYfOUNDeVENT flag it was given.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
		Intent menu = nextStarted(splash);
		assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
		assertTrue(menu.getBooleanExtra("ISnEWLYfOUNDeVENT", false));

		assertTrue(shown(RegistrationActivity.class, null).containsAll(List.of("Registration", "Register at the north gate.")));
		assertTrue(shown(ContactUsActivity.class, null).containsAll(List.of("Contact Us", "Help desk", "Registration and badges")));
		// The attendee list shows letter headers A, B and G between its entries.
		assertTrue(shown(AttendeeELVActivity.class, null).containsAll(List.of("Attendees", "A", "Ada Byron", "B",
				"bob@example.com", "G", "Grace Lin")));
		assertTrue(shown(UselessAttendeeDetailsActivity.class, new Intent(app(), UselessAttendeeDetailsActivity.class)
				.putExtra("attendeeEmail", "bob@example.com")).contains("bob@example.com"));
		assertTrue(shown(HelpMySessions.class, null).contains(
				"Sessions you bookmark are listed here by day. Tap a session to see its details."));
		assertTrue(shown(NewFeautreActivity.class, null).contains("New features are on their way."));

		ExperimentActivity experiment = start(ExperimentActivity.class, new Intent(app(), ExperimentActivity.class));
		assertTrue(texts(experiment).contains("Chip"));
		View chip = experiment.findViewById(R.id.chip);
		// The cast throws if the chip's background is not a GradientDrawable. Its corner radius
		// must be 0.
		assertEquals(0f, ((GradientDrawable) chip.getBackground()).getCornerRadius(), 0f);
	}
}
