/*
 * Binds the recycler_view layout, whose root element is itself a RecyclerView, so rootView and
 * listingRV are the same object. bind only checks for null and casts; there is no child lookup.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class RecyclerViewBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView listingRV;

    private RecyclerViewBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView listingRV) {
        this.rootView = rootView;
        this.listingRV = listingRV;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies its layout parameters while still
        // returning the RecyclerView itself.
        View root = inflater.inflate(R.layout.recycler_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only input rejected before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // listingRV is the root, not a descendant; a root of any other type throws
        // ClassCastException.
        RecyclerView listingRV = (RecyclerView) rootView;

        return new RecyclerViewBinding((RecyclerView) rootView, listingRV);
    }
}
