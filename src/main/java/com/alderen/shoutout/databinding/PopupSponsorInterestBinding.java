/*
 * Binds the popup_sponsor_interest layout, a LinearLayout root with check boxes for email, phone
 * and name, edit fields for email and phone, a text view for name and one with id hello, exposing
 * each as a public final field. Both inflate overloads build the tree and hand it to bind, which
 * looks the seven children up one at a time in a fixed order. It stops at the first one missing,
 * so the exception names only that id even when later ones are also absent. The constructor runs
 * only after every lookup has succeeded, so no field is ever null.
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

public final class PopupSponsorInterestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox emailCB;

    @NonNull
    public final EditText emailET;

    @NonNull
    public final TextView hello;

    @NonNull
    public final CheckBox nameCB;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final CheckBox phoneCB;

    @NonNull
    public final EditText phoneET;

    private PopupSponsorInterestBinding(@NonNull LinearLayout rootView, @NonNull CheckBox emailCB,
            @NonNull EditText emailET, @NonNull TextView hello, @NonNull CheckBox nameCB,
            @NonNull TextView nameTV, @NonNull CheckBox phoneCB, @NonNull EditText phoneET) {
        this.rootView = rootView;
        this.emailCB = emailCB;
        this.emailET = emailET;
        this.hello = hello;
        this.nameCB = nameCB;
        this.nameTV = nameTV;
        this.phoneCB = phoneCB;
        this.phoneET = phoneET;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSponsorInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSponsorInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout parameters while
        // returning the LinearLayout itself for bind.
        View root = inflater.inflate(R.layout.popup_sponsor_interest, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSponsorInterestBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Any null lookup breaks out of this block to the error path after it, skipping the
        // constructor call.
        missingId: {
            // Lookups run as email_CB, email_ET, hello, name_CB, name_TV, phone_CB, phone_ET; for
            // example, if both hello and phone_ET were missing, the exception would name hello and
            // phone_ET would never be searched.
            id = R.id.email_CB;
            // The result is assigned straight to a CheckBox; a view with this id of another type
            // would throw ClassCastException rather than take the missing-view path.
            CheckBox emailCB = ViewBindings.findChildViewById(rootView, id);
            if (emailCB == null) {
                break missingId;
            }

            id = R.id.email_ET;
            EditText emailET = ViewBindings.findChildViewById(rootView, id);
            if (emailET == null) {
                break missingId;
            }

            id = R.id.hello;
            TextView hello = ViewBindings.findChildViewById(rootView, id);
            if (hello == null) {
                break missingId;
            }

            id = R.id.name_CB;
            CheckBox nameCB = ViewBindings.findChildViewById(rootView, id);
            if (nameCB == null) {
                break missingId;
            }

            id = R.id.name_TV;
            TextView nameTV = ViewBindings.findChildViewById(rootView, id);
            if (nameTV == null) {
                break missingId;
            }

            id = R.id.phone_CB;
            CheckBox phoneCB = ViewBindings.findChildViewById(rootView, id);
            if (phoneCB == null) {
                break missingId;
            }

            id = R.id.phone_ET;
            EditText phoneET = ViewBindings.findChildViewById(rootView, id);
            if (phoneET == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; otherwise
            // ClassCastException is thrown here, after all seven lookups have passed.
            return new PopupSponsorInterestBinding((LinearLayout) rootView, emailCB, emailET,
                    hello, nameCB, nameTV, phoneCB, phoneET);
        }
        // Only a break reaches here, so id still holds the last id tried, which is the one that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
