/*
 * Stand-in for Firebase Realtime Database's annotation of the same name (the library is not served here).
 * Names the database key a getter, setter or field maps to, in place of the name derived from the member.
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
