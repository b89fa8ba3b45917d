/*
 * Binds the view_about_footer_attending_status layout, a RelativeLayout root containing a status
 * text view and two image buttons with ids close_IB and edit_IB, each exposed as a public final
 * field. inflate builds the tree and passes it to bind, which looks up the three children in order
 * and throws naming the first one absent. The binding is constructed only after every lookup has
 * succeeded.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewAboutFooterAttendingStatusBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView attendingStatusTV;

    @NonNull
    public final ImageButton closeIB;

    @NonNull
    public final ImageButton editIB;

    private ViewAboutFooterAttendingStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView attendingStatusTV, @NonNull ImageButton closeIB,
            @NonNull ImageButton editIB) {
        this.rootView = rootView;
        this.attendingStatusTV = attendingStatusTV;
        this.closeIB = closeIB;
        this.editIB = editIB;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAboutFooterAttendingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAboutFooterAttendingStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters but is not attached to, so inflate returns the
        // RelativeLayout that bind casts.
        View root = inflater.inflate(R.layout.view_about_footer_attending_status, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAboutFooterAttendingStatusBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Any null lookup breaks out of this block, skipping the constructor and reaching the
        // exception below.
        missingId: {
            // Order is attendingStatus_TV, close_IB, edit_IB; if close_IB and edit_IB were both
            // missing, only close_IB would be named.
            id = R.id.attendingStatus_TV;
            TextView attendingStatusTV = ViewBindings.findChildViewById(rootView, id);
            if (attendingStatusTV == null) {
                break missingId;
            }

            id = R.id.close_IB;
            ImageButton closeIB = ViewBindings.findChildViewById(rootView, id);
            if (closeIB == null) {
                break missingId;
            }

            id = R.id.edit_IB;
            // A view with id edit_IB that is not an ImageButton throws ClassCastException here
            // rather than taking the missing-view path.
            ImageButton editIB = ViewBindings.findChildViewById(rootView, id);
            if (editIB == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other top element throws ClassCastException
            // after the lookups pass.
            return new ViewAboutFooterAttendingStatusBinding((RelativeLayout) rootView,
                    attendingStatusTV, closeIB, editIB);
        }
        // Only a break reaches here, so id is the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
