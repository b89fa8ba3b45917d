/*
 * Binds the question-and-answer layout: a RelativeLayout root that contains the RecyclerView
 * questions_RV. Both inflate overloads pass the new tree to bind, which finds that one child and
 * builds the binding. A missing child produces a NullPointerException with the resource name, and
 * a root of any type other than RelativeLayout produces a ClassCastException.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class FragmentSessionQnaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id under the root rather than being the root itself, so getRoot and this field
   * are different views.
   */
  @NonNull
  public final RecyclerView questionsRV;

  private FragmentSessionQnaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView questionsRV) {
    this.rootView = rootView;
    this.questionsRV = questionsRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps LayoutInflater from attaching; the optional addView below does it instead,
    // so bind always receives the unattached root.
    View root = inflater.inflate(R.layout.fragment_session_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionQnaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is recorded before the search so that the failure path can name it.
    missingId: {
      id = R.id.questions_RV;
      RecyclerView questionsRV = ViewBindings.findChildViewById(rootView, id);
      if (questionsRV == null) {
        break missingId;
      }

      return new FragmentSessionQnaBinding((RelativeLayout) rootView, questionsRV);
    }
    // getResourceName turns the id into a readable name; this line runs only when questions_RV is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
