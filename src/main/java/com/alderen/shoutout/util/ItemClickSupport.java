/*
 * Keeps one ItemClickSupport per RecyclerView. Creating it hooks every row, both those already
 * attached and later ones, to one shared click listener. That listener maps the tapped view to its
 * adapter position and forwards the tap to whichever OnItemClickListener is currently set.
 */
package com.alderen.shoutout.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Turns taps on a RecyclerView's rows into onItemClicked(recyclerView, position, view). One
 * support per RecyclerView: a later addTo returns it, so the last listener set is the one called.
 */
public class ItemClickSupport {
    /**
     * Weak keys let an entry drop once its RecyclerView is otherwise unreachable.
     */
    private static final Map<RecyclerView, ItemClickSupport> SUPPORTS = new WeakHashMap<>();

    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerView recyclerView = (RecyclerView) v.getParent();
            int position = recyclerView.getChildAdapterPosition(v);
            // A tap is dropped while no listener is set, or when the row reports NO_POSITION, as a
            // row being removed does.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Rows already on screen never fire the attach callback, so they get the listener here.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(onClickListener);
        }
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        ItemClickSupport support = SUPPORTS.get(recyclerView);
        if (support == null) {
            support = new ItemClickSupport(recyclerView);
            SUPPORTS.put(recyclerView, support);
        }
        return support;
    }

    /**
     * Returns this so that addTo(rv).setOnItemClickListener(...) chains. Passing null stops
     * forwarding but leaves the rows hooked.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
