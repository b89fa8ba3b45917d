/*
 * Drives the start and account screens end to end on each test's fresh copy of the sample
 * database. Screens are chained by taking the intent a screen started and starting that activity,
 * and results go back through returnResult. Accounts are created in FirebaseAuth with the password
 * secret1; tests that need a logged-out start sign out afterwards. Covered: launch routing, the
 * login chooser, Google and email login, sign-up, profile completion and editing, password reset
 * and a panel shown only in debuggable builds.
 */
package com.alderen.shoutout.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.EventLoginTabActivity;
import com.alderen.shoutout.activity.ForgotPasswordActivity;
import com.alderen.shoutout.activity.HelpLogin;
import com.alderen.shoutout.activity.LoginActivity;
import com.alderen.shoutout.activity.LoginActivity0;
import com.alderen.shoutout.activity.MenuActivity;
import com.alderen.shoutout.activity.NavigationActivity;
import com.alderen.shoutout.activity.SignUpActivity;
import com.alderen.shoutout.activity.WelcomeScreenActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/** Start and account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTestBase {

	/**
	 * Only creates the auth account, which leaves it signed in; unlike signIn it neither logs into
	 * the app nor reads /Profile.
	 */
	private void account(String email) {
		FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
		idle();
	}

	/** Launches the app; returns the one screen it starts (a second start fails the test). */
	private Intent launch() {
		// Each launch builds a new NavigationActivity from the launcher intent, so launch can be
		// called again after the test changes the login or the event.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		NavigationActivity nav = start(NavigationActivity.class, launcher);
		Intent next = nextStarted(nav);
		// A second started intent means the launch opened two screens, which fails here.
		assertNull(nextStarted(nav));
		return next;
	}

	private static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private LoginActivity0 chooser() {
		return start(LoginActivity0.class, new Intent(app(), LoginActivity0.class));
	}

	/**
	 * The token's middle segment is the unpadded URL-safe Base64 of {"email":...}, framed by dots
	 * into the three-part JWT shape; the account itself is built from a JSON description with that
	 * token and email.
	 */
	private static GoogleSignInAccount googleAccount(String email) throws Exception {
		String token = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(
				("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8)) + ".s";
		return GoogleSignInAccount.zaa("{\"id\":\"1\",\"tokenId\":\"" + token + "\",\"email\":\"" + email + "\","
				+ "\"displayName\":\"Gina Gee\",\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"o1\","
				+ "\"grantedScopes\":[\"email\"]}");
	}

	@Test
	public void launchRoutesByLoginProfileAndEvent() throws Exception {
		// With nobody signed in, launch opens the login chooser.
		assertEquals(LoginActivity0.class.getName(), target(launch()));

		signIn("ada@example.com", "secret1");
		// Signed in but with no current event, launch opens event choice.
		assertEquals(EventLoginTabActivity.class.getName(), target(launch()));

		// The put comes before enterEvent so the reloaded current event carries the new content
		// list.
		put("/EventApp/ev1/contentMandatoryList", "[{id:'cm1', category:'splash', filename:'logo.png'}]");
		enterEvent();
		Intent menu = launch();
		assertEquals(MenuActivity.class.getName(), target(menu));
		// The default is true, so a missing extra fails just as a true one would.
		assertFalse(menu.getBooleanExtra("ISnEWLYfOUNDeVENT", true));

		// The splash prefs point at cm1; the file written next joins ev1 with cm1's category and
		// filename, and with it present launch opens the welcome screen.
		put("/EventApp/ev1/prefs/splash_map", "{has_splash_screen:true, splash_screen_type:'TYPE1', splash_header_image_cm_id:'cm1'}");
		enterEvent();
		Files.write(new File(app().getFilesDir(), "ev1_splash_logo.png").toPath(), new byte[]{1});
		assertEquals(WelcomeScreenActivity.class.getName(), target(launch()));
	}

	@Test
	public void chooserOpensLoginAndHelp() {
		LoginActivity0 chooser = chooser();
		chooser.findViewById(R.id.logIn_TV).performClick();
		assertEquals(LoginActivity.class.getName(), target(nextStarted(chooser)));
		chooser.findViewById(R.id.needHelp_LL).performClick();
		HelpLogin help = start(HelpLogin.class, nextStarted(chooser));
		assertTrue(texts(help).get(0).startsWith("Log in with the email and password you signed up with"));
	}

	@Test
	public void googleSignInCreatesProfileAndOpensEventChoice() throws Exception {
		LoginActivity0 chooser = chooser();
		// The handler is called directly with no view; the first result is a cancel, which must
		// end in a failure toast.
		chooser.onSignInWithGoogle(null);
		Intent request = shadowOf(chooser).getNextStartedActivityForResult().intent;
		shadowOf(chooser).receiveResult(request, Activity.RESULT_CANCELED, new Intent());
		idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login failed: "));

		chooser.onSignInWithGoogle(null);
		request = shadowOf(chooser).getNextStartedActivityForResult().intent;
		// A successful result carries the account under the googleSignInAccount extra.
		shadowOf(chooser).receiveResult(request, Activity.RESULT_OK,
				new Intent().putExtra("googleSignInAccount", googleAccount("gina@example.com")));
		idle();

		// The profile key is the email with its dot escaped to %2E.
		assertEquals("Gina Gee", read("/Profile/gina@example%2Ecom/name").getValue());
		assertEquals("gina@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
		assertEquals(EventLoginTabActivity.class.getName(), target(nextStarted(chooser)));
	}

	private LoginActivity loginAs(String email, String password) {
		LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
		type(login, R.id.username_ET, email);
		type(login, R.id.password_ET, password);
		login.findViewById(R.id.button7).performClick();
		idle();
		return login;
	}

	@Test
	public void emailLoginOpensEventChoice() {
		// The login answer comes only on idle(), after the screen is paused, and the screen must
		// still go on to event choice.
		account("ada@example.com");
		FirebaseAuth.getInstance().signOut();
		// the user leaves the screen before the answer comes
		ActivityController<LoginActivity> left = Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup();
		type(left.get(), R.id.username_ET, "ada@example.com");
		type(left.get(), R.id.password_ET, "secret1");
		left.get().findViewById(R.id.button7).performClick();
		left.pause();
		idle();
		assertEquals(EventLoginTabActivity.class.getName(), target(nextStarted(left.get())));
		// Destroyed so this screen is gone before the second login below.
		left.destroy();

		FirebaseAuth.getInstance().signOut();
		LoginActivity login = loginAs("ada@example.com", "secret1");
		assertEquals(EventLoginTabActivity.class.getName(), target(nextStarted(login)));
		assertEquals("Ada Byron", app().getLoggedInUserProfile().getName());
	}

	@Test
	public void emailLoginRejectsWrongPasswordAndEmptyField() {
		account("ada@example.com");
		FirebaseAuth.getInstance().signOut();
		// A wrong password shows the auth error in a toast and starts no screen.
		LoginActivity login = loginAs("ada@example.com", "wrong12");
		assertEquals("Login Failed  - The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted(login));

		// An empty password stops at the field error, so no sign-in is attempted.
		login = loginAs("ada@example.com", "");
		assertEquals("Password is required", ((EditText) login.findViewById(R.id.password_ET)).getError().toString());
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
	}

	@Test
	public void signUpWritesProfileAndReturnsToLoginPrefilled() {
		LoginActivity0 chooser = chooser();
		chooser.findViewById(R.id.signUp_TV).performClick();
		// Sign-up is started for a result, and the request is kept so the result can be handed
		// back to the chooser.
		Intent request = shadowOf(chooser).getNextStartedActivityForResult().intent;
		SignUpActivity signUp = start(SignUpActivity.class, request);
		type(signUp, R.id.name_ET, "Neo Anders");
		type(signUp, R.id.email_ET, "neo@example.com");
		type(signUp, R.id.password_ET, "matrix1");
		type(signUp, R.id.rePassword_ET, "matrix1");
		type(signUp, R.id.phoneNumber_ET, "5550100999");
		type(signUp, R.id.organization_ET, "Zion");
		signUp.findViewById(R.id.fab).performClick();
		idle();

		DataSnapshot profile = read("/Profile/neo@example%2Ecom");
		assertEquals("Neo Anders", profile.child("name").getValue());
		assertEquals("5550100999", profile.child("phoneNo").getValue());
		assertEquals("Zion", profile.child("organization").getValue());
		// The profile is written and sign-up finishes itself.
		assertTrue(signUp.isFinishing());

		returnResult(signUp, chooser, request);
		// Nobody is signed in after sign-up, and the login screen the chooser opens next has the
		// new email prefilled.
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		LoginActivity login = start(LoginActivity.class, nextStarted(chooser));
		assertEquals("neo@example.com", text(login, R.id.username_ET));
	}

	@Test
	public void signUpShowsTheCodesErrors() {
		SignUpActivity signUp = start(SignUpActivity.class, new Intent(app(), SignUpActivity.class));
		View errorMsg = signUp.findViewById(R.id.errorMsg_TV);
		// The error line is hidden until a submit with empty fields shows it with an animation.
		assertFalse(errorMsg.isShown());
		signUp.findViewById(R.id.fab).performClick();
		assertTrue(texts(signUp).contains(signUp.getString(R.string.sign_up_fields_required)));
		assertNotNull(errorMsg.getAnimation());

		type(signUp, R.id.name_ET, "Neo Anders");
		// An email with no domain suffix and a repeat password that differs each get their own
		// field error.
		type(signUp, R.id.email_ET, "neo@example");
		type(signUp, R.id.password_ET, "matrix1");
		type(signUp, R.id.rePassword_ET, "matrix2");
		signUp.findViewById(R.id.fab).performClick();
		idle();
		assertEquals("Email is invalid", ((EditText) signUp.findViewById(R.id.email_ET)).getError().toString());
		assertEquals("Passwords don't match", ((EditText) signUp.findViewById(R.id.rePassword_ET)).getError().toString());
		type(signUp, R.id.email_ET, "neo@example.com");
		// The repeat password differs only in case, so it still does not match and no account is
		// created.
		type(signUp, R.id.rePassword_ET, "Matrix1");
		signUp.findViewById(R.id.fab).performClick();
		idle();
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
	}

	@Test
	public void completeProfileAfterFirstLoginThenEventChoice() {
		account("new@example.com");
		// The account has no /Profile node, so navigation starts sign-up for a result to complete
		// the profile.
		NavigationActivity nav = start(NavigationActivity.class, new Intent(Intent.ACTION_MAIN));
		Intent request = shadowOf(nav).getNextStartedActivityForResult().intent;
		SignUpActivity signUp = start(SignUpActivity.class, request);
		// For completion the email is fixed and the password fields are hidden, so only the name
		// is typed.
		assertFalse(signUp.findViewById(R.id.email_ET).isEnabled());
		assertEquals(View.GONE, signUp.findViewById(R.id.passwords_LL).getVisibility());
		type(signUp, R.id.name_ET, "Nina New");
		signUp.findViewById(R.id.fab).performClick();
		idle();

		DataSnapshot profile = read("/Profile/new@example%2Ecom");
		assertEquals("Nina New", profile.child("name").getValue());
		assertEquals("new@example.com", profile.child("email").getValue());
		// Navigation stays open so it can get the result and then open event choice.
		assertFalse(nav.isFinishing());
		returnResult(signUp, nav, request);
		assertEquals(EventLoginTabActivity.class.getName(), target(nextStarted(nav)));
	}

	@Test
	public void editProfileWithAGalleryPhoto() throws Exception {
		signIn("ada@example.com", "secret1");
		// With these two boolean extras the form opens prefilled from the signed-in user's
		// profile.
		Intent edit = new Intent(app(), SignUpActivity.class).putExtra("gbfxg", true).putExtra("gbrng", false);
		SignUpActivity signUp = start(SignUpActivity.class, edit);
		assertEquals("Ada Byron", text(signUp, R.id.name_ET));

		signUp.findViewById(R.id.profileImage_LL).performClick();
		// Tapping the photo asks for an ACTION_PICK result, answered here with a three-byte temp
		// file.
		Intent pick = shadowOf(signUp).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File photo = tmp.newFile("photo.jpg");
		Files.write(photo.toPath(), new byte[]{7, 8, 9});
		shadowOf(signUp).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		type(signUp, R.id.designation_ET, "Countess");
		signUp.findViewById(R.id.fab).performClick();
		idle();

		// The picked bytes are copied unchanged into the storage folder under ProfileImages, named
		// by the raw email plus .jpg.
		File stored = new File(System.getProperty("shoutout.storage"), "YOUR_FIREBASE_STORAGE_BUCKET/ProfileImages/ada@example.com.jpg");
		assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(stored.toPath()));
		DataSnapshot profile = read("/Profile/ada@example%2Ecom");
		// Both the stored profile and the in-memory profile get that file's URI.
		assertEquals(Uri.fromFile(stored).toString(), profile.child("profileImageUri").getValue());
		assertEquals("Countess", profile.child("designation").getValue());
		assertEquals(Uri.fromFile(stored).toString(), app().getLoggedInUserProfile().getProfileImageUri());
		assertEquals("Profile Updated", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Reaches the reset screen the way the login screen starts it, types the email and submits.
	 */
	private ForgotPasswordActivity resetFor(String email) {
		LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
		login.onForgotPassword(null);
		ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivityForResult().intent);
		type(forgot, R.id.email_ET, email);
		forgot.onRefresh(null);
		idle();
		return forgot;
	}

	@Test
	public void forgotPasswordSendsTheResetEmail() {
		account("ada@example.com");
		ForgotPasswordActivity forgot = resetFor("ada@example.com");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Email sent", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(forgot.isFinishing());
		// Reset so the dialog checked next comes from the second run, whose email has a trailing
		// space and is still accepted.
		ShadowAlertDialog.reset();
		resetFor("ada@example.com ");
		assertEquals("Email sent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void forgotPasswordRejectsUnknownAndMalformedEmail() {
		resetFor("nobody@example.com");
		// An unknown but well-formed email gets a toast; a malformed one stops at the field error.
		assertEquals("Unable to send reset email", ShadowToast.getTextOfLatestToast());
		ForgotPasswordActivity forgot = resetFor("nobody-at-example");
		assertEquals("Email is invalid", ((EditText) forgot.findViewById(R.id.email_ET)).getError().toString());
	}

	@Test
	public void testerPanel() {
		signIn("ada@example.com", "secret1");
		enterEvent();
		LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
		login.onForgotPassword(null);
		Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
		ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, request);
		type(forgot, R.id.email_ET, "huhiho");
		// Typing this text shows the panel only once the app is flagged debuggable, and the check
		// runs again on each text change.
		assertEquals(View.GONE, forgot.findViewById(R.id.crap_LL).getVisibility());
		forgot.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		type(forgot, R.id.email_ET, "huhiho");
		assertEquals(View.VISIBLE, forgot.findViewById(R.id.crap_LL).getVisibility());

		forgot.findViewById(R.id.popularEvents).performClick();
		idle();
		// The panel's button writes three events under /PopularEvents.
		assertEquals(3, read("/PopularEvents").getChildrenCount());
		// Clearing drops the current event and empties the default shared preferences.
		forgot.onClearPref(null);
		assertNull(app().getCurrentEvent());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll().isEmpty());

		// The speaker button finishes with a result that fills the login screen's email field with
		// the tester address.
		forgot.findViewById(R.id.speaker).performClick();
		assertTrue(forgot.isFinishing());
		returnResult(forgot, login, request);
		assertEquals("speaker.tester@mail.example", text(login, R.id.username_ET));
	}
}
