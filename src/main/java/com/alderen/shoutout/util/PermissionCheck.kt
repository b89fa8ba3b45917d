/*
 * Checks and requests the notification-posting permission. askNotificationPermission shows the
 * system prompt only when the permission is currently denied, and checkNotificationPermission
 * reports whether it is granted.
 */
package com.alderen.shoutout.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionCheck {
    /**
     * Request code 1 is what the activity's permission result callback receives for this prompt.
     * When the permission is already granted, nothing is requested.
     */
    fun askNotificationPermission(context: Activity) {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Directly ask for the permission
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1
            )
        }
    }


    /**
     * Any state other than granted yields false, so callers can gate posting notifications on this
     * result.
     */
    fun checkNotificationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }
}
