/*
 * Declares an empty class with no fields or methods.
 */
package com.alderen.shoutout.util;

public class Tasks {
}
