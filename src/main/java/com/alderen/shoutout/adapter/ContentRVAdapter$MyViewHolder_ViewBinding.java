/*
 * Binds the five views of one content list row into the fields of ContentRVAdapter.MyViewHolder
 * and later clears them. The constructor looks up each view by id in the row and stores it in the
 * holder. findRequiredViewAsType throws if an id is absent or the view has another type. unbind()
 * works only once: it nulls target before clearing the fields, so a second call finds null and
 * throws.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class ContentRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind() as the marker that bindings are gone.
   */
  private ContentRVAdapter.MyViewHolder target;

  @UiThread
  public ContentRVAdapter$MyViewHolder_ViewBinding(ContentRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The string names the field in the exception message when the lookup fails.
    target.element_content_RV = Utils.findRequiredViewAsType(source, R.id.element_content_RV, "field 'element_content_RV'", RelativeLayout.class);
    target.filename_TV = Utils.findRequiredViewAsType(source, R.id.filename_TV, "field 'filename_TV'", TextView.class);
    target.filesize_TV = Utils.findRequiredViewAsType(source, R.id.filesize_TV, "field 'filesize_TV'", TextView.class);
    target.filetype_IV = Utils.findRequiredViewAsType(source, R.id.filetype_IV, "field 'filetype_IV'", ImageView.class);
    target.download_IV = Utils.findRequiredViewAsType(source, R.id.download_IV, "field 'download_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentRVAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() throw rather than run twice.
    this.target = null;

    target.element_content_RV = null;
    target.filename_TV = null;
    target.filesize_TV = null;
    target.filetype_IV = null;
    target.download_IV = null;
  }
}
