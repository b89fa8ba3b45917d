/*
 * Builds the "my sessions" view of the current event: it collects the user's bookmarks (whole
 * sessions, single topics and speakers), turns topic and speaker bookmarks into per-session copies
 * that carry only the matching topics, groups every entry by start day, and then splits
 * overlapping entries so each day's list shows which parts clash. onCreate runs the steps in
 * order: initThings builds listDataHeader and listDataChild, findThings binds the views, and
 * initView creates one pager tab per day. The selected day's entries are copied into the inherited
 * listInAction list. Bookmarked ids come from the app's event-bookmark map, keyed by event id.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alderen.shoutout.R;
import com.alderen.shoutout.fragment.SessionListFragment;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.SessionTopic;
import com.alderen.shoutout.model.Speaker;
import com.alderen.shoutout.util.DateFormatter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Uses members of the parent activity: myApp, currentEvent, colorPrimary, listInAction,
 * currentMenuItem, getStringFromDate, setToolbar, initThings and initView.
 */
public class SessionMyTabListActivity extends DaddySessionActivity
{
    /**
     * Prefix for every log message of this class; the trailing spaces are part of the prefix.
     */
    String	className = "SessionMyTabListActivity      ";

    /**
     * Maps a day string from getStringFromDate to that day's favourite entries. After
     * prepareContentsForList, every header in listDataHeader has a list here, possibly empty.
     * Entries split off during conflict handling are inserted into these same lists.
     */
    LinkedHashMap<String, List<Session>>    listDataChild;
    /**
     * Sorted day strings of every session of the event, not only the bookmarked ones, with
     * duplicates removed, so days without favourites still get a tab. It stays null when the event
     * has no sessions.
     */
    List<String>                            listDataHeader;

    /**
     * The app's current event as read in initThings. Sessions, topics and speakers are read from
     * it, while bookmark lookup, preferences and getTopicsOfSession go through the inherited
     * currentEvent.
     */
    Event      tempEvent;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Shows the header string of the selected day.
     */
    TextView                date_TV;
    private ProgressBar progressBar;

    boolean    hasHighTab = false;

