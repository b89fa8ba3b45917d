/*
 * Three plain constants, NORMAL, CARD and CIRCLE, carrying no data or behaviour.
 */
package com.alderen.shoutout.enums;

public enum MenuIconType {
	NORMAL,
	CARD,
	CIRCLE;
}
