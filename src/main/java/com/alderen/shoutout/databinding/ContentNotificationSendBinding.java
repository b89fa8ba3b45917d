/*
 * Ties the content_notification_send layout to typed fields: a LinearLayout root with fourteen
 * children, namely five radio buttons, three text inputs, two spinners, a date picker, two text
 * views and a relative layout. inflate builds the view tree and passes its root to bind. bind
 * fetches each child by id in the order the fields are declared and returns an instance only when
 * every lookup succeeds. The constructor is private and only bind calls it, so code holding an
 * instance can read every public field without null checks.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentNotificationSendBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot, which returns the LinearLayout type so callers need no
 * cast.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final RadioButton allRB;

@NonNull
public final RadioButton androidRB;

@NonNull
public final RadioButton appleRB;

@NonNull
public final EditText imageUrlET;

@NonNull
public final RadioButton laterRB;

@NonNull
public final EditText messageET;

@NonNull
public final Spinner notifActionS;

@NonNull
public final DatePicker notificationDP;

@NonNull
public final RadioButton nowRB;

@NonNull
public final Spinner selectNotifTypeS;

@NonNull
public final TextView selectSomethingTV;

/**
 * This is a container, not a single widget; its own children are not bound here and must be
 * reached through it.
 */
@NonNull
public final RelativeLayout selectSpeakerRL;

@NonNull
public final TextView selectedSessionTV;

@NonNull
public final EditText titleET;

/**
 * Receives the views already found by bind, in the same order as the lookups. It does no checking
 * of its own, so the non-null guarantee depends on bind being its only caller.
 */
private ContentNotificationSendBinding(@NonNull LinearLayout rootView, @NonNull RadioButton allRB,
@NonNull RadioButton androidRB, @NonNull RadioButton appleRB, @NonNull EditText imageUrlET,
@NonNull RadioButton laterRB, @NonNull EditText messageET, @NonNull Spinner notifActionS,
@NonNull DatePicker notificationDP, @NonNull RadioButton nowRB, @NonNull Spinner selectNotifTypeS,
@NonNull TextView selectSomethingTV, @NonNull RelativeLayout selectSpeakerRL,
@NonNull TextView selectedSessionTV, @NonNull EditText titleET) {
this.rootView = rootView;
this.allRB = allRB;
this.androidRB = androidRB;
this.appleRB = appleRB;
this.imageUrlET = imageUrlET;
this.laterRB = laterRB;
this.messageET = messageET;
this.notifActionS = notifActionS;
this.notificationDP = notificationDP;
this.nowRB = nowRB;
this.selectNotifTypeS = selectNotifTypeS;
this.selectSomethingTV = selectSomethingTV;
this.selectSpeakerRL = selectSpeakerRL;
this.selectedSessionTV = selectedSessionTV;
this.titleET = titleET;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

/**
 * Inflates without a parent, so the root is not attached anywhere and gets no layout params from a
 * container.
 */
public static ContentNotificationSendBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * attachToParent true needs a non-null parent. Passing false to the inflater makes it return the
 * inflated root itself rather than the parent, so bind receives the right view.
 */
public static ContentNotificationSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.content_notification_send, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

/**
 * With fourteen lookups, a layout missing several ids reports only the first one in this order.
 * For example, if now_RB and title_ET are both missing, the error names now_RB, and title_ET is
 * reported only once now_RB is present.
 */
public static ContentNotificationSendBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing child view.
int id;
missingId: {
id = R.id.all_RB;
RadioButton allRB = ViewBindings.findChildViewById(rootView, id);
if (allRB == null) {
break missingId;
}

id = R.id.android_RB;
RadioButton androidRB = ViewBindings.findChildViewById(rootView, id);
if (androidRB == null) {
break missingId;
}

id = R.id.apple_RB;
RadioButton appleRB = ViewBindings.findChildViewById(rootView, id);
if (appleRB == null) {
break missingId;
}

id = R.id.imageUrl_ET;
EditText imageUrlET = ViewBindings.findChildViewById(rootView, id);
if (imageUrlET == null) {
break missingId;
}

id = R.id.later_RB;
RadioButton laterRB = ViewBindings.findChildViewById(rootView, id);
if (laterRB == null) {
break missingId;
}

id = R.id.message_ET;
EditText messageET = ViewBindings.findChildViewById(rootView, id);
if (messageET == null) {
break missingId;
}

id = R.id.notifAction_S;
Spinner notifActionS = ViewBindings.findChildViewById(rootView, id);
if (notifActionS == null) {
break missingId;
}

id = R.id.notification_DP;
DatePicker notificationDP = ViewBindings.findChildViewById(rootView, id);
if (notificationDP == null) {
break missingId;
}

id = R.id.now_RB;
RadioButton nowRB = ViewBindings.findChildViewById(rootView, id);
if (nowRB == null) {
break missingId;
}

id = R.id.selectNotifType_S;
Spinner selectNotifTypeS = ViewBindings.findChildViewById(rootView, id);
if (selectNotifTypeS == null) {
break missingId;
}

id = R.id.selectSomething_TV;
TextView selectSomethingTV = ViewBindings.findChildViewById(rootView, id);
if (selectSomethingTV == null) {
break missingId;
}

id = R.id.selectSpeaker_RL;
RelativeLayout selectSpeakerRL = ViewBindings.findChildViewById(rootView, id);
if (selectSpeakerRL == null) {
break missingId;
}

id = R.id.selectedSession_TV;
TextView selectedSessionTV = ViewBindings.findChildViewById(rootView, id);
if (selectedSessionTV == null) {
break missingId;
}

id = R.id.title_ET;
EditText titleET = ViewBindings.findChildViewById(rootView, id);
if (titleET == null) {
break missingId;
}

// A root that is not a LinearLayout fails here with ClassCastException, after all fourteen lookups
// have already succeeded.
return new ContentNotificationSendBinding((LinearLayout) rootView, allRB, androidRB, appleRB,
imageUrlET, laterRB, messageET, notifActionS, notificationDP, nowRB, selectNotifTypeS,
selectSomethingTV, selectSpeakerRL, selectedSessionTV, titleET);
}
// getResourceName turns the numeric id into its package:type/name form so the message is readable.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
