/*
 * Shows a session's content items in a divided list, or an error message when there are none, and
 * redraws the list whenever a local broadcast arrives. The content comes in as a JSON string
 * argument that Gson turns into a list of Content, and that list feeds the adapter which the
 * receiver refreshes. The receiver is registered in onResume and removed in onPause, so refreshes
 * happen only while the fragment is resumed.
 */
package com.alderen.shoutout.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.ContentRVAdapter;
import com.alderen.shoutout.dao.ContentDAO;
import com.alderen.shoutout.model.Content;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SessionContentFragment extends SessionDetailsParentFragment {

    String className = "SessionContentFragment      ";
    Gson gson;

    ContentDAO contentDAO;
    @BindView(R.id.content_RV) RecyclerView content_RV;
    @BindView(R.id.error_TV) TextView error_TV;
    ContentRVAdapter contentRVAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first so the parent sets activity and mDatabase, both used just below.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_session_content, container, false);
        ButterKnife.bind(this,view);



        gson = new Gson();
        contentDAO = new ContentDAO(activity,mDatabase);

        String sessionContentListJson = getArguments().getString("sessionContentList");

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Content
        // objects instead of untyped maps.
        Type type = new TypeToken<ArrayList<Content>>() {
        }.getType();

        // A missing argument gives null rather than an exception, and the check below treats that
        // like an empty list.
        final List<Content> sessionContentList   = gson.fromJson(sessionContentListJson, type);

        // With a null or empty list the RecyclerView gets no layout manager or adapter, and only
        // the error text shows.
        if (sessionContentList !=null && sessionContentList.size()>0){

            content_RV.setLayoutManager(new LinearLayoutManager(getActivity()));
            content_RV.setItemAnimator(new DefaultItemAnimator());
            content_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(getActivity()));
            contentRVAdapter= new ContentRVAdapter(getActivity(),sessionContentList);
            content_RV.setAdapter(contentRVAdapter);
        }else{
            error_TV.setVisibility(View.VISIBLE);
            error_TV.setText("No content found for this Session");

        }



        return view;
    }
    /**
     * Listens for the "contentDataReceiver" action; the intent's data is not read here, it only
     * makes the adapter redraw.
     */
    private BroadcastReceiver contentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            Log.i("ShoutOutBag", className + "contentReceiver  : ");

            // no adapter exists when the session had no content
            if (contentRVAdapter != null) {
                contentRVAdapter.notifyDataSetChanged();
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(activity).registerReceiver((contentReceiver),
                new IntentFilter("contentDataReceiver")
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here keeps the broadcast manager from holding the receiver, and with it
        // this fragment, once it leaves the foreground.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(contentReceiver);
    }
}
