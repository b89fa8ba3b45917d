/*
 * Binds a list of conference sessions to rows of a RecyclerView. Each row gets a title, time
 * range, live marker, bookmark star, venue and color-coded type and track chips, and on a
 * speaker's page also that speaker's topics and roles. The constructor pulls the current event's
 * halls and the theme accent color from the application object. Each view holder, when created,
 * records the venue text's default color into a shared adapter field that binding later uses to
 * reset it. Tapping a star toggles the bookmark through the application object and redraws every
 * row.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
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
import com.alderen.shoutout.model.SessionTags;
import com.alderen.shoutout.model.SessionTopic;
import com.alderen.shoutout.model.SessionTrack;
import com.alderen.shoutout.model.SessionType;
import com.alderen.shoutout.util.DateFormatter;
import com.alderen.shoutout.util.TextUtil;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Rows come from sessionList; the speaker-page flag and speaker id decide whether topic and role
 * lines are built, and both are fixed at construction.
 */
public class SessionRVAdapter extends RecyclerView.Adapter<SessionRVAdapter.MyViewHolder> {
    String className = "SessionRVAdapter     ";
    Context context;
    List<Session> sessionList;
    List<SessionType> sessionTypes;
    List<SessionTrack> sessionTracks;
    /**
     * Halls keyed by the session's location string; a location with no entry is shown as typed.
     */
    Map<String, SessionHall> sessionHalls;
    MyApp myApp;
    Event currentEvent;
    /**
     * Accent color from the theme, used to tint bookmarked stars.
     */
    int colorSecondary;
    LayoutInflater inflater;
    boolean isSpeakerDetailsScreen;
    /**
     * Written by every new view holder and read in onBindViewHolder to restore the venue text
     * color, so it holds the value from the most recently created holder.
     */
    int textDefaultColor;
    String speakerId;
    boolean isAutoScrollToCurrentReq;

