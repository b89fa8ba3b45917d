/*
 * Base adapter that lists sessions of the current event as element_session rows.
 * isSpeakerDetailsScreen selects between a general listing and a speaker's details screen. The
 * constructor caches the app, the event, an inflater for tag chips and the accent and expired
 * colours. Each MyViewHolder, an inner class, writes the layout's default text colour back into
 * the adapter when it is built. onBindViewHolder fills a row with name, bookmark tint, time range,
 * expiry and ongoing state, venue, details arrow and one chip per matching session type or track.
 * Being abstract, the class is used through subclasses, which must supply getView and
 * onBindViewHold.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.SessionTags;
import com.alderen.shoutout.util.DateFormatter;
import com.google.android.material.chip.ChipGroup;
import com.robertlevonyan.views.chip.Chip;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SessionParentRVAdapter
    extends RecyclerView.Adapter<SessionParentRVAdapter.MyViewHolder> {

  String className = "SessionRVAdapter     ";
  Context context;
  List<Session> sessionList;
  MyApp myApp;
  Event currentEvent;
  boolean isSpeakerDetailsScreen;
  String speakerId;
  ColorStateList oldColors;
  LayoutInflater inflater;
  /**
   * defaultTextColor is filled by MyViewHolder's constructor, so it holds a real value only after
   * a holder exists. RecyclerView always creates a holder before binding it.
   */
  int colorAccent, defaultTextColor, colorExpired;

  public SessionParentRVAdapter(Context context, List<Session> sessionList,
      boolean isSpeakerDetailsScreen, String speakerId) {
    this.context = context;
    this.sessionList = sessionList;
    this.isSpeakerDetailsScreen = isSpeakerDetailsScreen;
    this.speakerId = speakerId;
    myApp = (MyApp)context.getApplicationContext();
    currentEvent = myApp.getCurrentEvent();
    // System inflater used for the tag chips, which are inflated without a parent.
    inflater = (LayoutInflater)context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    TypedValue typedValue = new TypedValue();
    TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
    colorAccent = a.getColor(0, 0);
    a.recycle();
    // Fixed colour for the time text of sessions that have already ended.
    this.colorExpired = Color.parseColor("#40000000");
  }

  @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.element_session, parent, false);
    MyViewHolder vh = new MyViewHolder(view);
    return vh;
  }

  @Override public void onBindViewHolder(final MyViewHolder holder, int position) {
    final Session tempSession = sessionList.get(position);

    if (tempSession.getId().equalsIgnoreCase("-Lbh5Vx5BNTvXvHZBZyy")) {
      System.out.println("asdasd");
    }

    holder.name_TV.setText(tempSession.getName());

    // Only the tint changes here, not the drawable. Setting null clears a tint a recycled holder
    // may still carry.
    if (myApp.containsBookmark(myApp.getCurrentEvent().getId(), tempSession.getId())) {
      ImageViewCompat.setImageTintList(holder.favourite_IV,
          ColorStateList.valueOf(colorAccent));
    } else {
      ImageViewCompat.setImageTintList(holder.favourite_IV, null);
    }

    String timeString = "";
    // On the speaker details screen the start is formatted with formatDateToString5, and on other
    // screens with formatDateToString6. The end always uses formatDateToString6.
    if (isSpeakerDetailsScreen) {
      timeString = DateFormatter.formatDateToString5(
          DateFormatter.formatStringToDateEvent(tempSession.getStartTime()));
    } else {
      timeString = DateFormatter.formatDateToString6(
          DateFormatter.formatStringToDateEvent(tempSession.getStartTime()));
    }

    // With no end time only the start is shown. The session is then never treated as expired
    // below, so it counts as ongoing once its start has passed.
    if (tempSession.getEndTime() != null) {
      timeString += " - " + DateFormatter.formatDateToString6(
          DateFormatter.formatStringToDateEvent(tempSession.getEndTime()));
    }

    holder.time_TV.setText(timeString);
    // An ended session's time is drawn in colorExpired and loses the ongoing badge. Otherwise
    // defaultTextColor is restored so a recycled row does not keep the expired colour. A session
    // from 09:00 to 11:00 viewed at 10:00 takes the else branch and shows ongoing_TV.
    if (tempSession.getEndTime() != null
        && DateFormatter.formatStringToDateEvent(tempSession.getEndTime()).compareTo(new Date()) < 0) {
      holder.time_TV.setTextColor(colorExpired);
      holder.ongoing_TV.setVisibility(View.GONE);
    } else {
      holder.time_TV.setTextColor(defaultTextColor);
      if (DateFormatter.formatStringToDateEvent(tempSession.getStartTime()).compareTo(new Date())
          <= 0) {
        holder.ongoing_TV.setVisibility(View.VISIBLE);
      } else {
        holder.ongoing_TV.setVisibility(View.GONE);
      }
    }

    // Here the location is shown as written, with no hall lookup. A blank location falls through
    // to the different-venue notice, or hides the venue row.
    if (tempSession.getLocation() != null && tempSession.getLocation().trim().length() > 0) {
      holder.venue_TV.setText(tempSession.getLocation());
      holder.venue_LL.setVisibility(View.VISIBLE);
    } else if (tempSession.getHasDifferentVenue()) {
      holder.venue_TV.setText("NOTE: Venue is different from main venue");
      holder.venue_LL.setVisibility(View.VISIBLE);
    } else {
      holder.venue_LL.setVisibility(View.GONE);
    }
    // Icon and text take warningSerious for a different venue even when a location is shown.
    // Otherwise the text gets the single defaultTextColor.
    if (tempSession.getHasDifferentVenue()) {
      ImageViewCompat.setImageTintList(holder.venue_IV,
          ColorStateList.valueOf(context.getResources().getColor(R.color.warningSerious)));

      holder.venue_TV.setTextColor(ContextCompat.getColor(context, R.color.warningSerious));
    } else {
      ImageViewCompat.setImageTintList(holder.venue_IV,
          ColorStateList.valueOf(context.getResources().getColor(R.color.default_icon_color)));
      holder.venue_TV.setTextColor(defaultTextColor);
    }

    if (tempSession.getHasDetailsScreen()) {
      holder.arrow_IV.setVisibility(View.VISIBLE);
    } else {
      holder.arrow_IV.setVisibility(View.GONE);
    }

    // Clears chips from the row this holder showed before, otherwise tags would pile up on reuse.
    holder.tags_CG.removeAllViews();
    List<SessionTags> tempList = new ArrayList<>();
    List<String> tempSesionTags = new ArrayList<>();
    // Types and tracks are merged into one id list, so each id is matched against both the event's
    // session types and its tracks.
    tempSesionTags.addAll(tempSession.getTypes());
    tempSesionTags.addAll(tempSession.getTracks());

    // Chips follow the event's order, types first and then tracks, not the session's order. With
    // session types [t1], tracks [k2] and event types [t3, t1], tracks [k2], the row gets chips
    // for t1 then k2. Ids the event does not define produce no chip.
    for (int i = 0; i < currentEvent.getSessionTypes().size(); i++) {
      if (tempSesionTags.contains(currentEvent.getSessionTypes().get(i).getId())) {
        tempList.add((SessionTags)currentEvent.getSessionTypes().get(i));
      }
    }
    for (int i = 0; i < currentEvent.getSessionTracks().size(); i++) {
      if (tempSesionTags.contains(currentEvent.getSessionTracks().get(i).getId())) {
        tempList.add((SessionTags)currentEvent.getSessionTracks().get(i));
      }
    }
    if (tempList.size() > 0) {
      for (int i2 = 0; i2 < tempList.size(); i2++) {
        // Inflated with no parent, so the chip takes its layout params from the ChipGroup when
        // added. The cast requires the chip layout's root to be this Chip class.
        Chip chip2 = (Chip)inflater.inflate(R.layout.element_session_tags_chip, null, false);
        chip2.setText(tempList.get(i2).getName());

        holder.tags_CG.addView(chip2);
      }
    }

    // Replaced on each bind and bound to this position's session, so a recycled holder toggles the
    // session it currently shows.
    holder.favourite_IV.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        boolean flag = myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(),
            tempSession.getId());
        Log.i("ShoutOutBag", className + "added to favourites       " + flag);
        // Rebinds every row so each star tint reflects the new bookmark state.
        notifyDataSetChanged();
      }
    });
  }

  @Override public int getItemCount() {
    return sessionList.size();
  }

  public abstract View getView(View view);

  public abstract void onBindViewHold(int position, Object item);

  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ongoing_TV)
    TextView ongoing_TV;

    @BindView(R.id.time_TV)
    TextView time_TV;

    @BindView(R.id.name_TV)
    TextView name_TV;

    @BindView(R.id.arrow_IV)
    ImageView arrow_IV;

    @BindView(R.id.favourite_IV)
    ImageView favourite_IV;

    @BindView(R.id.venue_IV)
    ImageView venue_IV;

    @BindView(R.id.venue_TV)
    TextView venue_TV;

    @BindView(R.id.venue_LL)
    LinearLayout venue_LL;

    @BindView(R.id.topics_TV)
    TextView topics_TV;

    @BindView(R.id.tags_CG)
    ChipGroup tags_CG;

    @BindView(R.id.role_TV)
    TextView role_TV;

    public MyViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);

      // Each new holder overwrites the adapter-wide defaultTextColor with the venue text's default
      // colour from the layout. The bind code then uses that value for time and venue text.
      defaultTextColor = venue_TV.getTextColors()
          .getDefaultColor();

      // Read per holder, so the flag must already be set by the adapter constructor when holders
      // are created.
      if (!isSpeakerDetailsScreen) {
        //topics and role are only shown on the speaker details screen
        topics_TV.setVisibility(View.GONE);
        role_TV.setVisibility(View.GONE);
      } else {
        Log.i("ShoutOutBag", className + "SESSIONS of SPEAKER PAGE");
      }
    }
  }
}
