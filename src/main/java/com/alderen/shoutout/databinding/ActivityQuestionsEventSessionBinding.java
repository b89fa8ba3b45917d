/*
 * Binds activity_questions_event_session, whose CoordinatorLayout root contains a child with the
 * id fab that has a binding class of its own. bind finds that child and passes it to
 * FabNewQuestionBinding.bind. The fab field is therefore a nested binding for that subtree, not a
 * view.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityQuestionsEventSessionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds a binding rather than a widget; the views inside are reached through that binding's
     * own fields.
     */
    @NonNull
    public final FabNewQuestionBinding fab;

    private ActivityQuestionsEventSessionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FabNewQuestionBinding fab) {
        this.rootView = rootView;
        this.fab = fab;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionsEventSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionsEventSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate; parent must be non-null whenever attachToParent is true, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.activity_questions_event_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionsEventSessionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fab;
            // Typed as a plain View because only the nested bind uses its contents.
            View fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }
            // Runs only once fab has been found, so a missing fab is reported here with its
            // resource name. Anything the nested bind throws leaves this method unchanged.
            FabNewQuestionBinding binding_fab = FabNewQuestionBinding.bind(fab);

            return new ActivityQuestionsEventSessionBinding((CoordinatorLayout) rootView, binding_fab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
