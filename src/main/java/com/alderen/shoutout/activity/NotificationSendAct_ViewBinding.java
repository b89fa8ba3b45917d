/*
 * Binds ten views of a NotificationSendAct to its fields by id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * looks up each view under a given root. Every lookup is required, so a missing id or a view of
 * another type throws while the activity is being bound. The binding is single-use: unbind
 * releases the target, and a second unbind throws.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class NotificationSendAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value is how unbind tells that the bindings were
   * already cleared.
   */
  private NotificationSendAct target;

  public NotificationSendAct_ViewBinding(NotificationSendAct target) {
    // The decor view is the root of the whole window, so every view in the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSendAct_ViewBinding(NotificationSendAct target, View source) {
    this.target = target;

    // The string names the field in the exception that findRequiredViewAsType throws when the id
    // is absent or the cast fails.
    target.title_ET = Utils.findRequiredViewAsType(source, R.id.title_ET, "field 'title_ET'", EditText.class);
    target.message_ET = Utils.findRequiredViewAsType(source, R.id.message_ET, "field 'message_ET'", EditText.class);
    target.imageUrl_ET = Utils.findRequiredViewAsType(source, R.id.imageUrl_ET, "field 'imageUrl_ET'", EditText.class);
    target.selectNotifType_S = Utils.findRequiredViewAsType(source, R.id.selectNotifType_S, "field 'selectNotifType_S'", Spinner.class);
    target.notifAction_S = Utils.findRequiredViewAsType(source, R.id.notifAction_S, "field 'notifAction_S'", Spinner.class);
    target.selectSpeaker_RL = Utils.findRequiredViewAsType(source, R.id.selectSpeaker_RL, "field 'selectSpeaker_RL'", RelativeLayout.class);
    target.selectSomething_TV = Utils.findRequiredViewAsType(source, R.id.selectSomething_TV, "field 'selectSomething_TV'", TextView.class);
    target.selectedSession_TV = Utils.findRequiredViewAsType(source, R.id.selectedSession_TV, "field 'selectedSession_TV'", TextView.class);
    target.later_RB = Utils.findRequiredViewAsType(source, R.id.later_RB, "field 'later_RB'", RadioButton.class);
    target.notification_DP = Utils.findRequiredViewAsType(source, R.id.notification_DP, "field 'notification_DP'", DatePicker.class);
  }

  @Override
  public void unbind() {
    NotificationSendAct target = this.target;
    // A second unbind fails fast here instead of silently nulling fields of an activity it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields are nulled means any later unbind hits the check
    // above.
    this.target = null;

    target.title_ET = null;
    target.message_ET = null;
    target.imageUrl_ET = null;
    target.selectNotifType_S = null;
    target.notifAction_S = null;
    target.selectSpeaker_RL = null;
    target.selectSomething_TV = null;
    target.selectedSession_TV = null;
    target.later_RB = null;
    target.notification_DP = null;
  }
}
