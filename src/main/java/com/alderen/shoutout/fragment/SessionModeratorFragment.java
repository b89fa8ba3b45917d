/*
 * Lists a session's moderators in a RecyclerView, using the id list stored in the fragment
 * arguments under "sessionModeratorIdList", which myApp turns into Speaker objects. It inflates
 * the shared speaker layout and binds its single list view. Tapping a row opens that speaker's
 * details page, but only if the hosting activity's starting intent does not set allowNestedClicks
 * to false. The details page is itself opened with false, so it cannot chain into further nested
 * pages.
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

public class SessionModeratorFragment extends SessionDetailsParentFragment {


    @BindView(R.id.speakers_RV)   RecyclerView speakers_RV;

    /**
     * Prefix for log messages from this fragment.
     */
    String className = "SessionModeratorFragment      ";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_session_speaker, container, false);
        ButterKnife.bind(this, view);


        // moderators list using the RecyclerView
        Bundle bundle = getArguments();
        // The caller must have put the moderator ids under this exact key in the fragment's
        // arguments.
        ArrayList<String> sessionModeratorIdList = bundle.getStringArrayList("sessionModeratorIdList");
        // Final so the click listener can index it; the adapter is given the same list, so a
        // clicked position maps directly to its Speaker.
        final List<Speaker> speakerList = myApp.getSpeakersOfSessionValid(sessionModeratorIdList);

        speakers_RV.setLayoutManager(new LinearLayoutManager(getActivity()));
        speakers_RV.setItemAnimator(new DefaultItemAnimator());
        speakers_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(getActivity()));
        RecyclerView.Adapter adapter = new SpeakerRVAdapter(getActivity(), speakerList);
        speakers_RV.setAdapter(adapter);

        // A missing extra defaults to true, so clicks are enabled unless the starting intent turns
        // them off.
        if(activity.previousIntent.getBooleanExtra("allowNestedClicks", true)) {
            ItemClickSupport.addTo(speakers_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    Log.i("ShoutOutBag", className + "   position : " + position);
                    Speaker speaker = speakerList.get(position);
                    Intent intent = new Intent(activity, SpeakerDetailsActivity.class);
                    intent.putExtra("speakerId", speaker.getId());
                    // Passing false stops the details page from opening a further nested page.
                    intent.putExtra("allowNestedClicks", false);
                    startActivity(intent);
                }
            });
        }


        return view;
    }








}
