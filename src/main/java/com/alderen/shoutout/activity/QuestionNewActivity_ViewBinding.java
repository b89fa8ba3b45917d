/*
 * Assigns QuestionNewActivity's three annotated view fields by id, and sets them back to null on
 * unbind. The single-argument constructor uses the window's decor view as the root for the
 * lookups. Each lookup fails with an exception if the id is missing or has a different view type.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class QuestionNewActivity_ViewBinding implements Unbinder {
  private QuestionNewActivity target;

  public QuestionNewActivity_ViewBinding(QuestionNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionNewActivity_ViewBinding(QuestionNewActivity target, View source) {
    this.target = target;

    target.question_ET = Utils.findRequiredViewAsType(source, R.id.question_ET, "field 'question_ET'", EditText.class);
    target.showName_CB = Utils.findRequiredViewAsType(source, R.id.showName_CB, "field 'showName_CB'", CheckBox.class);
    target.personalQuery_CB = Utils.findRequiredViewAsType(source, R.id.personalQuery_CB, "field 'personalQuery_CB'", CheckBox.class);
  }

  @Override
  public void unbind() {
    QuestionNewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question_ET = null;
    target.showName_CB = null;
    target.personalQuery_CB = null;
  }
}
