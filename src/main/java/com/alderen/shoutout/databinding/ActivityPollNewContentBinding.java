/*
 * Binds the activity_poll_new_content layout, whose root is a NestedScrollView, and keeps its
 * question field, type spinner, option containers, three radio buttons, release-type group,
 * checkboxes and five labels as final fields. inflate builds the view tree and hands it to bind.
 * bind looks up each required view by id under the root and stops at the first one that is absent.
 * Once built, the object only holds references: it reads no widget state and keeps no state of its
 * own.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityPollNewContentBinding implements ViewBinding {
    /**
     * This is the same object as parentNSV, because bind passes the cast root in both places.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CheckBox allowOverwriteCB;

    @NonNull
    public final CheckBox mandatoryPollCB;

    @NonNull
    public final LinearLayout optionsLL;

    /**
     * Refers to the root view itself, not to a descendant, so getRoot() and this field return one
     * object.
     */
    @NonNull
    public final NestedScrollView parentNSV;

    @NonNull
    public final LinearLayout pollOptionsLL;

    @NonNull
    public final EditText pollQuestionET;

    @NonNull
    public final Spinner pollTypeS;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioGroup releaseTypeRG;

    @NonNull
    public final CheckBox showCorrectAnswerCB;

    @NonNull
    public final CheckBox showResultsCB;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Private, so instances come only from bind, and only after every lookup has returned a
     * non-null view.
     */
    private ActivityPollNewContentBinding(@NonNull NestedScrollView rootView,
            @NonNull CheckBox allowOverwriteCB, @NonNull CheckBox mandatoryPollCB,
            @NonNull LinearLayout optionsLL, @NonNull NestedScrollView parentNSV,
            @NonNull LinearLayout pollOptionsLL, @NonNull EditText pollQuestionET,
            @NonNull Spinner pollTypeS, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
            @NonNull RadioButton rb3, @NonNull RadioGroup releaseTypeRG,
            @NonNull CheckBox showCorrectAnswerCB, @NonNull CheckBox showResultsCB,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.allowOverwriteCB = allowOverwriteCB;
        this.mandatoryPollCB = mandatoryPollCB;
        this.optionsLL = optionsLL;
        this.parentNSV = parentNSV;
        this.pollOptionsLL = pollOptionsLL;
        this.pollQuestionET = pollQuestionET;
        this.pollTypeS = pollTypeS;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.releaseTypeRG = releaseTypeRG;
        this.showCorrectAnswerCB = showCorrectAnswerCB;
        this.showResultsCB = showResultsCB;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPollNewContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPollNewContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so a given parent only shapes the root's layout params.
        // Attaching is done next with addView, which is why parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_poll_new_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPollNewContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step sets id before it searches, so a break leaves id holding the view that failed.
        // For example, if allowOverwrite_CB is found but mandatoryPoll_CB is not, id equals
        // R.id.mandatoryPoll_CB at the break and the error names that view. The ids after it are
        // never searched.
        missingId: {
            id = R.id.allowOverwrite_CB;
            CheckBox allowOverwriteCB = ViewBindings.findChildViewById(rootView, id);
            if (allowOverwriteCB == null) {
                break missingId;
            }

            id = R.id.mandatoryPoll_CB;
            CheckBox mandatoryPollCB = ViewBindings.findChildViewById(rootView, id);
            if (mandatoryPollCB == null) {
                break missingId;
            }

            id = R.id.options_LL;
            LinearLayout optionsLL = ViewBindings.findChildViewById(rootView, id);
            if (optionsLL == null) {
                break missingId;
            }

            // The root carries this view, so it is cast rather than searched for. A root that is
            // not a NestedScrollView throws ClassCastException here, before pollOptions_LL is
            // checked.
            NestedScrollView parentNSV = (NestedScrollView) rootView;

            id = R.id.pollOptions_LL;
            LinearLayout pollOptionsLL = ViewBindings.findChildViewById(rootView, id);
            if (pollOptionsLL == null) {
                break missingId;
            }

            id = R.id.pollQuestion_ET;
            EditText pollQuestionET = ViewBindings.findChildViewById(rootView, id);
            if (pollQuestionET == null) {
                break missingId;
            }

            id = R.id.pollType_S;
            Spinner pollTypeS = ViewBindings.findChildViewById(rootView, id);
            if (pollTypeS == null) {
                break missingId;
            }

            // rb1 to rb3 are found by id anywhere under the root, not through releaseTypeRG. The
            // check therefore proves only that each one exists, not which group contains it.
            id = R.id.rb1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb3;
            RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.releaseType_RG;
            RadioGroup releaseTypeRG = ViewBindings.findChildViewById(rootView, id);
            if (releaseTypeRG == null) {
                break missingId;
            }

            id = R.id.showCorrectAnswer_CB;
            CheckBox showCorrectAnswerCB = ViewBindings.findChildViewById(rootView, id);
            if (showCorrectAnswerCB == null) {
                break missingId;
            }

            id = R.id.showResults_CB;
            CheckBox showResultsCB = ViewBindings.findChildViewById(rootView, id);
            if (showResultsCB == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Reached only when all 17 lookups found a view, so every argument is non-null. The
            // root is passed twice: once as rootView and once as parentNSV.
            return new ActivityPollNewContentBinding((NestedScrollView) rootView, allowOverwriteCB,
                    mandatoryPollCB, optionsLL, parentNSV, pollOptionsLL, pollQuestionET, pollTypeS,
                    rb1, rb2, rb3, releaseTypeRG, showCorrectAnswerCB, showResultsCB, textView1,
                    textView2, textView3, textView4, textView5);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
