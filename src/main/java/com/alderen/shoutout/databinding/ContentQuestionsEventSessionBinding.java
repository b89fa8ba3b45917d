/*
 * Binds the content_questions_event_session layout: a LinearLayout root holding one RecyclerView
 * found by id. inflate builds the views and passes the root to bind. bind returns an instance only
 * when the RecyclerView is present and otherwise throws, so qcpDaySessionRV is always set on any
 * instance.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentQuestionsEventSessionBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView qcpDaySessionRV;

private ContentQuestionsEventSessionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView qcpDaySessionRV) {
this.rootView = rootView;
this.qcpDaySessionRV = qcpDaySessionRV;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static ContentQuestionsEventSessionBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * With attachToParent true, parent must be non-null. Because the inflater never attaches, its
 * return value is the new root, which bind requires.
 */
public static ContentQuestionsEventSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.content_questions_event_session, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ContentQuestionsEventSessionBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing child view.
int id;
missingId: {
id = R.id.qcpDaySession_RV;
RecyclerView qcpDaySessionRV = ViewBindings.findChildViewById(rootView, id);
if (qcpDaySessionRV == null) {
break missingId;
}

// The cast requires a LinearLayout root; any other root type throws ClassCastException here.
return new ContentQuestionsEventSessionBinding((LinearLayout) rootView, qcpDaySessionRV);
}
// Converts the failed numeric id into its resource name for the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
