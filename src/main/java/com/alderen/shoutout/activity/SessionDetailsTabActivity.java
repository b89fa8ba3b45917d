/*
 * Shows one session of the current event as swipeable tabs. initThings finds the session from the
 * "sessionId" extra. initView then adds tabs in a fixed order: Info, the people groups, content,
 * Q&A, polls and venue, skipping any for which the session has nothing. Every tab gets "sessionId"
 * through addTab, and people tabs also get their id list under their own key. The Q&A fragment is
 * kept in a field, so onActivityResult can pass it the question that comes back from asking or
 * replying.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alderen.shoutout.activity.SessionMyTabListActivity.ViewPagerAdapter;
import com.alderen.shoutout.R;
import com.alderen.shoutout.fragment.AlternateSpeaker1Fragment;
import com.alderen.shoutout.fragment.AlternateSpeaker2Fragment;
import com.alderen.shoutout.fragment.AlternateSpeaker3Fragment;
import com.alderen.shoutout.fragment.SessionChairFragment;
import com.alderen.shoutout.fragment.SessionContentFragment;
import com.alderen.shoutout.fragment.SessionCoordinatorFragment;
import com.alderen.shoutout.fragment.SessionInfoFragment;
import com.alderen.shoutout.fragment.SessionModeratorFragment;
import com.alderen.shoutout.fragment.SessionPanelistFragment;
import com.alderen.shoutout.fragment.SessionPollFragment;
import com.alderen.shoutout.fragment.SessionQnaFragment;
import com.alderen.shoutout.fragment.SessionSpeakerFragment;
import com.alderen.shoutout.fragment.SessionVenueFragment;
import com.alderen.shoutout.model.Content;
import com.alderen.shoutout.model.MenuItem;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.Session;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One session of the current event in tabs: its information, each group of people it lists, its
 * content, questions, polls and outside venue. A tab shows only when the session has something for
 * it. Opened with "sessionId"; the people tabs read "allowNestedClicks" from previousIntent.
 */
public class SessionDetailsTabActivity extends DaddyActivity {

    String className = "SessionDetailsTabActivity      ";

    TextView sessionName_TV;
    FloatingActionButton content_FAB;
    FloatingActionButton question_FAB;
    AppBarLayout appbar;
    TabLayout sessionDetails_TabL;

    public Intent previousIntent;
    Session selectedSession;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Stays null when the session allows no questions, and onActivityResult checks for that.
     */
    SessionQnaFragment sessionQnaFragment;

    @Override
    public void initThings() {
        super.initThings();

        previousIntent = getIntent();
        String sessionId = previousIntent.getStringExtra("sessionId");
        Log.i("ShoutOutBag", className + "sessionId :   " + sessionId);
        // initView reads this session without a null check, so "sessionId" must match one of the
        // event's sessions.
        selectedSession = currentEvent.getSessionById(sessionId);
    }

