/*
 * Binds the scrollable_view layout, a NestedScrollView root that holds a LinearLayout with id
 * about_LL. The root is exposed twice, through getRoot and as the scrollParentNSV field, both the
 * same object. inflate builds the tree and passes it to bind, which looks up only about_LL and
 * throws naming it if it is absent.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ScrollableViewBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout aboutLL;

    @NonNull
    public final NestedScrollView scrollParentNSV;

    private ScrollableViewBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout aboutLL, @NonNull NestedScrollView scrollParentNSV) {
        this.rootView = rootView;
        this.aboutLL = aboutLL;
        this.scrollParentNSV = scrollParentNSV;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollableViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollableViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters but is not attached to, so inflate returns the
        // scroll view that bind casts.
        View root = inflater.inflate(R.layout.scrollable_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollableViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // about_LL is the only lookup; if it is null, control breaks to the error path after this
        // block.
        missingId: {
            id = R.id.about_LL;
            LinearLayout aboutLL = ViewBindings.findChildViewById(rootView, id);
            if (aboutLL == null) {
                break missingId;
            }

            // scrollParentNSV needs no lookup because it is the root itself, so it cannot be
            // missing and leaves id untouched.
            NestedScrollView scrollParentNSV = (NestedScrollView) rootView;

            // A root that is not a NestedScrollView throws ClassCastException here.
            return new ScrollableViewBinding((NestedScrollView) rootView, aboutLL, scrollParentNSV);
        }
        // id can only be about_LL at this point, since that is the sole lookup that breaks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
