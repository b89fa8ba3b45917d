/*
 * Robolectric tests for polls and downloadable content within one event. enterAs seeds extra
 * polls, questions and a session file before signing in. Tests then answer, create, edit or
 * release polls, or list, download and upload content, using onRefresh(null) as the screens'
 * submit action. Results are checked in three places: the EventApp tree, the EventWeb tree
 * mirrored beside it, and the in-memory current event. The poll id travels between screens in the
 * intent extra "WERWE". Accounts other than the owner see no create button.
 */
package com.alderen.shoutout.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.AppTestBase;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.ContentEventActivity;
import com.alderen.shoutout.activity.ContentNewActivity;
import com.alderen.shoutout.activity.PollListingActivity;
import com.alderen.shoutout.activity.PollNewActivity;
import com.alderen.shoutout.activity.PollQuestionsActivity;
import com.alderen.shoutout.activity.QCPSingleDayAllSessionsActivity;
import com.alderen.shoutout.activity.SessionDetailsTabActivity;
import com.alderen.shoutout.model.Poll;
import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Browse, answer, create, edit and release polls; browse, open and upload content. */
@RunWith(RobolectricTestRunner.class)
public class PollContentJobsTest extends AppTestBase {

	/** ev1 with a released event poll of every kind of question, an unreleased session poll and a session file. */
	private void enterAs(String email) {
		// poll2's question order sets the row order on its questions screen: pq1 at row 0, then
		// pq2 multiple choice (mandatory), pq3 rating, pq4 text and pq5 number. poll3 is tied to
		// session s1 and unreleased, so attendees must not see it.
		put("/EventApp/ev1/Poll/poll2", "{id:'poll2', title:'Day one survey', position:1, isReleased:true,"
				+ " questions:['pq1','pq2','pq3','pq4','pq5']}");
		put("/EventApp/ev1/Poll/poll3", "{id:'poll3', title:'Draft poll', sessionId:'s1', position:2, isReleased:false, questions:['pq4']}");
		put("/EventApp/ev1/PollQuestion/pq2", "{pollQuestion:'Which talks?', pollType:'MCQ_MULTIPLE', options:['po1','po2'], isMandatory:true, showResult:true}");
		put("/EventApp/ev1/PollQuestion/pq3", "{pollQuestion:'Rate the venue', pollType:'RATING', showResult:true}");
		put("/EventApp/ev1/PollQuestion/pq4", "{pollQuestion:'Any comments?', pollType:'TEXT', showResult:true}");
		put("/EventApp/ev1/PollQuestion/pq5", "{pollQuestion:'Hours of sleep?', pollType:'NUMBER', showResult:true}");
		// This is content list index 1, the second entry; 2097152 bytes is 2 MiB.
		put("/EventApp/ev1/contentList/1", "{id:'c2', name:'agenda.pdf', filetype:'pdf', eventId:'ev1', sessionId:'s1', sizeInBytes:2097152}");
		signIn(email, "secret1");
		enterEvent();
	}

	@Test
	public void attendeesBrowseOnlyReleasedPollsOfTheEventAndTheSession() {
		enterAs("ada@example.com");
		PollListingActivity listing = start(PollListingActivity.class, null);
		assertTrue(texts(listing).contains("Day one survey"));
		assertTrue(texts(listing).contains("Keynote pulse"));
		assertFalse(texts(listing).contains("Draft poll"));
		// A non-owner account gets no create button.
		assertEquals(View.GONE, listing.findViewById(R.id.fab).getVisibility());
		row(listing, R.id.sessionPoll_RV, 0).performClick();
		// Row 0 of the session polls is the released session poll, poll1.
		assertEquals("poll1", nextStarted(listing).getStringExtra("WERWE"));

		SessionDetailsTabActivity session = start(SessionDetailsTabActivity.class, new Intent().putExtra("sessionId", "s1"));
		assertTrue(texts(session).contains("Keynote pulse"));
		assertFalse(texts(session).contains("Draft poll"));
	}

