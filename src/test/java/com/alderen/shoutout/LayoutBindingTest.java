package com.alderen.shoutout;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inflates every layout in res/layout and binds every view binding class to its layout, so a
 * layout that drifts from its binding (root type, an id or its type, an include) fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesAndEveryBindingBinds() throws Exception {
        // A themed FragmentActivity, as the app inflates with: Material views and <fragment> need it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();

        for (String file : list("src/main/java/com/alderen/shoutout/databinding")) {
            String name = file.replace(".java", "");
            try {
                Class.forName("com.alderen.shoutout.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
            removeFragments(activity);
        }
        for (String file : list("src/main/res/layout")) {
            String name = file.replace(".xml", "");
            try {
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
            removeFragments(activity);
        }
        assertEquals("", String.join("\n", failures));
    }

    private static List<String> list(String dir) {
        String[] names = new File(dir).list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    // An XML fragment (the venue map) may be inflated only once per FragmentManager at a time.
    private static void removeFragments(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        for (Fragment fragment : fm.getFragments()) {
            fm.beginTransaction().remove(fragment).commitNow();
        }
    }
}
