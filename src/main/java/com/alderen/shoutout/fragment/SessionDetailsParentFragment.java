/*
 * Shared setup for the session tab fragments: onCreateView reads the "sessionId" argument and
 * casts the host to SessionDetailsTabActivity. It fills the activity, myApp, selectedSession and
 * mDatabase fields that subclasses use after calling super.onCreateView.
 */
package com.alderen.shoutout.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.model.Session;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class SessionDetailsParentFragment extends Fragment {


    String className = "SessionDetailsParentFragment      ";
    /**
     * Set only in onCreateView, so subclasses must call super.onCreateView before touching these
     * fields.
     */
    SessionDetailsTabActivity activity;
    DatabaseReference mDatabase;
    Session selectedSession;
    MyApp myApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException when hosted by any other activity.
        activity = (SessionDetailsTabActivity) getActivity();

        String sessionId = getArguments().getString("sessionId");
        Log.i("ShoutOutBag", className + "sessionId  :  " + sessionId);

        myApp = (MyApp) getActivity().getApplicationContext();
        // Picks the session from the host's current event by the id argument.
        selectedSession = activity.getCurrentEvent().getSessionById(sessionId);

        mDatabase = FirebaseDatabase.getInstance().getReference();

        // subclasses inflate their own layouts
        return null;
    }


}