    @Override
    public void initView() {
        super.initView();

        sessionName_TV.setText(selectedSession.getName());

        // ContentNewActivity reads no session, so nothing here opens it.
        content_FAB.setVisibility(View.GONE);
        // The same flag adds the Q&A tab, so whenever this button can be tapped there is a
        // fragment to receive its result.
        question_FAB.setVisibility(selectedSession.getIsQuestionAllowed() ? View.VISIBLE : View.GONE);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        Session s = selectedSession;

        // The order of these calls is the tab order, and Info is always first.
        addTab(new SessionInfoFragment(), "Info", new Bundle());
        // Each key names the list argument its fragment reads; a group with no ids gets no tab.
        addPeopleTab(new SessionChairFragment(), "sessionChairIdList", s.getChairpersonList(),
                roleTitle(s.getHasAlternateChairpersonTitle(), s.getAlternateChairpersonTitle(), "Chairperson"));
        addPeopleTab(new SessionCoordinatorFragment(), "sessionCoorIdList", s.getCoordinatorList(),
                roleTitle(s.getHasAlternateCoordinatorTitle(), s.getAlternateCoordinatorTitle(), "Co Ordinator"));
        addPeopleTab(new SessionSpeakerFragment(), "sessionSpeakerIdList", s.getSpeakerList(),
                roleTitle(s.getHasAlternateSpeakerTitle(), s.getAlternateSpeakerTitle(), "Speaker"));
        addPeopleTab(new SessionPanelistFragment(), "sessionPanelistIdList", s.getPanelistList(),
                roleTitle(s.getHasAlternatePanelistTitle(), s.getAlternatePanelistTitle(), "Panelist"));
        addPeopleTab(new SessionModeratorFragment(), "sessionModeratorIdList", s.getModeratorList(),
                roleTitle(s.getHasAlternateModeratorTitle(), s.getAlternateModeratorTitle(), "Moderator"));
        // For these three tabs, having a title just means it is non-null, which keeps roleTitle
        // from trimming null.
        addPeopleTab(new AlternateSpeaker1Fragment(), "alternateSpeaker1IdList", s.getAlternateSpeaker1List(),
                roleTitle(s.getAlternateSpeaker1Title() != null, s.getAlternateSpeaker1Title(), "Tab 1"));
        addPeopleTab(new AlternateSpeaker2Fragment(), "alternateSpeaker2IdList", s.getAlternateSpeaker2List(),
                roleTitle(s.getAlternateSpeaker2Title() != null, s.getAlternateSpeaker2Title(), "Tab 2"));
        addPeopleTab(new AlternateSpeaker3Fragment(), "alternateSpeaker3IdList", s.getAlternateSpeaker3List(),
                roleTitle(s.getAlternateSpeaker3Title() != null, s.getAlternateSpeaker3Title(), "Tab 3"));

        // The content goes to the tab as a JSON string under "sessionContentList"; a session
        // without content gets no tab.
        List<Content> contentList = myApp.getContentOfSession(s.getId());
        if (contentList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("sessionContentList", gson.toJson(new ArrayList<>(contentList)));
            addTab(new SessionContentFragment(), menuTitle("Content", "Content"), bundle);
        }
        if (s.getIsQuestionAllowed()) {
            sessionQnaFragment = new SessionQnaFragment();
            addTab(sessionQnaFragment, menuTitle("QnA", "Q&A"), new Bundle());
        }
        // The poll tab gets only "sessionId".
        if (currentEvent.getPollsOfSession(s.getId()).size() > 0) {
            addTab(new SessionPollFragment(), menuTitle("Polls", "Polls"), new Bundle());
        }
        if (s.getHasDifferentVenue()) {
            addTab(new SessionVenueFragment(), "Venue", new Bundle());
        }

        viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the tab count keeps every tab's fragment alive while the user switches
        // tabs; five tabs give a limit of five.
        viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount());
        // The tab titles come from the titles passed to addFragment.
        sessionDetails_TabL.setupWithViewPager(viewPager);
    }

    /** Every tab is a SessionDetailsParentFragment, which needs "sessionId". */
    private void addTab(Fragment fragment, String title, Bundle bundle) {
        // The bundle may already hold a people list; "sessionId" is added alongside it.
        bundle.putString("sessionId", selectedSession.getId());
        fragment.setArguments(bundle);
        viewPagerAdapter.addFragment(fragment, title);
    }

    private void addPeopleTab(Fragment fragment, String key, List<String> speakerIds, String title) {
        if (speakerIds != null && speakerIds.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(key, new ArrayList<>(speakerIds));
            addTab(fragment, title, bundle);
        }
    }

    /** The same rule as the session rows: an alternate title needs at least 3 characters. */
    private String roleTitle(boolean hasTitle, String title, String defaultTitle) {
        // Short-circuits when hasTitle is false, so a null title is never trimmed. For example, "
        // Host " becomes "Host", while " Dr " trims to two characters and falls back to the
        // default.
        return hasTitle && title.trim().length() > 2 ? title.trim() : defaultTitle;
    }

    /** The event's own name for a feature, from its menu item when it has one. */
    private String menuTitle(String realName, String defaultTitle) {
        MenuItem menuItem = myApp.findMenuItemByRealName(realName);
        // A missing menu item or a null alias falls back, so an event without a "QnA" item shows
        // "Q&A".
        return menuItem != null && menuItem.getAliasName() != null ? menuItem.getAliasName() : defaultTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_details2);
        // Views must be bound before initView uses them.
        ButterKnife.bind(this);
        // The pager is looked up directly, not by binding, and must exist before initView sets its
        // adapter.
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // initThings comes first because initView reads selectedSession.
        initThings();
        setToolbar(null, false, null);
        initView();
    }

    /**
     * question_FAB's click (android:onClick in fab_new_question): asks a question with this
     * session preselected.
     */
    public void onAskQuestion(View view) {
        nextIntent = new Intent(SessionDetailsTabActivity.this, QuestionNewActivity.class);
        nextIntent.putExtra("sessionId", selectedSession.getId());
        // 60 is the code onActivityResult treats as a new question.
        startActivityForResult(nextIntent, 60);
    }

    /**
     * 60 is a question asked from question_FAB, 61 a reply posted from a QuestionRVAdapter row in
     * the Q&A tab. Both return the question as JSON.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, or that arrive when there is no Q&A tab, are ignored.
        if (resultCode == RESULT_OK && sessionQnaFragment != null) {
            if (requestCode == 60) {
                Log.i("ShoutOutBag", className + "Question Asked");
                // The "question" extra is JSON, turned back into a Question with gson.
                sessionQnaFragment.afterQuestionAsked(gson.fromJson(data.getStringExtra("question"), Question.class));
            }
            if (requestCode == 61) {
                Log.i("ShoutOutBag", className + "Question REPLY Posted");
                sessionQnaFragment.afterQuestionReply(gson.fromJson(data.getStringExtra("question"), Question.class));
            }
        }
    }

}
