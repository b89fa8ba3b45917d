/*
 * Form for composing a notification for the current event and writing it to Firebase, either
 * marked as sent now or scheduled for a picked day. initView fills the audience and click-action
 * spinners. Choosing a click action that targets a specific session, speaker or poll prepares a
 * picker intent and clicks the selection row; the picker's reply comes back through
 * onActivityResult into tag and the shown selection. onRefresh validates the form, checks
 * connectivity, builds a Notification and writes it with one updateChildren call under the event's
 * Notifications or NotificationsLater node, closing the screen on success.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.enums.NotificationClickAction;
import com.alderen.shoutout.enums.NotificationType;
import com.alderen.shoutout.model.Notification;
import com.alderen.shoutout.model.StringWithTag;
import com.alderen.shoutout.util.DateFormatter;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RandomUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationSendAct extends DaddyActivity{
			// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ FUNCTIONS OVERRIDING ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼

	@Override
	public void initView(){
		super.initView();

		Log.i( "ShoutOutBag", className + "     initView()" );

		// Each option pairs a label with a NotificationType tag, and onRefresh reads the tag at
		// the selected position, so the option at index 0 is the one used when the user changes
		// nothing.
		List<StringWithTag> arraySpinner = new ArrayList<>();
		arraySpinner.add( new StringWithTag( "Everyone", NotificationType.NOTIF_EVERYBODY ) );
		arraySpinner.add( new StringWithTag( "All Speakers", NotificationType.NOTIF_SPEAKERS_ALL ) );
		arraySpinner.add( new StringWithTag( "All Organizers", NotificationType.NOTIF_ORGANIZERS_ALL ) );

		ArrayAdapter<StringWithTag> mNotifTypeAdapter = new ArrayAdapter<StringWithTag>( this, R.layout.view_tv_spinner_item, R.id.spinnerItem_TV, arraySpinner ){
			// Display multi lines for spinner option drop down text
			@Override
			public View getDropDownView( int position, View convertView, ViewGroup parent ){
				//setting the ID and text for every items in the list
				final View v = super.getDropDownView( position, convertView, parent );
				// Posted, so the line setting is applied after the view has been handed back to
				// the spinner.
				v.post( new Runnable(){
					@Override
					public void run(){
						// In this case, the tv is the only view.
						TextView tv = (TextView) v.findViewById( R.id.spinnerItem_TV );
						tv.setSingleLine( false );
					};
				} );

				return v;
			}
		};

		selectNotifType_S.setAdapter( mNotifTypeAdapter );
		// No handling is needed on selection; onRefresh reads the spinner's current position
		// directly.
		selectNotifType_S.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected( AdapterView<?> parent, View view, int position, long id ){

			}

			@Override
			public void onNothingSelected( AdapterView<?> parent ){

			}
		} );


		// Eight click actions; only the three specific ones need an extra chosen item, which is
		// stored in tag.
		List<StringWithTag> items = new ArrayList<>();
		items.add( new StringWithTag( "Open App", NotificationClickAction.OPEN_APP ) );
		items.add( new StringWithTag( "Open Sessions", NotificationClickAction.OPEN_SESSION_LIST ) );
		items.add( new StringWithTag( "Open specific session", NotificationClickAction.OPEN_SESSION_SPECIFIC ) );
		items.add( new StringWithTag( "Open specific speaker", NotificationClickAction.OPEN_SPEAKER_SPECIFIC ) );
		items.add( new StringWithTag( "Open Polls", NotificationClickAction.OPEN_POLLS ) );
		items.add( new StringWithTag( "Open specific poll", NotificationClickAction.OPEN_POLL_SPECIFIC ) );
		items.add( new StringWithTag( "Open Feedback", NotificationClickAction.OPEN_FEEDBACK ) );
		items.add( new StringWithTag( "Update App", NotificationClickAction.UPDATE_APP ) );



		ArrayAdapter<StringWithTag> notifActionAdapter = new ArrayAdapter<StringWithTag>( this, R.layout.view_tv_spinner_item, R.id.spinnerItem_TV, items ){
			// Display multi lines for spinner option drop down text
			@Override
			public View getDropDownView( int position, View convertView, ViewGroup parent ){
				//setting the ID and text for every items in the list
				final View v = super.getDropDownView( position, convertView, parent );
				// Same deferred multi-line setting as the audience adapter.
				v.post( new Runnable(){
					@Override
					public void run(){
						// In this case, the tv is the only view.
						TextView tv = (TextView) v.findViewById( R.id.spinnerItem_TV );
						tv.setSingleLine( false );
					};
				} );

				return v;
			}
		};

		notifAction_S.setAdapter( notifActionAdapter );
		notifAction_S.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected( AdapterView<?> parent, View view, int position, long id ){
				StringWithTag swt = (StringWithTag) parent.getItemAtPosition( position );
				// clickAction mirrors this spinner so validate can tell whether a chosen item is
				// required.
				clickAction = (NotificationClickAction) swt.getTag();

				Log.i( "ShoutOutBag", className + clickAction.name() );

				// Any earlier pick belonged to the previous action, so tag is cleared on every
				// change, and validate rejects a specific action until a new pick comes back.
				tag = null;

				if( (clickAction == NotificationClickAction.OPEN_SESSION_SPECIFIC) || (clickAction == NotificationClickAction.OPEN_SPEAKER_SPECIFIC) || (clickAction == NotificationClickAction.OPEN_POLL_SPECIFIC) ){
                    selectSpeaker_RL.setVisibility( View.VISIBLE );
                    // The old selection text is hidden because tag was just cleared.
                    selectedSession_TV.setVisibility( View.GONE );
                    Intent i;
                    tag = null;
                    switch( clickAction )
                    {
                        case OPEN_SESSION_SPECIFIC:
                            selectSomething_TV.setText( "Select a Session" );
                            // clickActionName feeds the heading built in onActivityResult, for
                            // example "Your selected Session is:".
                            clickActionName = "Session";
                            break;
                        case OPEN_SPEAKER_SPECIFIC:
                            selectSomething_TV.setText( "Select a Speaker" );
                            clickActionName = "Speaker";
                            break;
                        case OPEN_POLL_SPECIFIC:
                            selectSomething_TV.setText( "Select a Poll" );
                            clickActionName = "Poll";
                            break;
                        default:
                            break;
                    }

                    i = new Intent( NotificationSendAct.this, SelectSpeakerSPInNotificationsActivity.class );

                    // The chosen action is passed to the picker under the extra key SRWEREW.
                    i.putExtra( "SRWEREW", clickAction );

                    intent = i;
                    // All three specific actions use REQ_CODE_SPEAKER, and onActivityResult does
                    // not check the request code.
                    sendReqestCode = REQ_CODE_SPEAKER;
                    // intent and sendReqestCode are stored before performClick, so the row's click
                    // handling can start the picker at once; onSelectSession launches exactly
                    // these two.
                    selectSpeaker_RL.performClick();

				}
				else{
					// Non-specific actions hide the row; tag stays null, which validate accepts
					// for them.
					selectSpeaker_RL.setVisibility( View.GONE );
				}
			}

			@Override
			public void onNothingSelected( AdapterView<?> parent ){

			}
		} );

		later_RB.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ){
			}
		} );
	}

	// ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ FUNCTIONS OVERRIDING ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲

	// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ ANDROID OVERRIDES ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼

	@Override
	protected void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_notification_send );
		ButterKnife.bind( this );
		// Views are bound first because initView sets adapters and listeners on them.
		initThings();
		setToolbar( "New Notification", true, null );
		initView();
	}

	// ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ ANDROID OVERRIDES ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲

	// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ CONTROL VALIDATIONS ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼

	public boolean validate(){
		// All three checks run even after one fails, so every missing field shows its error at
		// once.
		boolean valid = true;
		// The text is trimmed, so a title of only spaces counts as empty; onRefresh still stores
		// the untrimmed text.
		String title = title_ET.getText().toString().trim();
		int titleLength = title.length();

		if( titleLength < 1 ){
			title_ET.setError( "Please enter a title." );
			valid = false;
		}
		String message = message_ET.getText().toString().trim();
		int messageLength = message.length();

		if( messageLength < 1 ){
			message_ET.setError( "Please enter a message." );
			valid = false;
		}

        // A specific click action needs a picked item, and tag stays null until onActivityResult
        // receives one.
        if( (clickAction == NotificationClickAction.OPEN_SESSION_SPECIFIC) || (clickAction == NotificationClickAction.OPEN_SPEAKER_SPECIFIC) || (clickAction == NotificationClickAction.OPEN_POLL_SPECIFIC) ){
            if( tag == null ){
                selectSomething_TV.setError( "Please select something." );
                valid = false;
            }
        }

		return valid;
	}

	// ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ CONTROL VALIDATIONS ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲

	// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ ON CLICKS ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼

	public void onRefresh( View view ){
		// The keyboard is closed first, even when validation then stops the send.
		RandomUtil.minimizeKeyboard( this );
		// Validate the input first
		if( !validate() ){
			return;
		}
		// The write happens only inside the InternetCheck callback, after hasInternet has been
		// given the result; with no connection, nothing is written and only a log line is made.
		new InternetCheck( internet -> {

				hasInternet( internet );

				if( !internet ){
					Log.e( "ShoutOutBag", className + "Internet NOT available" );
				}
				else{
					Log.i( "ShoutOutBag", className + "Posting Notification" );
					// Both spinner values are read from their current positions at send time, not
					// from the listeners.
					StringWithTag selected = (StringWithTag) selectNotifType_S.getItemAtPosition( selectNotifType_S.getSelectedItemPosition() );
					NotificationType notificationType2 = (NotificationType) selected.getTag();

					String imageUrl = imageUrl_ET.getText().toString();

					selected = (StringWithTag) notifAction_S.getItemAtPosition( notifAction_S.getSelectedItemPosition() );
					NotificationClickAction notificationClickAction = (NotificationClickAction) selected.getTag();

					// A trimmed URL shorter than 10 characters, such as "abc" or an empty field,
					// is sent as null; longer ones are kept untrimmed.
					if( imageUrl.toString().trim().length() < 10 )
						imageUrl = null;

					String mainNode = "/Notifications";
					// The later radio button decides both the target node and whether the
					// notification is marked sent.
					if( later_RB.isChecked() ){
						mainNode = "/NotificationsLater";

					}

					final Notification notification = new Notification( currentEvent.getId(), title_ET.getText().toString(), message_ET.getText().toString(), imageUrl, notificationType2, notificationClickAction, tag );
					// A send-now notification is flagged sent. For a later one, the DatePicker's
					// zero-based month goes straight into GregorianCalendar, which also counts
					// months from zero, so the picked day is kept unshifted.
					if( !later_RB.isChecked() ){
						notification.setIsSent( true );
					}
					else{
						// A later one keeps the day picked in notification_DP, e.g. "2030-06-12 00:00".
						notification.setSendWhen( DateFormatter.formatDateToString( new GregorianCalendar( notification_DP.getYear(), notification_DP.getMonth(), notification_DP.getDayOfMonth() ).getTime(), DateFormatter.EVENT_DATE_FORMAT ) );
					}

					// push().getKey() creates a unique key on the client without writing anything;
					// the notification is stored under EventUserData/<event id><mainNode>/<key>.
					String notifID = mDatabase.child( mainNode ).push().getKey();
					Map<String, Object> updateMap = new HashMap<>();
					updateMap.put("/EventUserData/" + myApp.getCurrentEvent().getId() + mainNode + '/' + notifID, notification.toMap());

					// Both paths go in one updateChildren call, so the notification and the server
					// timestamp at getPathTimestamp() are applied together or not at all.
					updateMap.put(myApp.getPathTimestamp(), ServerValue.TIMESTAMP);

					// The progress dialog opened here is dismissed in the completion listener
					// before either outcome is handled.
					progressDialog = createDialog.createProgressDialog( "Creating Notification", "This may take a while", true, null );
					initProgDAndHandler();

					mDatabase.updateChildren( updateMap, new DatabaseReference.CompletionListener(){
						@Override
						public void onComplete( DatabaseError databaseError, DatabaseReference databaseReference ){
							dismissProgDAndHandler();
							if( databaseError == null )
							{
								Toast.makeText( NotificationSendAct.this, "Your Notification has been posted", Toast.LENGTH_SHORT ).show();
								// On success the screen closes; on failure it stays open with the
								// form filled, so the user can send again.
								notification.setId( notifID );
								finish();
							}
							else{
								Log.e( "ShoutOutBag", className + "Error while posting Notification" );
								Toast.makeText( NotificationSendAct.this, "Error while posting Notification", Toast.LENGTH_SHORT ).show();
							}
						}
					} );

				}

		} );


	}

	public void onSelectSession( View view ){
        // intent and sendReqestCode are set by the click-action listener; they are null and 0
        // until a specific action has been chosen.
        startActivityForResult( intent, sendReqestCode );
    }
    // ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ ON CLICKS ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲

	// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ ON ACTIVITY RESULTS ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data ){
		super.onActivityResult( requestCode, resultCode, data );
		// Any RESULT_OK reply is taken as the picker's answer: its Id becomes tag and its name is
		// shown under a heading built from clickActionName.
		if( resultCode == RESULT_OK ){

		    tag = data.getStringExtra( "Id" );
            Log.i( "ShoutOutBag", "id is :  " + tag );
            // A reply without an Id leaves tag null, so the selection text is hidden and validate
            // asks for a pick again.
            if( tag != null ) {
                String name = data.getStringExtra( "name" );
                final String htmlVal = "<h3><b>Your selected " + clickActionName + " is: </b></h3><br><h4>" + name + "</h4>";


                // Html.fromHtml with a flags argument exists from API 24 on; older devices use the
                // one-argument form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // API 24 onwards, use Html.fromHtml(String source, int flags)
                    selectedSession_TV.setText(Html.fromHtml(htmlVal, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    selectedSession_TV.setText(Html.fromHtml(htmlVal));
                }
                selectedSession_TV.setVisibility( View.VISIBLE );
            }
            else{
                selectedSession_TV.setVisibility( View.GONE );
            }
		}
	}

	// ▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲ ON ACTIVITY RESULTS▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲▲

	//==========================================================================================
	// =================================== [ VARIABLES ] ======================================
	//==========================================================================================
	final int REQ_CODE_SPEAKER = 6;
    final int REQ_CODE_SESSION = 7;
    final int REQ_CODE_POLL = 8;
    /**
     * Request code that onSelectSession passes to startActivityForResult.
     */
    int sendReqestCode;
    String clickActionName;

	//==========================================================================================
	// ====================== [ VIEWS ] ===============================================
	//==========================================================================================

	@BindView( R.id.title_ET ) EditText title_ET;
	@BindView( R.id.message_ET ) EditText message_ET;
	@BindView( R.id.selectNotifType_S ) Spinner selectNotifType_S;
	@BindView( R.id.notifAction_S ) Spinner notifAction_S;
	@BindView( R.id.imageUrl_ET ) EditText imageUrl_ET;
	@BindView( R.id.selectSpeaker_RL ) RelativeLayout selectSpeaker_RL;
	@BindView( R.id.selectSomething_TV ) TextView selectSomething_TV;
    @BindView( R.id.selectedSession_TV ) TextView selectedSession_TV;
	@BindView( R.id.later_RB ) RadioButton later_RB;
	@BindView( R.id.notification_DP ) DatePicker notification_DP;

	//==========================================================================================
	// ================================= [ DATA MEMBERS ] =====================================
	//==========================================================================================
	String  className = "NotificationSendAct      ";
    /**
     * Picker intent built by the click-action listener and launched by onSelectSession.
     */
    Intent intent;
	NotificationClickAction clickAction;

	/**
	 * Id of the picked session, speaker or poll, which is stored in the Notification; it is null
	 * when nothing is picked or after the click action changes.
	 */
	String tag;
}
