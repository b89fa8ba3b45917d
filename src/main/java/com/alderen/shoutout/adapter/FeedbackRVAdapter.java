/*
 * Lists feedback entries in a RecyclerView, inflating element_feedback for each row and filling in
 * the poster's name, the rating and the comment text. onBindViewHolder sets every view's text and
 * visibility for each position, because holders are reused across rows. For anonymous entries the
 * name text is still built, but its view is hidden.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Feedback;

import java.util.List;

public class FeedbackRVAdapter extends RecyclerView.Adapter<FeedbackRVAdapter.MyViewHolder> {
    Context context;
    MyApp myApp;
    int colorAccent;
    private List<Feedback> feedbackList;
    String className = "FeedbackRVAdapter     ";

    public FeedbackRVAdapter(Context context, List<Feedback> feedbackList) {
        this.context = context;
        this.feedbackList = feedbackList;
        myApp = (MyApp) context.getApplicationContext();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.element_feedback, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Feedback feedback = feedbackList.get(position);
        // Escape the poster's name so it cannot inject markup into the HTML text
        holder.name_TV.setText(Html.fromHtml("By <b>" + TextUtils.htmlEncode(String.valueOf(feedback.getPostedByName())) + "</b>"));
        // A rating of 4, for example, shows as "Rating: 4".
        holder.rating_TV.setText("Rating: " + String.valueOf(feedback.getRating()));
        holder.feedback_TV.setText(feedback.getFeedback());
        if (feedback.getIsAnonymous()) {
            holder.name_TV.setVisibility(View.GONE);
        } else {
            holder.name_TV.setVisibility(View.VISIBLE);
        }
        // Only null or exactly empty text is hidden, so feedback with just a rating leaves no
        // blank line. Whitespace-only text still counts as present and is shown.
        if (feedback.getFeedback() == null || feedback.getFeedback().length() < 1) {
            holder.feedback_TV.setVisibility(View.GONE);
        } else {
            holder.feedback_TV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() { return feedbackList.size(); }

    /**
     * Holds the row's three text views, found once by ButterKnife when the holder is built.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_TV)
        TextView name_TV;
        @BindView(R.id.feedback_TV)
        TextView feedback_TV;
        @BindView(R.id.rating_TV)
        TextView rating_TV;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
