/*
 * Shows the options of a poll question as checkable rows and keeps each option's checked state on
 * the PollOption objects, so the caller reads answers from the same list it passed in.
 * optionsSelected holds ids of options answered before, and each of them is checked once when its
 * row is first bound. If restrictOverwrite is set and any earlier answer exists, every holder
 * disables its checkbox and text and gets no click listener, so the answer stays fixed. Otherwise
 * a tap on a row's layout flips the option and copies the result into the checkbox.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.PollOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PollOptionsRVAdapter extends RecyclerView.Adapter<PollOptionsRVAdapter.MyViewHolder> {

    Context context;
    List<PollOption> pollOptions;
    String className = "PollOptionsRVAdapter      ";
    boolean restrictOverwrite;
    MyApp myApp;
    /**
     * Ids of options answered before; a null argument becomes an empty list so contains and
     * disjoint checks need no null test.
     */
    List<String> optionsSelected;
    private final Set<String> seededIds = new HashSet<>();

    public PollOptionsRVAdapter(Context context, List<PollOption> pollOptions, List<String> optionsSelected, boolean restrictOverwrite) {
        this.context = context;
        this.pollOptions = pollOptions;
        this.optionsSelected = optionsSelected == null ? new ArrayList<>() : optionsSelected;
        this.restrictOverwrite = restrictOverwrite;
        myApp = (MyApp) context.getApplicationContext();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_poll_option, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PollOption option = pollOptions.get(position);
        holder.options_TV.setText(option.getOption());

        // This only ever sets checked. An id in optionsSelected is checked the first time its row
        // is bound; later binds keep the user's choice.
        if (optionsSelected.contains(option.getId()) && seededIds.add(option.getId()))
            option.setChecked(true);

        // The checkbox is always taken from the model, so a recycled holder shows this option's
        // state, not the previous row's.
        holder.options_CB.setChecked(pollOptions.get(position).isChecked());
        holder.options_CB.setTag(option.getId());

        // When the answer is locked no listener is attached, so a tap does nothing; otherwise each
        // bind attaches a new listener for this position.
        if(!holder.isAnswerAvailable || !restrictOverwrite){
            holder.options_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the model first and then mirrors it, e.g. an unchecked option becomes
                    // checked and its checkbox is ticked.
                    pollOptions.get(position).setChecked(!pollOptions.get(position).isChecked());
                    holder.options_CB.setChecked(pollOptions.get(position).isChecked());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return pollOptions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.options_LL)
        LinearLayout options_LL;

        @BindView(R.id.options_CB)
        CheckBox options_CB;

        @BindView(R.id.options_TV)
        TextView options_TV;

        boolean isAnswerAvailable;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Collects the ids of all options in this adapter to compare against the earlier
            // answers.
            List<String> optionsIdList = new ArrayList<>();
            for (int i = 0; i < pollOptions.size(); i++)
                optionsIdList.add(pollOptions.get(i).getId());

            // True when any earlier answer id matches any option here, e.g. selected ["b"] against
            // options a, b, c; the result doesn't depend on the row, so all holders agree.
            isAnswerAvailable = !(Collections.disjoint(optionsSelected, optionsIdList));

            // Disabled once at creation, since the lock condition is fixed for the adapter's
            // lists.
            if(isAnswerAvailable && restrictOverwrite){
                options_CB.setEnabled(false);
                options_TV.setEnabled(false);
            }
        }
    }
}
