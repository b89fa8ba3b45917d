/*
 * Binds the sign-up content layout to typed view references. inflate builds the tree from
 * R.layout.activity_sign_up_content and hands its root to bind. bind looks up every required child
 * by id, in field order, and passes them with the root cast to NestedScrollView to the private
 * constructor. Callers either inflate a fresh tree or bind one that already exists, such as a tree
 * set through setContentView. A tree missing any of the 22 child ids yields no binding, only a
 * NullPointerException naming the first absent id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one strong reference per child view, so a binding kept after its screen is gone keeps the
 * whole view tree alive with it.
 */
public final class ActivitySignUpContentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose covariant NestedScrollView return type
   * spares callers a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field's declared type is the exact type bind asks for at that id, e.g. EditText here but
   * TextInputEditText for designationET. A layout whose widget at that id has another class fails
   * bind with ClassCastException.
   */
  @NonNull
  public final EditText aboutET;

  @NonNull
  public final TextInputEditText designationET;

  @NonNull
  public final EditText emailET;

  /**
   * The email, phone number and profile visibility Switch and TextView fields are separate
   * lookups; nothing in the binding links a switch to its text view, so any pairing lives in the
   * calling code.
   */
  @NonNull
  public final Switch emailVisibilityS;

  @NonNull
  public final TextView emailVisibilityTV;

  @NonNull
  public final TextView errorMsgTV;

  /**
   * The three TextInputLayout fields are distinct views found under three distinct ids; the
   * binding treats them independently.
   */
  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextInputLayout etPasswordLayoutas;

  @NonNull
  public final TextInputLayout etasPasswordLayoutas;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final TextInputEditText organizationET;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final LinearLayout passwordsLL;

  @NonNull
  public final Switch phoneNoVisibilityS;

  @NonNull
  public final TextView phoneNoVisibilityTV;

  @NonNull
  public final EditText phoneNumberET;

  @NonNull
  public final CircleImageView profileImageCIV;

  @NonNull
  public final LinearLayout profileImageLL;

  @NonNull
  public final Switch profileVisibilityS;

  @NonNull
  public final TextView profileVisibilityTV;

  @NonNull
  public final EditText rePasswordET;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores.
   */
  private ActivitySignUpContentBinding(@NonNull NestedScrollView rootView, @NonNull EditText aboutET,
      @NonNull TextInputEditText designationET, @NonNull EditText emailET,
      @NonNull Switch emailVisibilityS, @NonNull TextView emailVisibilityTV,
      @NonNull TextView errorMsgTV, @NonNull TextInputLayout etPasswordLayout,
      @NonNull TextInputLayout etPasswordLayoutas, @NonNull TextInputLayout etasPasswordLayoutas,
      @NonNull FloatingActionButton fab, @NonNull EditText nameET,
      @NonNull TextInputEditText organizationET, @NonNull TextInputEditText passwordET,
      @NonNull LinearLayout passwordsLL, @NonNull Switch phoneNoVisibilityS,
      @NonNull TextView phoneNoVisibilityTV, @NonNull EditText phoneNumberET,
      @NonNull CircleImageView profileImageCIV, @NonNull LinearLayout profileImageLL,
      @NonNull Switch profileVisibilityS, @NonNull TextView profileVisibilityTV,
      @NonNull EditText rePasswordET) {
    this.rootView = rootView;
    this.aboutET = aboutET;
    this.designationET = designationET;
    this.emailET = emailET;
    this.emailVisibilityS = emailVisibilityS;
    this.emailVisibilityTV = emailVisibilityTV;
    this.errorMsgTV = errorMsgTV;
    this.etPasswordLayout = etPasswordLayout;
    this.etPasswordLayoutas = etPasswordLayoutas;
    this.etasPasswordLayoutas = etasPasswordLayoutas;
    this.fab = fab;
    this.nameET = nameET;
    this.organizationET = organizationET;
    this.passwordET = passwordET;
    this.passwordsLL = passwordsLL;
    this.phoneNoVisibilityS = phoneNoVisibilityS;
    this.phoneNoVisibilityTV = phoneNoVisibilityTV;
    this.phoneNumberET = phoneNumberET;
    this.profileImageCIV = profileImageCIV;
    this.profileImageLL = profileImageLL;
    this.profileVisibilityS = profileVisibilityS;
    this.profileVisibilityTV = profileVisibilityTV;
    this.rePasswordET = rePasswordET;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not resolved against any
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivitySignUpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySignUpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // set to true, inflate would return parent rather than the layout root, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_sign_up_content, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as attaching inside inflate, while
      // root still points at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only on one built by inflate.
   */
  @NonNull
  public static ActivitySignUpContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is set before every lookup so that after a break it still names the id that failed. For
    // example, if about_ET is found but designation_ET is not, the block exits with id equal to
    // R.id.designation_ET and no later id is searched.
    missingId: {
      id = R.id.about_ET;
      // A null result means no view with this id was found under rootView.
      EditText aboutET = ViewBindings.findChildViewById(rootView, id);
      if (aboutET == null) {
        break missingId;
      }

      id = R.id.designation_ET;
      TextInputEditText designationET = ViewBindings.findChildViewById(rootView, id);
      if (designationET == null) {
        break missingId;
      }

      id = R.id.email_ET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailVisibility_S;
      Switch emailVisibilityS = ViewBindings.findChildViewById(rootView, id);
      if (emailVisibilityS == null) {
        break missingId;
      }

      id = R.id.emailVisibility_TV;
      TextView emailVisibilityTV = ViewBindings.findChildViewById(rootView, id);
      if (emailVisibilityTV == null) {
        break missingId;
      }

      id = R.id.errorMsg_TV;
      TextView errorMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgTV == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.etPasswordLayoutas;
      TextInputLayout etPasswordLayoutas = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayoutas == null) {
        break missingId;
      }

      id = R.id.etasPasswordLayoutas;
      TextInputLayout etasPasswordLayoutas = ViewBindings.findChildViewById(rootView, id);
      if (etasPasswordLayoutas == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.name_ET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.organization_ET;
      TextInputEditText organizationET = ViewBindings.findChildViewById(rootView, id);
      if (organizationET == null) {
        break missingId;
      }

      id = R.id.password_ET;
      TextInputEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwords_LL;
      LinearLayout passwordsLL = ViewBindings.findChildViewById(rootView, id);
      if (passwordsLL == null) {
        break missingId;
      }

      id = R.id.phoneNoVisibility_S;
      Switch phoneNoVisibilityS = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoVisibilityS == null) {
        break missingId;
      }

      id = R.id.phoneNoVisibility_TV;
      TextView phoneNoVisibilityTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoVisibilityTV == null) {
        break missingId;
      }

      id = R.id.phoneNumber_ET;
      EditText phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      id = R.id.profileImage_CIV;
      CircleImageView profileImageCIV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCIV == null) {
        break missingId;
      }

      id = R.id.profileImage_LL;
      LinearLayout profileImageLL = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLL == null) {
        break missingId;
      }

      id = R.id.profileVisibility_S;
      Switch profileVisibilityS = ViewBindings.findChildViewById(rootView, id);
      if (profileVisibilityS == null) {
        break missingId;
      }

      id = R.id.profileVisibility_TV;
      TextView profileVisibilityTV = ViewBindings.findChildViewById(rootView, id);
      if (profileVisibilityTV == null) {
        break missingId;
      }

      id = R.id.rePassword_ET;
      EditText rePasswordET = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordET == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of another type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivitySignUpContentBinding((NestedScrollView) rootView, aboutET, designationET,
          emailET, emailVisibilityS, emailVisibilityTV, errorMsgTV, etPasswordLayout,
          etPasswordLayoutas, etasPasswordLayoutas, fab, nameET, organizationET, passwordET,
          passwordsLL, phoneNoVisibilityS, phoneNoVisibilityTV, phoneNumberET, profileImageCIV,
          profileImageLL, profileVisibilityS, profileVisibilityTV, rePasswordET);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.alderen.shoutout:id/about_ET", so the message pinpoints the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so a layout that no
    // longer matches these fields fails at bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
