/*
 * Stand-in for Firebase Realtime Database's annotation of the same name (the library is not served here).
 * A getter, setter or field marked with it is left out when a bean is written to or read from the database.
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
