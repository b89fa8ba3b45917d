/*
 * Provides static validators for email addresses, phone numbers and web URLs, built on the regular
 * expressions in Android's Patterns.
 */
package com.alderen.shoutout.util;

import android.util.Patterns;

import java.util.regex.Pattern;

public class ValidationUtil {


	public static boolean isValidEmail(CharSequence target) {
		return Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	public static boolean isValidPhone(CharSequence phoneNumber) {
		boolean match = false, length=false;
		// A number is rejected only when it is made up entirely of letters. It must also be 6 to
		// 13 characters long, so "12345" fails, "abcdefg" fails and "12-ab!" passes.
		if (Pattern.matches("[a-zA-Z]+", phoneNumber)) {
			match = false;
		} else match = true;

		if (phoneNumber.length() < 6 || phoneNumber.length() > 13) {
			length = false;
		} else length = true;

		return (match && length);
	}

	public static boolean isValidUrl(String message) {
		return android.util.Patterns.WEB_URL.matcher(message).matches();
	}

}
