/*
 * Fills one session's detail screen with its date and time, venue, bookmark state, notes entry,
 * feedback entry and description, using the inherited selectedSession and the event held by the
 * application object. onCreateView must bind the views and read the current event before calling
 * initThings, because initThings reads the event's notes and sets the accent colour that
 * refreshFavourite later uses. The bookmark row toggles the stored bookmark through myApp and then
 * redraws by asking myApp again. The feedback row opens a dialog that is pre-filled from the
 * event's cached feedback, writes one record to Firebase, and on success appends that record to
 * the cache and stores the event back on the application.
 */
package com.alderen.shoutout.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.NoteListingActivity;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Feedback;
import com.alderen.shoutout.model.Note;
import com.alderen.shoutout.model.SessionHall;
import com.alderen.shoutout.util.AboutUtil;
import com.alderen.shoutout.util.CreateDialog;
import com.alderen.shoutout.util.DateFormatter;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionInfoFragment extends SessionDetailsParentFragment {


    @BindView(R.id.date_TV)                   TextView date_TV;
    @BindView(R.id.time_TV)                   TextView time_TV;

    @BindView(R.id.venueParent_LL)            LinearLayout venueParent_LL;
    @BindView(R.id.venue_LL)                  LinearLayout venue_LL;
    @BindView(R.id.venueDifferentWarning_TV)  TextView venueDifferentWarning_TV;
    @BindView(R.id.locationSpecific_TV)       TextView locationSpecific_TV;

    @BindView(R.id.descriptionLabel_TV)       TextView descriptionLabel_TV;
    @BindView(R.id.description_LL)            LinearLayout description_LL;

    @BindView(R.id.favourite_LL)              LinearLayout favourite_LL;
    @BindView(R.id.favourite_TV)              TextView favourite_TV;
    @BindView(R.id.favourite_IV)              ImageView favourite_IV;

    @BindView(R.id.feedback_LL)               LinearLayout feedback_LL;

    @BindView(R.id.notes_LL)                  LinearLayout notes_LL;
    @BindView(R.id.notes_IV)                  ImageView notes_IV;



    /**
     * Accent colour set in initThings and used to tint the notes and bookmark icons; it is 0 if
     * the theme attribute cannot be resolved, because getColor falls back to its default argument.
     */
    int colorAccent;
    /**
     * Notes of this session, filled only when the session allows notes; otherwise it stays null.
     */
    List<Note> notes;

    /**
     * Set at the start of onCreateView, before initThings runs, because initThings and every click
     * handler read it.
     */
    Event currentEvent;

    /**
     * Prefix for log messages from this fragment.
     */
    String className = "SessionInfoFragment      ";



    public SessionInfoFragment() {
    }



    /**
     * Must run after ButterKnife.bind and after currentEvent is set, because it touches notes_LL
     * and notes_IV and reads the event's notes; when notes are allowed it shows the notes row.
     */
    public void initThings(){
        TypedValue typedValue = new TypedValue();
        // A new TypedValue has data 0, so no style resource is named and colorAccent is read from
        // the activity's theme.
        TypedArray arr = activity.obtainStyledAttributes(typedValue.data, new int[]{ R.attr.colorAccent });
        colorAccent = arr.getColor(0, 0);
        // recycle hands the TypedArray back to the framework, so arr must not be used after this
        // line.
        arr.recycle();

        if(selectedSession.getAllowNotes()){
            notes_LL.setVisibility(View.VISIBLE);
            notes = currentEvent.getNotesOfSession(selectedSession.getId());
            // The accent tint marks a session that already has notes; an empty list keeps the
            // icon's default tint.
            if(!notes.isEmpty()) ImageViewCompat.setImageTintList(notes_IV, ColorStateList.valueOf(colorAccent));
        }
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }





    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the parent's onCreateView is not used; this fragment inflates and
        // returns its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_session_info, container, false);
        // Binding has to come before initThings and every later view access, or the view fields
        // are still null.
        ButterKnife.bind(this, view);

        currentEvent = myApp.getCurrentEvent();

        initThings();

        // The start is parsed once and formatted twice: the date line uses the long pattern, and
        // the time line uses "hh:mma", such as "09:30AM".
        Date sStartDate = DateFormatter.formatStringToDateEvent(selectedSession.getStartTime());
        String date = DateFormatter.formatDateToString(sStartDate, "MMMM dd(EEEE), yyyy");
        String sStartTime = DateFormatter.formatDateToString(sStartDate, "hh:mma");
        String time = sStartTime;

        // With an end time the line reads, for example, "09:30AM - 11:00AM"; without one it reads
        // "09:30AM Onwards".
        if(selectedSession.getEndTime() != null) {
            Date sEndDate = DateFormatter.formatStringToDateEvent(selectedSession.getEndTime());
            String sEndTime = DateFormatter.formatDateToString(sEndDate, "hh:mma");
            time = time + " - " + sEndTime;
        } else {
            time = time+ " Onwards";
        }

        date_TV.setText(date);
        time_TV.setText(time);


        // venue
        venueParent_LL.setVisibility(View.GONE);
        // place starts as the raw location, and the branches below may replace it.
        String place = selectedSession.getLocation();

        // For a different venue the warning is shown, and the address replaces the location only
        // when the location is null and an address exists.
        if(selectedSession.getHasDifferentVenue()){
            venueDifferentWarning_TV.setVisibility(View.VISIBLE);
            if(selectedSession.getLocation() == null && selectedSession.getLocationAddress() != null) {
                place = selectedSession.getLocationAddress();
            }
        } else {
            // Otherwise the location is used as a key into the event's session halls: a matching
            // key shows that hall's name, and any other value is shown as it is.
            Map<String, SessionHall> sessionHalls =  currentEvent.getSessionHalls();
            if(sessionHalls.containsKey(selectedSession.getLocation())) {
                place = sessionHalls.get(selectedSession.getLocation()).getName();
            } else {
                place = selectedSession.getLocation();
            }
        }

        // The venue section becomes visible only when a non-empty place was found; otherwise the
        // parent stays hidden and the inner row is hidden as well.
        if (place != null && place.length() > 0) {
            locationSpecific_TV.setText(place);
            venueParent_LL.setVisibility(View.VISIBLE);
            venue_LL.setVisibility(View.VISIBLE);
        } else {
            venue_LL.setVisibility(View.GONE);
        }



        // favourite
        favourite_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // myApp performs the toggle, and refreshFavourite then re-reads the stored state
                // instead of flipping the icon locally, so the screen shows what was saved.
                myApp.addOrRemoveFromFavourites(currentEvent.getId(), selectedSession.getId());
                refreshFavourite();
            }
        });
        // Draws the initial bookmark state; it relies on colorAccent, which initThings has already
        // set.
        refreshFavourite();



        // notes
        if(selectedSession.getAllowNotes()) {
            // The notes listing receives only the session id, under the "sessionId" extra.
            notes_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, NoteListingActivity.class);
                    intent.putExtra("sessionId", selectedSession.getId());
                    startActivity(intent);
                }
            });
        } else {
            // initThings shows this row only when notes are allowed, and here it is hidden
            // explicitly otherwise.
            notes_LL.setVisibility(View.GONE);
        }




        // feedback
        if(selectedSession.getAllowFeedback()) {
            feedback_LL.setVisibility(View.VISIBLE);
            feedback_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // pre-filling a dialog if feedback exists
                    View feedbackDialogView = inflater.inflate(R.layout.alertdialog_feedback, null, false);
                    final CheckBox anonymous_CB = (CheckBox) feedbackDialogView.findViewById(R.id.anonymous_CB);
                    final RatingBar ratingBar = (RatingBar) feedbackDialogView.findViewById(R.id.ratingBar);
                    final EditText feedback_ET = (EditText) feedbackDialogView.findViewById(R.id.feedback_ET);
                    Feedback feedback = null;
                    List<Feedback> feedbackList = currentEvent.getMyFeedback();
                    Log.i("ShoutOutBag", className+ "Feedback list size - "+ feedbackList.size());
                    // the last matching entry is the most recent one
                    for(Feedback f: feedbackList) {
                        // Entries without a session id are skipped, and the id is compared
                        // ignoring case.
                        if(f.getSessionId()!= null) {
                            if(f.getSessionId().equalsIgnoreCase(selectedSession.getId())) {
                                feedback = f;
                            }
                        }
                    }
                    // When no earlier feedback exists, the dialog opens with the box unchecked, no
                    // stars and empty text.
                    if(feedback != null) {
                        anonymous_CB.setChecked(feedback.getIsAnonymous());
                        ratingBar.setRating((float) feedback.getRating());
                        feedback_ET.setText(feedback.getFeedback());
                    }


                    // The poster's id, name and email are read when the dialog opens, not when
                    // Submit is pressed.
                    final String postedByUID = myApp.getLoggedInUser().getUid();
                    final String postedByName = myApp.getLoggedInUserProfile().getName();
                    final String postedByEmail = myApp.getLoggedInUser().getEmail();

                    final CreateDialog createDialog = new CreateDialog(activity);
                    AlertDialog.Builder alertDialogBuilder = createDialog.createAlertDialogBuilder(null, null, feedbackDialogView, false);
                    // A null listener means Cancel only closes the dialog.
                    createDialog.setNegativeButton(alertDialogBuilder, "Cancel", null);

                    // Copied into a final variable so the Submit listener can read which earlier
                    // record, if any, is being edited.
                    final Feedback finalFeedback = feedback;
                    createDialog.setPositiveButton(alertDialogBuilder, "Submit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The progress dialog is shown before the write starts and dismissed
                            // in the completion callback, whether the write succeeded or failed.
                            activity.setProgressDialog(createDialog.createProgressDialog("Saving", "Saving feedback", false, null));
                            activity.initProgDAndHandler();
                            activity.getProgressDialog().show();
                            dialog.dismiss();

                            // Built from the dialog's current controls, with the text trimmed, so
                            // an edited record fully replaces the old values.
                            final Feedback f = new Feedback(ratingBar.getRating(),
                                    feedback_ET.getText().toString().trim(), postedByUID, postedByName,
                                    postedByEmail, anonymous_CB.isChecked());

                            f.setSessionId(selectedSession.getId());


                            String feedbackKey;
                            // Reusing the earlier record's id writes to the same path and
                            // overwrites it; otherwise push() on the "/session" child generates a
                            // new unique key on the client without writing anything there.
                            if(finalFeedback != null) {
                                feedbackKey = finalFeedback.getId();
                                Log.i("ShoutOutBag", className+ "Feedback UPDATED - "+ feedbackKey);
                            }else {
                                feedbackKey = mDatabase.child("/session").push().getKey();
                                Log.i("ShoutOutBag", className+ "Feedback NEW");
                            }
                            f.setId(feedbackKey);


                            Map<String, Object> post = f.toMap();

                            Map<String, Object> childUpdates = new HashMap<>();
                            // The map holds a single path,
                            // EventUserData/<eventId>/Feedback2/session/<key>, and updateChildren
                            // replaces whatever value is stored there.
                            childUpdates.put("/EventUserData/" + currentEvent.getId() +"/Feedback2/session/"+ feedbackKey, post);


                            mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                                @Override
                                public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                                    activity.dismissProgDAndHandler();

                                    if(databaseError==null) {
                                        Log.i("ShoutOutBag", className+ "Feedback has been posted.");
                                        Toast.makeText(activity, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();

                                        // update the local copy
                                        currentEvent.getMyFeedback().add(f);
                                        // The new record is appended even when it updates an
                                        // existing id, so the cache can hold several entries for
                                        // one session; the pre-fill loop takes the last one, which
                                        // is the newest.
                                        myApp.setCurrentEvent(currentEvent, className);

                                    }else {
                                        // On failure the cached feedback list and the stored event
                                        // are left unchanged.
                                        Log.e("ShoutOutBag", className+ "Error while posting Feedback");
                                        Toast.makeText(activity, "Error while posting Feedback", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });


                        }
                    });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            });
        } else {
            feedback_LL.setVisibility(View.GONE);
        }






        // Description or About
        if(selectedSession.getAboutList().size() > 0) {
            AboutUtil aboutUtil = new AboutUtil(activity);
            // The session's about entries are inflated into description_LL, and the session id is
            // passed along with them.
            aboutUtil.inflateDescription(description_LL, selectedSession.getAboutList(), selectedSession.getId());
        } else {
            // With no about entries only the label is hidden; description_LL itself is left as it
            // is.
            descriptionLabel_TV.setVisibility(View.GONE);
        }



        return view;
    }





    /**
     * Asks myApp whether this event and session pair is bookmarked and redraws to match: a filled
     * star tinted with the accent colour, or an empty star with the tint cleared to null so it
     * shows untinted.
     */
    private void refreshFavourite(){
        if(myApp.containsBookmark(currentEvent.getId(), selectedSession.getId())) {

            favourite_IV.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.star_full));
            ImageViewCompat.setImageTintList(favourite_IV, ColorStateList.valueOf(colorAccent));
            favourite_TV.setText("Bookmarked");

        }else{

            favourite_IV.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.star_empty));
            ImageViewCompat.setImageTintList(favourite_IV, null);
            favourite_TV.setText("Bookmark");
        }

    }






}
