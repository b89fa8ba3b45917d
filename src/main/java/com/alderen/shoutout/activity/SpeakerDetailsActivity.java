/*
 * Shows one speaker of the current event: a blurred backdrop and a round profile picture, the
 * name, designation, organization, visible contact details, about text, the sessions the speaker
 * takes part in, a favourite star with a chair sub-favourite, and an optional feedback dialog.
 * onCreate binds the views with ButterKnife, then initThings resolves the speaker from the
 * "speakerId" extra, and initView and initListeners fill the screen. That order matters because
 * both later steps read selectedSpeaker and disableSpeakerSessions. Favourite state lives in myApp
 * bookmarks keyed by event id, and refreshFavourite redraws the star from it after each toggle.
 * Feedback is written to the Firebase database and, on success, appended to the event's in-memory
 * feedback list.
 */
package com.alderen.shoutout.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.SessionRVAdapter;
import com.alderen.shoutout.dialogs.ProfileImageDialog;
import com.alderen.shoutout.model.Feedback;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.Speaker;
import com.alderen.shoutout.util.AboutUtil;
import com.alderen.shoutout.util.CMUtil;
import com.alderen.shoutout.util.ImageViewUtil;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.alderen.shoutout.util.RandomUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakerDetailsActivity extends DaddyActivity {

    /**
     * Prefix for every log message; the trailing spaces separate it from the message text that
     * follows.
     */
    String className = "SpeakerDetailsActivity      ";

    /**
     * Blur strength passed to ImageViewUtil.blurImage for the backdrop copy of the profile
     * picture.
     */
    private static float BLUR_INDEX = 40;

    @BindView(R.id.profileImage_IV) ImageView profileImage_IV;
    @BindView(R.id.profileImage_CIV) CircleImageView profileImage_CIV;
    @BindView(R.id.name_TV) TextView name_TV;
    @BindView(R.id.organization_TV) TextView organization_TV;
    @BindView(R.id.designation_TV) TextView designation_TV;
    @BindView(R.id.email_TV) TextView email_TV;
    @BindView(R.id.email_LL) LinearLayout email_LL;
    @BindView(R.id.phone_TV) TextView phone_TV;
    @BindView(R.id.phone_LL) LinearLayout phone_LL;
    @BindView(R.id.aboutParent_LL) LinearLayout aboutParent_LL;
    TextView about_TV;
    @BindView(R.id.about_LL) LinearLayout about_LL;
    @BindView(R.id.session_LL) LinearLayout session_LL;
    @BindView(R.id.sessions_RV) RecyclerView sessions_RV;
    @BindView(R.id.favourite_LL) LinearLayout favourite_LL;
    @BindView(R.id.favourite_IV) ImageView favourite_IV;
    @BindView(R.id.favChair_CB) CheckBox favChair_CB;
    @BindView(R.id.facebook) Button facebook;
    @BindView(R.id.feedback_LL) LinearLayout feedback_LL;

    /**
     * Read from the event prefs in initThings; when true the sessions block is hidden even if the
     * speaker has sessions.
     */
    boolean disableSpeakerSessions;
    /**
     * Facebook URL of the speaker, kept for onFacebook.
     */
    String fbUrl;

    Speaker selectedSpeaker;
    /**
     * Sessions in which the speaker holds any role. The adapter is given this same list after
     * sorting, so a RecyclerView position in the click listener indexes the session that row
     * shows.
     */
    List<Session> speakerSessionList;

    Intent previousIntent;

    @Override
    public void initThings() {
        super.initThings();

        // Everything later reads selectedSpeaker, so this lookup must run before initView and
        // initListeners.
        previousIntent = getIntent();
        String speakerId = previousIntent.getStringExtra("speakerId");
        selectedSpeaker = currentEvent.getSpeakerById(speakerId);
        Log.i("ShoutOutBag", className + "speakerId :   " + speakerId);

        disableSpeakerSessions = currentEvent.getPrefs().getDisableFeatures().isDisableSpeakerSessions();
    }

    public void initView() {
        super.initView();

        // render profile pic
        new CMUtil(myApp, SpeakerDetailsActivity.this).renderImageFromCMId(selectedSpeaker.getFileCMId(), profileImage_IV);
        // The same image is rendered twice, once into the full-width view that is blurred and once
        // into the round view. Only this second result decides whether tapping the round view
        // opens the larger image dialog.
        boolean imageRendered = new CMUtil(myApp, SpeakerDetailsActivity.this).renderImageFromCMId(selectedSpeaker.getFileCMId(), profileImage_CIV);
        profileImage_CIV.setOnClickListener(listener -> {
            if (imageRendered) {
                ProfileImageDialog pid = new ProfileImageDialog(SpeakerDetailsActivity.this, selectedSpeaker.getFileCMId());
                pid.show();
            }
        });

        // Runs on profileImage_IV after the render call above.
        new ImageViewUtil(SpeakerDetailsActivity.this).blurImage(profileImage_IV, BLUR_INDEX);

        // sessions
        speakerSessionList = new ArrayList<>();
        // A session is kept if the speaker id appears in any of its eight role lists: speaker,
        // chairperson, panelist, moderator, coordinator or one of the three alternate speaker
        // lists. Because the checks are joined by ||, each session is added at most once even when
        // the speaker holds several roles in it.
        for (Session session : currentEvent.getSessionList()) {
            if (session.getSpeakerList().contains(selectedSpeaker.getId())
                    || session.getChairpersonList().contains(selectedSpeaker.getId())
                    || session.getPanelistList().contains(selectedSpeaker.getId())
                    || session.getModeratorList().contains(selectedSpeaker.getId())
                    || session.getCoordinatorList().contains(selectedSpeaker.getId())
                    || session.getAlternateSpeaker1List().contains(selectedSpeaker.getId())
                    || session.getAlternateSpeaker2List().contains(selectedSpeaker.getId())
                    || session.getAlternateSpeaker3List().contains(selectedSpeaker.getId())) {
                speakerSessionList.add(session);
            }
        }

        // Sorting uses Session's natural ordering. With sessions disabled or none found, the whole
        // sessions block is hidden instead.
        if (!disableSpeakerSessions && speakerSessionList.size() >= 1) {
            Collections.sort(speakerSessionList);
            SessionRVAdapter adapter = new SessionRVAdapter(SpeakerDetailsActivity.this, speakerSessionList, true, selectedSpeaker.getId());
            sessions_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(SpeakerDetailsActivity.this));
            sessions_RV.setAdapter(adapter);

            // A missing extra counts as true. The session screen opened below receives the flag as
            // false.
            if (previousIntent.getBooleanExtra("allowNestedClicks", true)) {
                // --- Recycler View click event
                ItemClickSupport.addTo(sessions_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        Log.i("ShoutOutBag", className + "   position : " + position);
                        Session session = speakerSessionList.get(position);

                        // Sessions without a details screen ignore the tap.
                        if (session.getHasDetailsScreen()) {
                            nextIntent = new Intent(SpeakerDetailsActivity.this, SessionDetailsTabActivity.class);
                            nextIntent.putExtra("sessionId", session.getId());
                            nextIntent.putExtra("allowNestedClicks", false);
                            startActivity(nextIntent);
                        }
                    }
                });
            }
        } else {
            session_LL.setVisibility(View.GONE);
        }

        String nameFinal = selectedSpeaker.getNameFinal();
        name_TV.setText(nameFinal);

        fbUrl = selectedSpeaker.getFacebook();
        // The button shows only for a non-empty URL, and onFacebook relies on that.
        if (fbUrl == null || fbUrl.isEmpty()) {
            facebook.setVisibility(View.GONE);
        }

        boolean isNewEmailPresent = false;
        boolean isNewPhonePresent = false;

        // Email shows only when it is non-null and marked visible. The two flags end up true when
        // their item is not shown, and the check after the phone block uses them to hide the whole
        // info section when both are true.
        if (selectedSpeaker.getEmail() != null && selectedSpeaker.getIsEmailVisible()) {
            email_TV.setText(selectedSpeaker.getEmail());
            email_LL.setVisibility(View.VISIBLE);
            isNewEmailPresent = false;
        } else {
            isNewEmailPresent = true;
        }
        if (selectedSpeaker.getIsPhoneNumberVisible() && selectedSpeaker.getPhoneNo() != null) {
            phone_TV.setText(selectedSpeaker.getPhoneNo());
            phone_LL.setVisibility(View.VISIBLE);
            isNewPhonePresent = false;

            // A one-item list, because RandomUtil.call takes a list of numbers together with a
            // popup menu anchored at the tapped row.
            List<String> phoneNos = new ArrayList<>();
            phoneNos.add(selectedSpeaker.getPhoneNo());

            phone_LL.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(SpeakerDetailsActivity.this, v);
                    new RandomUtil(SpeakerDetailsActivity.this).call(phoneNos, popup);
                }
            });
        } else {
            isNewPhonePresent = true;
        }

        // hide the contact section when neither email nor phone is shown
        if (isNewEmailPresent && isNewPhonePresent) {
            LinearLayout info_LL = (LinearLayout) findViewById(R.id.info_LL);
            info_LL.setVisibility(View.GONE);
        }

        // Designation and organization become visible only when set; otherwise they stay as the
        // layout defines them.
        if (selectedSpeaker.getDesignation() != null) {
            designation_TV.setText(selectedSpeaker.getDesignation());
            designation_TV.setVisibility(View.VISIBLE);
        }

        if (selectedSpeaker.getOrganization() != null) {
            organization_TV.setText(selectedSpeaker.getOrganization());
            organization_TV.setVisibility(View.VISIBLE);
        }

        // A null or empty about list hides the parent section, not just the inner container.
        if (selectedSpeaker.getAboutList() != null && selectedSpeaker.getAboutList().size() > 0) {
            AboutUtil aboutUtil = new AboutUtil(SpeakerDetailsActivity.this);
            aboutUtil.inflateDescription(about_LL, selectedSpeaker.getAboutList(), null);
        } else {
            aboutParent_LL.setVisibility(View.GONE);
        }

        // FAVOURITES
        favourite_LL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Toggles the speaker's bookmark for the current event, then redraws the star so
                // it matches the stored state.
                myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(), selectedSpeaker.getId());
                refreshFavourite();
            }
        });

        // Draws the initial star state when the screen opens.
        refreshFavourite();
    }

    /**
     * Redraws the favourite controls from myApp bookmarks. When the speaker id is bookmarked for
     * the current event, the star is filled and tinted with the theme accent and the chair
     * checkbox appears. Otherwise the star is outlined and untinted and the checkbox is hidden.
     * The checkbox stores its own bookmark under the key "chair" + speaker id, separate from the
     * speaker bookmark.
     */
    private void refreshFavourite() {

        if (myApp.containsBookmark(myApp.getCurrentEvent().getId(), selectedSpeaker.getId())) {
            // Set Color

            // get active color from theme
            TypedValue typedValue = new TypedValue();
            // Reads colorAccent from the theme and recycles the typed array right after; getColor
            // returns the default 0 if the attribute is not found.
            TypedArray a = obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
            colorAccent = a.getColor(0, 0);
            a.recycle();

            favourite_IV.setImageDrawable(ContextCompat.getDrawable(SpeakerDetailsActivity.this, R.drawable.ic_star_rate_black_18dp));
            ImageViewCompat.setImageTintList(favourite_IV, ColorStateList.valueOf(colorAccent));

            // sub favourite
            favChair_CB.setVisibility(View.VISIBLE);
            // On the first draw setChecked runs before any listener is attached, so restoring the
            // saved state does not fire a toggle. The listener flips the chair bookmark on every
            // change regardless of isChecked, which keeps the bookmark in step with the box as
            // long as each change comes from one click.
            favChair_CB.setChecked(myApp.containsBookmark(myApp.getCurrentEvent().getId(), "chair" + selectedSpeaker.getId()));
            favChair_CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(), "chair" + selectedSpeaker.getId());
                }
            });
        } else {
            // Remove Color
            favourite_IV.setImageDrawable(ContextCompat.getDrawable(SpeakerDetailsActivity.this, R.drawable.ic_star_border_black_48dp));
            ImageViewCompat.setImageTintList(favourite_IV, null);

            // sub favourite
            favChair_CB.setVisibility(View.GONE);
        }
    }

    private void findThings() {
    }

    /**
     * Parses fbUrl and hands it to any app that can view it. startActivity throws
     * ActivityNotFoundException if no installed app handles the intent.
     */
    public void onFacebook(View v) {
        Uri webpage = Uri.parse(this.fbUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    /**
     * Shows and wires the feedback row only when the event prefs allow speaker feedback; otherwise
     * the row is hidden.
     */
    private void initListeners() {

        if (currentEvent.getPrefs().getSession().getAllowSpeakerFeedback()) {
            feedback_LL.setVisibility(View.VISIBLE);
            feedback_LL.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    final View alertDialogView = inflater.inflate(R.layout.alertdialog_feedback, null, false);
                    final CheckBox anonymous_CB = (CheckBox) alertDialogView.findViewById(R.id.anonymous_CB);
                    final RatingBar ratingBar = (RatingBar) alertDialogView.findViewById(R.id.ratingBar);
                    final EditText feedback_ET = (EditText) alertDialogView.findViewById(R.id.feedback_ET);

                    // Ids are compared case-insensitively. If several stored feedbacks match, the
                    // loop keeps the last one because it does not stop at the first match.
                    List<Feedback> myFeedbacks = currentEvent.getMyFeedback();
                    Log.i("ShoutOutBag", className + "Feedback list size - " + myFeedbacks.size());
                    Feedback selectedSpeakerMyFeedback = null;
                    for (Feedback aFeedback : myFeedbacks) {
                        if (aFeedback.getSpeakerId() != null &&
                                aFeedback.getSpeakerId().equalsIgnoreCase(selectedSpeaker.getId())) {
                            // feedback for this speaker already exists
                            selectedSpeakerMyFeedback = aFeedback;
                        }
                    }
                    // Prefills the dialog with the earlier answer so that submitting edits it
                    // rather than starting blank.
                    if (selectedSpeakerMyFeedback != null) {
                        anonymous_CB.setChecked(selectedSpeakerMyFeedback.getIsAnonymous());
                        ratingBar.setRating((float) selectedSpeakerMyFeedback.getRating());
                        feedback_ET.setText(selectedSpeakerMyFeedback.getFeedback());
                    }

                    // The poster identity is captured when the dialog opens, not when Submit is
                    // pressed.
                    final String postedByUID = myApp.getLoggedInUser().getUid();
                    final String postedByName = myApp.getLoggedInUserProfile().getName();
                    final String postedByEmail = myApp.getLoggedInUser().getEmail();
                    AlertDialog.Builder alertBuilder = createDialog.createAlertDialogBuilder(null, null, alertDialogView, false);
                    createDialog.setNegativeButton(alertBuilder, "Cancel", null);

                    // A final copy so the Submit listener's inner class can read it.
                    final Feedback finalSpeakerMyFeedback = selectedSpeakerMyFeedback;
                    createDialog.setPositiveButton(alertBuilder, "Submit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The progress dialog is shown before the input dialog is dismissed.
                            // The feedback values are read from the dialog views afterwards.
                            setProgressDialog(createDialog.createProgressDialog("Saving", "Saving feedback", false, null));
                            initProgDAndHandler();
                            getProgressDialog().show();
                            dialog.dismiss();

                            Feedback feedback = new Feedback(ratingBar.getRating(), feedback_ET.getText().toString().trim(), postedByUID, postedByName, postedByEmail, anonymous_CB.isChecked());
                            feedback.setSpeakerId(selectedSpeaker.getId());
                            String key;

                            // An edit reuses the stored id, so the write replaces the same
                            // database node. A new entry takes a push key; getKey only generates
                            // the key locally and writes nothing under /speaker.
                            if (finalSpeakerMyFeedback != null) {
                                key = finalSpeakerMyFeedback.getId();
                                Log.i("ShoutOutBag", className + "Feedback UPDATED - " + key);
                            } else {
                                key = mDatabase.child("/speaker").push().getKey();
                                Log.i("ShoutOutBag", className + "Feedback NEW");
                            }
                            feedback.setId(key);

                            Map<String, Object> childUpadates = new HashMap<>();
                            // A single multi-path update writes the feedback map under
                            // EventUserData/<eventId>/Feedback2/speaker/<key>.
                            childUpadates.put("/EventUserData/" + myApp.getCurrentEvent().getId() + "/Feedback2/speaker/" + key, feedback.toMap());
                            mDatabase.updateChildren(childUpadates, new DatabaseReference.CompletionListener() {
                                @Override
                                public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                                    // The progress dialog is closed on both success and failure.
                                    dismissProgDAndHandler();
                                    if (databaseError == null) {
                                        // success   -      update the app
                                        Log.i("ShoutOutBag", className + "Feedback has been posted.");
                                        Toast.makeText(SpeakerDetailsActivity.this, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
                                        // The posted feedback is appended to the in-memory list,
                                        // and the event is set again on myApp so later reads see
                                        // it.
                                        currentEvent.getMyFeedback().add(feedback);
                                        myApp.setCurrentEvent(currentEvent, className);
                                    } else {
                                        // failure
                                        Log.e("ShoutOutBag", className + "Error while posting Feedback");
                                        Toast.makeText(SpeakerDetailsActivity.this, "Error while posting Feedback", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                    AlertDialog ad = alertBuilder.create();
                    ad.show();
                }
            });
        } else {
            feedback_LL.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content view set first. initThings must precede initView and
        // initListeners because both read the speaker it resolves.
        setContentView(R.layout.activity_speaker_details);
        ButterKnife.bind(SpeakerDetailsActivity.this);
        initThings();
        setToolbar(null, true, getResources().getDrawable(R.drawable.baseline_share_24));

        findThings();
        initView();
        initListeners();
    }

    public void onRefresh(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The session count comes from the Speaker object, not from speakerSessionList, so it can
        // differ from the number of rows shown.
        String bodyText = selectedSpeaker.getNameFinal() + " is a speaker at " + currentEvent.getBasicInfo().getName() + ", having " + selectedSpeaker.getSessionCount() + " session(s)\n" + "Download the app to see profile:\n" + "http://onelink.to/shoutout";
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Profile");
        shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
        // The chooser lets the user pick a target app even when a default exists.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_using)));
    }

    public void onLeft(View v) {
        // Same toggle as the favourite row, then the star is redrawn from the stored state.
        myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(), selectedSpeaker.getId());
        refreshFavourite();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the bookmarks map back to its own setter, so whatever that setter does with the
        // map runs each time this screen leaves the foreground.
        myApp.setEventBookmarksMap(myApp.getEventBookmarksMap());
    }
}
