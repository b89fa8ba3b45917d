/*
 * Gives typed access to the element_topic layout, a LinearLayout root with several children. These
 * are topic, description, chairperson, coordinator, moderator and panelist text views, abstract
 * and ppt buttons, an abstract container, and favourite and feedback images. inflate builds the
 * layout and passes it to bind. bind resolves all eleven children by ID in one fixed order before
 * constructing the instance. The public final fields let list adapters read the views directly
 * once bound.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button abstractB;

  @NonNull
  public final LinearLayout abstractLL;

  @NonNull
  public final TextView chairpersonTV;

  @NonNull
  public final TextView coordinatorTV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView favouriteIV;

  @NonNull
  public final ImageView feedbackIV;

  @NonNull
  public final TextView moderatorTV;

  @NonNull
  public final TextView panelistTV;

  @NonNull
  public final Button pptB;

  @NonNull
  public final TextView topicTV;

  private ElementTopicBinding(@NonNull LinearLayout rootView, @NonNull Button abstractB,
      @NonNull LinearLayout abstractLL, @NonNull TextView chairpersonTV,
      @NonNull TextView coordinatorTV, @NonNull TextView descriptionTV,
      @NonNull ImageView favouriteIV, @NonNull ImageView feedbackIV, @NonNull TextView moderatorTV,
      @NonNull TextView panelistTV, @NonNull Button pptB, @NonNull TextView topicTV) {
    this.rootView = rootView;
    this.abstractB = abstractB;
    this.abstractLL = abstractLL;
    this.chairpersonTV = chairpersonTV;
    this.coordinatorTV = coordinatorTV;
    this.descriptionTV = descriptionTV;
    this.favouriteIV = favouriteIV;
    this.feedbackIV = feedbackIV;
    this.moderatorTV = moderatorTV;
    this.panelistTV = panelistTV;
    this.pptB = pptB;
    this.topicTV = topicTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and gets no parent layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view the row's own
    // LinearLayout, which bind casts. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.element_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTopicBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view ends the search, and id still holds its ID for the message. For
    // example, if both feedback_IV and topic_TV are missing, only feedback_IV is reported; after
    // that is fixed, the next run reports topic_TV.
    missingId: {
      id = R.id.abstract_B;
      Button abstractB = ViewBindings.findChildViewById(rootView, id);
      if (abstractB == null) {
        break missingId;
      }

      id = R.id.abstract_LL;
      LinearLayout abstractLL = ViewBindings.findChildViewById(rootView, id);
      if (abstractLL == null) {
        break missingId;
      }

      id = R.id.chairperson_TV;
      TextView chairpersonTV = ViewBindings.findChildViewById(rootView, id);
      if (chairpersonTV == null) {
        break missingId;
      }

      id = R.id.coordinator_TV;
      TextView coordinatorTV = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorTV == null) {
        break missingId;
      }

      id = R.id.description_TV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.favourite_IV;
      ImageView favouriteIV = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIV == null) {
        break missingId;
      }

      id = R.id.feedback_IV;
      ImageView feedbackIV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIV == null) {
        break missingId;
      }

      id = R.id.moderator_TV;
      TextView moderatorTV = ViewBindings.findChildViewById(rootView, id);
      if (moderatorTV == null) {
        break missingId;
      }

      id = R.id.panelist_TV;
      TextView panelistTV = ViewBindings.findChildViewById(rootView, id);
      if (panelistTV == null) {
        break missingId;
      }

      id = R.id.ppt_B;
      Button pptB = ViewBindings.findChildViewById(rootView, id);
      if (pptB == null) {
        break missingId;
      }

      id = R.id.topic_TV;
      TextView topicTV = ViewBindings.findChildViewById(rootView, id);
      if (topicTV == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. abstractB and pptB share a
      // type, as do the text views and the two images, so swapping two of them would still compile
      // but bind the wrong views.
      return new ElementTopicBinding((LinearLayout) rootView, abstractB, abstractLL, chairpersonTV,
          coordinatorTV, descriptionTV, favouriteIV, feedbackIV, moderatorTV, panelistTV, pptB,
          topicTV);
    }
    // getResourceName converts the numeric ID into its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
