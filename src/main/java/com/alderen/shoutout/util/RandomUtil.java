/*
 * Groups Android UI helpers: a popup menu that dials a chosen phone number, status bar colouring,
 * hiding the soft keyboard, and static string checks and markup conversion. The instance methods
 * cast the stored context to Activity, so the object must be built with an Activity.
 */
package com.alderen.shoutout.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public class RandomUtil {
	Context context;
	String className = "RandomUtil      ";


	public RandomUtil(Context context) {
		this.context = context;
	}

	/**
	 * Each menu item's id is its index in phoneNos, and the listener uses that id to look the
	 * number up again. For example, ["555", "777"] gives item 0 "Call 555" and item 1 "Call 777".
	 * Items are added on every call, so calling twice on the same menu lists each number twice.
	 */
	public void call(List<String> phoneNos, final PopupMenu menu) {
		for (int i = 0; i < phoneNos.size(); i++) {
			menu.getMenu().add(0, i, 0, "Call " + phoneNos.get(i));
		}

		menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem menuItem) {
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + phoneNos.get(menuItem.getItemId())));
				// Without CALL_PHONE this only requests it (request code 10) and places no call,
				// so the user must tap again after granting.
				if(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
						PackageManager.PERMISSION_GRANTED){
					ActivityCompat.requestPermissions((Activity)context,
							new String[]{Manifest.permission.CALL_PHONE}, 10);
				}
				else {
					Toast.makeText(context, "Calling: " + phoneNos.get(menuItem.getItemId()), Toast.LENGTH_LONG).show();
					context.startActivity(callIntent);
				}
				// Returning false reports the click as not consumed.
				return false;
			}
		});

		menu.show();
	}

	public void changeStatusBarColor(int color) {
		Window window = ((Activity) context).getWindow();
		// Clearing the translucent flag and adding the system-bar-background flag are what let
		// setStatusBarColor take effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(color);
	}

	public static void minimizeKeyboard(Activity activity) {
		View view = activity.getCurrentFocus();
		// With no focused view there is no window token to use, so the keyboard is left as it is.
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/* CHECKS IF STRING IS NOT NULL AND NOT EMPTY */
	public static boolean NALC(String string) {
		// Whitespace-only strings count as non-empty here.
		return string != null && string.length() > 0;
	}

	/*  CONVERTS '\n' and '<bold>' with '<br/>' and '<b>'  */
	public static String convertTextToHtml(String descriptionText) {

		// The opening pattern matches lazily up to the first '>', so "<bold x=1>Hi</bold>\nok"
		// becomes "<b>Hi</b><br/>ok". "\r\n" is listed first so it turns into a single break, and
		// a lone "\r" is left as it is.
		descriptionText = descriptionText.replaceAll("\\<bold.*?\\>", "<b>");
		descriptionText = descriptionText.replaceAll("\\<\\/bold\\>", "</b>");

		String regex = "(\r\n|\n)";
		descriptionText = descriptionText.replaceAll(regex, "<br/>");

		return descriptionText;
	}
}
