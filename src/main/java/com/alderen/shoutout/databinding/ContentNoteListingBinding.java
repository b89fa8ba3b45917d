/*
 * Ties the content_note_listing layout to typed fields: a NestedScrollView root holding two label
 * TextViews and two RecyclerViews, one pair named for event notes and one for session notes. Both
 * inflate overloads build the view tree and end in bind, and bind can also take a view that was
 * inflated elsewhere. bind looks up each child by id and calls the private constructor only when
 * all four are found, so every public field of an instance is non-null.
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

public final class ContentNoteListingBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

@NonNull
public final TextView eventNoteLabelTV;

@NonNull
public final RecyclerView eventNoteRV;

@NonNull
public final TextView sessionNoteLabelTV;

@NonNull
public final RecyclerView sessionNoteRV;

private ContentNoteListingBinding(@NonNull NestedScrollView rootView, @NonNull TextView eventNoteLabelTV,
@NonNull RecyclerView eventNoteRV, @NonNull TextView sessionNoteLabelTV, @NonNull RecyclerView sessionNoteRV) {
this.rootView = rootView;
this.eventNoteLabelTV = eventNoteLabelTV;
this.eventNoteRV = eventNoteRV;
this.sessionNoteLabelTV = sessionNoteLabelTV;
this.sessionNoteRV = sessionNoteRV;
}

@NonNull
@Override
public NestedScrollView getRoot() {
return rootView;
}

public static ContentNoteListingBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * When attachToParent is true, parent must be non-null because addView is called on it. The
 * inflater gets false and the view is added by hand afterwards: parent still supplies layout
 * params, and the inflater returns the inflated root rather than the parent, which is the view
 * bind needs.
 */
public static ContentNoteListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.content_note_listing, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

/**
 * The ids are checked in a fixed order. If eventNote_RV and sessionNote_RV are both absent, the
 * exception names eventNote_RV, the first one reached.
 */
public static ContentNoteListingBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing child view.
int id;
missingId: {
id = R.id.eventNoteLabel_TV;
TextView eventNoteLabelTV = ViewBindings.findChildViewById(rootView, id);
if (eventNoteLabelTV == null) {
break missingId;
}

id = R.id.eventNote_RV;
RecyclerView eventNoteRV = ViewBindings.findChildViewById(rootView, id);
if (eventNoteRV == null) {
break missingId;
}

id = R.id.sessionNoteLabel_TV;
TextView sessionNoteLabelTV = ViewBindings.findChildViewById(rootView, id);
if (sessionNoteLabelTV == null) {
break missingId;
}

id = R.id.sessionNote_RV;
RecyclerView sessionNoteRV = ViewBindings.findChildViewById(rootView, id);
if (sessionNoteRV == null) {
break missingId;
}

// If the layout's root is not a NestedScrollView, this cast throws ClassCastException instead of
// the NullPointerException below.
return new ContentNoteListingBinding((NestedScrollView) rootView, eventNoteLabelTV, eventNoteRV,
sessionNoteLabelTV, sessionNoteRV);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
