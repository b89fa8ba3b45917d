/*
 * Assigns each bound view field of PollNewActivity from the view hierarchy by id, and unbind sets
 * them back to null.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class PollNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PollNewActivity target;

  /**
   * Uses the activity window's decor view as the root to search for views.
   */
  public PollNewActivity_ViewBinding(PollNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or its view has another type, so a layout
   * change that drops one of these ids fails here.
   */
  public PollNewActivity_ViewBinding(PollNewActivity target, View source) {
    this.target = target;

    target.parent_NSV = Utils.findRequiredViewAsType(source, R.id.parent_NSV, "field 'parent_NSV'", NestedScrollView.class);
    target.pollQuestion_ET = Utils.findRequiredViewAsType(source, R.id.pollQuestion_ET, "field 'pollQuestion_ET'", EditText.class);
    target.pollType_S = Utils.findRequiredViewAsType(source, R.id.pollType_S, "field 'pollType_S'", Spinner.class);
    target.releaseType_RG = Utils.findRequiredViewAsType(source, R.id.releaseType_RG, "field 'releaseType_RG'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.pollOptions_LL = Utils.findRequiredViewAsType(source, R.id.pollOptions_LL, "field 'pollOptions_LL'", LinearLayout.class);
    target.mandatoryPoll_CB = Utils.findRequiredViewAsType(source, R.id.mandatoryPoll_CB, "field 'mandatoryPoll_CB'", CheckBox.class);
    target.allowOverwrite_CB = Utils.findRequiredViewAsType(source, R.id.allowOverwrite_CB, "field 'allowOverwrite_CB'", CheckBox.class);
    target.showResults_CB = Utils.findRequiredViewAsType(source, R.id.showResults_CB, "field 'showResults_CB'", CheckBox.class);
    target.showCorrectAnswer_CB = Utils.findRequiredViewAsType(source, R.id.showCorrectAnswer_CB, "field 'showCorrectAnswer_CB'", CheckBox.class);
  }

  /**
   * Can only be called once; a second call throws. The target reference is cleared before the
   * fields, so the activity no longer holds the views afterwards.
   */
  @Override
  public void unbind() {
    PollNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_NSV = null;
    target.pollQuestion_ET = null;
    target.pollType_S = null;
    target.releaseType_RG = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.pollOptions_LL = null;
    target.mandatoryPoll_CB = null;
    target.allowOverwrite_CB = null;
    target.showResults_CB = null;
    target.showCorrectAnswer_CB = null;
  }
}
