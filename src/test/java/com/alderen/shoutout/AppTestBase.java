package com.alderen.shoutout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alderen.shoutout.dao.EventDAO;
import com.alderen.shoutout.dao.UserDAO;
import com.alderen.shoutout.model.Event;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.LocalStore;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the Robolectric tests (subclasses carry @RunWith(RobolectricTestRunner.class)): each test
 * gets a fresh copy of stubs/sample-database.json as the database, a temp folder as Storage, and
 * InternetCheck's AsyncTask run at once. The sample event is "ev1".
 */
public abstract class AppTestBase {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void setUpStore() throws IOException {
		File database = tmp.newFile("database.json");
		Files.copy(new File("stubs/sample-database.json").toPath(), database.toPath(), StandardCopyOption.REPLACE_EXISTING);
		System.setProperty("shoutout.database", database.getAbsolutePath());
		System.setProperty("shoutout.storage", tmp.newFolder("storage").getAbsolutePath());
		LocalStore.reset();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Robolectric keeps statics between tests: drop receivers of earlier tests' screens and
		// FileProvider's roots, which point into an earlier test's files folder.
		ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
		ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
	}

	@After
	public void clearStore() {
		System.clearProperty("shoutout.database");
		System.clearProperty("shoutout.storage");
		LocalStore.reset();
	}

	protected MyApp app() {
		return (MyApp) RuntimeEnvironment.getApplication();
	}

	/** Creates the account when missing, then logs in as LoginActivity does (UserDAO reads /Profile). */
	protected void signIn(String email, String password) {
		FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
		idle();
		new UserDAO(app(), FirebaseDatabase.getInstance().getReference()).loginUser(email, password);
		idle();
	}

	/** Loads ev1 and its user data through EventDAO, which makes it the current event. */
	protected Event enterEvent() {
		new EventDAO(app(), FirebaseDatabase.getInstance().getReference()).findEventData("ev1");
		idle();
		return app().getCurrentEvent();
	}

	/** Runs what is due on the main looper, again while new work arrives. */
	protected static void idle() {
		for (int i = 0; i < 10 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected <T extends Activity> T start(Class<T> cls, Intent intentOrNull) {
		T activity = Robolectric.buildActivity(cls, intentOrNull).setup().get();
		idle();
		return activity;
	}

	protected Intent nextStarted(Activity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The non-empty texts of the visible TextViews of the window, in view order. */
	protected List<String> texts(Activity a) {
		List<String> texts = new ArrayList<>();
		collectTexts(a.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collectTexts(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	/** Lays the window out so that list rows exist, then gives its texts. */
	protected List<String> shown(Activity a) {
		View root = a.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
		root.layout(0, 0, 1080, root.getMeasuredHeight());
		idle();
		return texts(a);
	}

	/** The row at position of the list, laid out first. */
	protected static View row(RecyclerView list, int position) {
		list.measure(0, 0);
		list.layout(0, 0, 1000, 4000);
		return list.getLayoutManager().findViewByPosition(position);
	}

	protected static View row(Activity a, int listId, int position) {
		return row((RecyclerView) a.findViewById(listId), position);
	}

	/** Taps an item of the popup menu that was shown last. */
	protected void pickFromPopup(int position) {
		View content = shadowOf(app()).getLatestPopupWindow().getContentView();
		ListView items = content instanceof ListView ? (ListView) content : content.findViewById(android.R.id.list);
		items.performItemClick(null, position, 0);
		idle();
	}

	/** Hands the result that from finished with to the activity that started it with request. */
	protected static void returnResult(Activity from, Activity to, Intent request) {
		shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
		idle();
	}

	/** Writes the JSON value at path through the database stand-in. */
	protected static void put(String path, String json) {
		FirebaseDatabase.getInstance().getReference().child(path).setValue(new Gson().fromJson(json, Object.class));
		idle();
	}

	/** The node at path, read once through the database stand-in. */
	protected DataSnapshot read(String path) {
		DataSnapshot[] result = new DataSnapshot[1];
		FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				result[0] = dataSnapshot;
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				throw databaseError.toException();
			}
		});
		idle();
		return result[0];
	}
}
