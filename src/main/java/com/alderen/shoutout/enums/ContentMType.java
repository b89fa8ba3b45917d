/*
 * Lists eleven plain constants, from About to Organizers, carrying no data or behaviour.
 */
package com.alderen.shoutout.enums;

public enum ContentMType {
	About,
	BGImage,
	CustomLogo,
	Menu,
	Session,
	Speakers,
	Splash,
	Sponsors,
	Venue,
	Exhibitors,
	Organizers;
}
