/*
 * Wraps the content_organizer_details layout, binding only its ConstraintLayout root. No child is
 * looked up by id, so any layout whose root has that type binds successfully.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ContentOrganizerDetailsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

private ContentOrganizerDetailsBinding(@NonNull ConstraintLayout rootView) {
this.rootView = rootView;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

public static ContentOrganizerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static ContentOrganizerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.content_organizer_details, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ContentOrganizerDetailsBinding bind(@NonNull View rootView) {
// With no child lookups, nothing else here would dereference rootView, so this check is what keeps
// a binding with a null root from being built.
if (rootView == null) {
throw new NullPointerException("rootView");
}

// A root of any other type fails here with ClassCastException.
return new ContentOrganizerDetailsBinding((ConstraintLayout) rootView);
}
}
