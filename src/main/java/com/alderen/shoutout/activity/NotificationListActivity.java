/*
 * Shows the current event's notifications in an ExpandableListView grouped by day, newest day
 * first. initThings groups currentEvent's notification list through prepareContentsForList into
 * listDataHeader and listDataChild; initView hands both to NotificationELVAdapter and expands
 * every group. onCreate runs bind, initThings, findThings, then initView, because initView needs
 * the grouped data and the listing_ELV found by findThings. Only admins get the compose button
 * made visible and keep the Later menu entry.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.NotificationELVAdapter;
import com.alderen.shoutout.model.Notification;
import com.alderen.shoutout.util.DateFormatter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class NotificationListActivity extends DaddyActivity{

			// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ FUNCTIONS OVERRIDING ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼

	private void prepareContentsForList( List<Notification> expenseList ){
		// Builds the groups in three passes: bucket by day with the time stripped, order the days
		// newest first, then turn each day into a label. Both fields are replaced on every call,
		// not appended to.
		Log.i( "ShoutOutBag", className + "Notification Count : " + expenseList.size() );
		listDataHeader = new ArrayList<String>();
		listDataChild = new LinkedHashMap<>();

		// Keyed by Date with the time removed, so every notification from one calendar day shares
		// a key, since Date equality compares millisecond values.
		Map<Date, List<Notification>> reqdDataSet = new HashMap<>();

		List<Notification> undatedList = new ArrayList<>();

		for( int dateFetchCount = 0; dateFetchCount < expenseList.size(); ++dateFetchCount ){
			Notification expense = expenseList.get( dateFetchCount );

			long timestamp  = expense.getCreatedAtLong();
			Date tempExDate = new Date( timestamp );
			Date expenseDate = DateFormatter.removeTimeFromDate( tempExDate );

			// A notification whose date cannot be stripped goes to undatedList and never enters
			// reqdDataSet, so it is not part of any group.
			if( expenseDate != null ){
				// The first notification of a day starts that day's list and later ones are
				// appended, so each list keeps the input order.
				if( !reqdDataSet.keySet().contains( expenseDate ) ){
					List<Notification> expenses = new ArrayList<>();
					expenses.add( expense );
					reqdDataSet.put( expenseDate, expenses );
				}
				else{
					List<Notification> expenses = reqdDataSet.get( expenseDate );
					expenses.add( expense );
					reqdDataSet.put( expenseDate, expenses );
				}
			}
			else{
				undatedList.add( expense );
			}

		}

        // Earliest at top, latest at bottom
		TreeSet<Date> entries = new TreeSet<>( reqdDataSet.keySet() );


		List<Date> sortedArrayList = new ArrayList<Date>( entries );
        // Reverse/flip so that latest comes at top
		Collections.reverse( sortedArrayList );

		for( int i = 0; i < sortedArrayList.size(); i++ ){
			List<Notification> list = reqdDataSet.get( sortedArrayList.get( i ) );
            // Reverse/flip in order to show more recent notifications first within a day
			Collections.reverse( list );
			reqdDataSet.put( sortedArrayList.get( i ), list );
		}

		for( int i = 0; i < sortedArrayList.size(); i++ ){
			Date tDate = sortedArrayList.get( i );
			// The day difference picks the label: 0 gives Today, -1 gives Yesterday, and any other
			// value gives a day-and-month label.
			int tDateDiff = DateFormatter.getDaysDifferenceFromDate( tDate );
			if( tDateDiff != -1 ){
			    if( tDateDiff == 0 ){
                    // Keys are display labels; an older date whose day and month label is
                    // already taken gets the year added so it keeps its own group.
                    listDataChild.put( "Today", reqdDataSet.get( sortedArrayList.get( i ) ) );
                }
			    else{
                    String label = DateFormatter.formatDateToString( tDate, "dd MMM" );
                    if( listDataChild.containsKey( label ) ){
                        label = DateFormatter.formatDateToString( tDate, "dd MMM yyyy" );
                    }
                    listDataChild.put( label, reqdDataSet.get( sortedArrayList.get( i ) ) );
                }
			}
			else{
				listDataChild.put( "Yesterday", reqdDataSet.get( sortedArrayList.get( i ) ) );
			}
		}

		// Headers are taken from the LinkedHashMap's keys, so they come in the same newest-first
		// order as listDataChild's entries.
		listDataHeader = new ArrayList<>( listDataChild.keySet() );

		Log.i( "ShoutOutBag", className + "Notification header Final List : " + listDataChild.keySet() );
	}


	@Override
	public void initThings(){
		super.initThings();
		currentMenuItem = myApp.findMenuItemByRealName( "notifications" );
		// Grouping runs here rather than in initView so the data already exists when initView
		// builds the adapter.
		prepareContentsForList( currentEvent.getNotificationList() );
	}

    @Override
    public void initView(){
        super.initView();
        Log.i("ShoutOutBag", className + "initView()");
        elvAdapter = new NotificationELVAdapter( this, listDataHeader, listDataChild );
        listing_ELV.setAdapter( elvAdapter );
        // Expand All group
        for( int i = 0; i < elvAdapter.getGroupCount(); i++ ) {
            // Expanding each index from 0 to getGroupCount()-1 opens every day group at start.
            listing_ELV.expandGroup(i);
        }

        // The compose button is only ever made visible here, for admins; this code never hides it.
        if( myApp.amIAdmin() ){
            fab.setVisibility( View.VISIBLE);
        }
    }


    // ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ FUNCTIONS OVERRIDING ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲

	// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ OTHER FUNCTIONS ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼



	private void findThings(){
        // listing_ELV is not a ButterKnife field, so it is looked up here and must be set before
        // initView uses it.
        listing_ELV = findViewById( R.id.listing_ELV );

	}

	// ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ OTHER FUNCTIONS▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲

	//==========================================================================================
	// ====================== [ VIEWS ] ===============================================
	//==========================================================================================

	@BindView( R.id.fab ) FloatingActionButton fab;

	//==========================================================================================
	// ================================= [ DATA MEMBERS ] =====================================
	//==========================================================================================
	String  className = "NotificationListActivity      ";

    NotificationELVAdapter elvAdapter;
	ExpandableListView listing_ELV;
	TextView errorMsg_TV;
	List<String> listDataHeader;
	/**
	 * Maps each day label to that day's notifications, most recent first; its insertion order sets
	 * the group order.
	 */
	Map<String, List<Notification>> listDataChild;

	// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ ANDROID OVERRIDES ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼

    @Override
	protected void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_notification_list );
		ButterKnife.bind( this );
		initThings();
		setToolbar( currentMenuItem.getAliasName(), false, null );
		findThings();
		initView();
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu ){
		Log.i( "ShoutOutBag", className + "onCreateOptionsMenu" );
		getMenuInflater().inflate( R.menu.menu_notification, menu );
		// Non-admins keep the menu but lose the Later entry, so from here only admins can reach
		// NotificationLaterActivity.
		if( !myApp.amIAdmin() ){
			menu.findItem( R.id.later ).setVisible( false );
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item ){
		// The Later item opens the scheduled-notifications screen; every other item falls through
		// to DaddyActivity.
		switch( item.getItemId() ){
			case R.id.later:

				nextIntent = new Intent( this, NotificationLaterActivity.class );
				startActivity( nextIntent );
				return true;
			default:
				return super.onOptionsItemSelected( item );
		}
	}

	// ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ ANDROID OVERRIDES ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲

	public void onNewNotification( View view ){
		// The tapped view is not used; this only opens the compose screen.
		nextIntent = new Intent( this, NotificationSendAct.class );
		startActivity( nextIntent );
	}


}
