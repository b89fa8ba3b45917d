/*
 * Shows a session's coordinators as a divided vertical list of speakers and, unless the host
 * screen was opened with nested clicks turned off, opens a speaker detail screen on tap.
 * onCreateView first lets the parent fill the activity and myApp fields. It then binds the list
 * view and turns the "sessionCoorIdList" argument into Speaker objects through myApp. The same
 * list goes to both the adapter and the tap handler.
 */
package com.alderen.shoutout.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.SpeakerDetailsActivity;
import com.alderen.shoutout.adapter.SpeakerRVAdapter;
import com.alderen.shoutout.model.Speaker;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.ArrayList;
import java.util.List;

public class SessionCoordinatorFragment extends SessionDetailsParentFragment{

    String className = "SessionCoordinatorFragment      ";
    @BindView(R.id.speakers_RV) RecyclerView speakers_RV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because it sets the activity and myApp fields that the speaker lookup
        // and the extra check below read.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_session_speaker, container, false);
        ButterKnife.bind(this,view);

        // getArguments() is null when the fragment was created without a Bundle, so this line
        // would then throw.
        ArrayList<String> sessionCoorIdList = getArguments().getStringArrayList("sessionCoorIdList");
        final List<Speaker> speakerList = myApp.getSpeakersOfSessionValid(sessionCoorIdList);

        speakers_RV.setLayoutManager(new LinearLayoutManager(getActivity()));
        speakers_RV.setItemAnimator(new DefaultItemAnimator());
        speakers_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(getActivity()));
        SpeakerRVAdapter adapter = new SpeakerRVAdapter(getActivity(),speakerList);
        speakers_RV.setAdapter(adapter);


        // A missing extra counts as true, so only a caller that explicitly passes false leaves the
        // list without a tap handler.
        boolean allowNestedClicks = activity.previousIntent.getBooleanExtra("allowNestedClicks",true);

        if(allowNestedClicks) {

            ItemClickSupport.addTo(speakers_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    Log.i("ShoutOutBag", className + "   position : " + position);

                    // The adapter was built from this same list, so a tapped position indexes the
                    // matching speaker.
                    Speaker speaker = (speakerList.get(position));

                    Intent intent = new Intent(activity, SpeakerDetailsActivity.class);
                    intent.putExtra("speakerId", speaker.getId());
                    // False is the value that, read by the check above, leaves a speaker list
                    // without a tap handler.
                    intent.putExtra("allowNestedClicks", false);
                    startActivity(intent);

                }
            });
        }
        return view;
    }
}
