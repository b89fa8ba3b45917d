/*
 * Three plain constants, IMMEDIATELY, ONSTART and MANUALLY, carrying no data or behaviour.
 */
package com.alderen.shoutout.enums;

public enum PollReleaseType {
	IMMEDIATELY,
	ONSTART,
	MANUALLY
}
