/*
 * Shows the speakers given as a session's panelists in a vertical list and, when allowed, opens a
 * speaker's detail screen on tap. onCreateView reads panelist ids from the fragment arguments and
 * turns them into Speaker objects through the application object. It hands that one list to both
 * the adapter and the click handler, so a tapped row position is also an index into the list. A
 * boolean read from the host activity's previousIntent decides whether taps are wired at all.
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

public class SessionPanelistFragment extends SessionDetailsParentFragment{
  String className = "SessionPanelistFragment      ";
  @BindView(R.id.speakers_RV)
  RecyclerView speakers_RV;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_session_speaker, container, false);
    ButterKnife.bind(this, view);
  
    // The arguments Bundle must carry "sessionPanelistIdList"; getArguments() is used without a
    // null check, so the fragment has to be created with arguments.
    ArrayList<String> panelistIdList = getArguments().getStringArrayList("sessionPanelistIdList");
    List<Speaker> speakerList = myApp.getSpeakersOfSessionValid(panelistIdList);
  
    speakers_RV.setLayoutManager(new LinearLayoutManager(getActivity()));
    speakers_RV.setItemAnimator(new DefaultItemAnimator());
    speakers_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(getActivity()));
  
    SpeakerRVAdapter adapter = new SpeakerRVAdapter(getActivity(), speakerList);
    speakers_RV.setAdapter(adapter);
  
    // getBooleanExtra falls back to true when the extra is absent, so only an explicit false
    // leaves rows unclickable.
    boolean allowNestedClicks = activity.previousIntent.getBooleanExtra("allowNestedClicks", true);
    if (allowNestedClicks) {
      ItemClickSupport.addTo(speakers_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
          Log.i("ShoutOutBag", className + "   position : " + position);
          // speakerList is the same list given to the adapter, so the clicked position maps
          // straight to its Speaker.
          Speaker speaker = speakerList.get(position);
          Intent intent = new Intent(activity, SpeakerDetailsActivity.class);
          intent.putExtra("speakerId", speaker.getId());
          // False is passed under the same key read above, so a screen opened from here that reads
          // the flag the same way will not chain into another detail screen.
          intent.putExtra("allowNestedClicks", false);
          startActivity(intent);
        }
      });
    }
    
    return view;
  }
}
