/*
 * Inflates or wraps the session-info layout and hands out its twenty views as public final fields,
 * so callers never repeat findViewById. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and builds the instance only when every lookup succeeds.
 * The first absent view stops the process with a NullPointerException naming its resource. The
 * root must be a NestedScrollView, and it is stored twice, once as the private root and once as
 * sessionsRV. All fields are set once in the private constructor and never change.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class FragmentSessionInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final LinearLayout descriptionLL;

  @NonNull
  public final TextView descriptionLabelTV;

  @NonNull
  public final ImageView favouriteIV;

  @NonNull
  public final LinearLayout favouriteLL;

  @NonNull
  public final TextView favouriteTV;

  @NonNull
  public final ImageView feedbackIV;

  @NonNull
  public final LinearLayout feedbackLL;

  @NonNull
  public final TextView feedbackTV;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView locationSpecificTV;

  @NonNull
  public final ImageView notesIV;

  @NonNull
  public final LinearLayout notesLL;

  @NonNull
  public final TextView notesTV;

  /**
   * Not found by id: bind casts the root into this field, so any scroll or child change made
   * through it also changes the view that getRoot returns.
   */
  @NonNull
  public final NestedScrollView sessionsRV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView venueDifferentWarningTV;

  @NonNull
  public final LinearLayout venueLL;

  @NonNull
  public final LinearLayout venueParentLL;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentSessionInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView dateTV,
      @NonNull LinearLayout descriptionLL, @NonNull TextView descriptionLabelTV,
      @NonNull ImageView favouriteIV, @NonNull LinearLayout favouriteLL,
      @NonNull TextView favouriteTV, @NonNull ImageView feedbackIV,
      @NonNull LinearLayout feedbackLL, @NonNull TextView feedbackTV,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView locationSpecificTV, @NonNull ImageView notesIV,
      @NonNull LinearLayout notesLL, @NonNull TextView notesTV,
      @NonNull NestedScrollView sessionsRV, @NonNull TextView timeTV,
      @NonNull TextView venueDifferentWarningTV, @NonNull LinearLayout venueLL,
      @NonNull LinearLayout venueParentLL) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.descriptionLL = descriptionLL;
    this.descriptionLabelTV = descriptionLabelTV;
    this.favouriteIV = favouriteIV;
    this.favouriteLL = favouriteLL;
    this.favouriteTV = favouriteTV;
    this.feedbackIV = feedbackIV;
    this.feedbackLL = feedbackLL;
    this.feedbackTV = feedbackTV;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.locationSpecificTV = locationSpecificTV;
    this.notesIV = notesIV;
    this.notesLL = notesLL;
    this.notesTV = notesTV;
    this.sessionsRV = sessionsRV;
    this.timeTV = timeTV;
    this.venueDifferentWarningTV = venueDifferentWarningTV;
    this.venueLL = venueLL;
    this.venueParentLL = venueParentLL;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from the parent
    // without attaching it; the explicit add below keeps the inflated tree the same whether or not
    // it is attached.
    View root = inflater.inflate(R.layout.fragment_session_info, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if date_TV is found but description_LL is not, id holds
    // R.id.description_LL and the error names that resource.
    missingId: {
      id = R.id.date_TV;
      // findChildViewById searches the root's descendants and returns null on no match; a view
      // with this id but another class fails with ClassCastException at this assignment instead.
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.description_LL;
      LinearLayout descriptionLL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLL == null) {
        break missingId;
      }

      id = R.id.descriptionLabel_TV;
      TextView descriptionLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelTV == null) {
        break missingId;
      }

      id = R.id.favourite_IV;
      ImageView favouriteIV = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIV == null) {
        break missingId;
      }

      id = R.id.favourite_LL;
      LinearLayout favouriteLL = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLL == null) {
        break missingId;
      }

      id = R.id.favourite_TV;
      TextView favouriteTV = ViewBindings.findChildViewById(rootView, id);
      if (favouriteTV == null) {
        break missingId;
      }

      id = R.id.feedback_IV;
      ImageView feedbackIV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIV == null) {
        break missingId;
      }

      id = R.id.feedback_LL;
      LinearLayout feedbackLL = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLL == null) {
        break missingId;
      }

      id = R.id.feedback_TV;
      TextView feedbackTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTV == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.locationSpecific_TV;
      TextView locationSpecificTV = ViewBindings.findChildViewById(rootView, id);
      if (locationSpecificTV == null) {
        break missingId;
      }

      id = R.id.notes_IV;
      ImageView notesIV = ViewBindings.findChildViewById(rootView, id);
      if (notesIV == null) {
        break missingId;
      }

      id = R.id.notes_LL;
      LinearLayout notesLL = ViewBindings.findChildViewById(rootView, id);
      if (notesLL == null) {
        break missingId;
      }

      id = R.id.notes_TV;
      TextView notesTV = ViewBindings.findChildViewById(rootView, id);
      if (notesTV == null) {
        break missingId;
      }

      // The root is reused here, so id is left unchanged and no missing-view check is needed.
      NestedScrollView sessionsRV = (NestedScrollView) rootView;

      id = R.id.time_TV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.venueDifferentWarning_TV;
      TextView venueDifferentWarningTV = ViewBindings.findChildViewById(rootView, id);
      if (venueDifferentWarningTV == null) {
        break missingId;
      }

      id = R.id.venue_LL;
      LinearLayout venueLL = ViewBindings.findChildViewById(rootView, id);
      if (venueLL == null) {
        break missingId;
      }

      id = R.id.venueParent_LL;
      LinearLayout venueParentLL = ViewBindings.findChildViewById(rootView, id);
      if (venueParentLL == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned non-null views.
      return new FragmentSessionInfoBinding((NestedScrollView) rootView, dateTV, descriptionLL,
          descriptionLabelTV, favouriteIV, favouriteLL, favouriteTV, feedbackIV, feedbackLL,
          feedbackTV, imageView4, imageView5, locationSpecificTV, notesIV, notesLL, notesTV,
          sessionsRV, timeTV, venueDifferentWarningTV, venueLL, venueParentLL);
    }
    // Converts the numeric id back to its full resource name to make the message readable; only a
    // break reaches this line, so id is always assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