    /**
     * Rebuilds both day lists from scratch. Whole-session bookmarks keep the original Session
     * objects. Topic and speaker bookmarks work on copies made with new Session(...), so one
     * session can appear as several entries, each carrying a subset of its topics. Each entry gets
     * a favourite type and a favourite start/end window, and the conflict pass at the end reads
     * both.
     */
    private void prepareContentsForList()
    {
        listDataChild	        = new LinkedHashMap<String, List<Session>>();
        listDataHeader	        = new ArrayList<String>();

        // Start dates of all the event's sessions; later sorted and turned into tab headers.
        List<Date>              sessionDateList = new ArrayList<Date>();

        //-         STEP   1    To set the session and corresponding date and add them up
        for(int k=0; k < tempEvent.getSessionList().size(); k++)
        {
            Session mSession = tempEvent.getSessionList().get(k);

            // Runs on every original session before any bookmark pass, so the favourite fields set
            // below start from their reset state.
            mSession.resetFavsVariables();

            Date        sessionDate = DateFormatter.formatStringToDateEvent(mSession.getStartTime());

            if(sessionDate != null)
            {
                String      stringDate = getStringFromDate(sessionDate);

                // listDataChild is still empty during this loop, so this check always passes and
                // every dated session adds its date, duplicates included. The duplicates are
                // removed after sorting, further down.
                if(!listDataChild.keySet().contains(stringDate))
                {
                    sessionDateList.add(sessionDate);
                }
            }
            else
            {
                // A session whose start time does not parse adds no date, so it creates no header.
                Log.e("ShoutOutBag", className+"prepareContentsForList()         THIS SHOULD NEVER BE REACHED        Session startDate is NULL");
            }

        }


        //-         STEP 2      Get bookmarked sessions for current Event
        String                  currentEventId = currentEvent.getId();
        // A single id set per event holds session, topic and speaker ids; they are told apart only
        // by which list they are matched against.
        Map<String, Set<String>> eventBookmarkMap = myApp.getEventBookmarksMap();
        Set<String>             currentEventBookmarkSet = eventBookmarkMap.get(currentEventId);




        // Without a bookmark set for this event nothing below runs, both lists stay empty, and
        // initView shows the empty state.
        if(currentEventBookmarkSet != null)
        {

            // Whole-session bookmarks: the original Session objects, with a favourite window equal
            // to the session's own start and end.
            List<Session>       bookmarkedSessions = new ArrayList<>();



            //      First we add the bookmarked Sessions of current Event
            for(int k=0; k < tempEvent.getSessionList().size(); k++)
            {
                Session mSession = tempEvent.getSessionList().get(k);
                if(currentEventBookmarkSet.contains(mSession.getId()))
                {
                    mSession.setFavouriteType("SESSION");
                    mSession.setFavouriteStartEndTime(mSession.getStartTime(), mSession.getEndTime());
                    bookmarkedSessions.add(mSession);
                }
            }

            // Copies of sessions that have at least one bookmarked topic, each listing only those
            // topics in favouriteTopics and typed TOPIC.
            List<Session>       bookmarkedTopicFromTemp = new ArrayList<>();

            //      Adding bookmarked topics of current Event
            if(currentEvent.getPrefs().getSession().getAllowTopicFavourite())
            {
                List<SessionTopic>  bookmarkedSessionTopicsTemp = new ArrayList<>();
                for(int k=0; k < tempEvent.getTopicList().size(); k++)
                {
                    SessionTopic mSessionTopic = tempEvent.getTopicList().get(k);
                    if(currentEventBookmarkSet.contains(mSessionTopic.getId()))
                    {
                        bookmarkedSessionTopicsTemp.add(mSessionTopic);
                    }
                }
                for(int i=0; i<tempEvent.getSessionList().size(); i++)
                {
                    // A fresh copy for each session, so topic favourites do not alter the original
                    // object shared with bookmarkedSessions.
                    Session         tempSession = new Session(tempEvent.getSessionList().get(i));
                    boolean         addFlag = false;
                    for(int n=0; n<bookmarkedSessionTopicsTemp.size(); n++)
                    {
                        SessionTopic temp = bookmarkedSessionTopicsTemp.get(n);
                        // Topic-to-session matching ignores case in the ids.
                        if(temp.getSessionId().equalsIgnoreCase(tempSession.getId()))
                        {
                            tempSession.getFavouriteTopics().add(bookmarkedSessionTopicsTemp.get(n));
                            addFlag = true;
                        }
                    }
                    if(addFlag)
                    {
                        tempSession.setFavouriteType("TOPIC");
                        bookmarkedTopicFromTemp.add(tempSession);
                    }
                }
            }
            // Drops topic entries that Session.equals matches to a whole-session bookmark, so a
            // session bookmarked as a whole is not listed a second time for its topics.
            bookmarkedTopicFromTemp.removeAll(bookmarkedSessions);

            // Ids of the event's speakers that are bookmarked.
            List<String>        speakersList = new ArrayList<>();
            for(int k=0; k < tempEvent.getSpeakerList().size(); k++)
            {
                Speaker mSpeaker = tempEvent.getSpeakerList().get(k);
                if(currentEventBookmarkSet.contains(mSpeaker.getId()))
                {
                    speakersList.add(mSpeaker.getId());
                }
            }
            // This pass runs even when topic favourites are disallowed. In that case its results
            // are thrown away further down, but only after the merge below has already used them.
            List<Session>    bookmarkedSpeakerFromTemp = new ArrayList<>();
            for(int i=0; i<tempEvent.getSessionList().size(); i++)
            {
                Session         tempSession = new Session(tempEvent.getSessionList().get(i));
                List<SessionTopic>     tempTopicList = currentEvent.getTopicsOfSession(tempSession.getId());
                boolean addFlag = false;
                for(int n=0; n<tempTopicList.size(); n++)
                {
                    // A topic with no speakers is skipped. For the others only the first speaker
                    // is checked, so a topic whose later speakers are bookmarked does not match.
                    if(tempTopicList.get(n).getSpeakerList().size() > 0)
                    {
                        String tempSpeakerId = tempTopicList.get(n).getSpeakerList().get(0);
                        if(speakersList.contains(tempSpeakerId))
                        {
                            // The speaker id and the topic are added together. The conflict splits
                            // later remove the topic's first speaker id whenever they remove the
                            // topic, which keeps the two lists in step.
                            tempSession.getFavouriteSpeakers().add(tempSpeakerId);
                            tempSession.getFavouriteTopicsSpeakers().add(tempTopicList.get(n));
                            addFlag = true;
                        }
                    }
                }
                if(addFlag)
                {
                    tempSession.setFavouriteType("SPEAKER");
                    bookmarkedSpeakerFromTemp.add(tempSession);
                }
            }

            // A whole-session bookmark that also matched through a speaker becomes
            // SESSION_AND_SPEAKER and takes the copy's favourite speakers, but not its matched
            // topics. The copy is removed so the session is listed once.
            for(int k=0; k<bookmarkedSessions.size(); k++)
            {
                Session sess1 = bookmarkedSessions.get(k);
                if(bookmarkedSpeakerFromTemp.contains(sess1))
                {
                    // contains, indexOf and remove all rely on Session.equals to pair the original
                    // with its copy.
                    int     index = bookmarkedSpeakerFromTemp.indexOf(sess1);
                    Session sess2 = bookmarkedSpeakerFromTemp.get(index);
                    sess1.setFavouriteType("SESSION_AND_SPEAKER");
                    sess1.setFavouriteSpeakers(sess2.getFavouriteSpeakers());
                    bookmarkedSpeakerFromTemp.remove(index);
                    bookmarkedSessions.set(k, sess1);
                }
            }

            // Same merge for topic entries. These take both the favourite speakers and the
            // speaker-matched topics, so their window later spans both kinds of topic.
            for(int k=0; k<bookmarkedTopicFromTemp.size(); k++)
            {
                Session sess1 = bookmarkedTopicFromTemp.get(k);
                if(bookmarkedSpeakerFromTemp.contains(sess1))
                {
                    int     index = bookmarkedSpeakerFromTemp.indexOf(sess1);
                    Session sess2 = bookmarkedSpeakerFromTemp.get(index);
                    sess1.setFavouriteType("TOPIC_AND_SPEAKER");
                    sess1.setFavouriteSpeakers(sess2.getFavouriteSpeakers());
                    sess1.setFavouriteTopicsSpeakers(sess2.getFavouriteTopicsSpeakers());
                    bookmarkedSpeakerFromTemp.remove(index);
                    bookmarkedTopicFromTemp.set(k, sess1);
                }
            }

            // With topic favourites disallowed, only whole-session entries remain. They keep the
            // SESSION_AND_SPEAKER type set by the merge above.
            if(!currentEvent.getPrefs().getSession().getAllowTopicFavourite())
            {
                bookmarkedTopicFromTemp = new ArrayList<Session>();
                bookmarkedSpeakerFromTemp = new ArrayList<Session>();
            }

            //      Setting favourite start and end times

            for(int n =0; n<bookmarkedSessions.size(); n++)
            {
                Session         tempSession = bookmarkedSessions.get(n);
                tempSession.setFavouriteStartEndTime(tempSession.getStartTime(), tempSession.getEndTime());
            }

            // Topic entries get a window from the first to the last of their bookmarked and
            // speaker-matched topics after sorting by SessionTopic's natural order. A topic
            // present in both lists only appears twice.
            for(int n =0; n<bookmarkedTopicFromTemp.size(); n++)
            {
                Session         tempSession = bookmarkedTopicFromTemp.get(n);

                //      We sort the tempTopicList according to start Time
                List<SessionTopic>  tempTopicList = new ArrayList<SessionTopic>();
                tempTopicList.addAll(tempSession.getFavouriteTopics());
                tempTopicList.addAll(tempSession.getFavouriteTopicsSpeakers());
                Collections.sort(tempTopicList);

                // tempTopicList is never empty here, because a topic entry is only created after
                // at least one topic matched.
                tempSession.setFavouriteStartEndTime(tempTopicList.get(0).getStartTime(), tempTopicList.get(tempTopicList.size()-1).getEndTime());
            }

            for(int n =0; n<bookmarkedSpeakerFromTemp.size(); n++)
            {
                Session     tempSession = bookmarkedSpeakerFromTemp.get(n);
                List<SessionTopic>  tempTopicSpeakerList = tempSession.getFavouriteTopicsSpeakers();

                Collections.sort(tempTopicSpeakerList);

                // Never empty either: a speaker entry is only created when at least one topic's
                // first speaker matched.
                tempSession.setFavouriteStartEndTime(tempTopicSpeakerList.get(0).getStartTime(), tempTopicSpeakerList.get(tempTopicSpeakerList.size()-1).getEndTime());
            }




            //      STEP 3      Grouping Sessions by their start date
            for(int n =0; n<bookmarkedSessions.size(); n++)
            {
                Session         tempSession = bookmarkedSessions.get(n);

                Date        sessionDate = DateFormatter.formatStringToDateEvent(tempSession.getStartTime());

                if(sessionDate != null)
                {
                    String      stringDate = getStringFromDate(sessionDate);

                    if(!listDataChild.keySet().contains(stringDate))
                    {
                        List<Session> tempList = new ArrayList<>();

                        tempList.add(tempSession);

                        listDataChild.put(stringDate, tempList);
                    }
                    else
                    {
                        List<Session> tempList = listDataChild.get(stringDate);
                        tempList.add(tempSession);
                        listDataChild.put(stringDate, tempList);
                    }
                }
                else
                {
                    Log.e("ShoutOutBag", className+"prepareContentsForList()         THIS SHOULD NEVER BE REACHED        Session startDate is NULL");
                }
            }


            //      STEP 3      Grouping Sessions by their start date
            for(int n =0; n<bookmarkedTopicFromTemp.size(); n++)
            {
                Session         tempSession = bookmarkedTopicFromTemp.get(n);

                Date        sessionDate = DateFormatter.formatStringToDateEvent(tempSession.getStartTime());

                if(sessionDate != null)
                {
                    String      stringDate = getStringFromDate(sessionDate);

                    if(!listDataChild.keySet().contains(stringDate))
                    {
                        List<Session> tempList = new ArrayList<>();

                        tempList.add(tempSession);

                        listDataChild.put(stringDate, tempList);
                    }
                    else
                    {
                        List<Session> tempList = listDataChild.get(stringDate);
                        tempList.add(tempSession);
                        listDataChild.put(stringDate, tempList);
                    }
                }
                else
                {
                    Log.e("ShoutOutBag", className+"prepareContentsForList()         THIS SHOULD NEVER BE REACHED2        Session startDate is NULL");
                }
            }


            //      STEP 3      Grouping Sessions by their start date
            for(int n =0; n<bookmarkedSpeakerFromTemp.size(); n++)
            {
                Session         tempSession = bookmarkedSpeakerFromTemp.get(n);

                Date        sessionDate = DateFormatter.formatStringToDateEvent(tempSession.getStartTime());

                if(sessionDate != null)
                {
                    String      stringDate = getStringFromDate(sessionDate);

                    if(!listDataChild.keySet().contains(stringDate))
                    {
                        List<Session> tempList = new ArrayList<>();

                        tempList.add(tempSession);

                        listDataChild.put(stringDate, tempList);
                    }
                    else
                    {
                        List<Session> tempList = listDataChild.get(stringDate);
                        tempList.add(tempSession);
                        listDataChild.put(stringDate, tempList);
                    }
                }
                else
                {
                    Log.e("ShoutOutBag", className+"prepareContentsForList()         THIS SHOULD NEVER BE REACHED3        Session startDate is NULL");
                }
            }

            // Date values sort chronologically, so the headers come out in day order before they
            // become strings.
            Collections.sort(sessionDateList);

            for(int k=0; k< sessionDateList.size(); k++)
            {
                // The headers use DateFormatter.getStringFromDate, while the grouping above uses
                // the inherited getStringFromDate. Header lookups only find the grouped entries
                // when both give the same string for a day.
                String      stringDate = DateFormatter.getStringFromDate(sessionDateList.get(k));
                listDataHeader.add(stringDate);
            }



            // Removing duplicate values
            Set<String>         unduplicatedSet = new LinkedHashSet<>(listDataHeader);
            listDataHeader.clear();
            listDataHeader.addAll(unduplicatedSet);

            // Gives every header a list, so a day with no favourites maps to an empty list rather
            // than null.
            for(int i=0; i<listDataHeader.size(); i++)
            {
                List<Session> tempList = listDataChild.get(listDataHeader.get(i));
                if(tempList == null || tempList.size()< 1)
                {
                    listDataChild.put(listDataHeader.get(i), new ArrayList<>());
                }
            }

            // Whole-session entries are never split; topic and speaker entries can be cut into
            // pieces around them.
            Set<String>         highestLevelSet = new HashSet<>();
            highestLevelSet.add("SESSION");
            highestLevelSet.add("SESSION_AND_SPEAKER");


            for(int n=0; n< listDataHeader.size(); n++)
            {
                List<Session> tempSessionList = listDataChild.get(listDataHeader.get(n));

                // Each day is sorted once by favourite start. Entries inserted by the splits below
                // are placed by index next to the entry they came from and are not re-sorted.
                Collections.sort(tempSessionList, (s1, s2) -> s1.getFavouriteStartTime().compareTo(s2.getFavouriteStartTime()));

                listDataChild.put(listDataHeader.get(n), tempSessionList);

                // Compares adjacent pairs. The bound is re-read on every pass and k only grows at
                // the bottom, so entries inserted at k+1 or later are compared on later passes. A
                // day with fewer than two entries skips the loop.
                for(int k=0; k < tempSessionList.size()-1;)
                {
                    Log.i("ShoutOutBag", className+"Day "+(n+1)+"    Session   "+(k+1));

                    Session session1 = tempSessionList.get(k);
                    Session session2 = tempSessionList.get(k + 1);

                    String  type1 = session1.getFavouriteType();
                    String  type2 = session2.getFavouriteType();


                    // Overlap means the first entry's favourite end is after the second entry's
                    // favourite start. An end equal to the next start is not a conflict.
                    if (session1.getFavouriteEndTime().compareTo(session2.getFavouriteStartTime()) > 0)
                    {
                        boolean isHighestLevel1 = highestLevelSet.contains(type1);
                        boolean isHighestLevel2 = highestLevelSet.contains(type2);

                        //-     They are conflictive
                        if (isHighestLevel1 && isHighestLevel2)
                        {
                            session1.setHasConflict(true);
                            session2.setHasConflict(true);
                        }

                        //-     Second one will have conflict. First one is steady
                        if (isHighestLevel1 && !isHighestLevel2)
                        {
                            session1.setHasConflict(true);
                            if (session2.getFavouriteEndTime().compareTo(session1.getFavouriteEndTime()) < 0)
                            {
                                session2.setHasConflict(true);
                            }
                            else
                            {
                                // Union of the entry's favourite topics and speaker-matched
                                // topics, without repeats, sorted by SessionTopic's natural order.
                                List<SessionTopic> tempList = new ArrayList<>(session2.getFavouriteTopics());
                                tempList.addAll(session2.getFavouriteTopicsSpeakers());

                                Set<SessionTopic> tempTopicSet = new LinkedHashSet<>(tempList);
                                List<SessionTopic> topicList = new ArrayList<>(tempTopicSet);
                                Collections.sort(topicList);

                                // A single topic cannot be split, so the second entry keeps the
                                // flag and the whole session loses it.
                                if(topicList.size() <= 1)
                                {
                                    Log.e("ShoutOutBag", className+"prepareContentsForList()         THIS SHOULD NEVER BE REACHED        How can topic list be < 1");
                                    session1.setHasConflict(false);
                                    session2.setHasConflict(true);
                                }
                                else
                                {
                                    //      This will tell us where is breaking point
                                    int                 breakPoint = -1;

                                    // Walks back from the last topic while topics start strictly
                                    // after session1's favourite end; breakPoint ends on the first
                                    // topic of that trailing run. For example, with topics
                                    // starting at 10:00, 10:30 and 11:00 and session1 ending at
                                    // 10:45, index 2 sets breakPoint=2 and index 1 stops the walk.
                                    // It stays -1 when the last topic starts by session1's end,
                                    // and then nothing is split.
                                    for (int n1 = topicList.size() - 1; n1 >= 0; n1--)
                                    {
                                        Date start = DateFormatter.formatStringToDateEvent(topicList.get(n1).getStartTime());

                                        if(session1.getFavouriteEndTime().compareTo(start) >= 0)
                                        {
                                            System.out.println("sdfdsdf");
                                            break;
                                        }

                                        breakPoint = n1;
                                    }

                                    if (breakPoint != -1)
                                    {
                                        Session newSession = new Session(session2);

                                        // The copy keeps the topics from breakPoint on, which are
                                        // clear of session1; session2 keeps those before it, which
                                        // overlap. In the example, session2 keeps the 10:00 and
                                        // 10:30 topics and the copy keeps 11:00.
                                        for (int n1 = 0; n1 < breakPoint; n1++)
                                        {
                                            newSession.getFavouriteTopics().remove(topicList.get(n1));
                                            if(newSession.getFavouriteTopicsSpeakers().remove(topicList.get(n1)))
                                            {
                                                // Removing a speaker-matched topic also removes its
                                                // first speaker id, mirroring how both were added.
                                                newSession.getFavouriteSpeakers().remove(topicList.get(n1).getSpeakerList().get(0));
                                            }
                                        }

                                        for (int n1 = breakPoint; n1 < topicList.size(); n1++)
                                        {
                                            session2.getFavouriteTopics().remove(topicList.get(n1));
                                            if(session2.getFavouriteTopicsSpeakers().remove(topicList.get(n1)))
                                            {
                                                session2.getFavouriteSpeakers().remove(topicList.get(n1).getSpeakerList().get(0));
                                            }
                                        }

                                        // After the split only the overlapping part stays flagged;
                                        // session1 is cleared even though it was flagged above.
                                        session1.setHasConflict(false);
                                        session2.setHasConflict(true);

                                        newSession.setHasConflict(false);

                                        // Type before times: calculateStartEndTime reads the type
                                        // to decide whether speaker topics count toward the
                                        // window.
                                        calculateSessionType(session2);
                                        calculateSessionType(newSession);

                                        calculateStartEndTime(session2);
                                        calculateStartEndTime(newSession);

                                        // Inserted right after session2, so a later pass compares
                                        // it with the entry that follows.
                                        tempSessionList.add(k + 2, newSession);
                                    }
                                }
                            }
                        }

                        // Topic or speaker entry first, whole session second. The first entry's
                        // leading topics that finish by session2's start are separated from the
                        // rest.
                        if (!isHighestLevel1 && isHighestLevel2)
                        {
                            session2.setHasConflict(true);

                            // session2 ending before session1 means session1 extends past it on
                            // both sides, so both are flagged without splitting.
                            if(session2.getFavouriteEndTime().compareTo(session1.getFavouriteEndTime()) < 0)
                            {
                                session1.setHasConflict(true);
                            }
                            else
                                //-     First will be altered and a new Session will be added
                            {
                                List<SessionTopic>  tempList = new ArrayList<>(session1.getFavouriteTopics());
                                tempList.addAll(session1.getFavouriteTopicsSpeakers());

                                Set<SessionTopic>   tempTopicSet = new LinkedHashSet<>(tempList);
                                List<SessionTopic>  topicList = new ArrayList<>(tempTopicSet);
                                Collections.sort(topicList);

                                // A single topic cannot be split, so the topic entry is flagged
                                // and the whole session is cleared.
                                if(topicList.size() <= 1)
                                {
                                    Log.e("ShoutOutBag", className+"prepareContentsForList()         THIS SHOULD NEVER BE REACHED        How can topic list be < 1");
                                    session1.setHasConflict(true);
                                    session2.setHasConflict(false);
                                }
                                else
                                {
                                    //      This will tell us where is breaking point
                                    int                 breakPoint = -1;

                                    // breakPoint ends on the last topic of the leading run that
                                    // ends at or before session2's favourite start. For example,
                                    // with topics 9:00-9:30, 9:30-10:00 and 10:00-10:30 and
                                    // session2 starting at 10:00, indexes 0 and 1 qualify, index 2
                                    // ends at 10:30 and stops the scan, so breakPoint=1. It stays
                                    // -1 when the first topic already runs past that start.
                                    for (int n1 = 0; n1 < topicList.size(); n1++)
                                    {
                                        Date end = DateFormatter.formatStringToDateEvent(topicList.get(n1).getEndTime());

                                        if(end.compareTo(session2.getFavouriteStartTime()) > 0)
                                        {
                                            break;
                                        }
                                        else
                                        {
                                            breakPoint = n1;
                                        }
                                    }

                                    if (breakPoint != -1)
                                    {
                                        Session newSession = new Session(session1);

                                        // The copy drops topics 0..breakPoint and keeps the
                                        // overlapping rest; session1 keeps only those clear
                                        // topics. In the example, session1 keeps 9:00 and 9:30 and
                                        // the copy keeps 10:00.
                                        for (int n1 = 0; n1 <= breakPoint; n1++)
                                        {
                                            newSession.getFavouriteTopics().remove(topicList.get(n1));
                                            if(newSession.getFavouriteTopicsSpeakers().remove(topicList.get(n1)))
                                            {
                                                newSession.getFavouriteSpeakers().remove(topicList.get(n1).getSpeakerList().get(0));
                                            }
                                        }

                                        for (int n1 = breakPoint + 1; n1 < topicList.size(); n1++)
                                        {
                                            session1.getFavouriteTopics().remove(topicList.get(n1));
                                            if(session1.getFavouriteTopicsSpeakers().remove(topicList.get(n1)))
                                            {
                                                session1.getFavouriteSpeakers().remove(topicList.get(n1).getSpeakerList().get(0));
                                            }
                                        }

                                        // Only the split-off copy shows the clash; session1 and
                                        // the whole session are both cleared.
                                        session1.setHasConflict(false);
                                        newSession.setHasConflict(true);
                                        session2.setHasConflict(false);

                                        calculateSessionType(session1);
                                        calculateSessionType(newSession);

                                        calculateStartEndTime(session1);
                                        calculateStartEndTime(newSession);

                                        // Inserted between session1 and session2, so the next pass
                                        // compares the copy with session2.
                                        tempSessionList.add(k + 1, newSession);
                                    }
                                }
                            }
                        }

                        // Two topic or speaker entries: each can lose the part that overlaps the
                        // other.
                        if (!isHighestLevel1 && !isHighestLevel2)
                        {
                            session1.setHasConflict(true);
                            session2.setHasConflict(true);

                            //-     Both will be altered and a new Session will be added
                            if(session2.getFavouriteEndTime().compareTo(session1.getFavouriteEndTime()) < 0)
                            {

                            }
                            else
                            {
                                List<SessionTopic>  tempList1 = new ArrayList<>(session1.getFavouriteTopics());
                                tempList1.addAll(session1.getFavouriteTopicsSpeakers());

                                Set<SessionTopic>   tempTopicSet1 = new LinkedHashSet<>(tempList1);
                                List<SessionTopic>  topicList1 = new ArrayList<>(tempTopicSet1);
                                Collections.sort(topicList1);

                                List<SessionTopic>  tempList2 = new ArrayList<>(session2.getFavouriteTopics());
                                tempList2.addAll(session2.getFavouriteTopicsSpeakers());

                                Set<SessionTopic>   tempTopicSet2 = new LinkedHashSet<>(tempList2);
                                List<SessionTopic>  topicList2 = new ArrayList<>(tempTopicSet2);
                                Collections.sort(topicList2);

                                    String      s1 = session1.getName();
                                    String      s2 = session2.getName();

                                    Log.i("ShoutOutBag", className+"     "+s1+"     "+s2);

                                    int         frontBreakPoint = -1;
                                    int         endBreakPoint = -1;

                                    // Both break points use topic times rather than the stored
                                    // favourite windows: the front one against session2's first
                                    // topic start, the end one against session1's last topic end.
                                    Date        session2Start = DateFormatter.formatStringToDateEvent(topicList2.get(0).getStartTime());

                                    // frontBreakPoint ends on the last of session1's leading
                                    // topics that end at or before session2's first topic starts;
                                    // -1 if the first topic already runs past it.
                                    for(int i1=0; i1<topicList1.size(); i1++)
                                    {
                                        Date   session1End = DateFormatter.formatStringToDateEvent(topicList1.get(i1).getEndTime());
                                        if(session1End.compareTo(session2Start) > 0)
                                        {
                                            Log.w("ShoutOutBag", className+"Front split break at:  "+ i1);
                                            break;
                                        }
                                        else
                                        {
                                            frontBreakPoint = i1;
                                        }
                                    }

                                    Date        session1End = DateFormatter.formatStringToDateEvent(topicList1.get(topicList1.size()-1).getEndTime());

                                    // endBreakPoint ends on the first of session2's trailing
                                    // topics that start at or after session1's last topic ends.
                                    // For example, with session1 topics 9:00-9:30, 9:30-10:00,
                                    // 10:00-10:30 and session2 topics 9:45-10:15, 10:30-11:00,
                                    // frontBreakPoint=0 and endBreakPoint=1.
                                    for(int i1=topicList2.size()-1; i1 >= 0;i1--)
                                    {
                                        Date   session2Start1 = DateFormatter.formatStringToDateEvent(topicList2.get(i1).getStartTime());

                                        if(session2Start1.compareTo(session1End) < 0)
                                        {
                                            Log.w("ShoutOutBag", className+"End split break at:  "+ i1);
                                            break;
                                        }
                                        else
                                        {
                                            endBreakPoint = i1;
                                        }
                                    }


                                    Session newSessionFront = null;
                                    Session newSessionEnd = null;

                                    // session1 keeps its clear leading topics 0..frontBreakPoint
                                    // and loses its flag, and the copy keeps the overlapping rest.
                                    // In the example, session1 keeps 9:00 and the copy keeps 9:30
                                    // and 10:00.
                                    if(frontBreakPoint != -1)
                                    {
                                        newSessionFront = new Session(session1);

                                        for(int i1=0; i1<=frontBreakPoint; i1++)
                                        {
                                            newSessionFront.getFavouriteTopics().remove(topicList1.get(i1));
                                            if(newSessionFront.getFavouriteTopicsSpeakers().remove(topicList1.get(i1)))
                                            {
                                                newSessionFront.getFavouriteSpeakers().remove(topicList1.get(i1).getSpeakerList().get(0));
                                            }
                                        }
                                        for(int i1=frontBreakPoint+1; i1<topicList1.size(); i1++)
                                        {
                                            session1.getFavouriteTopics().remove(topicList1.get(i1));
                                            if(session1.getFavouriteTopicsSpeakers().remove(topicList1.get(i1)))
                                            {
                                                session1.getFavouriteSpeakers().remove(topicList1.get(i1).getSpeakerList().get(0));
                                            }
                                        }

                                        session1.setHasConflict(false);

                                        calculateSessionType(session1);
                                        calculateSessionType(newSessionFront);

                                        calculateStartEndTime(session1);
                                        calculateStartEndTime(newSessionFront);


                                        // Placed right after session1, which pushes session2 to
                                        // k+2.
                                        tempSessionList.add(k + 1, newSessionFront);
                                    }


                                    // session2 keeps its overlapping topics before endBreakPoint,
                                    // and the copy keeps the clear tail with its flag cleared. In
                                    // the example, session2 keeps 9:45 and the copy keeps 10:30.
                                    if(endBreakPoint != -1)
                                    {
                                        newSessionEnd = new Session(session2);

                                        for(int i1=0; i1<endBreakPoint; i1++)
                                        {
                                            newSessionEnd.getFavouriteTopics().remove(topicList2.get(i1));
                                            if(newSessionEnd.getFavouriteTopicsSpeakers().remove(topicList2.get(i1)))
                                            {
                                                newSessionEnd.getFavouriteSpeakers().remove(topicList2.get(i1).getSpeakerList().get(0));
                                            }
                                        }
                                        for(int i1=endBreakPoint; i1<topicList2.size(); i1++)
                                        {
                                            session2.getFavouriteTopics().remove(topicList2.get(i1));
                                            if(session2.getFavouriteTopicsSpeakers().remove(topicList2.get(i1)))
                                            {
                                                session2.getFavouriteSpeakers().remove(topicList2.get(i1).getSpeakerList().get(0));
                                            }
                                        }

                                        newSessionEnd.setHasConflict(false);

                                        calculateSessionType(session2);
                                        calculateSessionType(newSessionEnd);

                                        calculateStartEndTime(session2);
                                        calculateStartEndTime(newSessionEnd);

                                        // Accounts for a front copy inserted above, so the end
                                        // copy always lands right after session2.
                                        if (newSessionFront != null)
                                        {
                                            tempSessionList.add(k + 3, newSessionEnd);
                                        }
                                        else
                                        {
                                            tempSessionList.add(k + 2, newSessionEnd);
                                        }
                                    }
                            }
                        }
                    }

                    // Moves to the next pair; any copy inserted at k+1 becomes the next first
                    // element.
                    k++;
                }
            }
        }
    }

