/*
 * Pairs eight click actions with display labels; fromString maps a label back to its constant.
 */
package com.alderen.shoutout.enums;

public enum NotificationClickAction {
	OPEN_APP("Open App"),
	OPEN_SESSION_LIST("Open Sessions"),
	OPEN_SESSION_SPECIFIC("Open specific session"),
	OPEN_SPEAKER_SPECIFIC("Open specific speaker"),
	OPEN_POLLS("Open Polls"),
	OPEN_POLL_SPECIFIC("Open specific Poll"),
	OPEN_FEEDBACK("Feedback"),
	UPDATE_APP("Update App");

	private String text;

	NotificationClickAction(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}

	/**
	 * Case-insensitive linear search over the labels, so "open polls" yields OPEN_POLLS; a null or
	 * unknown text matches nothing and returns null.
	 */
	public static NotificationClickAction fromString(String text) {
		for (NotificationClickAction action : NotificationClickAction.values()) {
			if (action.text.equalsIgnoreCase(text)) {
				return action;
			}
		}
		return null;
	}
}
