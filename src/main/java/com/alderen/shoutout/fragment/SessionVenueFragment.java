/*
 * Shows where the selected session takes place: a map with a marker, the location name and
 * address, and a navigation button. onCreateView creates the MapView and starts it, and onResume,
 * onPause and onDestroyView forward the fragment's lifecycle to it afterwards. The marker is added
 * later, in the map-ready callback. The marker, the camera and the navigation button all use the
 * session's latitude and longitude.
 */
package com.alderen.shoutout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.util.TimeVenueUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class SessionVenueFragment extends SessionDetailsParentFragment {
  String className = "Session VENUE Fragment      ";
  MapView mMapView;
  private GoogleMap mMap;
  @BindView(R.id.navigate_IB)
  ImageButton navigate_IB;
  LatLng eventLatLng;
  TimeVenueUtil timeVenueUtil;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_session_venue, container, false);
    ButterKnife.bind(this, view);

    // activity and myApp are set from the host before anything reads them; the cast requires the
    // host to be a SessionDetailsTabActivity.
    activity = (SessionDetailsTabActivity) getActivity();
    myApp = (MyApp) getActivity().getApplicationContext();

    // *** MAP ***
    mMapView = (MapView) view.findViewById(R.id.mapView);
    // A MapView needs its owner to forward lifecycle calls. The saved state lets it restore
    // itself, and the immediate onResume starts it without waiting for the fragment's onResume.
    mMapView.onCreate(savedInstanceState);
    mMapView.onResume();

    // Any initialization exception is printed and ignored, and setup carries on.
    try {
      MapsInitializer.initialize(getActivity().getApplicationContext());
    } catch (Exception e) {
      e.printStackTrace();
    }

    mMapView.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(GoogleMap googleMap) {
        // Runs once the map is ready, after onCreateView has returned.
        LatLng superLoc = new LatLng(selectedSession.getLatitude(), selectedSession.getLongitude());

        // The marker title is the short location name when there is one, otherwise the full
        // address.
        if(selectedSession.getLocation() != null){
          googleMap.addMarker(new MarkerOptions().position(superLoc).title(selectedSession.getLocation()));

        }else{
          googleMap.addMarker(new MarkerOptions().position(superLoc).title(selectedSession.getLocationAddress()));
        }

        // Centers the camera on the marker at zoom level 13.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(superLoc, 13));

      }
    });
    // *** MAP ***

    TextView locationShortTV = (TextView) view.findViewById(R.id.locationShort_TV);
    TextView locationAddressTV = (TextView) view.findViewById(R.id.locationAddress_TV);
  
    if(selectedSession.getLocation() != null){
      locationShortTV.setText(selectedSession.getLocation());
    }else {
      locationShortTV.setVisibility(View.GONE);
  
      // With no short location, its row is hidden and the address view gets new params: full
      // width, content height and a top margin of -4. setMargins takes pixels, so this pulls the
      // address up by 4 pixels.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
  
      params.setMargins(0,  -4, 0,0);
      
      locationAddressTV.setLayoutParams( params );
    }
    
    locationAddressTV.setText(selectedSession.getLocationAddress());
  
    LatLng latLng = new LatLng(selectedSession.getLatitude(), selectedSession.getLongitude());
    // TimeVenueUtil wires navigate_IB with the session's coordinates.
    new TimeVenueUtil(activity, myApp, latLng).initNavigateButton(navigate_IB);

    return view;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    mMapView.onResume();
  }

  @Override
  public void onPause() {
    // The map is paused before the fragment's own onPause runs.
    mMapView.onPause();
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // The map is destroyed with the view, since the next onCreateView inflates a new MapView.
    mMapView.onDestroy();
    super.onDestroyView();
  }
}