    /**
     * Recomputes the favourite window from the topics an entry still holds. Favourite topics are
     * taken in the order getTopicsOfSession returns them, and ones it does not return are ignored.
     * Speaker topics are added only for the TOPIC_AND_SPEAKER and SPEAKER types; then the list is
     * sorted and its first start and last end are used. The entry must keep at least one counted
     * topic, or get(0) throws.
     */
    private void calculateStartEndTime(Session refSession)
    {
        List<SessionTopic>  fullTopicList = currentEvent.getTopicsOfSession(refSession.getId());
        List<SessionTopic>  tempTopicList = new ArrayList<>();

        for(int i=0; i<fullTopicList.size(); i++)
        {
            if(refSession.getFavouriteTopics().contains(fullTopicList.get(i)))
            {
                tempTopicList.add(fullTopicList.get(i));
            }
        }

        if(refSession.getFavouriteType().equalsIgnoreCase("TOPIC_AND_SPEAKER") ||
                refSession.getFavouriteType().equalsIgnoreCase("SPEAKER"))
        {
            tempTopicList.addAll(refSession.getFavouriteTopicsSpeakers());
        }

        Collections.sort(tempTopicList);

        refSession.setFavouriteStartEndTime(tempTopicList.get(0).getStartTime(), tempTopicList.get(tempTopicList.size()-1).getEndTime());
    }

