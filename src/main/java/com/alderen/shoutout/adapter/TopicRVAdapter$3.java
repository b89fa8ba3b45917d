/*
 * A click listener that keeps a TopicRVAdapter reference; its onClick takes no action.
 */
package com.alderen.shoutout.adapter;

import android.view.View;

class TopicRVAdapter$3 implements View.OnClickListener {
    TopicRVAdapter$3(TopicRVAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {

    }

    final TopicRVAdapter adapter;
}
