/*
 * Fills an event's time-and-venue card from the event that MyApp holds when the object is built.
 * initView sets the date range, the toggle for the venue timings, the start-status text, the
 * location texts and the venue map link, and it wires the map-zoom, navigation and calendar
 * buttons. The click handlers read googleMap and eventLatLng when they run, so
 * setGoogleMapAndEventLatLng must be called before the location layout is tapped.
 */
package com.alderen.shoutout.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.model.ContentMandatory;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Venue;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;

public class TimeVenueUtil {
    Context context;
    /**
     * Captured once in the constructor, so later changes to MyApp's current event are not seen.
     */
    Event currentEvent;
    MyApp myApp;
    /**
     * Stays null until setGoogleMapAndEventLatLng assigns it.
     */
    GoogleMap googleMap;
    String className = "TimeVenueUtil      ";
    LatLng eventLatLng;
    /**
     * Visibility state of the timing details. It starts false, so the first tap shows the panel,
     * which assumes the panel begins hidden.
     */
    boolean visi = false;


    public TimeVenueUtil(Context context, MyApp myApp, LatLng eventLatLng) {
        this.myApp = myApp;
        this.context = context;
        this.currentEvent = myApp.getCurrentEvent();
       googleMap = googleMap;
        this.eventLatLng = eventLatLng;
    }


    public void initView(TextView eventStartEndtime,
                         TextView startsIn,
                         TextView showTimings,
                         LinearLayout timingDetails,
                         TextView timings,
                         ImageButton addToCalendar,
                         LinearLayout LocationLayout,
                         TextView locationName,
                         TextView locationAddress,
                         ImageButton navigate,
                         LinearLayout venueMapLayout,
                         TextView venueMap

                         ) {

        /* EVENT START AND END TIME - DATE  */
        eventStartEndtime.setText(DateFormatter.formatDateToString5(
                currentEvent.getBasicInfo().getStartTime(),
                currentEvent.getBasicInfo().getEndTime()));

        /* VENUE TIMINGS */
        Venue venue = currentEvent.getPrefs().getVenue();

        if (venue.getTimings() != null) {
            String timingtext = venue.getTimings();


            // Timings that are empty show nothing and log nothing. Only null timings reach the log
            // in the else branch.
            if (timingtext != null && timingtext.length() > 0) {
                // A URLSpan with an empty URL over the label's existing text only gives it link
                // styling; the real click behaviour comes from the listener below.
                SpannableString timingss = new SpannableString(showTimings.getText().toString());
                timingss.setSpan(new URLSpan(""), 0, timingss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                timings.setText(timingtext);
                showTimings.setText(timingss);
                showTimings.setClickable(true);
                showTimings.setVisibility(View.VISIBLE);

                showTimings.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        visi = !visi;
                        if (visi)
                            timingDetails.setVisibility(View.VISIBLE);
                        else {
                            timingDetails.setVisibility(View.GONE);

                        }


                    }
                });
            }
        } else {
            Log.i("ShoutOutBag", className + "Timings NOT FOUND");
        }

        // EVENT STARTS IN
        startsIn.setText(DateFormatter.getDateStatusString(
                DateFormatter.formatStringToDateEvent(
                        currentEvent.getBasicInfo().getStartTime())));


        /*  LOCATION NAME AND ADDRESS  */
        if (currentEvent.getBasicInfo().getLocationShort() != null)
            locationName.setText(currentEvent.getBasicInfo().getLocationShort());
        else {
            // With no short location, the name is hidden and the address moves up 4 pixels. The
            // new full-width, wrap-height params replace any params the address had before.
            locationName.setVisibility(View.GONE);
            LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            paras.setMargins(0, -4, 0, 0);
            locationAddress.setLayoutParams(paras);
        }

        locationAddress.setText(currentEvent.getBasicInfo().getLocationAddress());


        /*  VENUE MAP  */

        if (venue.getHasVenueMap()) {

            // The map link is shown only when the content entry resolves and its file exists in
            // the app's files directory. Otherwise the layout keeps its declared visibility and a
            // log line is written.
            final ContentMandatory venueCM = myApp.findContentMandatoryById(venue.getVenueMapCMId());

            if (venueCM != null) {
               final File file = new File(context.getFilesDir(), myApp.getFileName(venueCM));

               if (file.exists()) {
                   venueMapLayout.setVisibility(View.VISIBLE);
                   venueMap.setClickable(true);
                   // OR-ing the underline flag keeps the paint flags that are already set.
                   venueMap.setPaintFlags(venueMap.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                   venueMap.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {

                           Log.i("ShoutOutBag", className + "Open file  :  " + venueCM.getFilename());

                           // open the file
                           new FileOpen(context).openFile(file);
                       }
                   });

               }else
                   Log.e("ShoutOutBag", className + "File doesn't exists  " + venueCM.getFilename());

            } else
                Log.w("ShoutOutBag", className + "venueCM object not found");
        }





        LocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Zooms to level 13 on the event position. This needs setGoogleMapAndEventLatLng
                 // to have supplied a map first.
                 googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(eventLatLng, 13));
            }
        });



        /*  BUTTONS  */
        initNavigateButton(navigate);

        // The calendar button only logs a message.
        addToCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("ShoutOutBag", className + "onAddToCalendar()        ");
            }
        });

    }


    public void initNavigateButton(ImageButton navigate) {
        navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a directions URL with the event's latitude and longitude as the
                // destination, for any app that handles ACTION_VIEW on that URI.
                Intent navigation =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://maps.google.com/maps?daddr=" +
                                        eventLatLng.latitude + "," + eventLatLng.longitude));
                context.startActivity(navigation);
            }
        });
    }


    /**
     * The listeners read both fields on each click, so values set here apply to every later tap.
     */
    public void setGoogleMapAndEventLatLng(GoogleMap googleMap, LatLng eventLatLng) {
        this.googleMap = googleMap;
        this.eventLatLng = eventLatLng;
    }


}
