package com.alderen.shoutout.enums;

/**
 * Roles a user can hold in an event, with the label shown beside answers and comments. Stored by
 * constant name.
 */
public enum Roles {
	ADMIN("Admin"),
	ORGANIZER("Organizer"),
	SPEAKER("Speaker"),
	ATTENDEE("Attendee");
	private String text;

	Roles(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}
}
