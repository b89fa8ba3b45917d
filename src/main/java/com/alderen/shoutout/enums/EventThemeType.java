/*
 * Two plain constants, THEME_TYPE001 and THEME_TYPE002, carrying no data or behaviour.
 */
package com.alderen.shoutout.enums;

public enum EventThemeType {
	THEME_TYPE001,
	THEME_TYPE002
}