    /**
     * Derives the type from what remains after a split: TOPIC_AND_SPEAKER if both topic lists are
     * non-empty, TOPIC if only favourite topics remain, and SPEAKER if only speaker topics remain.
     * With both lists empty, the type is left as it was.
     */
    private void calculateSessionType(Session refSession)
    {
        if(refSession.getFavouriteTopics().size() > 0 )
        {
            refSession.setFavouriteType("TOPIC");
            if(refSession.getFavouriteTopicsSpeakers().size() > 0)
            {
                refSession.setFavouriteType("TOPIC_AND_SPEAKER");
            }
        }
        else
        {
            if(refSession.getFavouriteTopicsSpeakers().size() > 0)
            {
                refSession.setFavouriteType("SPEAKER");
            }
        }
    }





    /**
     * Loads the data before any view exists. It sets currentMenuItem, which onCreate needs for the
     * toolbar title, and builds the day lists only when the event has sessions; otherwise
     * listDataHeader stays null and initView shows the empty state.
     */
    @Override
    public void initThings()
    {
        super.initThings();

        currentMenuItem = myApp.findMenuItemByRealName("mySessions");

        tempEvent = myApp.getCurrentEvent();

        if(tempEvent.getSessionList() != null && tempEvent.getSessionList().size() > 0)
        {
            prepareContentsForList();
        }
    }

