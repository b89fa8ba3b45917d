/*
 * Lists the current event's scheduled notifications in a RecyclerView and lets the user send one
 * by tapping it. onCreate binds the views, then initThings picks the notifications menu item,
 * whose alias titles the toolbar, then initView fills the list from currentEvent's later list.
 * Tapping a row stores that notification in clickedNotification and opens a dialog. The dialog's
 * Send button marks it sent and writes a copy into the event's Notifications node with one
 * updateChildren call, then reports the outcome in a toast.
 */
package com.alderen.shoutout.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.NotificationLaterRVAdapter;
import com.alderen.shoutout.model.Notification;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;
import java.util.Map;

public class NotificationLaterActivity extends DaddyActivity{
			// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ FUNCTIONS OVERRIDING ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼

	@Override
	public void initThings() {
		super.initThings();
		// onCreate reads this item's alias for the toolbar title, so it must be set before
		// setToolbar runs.
		currentMenuItem = myApp.findMenuItemByRealName( "notifications" );
	}

	@Override
	public void initView() {
		super.initView();
		// When the later list is empty, no adapter, layout manager or click handler is attached,
		// so the RecyclerView shows nothing.
		if( currentEvent.getNotificationLaterList().size() > 0 ){
			NotificationLaterRVAdapter rvGenericAdapter = new NotificationLaterRVAdapter( this, currentEvent.getNotificationLaterList() );
			listing_RV.setLayoutManager(new LinearLayoutManager( this ));
			listing_RV.setItemAnimator(new DefaultItemAnimator());
			listing_RV.addItemDecoration( new RVSpacingUtil.DividerItemDecoration( this ) );
			listing_RV.setAdapter(rvGenericAdapter);

			ItemClickSupport.addTo(listing_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener(){

				@Override
				public void onItemClicked( RecyclerView recyclerView, int position, View v ){
					// The adapter was built from this same list, so the clicked position indexes
					// the row that was shown.
					clickedNotification = currentEvent.getNotificationLaterList().get( position );

					final AlertDialog.Builder builder = createDialog.createAlertDialogBuilder( clickedNotification.getTitle(), clickedNotification.getMessage(), null, true );
					createDialog.setPositiveButton( builder, "Send", new DialogInterface.OnClickListener(){
						@Override
						public void onClick( DialogInterface dialog, int which ){

							// The sent flag and updateCreatedAt are applied to the list's own
							// object before toMap, so both go into the written copy; the entry
							// itself stays in the local later list.
							clickedNotification.setIsSent( true );
							clickedNotification.updateCreatedAt();

							// push().getKey() only creates a unique key on the client; the data is
							// stored under EventUserData/<event id>/Notifications, not under the
							// node the key came from.
							String notifID = mDatabase.child("/Notifications").push().getKey();
							Map<String, Object> updateMap = new HashMap<>();
							updateMap.put("/EventUserData/" + myApp.getCurrentEvent().getId() +
									"/Notifications/" + notifID, clickedNotification.toMap());

							mDatabase.updateChildren( updateMap, new DatabaseReference.CompletionListener(){
								@Override
								public void onComplete( DatabaseError databaseError, DatabaseReference databaseReference ){
									// A null error means the whole multi-path update was applied.
									if( databaseError == null )
									{
										Toast.makeText( NotificationLaterActivity.this, "Your Notification has been posted", Toast.LENGTH_SHORT ).show();
									}
									else{
										Log.e( "ShoutOutBag", className + "Error while posting Notification" );
										Toast.makeText( NotificationLaterActivity.this, "Error while posting Notification", Toast.LENGTH_SHORT ).show();
									}
								}
							} );
						}
					} );

					createDialog.setNegativeButton( builder, "Edit", null );

					createDialog.showAlertDialog( builder );

				}
			} );
		}
	}

	// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ ANDROID OVERRIDES ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼

	@Override
	protected void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_notification_later );
		ButterKnife.bind( this );
		// ButterKnife.bind must run before initView uses listing_RV, and initThings before
		// setToolbar, which reads currentMenuItem.
		initThings();
		setToolbar( currentMenuItem.getAliasName() + " Later", false, null );
		initView();
	}

	// ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ ANDROID OVERRIDES ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲

	//==========================================================================================
	// ================================= [ DATA MEMBERS ] =====================================
	//==========================================================================================

	Notification clickedNotification;

	//==========================================================================================
	// ================================= [ VIEWS ] ============================================
	//==========================================================================================

	@BindView( R.id.listing_RV ) RecyclerView listing_RV;

}
