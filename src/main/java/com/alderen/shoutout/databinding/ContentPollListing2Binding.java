/*
 * Ties the content_poll_listing2 layout to typed fields: a NestedScrollView root with a label
 * TextView and a RecyclerView named for event polls, and another such pair named for session
 * polls. inflate creates the views and passes the root to bind. bind resolves the four children by
 * id and builds the object only when all of them exist, otherwise throwing with the name of the
 * first missing id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentPollListing2Binding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

@NonNull
public final TextView eventPollLabelTV;

@NonNull
public final RecyclerView eventPollRV;

@NonNull
public final TextView sessionPollLabelTV;

@NonNull
public final RecyclerView sessionPollRV;

private ContentPollListing2Binding(@NonNull NestedScrollView rootView, @NonNull TextView eventPollLabelTV,
@NonNull RecyclerView eventPollRV, @NonNull TextView sessionPollLabelTV, @NonNull RecyclerView sessionPollRV) {
this.rootView = rootView;
this.eventPollLabelTV = eventPollLabelTV;
this.eventPollRV = eventPollRV;
this.sessionPollLabelTV = sessionPollLabelTV;
this.sessionPollRV = sessionPollRV;
}

@NonNull
@Override
public NestedScrollView getRoot() {
return rootView;
}

public static ContentPollListing2Binding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * If attachToParent is true, parent may not be null because it is dereferenced. The inflater
 * always gets false, so it returns the new root; attaching happens afterwards through addView.
 */
public static ContentPollListing2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.content_poll_listing2, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

/**
 * The lookups run label, list, label, list. A layout lacking only sessionPoll_RV gets through
 * three lookups and then fails naming that id.
 */
public static ContentPollListing2Binding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing child view.
int id;
missingId: {
id = R.id.eventPollLabel_TV;
TextView eventPollLabelTV = ViewBindings.findChildViewById(rootView, id);
if (eventPollLabelTV == null) {
break missingId;
}

id = R.id.eventPoll_RV;
RecyclerView eventPollRV = ViewBindings.findChildViewById(rootView, id);
if (eventPollRV == null) {
break missingId;
}

id = R.id.sessionPollLabel_TV;
TextView sessionPollLabelTV = ViewBindings.findChildViewById(rootView, id);
if (sessionPollLabelTV == null) {
break missingId;
}

id = R.id.sessionPoll_RV;
RecyclerView sessionPollRV = ViewBindings.findChildViewById(rootView, id);
if (sessionPollRV == null) {
break missingId;
}

// The root must be a NestedScrollView, or this cast throws ClassCastException.
return new ContentPollListing2Binding((NestedScrollView) rootView, eventPollLabelTV, eventPollRV,
sessionPollLabelTV, sessionPollRV);
}
// The id left in id is the one that failed; getResourceName converts it to its resource name for
// the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
