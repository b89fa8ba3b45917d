/*
 * Shows one sponsor's details, picked by the "sponsorId" extra, and lets the logged-in user
 * register interest as a lead. onCreate binds the annotated views, then initThings resolves
 * selectedSponsor, which the toolbar, initView and the menu all read. initView fills the banner,
 * description and contact rows, hiding rows whose data is absent. onInterested opens a dialog
 * whose OK button validates the chosen contact fields, checks connectivity and writes a
 * SponsorLead under the event, sponsor and user id. The menu offers the leads screen only to
 * admins or to the sponsor's own admin email.
 */
package com.alderen.shoutout.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Sponsor;
import com.alderen.shoutout.model.SponsorLead;
import com.alderen.shoutout.util.AboutUtil;
import com.alderen.shoutout.util.CMUtil;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RandomUtil;
import com.alderen.shoutout.util.ValidationUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SponsorDetailsActivity extends DaddyActivity {

    /**
     * Resolved once in initThings; every later method reads it, so initThings must run first.
     */
    Sponsor selectedSponsor;
    Intent nextIntent;
    Intent previousIntent;

    /**
     * These fields are filled when ButterKnife.bind runs in onCreate and stay null before that.
     */
    @BindView(R.id.profileImage_IV)
    ImageView profileImage_IV;
    @BindView(R.id.about_LL)
    LinearLayout about_LL;

    @BindView(R.id.email_TV)
    TextView email_TV;
    @BindView(R.id.phoneNumber_TV)
    TextView phoneNumber_TV;
    @BindView(R.id.website_TV)
    TextView website_TV;

    @BindView(R.id.email_LL)
    LinearLayout email_LL;
    @BindView(R.id.phoneNumber_LL)
    LinearLayout phoneNumber_LL;
    @BindView(R.id.website_LL)
    LinearLayout website_LL;

    @BindView(R.id.interested_CV)
    CardView interested_CV;

    @Override
    public void initThings() {
        super.initThings();
        previousIntent = getIntent();
        // Looks the sponsor up by the id passed in the starting intent.
        selectedSponsor = currentEvent.getSponsorById(previousIntent.getStringExtra("sponsorId"));
    }

    /**
     * Empty because the views are bound through the annotations instead.
     */
    private void findThings() {
    }

    @Override
    public void initView() {
        super.initView();
        // Loads the banner image from the sponsor's banner id into the top image view.
        new CMUtil(myApp, this).renderImageFromCMId(selectedSponsor.getBannerCMId(), profileImage_IV);

        // add a top margin to the banner
        if (selectedSponsor.getHasTopMargin()) {
            // The margin value 20 is in pixels, since layout params store margins in pixel units.
            Log.i("ShoutOutBag", className + "MarginLayoutParams");
            ((ViewGroup.MarginLayoutParams) profileImage_IV.getLayoutParams()).topMargin = 20;
        }

        // The description is added only when the sponsor has at least one about entry.
        if (selectedSponsor.getAboutList() != null && selectedSponsor.getAboutList().size() > 0) {
            AboutUtil aboutUtil = new AboutUtil(this);
            aboutUtil.inflateDescription(about_LL, selectedSponsor.getAboutList(), null);
        }

        // Only a null email hides the row; an empty string still shows it blank.
        if (selectedSponsor.getEmail() != null) {
            email_TV.setText(selectedSponsor.getEmail());
        } else {
            email_LL.setVisibility(View.GONE);
        }

        if (selectedSponsor.getPhoneNo() != null) {
            phoneNumber_TV.setText(selectedSponsor.getPhoneNo());
            // A one-item list is built once; each tap makes a new popup anchored at the tapped row
            // and hands both to RandomUtil.call.
            List<String> phoneNoStrings = new ArrayList<>();
            phoneNoStrings.add(selectedSponsor.getPhoneNo());
            phoneNumber_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popupMenu = new PopupMenu(SponsorDetailsActivity.this, view);
                    new RandomUtil(SponsorDetailsActivity.this).call(phoneNoStrings, popupMenu);
                }
            });
        } else {
            phoneNumber_LL.setVisibility(View.GONE);
        }

        // The website row needs both a non-null value and a passing URL check; a tap opens it with
        // ACTION_VIEW.
        if (selectedSponsor.getWebsite() != null && ValidationUtil.isValidUrl(selectedSponsor.getWebsite())) {
            website_TV.setText(selectedSponsor.getWebsite());
            website_LL.setVisibility(View.VISIBLE);
            website_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(selectedSponsor.getWebsite()));
                    startActivity(browserIntent);
                }
            });
        } else {
            website_LL.setVisibility(View.GONE);
        }

        // The interest card shows only when the sponsor is flagged as accepting interest.
        if (selectedSponsor.getIsInterested()) {
            interested_CV.setVisibility(View.VISIBLE);
        } else {
            interested_CV.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind so the bound views exist.
        setContentView(R.layout.activity_sponsor_details);

        ButterKnife.bind(this);

        initThings();
        // The toolbar title comes from the sponsor, so this follows initThings.
        setToolbar(selectedSponsor.getName(), false, null);

        findThings();
        initView();
    }


    /**
     * Builds the interest dialog, prefilled with the user's name, email and phone; each checkbox
     * toggles whether its field can be edited. The OK handler is attached in onShow, so a failed
     * check leaves the dialog open with a toast.
     */
    public void onInterested(View view) {
        // The clicked view passed in is not used; the name is reused for the inflated popup
        // layout.
        view = inflater.inflate(R.layout.popup_sponsor_interest, null, false);
        final CheckBox name_CB = view.findViewById(R.id.name_CB);
        final CheckBox email_CB = view.findViewById(R.id.email_CB);
        final CheckBox phone_CB = view.findViewById(R.id.phone_CB);
        final TextView name_TV = view.findViewById(R.id.name_TV);
        final EditText email_ET = view.findViewById(R.id.email_ET);
        final EditText phone_ET = view.findViewById(R.id.phone_ET);

        name_TV.setText(myApp.getLoggedInUserProfile().getName());
        // The email comes from the signed-in user, while name and phone come from the user
        // profile.
        email_ET.setText(myApp.getLoggedInUser().getEmail());
        phone_ET.setText(myApp.getLoggedInUserProfile().getPhoneNo());

        // Enables the email field only while its box is checked; the starting state is whatever
        // the layout sets.
        email_CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    email_ET.setEnabled(true);
                } else {
                    email_ET.setEnabled(false);
                }
            }
        });

        phone_CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    phone_ET.setEnabled(true);
                } else {
                    phone_ET.setEnabled(false);
                }
            }
        });

        alertDialogBuilder = createDialog.createAlertDialogBuilder(null, null, view, true);

        // No listener here; the real handler is set in onShow so a tap does not dismiss the dialog
        // by default.
        alertDialogBuilder.setPositiveButton("Okay", null);
        final android.app.AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                // The dialog's buttons exist only once it is shown, which is why the lookup is in
                // the show listener.
                Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A lead is saved only when all three flags end up true.
                        boolean flag_email = false, flag_phone = false, flag_details = false;

                        // At least one contact channel must be checked; with neither, only the
                        // toast shows and nothing is saved.
                        if (email_CB.isChecked() || phone_CB.isChecked()) {
                            flag_details = true;
                        } else {
                            Toast.makeText(SponsorDetailsActivity.this, "Enter at least email or phone", Toast.LENGTH_SHORT).show();
                        }


                        // An unchecked channel counts as valid; a checked one needs non-empty text
                        // that passes validation. For example, email checked with a valid address
                        // and phone unchecked gives all three flags true.
                        if (email_CB.isChecked()) {
                            if (email_ET.getText() != null && email_ET.getText().toString().length() > 0) {
                                if (!ValidationUtil.isValidEmail(email_ET.getText().toString())) {
                                    Toast.makeText(SponsorDetailsActivity.this, "Email invalid", Toast.LENGTH_SHORT).show();
                                } else {
                                    flag_email = true;
                                }
                            } else {
                                Toast.makeText(SponsorDetailsActivity.this, "Enter email", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            flag_email = true;
                        }

                        if (phone_CB.isChecked()) {
                            // An empty phone is reported before the format check runs.
                            if (phone_ET.getText() == null || !(phone_ET.getText().toString().length() > 0)) {
                                Toast.makeText(SponsorDetailsActivity.this, "Enter Phone", Toast.LENGTH_SHORT).show();
                            } else if (!ValidationUtil.isValidPhone(phone_ET.getText().toString())) {
                                Toast.makeText(SponsorDetailsActivity.this, "Phone invalid", Toast.LENGTH_SHORT).show();
                            } else {
                                flag_phone = true;
                            }
                        } else {
                            flag_phone = true;
                        }

                        if (flag_details && flag_email && flag_phone) {

                            // Connectivity is checked asynchronously, so the save happens in the
                            // callback, not in this click.
                            new InternetCheck(new InternetCheck.Consumer() {
                                @Override
                                public void accept(boolean internet) {
                                    // The inherited hasInternet handler gets the result before the
                                    // branch below runs.
                                    hasInternet(internet);

                                    if (!internet) {
                                        Log.e("ShoutOutBag", className + "Internet NOT available");
                                    } else {
                                        Log.i("ShoutOutBag", className + "Save sponsor lead");

                                        // All three texts are stored even for unchecked channels;
                                        // the two booleans record which ones the user chose to
                                        // share.
                                        SponsorLead sponsorLead = new SponsorLead(name_TV.getText().toString(), email_ET.getText().toString(), phone_ET.getText().toString(), email_CB.isChecked(), phone_CB.isChecked());
                                        Map<String, Object> userMap = new HashMap<>();
                                        // The path key gives one lead per user per sponsor per
                                        // event, so a repeat submission replaces the earlier value
                                        // at that path.
                                        userMap.put("/EventUserData/" + myApp.getCurrentEvent().getId() + "/SponsorLeads/" + selectedSponsor.getId() + "/" + myApp.getLoggedInUser().getUid(), sponsorLead);
                                        mDatabase.updateChildren(userMap, new DatabaseReference.CompletionListener() {
                                            @Override
                                            public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                                                if (databaseError != null) {
                                                    Log.e("ShoutOutBag", className + "Save sponsor lead failed: " + databaseError.getMessage());
                                                    Toast.makeText(SponsorDetailsActivity.this, "Request not saved, please try again", Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(SponsorDetailsActivity.this, "Request saved", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                                        // The dialog closes right after the write is started, not
                                        // when it finishes; the outcome arrives later as a toast.
                                        // Without internet the dialog stays open.
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });

        alertDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.i("ShoutOutBag", className + "onCreateOptionsMenu");
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_sponsor, menu);

        // The leads entry is hidden unless the user is an admin or the signed-in email equals the
        // sponsor's admin email, ignoring case.
        if (!myApp.amIAdmin() && !(selectedSponsor.getEmailAdmin() != null && selectedSponsor.getEmailAdmin().equalsIgnoreCase(myApp.getLoggedInUser().getEmail()))) {
            menu.findItem(R.id.sponsor).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sponsor:
                nextIntent = new Intent(SponsorDetailsActivity.this, SponsorLeadsActivity.class);
                // The leads screen receives the same sponsor id this screen was opened with.
                nextIntent.putExtra("sponsorId", selectedSponsor.getId());
                startActivity(nextIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
