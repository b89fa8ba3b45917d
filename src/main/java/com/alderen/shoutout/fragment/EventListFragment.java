/*
 * Shows the hosting EventLoginTabActivity's listInAction as a vertically spaced list. A tapped
 * event is reported by local broadcast, not by a direct call to the activity. The adapter is built
 * over that activity's own list and headerType. getEventRVAdapter exposes the adapter, which is
 * null until onCreateView has built it.
 */
package com.alderen.shoutout.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.EventLoginTabActivity;
import com.alderen.shoutout.adapter.EventRVAdapter;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;

public class EventListFragment extends Fragment {
	String className = "EventListFragment      ";
	RecyclerView recyclerView;
	EventLoginTabActivity activity;
	EventRVAdapter eventRVAdapter;

	public EventListFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_list, container, false);
		// Throws ClassCastException if any other activity hosts this fragment.
		activity = (EventLoginTabActivity) getActivity();
		// Set the adapter
		if (view instanceof RecyclerView) {
			Context context = view.getContext();
			recyclerView = (RecyclerView) view;
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			// 32 is the spacing value handed to the decoration between items.
			RVSpacingUtil.VerticalSpaceItemDecoration verticalSpaceItemDecoration = new RVSpacingUtil.VerticalSpaceItemDecoration(32);
			recyclerView.addItemDecoration(verticalSpaceItemDecoration);
			eventRVAdapter = new EventRVAdapter(getActivity(), activity.listInAction, activity.headerType);
			recyclerView.setAdapter(eventRVAdapter);

			ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
				@Override
				public void onItemClicked(RecyclerView recyclerView, int position, View v) {
					Log.i("ShoutOutBag", className + "   position : " + position);
					// Reads the activity's live list, not a copy, so it must still match what the
					// adapter shows; tapping row 2 sends the alias id of listInAction.get(2).
					String aliasId = activity.listInAction.get(position).getAliasId();
					// Any receiver registered with LocalBroadcastManager for the
					// "findEventReceiver" action gets the alias id under the "eventAliasId" extra;
					// with none registered the broadcast goes nowhere.
					Intent intent = new Intent("findEventReceiver");
					intent.putExtra("eventAliasId", aliasId);
					LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
				}
			});
		}
		return view;
	}

	/**
	 * Returns null if called before onCreateView or when the layout root was not a RecyclerView.
	 */
	public EventRVAdapter getEventRVAdapter() {
		return eventRVAdapter;
	}
}
