/*
 * Drives one form in three modes: creating an account, completing a profile for a user who is
 * already signed in, and editing an existing profile, chosen from two boolean intent extras.
 * onRefresh validates the fields and checks connectivity. It then either asks UserDAO to create
 * the account or, when an account already exists, broadcasts a success intent straight to
 * signUpReceiver. The receiver starts two independent steps, the optional image upload and the
 * profile write, and each reports to onTaskCompleted. That method keeps one flag per step in
 * fields and finishes the screen with RESULT_OK only once both flags are set.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.dao.UserDAO;
import com.alderen.shoutout.model.About;
import com.alderen.shoutout.model.Profile;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RandomUtil;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpActivity extends DaddyActivity {
    @BindView(R.id.profileImage_CIV)
    CircleImageView profileImage_CIV;

    @BindView(R.id.profileVisibility_TV)
    TextView profileVisibility_TV;

    @BindView(R.id.profileVisibility_S)
    Switch profileVisibility_S;

    @BindView(R.id.name_ET)
    EditText name_ET;

    @BindView(R.id.email_ET)
    EditText email_ET;

    @BindView(R.id.emailVisibility_TV)
    TextView emailVisibility_TV;

    @BindView(R.id.emailVisibility_S)
    Switch emailVisibility_S;

    @BindView(R.id.phoneNumber_ET)
    EditText phoneNumber_ET;

    @BindView(R.id.phoneNoVisibility_TV)
    TextView phoneNoVisibility_TV;

    @BindView(R.id.phoneNoVisibility_S)
    Switch phoneNoVisibility_S;

    @BindView(R.id.password_ET)
    EditText password_ET;

    @BindView(R.id.rePassword_ET)
    EditText rePassword_ET;

    @BindView(R.id.organization_ET)
    EditText organization_ET;

    @BindView(R.id.designation_ET)
    EditText designation_ET;

    @BindView(R.id.about_ET)
    EditText about_ET;

    @BindView(R.id.errorMsg_TV)
    TextView errorMsg_TV;

    @BindView(R.id.passwords_LL)
    LinearLayout passwords_LL;

    /**
     * Mode flags read from the launching intent in initThings. Both false means a new account is
     * being created, which is the only mode that shows and checks the password fields.
     */
    boolean isEdittingProfile, isCompletingProfile;

    String className = "SignUpACTIVITY      ";

    /**
     * In edit mode this first holds the stored profile, used to fill the form and keep its image
     * link. createProfileObject then replaces it with the profile built from the form, which
     * onTaskCompleted hands to myApp.
     */
    Profile profile;
    UserDAO userDAO;
    /**
     * Set only by an OK gallery result. Null means no new picture was chosen, so the image step is
     * marked done without uploading.
     */
    Uri profileImgUri;
    FirebaseStorage storage;

    /**
     * One flag per asynchronous step. They are only ever set to true, and onTaskCompleted closes
     * the screen when both are true, whichever step ends first.
     */
    boolean isProfileObjTaskComplete=false, isProfileImgTaskComplete=false;


    /**
     * Receives the "signUpReceiver" broadcast, which onRefresh sends itself in edit and complete
     * modes. On success it starts the image step and the profile write; on failure it closes the
     * progress dialog and shows the error text carried in the intent.
     */
    private BroadcastReceiver signUpReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag",className+"signUpReceiver  : ");
            if (intent.getBooleanExtra("is_sign_up_successful",
                    false)) {

                //sign up was successful so now the profile needs to be created in DB
                if(!isEdittingProfile) {
                    Toast.makeText(SignUpActivity.this, "Account created. Now creating profile", Toast.LENGTH_LONG).show();
                }

                // Without a picked image the image step counts as done at once, so only the
                // profile write is left. Example: with no picture, the profile write later reports
                // (true, null), and both flags are then set.
                if(profileImgUri != null){
                    uploadProfileImage();
                }else{
                    onTaskCompleted(null,false);
                }

                // Runs right after uploadProfileImage returns and before any upload listener
                // fires. The profile field therefore already holds the new object when the
                // download URL arrives.
                createProfileObject();
            }else {
                dismissProgDAndHandler();
                String error_msg = intent.getStringExtra("sign_up_error_msg");
                Toast.makeText(SignUpActivity.this, error_msg, Toast.LENGTH_LONG).show();

            }
        }
    };

    @Override
    public void initThings(){
        super.initThings();

        // mDatabase comes from the parent activity. Both intent extras default to false, so a
        // plain launch means account creation.
        userDAO = new UserDAO(this,mDatabase);
        storage = FirebaseStorage.getInstance();
        isEdittingProfile = getIntent().getBooleanExtra("gbfxg",false);
        isCompletingProfile = getIntent().getBooleanExtra("gbrng",false);
        Log.i("ShoutOutBag",className+"isEdittingProfile       "+ isEdittingProfile);
    }

    @Override
    public void initView(){
        super.initView();
        // An existing account already has an email and password, so the password fields are
        // hidden. The email, which also forms the database key, cannot be changed.
        if(isEdittingProfile || isCompletingProfile){
            passwords_LL.setVisibility(View.GONE);
            email_ET.setEnabled(false);
        }

        if(isCompletingProfile){
            email_ET.setText(myApp.getLoggedInUser().getEmail());
        }

        // Prefills every field and switch from the profile myApp holds for the logged-in user, and
        // shows its stored image with a placeholder while it loads.
        if(isEdittingProfile) {
            //Fill info of old profile in edit texts

            profile = myApp.getLoggedInUserProfile();

            name_ET.setText(profile.getName());

            profile = myApp.getLoggedInUserProfile();
            profileVisibility_S.setChecked(profile.getIsProfileImageVisible());

            email_ET.setText(profile.getEmail());
            emailVisibility_S.setChecked(profile.getIsEmailVisible());

            phoneNumber_ET.setText(profile.getPhoneNo());
            phoneNoVisibility_S.setChecked(profile.getIsPhoneNumberVisible());

            about_ET.setText(profile.getAbout());
            organization_ET.setText(profile.getOrganization());
            designation_ET.setText(profile.getDesignation());

            if(profile.getProfileImageUri() != null) {
                Log.i("ShoutOutBag",className+"Profile Image Uri Found");
                Picasso.with(this).load(profile.getProfileImageUri())
                        .placeholder(R.drawable.no_profile_picture2).into(profileImage_CIV);
            }else
                Log.i("ShoutOutBag",className+"Profile Image Uri NOT Found");

            List<About> myAboutList = profile.getAboutList();
            if(myAboutList !=null && myAboutList.size()>0){

                for (int i = 0; i < myAboutList.size(); i++) {
                    About m = myAboutList.get(i);

                }
            }
        }
    }

    /**
     * Builds a fresh Profile from the form and writes it under /Profile/<converted email> in one
     * updateChildren call. Success is reported as the first argument of onTaskCompleted; a failure
     * dismisses the progress dialog and shows an error instead.
     */
    private void createProfileObject() {
        Log.i("ShoutOutBag", className + "createProfileObject()");

        //Create profile object

        String profileImage_uri = null;
        // Only edit mode carries the old image link over. In create and complete modes the profile
        // is written with a null link unless the upload later sets one.
        if(isEdittingProfile){
            if(profile!=null) {
                profileImage_uri = profile.getProfileImageUri();
            }
        }

        //profile itself is needed to get the info like Profile Image Uri previously set
        profile = new Profile(
                name_ET.getText().toString().trim(),
                email_ET.getText().toString().trim(),
                phoneNumber_ET.getText().toString().trim(),
                new Date().getTime()
        );

        profile.setIsProfileImgEmailPhoneNoVisible(
                profileVisibility_S.isChecked(),
                emailVisibility_S.isChecked(),
                phoneNoVisibility_S.isChecked()
        );

        profile.setAbout(about_ET.getText().toString().trim());

        profile.setOrganizationDesignation(
                organization_ET.getText().toString().trim(),
                designation_ET.getText().toString().trim()
        );

        // keep the previous image; a new one, once uploaded, replaces it under the profile node
        profile.setProfileImageUri(profileImage_uri);

        // Keys are paths relative to the root of mDatabase, so updateChildren writes the whole map
        // at /Profile/<converted email> in one update.
        Map<String, Object> childUpdates = new HashMap<>();

        Map<String, Object> postValues = profile.toMap();
        // Built from the trimmed email, the same form uploadProfileImage uses for its image
        // fields, so both writes land under one node.
        childUpdates.put( "/Profile/"+myApp.convertEmailToPath(email_ET.getText().
                toString().trim()),postValues);
        mDatabase.updateChildren(childUpdates,new DatabaseReference.CompletionListener(){
            public void onComplete(DatabaseError error,
                                   DatabaseReference databaseReference) {
                if(error==null) {

                    Log.i("ShoutOutBag",className+"signUpReceiver  :    "+"Profile Object created in DB");
                    onTaskCompleted(true,null);
                    }else {
                    Log.e("ShoutOutBag",className+"signUpReceiver  :   "+"ERROR while creating Profile Object in DB");
                    dismissProgDAndHandler();
                    Toast.makeText(SignUpActivity.this,"Error while saving profile",Toast.LENGTH_LONG).show();
                }
            }
        });

    }
    /**
     * Reads the picked image fully into memory, uploads it to ProfileImages/<email>.jpg, then
     * stores its download URL and an upload time in the profile node. Every failure path reports
     * the image step as done with false, so a failed picture never keeps the screen from
     * finishing.
     */
    public void uploadProfileImage(){
        Log.i("ShoutOutBag", className + "uploadProfileImage()");

        StorageReference storageRef = storage.getReferenceFromUrl("gs://YOUR_FIREBASE_STORAGE_BUCKET/");
        StorageReference profileImageRef = storageRef.child("ProfileImages/" +email_ET.getText().toString()+".jpg");

        InputStream iStream = null;
        try {
            // Opening the content URI fails if the picked item can no longer be read. The step
            // then ends before anything is read.
            iStream = getContentResolver().openInputStream(
                    profileImgUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(SignUpActivity.this,"Error while saving profile picture",Toast.LENGTH_SHORT).show();
            onTaskCompleted(null,false);
            return;
        }
        // Starts empty; an IOException while reading ends the image step before any upload.
        byte[] data =new byte[0];
        try {
            data = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(SignUpActivity.this,"Error while saving profile picture",Toast.LENGTH_SHORT).show();
            onTaskCompleted(null,false);
            return;
        } finally {
            // Runs after a successful read or an IOException. iStream is not null here, because a
            // failed open has already returned.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // The whole array goes up in one upload. The listeners below run later on the main thread.
        UploadTask uploadTask = profileImageRef.putBytes(data);
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // Handle unsuccessful uploads
                profileImage_CIV.setImageBitmap(null);
                onTaskCompleted(null,false);
                Toast.makeText(SignUpActivity.this,"Error while saving profile picture",Toast.LENGTH_SHORT).show();
                Log.i("ShoutOutBag", className+ "err");
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The download URL exists only after the bytes are stored, so it is requested
                // inside the upload success listener.
                profileImageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri downloadUrl) {
                // Puts the new link into the in-memory profile that onTaskCompleted stores in
                // myApp.
                profile.setProfileImageUri(downloadUrl.toString());
                Map<String, Object> dbReferencesToValues = new HashMap<>();

                // Only this child and updatedAtImage are written, so the rest of the profile node
                // keeps the values written by createProfileObject.
                dbReferencesToValues.put("/Profile/"+myApp.
                        convertEmailToPath(email_ET.getText().toString().trim())
                        +"/profileImageUri",downloadUrl.toString());

                dbReferencesToValues.put("/Profile/"+myApp.
                        convertEmailToPath(email_ET.getText().toString().trim())
                        +"/updatedAtImage",new Date().getTime());

                mDatabase.updateChildren(dbReferencesToValues,
                        new DatabaseReference.CompletionListener() {
                    public void onComplete(DatabaseError error,
                                           DatabaseReference databaseReference) {
                        if(error==null) {

                            Log.i("ShoutOutBag",className+"uploadProfileImage()         "+"Profile Image Info updated in DB");
                            onTaskCompleted(null,true);
                        }else {
                            Log.e("ShoutOutBag",className+"uploadProfileImage()         "+"ERROR while updating Profile Image Info in DB");

                            // A failed database write still ends the image step, with a false
                            // result.
                            onTaskCompleted(null,false);

                        }
                    }
                });
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        onTaskCompleted(null,false);
                    }
                });

                // Shown as soon as the bytes are stored, before the download URL and the database
                // write complete.
                Toast.makeText(SignUpActivity.this,"Profile Image Uploaded Successfully",Toast.LENGTH_LONG).show();
                Log.i("ShoutOutBag", className+ "Profile Image Uploaded Successfully" );
            }
        });

    }

    /**
     * Joins the two asynchronous steps. A non-null argument, true or false, marks that step done,
     * and null leaves it unchanged. Example: the profile write calls (true, null) and sets the
     * first flag; the image step later calls (null, false) and sets the second, and only then does
     * the screen close.
     */
    private void onTaskCompleted(Boolean isProfileObjTaskCompleteObj, Boolean isProfileImgTaskCompleteObj){
        if(isProfileObjTaskCompleteObj!=null){
            Log.i("ShoutOutBag",className+"isProfileObjTaskComplete");
            isProfileObjTaskComplete = true;
        }
        if(isProfileImgTaskCompleteObj!=null) {
            Log.i("ShoutOutBag",className+"isProfileImgTaskComplete");
            isProfileImgTaskComplete = true;
        }

        // Checked on every report, so the body runs on whichever call sets the second flag.
        if(isProfileObjTaskComplete && isProfileImgTaskComplete){

            dismissProgDAndHandler();

            Intent returnIntent = new Intent();
            setResult(RESULT_OK, returnIntent);
            returnIntent.putExtra("sign_up_username", email_ET.getText().toString().trim());

            finish();
            // The profile includes the new image link whenever the upload succeeded, whichever
            // step ended first.
            myApp.setLoggedInUserProfile(profile);

            // The text depends only on edit mode, so complete mode also shows the sign-up message.
            Toast.makeText(SignUpActivity.this,
                    (isEdittingProfile
                            ?"Profile Updated"
                            :"Sign up successful. Please login to continue")
                    ,Toast.LENGTH_LONG).show();
            }
        }

    /**
     * ButterKnife.bind must follow setContentView so the views exist. initThings must run before
     * setToolbar and initView because both read the mode flags it sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);

        initThings();
        setToolbar((isEdittingProfile? "Edit Profile":"Create Account"), true, null);
        findThings();
        initView();
        // Registered for the whole life of the screen, so a sign-up result sent while it is paused
        // is still handled.
        LocalBroadcastManager.getInstance(this).registerReceiver(signUpReceiver, new IntentFilter("signUpReceiver"));
    }

    private void findThings() {
    }

    private void staticCrap() {
        name_ET.setText("Dummy User2");
        email_ET.setText("test.user@mail.example");
        password_ET.setText("helloworld");
        rePassword_ET.setText("helloworld");
    }

    /**
     * Null or zero-length text is empty; text made only of spaces counts as filled.
     */
    private boolean isETEmpty(EditText editText){
        if (TextUtils.isEmpty(editText.getText())) {
            return true;
        }else
            return false;
    }

    /**
     * Clears earlier errors, then checks, in order, the required fields, the phone length, the
     * email format and, for new accounts only, password length and match. Returns false at the
     * first password problem without checking the rest.
     */
    private boolean validate() {
        boolean isValidated = true;
        phoneNumber_ET.setError(null);
        password_ET.setError(null);
        rePassword_ET.setError(null);
        errorMsg_TV.setVisibility(View.GONE);

        // && binds tighter than ||, so passwords are required only when neither mode flag is set.
        // Example: creating an account with an empty rePassword_ET gives false || false || (true
        // && false), which is false, so the message shakes.
        boolean isAllETsFilled = (!isETEmpty(name_ET)) && (!isETEmpty(email_ET)) &&
                (isEdittingProfile || isCompletingProfile || (!isETEmpty(password_ET)) && (!isETEmpty(rePassword_ET))) ;
        if (!isAllETsFilled) {
            errorMsg_TV.setVisibility(View.VISIBLE);

            Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
           errorMsg_TV.startAnimation(animShake);

            isValidated = false;
        } else {
            //All Edit Texts are filled
            if( phoneNumber_ET.getText().toString().trim().length()>0
                    && phoneNumber_ET.getText().toString().trim().length()<10) {

                phoneNumber_ET.setError("Phone number number should be atleast 10 digits");
                isValidated = false;
            }

            if(!isValidEmail(email_ET.getText().toString())) {
                email_ET.setError("Email is invalid");
                isValidated=false;
            }

            if(!isEdittingProfile && !isCompletingProfile){

                // Lengths are checked on the text as typed, but the match below compares trimmed
                // text.
                boolean charPassword = password_ET.getText().toString().length()>=6;
                boolean charRePassword = (rePassword_ET.getText().toString().length()>=
                        6);

                if( !(charPassword & charRePassword)) {
                    isValidated = false;
                    password_ET.setError("Minimum 6 characters needed");
                    rePassword_ET.setError("Minimum 6 characters needed");
                    return isValidated;
                }

                if(!password_ET.getText().toString().trim().equals(rePassword_ET.getText().
                        toString().trim())) {
                    isValidated = false;
                    password_ET.setError("Passwords don't match");
                    rePassword_ET.setError("Passwords don't match");
                    return isValidated;
                }
            }
        }

        return isValidated;
    }

    /**
     * Returns false for null or empty text; otherwise the whole string must match the platform
     * email pattern, so "user@" fails.
     */
    public final static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    /**
     * Returns at once if validation fails. The connectivity result arrives in the callback, which
     * always passes it to hasInternet and starts work only when connected.
     */
    public void onRefresh(View view) {

        RandomUtil.minimizeKeyboard(this);

        if(!validate())
            return;

        new InternetCheck(isConnected -> {
            hasInternet(isConnected);

            if (!isConnected) {
                Log.e("ShoutOutBag", className+"Internet NOT available");
            } else {
                // No sign-up call is made here, because the account already exists. The success
                // broadcast sends the flow straight to signUpReceiver.
                if (isEdittingProfile || isCompletingProfile) {
                    progressDialog = createDialog.createProgressDialog("Updating Profile", "This may take a while", false, null);

                    nextIntent = new Intent("signUpReceiver");
                    nextIntent.putExtra("is_sign_up_successful", true);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(nextIntent);
                } else {
                    progressDialog = createDialog.createProgressDialog("Creating Account", "This may take a while", false, null);

                    // The email is trimmed, but the password is passed as typed.
                    userDAO.signUpUser(email_ET.getText().toString().trim(), password_ET.getText().toString());

                }
                // Runs after either branch has created progressDialog.
                initProgDAndHandler();
            }
        });
    }

    /**
     * The picker opens only when checkAndRequestPermissions returns true. Its request code 1 is
     * not checked in onActivityResult.
     */
    public void onOpenGallery(View view) {
        if (checkAndRequestPermissions()) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }

    /**
     * Copies the stream to its end in reads of up to 1024 bytes. Example: a 2500-byte image is
     * read as 1024, 1024 and 452 bytes, then read returns -1 and all 2500 bytes are returned. The
     * caller closes the stream.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is taken as a picked image. The URI is kept for the upload and previewed
        // right away.
        if (resultCode == RESULT_OK) {
            profileImgUri = data.getData();
            Picasso.with(this).load(profileImgUri).placeholder(R.drawable.no_profile_picture2).into(profileImage_CIV);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate, so the receiver does not stay registered after
        // the screen is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(signUpReceiver);
        super.onDestroy();
    }

}
