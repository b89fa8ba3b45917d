/*
 * Lists the polls of the current event, each row showing the title, the name of its session when
 * that session is found in the event, and the number of questions. For owners or speakers an
 * options icon opens a popup menu with Edit, which starts PollNewActivity for a result with the
 * poll id, and Release, offered only for unreleased polls, which passes the poll to PollDAO.
 * updateList swaps in a new list and redraws every row.
 */
package com.alderen.shoutout.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.PollNewActivity;
import com.alderen.shoutout.dao.PollDAO;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Poll;
import com.alderen.shoutout.model.Session;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class PollParentRVAdapter extends RecyclerView.Adapter<PollParentRVAdapter.MyViewHolder> {

    Context context;
    List<Poll> pollList;
    String className = "PollParentRVAdapter     ";
    MyApp myApp;
    /**
     * Fixed at construction, so every row takes the same branch for the menu icon and the icon
     * never needs resetting on rebind.
     */
    boolean isOwnerOrSpeaker;
    /**
     * Captured once; session names are looked up in this event, so polls of sessions not in it
     * show no session line.
     */
    Event currentEvent;
    /**
     * Root database reference, handed to each PollDAO created for a release.
     */
    DatabaseReference mDatabase;

    public PollParentRVAdapter(Context context, List<Poll> pollList, boolean isOwnerOrSpeaker) {
        this.context = context;
        this.pollList = pollList;
        myApp = (MyApp) context.getApplicationContext();
        this.isOwnerOrSpeaker = isOwnerOrSpeaker;
        currentEvent = myApp.getCurrentEvent();

        mDatabase = FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_poll_parent, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Poll poll = pollList.get(position);
        holder.title_TV.setText(poll.getTitle());
        // The session line is hidden when the poll has no session id or the id isn't found; both
        // else branches reset visibility for recycled rows.
        if (poll.getSessionId() != null) {
            Session eventSession = currentEvent.getSessionById(poll.getSessionId());
            if (eventSession != null) {
                holder.sessionName_TV.setText("Session: " + eventSession.getName());
                holder.sessionName_TV.setVisibility(View.VISIBLE);
            } else holder.sessionName_TV.setVisibility(View.GONE);
        } else holder.sessionName_TV.setVisibility(View.GONE);
        // Plain count plus text, e.g. three questions gives "3 questions" and one gives "1
        // questions"; getQuestions must not be null.
        holder.questionCount_TV.setText(poll.getQuestions().size() + " questions");

        if (isOwnerOrSpeaker) {
            holder.optionMenuIcon_TV.setOnClickListener(getOCL(poll));
        } else {
            holder.optionMenuIcon_TV.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a click listener bound to one poll; the menu is built on each click, so the Release
     * entry reflects the poll's released flag at that moment.
     */
    private View.OnClickListener getOCL(final Poll tempPoll) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(context, v);
                // Item ids 11 and 12 are what the switch below uses to choose between Edit and
                // Release.
                popupMenu.getMenu()
                        .add(Menu.NONE, 11, 0, "Edit");
                if (!tempPoll.getIsReleased())
                    popupMenu.getMenu()
                            .add(Menu.NONE, 12, 0, "Release");
                popupMenu.show();
                // Setting the listener after show still works, since item clicks only arrive
                // later.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case 11: {
                                Intent intent = new Intent(context, PollNewActivity.class);
                                // PollNewActivity must read the poll id under this same extra key;
                                // request code 63 comes back to the host activity's
                                // onActivityResult, and the cast requires context to be an
                                // Activity.
                                intent.putExtra("WERWE", tempPoll.getId());
                                ((Activity) context).startActivityForResult(intent, 63);
                                break;
                            }
                            case 12: {
                                // A new DAO is made per release, using the adapter's root
                                // reference.
                                PollDAO pollDAO = new PollDAO(context, mDatabase);
                                pollDAO.releasePoll(tempPoll);
                                break;
                            }
                        }
                        // Returns true for any item, so every click counts as handled, including
                        // ids the switch ignores.
                        return true;
                    }
                });
            }
        };
    }

    @Override
    public int getItemCount() {
        return pollList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_TV)
        TextView title_TV;

        @BindView(R.id.sessionName_TV)
        TextView sessionName_TV;

        @BindView(R.id.questionCount_TV)
        TextView questionCount_TV;

        @BindView(R.id.optionMenuIcon_TV)
        TextView optionMenuIcon_TV;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the given list itself rather than a copy and rebinds all rows, since no finer change
     * notice is given.
     */
    public void updateList(List<Poll> newPollList) {
        this.pollList = newPollList;
        notifyDataSetChanged();
    }
}
