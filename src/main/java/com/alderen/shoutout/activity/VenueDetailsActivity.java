/*
 * Shows the event's date, timings, location and venue notes, with a map marking the venue.
 * initThings reads the event's coordinates, initView hands them and the bound views to
 * TimeVenueUtil, and onMapReady later gives that helper the map, drops a marker and zooms the
 * camera there. Venue notes show as HTML or are hidden when too short.
 */
package com.alderen.shoutout.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.util.TextUtil;
import com.alderen.shoutout.util.TimeVenueUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class VenueDetailsActivity extends DaddyActivity implements OnMapReadyCallback {


    @BindView(R.id.date_TV)
    TextView date_TV;

    @BindView(R.id.dateDescription_TV)
    TextView dateDescription_TV;

    @BindView(R.id.viewTiming_TV)
    TextView viewTiming_TV;

    @BindView(R.id.timingsDetails_LL)
    LinearLayout timingsDetails_LL;


    @BindView(R.id.timings_TV)
    TextView timings_TV;

    @BindView(R.id.calendar_IB)
    ImageButton calendar_IB;

    @BindView(R.id.venue_LL)
    LinearLayout venue_LL;


    @BindView(R.id.locationShort_TV)
    TextView locationShort_TV;


    @BindView(R.id.locationAddress_TV)
    TextView locationAddress_TV;


    @BindView(R.id.navigate_IB)
    ImageButton navigate_IB;

    @BindView(R.id.hallMap_LL)
    LinearLayout hallMap_LL;


    @BindView(R.id.conferenceMap_TV)
    TextView conferenceMap_TV;

    @BindView(R.id.venueNotes_TV)
    TextView venueNotes_TV;

    /**
     * Built once in initThings and shared by the helper and the map callback, so both point at the
     * same place.
     */
    LatLng eventLatLng;
    String className = "VenueDetailsActivity     ";

    private GoogleMap mMap;

    TimeVenueUtil timeVenueUtil;

    @Override
    public void initThings() {
        super.initThings();

        currentMenuItem = myApp.findMenuItemByRealName("VenueDetails");

        // Coordinates come from the event's basic info, so an event without a real location
        // produces a marker wherever those values point.
        eventLatLng = new LatLng(currentEvent.getBasicInfo().getLatitude(), currentEvent.getBasicInfo().getLongitude());

    }

    @Override
    public void initView() {
        super.initView();

        // Needs eventLatLng, so initThings must run before initView.
        timeVenueUtil = new TimeVenueUtil(VenueDetailsActivity.this, myApp, eventLatLng);

        timeVenueUtil.initView(date_TV, dateDescription_TV, viewTiming_TV, timingsDetails_LL, timings_TV, calendar_IB, venue_LL, locationShort_TV, locationAddress_TV, navigate_IB, hallMap_LL, conferenceMap_TV);


        String venueNotes = currentEvent.getPrefs().getVenue().getVenueNotes();

        // Notes of two characters or fewer are treated as empty and the view is hidden; for
        // example, a two-character value is never shown.
        if (venueNotes == null || venueNotes.length() <= 2)
            venueNotes_TV.setVisibility(View.GONE);
        else {
            // Characters are rewritten by TextUtil.replaceChars3 before the text is parsed as
            // HTML.
            venueNotes_TV.setText(Html.fromHtml(TextUtil.replaceChars3(venueNotes)));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_details);
        ButterKnife.bind(this);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady, which uses timeVenueUtil and eventLatLng set
        // by initThings and initView.
        mapFragment.getMapAsync(this);

        initThings();
        setToolbar(currentMenuItem.getAliasName(), false, null);
        initView();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {


        Log.i("ShoutOutBag", className + "onMapReady()");

        mMap = googleMap;

        // Hands the map to the helper, which gets only the coordinates at construction.
        timeVenueUtil.setGoogleMapAndEventLatLng(mMap, eventLatLng);

        // The marker title prefers the short location name; only a null name, not an empty one,
        // falls back to the full address.
        if (currentEvent.getBasicInfo().getLocationShort() != null) {
            mMap.addMarker(new MarkerOptions().position(eventLatLng).title(currentEvent.getBasicInfo().getLocationShort()));
        } else {
            mMap.addMarker(new MarkerOptions().position(eventLatLng).title(currentEvent.getBasicInfo().getLocationAddress()));
        }


        // Zoom level 13 centred on the venue, animated rather than jumped.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                eventLatLng, 13));


    }

}
