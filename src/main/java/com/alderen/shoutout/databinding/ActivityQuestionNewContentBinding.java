/*
 * Binds activity_question_new_content, a LinearLayout root with a question EditText, two
 * CheckBoxes and a TextView, each kept as a final field. inflate builds the tree detached, adds it
 * to parent if asked, and passes it to bind. bind finds the four views in a fixed order and throws
 * on the first one missing, so a constructed binding has every field set.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityQuestionNewContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox personalQueryCB;

    @NonNull
    public final EditText questionET;

    @NonNull
    public final CheckBox showNameCB;

    @NonNull
    public final TextView textView2;

    /**
     * Private: only bind calls it, after all four lookups have succeeded.
     */
    private ActivityQuestionNewContentBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox personalQueryCB, @NonNull EditText questionET,
            @NonNull CheckBox showNameCB, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.personalQueryCB = personalQueryCB;
        this.questionET = questionET;
        this.showNameCB = showNameCB;
        this.textView2 = textView2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionNewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionNewContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so parent only shapes the layout params. parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_question_new_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionNewContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The lookup order is personalQuery_CB, question_ET, showName_CB, textView2. If only
        // question_ET and textView2 are missing, the error names question_ET, because the block
        // exits at the first failure.
        missingId: {
            id = R.id.personalQuery_CB;
            CheckBox personalQueryCB = ViewBindings.findChildViewById(rootView, id);
            if (personalQueryCB == null) {
                break missingId;
            }

            id = R.id.question_ET;
            EditText questionET = ViewBindings.findChildViewById(rootView, id);
            if (questionET == null) {
                break missingId;
            }

            id = R.id.showName_CB;
            CheckBox showNameCB = ViewBindings.findChildViewById(rootView, id);
            if (showNameCB == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ActivityQuestionNewContentBinding((LinearLayout) rootView, personalQueryCB,
                    questionET, showNameCB, textView2);
        }
        // Resolves the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
