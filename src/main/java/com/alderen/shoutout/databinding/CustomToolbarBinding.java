/*
 * Binds the custom_toolbar layout, whose root is itself a Toolbar, to typed fields: an ImageView,
 * an ImageButton and an AutofitTextView found by id, plus the toolbar. inflate builds the views
 * and passes the root to bind. bind resolves the three children and builds the object only when
 * all of them exist. Both getRoot and the public toolbar field return the same Toolbar object.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

import me.grantland.widget.AutofitTextView;

public final class CustomToolbarBinding implements ViewBinding {
@NonNull
private final Toolbar rootView;

@NonNull
public final ImageView eventIconIV;

@NonNull
public final ImageButton optionmenuIconIB;

/**
 * This is the same object as rootView, offered as a public field so callers can use it without
 * getRoot.
 */
@NonNull
public final Toolbar toolbar;

@NonNull
public final AutofitTextView tootbarTitleATV;

private CustomToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView eventIconIV,
@NonNull ImageButton optionmenuIconIB, @NonNull Toolbar toolbar, @NonNull AutofitTextView tootbarTitleATV) {
this.rootView = rootView;
this.eventIconIV = eventIconIV;
this.optionmenuIconIB = optionmenuIconIB;
this.toolbar = toolbar;
this.tootbarTitleATV = tootbarTitleATV;
}

@NonNull
@Override
public Toolbar getRoot() {
return rootView;
}

public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * attachToParent true requires a non-null parent. The inflater is told not to attach, so it
 * returns the Toolbar root for bind rather than the parent.
 */
public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

/**
 * Lookups and the cast run in order. A root that is not a Toolbar throws ClassCastException once
 * the first two children are found, even if tootbarTitle_ATV is also missing.
 */
public static CustomToolbarBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing child view.
int id;
missingId: {
id = R.id.eventIcon_IV;
ImageView eventIconIV = ViewBindings.findChildViewById(rootView, id);
if (eventIconIV == null) {
break missingId;
}

id = R.id.optionmenuIcon_IB;
ImageButton optionmenuIconIB = ViewBindings.findChildViewById(rootView, id);
if (optionmenuIconIB == null) {
break missingId;
}

// The root view is the toolbar itself.
Toolbar toolbar = (Toolbar) rootView;

id = R.id.tootbarTitle_ATV;
AutofitTextView tootbarTitleATV = ViewBindings.findChildViewById(rootView, id);
if (tootbarTitleATV == null) {
break missingId;
}

// Both rootView and toolbar receive the same cast root, so the two fields can never refer to
// different views.
return new CustomToolbarBinding((Toolbar) rootView, eventIconIV, optionmenuIconIB, toolbar,
tootbarTitleATV);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
