/*
 * Shows a list of checkboxes, one per filter label, optionally with an icon at each label's start.
 * selectedData holds one flag per label at the same index as data and, when given, the drawables.
 * Checkbox taps write their state back into that list. clearSelection replaces the flags with all
 * false values, and getSelectedList hands the live list to callers.
 */
package com.alderen.shoutout.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.R;

import java.util.ArrayList;
import java.util.Collections;

public  class SessionFilterAdapter extends RecyclerView.Adapter<SessionFilterAdapter.ViewHolder> {

    private final ArrayList<String> data;
    /**
     * Must have at least as many entries as data, or binding a row throws. clearSelection replaces
     * this list, so a reference taken earlier from getSelectedList stops tracking later taps.
     */
    private ArrayList<Boolean> selectedData;
    /**
     * Stays null with the two-argument constructor, and rows then show no icon.
     */
    private ArrayList<Drawable> drawable;


    // data is passed into the constructor
    public SessionFilterAdapter(ArrayList<String> data, ArrayList<Boolean> selected) {
        this.data = data;
        this.selectedData = selected;
    }
    // data is passed into the constructor
    public SessionFilterAdapter(ArrayList<String> data, ArrayList<Boolean> selected, ArrayList<Drawable> drawables) {
        this.data = data;
        this.selectedData = selected;
        this.drawable = drawables;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.filter_item_view, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the CheckBox in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(data.get(position), this.selectedData.get(position),position);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return data.size();
    }

    public void clearSelection() {
        selectedData = new ArrayList<>();
        // One false per label. For example, three labels give [false, false, false].
        selectedData.addAll(Collections.<Boolean>nCopies(data.size(), false));
        notifyDataSetChanged();
    }

    public ArrayList<Boolean> getSelectedList() {
        // Returns the list itself rather than a copy, so later taps change what the caller holds.
        return selectedData;
    }

    // stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder  {
        private final CheckBox checkBox;
        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            checkBox.setOnClickListener(v -> {
                // The tapped state is stored by adapter position, so rebinding after a scroll
                // restores the same check state.
                selectedData.set(getBindingAdapterPosition(), checkBox.isChecked());
            });
        }

        public void setData(String text, boolean selected, int position) {
            checkBox.setText(text);
            checkBox.setChecked(selected);
            // Both branches set the drawable, so a recycled checkbox never keeps an icon from the
            // row it showed before.
            if (drawable != null) {
                checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable.get(position),null,null,null);
            } else {

                checkBox.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        }

    }





}