    public SessionRVAdapter(Context context, List<Session> sessionList, boolean isSpeakerDetailsScreen, String speakerId) {
        this.context = context;
        this.sessionList = sessionList;
        this.isSpeakerDetailsScreen = isSpeakerDetailsScreen;
        this.speakerId = speakerId;
        // The context's application must be MyApp or the cast throws ClassCastException, and an
        // event must already be current because its lists are read here.
        myApp = (MyApp) context.getApplicationContext();
        currentEvent = myApp.getCurrentEvent();
        sessionTypes = currentEvent.getSessionTypes();
        sessionTracks = currentEvent.getSessionTracks();
        sessionHalls = currentEvent.getSessionHalls();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Resolves colorAccent through the context's theme; getColor returns 0 if the attribute
        // yields no color.
        TypedValue typedValue2 = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue2.data, new int[]{R.attr.colorAccent});
        colorSecondary = a.getColor(0, 0);
        a.recycle();
    }

    public SessionRVAdapter(Context context, List<Session> sessionList, boolean isSpeakerDetailsScreen, String speakerId, boolean isCurrentSessionRequired) {
        // Runs the four-argument setup first, then stores the auto-scroll flag, which is false
        // with the shorter constructor.
        this(context, sessionList, isSpeakerDetailsScreen, speakerId);
        this.isAutoScrollToCurrentReq = isCurrentSessionRequired;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_session, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {

        final Session tempSession = sessionList.get(position);
        if (tempSession.getId().equalsIgnoreCase("-Lbh5Vx5BNTvXvHZBZyy")) {
            System.out.println("asdasd");
        }

        /** TITLE **/
        String sessionTitle = tempSession.getName();
        // The speaker title is appended only when the session asks for it and has one: "Talk",
        // "by", "Dr X" gives "Talk by Dr X" with a custom joiner, otherwise "Talk - Dr X".
        if (tempSession.getShowSpeakerInTitle() && tempSession.getSpeakerTitle() != null) {
            if (tempSession.getHasCustomTitleJoiner()) {
                sessionTitle += " " + tempSession.getCustomTitleJoiner() + " " + tempSession.getSpeakerTitle();
            } else {
                sessionTitle += " - " + tempSession.getSpeakerTitle();
            }
        }
        holder.name_TV.setText(sessionTitle);

        /** bookmark **/
        if (myApp.containsBookmark(myApp.getCurrentEvent().getId(), tempSession.getId())) {
            holder.favourite_IV.setImageResource(R.drawable.star_full);
            ImageViewCompat.setImageTintList(holder.favourite_IV, ColorStateList.valueOf(colorSecondary));
        } else {
            holder.favourite_IV.setImageResource(R.drawable.star_empty);
            ImageViewCompat.setImageTintList(holder.favourite_IV, null);
        }

        /** TIME **/
        String time = "";
        // The speaker page formats the start with formatDateToString5 and other screens with
        // formatDateToString6; the end time always uses formatDateToString6.
        if (isSpeakerDetailsScreen) {
            time = DateFormatter.formatDateToString5(DateFormatter.formatStringToDateEvent(tempSession.getStartTime()));
        } else {
            time = DateFormatter.formatDateToString6(DateFormatter.formatStringToDateEvent(tempSession.getStartTime()));
        }
        // An onwards session shows no end time; otherwise the end is appended only if the session
        // has one.
        if (tempSession.getIsEndTimeOnwards()) {
            time += " onwards";
        } else {
            if (tempSession.getEndTime() != null) {
                time += " - " + DateFormatter.formatDateToString6(DateFormatter.formatStringToDateEvent(tempSession.getEndTime()));
            }
        }
        holder.time_TV.setText(time);

        /** NOW Visibility **/
        holder.ongoing_TV.setVisibility(View.GONE); //Default
        // A session whose end is before now gets a disabled time label and no NOW marker;
        // otherwise the label is enabled and the marker shows once the start is at or before now.
        // A session with no end time is never treated as ended, so once started it keeps the
        // marker.
        Date endDate = DateFormatter.formatStringToDateEvent(tempSession.getEndTime());
        Date currentDate = new Date();

        if (endDate != null && (endDate.compareTo(currentDate)) < 0) {
            holder.time_TV.setEnabled(false);
            holder.ongoing_TV.setVisibility(View.GONE);
        } else {
            holder.time_TV.setEnabled(true);
            Date startDate = DateFormatter.formatStringToDateEvent(tempSession.getStartTime());
            if ((startDate.compareTo(currentDate)) <= 0) {
                holder.ongoing_TV.setVisibility(View.VISIBLE);
            }
        }


        /** SPEAKER PAGE **/
        if (isSpeakerDetailsScreen) {
            //Topics
            List<SessionTopic> sessionTopics = myApp.getCurrentEvent().getTopicsOfSession(tempSession.getId());
            // A topic counts if the speaker id appears in any of its five person lists; titles
            // keep the order returned by getTopicsOfSession.
            List<String> topicsOfCurrentSpeaker = new ArrayList();

            for (SessionTopic topic : sessionTopics) {
                if (topic.getSpeakerList().contains(speakerId) ||
                        topic.getChairpersonList().contains(speakerId) ||
                        topic.getModeratorList().contains(speakerId) ||
                        topic.getPanelistList().contains(speakerId) ||
                        topic.getCoordinatorList().contains(speakerId)
                ) {
                    topicsOfCurrentSpeaker.add(topic.getTitle());
                }
            }

            int topicCount = topicsOfCurrentSpeaker.size();
            if (topicCount > 0) {
                String spannableString = "";

                // Several topics become a bulleted HTML list: titles A and B give "<b>TOPICS (2):
                // </b>•  A<br>•  B<br>", and dropping the last four characters removes the
                // trailing <br>.
                if (topicCount > 1) {
                    spannableString = "<b>TOPICS (" + topicCount + "): </b>";
                    for (int i = 0; i < topicCount; i++) {
                        spannableString += "•  " + topicsOfCurrentSpeaker.get(i) + "<br>";
                    }
                    spannableString = spannableString.substring(0, spannableString.length() - 4);
                } else {
                    spannableString = "<b>TOPIC:</b> " + topicsOfCurrentSpeaker.get(0);
                }

                // Visibility is set on every bind because a reused holder may have hidden this
                // line for a session without topics.
                holder.topics_TV.setText(Html.fromHtml(spannableString));
                holder.topics_TV.setVisibility(View.VISIBLE);
            } else {
                holder.topics_TV.setVisibility(View.GONE);
            }

            //ROLE
            boolean hasChairperson = tempSession.getChairpersonList().contains(speakerId);
            boolean hasSpeaker = tempSession.getSpeakerList().contains(speakerId);
            boolean hasPanelist = tempSession.getPanelistList().contains(speakerId);
            boolean hasModerator = tempSession.getModeratorList().contains(speakerId);
            boolean hasCoordinator = tempSession.getCoordinatorList().contains(speakerId);
            boolean hasAlt1 = tempSession.getAlternateSpeaker1List().contains(speakerId);
            boolean hasAlt2 = tempSession.getAlternateSpeaker2List().contains(speakerId);
            boolean hasAlt3 = tempSession.getAlternateSpeaker3List().contains(speakerId);
            List<String> roles = new ArrayList();

            if (hasChairperson) {
                String role;
                // A custom title is used only if its trimmed length exceeds two characters, and
                // only the text before the first "(" is kept: "Judge (Final)" becomes "Judge "
                // with its trailing space. Otherwise the default name applies; each role below
                // repeats this rule.
                if (tempSession.getHasAlternateChairpersonTitle() && tempSession.getAlternateChairpersonTitle().trim().length() > 2) {
                    role = tempSession.getAlternateChairpersonTitle().trim();

                    int index1 = role.indexOf("(");
                    if (index1 > -1) {
                        role = role.substring(0, index1);
                    }
                } else {
                    role = "Chairperson";
                }
                roles.add(role);
            }
            if (hasCoordinator) {
                String role;
                if (tempSession.getHasAlternateCoordinatorTitle() && tempSession.getAlternateCoordinatorTitle().trim().length() > 2) {
                    role = tempSession.getAlternateCoordinatorTitle().trim();

                    int index1 = role.indexOf("(");
                    if (index1 > -1) {
                        role = role.substring(0, index1);
                    }
                } else {
                    role = "Co Ordinator";
                }
                roles.add(role);
            }
            if (hasSpeaker) {
                String role;
                if (tempSession.getHasAlternateSpeakerTitle() && tempSession.getAlternateSpeakerTitle().trim().length() > 2) {
                    role = tempSession.getAlternateSpeakerTitle().trim();

                    int index1 = role.indexOf("(");
                    if (index1 > -1) {
                        role = role.substring(0, index1);
                    }
                } else {
                    role = "Speaker";
                }
                roles.add(role);
            }
            if (hasPanelist) {
                String role;
                if (tempSession.getHasAlternatePanelistTitle() && tempSession.getAlternatePanelistTitle().trim().length() > 2) {
                    role = tempSession.getAlternatePanelistTitle().trim();

                    int index1 = role.indexOf("(");
                    if (index1 > -1) {
                        role = role.substring(0, index1);
                    }
                } else {
                    role = "Panelist";
                }
                roles.add(role);
            }
            if (hasModerator) {
                String role;
                if (tempSession.getHasAlternateModeratorTitle() && tempSession.getAlternateModeratorTitle().trim().length() > 2) {
                    role = tempSession.getAlternateModeratorTitle().trim();

                    int index1 = role.indexOf("(");
                    if (index1 > -1) {
                        role = role.substring(0, index1);
                    }
                } else {
                    role = "Moderator";
                }
                roles.add(role);
            }

            // Unlike the roles above, the tab roles test their title for null rather than a
            // has-title flag, with "Tab 1" to "Tab 3" as defaults.
            if (hasAlt1) {
                String role;
                if (tempSession.getAlternateSpeaker1Title() != null && tempSession.getAlternateSpeaker1Title().trim().length() > 2) {
                    role = tempSession.getAlternateSpeaker1Title().trim();

                    int index1 = role.indexOf("(");
                    if (index1 > -1) {
                        role = role.substring(0, index1);
                    }
                } else {
                    role = "Tab 1";
                }
                roles.add(role);
            }

            if (hasAlt2) {
                String role;
                if (tempSession.getAlternateSpeaker2Title() != null && tempSession.getAlternateSpeaker2Title().trim().length() > 2) {
                    role = tempSession.getAlternateSpeaker2Title().trim();

                    int index1 = role.indexOf("(");
                    if (index1 > -1) {
                        role = role.substring(0, index1);
                    }
                } else {
                    role = "Tab 2";
                }
                roles.add(role);
            }

            if (hasAlt3) {
                String role;
                if (tempSession.getAlternateSpeaker3Title() != null && tempSession.getAlternateSpeaker3Title().trim().length() > 2) {
                    role = tempSession.getAlternateSpeaker3Title().trim();

                    int index1 = role.indexOf("(");
                    if (index1 > -1) {
                        role = role.substring(0, index1);
                    }
                } else {
                    role = "Tab 3";
                }
                roles.add(role);
            }

            // Joins roles with ", " and no trailing separator; with no roles the line reads just
            // "ROLE: ". Its visibility is not touched here but was fixed when the holder was
            // created.
            String rolesCombined = "";
            for (int i = 0; i < roles.size(); i++) {
                if (i == (roles.size() - 1)) {
                    rolesCombined += roles.get(i);
                } else {
                    rolesCombined += roles.get(i) + ", ";
                }
            }
            String spannableString = "<b>ROLE: </b>" + rolesCombined;
            holder.role_TV.setText(Html.fromHtml(spannableString));
        }


        /** VENUE **/
        if (tempSession.getLocation() != null && tempSession.getLocation().trim().length() > 0) {
            // A location that matches a hall key shows the hall's name; any other non-blank
            // location is shown verbatim.
            if (sessionHalls.containsKey(tempSession.getLocation())) {
                holder.venue_TV.setText(sessionHalls.get(tempSession.getLocation()).getName());
            } else {
                holder.venue_TV.setText(tempSession.getLocation());
            }
            holder.venue_LL.setVisibility(View.VISIBLE);
        } else if (tempSession.getHasDifferentVenue()) {
            holder.venue_TV.setText("NOTE: Venue is different from main venue");
            holder.venue_LL.setVisibility(View.VISIBLE);
        } else {
            holder.venue_LL.setVisibility(View.GONE);
        }

        // The warning color marks a different venue even when a location is shown; the else branch
        // restores the icon tint and the text color captured from the layout, since a reused
        // holder may still carry an earlier row's warning.
        if (tempSession.getHasDifferentVenue()) {
            ImageViewCompat.setImageTintList(holder.venue_IV, ColorStateList.valueOf(context.getResources().getColor(R.color.warningSerious)));
            holder.venue_TV.setTextColor(ContextCompat.getColor(context, R.color.warningSerious));
        } else {
            ImageViewCompat.setImageTintList(holder.venue_IV, ColorStateList.valueOf(context.getResources().getColor(R.color.default_icon_color)));
            holder.venue_TV.setTextColor(textDefaultColor);
        }

        /** ARROW **/
        if (tempSession.getHasDetailsScreen()) {
            holder.arrow_IV.setVisibility(View.VISIBLE);
            holder.arrow2_IV.setVisibility(View.GONE);
        } else {
            holder.arrow_IV.setVisibility(View.GONE);

            if (tempSession.getIsTea() || tempSession.getIsLunch()) {
                holder.arrow2_IV.setVisibility(View.VISIBLE);
                if (tempSession.getIsTea()) {
                    holder.arrow2_IV.setImageResource(R.drawable.food_tea);
                } else if (tempSession.getIsLunch()) {
                    holder.arrow2_IV.setImageResource(R.drawable.food_lunch);
                }
            } else {
                holder.arrow2_IV.setVisibility(View.GONE);
            }
        }

        //Color code
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        int primaryColor = a.getColor(0, 0);
        a.recycle();

        /** Combine ALL the type and track ids **/
        List<String> tags = new ArrayList();
        // Type and track ids share one list, so each event type and each event track is matched
        // against all of them.
        tags.addAll(tempSession.getTypes());
        tags.addAll(tempSession.getTracks());

        //TAGS

        holder.tags_CG.removeAllViews();
        List<SessionTags> sessionTags = new ArrayList();
        List<String> sessionTypes_STRING = new ArrayList(), sessionTracks_STRING = new ArrayList();
        // Walking the event's types rather than the session's ids orders chips by the event's list
        // and drops ids the event does not define; types get square chips and tracks round ones.
        for (int i = 0; i < currentEvent.getSessionTypes().size(); i++) {
            if (tags.contains(currentEvent.getSessionTypes().get(i).getId())) {
                sessionTypes_STRING.add(TextUtil.replaceChars2(currentEvent.getSessionTypes().get(i).getName()));
                sessionTags.add(currentEvent.getSessionTypes().get(i));

                View view = inflater.inflate(R.layout.element_session_square_chip, null, false);
                // LinearLayout.LayoutParams takes pixels, so a 40 by 40 chip looks smaller on
                // denser screens.
                view.setLayoutParams(new LinearLayout.LayoutParams(40, 40));

                if (currentEvent.getSessionTypes().get(i).getColor() != null &&
                        !currentEvent.getSessionTypes().get(i).getColor().isEmpty()) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which aborts the whole bind.
                    view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(currentEvent.getSessionTypes().get(i).getColor())));
                } else {
                    view.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                }
                holder.tags_CG.addView(view);
            }
        }
        for (int i = 0; i < currentEvent.getSessionTracks().size(); i++) {
            if (tags.contains(currentEvent.getSessionTracks().get(i).getId())) {
                sessionTracks_STRING.add(TextUtil.replaceChars2(currentEvent.getSessionTracks().get(i).getName()));
                sessionTags.add(currentEvent.getSessionTracks().get(i));

                View view = inflater.inflate(R.layout.element_session_circle_chip, null, false);
                view.setLayoutParams(new LinearLayout.LayoutParams(40, 40));

                if (currentEvent.getSessionTracks().get(i).getColor() != null &&
                        !currentEvent.getSessionTracks().get(i).getColor().isEmpty()) {
                    view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(currentEvent.getSessionTracks().get(i).getColor())));
                } else {
                    view.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                }
                holder.tags_CG.addView(view);
            }
        }
        List<String> tagAll = new ArrayList<>();
        tagAll.addAll(sessionTypes_STRING);
        tagAll.addAll(sessionTracks_STRING);

        // List.toString yields "[Keynote, AI]", and stripping the brackets leaves "Keynote, AI".
        // With no tags the text stays null, which removes any tooltip left from a previous row.
        String tagsCombined = null;
        if (tagAll.size() > 0) {
            tagsCombined = tagAll.toString();
            tagsCombined = tagsCombined.substring(1, tagsCombined.length() - 1);
        }

        // Native view tooltips exist from Android O; TooltipCompat covers older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            holder.tags_CG.setTooltipText(tagsCombined);
        } else {
            TooltipCompat.setTooltipText(holder.tags_CG, tagsCombined);
        }

        /** FAVOURITE **/
        holder.favourite_IV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is captured at bind time, so the click toggles whatever session the
                // row showed then. The full refresh afterward redraws every star from the stored
                // bookmarks rather than updating only this row.
                boolean isBookmarked = myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(), tempSession.getId());
                Log.i("ShoutOutBag", className + "added to favourites       " + isBookmarked);
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (sessionList != null) ? sessionList.size() : 0;
    }

    /**
     * Replaces the list reference without copying and rebinds every row.
     */
    public void updateList(List<Session> sessionList) {
        this.sessionList = sessionList;
        notifyDataSetChanged();
    }

    /**
     * Inserts " , " only when text is non-empty and the flag is true: ("a", "b", true) gives "a ,
     * b", ("", "b", true) gives "b". Because && short-circuits, a null flag throws on unboxing
     * only when text is non-empty.
     */
    public String appendText(String text, String toAppend, Boolean isCommaNeeded) {
        if (!text.isEmpty() && isCommaNeeded) {
            return text + " , " + toAppend;
        } else {
            return text + toAppend;
        }
    }

    /**
     * Inner rather than static so it can write the adapter's textDefaultColor and read
     * isSpeakerDetailsScreen.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_TV)
        TextView time_TV;
        @BindView(R.id.name_TV)
        TextView name_TV;
        @BindView(R.id.tags_CG)
        ChipGroup tags_CG;
        @BindView(R.id.arrow_IV)
        ImageView arrow_IV;
        @BindView(R.id.arrow2_IV)
        ImageView arrow2_IV;
        @BindView(R.id.ongoing_TV)
        TextView ongoing_TV;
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

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewBinding class, which throws if
            // any of these views is missing from element_session.
            ButterKnife.bind(this, view);
            // Read right after binding, before any bind recolors the text, so it captures the
            // layout's own venue text color.
            textDefaultColor = venue_TV.getTextColors().getDefaultColor();

            // Off the speaker page, topics and roles are hidden once here and never shown again,
            // because binding touches them only on the speaker page.
            if (!isSpeakerDetailsScreen) {
                topics_TV.setVisibility(View.GONE);
                role_TV.setVisibility(View.GONE);
            } else {
                Log.i("ShoutOutBag", className + "SESSIONS of SPEAKER PAGE");
            }
        }
    }
}
