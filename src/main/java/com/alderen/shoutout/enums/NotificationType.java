/*
 * Three audience constants, each paired with a display label returned by getText, such as
 * NOTIF_EVERYBODY with "Everyone".
 */
package com.alderen.shoutout.enums;

public enum NotificationType {
	NOTIF_EVERYBODY("Everyone"),
	NOTIF_SPEAKERS_ALL("All Speakers"),
	NOTIF_ORGANIZERS_ALL("All Organizers");
	private String text;

	NotificationType(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}
}