	@Test
	public void answerAPollOfEveryKindThenSeeTheResults() {
		enterAs("ada@example.com");
		Intent open = new Intent().putExtra("WERWE", "poll2");
		PollQuestionsActivity activity = start(PollQuestionsActivity.class, open);
		((RadioGroup) row(activity, R.id.pollQuestions_RV, 0).findViewById(R.id.options_RG)).getChildAt(1).performClick();
		activity.onRefresh(null);
		assertEquals("Answer all mandatory questions", ShadowToast.getTextOfLatestToast());

		RecyclerView options = row(activity, R.id.pollQuestions_RV, 1).findViewById(R.id.options_RV);
		// Ticks the first option of the multiple-choice row, which is stored as po1 at options/0.
		options.getChildAt(0).performClick();
		((RatingBar) row(activity, R.id.pollQuestions_RV, 2).findViewById(R.id.poll_RB)).setRating(4f);
		((EditText) row(activity, R.id.pollQuestions_RV, 3).findViewById(R.id.answer_ET)).setText("More coffee");
		((EditText) row(activity, R.id.pollQuestions_RV, 4).findViewById(R.id.answer_ET)).setText("7.5");
		activity.onRefresh(null);
		idle();

		assertEquals("Your answers have been posted", ShadowToast.getTextOfLatestToast());
		// A successful post finishes the screen. Each answer is stored under its question id and
		// then the user's uid.
		assertTrue(activity.isFinishing());
		String uid = app().getLoggedInUser().getUid();
		assertEquals("po2", read("/EventUserData/ev1/PollAnswers/pq1/" + uid + "/option").getValue());
		assertEquals("po1", read("/EventUserData/ev1/PollAnswers/pq2/" + uid + "/options/0").getValue());
		assertEquals("More coffee", read("/EventUserData/ev1/PollAnswers/pq4/" + uid + "/answer").getValue());

		PollQuestionsActivity again = start(PollQuestionsActivity.class, open);
		// The single rating of 4 averages to 4.0 over 1 answer. The number answer 7.5 likewise
		// averages to itself.
		assertTrue(texts(again).contains("Avg. rating: 4.0 (1 answers)"));
		assertTrue(texts(again).contains("Avg. answer: 7.5 (1 answers)"));
		// Once answered, the radio options are disabled on reopening.
		assertFalse(((RadioGroup) row(again, R.id.pollQuestions_RV, 0).findViewById(R.id.options_RG)).getChildAt(1).isEnabled());
	}

	@Test
	public void createAPollQuestionThatMakesANewSessionPoll() {
		enterAs("owner@example.com");
		PollListingActivity listing = start(PollListingActivity.class, null);
		listing.findViewById(R.id.fab).performClick();
		PollNewActivity activity = start(PollNewActivity.class, nextStarted(listing));

		((EditText) activity.findViewById(R.id.pollQuestion_ET)).setText("Lunch: pizza or salad?");
		ViewGroup options = activity.findViewById(R.id.options_LL);
		((EditText) options.getChildAt(0).findViewById(R.id.poll_ET)).setText("Pizza");
		((EditText) options.getChildAt(1).findViewById(R.id.poll_ET)).setText("Salad");
		((CheckBox) activity.findViewById(R.id.eventOrSession_CB)).setChecked(true);
		((Spinner) activity.findViewById(R.id.selectSession_S)).setSelection(1);
		// With rb1 chosen, the new poll is stored as released.
		activity.findViewById(R.id.rb1).performClick();
		activity.onRefresh(null);
		idle();

		assertTrue(activity.isFinishing());
		Poll poll = null;
		// The new poll is found in memory by its title, which begins with the question text. If
		// none matches, poll stays null and the next line fails the test.
		for (Poll p : app().getCurrentEvent().getPollList()) if (p.getTitle().startsWith("Lunch")) poll = p;
		String id = poll.getQuestions().get(0);
		DataSnapshot stored = read("/EventApp/ev1/Poll/" + poll.getId());
		assertEquals("s1", stored.child("sessionId").getValue());
		assertEquals(Boolean.TRUE, stored.child("isReleased").getValue());
		assertEquals(id, stored.child("questions/0").getValue());
		assertEquals("Lunch: pizza or salad?", read("/EventWeb/ev1/PollQuestion/" + id + "/pollQuestion").getValue());
		// The question stores option ids. The option texts live separately under PollOptions and
		// in the event's option map.
		String option = (String) read("/EventApp/ev1/PollQuestion/" + id + "/options/1").getValue();
		assertEquals("Salad", read("/EventApp/ev1/PollOptions/" + option + "/option").getValue());
		assertEquals("Salad", app().getCurrentEvent().getPollOptionMap().get(option).getOption());
	}

