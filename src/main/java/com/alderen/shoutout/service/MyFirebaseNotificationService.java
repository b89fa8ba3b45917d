/*
 * Receives Firebase Cloud Messaging messages and turns each one that has a notification payload
 * into a system notification. onMessageReceived resolves and creates the channel, then stores
 * channelId, clickAction and tag in fields that showNotifications and getIntentAsPerCondition
 * read, so those fields must be set before the builder is made. With an image URL, Glide loads the
 * bitmap asynchronously and the notification is posted from its callback; otherwise it is posted
 * at once. Posting needs the notification permission, and getOnClickIntent maps the click action
 * to the screen opened on tap.
 */
package com.alderen.shoutout.service;

import android.Manifest;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.FeedbackGiveActivity;
import com.alderen.shoutout.activity.NavigationActivity;
import com.alderen.shoutout.activity.PollListingActivity;
import com.alderen.shoutout.activity.PollQuestionsActivity;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.activity.SessionTabListActivity;
import com.alderen.shoutout.activity.SpeakerDetailsActivity;
import com.alderen.shoutout.enums.NotificationClickAction;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

public class MyFirebaseNotificationService extends FirebaseMessagingService {
    /**
     * Used as the notification id, not a channel id: every post uses 2, so a new notification
     * replaces the one still shown.
     */
    public static final int CHANNEL_ID_NUM = 2;
    public static final String CHANNEL_ID = "MyFirebaseNotification";

    String clickAction;
    String tag;
    String channelId;

    public MyFirebaseNotificationService() {
        super();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Data-only messages have no notification part and produce nothing here.
        if (remoteMessage.getNotification() != null) {
            // A missing or empty channel id falls back to CHANNEL_ID: both null and "" give
            // "MyFirebaseNotification".
            channelId = remoteMessage.getNotification().getChannelId() != null ? remoteMessage.getNotification().getChannelId() : CHANNEL_ID;
            channelId = (channelId != null && channelId.isEmpty()) ? CHANNEL_ID : channelId;

            // Channels exist only from API 26, and calling this for a channel id that already
            // exists does not create a second channel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                createNotificationChannel(channelId, "post");
            }

            // Null values become empty strings; an empty click action then fails valueOf in
            // getOnClickIntent, and the tap opens NavigationActivity.
            clickAction = remoteMessage.getNotification().getClickAction() != null ? remoteMessage.getNotification().getClickAction() : "";
            tag = remoteMessage.getNotification().getTag() != null ? remoteMessage.getNotification().getTag() : "";

            Uri imageUrl = remoteMessage.getNotification().getImageUrl();
            showNotifications(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(),
                    imageUrl != null ? imageUrl.toString() : "");
            // These values come from the data map, which is separate from the notification's own
            // tag read above.
            Log.i("ShoutOutBag", "eventId : " + remoteMessage.getData().get("eventId") + "tag : " + remoteMessage.getData().get("tag"));
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }

