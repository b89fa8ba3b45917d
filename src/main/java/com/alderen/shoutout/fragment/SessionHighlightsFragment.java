/*
 * Shows the highlight entries from the current event's session preferences as a description block.
 * It extends Fragment directly rather than SessionDetailsParentFragment and takes its host as a
 * SessionTabListActivity. It reads the highlights list through myApp and hands it, with the bound
 * description_LL container, to AboutUtil for inflating.
 */
package com.alderen.shoutout.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.SessionTabListActivity;
import com.alderen.shoutout.model.About;
import com.alderen.shoutout.util.AboutUtil;

import java.util.List;

public class SessionHighlightsFragment extends Fragment {

    String className = "SessionHighlightsFragment      ";
    SessionTabListActivity activity;
    MyApp myApp;
    @BindView(R.id.description_LL) LinearLayout description_LL;
    Intent nextIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_session_high, container, false);

        // Binding must happen before inflateDescription, which receives description_LL as its
        // container.
        ButterKnife.bind(this,view);

        activity = (SessionTabListActivity) getActivity();
        myApp = (MyApp) getActivity().getApplicationContext();

        List<About> highlightList = myApp.getCurrentEvent().getPrefs().getSession().getHighlights();
        // The list depends on no fragment argument, so each instance shows the same highlights for
        // the current event.
        new AboutUtil(activity).inflateDescription(description_LL,highlightList,null);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }
}
