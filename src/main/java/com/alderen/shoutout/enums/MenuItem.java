/*
 * Lists eighteen plain constants, from About to Registration, carrying no data or behaviour.
 */
package com.alderen.shoutout.enums;

public enum MenuItem {
	About,
	Attendees,
	Chatroom,
	Content,
	Feedback,
	Polls,
	Speakers,
	Sessions,
	Security,
	Notifications,
	Sponsors,
	QnA,
	Custom,
	VenueDetails,
	Invitation,
	Organizers,
	Exhibitors, Registration;
}
