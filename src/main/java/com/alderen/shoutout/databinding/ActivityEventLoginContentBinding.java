/*
 * Binds the activity_event_login_content layout. It resolves ten required children by id, among
 * them an EditText, two ImageButtons, a CardView, a TabLayout and a ViewPager, and holds them with
 * the LinearLayout root in final fields. Both inflate overloads end in bind, which walks the ids
 * in a fixed order and throws naming the first one that is absent. parentLL is not looked up: it
 * is the root itself, so the binding stores the same LinearLayout twice.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alderen.shoutout.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEventLoginContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandingLL;

  @NonNull
  public final EditText eventIdET;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout needHelpLL;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final RelativeLayout parentRL;

  @NonNull
  public final ImageButton popupIV;

  @NonNull
  public final CardView searchCV;

  @NonNull
  public final TextView shoutoutTV;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityEventLoginContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandingLL, @NonNull EditText eventIdET,
      @NonNull ImageButton imageButton, @NonNull LinearLayout needHelpLL,
      @NonNull LinearLayout parentLL, @NonNull RelativeLayout parentRL,
      @NonNull ImageButton popupIV, @NonNull CardView searchCV, @NonNull TextView shoutoutTV,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.brandingLL = brandingLL;
    this.eventIdET = eventIdET;
    this.imageButton = imageButton;
    this.needHelpLL = needHelpLL;
    this.parentLL = parentLL;
    this.parentRL = parentRL;
    this.popupIV = popupIV;
    this.searchCV = searchCV;
    this.shoutoutTV = shoutoutTV;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventLoginContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventLoginContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. With attachToRoot false the inflater hands
    // back the layout root that bind needs, and addView runs only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_login_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventLoginContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.branding_LL;
      LinearLayout brandingLL = ViewBindings.findChildViewById(rootView, id);
      if (brandingLL == null) {
        break missingId;
      }

      id = R.id.eventId_ET;
      EditText eventIdET = ViewBindings.findChildViewById(rootView, id);
      if (eventIdET == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.needHelp_LL;
      LinearLayout needHelpLL = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLL == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches the root's
      // children. The cast throws ClassCastException if the root is not a LinearLayout, and it
      // runs before the remaining six lookups.
      LinearLayout parentLL = (LinearLayout) rootView;

      id = R.id.parent_RL;
      RelativeLayout parentRL = ViewBindings.findChildViewById(rootView, id);
      if (parentRL == null) {
        break missingId;
      }

      id = R.id.popup_IV;
      ImageButton popupIV = ViewBindings.findChildViewById(rootView, id);
      if (popupIV == null) {
        break missingId;
      }

      id = R.id.search_CV;
      CardView searchCV = ViewBindings.findChildViewById(rootView, id);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.shoutout_TV;
      TextView shoutoutTV = ViewBindings.findChildViewById(rootView, id);
      if (shoutoutTV == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // parentLL appears twice, once as the root returned by getRoot and once as the public
      // parentLL field.
      return new ActivityEventLoginContentBinding(parentLL, brandingLL, eventIdET, imageButton,
          needHelpLL, parentLL, parentRL, popupIV, searchCV, shoutoutTV, tabs, viewpager);
    }
    // If eventId_ET is absent, id holds R.id.eventId_ET at the break, so the message names it even
    // when later views such as tabs are also absent. In that case the parentLL cast is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