	@Test
	public void editAQuestionOfAPoll() {
		enterAs("owner@example.com");
		Intent open = new Intent().putExtra("WERWE", "poll1");
		PollQuestionsActivity questions = start(PollQuestionsActivity.class, open);
		row(questions, R.id.pollQuestions_RV, 0).findViewById(R.id.pollMenuIcon_TV).performClick();
		Intent edit = nextStarted(questions);
		PollNewActivity activity = start(PollNewActivity.class, edit);
		EditText text = activity.findViewById(R.id.pollQuestion_ET);
		assertEquals("Which track will you follow?", text.getText().toString());

		text.setText("Which track will you join?");
		activity.onRefresh(null);
		idle();
		// The questions screen only picks up the edit when the RESULT_OK result is delivered to
		// it.
		shadowOf(questions).receiveResult(edit, Activity.RESULT_OK, null);
		idle();

		assertEquals("Which track will you join?", read("/EventApp/ev1/PollQuestion/pq1/pollQuestion").getValue());
		// Editing replaces the question text in place, so poll1 still has one question.
		assertEquals(1, read("/EventApp/ev1/Poll/poll1/questions").getChildrenCount());
		assertTrue(texts(questions).contains("Which track will you join?"));
	}

	@Test
	public void editAPollAddsANewQuestionToIt() {
		enterAs("owner@example.com");
		PollListingActivity listing = start(PollListingActivity.class, null);
		row(listing, R.id.sessionPoll_RV, 0).findViewById(R.id.optionMenuIcon_TV).performClick();
		idle();
		// The first popup entry opens the poll for editing.
		pickFromPopup(0);
		Intent edit = nextStarted(listing);
		assertEquals("poll1", edit.getStringExtra("WERWE"));
		PollNewActivity activity = start(PollNewActivity.class, edit);

		((EditText) activity.findViewById(R.id.pollQuestion_ET)).setText("How loud was it?");
		((Spinner) activity.findViewById(R.id.pollType_S)).setSelection(2);
		activity.onRefresh(null);
		idle();

		// The new question id is appended at index 1 of poll1's questions, in both trees and in
		// memory.
		String id = (String) read("/EventApp/ev1/Poll/poll1/questions/1").getValue();
		assertEquals("RATING", read("/EventApp/ev1/PollQuestion/" + id + "/pollType").getValue());
		assertEquals(id, read("/EventWeb/ev1/Poll/poll1/questions/1").getValue());
		assertEquals(2, app().getCurrentEvent().getPollById("poll1").getQuestions().size());
	}

	@Test
	public void releaseAPoll() {
		enterAs("owner@example.com");
		PollListingActivity listing = start(PollListingActivity.class, null);
		// The owner also sees unreleased polls, so row 1 is poll3. The second popup entry releases
		// it.
		row(listing, R.id.sessionPoll_RV, 1).findViewById(R.id.optionMenuIcon_TV).performClick();
		idle();
		pickFromPopup(1);

		assertEquals("Released", ShadowToast.getTextOfLatestToast());
		assertEquals(Boolean.TRUE, read("/EventApp/ev1/Poll/poll3/isReleased").getValue());
		assertEquals(Boolean.TRUE, read("/EventWeb/ev1/Poll/poll3/isReleased").getValue());
		assertTrue(app().getCurrentEvent().getPollById("poll3").getIsReleased());
	}

