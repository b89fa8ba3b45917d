/*
 * Lists the speakers whose ids arrive in the "alternateSpeaker3IdList" argument, resolving them
 * through the inherited myApp and showing them in a divider-separated RecyclerView. It reads myApp
 * and activity from SessionDetailsParentFragment after calling super.onCreateView. Unless the
 * host's previousIntent carries allowNestedClicks set to false, tapping a row opens
 * SpeakerDetailsActivity for that speaker.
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

public class AlternateSpeaker3Fragment extends SessionDetailsParentFragment {
	/**
	 * Log prefix; the trailing spaces pad it inside log lines.
	 */
	String className = "AlternateSpeaker3Fragment      ";
	@BindView(R.id.speakers_RV)
	RecyclerView speakers_RV;

	public AlternateSpeaker3Fragment() {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_session_speaker, container, false);
		// Must run before speakers_RV is touched, since the field stays null until the binding
		// fills it.
		ButterKnife.bind(this, rootView);
		Bundle bundle = getArguments();
		// A null arguments bundle throws NullPointerException here; a missing key yields a null id
		// list, which is passed on as it is.
		final ArrayList<String> speakerIds = bundle.getStringArrayList("alternateSpeaker3IdList");
		// The same list feeds the adapter and the click handler, so a row position indexes
		// straight into it: tapping row 0 opens speakerList.get(0).
		final List<Speaker> speakerList = myApp.getSpeakersOfSessionValid(speakerIds);
		speakers_RV.setLayoutManager(new LinearLayoutManager(getActivity()));
		speakers_RV.setItemAnimator(new DefaultItemAnimator());
		speakers_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(getActivity()));
		SpeakerRVAdapter speakerRVAdapter = new SpeakerRVAdapter(getActivity(), speakerList);
		speakers_RV.setAdapter(speakerRVAdapter);

		Intent intent = activity.previousIntent;
		// Defaults to true when the extra is absent; when false, no click listener is attached and
		// rows are display only.
		boolean allowNestedClicks = intent.getBooleanExtra("allowNestedClicks", true);
		if (allowNestedClicks) {
			ItemClickSupport.addTo(speakers_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
				@Override
				public void onItemClicked(RecyclerView recyclerView, int position, View v) {
					Log.i("ShoutOutBag", className + "   position : " + position);
					Speaker speaker = speakerList.get(position);
					Intent intent = new Intent(activity, SpeakerDetailsActivity.class);
					intent.putExtra("speakerId", speaker.getId());
					// Passes false on so the speaker screen opened from here is told not to allow
					// further nested navigation.
					intent.putExtra("allowNestedClicks", false);
					startActivity(intent);
				}
			});
		}

		return rootView;
	}
}
