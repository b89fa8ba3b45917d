/*
 * Runs ValidationUtil's e-mail and phone checks under Robolectric, each test pairing one accepted
 * input with inputs that must be refused.
 */
package com.alderen.shoutout.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-mail and phone rules that sign-up and the sponsor lead form rest on. */
@RunWith(RobolectricTestRunner.class)
public class ValidationUtilTest {

	@Test
	public void emailNeedsAnAddressShape() {
		assertTrue(ValidationUtil.isValidEmail("ada@example.com"));
		assertFalse(ValidationUtil.isValidEmail("ada.example.com"));
	}

	@Test
	public void phoneRejectsLettersOnlyAndLengthsOutside6To13() {
		assertTrue(ValidationUtil.isValidPhone("+91 98765"));
		assertFalse(ValidationUtil.isValidPhone("abcdefg"));
		// All digits, so only its length of five can be what fails it.
		assertFalse(ValidationUtil.isValidPhone("12345"));
	}
}