	@Test
	public void eventLinksOpenInTheBrowserAndDaysListTheirSessionsFiles() {
		enterAs("ada@example.com");
		ContentEventActivity activity = start(ContentEventActivity.class, null);
		// An event link row opens in the browser as ACTION_VIEW on its URL.
		row(activity, R.id.eventQCP_RV, 0).performClick();
		Intent browser = nextStarted(activity);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://example.com/summit-guide", browser.getDataString());

		assertTrue(texts(activity).contains("Downloads for Day 1 Sessions"));
		row(activity, R.id.sessionDays_RV, 0).performClick();
		Intent day = nextStarted(activity);
		// Day rows open the single-day screen with qcpType "C". Tapping a session's text row there
		// lists its files.
		assertEquals("C", day.getStringExtra("qcpType"));
		QCPSingleDayAllSessionsActivity dayScreen = start(QCPSingleDayAllSessionsActivity.class, day);
		row(dayScreen, R.id.qcpDaySession_RV, 0).findViewById(R.id.text_LL).performClick();
		idle();
		assertTrue(texts(dayScreen).contains("agenda.pdf"));
	}

	@Test
	public void aSessionFileDownloadsFromStorageThenOpens() throws Exception {
		enterAs("ada@example.com");
		// The file is written under the shoutout.storage directory at the path the app downloads
		// session content from.
		File stored = new File(System.getProperty("shoutout.storage"), "app-storage.example/ev1/Contents/agenda.pdf");
		stored.getParentFile().mkdirs();
		Files.write(stored.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
		SessionDetailsTabActivity activity = start(SessionDetailsTabActivity.class, new Intent().putExtra("sessionId", "s1"));

		row(activity, R.id.content_RV, 0).performClick();
		idle();
		assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
		// The first tap downloads the file into filesDir, named with the event id prefixed to the
		// file name.
		File local = new File(activity.getFilesDir(), "ev1_agenda.pdf");
		assertEquals("%PDF-1.4", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

		// The second tap finds the local copy and opens it, with the pdf MIME type and a content:
		// URI instead of a file path.
		row(activity, R.id.content_RV, 0).performClick();
		Intent open = nextStarted(activity);
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("application/pdf", open.getType());
		assertEquals("content", open.getData().getScheme());
	}

	@Test
	public void uploadAContentFileFromTheContentScreen() throws Exception {
		enterAs("ada@example.com");
		ContentEventActivity content = start(ContentEventActivity.class, null);
		content.findViewById(R.id.fab).performClick();
		ContentNewActivity activity = start(ContentNewActivity.class, nextStarted(content));
		// Submitting before any file is picked is refused with a toast.
		activity.onRefresh(null);
		assertEquals("Select a file", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.button14).performClick();
		// button14 starts an ACTION_GET_CONTENT picker.
		Intent pick = nextStarted(activity);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// the picker hands back a content:// Uri, here one of the app's FileProvider
		File file = new File(activity.getFilesDir(), "handout.txt");
		Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
		Uri picked = FileProvider.getUriForFile(activity, "com.alderen.shoutout.fileprovider", file);
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		// The picked file's name is filled into the filename field.
		assertEquals("handout.txt", ((EditText) activity.findViewById(R.id.filename_ET)).getText().toString());

		activity.onRefresh(null);
		idle();

		assertEquals("Your C has been uploaded", ShadowToast.getTextOfLatestToast());
		// The upload lands in the storage directory under the event's Contents folder, and the
		// file type is taken from the extension.
		assertTrue(new File(System.getProperty("shoutout.storage"), "app-storage.example/ev1/Contents/handout.txt").isFile());
		// Records sit under generated keys, so they are scanned for the one named handout.txt. The
		// upload becomes the third content list entry, after indices 0 and 1.
		for (DataSnapshot ds : read("/EventWeb/ev1/Contents").getChildren()) {
			if ("handout.txt".equals(ds.child("name").getValue())) {
				assertEquals("txt", ds.child("filetype").getValue());
				assertEquals("ada@example.com", ds.child("uploadedBy").getValue());
				assertNotNull(app().getCurrentEvent().getContentList().get(2));
				return;
			}
		}
		// Reached only if no uploaded record matched by name.
		throw new AssertionError("no Content for handout.txt in /EventWeb/ev1/Contents");
	}
}