    private void showNotifications(String title, String str, String imageUrl) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyFirebaseNotificationService.this, channelId)
                .setSmallIcon(R.drawable.favicon)
                .setContentTitle(title)
                .setContentText(str);
        // The builder setters return the same object, so builderFinished and builder are one
        // builder. The tap intent is built now, from the current clickAction and tag.
        NotificationCompat.Builder builderFinished = builder.setAutoCancel(true)
                .setContentIntent(getIntentAsPerCondition())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // A null body becomes "" so the length checks below cannot throw.
        str = str != null ? str : "";
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // isStyleRequired is true for bodies under 80 characters: a 40-character body gets a
            // big picture, and a 120-character one gets expandable text beside the large icon.
            getImageBitmap(imageUrl, builderFinished, str.length() < 80, str);
        } else {
            // Without an image, only bodies over 80 characters get expandable text.
            if (str.length() > 80) {
                builderFinished.setStyle(new NotificationCompat.BigTextStyle().bigText(str));
            }
            notifyNotification(builderFinished);
        }

    }

    /**
     * postFlag becomes the channel's visible name. Both version checks keep API 26 classes off
     * older devices, and the caller checks the version as well.
     */
    private void createNotificationChannel(String channelId, String postFlag) {

        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(channelId, postFlag, NotificationManager.IMPORTANCE_HIGH);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Checks only the first entry of the running-process list: the result is true when that entry
     * is this package at foreground importance.
     */
    private boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        final String packageName = getPackageName();
        return appProcesses.get(0).processName.equalsIgnoreCase(packageName) && appProcesses.get(0).importance
                == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Android 12 and later require FLAG_MUTABLE or FLAG_IMMUTABLE on a PendingIntent. Request code
     * 0 is used for every notification, so FLAG_UPDATE_CURRENT puts this tap's extras in place.
     */
    public PendingIntent getIntentAsPerCondition() {

        Intent notificationIntent = getOnClickIntent(clickAction, tag, getApplicationContext());

        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        getApplicationContext(),
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                );
        return resultPendingIntent;
    }

    public void getImageBitmap(String url, NotificationCompat.Builder builder, boolean isStyleRequired, String description) {
        // Glide loads on its own threads and calls back later, so showNotifications returns before
        // the notification is posted; the application context keeps the load independent of any
        // screen.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The loaded image always becomes the large icon, and the style then
                        // depends on body length.
                        builder.setLargeIcon(resource);
                        if (isStyleRequired)
                            builder.setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigPicture(resource)
                                    .bigLargeIcon(resource));
                        else
                            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(description));

                        notifyNotification(builder);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    // A failed load still posts the notification, without an image. Since
                    // isStyleRequired is false exactly when the body has 80 or more characters,
                    // the check amounts to length over 80.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (description.length() > 80 && !isStyleRequired) {
                            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(description));
                        }
                        notifyNotification(builder);
                    }
                });
    }

    private void notifyNotification(NotificationCompat.Builder builder) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        // POST_NOTIFICATIONS is a runtime permission from Android 13. Without it nothing is
        // posted, and a toast is shown instead, but only when the app is in the foreground.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManagerCompat.notify(CHANNEL_ID_NUM, builder.build());
        } else if (isAppInForeground()) {
             // The toast goes through the main looper because this method can run off the main
             // thread when called from onMessageReceived.
             new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getApplicationContext(), "Show notification permission not provided", Toast.LENGTH_LONG).show());
        }
    }

    /**
     * Static, so any caller with a context can build the same tap target: the enum name in
     * clickAction picks the screen, and tag carries its id.
     */
    public static Intent getOnClickIntent(String clickAction, String tag, Context context) {
        Intent newIntent;
        NotificationClickAction notificationClickAction;
        try {
            notificationClickAction = NotificationClickAction.valueOf(clickAction);
        } catch (IllegalArgumentException e) {
            // Missing or unknown click action opens the main screen
            return new Intent(context, NavigationActivity.class);
        }

        switch (notificationClickAction) {
            case UPDATE_APP:
                // An update opens a web URL with ACTION_VIEW instead of an app screen, and returns
                // directly with no component set.
                newIntent = new Intent(Intent.ACTION_VIEW);
                newIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.alderen.shoutout"));
                return newIntent;
            case OPEN_FEEDBACK:
                newIntent = new Intent(context, FeedbackGiveActivity.class);
                break;
            case OPEN_POLLS:
                newIntent = new Intent(context, PollListingActivity.class);
                break;
            case OPEN_POLL_SPECIFIC:
                newIntent = new Intent(context, PollQuestionsActivity.class);
                // The tag goes in as an extra under the key as written here, and the receiving
                // screen has to read the same key.
                newIntent.putExtra("WERWE",tag);
                break;
            case OPEN_APP:
            case OPEN_SESSION_LIST:
                newIntent = new Intent(context, SessionTabListActivity.class);
                break;
            case OPEN_SPEAKER_SPECIFIC:
                newIntent = new Intent(context, SpeakerDetailsActivity.class);
                // The tag is the speaker's id here and the session's id in the next case.
                newIntent.putExtra("speakerId", tag);
                break;
            case OPEN_SESSION_SPECIFIC:
                newIntent = new Intent(context, SessionDetailsTabActivity.class);
                newIntent.putExtra("sessionId", tag);
                break;
            default:
                newIntent = new Intent(context, NavigationActivity.class);
                break;
        }
        return newIntent;
    }

}