    /**
     * Must run after setContentView and before initView, which uses these views; the progress bar
     * is hidden from the start.
     */
    private void findThings()
    {
        date_TV = (TextView)findViewById(R.id.date_TV);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Builds one tab per key of listDataChild, labelled Day 1, Day 2 and so on, while the date
     * label and listInAction come from listDataHeader at the same index. The two counts match
     * whenever the grouping keys equal the header strings. With no headers it hides the tabs,
     * pager and date label and shows a short message.
     */
    @Override
    public void initView() {
        super.initView();

        Log.i("ShoutOutBag", className+"initView()");

        if(listDataHeader != null && listDataHeader.size() > 0) {

            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

            // Unselected tab text is the primary colour blended halfway toward white; selected tab
            // text is white.
            tabLayout.setTabTextColors(ColorUtils.blendARGB(colorPrimary, Color.parseColor("#FFFFFF"), .50f), Color.parseColor("#FFFFFF"));

            // listInAction becomes a fresh list holding day 0 before the pager exists; later day
            // changes refill this same list in place.
            listInAction = new ArrayList<>();
            assignListAccordingToPosition(0);

            ViewPagerAdapter ViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

            List<String> dateList = new ArrayList<>(listDataChild.keySet());

            for (int i = 0; i < dateList.size(); i++) {
                // Each fragment gets only the fromMySession flag; no session data goes into its
                // arguments.
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("fromMySession", true);

                SessionListFragment fragment = new SessionListFragment();
                fragment.setArguments(bundle1);

                ViewPagerAdapter.addFragment(fragment, "Day " + (i + 1));
            }

            Log.i("ShoutOutBag", className+"initView()   "+ViewPagerAdapter.getCount());

            viewPager.setAdapter(ViewPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);

            // Keeps every day's page alive, so switching tabs does not recreate the fragments.
            viewPager.setOffscreenPageLimit(dateList.size());


            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int i, float v, int i2) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Updates the label and refills listInAction for the new day, then refreshes
                    // that page's adapter. The fragment is looked up in the fragment manager's
                    // list by page index, which relies on that list holding the pages in page
                    // order.
                    date_TV.setText(listDataHeader.get(i));
                    assignListAccordingToPosition(i);

                    List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

                    if (fragmentList.get(i) instanceof SessionListFragment) {
                        SessionListFragment sessionFragment = (SessionListFragment) fragmentList.get(i);
                        if (sessionFragment.getSessionRVAdapter() != null) {
                            sessionFragment.getSessionRVAdapter().notifyDataSetChanged();
                        }
                    }

                    // Notifying the pager adapter does not add or remove pages, since its fragment
                    // list never changes after setup.
                    ViewPagerAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });


