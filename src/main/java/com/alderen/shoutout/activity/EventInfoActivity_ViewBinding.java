/*
 * Connects the views of the EventInfoActivity layout to the activity's TextView fields and clears
 * them again. The one-argument constructor uses the window's decor view as the root for the id
 * lookups. unbind reverses the assignments and can run only once.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

/**
 * Holds the activity from construction until unbind, and this reference is what marks the binding
 * as live.
 */
public class EventInfoActivity_ViewBinding implements Unbinder {
  private EventInfoActivity target;

  public EventInfoActivity_ViewBinding(EventInfoActivity target) {
    // Searching from the decor view covers the whole window content, so every id must be somewhere
    // in the layout set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The fields are assigned directly, so they must not be private in the activity.
   */
  public EventInfoActivity_ViewBinding(EventInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a TextView, and the
    // quoted field name is used in that failure message.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.speakerCount_TV = Utils.findRequiredViewAsType(source, R.id.speakerCount_TV, "field 'speakerCount_TV'", TextView.class);
    target.sessionCount_TV = Utils.findRequiredViewAsType(source, R.id.sessionCount_TV, "field 'sessionCount_TV'", TextView.class);
    target.sessionFeedbackCount_TV = Utils.findRequiredViewAsType(source, R.id.sessionFeedbackCount_TV, "field 'sessionFeedbackCount_TV'", TextView.class);
    target.speakerFeedbackCount_TV = Utils.findRequiredViewAsType(source, R.id.speakerFeedbackCount_TV, "field 'speakerFeedbackCount_TV'", TextView.class);
    target.topicFeedbackCount_TV = Utils.findRequiredViewAsType(source, R.id.topicFeedbackCount_TV, "field 'topicFeedbackCount_TV'", TextView.class);
    target.session_TV = Utils.findRequiredViewAsType(source, R.id.session_TV, "field 'session_TV'", TextView.class);
    target.speaker_TV = Utils.findRequiredViewAsType(source, R.id.speaker_TV, "field 'speaker_TV'", TextView.class);
    target.topics_TV = Utils.findRequiredViewAsType(source, R.id.topics_TV, "field 'topics_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    EventInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the activity afterwards.
    this.target = null;

    target.count = null;
    target.speakerCount_TV = null;
    target.sessionCount_TV = null;
    target.sessionFeedbackCount_TV = null;
    target.speakerFeedbackCount_TV = null;
    target.topicFeedbackCount_TV = null;
    target.session_TV = null;
    target.speaker_TV = null;
    target.topics_TV = null;
  }
}
