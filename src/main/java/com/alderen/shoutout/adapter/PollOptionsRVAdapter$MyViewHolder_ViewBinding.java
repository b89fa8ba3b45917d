/*
 * Butter Knife binding for PollOptionsRVAdapter.MyViewHolder: the constructor finds the row's
 * layout, checkbox and text view and assigns them to the holder's fields, and unbind clears them
 * again. A binding can be unbound once; a second call throws.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class PollOptionsRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PollOptionsRVAdapter.MyViewHolder target;

  @UiThread
  public PollOptionsRVAdapter$MyViewHolder_ViewBinding(PollOptionsRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.options_LL = Utils.findRequiredViewAsType(source, R.id.options_LL, "field 'options_LL'", LinearLayout.class);
    target.options_CB = Utils.findRequiredViewAsType(source, R.id.options_CB, "field 'options_CB'", CheckBox.class);
    target.options_TV = Utils.findRequiredViewAsType(source, R.id.options_TV, "field 'options_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollOptionsRVAdapter.MyViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.options_LL = null;
    target.options_CB = null;
    target.options_TV = null;
  }
}