            openTodaysTab();

            // The label starts on the first day, matching the list assigned above.
            date_TV.setText(listDataHeader.get(0));


        } else {
            Log.i("ShoutOutBag", "huhuhu ");

            tabLayout.setVisibility(View.GONE);
            date_TV.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);

            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "No session found.", Snackbar.LENGTH_LONG);
            snackbar.show();

        }
    }

    private void openTodaysTab() {
    }



    /**
     * Copies the chosen day's entries into listInAction in place, so anything holding that list
     * object sees the new day. A missing or empty day leaves the list empty. position must be a
     * valid index into listDataHeader.
     */
    public void assignListAccordingToPosition(int position)
    {
        List<Session> sessionLst = listDataChild.get(listDataHeader.get(position));

        listInAction.clear();

        if(sessionLst != null && sessionLst.size()>0)
        {
            listInAction.addAll(sessionLst);
        }

    }


    /**
     * Order matters: initThings sets currentMenuItem and the day lists, setToolbar needs
     * currentMenuItem, findThings needs the layout set above, and initView needs both the views
     * and the lists.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_session_tab);

        initThings();

        setToolbar(currentMenuItem.getAliasName(), false, null);

        findThings();

        initView();

        initListeners();


    }


    /**
     * Adds the help menu to the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        Log.i("ShoutOutBag", className+"onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    /**
     * The help item opens a fixed web address in whatever app handles ACTION_VIEW; all other items
     * go to the parent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.help)
        {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=syF2wNbmQio"));
            startActivity(browserIntent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    
    private void initListeners() {
    }

    /**
     * Holds prebuilt fragments and their titles in two parallel lists that addFragment keeps
     * aligned by index. getItem returns the stored instance instead of creating one. initView adds
     * every fragment before calling setAdapter.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * On every pause, passes the app's bookmark map back to the app's own setter, leaving whatever
     * that setter does to it.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        myApp.setEventBookmarksMap(myApp.getEventBookmarksMap());
    }
}
