/*
 * Feeds a RecyclerView with one row per SessionTopic of a session. Each row gets an HTML header
 * built from the topic's time range, title and speakers, plus separate lines for chairpersons,
 * panelists, moderators and co-ordinators. The constructor fixes per-adapter options and resolves
 * the theme's accent and primary colours. onBindViewHolder reads the current event from MyApp for
 * speakers, bookmarks and the favourite preference, and calls showPersonList once per role.
 * Tapping the star toggles the topic in favourites and rebinds every row; the abstract button
 * opens a centred popup.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.SessionTopic;
import com.alderen.shoutout.model.Speaker;
import com.alderen.shoutout.util.DateFormatter;
import com.alderen.shoutout.util.RandomUtil;
import com.alderen.shoutout.util.TextUtil;

import java.util.List;

public class TopicRVAdapter extends RecyclerView.Adapter<TopicRVAdapter.MyViewHolder> {

    String className="TopicRVAdapter     ";

    Context context;
    MyApp myApp;

    ColorStateList oldColors;

    int colorAccent,colorPrimary;

    List<SessionTopic> topicsList;

    Session session;

    boolean hideTopicTime;
    boolean hasColouredSpeakers;
    boolean allowTopicFeedback;

    /**
     * Static, so every TopicRVAdapter shares it, and the format set by the most recently
     * constructed adapter applies to all of them.
     */
    static String DATE_FORMAT;

    public TopicRVAdapter(Context context, List<SessionTopic> topicsList, Session session, boolean hideTopicTime, boolean hideAmPm, boolean hasColouredSpeakers, boolean allowTopicFeedback) {
        this.context = context;
        this.topicsList = topicsList;
        this.session=session;
        this.hideTopicTime=hideTopicTime;
        this.hasColouredSpeakers =hasColouredSpeakers;
        this.allowTopicFeedback=allowTopicFeedback;

        // hideAmPm drops the aa part of the pattern, leaving only hours and minutes.
        DATE_FORMAT="hh:mm aa";
        if(hideAmPm){
            DATE_FORMAT="hh:mm";
        }

        myApp=(MyApp)context.getApplicationContext();

        TypedValue typedValue = new TypedValue();
        // Each TypedArray is recycled before the variable is reused for the next lookup; getColor
        // falls back to 0 when the attribute yields no colour.
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorAccent });
        colorAccent = a.getColor(0, 0);
        a.recycle();

        a = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorPrimary });
        colorPrimary = a.getColor(0, 0);
        a.recycle();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.favourite_IV)
        ImageView favourite_IV;

        @BindView(R.id.topic_TV)
        TextView topic_TV;

        @BindView(R.id.description_TV)
        TextView description_TV;

        @BindView(R.id.chairperson_TV)
        TextView chairperson_TV;

        @BindView(R.id.panelist_TV)
        TextView panelist_TV;

        @BindView(R.id.moderator_TV)
        TextView moderator_TV;

        @BindView(R.id.coordinator_TV)
        TextView coordinator_TV;

        @BindView(R.id.feedback_IV)
        ImageView feedback_IV;

        @BindView(R.id.abstract_LL)
        LinearLayout abstract_LL;

        @BindView(R.id.abstract_B)
        Button abstract_B;

        @BindView(R.id.ppt_B)
        Button ppt_B;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this,view);

            // allowTopicFeedback is fixed for the adapter, so the feedback icon's visibility is
            // decided once per holder at creation rather than on each bind.
            if(allowTopicFeedback){
                feedback_IV.setVisibility(View.VISIBLE);
            }
            else{feedback_IV.setVisibility(View.GONE);}
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_topic, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Appends to the header the bold names of the speakers the current event knows under the given
     * ids, separated by ", ", and colours bookmarked ones with the accent colour. tv is shown only
     * if at least one id resolved. Example: header "Panelist(s): " with ids [a, b], where b is
     * unknown, builds the header plus a's name plus ", ", and the last two characters are then
     * cut.
     */
    public void showPersonList(TextView tv,List<String> personList,String headerText){
        if (personList != null && personList.size() > 0) {    // SET SPEAKERS
            boolean hasSpeaker = false;
            for (String sp : personList) {
                Speaker speaker = myApp.getCurrentEvent().getSpeakerById(sp);
                if (speaker != null) {
                    String speakerName = TextUtil.textBold(speaker.getNameFinal());

                    if (myApp.containsBookmark(myApp.getCurrentEvent().getId(), sp)) {
                        speakerName = TextUtil.textColor(speakerName, colorAccent);
                    }
                    headerText += speakerName + ", ";
                    hasSpeaker = true;
                }
            }
            if (hasSpeaker) {
                // Cuts the ", " appended after the last name; hasSpeaker guarantees at least one
                // was added.
                headerText = headerText.substring(0, headerText.length() - 2);
                tv.setText(Html.fromHtml(headerText));
                tv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final SessionTopic tempTopic = topicsList.get(position);

        String headerText=null;

        boolean showAbstract=false;

        // The star is shown only when the event allows topic favourites. Icon and tint are set on
        // both branches because a recycled holder keeps the previous row's state.
        if(myApp.getCurrentEvent().getPrefs().getSession().getAllowTopicFavourite()) {
            holder.favourite_IV.setVisibility(View.VISIBLE);
            if(myApp.containsBookmark(myApp.getCurrentEvent().getId(),tempTopic.getId())){
                holder.favourite_IV.setImageResource(R.drawable.star_full);
                ImageViewCompat.setImageTintList(holder.favourite_IV, ColorStateList.valueOf(colorAccent));
            }
            else {
                holder.favourite_IV.setImageResource(R.drawable.star_empty);
                ImageViewCompat.setImageTintList(holder.favourite_IV, null);
            }
        }
        else {holder.favourite_IV.setVisibility(View.GONE);}

        // With both times the header becomes bold "start - end"; with only one time it is just
        // that time in bold. With hideTopicTime set, the header stays null here and the title
        // starts it.
        if(!hideTopicTime) {
            if(tempTopic.getStartTime()!=null){headerText= DateFormatter.formatDateToString(DateFormatter.formatStringToDateEvent(tempTopic.getStartTime()),DATE_FORMAT);}

            if (tempTopic.getEndTime() != null) {
                headerText = (headerText == null ? "" : headerText + " - ") + DateFormatter.formatDateToString(DateFormatter.formatStringToDateEvent(tempTopic.getEndTime()), DATE_FORMAT);
            }
            if(headerText!=null){headerText="<b>"+headerText+"</b>";}
        }
        if (tempTopic.getTitle() != null) {
            String title=tempTopic.getTitle();
            // Line breaks become <br /> because Html.fromHtml would otherwise collapse them. The
            // title is italicised only when a time precedes it.
            title=title.replaceAll("(\r\n|\n)", "<br />");
            if(headerText !=null){headerText+="   <i>"+title+"</i>";}
            else{headerText=title;}
        }

            // SPEAKERS
        List<String> speakerList=tempTopic.getSpeakerList();
        // Resolved speakers are joined with ", " and appended after " - ", and unknown ids add
        // nothing. When hasColouredSpeakers is set the primary colour is applied first; bookmarked
        // speakers then get the accent colour on top.
        if (speakerList != null && speakerList.size() > 0) {    // SET SPEAKERS
            String speakerListString="";
            boolean hasSpeaker=false;

            for (String sp : speakerList) {
                Speaker speaker = myApp.getCurrentEvent().getSpeakerById(sp);

                String speakerName=null;
                if (speaker != null) {

                    speakerName = TextUtil.textBold(speaker.getNameFinal());

                    if (hasColouredSpeakers){
                        speakerName=TextUtil.textColor(speakerName, colorPrimary);
                    }

                    if (speakerName != null) {
                        if (myApp.containsBookmark(myApp.getCurrentEvent().getId(), sp)) {
                            speakerName = TextUtil.textColor(speakerName, colorAccent);
                        }
                    }
                    hasSpeaker=true;
                }
                if(speakerName !=null){speakerListString+=speakerName +", ";}
            }
            if(hasSpeaker){
                // Strips the final ", " as in showPersonList.
                headerText = (headerText == null ? "" : headerText + " - ") + speakerListString.substring(0,speakerListString.length()-2);
            }

        }

        // headerText is still null when there is no time, no title and no resolvable speaker, so
        // an empty string is shown instead.
        holder.topic_TV.setText(Html.fromHtml(headerText == null ? "" : headerText));

        // Descriptions of four characters or fewer count as empty: a three-character "N/A" stays
        // hidden, while a five-character text is shown.
        if(tempTopic.getDescription()!=null && tempTopic.getDescription().length()>4) {
            holder.description_TV.setVisibility(View.VISIBLE);
            holder.description_TV.setText(tempTopic.getDescription());
        }
        else{holder.description_TV.setVisibility(View.GONE);}

        // All four role views are hidden first because showPersonList only ever makes them visible.
        holder.chairperson_TV.setVisibility(View.GONE);
        holder.panelist_TV.setVisibility(View.GONE);
        holder.moderator_TV.setVisibility(View.GONE);
        holder.coordinator_TV.setVisibility(View.GONE);

        // CPPMC IDS

        headerText="Chairperson(s): ";
        // A session-level alternate title replaces the default label and keeps the ": " separator;
        // the same pattern repeats for each role below.
        if(session.getHasAlternateChairpersonTitle()){headerText=session.getAlternateChairpersonTitle()+": ";}
        List<String> chairpersonList=tempTopic.getChairpersonList();
        showPersonList(holder.chairperson_TV,chairpersonList,headerText);


        headerText="Panelist(s): ";
        if(session.getHasAlternatePanelistTitle()){headerText=session.getAlternatePanelistTitle()+": ";}
        List<String> panelistList=tempTopic.getPanelistList();
        showPersonList(holder.panelist_TV,panelistList,headerText);


        headerText="Moderator(s): ";
        if(session.getHasAlternateModeratorTitle()){headerText=session.getAlternateModeratorTitle()+": ";}
        List<String> moderatorList=tempTopic.getModeratorList();
        showPersonList(holder.moderator_TV,moderatorList,headerText);


        headerText="Co-ordinator(s): ";
        if(session.getHasAlternateCoordinatorTitle()){headerText=session.getAlternateCoordinatorTitle()+": ";}
        List<String> coordinatorList=tempTopic.getCoordinatorList();
        showPersonList(holder.coordinator_TV,coordinatorList,headerText);


        // The listener is reattached on every bind so it captures this row's topic.
        // notifyDataSetChanged then rebinds all rows so the star's icon and tint follow the new
        // bookmark state.
        holder.favourite_IV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean added= myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(),tempTopic.getId());
                Log.i("ShoutOutBag",className+"added to favourites       "+added);
                notifyDataSetChanged();
            }
        } );

        // ABSTRACT

        if (tempTopic.getHasAbstract() && tempTopic.getAbstractText().length()>10) {

            // The short-circuit && means getAbstractText is read only when getHasAbstract is true;
            // abstracts of ten characters or fewer count as absent.
            showAbstract=true;
        }


        if(showAbstract) {
            holder.abstract_B.setVisibility(View.VISIBLE);
            holder.abstract_LL.setVisibility(View.VISIBLE);
            holder.abstract_B.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context given to the constructor must be a SessionDetailsTabActivity
                    // here; otherwise the cast throws when the button is tapped.
                    LayoutInflater inflater = (LayoutInflater) ((SessionDetailsTabActivity) context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popupView = inflater.inflate(R.layout.popup_abstract, null);

                    TextView abstract_TV = popupView.findViewById(R.id.abstract_TV);
                    abstract_TV.setText(Html.fromHtml(RandomUtil.convertTextToHtml(tempTopic.getAbstractText())));

                    // A new popup is built on each tap, sized to its content, focusable, and
                    // centred with a 10-pixel vertical offset.
                    final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 10);
                }
            });
        }
        else {holder.abstract_B.setVisibility(View.GONE);}

        // ppt_B is hidden on every bind, whatever the topic holds.
        holder.ppt_B.setVisibility(View.GONE);

        // abstract_LL is shown in the showAbstract branch above and hidden here otherwise, so a
        // recycled row doesn't keep the previous row's abstract area.
        if(!showAbstract){
            holder.abstract_LL.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return topicsList.size();
    }

}
