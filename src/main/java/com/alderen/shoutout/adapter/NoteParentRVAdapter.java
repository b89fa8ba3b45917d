/*
 * Shows notes in a RecyclerView, one row per note, with its session heading, text, author line,
 * like and comment counts, and an expandable list of comments drawn inline. The constructor reads
 * the logged-in profile and the current event from the application object once, so rows use those
 * values as they were when the adapter was built. Row taps do one of three things: send a like
 * through NoteDAO after an internet check, start the comment or edit screen for a result, or
 * toggle a note's comment visibility and redraw every row. updateList replaces the backing list
 * wholesale.
 */
package com.alderen.shoutout.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.DaddyActivity;
import com.alderen.shoutout.activity.NoteCommentActivity;
import com.alderen.shoutout.activity.NoteCreateActivity;
import com.alderen.shoutout.dao.NoteDAO;
import com.alderen.shoutout.enums.Roles;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Note;
import com.alderen.shoutout.model.NoteComment;
import com.alderen.shoutout.model.Profile;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.InternetCheck;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class NoteParentRVAdapter extends RecyclerView.Adapter<NoteParentRVAdapter.MyViewHolder> {

    String className = "NoteParentRVAdapter     ";
    Context context;
    MyApp myApp;
    List<Note> noteList;
    Event currentEvent;
    Profile loginUser;
    DatabaseReference
            mDatabase;
    NoteDAO noteDAO;
    /**
     * Accent color used to tint the like icon when the logged-in user has liked a note.
     */
    int colorAccent;

    public NoteParentRVAdapter(Context context, List<Note> noteList) {
        this.context = context;
        this.noteList = noteList;
        myApp = (MyApp) this.context.getApplicationContext();
        loginUser = myApp.getLoggedInUserProfile();
        currentEvent = myApp.getCurrentEvent();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // NoteDAO shares the same root database reference held in mDatabase; likes are sent
        // through it.
        noteDAO = new NoteDAO(context, mDatabase);
        // Index 0 of the returned array corresponds to colorAccent, the only requested attribute,
        // and falls back to 0 if the theme lacks it. recycle() must follow the read, returning the
        // array to the framework.
        TypedArray arr = context.obtainStyledAttributes(new TypedValue().data, new int[]{R.attr.colorAccent});
        colorAccent = arr.getColor(0, 0);
        arr.recycle();
        // Kept for the inline comment rows built in onBindViewHolder; the row layouts themselves
        // are inflated with the parent's inflater in onCreateViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int p2) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.element_note_parent, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        Note tempNote = noteList.get(position);

        // A note without a session id gets no heading. Otherwise the session name comes from the
        // event cached at construction, so the id has to exist in that event.
        if (tempNote.getSessionId() == null) {
            holder.heading_TV.setText("");
            holder.layout_heading_TV.setVisibility(View.GONE);
        } else {
            Session tempSession = currentEvent.getSessionById(tempNote.getSessionId());
            holder.heading_TV.setText(tempSession.getName());
            holder.layout_heading_TV.setVisibility(View.VISIBLE);
        }

        holder.details_TV.setText(tempNote.getNote());

        // The logged-in user's own notes always show the author name. Other notes show it only
        // when getShowMyName is true; otherwise the text is empty.
        String authorName;
        if (tempNote.getFromEmail().equals(loginUser.getEmail())) {
            authorName = "Author: " + tempNote.getFromName();
        } else if (tempNote.getShowMyName()) {
            authorName = "Author: " + tempNote.getFromName();
        } else {
            authorName = "";
        }

        holder.authorName_TV.setText(authorName);
        if (holder.authorName_TV.getText() != null && holder.authorName_TV.getText() != "") {
            holder.authorName_TV.setVisibility(View.VISIBLE);
        } else {
            holder.authorName_TV.setVisibility(View.GONE);
        }

        // Singular only for exactly one: 1 gives "1 like", 0 gives "0 likes", 3 gives "3 likes".
        int likeSize = tempNote.getLikesCount();
        if (likeSize == 1) {
            holder.likeCount_TV.setText("1 like");
        } else {
            holder.likeCount_TV.setText(likeSize + " likes");
        }

        // Same pluralisation for comments. The zero branch writes "0 comments", the same text the
        // general branch would produce.
        int commentSize = tempNote.getNoteComment().size();
        if (commentSize > 0) {
            if (commentSize == 1) {
                holder.commentCount_TV.setText("1 comment");
            } else {
                holder.commentCount_TV.setText(commentSize + " comments");
            }
        } else {
            holder.commentCount_TV.setText("0 comments");
        }

        // Only the note's author sees the options icon, which opens the edit screen below.
        if (!tempNote.getFromEmail().equals(loginUser.getEmail())) {
            holder.optionMenuIcon_TV.setVisibility(View.GONE);
        } else {
            holder.optionMenuIcon_TV.setVisibility(View.VISIBLE);
        }

        // The tint shows whether the logged-in user's uid is a key in the note's likedBy map.
        // Compound drawable tinting needs API 23 (M), so older devices skip tinting in both cases.
        if (tempNote.getLikedBy().containsKey(myApp.getLoggedInUser().getUid())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.likeNote_TV.setCompoundDrawableTintList(ColorStateList
                        .valueOf(colorAccent));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.likeNote_TV.setCompoundDrawableTintList(ColorStateList
                        .valueOf(ContextCompat.getColor(context, R.color.default_icon_color)));
            }
        }

        // The like is sent only when InternetCheck reports a connection. The result is also passed
        // to the hosting activity, so the context must be a DaddyActivity or the cast throws.
        holder.likeNote_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("ShoutOutBag", className + " like click" + tempNote.getId());
                new InternetCheck(internet -> {
                    DaddyActivity activity = (DaddyActivity) NoteParentRVAdapter.this.context;
                    activity.hasInternet(internet);
                    if (!internet) {
                        Log.e("ShoutOutBag", className + "Internet NOT available");
                    } else {
                        // Only the note id is passed; this adapter changes no count or tint itself
                        // at this point.
                        noteDAO.likeNote(tempNote.getId());
                    }
                });
            }
        });

        // Opens the comment screen with request code 66, which the activity's result handler can
        // tell apart from the edit request. The context must be an Activity for
        // startActivityForResult.
        holder.comment_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("ShoutOutBag", className + " Comment click" + tempNote.getId());
                Intent i = new Intent(context, NoteCommentActivity.class);
                // Reads the note again from noteList at the bound position, so after updateList
                // this is whatever note now sits at that index.
                Note tempNote = noteList.get(position);
                i.putExtra("noteId", tempNote.getId());
                ((Activity) NoteParentRVAdapter.this.context).startActivityForResult(i, 66);
            }
        });

        // Tapping the row toggles the inline comment list, but only for notes that have comments;
        // otherwise a toast is shown. The flag is stored on the Note object, so it survives
        // rebinding and recycling. notifyDataSetChanged redraws every row to apply it.
        holder.elementNote_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("ShoutOutBag", className + " elementNote_LL   click      " + position);
                Note tempNote = noteList.get(position);
                if (tempNote.getNoteComment().size() > 0) {
                    tempNote.setCommentVisible(!tempNote.getIsCommentVisible());
                    noteList.set(position, tempNote);
                    NoteParentRVAdapter.this.notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "No Comment has been posted", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The edit screen receives the note id under "editNoteId" and uses request code 65.
        holder.optionMenuIcon_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("ShoutOutBag", className + " optionMenuIcon_TV   click      " + position);
                Note tempNote = noteList.get(position);
                Intent i = new Intent(context, NoteCreateActivity.class);
                i.putExtra("editNoteId", tempNote.getId());
                ((Activity) NoteParentRVAdapter.this.context).startActivityForResult(i, 65);
            }
        });

        // Inline comments are rebuilt on every bind. removeAllViews must come first because a
        // recycled holder still contains the previous note's comment views.
        if (tempNote.getIsCommentVisible()) {
            holder.comment_LL.setVisibility(View.VISIBLE);
            holder.comment_LL.removeAllViews();

            for (int j = 0; j < tempNote.getNoteComment().size(); j++) {
                NoteComment note = tempNote.getNoteComment().get(j);
                // Inflated with no parent, so the root's layout attributes are not applied;
                // addView then gives it the container's default params.
                View view = inflater.inflate(R.layout.element_question_answer, null);
                TextView temp;
                temp = (TextView) view.findViewById(R.id.name_TV);
                temp.setText(note.getCommentByName());

                temp = (TextView) view.findViewById(R.id.role_TV);
                // Event owners are labelled "(Organizer)" whatever their stored role. Owners are
                // read from the application's current event at bind time, not from the event
                // cached in the constructor.
                if (myApp.getCurrentEvent().getOwner().contains(note.getCommentByEmail())) {
                    temp.setText("(Organizer)");
                    temp.setVisibility(View.VISIBLE);
                } else {
                    // Any exception while reading the role leaves role null, so no label text is
                    // set. Attendees get no label either.
                    Roles role = null;
                    try {
                        role = note.getCommentByRole();
                    } catch (Exception e) {
                    }
                    if (role != null && role != Roles.ATTENDEE) {
                        temp.setText("(" + role.getText() + ")");
                        temp.setVisibility(View.VISIBLE);
                    }
                }

                temp = (TextView) view.findViewById(R.id.answer_TV);
                temp.setText(note.getNoteComment());

                holder.comment_LL.addView(view);
            }
        } else {
            holder.comment_LL.setVisibility(View.GONE);
        }
    }

    /**
     * Assigned in the constructor and used only for the inline comment rows.
     */
    LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    /**
     * Takes the caller's list itself as the backing list rather than copying its contents, then
     * redraws every row.
     */
    public void updateList(List<Note> updateList) {
        noteList = updateList;
        notifyDataSetChanged();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.elementNote_LL)
        LinearLayout elementNote_LL;

        @BindView(R.id.heading_TV)
        TextView heading_TV;

        @BindView(R.id.layout_heading_TV)
        LinearLayout layout_heading_TV;

        @BindView(R.id.layout_authorName_TV)
        LinearLayout layout_authorName_TV;

        @BindView(R.id.details_TV)
        TextView details_TV;

        @BindView(R.id.authorName_TV)
        TextView authorName_TV;

        @BindView(R.id.likeCount_TV)
        TextView likeCount_TV;

        @BindView(R.id.commentCount_TV)
        TextView commentCount_TV;

        @BindView(R.id.likeNote_TV)
        TextView likeNote_TV;

        @BindView(R.id.comment_TV)
        TextView comment_TV;

        @BindView(R.id.optionMenuIcon_TV)
        TextView optionMenuIcon_TV;

        @BindView(R.id.comment_LL)
        LinearLayout comment_LL;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
