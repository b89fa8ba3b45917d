/*
 * Pairs fifteen secondary theme constants with style resource ids, numbered alike, so
 * SECONDARY0001 maps to R.style.SecondaryTheme1 and SECONDARY0015 to SecondaryTheme15.
 */
package com.alderen.shoutout.enums;

import com.alderen.shoutout.R;

public enum SecondaryTheme {
	SECONDARY0001(R.style.SecondaryTheme1),
	SECONDARY0002(R.style.SecondaryTheme2),
	SECONDARY0003(R.style.SecondaryTheme3),
	SECONDARY0004(R.style.SecondaryTheme4),
	SECONDARY0005(R.style.SecondaryTheme5),
	SECONDARY0006(R.style.SecondaryTheme6),
	SECONDARY0007(R.style.SecondaryTheme7),
	SECONDARY0008(R.style.SecondaryTheme8),
	SECONDARY0009(R.style.SecondaryTheme9),
	SECONDARY0010(R.style.SecondaryTheme10),
	SECONDARY0011(R.style.SecondaryTheme11),
	SECONDARY0012(R.style.SecondaryTheme12),
	SECONDARY0013(R.style.SecondaryTheme13),
	SECONDARY0014(R.style.SecondaryTheme14),
	SECONDARY0015(R.style.SecondaryTheme15);


	/**
	 * Style resource id set once by the constructor; getValue returns it unchanged.
	 */
	private int value;

	SecondaryTheme(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
