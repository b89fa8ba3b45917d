/*
 * Shows sessions of the current event that the user has favourited, one element_session row per
 * list entry. The constructor caches the app, the current event's hall map and the theme accent
 * colour. onCreateViewHolder inflates a row, and its MyViewHolder binds the row's views through
 * ButterKnife. onBindViewHolder then fills that row from the session at the position: star,
 * favourite time range, ongoing and conflict badges, the reason it was favourited, venue and
 * details arrow. Tapping the star toggles the bookmark in MyApp and redraws the whole list, so
 * each bind reads bookmark state afresh from MyApp.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Html;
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
import com.alderen.shoutout.model.SessionHall;
import com.alderen.shoutout.util.DateFormatter;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SessionMyRVAdapter extends RecyclerView.Adapter<SessionMyRVAdapter.MyViewHolder> {
  String className = "SessionRVAdapter     ";
  Context context;
  List<Session> sessionList;
  MyApp myApp;
  Event currentEvent;
  Map<String, SessionHall> sessionHalls;  //Key- sessionHallId
  /**
   * Theme accent used to tint a filled star. It is 0 when the theme has no colorAccent, because
   * getColor falls back to its second argument.
   */
  int colorSecondary;

  public SessionMyRVAdapter(Context context, List<Session> sessionList) {
    this.context = context;
    this.sessionList = sessionList;
    myApp = (MyApp)context.getApplicationContext();
    currentEvent = myApp.getCurrentEvent();
    sessionHalls = currentEvent.getSessionHalls();

    TypedValue typedValue = new TypedValue();
    // Resolves R.attr.colorAccent through the context's styled attributes. The array is recycled
    // right after the single read because TypedArrays are pooled.
    TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorAccent });
    colorSecondary = a.getColor(0, 0);
    a.recycle();
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated against parent with attachToRoot false. The row gets the parent's layout params,
    // and RecyclerView stays in charge of adding it.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_session, parent, false);
    MyViewHolder vh = new MyViewHolder(view);
    return vh;
  }

  private String getSpecificTime(Session session) {
    String text = "";

    text = DateFormatter.formatDateToString6(session.getFavouriteStartTime());
    text += " - " + DateFormatter.formatDateToString6(session.getFavouriteEndTime());
    return text;
  }

  /**
   * Builds the HTML summary of why a speaker or topic session was favourited. Speakers are counted
   * after the HashSet drops duplicate ids. For 2 topics and speakers [a, a, b] it returns
   * "Favourite <b>Topics (2)</b> , Favourite <b>Speakers (2)</b> ". With no topics and no speakers
   * it returns null.
   */
  private String getFavouriteText(Session session) {
    String text = null;
    String text2 = null;
    Set<String> uniqueList = new HashSet<>(session.getFavouriteSpeakers());

    if (session.getFavouriteTopics().size() > 0) {
      text = "Favourite <b>Topics (" + session.getFavouriteTopics().size() + ")</b> ";
    }
    if (uniqueList.size() > 0) {
      text2 = "Favourite <b>Speakers (" + uniqueList.size() + ")</b> ";
      if (text == null) {
        text = text2;
      } else {
        text += ", " + text2;
      }
    }

    return text;
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, int position) {
    final Session tempSession = sessionList.get(position);

    //region setting favourite button
    if (myApp.containsBookmark(myApp.getCurrentEvent().getId(), tempSession.getId())) {
      // Bookmarked sessions get a filled star tinted with the accent. The else branch clears the
      // tint, because a recycled holder may still carry it from another row.
      holder.favourite_IV.setImageResource(R.drawable.star_full);
      ImageViewCompat.setImageTintList(holder.favourite_IV, ColorStateList.valueOf(colorSecondary));
    } else {
      holder.favourite_IV.setImageResource(R.drawable.star_empty);
      ImageViewCompat.setImageTintList(holder.favourite_IV, null);
    }
    //endregion

    String timeString = "";

    // The range uses the favourite start and end times, not the session's own times. The end part
    // is appended only when a favourite end time exists, so an open-ended favourite shows just its
    // start.
    timeString = DateFormatter.formatDateToString6(tempSession.getFavouriteStartTime());
    if (tempSession.getFavouriteEndTime() != null) {
      timeString +=
          " - " + DateFormatter.formatDateToString6(tempSession.getFavouriteEndTime());
    }

    Date currentDate = new Date();
    boolean flag1 =
        DateFormatter.getTimeIsBetween(DateFormatter.formatDateToString6(currentDate),
            DateFormatter.formatDateToString6(tempSession.getFavouriteStartTime()),
            DateFormatter.formatDateToString6(tempSession.getFavouriteEndTime()));

    System.out.println(">>>>>>>>>>>>>>>>>> date " + flag1);

    holder.name_TV.setText(tempSession.getName());
    holder.time_TV.setText(timeString);

    // The session's own start and end strings go through DateFormatter.formatStringToDateEvent and
    // are compared with now. A past end disables the time text and hides the ongoing badge.
    // Otherwise the badge shows once the start is reached. For a 10:00–11:00 session viewed at
    // 10:30, the end is later and the start earlier, so ongoing_TV becomes visible.
    if (DateFormatter.formatStringToDateEvent(tempSession.getEndTime()).compareTo(new Date()) < 0) {
      holder.time_TV.setEnabled(false);
      holder.ongoing_TV.setVisibility(View.GONE);
    } else {
      holder.time_TV.setEnabled(true);
      if (DateFormatter.formatStringToDateEvent(tempSession.getStartTime()).compareTo(new Date())
          <= 0) {
        holder.ongoing_TV.setVisibility(View.VISIBLE);
      } else {
        holder.ongoing_TV.setVisibility(View.GONE);
      }
    }

    // Visibility is set in both branches because a recycled holder keeps whatever state the
    // previous row left.
    if (tempSession.isHasConflict()) {
      holder.conflict_TV.setVisibility(View.VISIBLE);
    } else {
      holder.conflict_TV.setVisibility(View.GONE);
    }

    //setting favourite messages
    String tempFavouriteType = tempSession.getFavouriteType();

    // The speaker, topic and topic-and-speaker types share getFavouriteText. Its counts come from
    // the session's favourite topic and speaker lists, while the session types use fixed HTML
    // text.
    switch (tempFavouriteType) {
      case "SESSION":
        holder.favorite_TV.setText(Html.fromHtml("Favourite <b>SESSION</b>"));

        break;
      case "SPEAKER":
        holder.favorite_TV.setText(Html.fromHtml(getFavouriteText(tempSession)));

        break;
      case "TOPIC_AND_SPEAKER":
        holder.favorite_TV.setText(Html.fromHtml(getFavouriteText(tempSession)));

        break;
      case "TOPIC":
        holder.favorite_TV.setText(Html.fromHtml(getFavouriteText(tempSession)));

        break;
      case "SESSION_AND_SPEAKER":
        holder.favorite_TV.setText(Html.fromHtml("Favourite <b>SESSION</b> & Speaker(s)"));

        break;
    }

    //region setting different venue of this session
    //If hall details are provided, then prefer using them as venue, location can be like room.
    if (tempSession.getLocation() != null && tempSession.getLocation().trim().length() > 0) {
      // A location that is a key of sessionHalls is treated as a hall id and shown by the hall's
      // name. Any other non-blank location is shown as written.
      if (sessionHalls.containsKey(tempSession.getLocation())) {
        holder.venue_TV.setText(sessionHalls.get(tempSession.getLocation()).getName());
      } else {
        holder.venue_TV.setText(tempSession.getLocation());
      }
      holder.venue_LL.setVisibility(View.VISIBLE);
    } else if (tempSession.getHasDifferentVenue()) {
      // Without a location, a session flagged as held elsewhere still gets the venue row, with a
      // fixed notice.
      holder.venue_TV.setText("NOTE: Venue is different from main venue");
      holder.venue_LL.setVisibility(View.VISIBLE);
    } else {
      holder.venue_LL.setVisibility(View.GONE);
    }

    // Colour is chosen apart from the text. A different-venue session is drawn in warningSerious
    // even when its location text came from a hall.
    if (tempSession.getHasDifferentVenue()) {
      ImageViewCompat.setImageTintList(holder.venue_IV,
          ColorStateList.valueOf(context.getResources().getColor(R.color.warningSerious)));
      holder.venue_TV.setTextColor(
          ContextCompat.getColor(context, R.color.warningSerious));
    } else {
      ImageViewCompat.setImageTintList(holder.venue_IV,
          ColorStateList.valueOf(context.getResources().getColor(R.color.default_icon_color)));
      // Restores the colours captured from the layout when the holder was built, undoing a warning
      // colour left by an earlier row.
      holder.venue_TV.setTextColor(holder.venueTextColors);
    }
    //endregion set venue

    if (tempSession.getHasDetailsScreen()) {
      holder.arrow_IV.setVisibility(View.VISIBLE);
    } else {
      holder.arrow_IV.setVisibility(View.GONE);
    }

    // The listener is replaced on every bind and captures this position's session. A recycled
    // holder therefore toggles the session it now shows.
    holder.favourite_IV.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        boolean flag = myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(), tempSession.getId());
        Log.i("ShoutOutBag", className + "added to favourites       " + flag);
        // Rebinds every row, which is how the star and its tint pick up the new bookmark state.
        notifyDataSetChanged();
      }
    });
  }

  @Override
  public int getItemCount() {
    return sessionList.size();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ongoing_TV)
    TextView ongoing_TV;

    @BindView(R.id.time_TV)
    TextView time_TV;

    @BindView(R.id.favorite_TV)
    TextView favorite_TV;

    @BindView(R.id.conflict_TV)
    TextView conflict_TV;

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

    @BindView(R.id.role_TV)
    TextView role_TV;

    /**
     * The layout's own venue text colours, read once before any bind changes them.
     * onBindViewHolder restores them for sessions without a different venue.
     */
    ColorStateList venueTextColors;

    public MyViewHolder(View v) {
      super(v);
      // Must run before the lines below, which use the bound fields. bind throws if a required
      // view is missing.
      ButterKnife.bind(this, v);
      venueTextColors = venue_TV.getTextColors();
      favorite_TV.setVisibility(View.VISIBLE);

      // In this adapter, topics_TV and role_TV are hidden here and no later code shows them.
      topics_TV.setVisibility(View.GONE);
      role_TV.setVisibility(View.GONE);
    }
  }
}
