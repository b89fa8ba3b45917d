/*
 * Three device targets, each paired with a display label returned by getText, such as ANDROID with
 * "Android".
 */
package com.alderen.shoutout.enums;

public enum NotificationDevices {
	ALL("All"),
	ANDROID("Android"),
	APPLE("Apple");

	private String text;

	NotificationDevices(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}
}
