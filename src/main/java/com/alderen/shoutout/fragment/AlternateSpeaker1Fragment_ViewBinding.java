/*
 * Binds speakers_RV for AlternateSpeaker1Fragment: the constructor finds the view by id in the
 * inflated layout, failing if it is absent, and unbind clears both that field and target, so a
 * second unbind throws IllegalStateException.
 */
package com.alderen.shoutout.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class AlternateSpeaker1Fragment_ViewBinding implements Unbinder {
	private AlternateSpeaker1Fragment target;

	public AlternateSpeaker1Fragment_ViewBinding(AlternateSpeaker1Fragment target, View source) {
		this.target = target;

		target.speakers_RV = Utils.findRequiredViewAsType(source, R.id.speakers_RV, "field 'speakers_RV'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		AlternateSpeaker1Fragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.speakers_RV = null;
	}
}
