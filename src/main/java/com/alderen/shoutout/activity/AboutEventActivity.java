/*
 * Shows one kind of event information list and, for attendees, a footer to set and show their
 * attendance. The intent extra "aboutType" picks both the menu item and which list of the current
 * event is rendered. onCreate runs initThings, the toolbar, findThings, initView and initFooter in
 * that order: the toolbar needs currentMenuItem, and the later steps need the views found by
 * findThings. onChoice writes the user's answer under /Invites. Once that write succeeds, it
 * patches the cached attendees map of the current event and redraws the footer through initFooter.
 * A "no" answer also opens a dialog that writes a reason to the same path.
 */
package com.alderen.shoutout.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.About;
import com.alderen.shoutout.util.AboutUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutEventActivity extends DaddyActivity {
    LayoutInflater inflater;
    String className = "AboutEventActivity     ";

    AlertDialog.Builder alertDialogBuilder;
    Intent previousIntent;
    List<About> aboutList;
    LinearLayout about_LL;

    AboutUtil aboutUtil;

    private static final int MARGIN_LEFT = 10;
    private static final int MARGIN_RIGHT = 10;
    ViewGroup aboutFooter_LL;

    @Override
    public void initThings() {
        super.initThings();
        previousIntent = getIntent();
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        aboutUtil = new AboutUtil(this);

        // The extra selects the title source and the list together. A value outside these eight
        // cases leaves aboutList null, so initView renders no description.
        String aboutType = previousIntent.getStringExtra("aboutType");

        switch (aboutType) {
            case "About":
                currentMenuItem = myApp.findMenuItemByRealName("About");
                aboutList = currentEvent.getAboutList();
                break;
            case "activities":
                currentMenuItem = myApp.findMenuItemByRealName("activities");
                aboutList = currentEvent.getActivityList();
                break;
            case "usefulLinks":
                currentMenuItem = myApp.findMenuItemByRealName("usefulLinks");
                aboutList = currentEvent.getUsefulLinksList();
                break;
            case "abstract":
                currentMenuItem = myApp.findMenuItemByRealName("abstract");
                aboutList = currentEvent.getAbstractList();
                break;
            case "quiz":
                currentMenuItem = myApp.findMenuItemByRealName("quiz");
                aboutList = currentEvent.getQuizList();
                break;
            case "streaming":
                currentMenuItem = myApp.findMenuItemByRealName("streaming");
                aboutList = currentEvent.getStreamingList();
                break;
            case "registration":
                currentMenuItem = myApp.findMenuItemByRealName("registration");
                aboutList = currentEvent.getRegistrationList();
                break;
            case "aboutCity":
                currentMenuItem = myApp.findMenuItemByRealName("aboutCity");
                aboutList = currentEvent.getAboutCityList();
                break;
        }
    }

    /**
     * The footer container is created in code and appended as the last child of top_LL.
     * initFooter, onEdit and onHide all work on this one container.
     */
    private void findThings() {
        about_LL = findViewById(R.id.about_LL);
        aboutFooter_LL = new LinearLayout(this);
        ((ViewGroup) findViewById(R.id.top_LL)).addView(aboutFooter_LL);
    }

    @Override
    public void initView() {
        super.initView();
        // A null or empty list skips inflation and leaves about_LL as the layout defines it.
        if (aboutList != null && aboutList.size() > 0) {
            aboutUtil.inflateDescription(about_LL, aboutList, null);
        }
    }

    /**
     * Rebuilds the footer from the cached attendees map entry for the logged-in user. Status 3
     * (never responded) shows the view_about_footer_attending layout. Any other status shows a
     * status line that says attending only for 0, so both 1 and 2 read as NOT attending. Users for
     * whom amIAtendee is false get an empty footer.
     */
    private void initFooter() {
        // Cleared first because this runs again after each successful write in onChoice; without
        // it, footers would stack up.
        aboutFooter_LL.removeAllViews();
        if (myApp.amIAtendee()) {
            if (myApp.getCurrentEvent().getAttendeesMap().get(
                    myApp.convertEmailToPath(myApp.getLoggedInUser().getEmail())) == 3) {

                LinearLayout attending = (LinearLayout) inflater.inflate(R.layout.view_about_footer_attending, null, false);
                aboutFooter_LL.addView(attending);
            } else {

                String myEmail = myApp.getLoggedInUserProfile().getEmail();
                int attendingStatus = myApp.getCurrentEvent().getAttendeesMap().get(
                        myApp.convertEmailToPath(myApp.getLoggedInUser().getEmail()));

                RelativeLayout edit_RL = (RelativeLayout) inflater.inflate(R.layout.view_about_footer_attending_status, null, false);
                if (attendingStatus == 0) {
                    ((TextView) edit_RL.findViewById(R.id.attendingStatus_TV)).setText("You are attending this event");
                } else {
                    ((TextView) edit_RL.findViewById(R.id.attendingStatus_TV)).setText("You are NOT attending this event");
                }
                aboutFooter_LL.addView(edit_RL);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        initThings();
        getActName(false);
        // Relies on currentMenuItem chosen in initThings above, so it must come after that call.
        setToolbar(currentMenuItem.getAliasName(), false, null);
        findThings();
        initView();
        initFooter();
    }

    /**
     * Uses GONE so the footer takes no space. Its contents stay, and nothing in this class makes
     * it visible again.
     */
    public void onHide(View view) {
        aboutFooter_LL.setVisibility(View.GONE);
    }

    /**
     * Replaces the status line with the same prompt shown to users who never responded, so an
     * earlier answer can be changed.
     */
    public void onEdit(View view) {
        aboutFooter_LL.removeAllViews();
        LinearLayout attending = (LinearLayout) inflater.inflate(R.layout.view_about_footer_attending, null, false);
        aboutFooter_LL.addView(attending);
    }

    /**
     * Maps the tapped view to a status: yes_B gives 0 (attending), while no_B and any other id
     * give 1 (not attending). The map is written to /Invites/<event id>/<user email path>, and
     * updateChildren sets that whole node to it.
     */
    public void onChoice(View view) {
        Log.i("ShoutOutBag", "AboutEventActivity      FUNCTION     onChoice()  : ");

        final Map inviteValues = new HashMap();

        switch (view.getId()) {
            case R.id.yes_B:
                inviteValues.put("isAttending", 0);
                break;
            case R.id.no_B:
                inviteValues.put("isAttending", 1);
                // The reason dialog only opens here and writes on its own later. The status write
                // below goes ahead whether or not the dialog is confirmed.
                showPopupForNotes();
                break;
            default:
                inviteValues.put("isAttending", 1);
                break;
        }

        Map childUpdates = new HashMap();
        childUpdates.put("/Invites/" + myApp.getCurrentEvent().getId() + "/" +
                myApp.convertEmailToPath(myApp.getLoggedInUser().getEmail()), inviteValues);

        mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {

                // On failure the cached map and footer are left as they were, so the screen keeps
                // showing the old status.
                if (databaseError != null) {
                    Log.e("ShoutOutBag", "AboutEventActivity      FUNCTION     onChoice()      write failed : " + databaseError.getMessage());
                    return;
                }

                String userEmailPath = myApp.convertEmailToPath(myApp.getLoggedInUser().getEmail());
                // Now Update the Client Cached Person - Event object - Attendees section
                Map cachedEventAttendees = new HashMap(myApp.getCurrentEvent().getAttendeesMap());
                /*
                0: Attending
                1: Not Attending
                2: May Be
                3: Never Responded
                 */

                cachedEventAttendees.put(userEmailPath, (int) inviteValues.get("isAttending"));

                // A copy of the cached map receives the new status (for example, the user's path
                // -> 0 after yes) and then replaces the event's map, instead of the old map being
                // edited in place.
                myApp.getCurrentEvent().setAttendeesMap(cachedEventAttendees);

                Log.i("ShoutOutBag", "AboutEventActivity      FUNCTION     onChoice()      Event Attend Status - : " +
                        myApp.getCurrentEvent().getAttendeesMap().get(
                                myApp.convertEmailToPath(myApp.getLoggedInUserProfile().getEmail())
                        ));
                // Hands the updated event back to myApp before the footer is rebuilt from it.
                myApp.setCurrentEvent(myApp.getCurrentEvent(), "AboutEveAct");
                initFooter();

            }
        });
    }

    /**
     * Asks for a reason after a no. OK writes the reason together with isAttending 1 to the same
     * invite path, replacing the node written by onChoice. It has no completion listener, so the
     * cached map is not touched here. Cancel just closes the dialog, and the plain status write
     * stands.
     */
    private void showPopupForNotes() {
        View dialogView = inflater.inflate(R.layout.dialog_reject, null);
        final EditText reason_ET = dialogView.findViewById(R.id.reason_ET);

        alertDialogBuilder = createDialog.createAlertDialogBuilder(
                "Reason", null,
                dialogView, false);

        createDialog.setPositiveButton(alertDialogBuilder, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Map inviteNotes = new HashMap();
                inviteNotes.put("reason", reason_ET.getText().toString());
                inviteNotes.put("isAttending", 1);

                Map childUpdates = new HashMap();
                childUpdates.put("/Invites/" + myApp.getCurrentEvent().getId() + "/" +
                        myApp.convertEmailToPath(myApp.getLoggedInUser().getEmail()), inviteNotes);

                mDatabase.updateChildren(childUpdates);

                dialog.dismiss();
            }
        });

        createDialog.setNegativeButton(alertDialogBuilder, "Cancel", null);

        createDialog.showAlertDialog(alertDialogBuilder);

    }

}
