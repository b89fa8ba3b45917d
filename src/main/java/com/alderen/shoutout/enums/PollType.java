package com.alderen.shoutout.enums;

/**
 * Poll question types. getText() gives the exact label of PollNewActivity's type spinner.
 */
public enum PollType {
	MCQ_SINGLE("MCQ(with 1 answer)"),
	MCQ_MULTIPLE("MCQ(with multiple answers)"),
	RATING("Rating"),
	TEXT("Text"),
	NUMBER("Number");
	private String text;

	PollType(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}
}
