package com.alderen.shoutout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alderen.shoutout.activity.NavigationActivity;
import com.google.firebase.database.LocalStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app in its host as Android would: the launcher intent to NavigationActivity, then each
 * screen it starts, until one starts no other. The database stand-in is read from the JSON file named
 * by -Dshoutout.start (a copy in target/run is what the run changes). Writes target/run/screen.png
 * and prints the landing screen's visible texts. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		File run = new File("target/run");
		run.mkdirs();
		File database = new File(run, "database.json");
		Files.copy(new File(System.getProperty("shoutout.start", "stubs/sample-database.json")).toPath(), database.toPath(), StandardCopyOption.REPLACE_EXISTING);
		System.setProperty("shoutout.database", database.getAbsolutePath());
		LocalStore.reset();

		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity screen = Robolectric.buildActivity(NavigationActivity.class, launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next;
		for (int hops = 0; hops < 10 && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; hops++) {
			Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			screen = Robolectric.buildActivity(target, next).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
		}

		View root = screen.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File(run, "screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Landed on " + screen.getClass().getSimpleName() + "; screenshot " + png.getAbsolutePath());
		printTexts(root);
	}

	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
