/*
 * Binds the content_qcpsession_of_day layout: a LinearLayout root and one ExpandableListView found
 * by id. inflate builds the view tree and hands its root to bind, which either returns both views
 * together or throws naming the missing id, so qcpSessionDayELV is never null on an instance.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentQcpsessionOfDayBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ExpandableListView qcpSessionDayELV;

private ContentQcpsessionOfDayBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView qcpSessionDayELV) {
this.rootView = rootView;
this.qcpSessionDayELV = qcpSessionDayELV;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static ContentQcpsessionOfDayBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * attachToParent true needs a non-null parent. The inflater is told not to attach, so it returns
 * the inflated root for bind rather than the parent.
 */
public static ContentQcpsessionOfDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.content_qcpsession_of_day, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ContentQcpsessionOfDayBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing child view.
int id;
missingId: {
id = R.id.qcpSessionDay_ELV;
ExpandableListView qcpSessionDayELV = ViewBindings.findChildViewById(rootView, id);
if (qcpSessionDayELV == null) {
break missingId;
}

// A root other than a LinearLayout fails here with ClassCastException, not with the missing-view
// exception.
return new ContentQcpsessionOfDayBinding((LinearLayout) rootView, qcpSessionDayELV);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
