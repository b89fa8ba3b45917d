package com.alderen.shoutout.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.DaddySessionActivity;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.adapter.SessionMyRVAdapter;
import com.alderen.shoutout.adapter.SessionRVAdapter;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.alderen.shoutout.util.SmoothScroll;
import com.alderen.shoutout.util.WrapContentLinearLayoutManager;

/**
 * One day page of a session list. Shows the host's listInAction, which the host refills in place
 * when the day changes, so every page holds the same list. "fromMySession" picks the My Sessions
 * rows. A tap on a session that has a details screen opens it.
 */
public class SessionListFragment extends Fragment implements SmoothScroll {
	String className = "SessionListFragment      ";
	DaddySessionActivity activity;
	RecyclerView sessions_RV;
	TextView no_data_found_textView;
	RecyclerView.Adapter<?> sessionRVAdapter;

	public SessionListFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_session_list, container, false);
		// Requires a DaddySessionActivity host whose listInAction is set before the pages are made.
		activity = (DaddySessionActivity) getActivity();
		sessions_RV = view.findViewById(R.id.sessions_RV);
		no_data_found_textView = view.findViewById(R.id.no_data_found_textView);

		boolean fromMySession = getArguments() != null && getArguments().getBoolean("fromMySession", false);
		if (fromMySession) {
			sessionRVAdapter = new SessionMyRVAdapter(activity, activity.listInAction);
		} else {
			sessionRVAdapter = new SessionRVAdapter(activity, activity.listInAction, false, null, true);
		}
		sessions_RV.setLayoutManager(new WrapContentLinearLayoutManager(activity));
		sessions_RV.setItemAnimator(new DefaultItemAnimator());
		sessions_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(activity));
		sessions_RV.setAdapter(sessionRVAdapter);

		// The host only notifies the adapter after a refill, so the empty text follows that.
		sessionRVAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				showNoDataText();
			}
		});
		showNoDataText();

		ItemClickSupport.addTo(sessions_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
			@Override
			public void onItemClicked(RecyclerView recyclerView, int position, View v) {
				Log.i("ShoutOutBag", className + "   position : " + position);
				Session session = activity.listInAction.get(position);
				// Sessions without a details screen ignore the click.
				if (session.getHasDetailsScreen()) {
					Intent intent = new Intent(activity, SessionDetailsTabActivity.class);
					intent.putExtra("sessionId", session.getId());
					startActivity(intent);
				}
			}
		});
		return view;
	}

	private void showNoDataText() {
		no_data_found_textView.setVisibility(activity.listInAction.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void scrollToPosition(int position) {
		if (sessions_RV != null) {
			sessions_RV.smoothScrollToPosition(position);
		}
	}

	/**
	 * Returns null until onCreateView has run.
	 */
	public RecyclerView.Adapter<?> getSessionRVAdapter() {
		return sessionRVAdapter;
	}
}
