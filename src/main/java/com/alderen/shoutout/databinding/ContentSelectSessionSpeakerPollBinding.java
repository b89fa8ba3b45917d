/*
 * Binds the content_select_session_speaker_poll layout: a LinearLayout root with a RecyclerView
 * and an AppCompat SearchView, each found by id. inflate creates the views and passes the root to
 * bind. bind checks both children, the list first, and builds the object only when both exist, so
 * code holding an instance can use both fields directly.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentSelectSessionSpeakerPollBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView sessionsRV;

@NonNull
public final SearchView textSV;

private ContentSelectSessionSpeakerPollBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sessionsRV,
@NonNull SearchView textSV) {
this.rootView = rootView;
this.sessionsRV = sessionsRV;
this.textSV = textSV;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static ContentSelectSessionSpeakerPollBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * A true attachToParent needs a non-null parent. The inflater does not attach, so it returns the
 * inflated root, and addView attaches it afterwards.
 */
public static ContentSelectSessionSpeakerPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.content_select_session_speaker_poll, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

/**
 * If both ids are missing, the exception names sessions_RV, because it is checked before text_SV.
 */
public static ContentSelectSessionSpeakerPollBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing child view.
int id;
missingId: {
id = R.id.sessions_RV;
RecyclerView sessionsRV = ViewBindings.findChildViewById(rootView, id);
if (sessionsRV == null) {
break missingId;
}

id = R.id.text_SV;
// The lookup result is assigned as the AppCompat SearchView. A view with this id but a different
// class, such as the platform SearchView, would throw ClassCastException here instead of being
// reported as missing.
SearchView textSV = ViewBindings.findChildViewById(rootView, id);
if (textSV == null) {
break missingId;
}

return new ContentSelectSessionSpeakerPollBinding((LinearLayout) rootView, sessionsRV, textSV);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
