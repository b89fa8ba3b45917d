/*
 * Binds the content_webview layout: a LinearLayout root holding one WebView found by id. inflate
 * builds the views and passes the root to bind, which returns the pair or throws naming the
 * missing id, so webview is non-null on any instance.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentWebviewBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final WebView webview;

private ContentWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
this.rootView = rootView;
this.webview = webview;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * attachToParent true requires a non-null parent. Since the inflater does not attach, it returns
 * the new root, which is what bind expects.
 */
public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.content_webview, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ContentWebviewBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing child view.
int id;
missingId: {
id = R.id.webview;
WebView webview = ViewBindings.findChildViewById(rootView, id);
if (webview == null) {
break missingId;
}

// The root must be a LinearLayout, or this cast throws ClassCastException.
return new ContentWebviewBinding((LinearLayout) rootView, webview);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
