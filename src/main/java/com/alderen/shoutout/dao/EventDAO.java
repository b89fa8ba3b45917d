/*
 * Reads events from a Firebase Realtime Database with one-shot listeners and reports every result
 * as a local broadcast, so callers start a lookup and then wait for the matching response tag. The
 * lookups by alias, popular list and owner email each scan event nodes and send BasicInfo as JSON.
 * findEventData loads one event and hands it to onFindEventUserData. That method reads the event's
 * user-data node and merges questions, notes, poll answers, feedback, notifications and sponsor
 * leads into it. It then stores the event as MyApp's current event before notifying. Both the
 * success and the failure callback of each read end in a broadcast.
 */
package com.alderen.shoutout.dao;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.activity.EventLoginTabActivity;
import com.alderen.shoutout.activity.PollQuestionsActivity;
import com.alderen.shoutout.model.BasicInfo;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Feedback;
import com.alderen.shoutout.model.Note;
import com.alderen.shoutout.model.NoteComment;
import com.alderen.shoutout.model.Notification;
import com.alderen.shoutout.model.PollAnswer;
import com.alderen.shoutout.model.PollQuestion;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.QuestionAnswer;
import com.alderen.shoutout.model.SponsorLead;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads events from /EventApp and their user data from /EventUserData. Results reach the screens
 * as local broadcasts: the Q&A screens get "questionListReceiver", the others "eventDataReceiver"
 * tagged under "eventDataResponse".
 */
public class EventDAO {
    /**
     * Used for two things: send() broadcasts through it, and sendUserDataResponse picks the reply
     * by its concrete activity class. The same DAO therefore answers differently depending on
     * which screen built it.
     */
    Context context;
    MyApp myApp;
    DatabaseReference mDatabase;
    Gson gson;
    /**
     * Prefix for log messages; the trailing spaces only pad the output.
     */
    String className = "EventDAO      ";

    public EventDAO(Context context, DatabaseReference mDatabase) {
        this.context = context;
        this.mDatabase = mDatabase;
        // The application object must be a MyApp, or this cast throws ClassCastException.
        myApp = (MyApp) context.getApplicationContext();
        gson = new Gson();
    }

    /**
     * Finds the event whose alias id (ignoring case) or event id is aliasId. Answers with
     * "findEventResponse", the typed "eventAliasId", and when found its "eventId" and "basicInfo"
     * (JSON).
     */
    public void findEventByAliasId(final String aliasId) {
        // Downloads the whole /EventApp node at once and scans every event in it.
        mDatabase.child("/EventApp").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Intent intent = eventDataIntent("findEventResponse");
                intent.putExtra("eventAliasId", aliasId);
                for (DataSnapshot eventDs : dataSnapshot.getChildren()) {
                    BasicInfo basicInfo = eventDs.child("basicInfo").getValue(BasicInfo.class);
                    // Matches either the node key exactly (case-sensitive) or the stored alias
                    // ignoring case. "CONF" finds an event keyed "CONF" or one whose alias is
                    // "conf". The break keeps the first match.
                    if (eventDs.getKey().equals(aliasId)
                            || (basicInfo != null && aliasId.equalsIgnoreCase(basicInfo.getAliasId()))) {
                        intent.putExtra("eventId", eventDs.getKey());
                        intent.putExtra("basicInfo", gson.toJson(basicInfo));
                        break;
                    }
                }
                // When nothing matches, the intent carries no eventId or basicInfo, so receivers
                // detect a miss by the missing extras.
                send(intent);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("ShoutOutBag", className + "findEventByAliasId()   " + databaseError);
                // A failed read is answered exactly like a miss.
                Intent intent = eventDataIntent("findEventResponse");
                intent.putExtra("eventAliasId", aliasId);
                send(intent);
            }
        });
    }

    /**
     * Sends "popularEventsResponse" with "popularEvents": the BasicInfo of each id listed at
     * /PopularEvents, in that order, as JSON. Ids with no event are skipped.
     */
    public void findPopularEvents() {
        mDatabase.child("/PopularEvents").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot popular) {
                // The two reads are nested, so the event lookup only starts once the popular id
                // list has arrived.
                mDatabase.child("/EventApp").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot events) {
                        List<BasicInfo> basicInfoList = new ArrayList<>();
                        for (DataSnapshot idDs : popular.getChildren()) {
                            // Each child's value is an event id. An id with no event yields an
                            // empty snapshot whose value is null, so it is dropped. The order of
                            // /PopularEvents is kept.
                            BasicInfo basicInfo = events.child(idDs.getValue(String.class)).child("basicInfo").getValue(BasicInfo.class);
                            if (basicInfo != null) {
                                basicInfoList.add(basicInfo);
                            }
                        }
                        sendPopularEvents(basicInfoList);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // An inner failure also sends an empty list, so receivers cannot tell a
                        // failure from having no popular events.
                        sendPopularEvents(new ArrayList<>());
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("ShoutOutBag", className + "findPopularEvents()   " + databaseError);
                sendPopularEvents(new ArrayList<>());
            }
        });
    }

    /**
     * Sends "myEventsResponse" with "myEvents": the BasicInfo, as JSON, of each event whose owner
     * list holds email (ignoring case).
     */
    public void findMyEvents(final String email) {
        mDatabase.child("/EventApp").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<BasicInfo> basicInfoList = new ArrayList<>();
                for (DataSnapshot eventDs : dataSnapshot.getChildren()) {
                    BasicInfo basicInfo = eventDs.child("basicInfo").getValue(BasicInfo.class);
                    // Each owner child holds an email. The break stops an event from being added
                    // twice when the email is listed more than once. Events without basicInfo are
                    // never added.
                    for (DataSnapshot ownerDs : eventDs.child("owner").getChildren()) {
                        if (basicInfo != null && email.equalsIgnoreCase(ownerDs.getValue(String.class))) {
                            basicInfoList.add(basicInfo);
                            break;
                        }
                    }
                }
                Intent intent = eventDataIntent("myEventsResponse");
                intent.putExtra("myEvents", gson.toJson(basicInfoList));
                send(intent);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("ShoutOutBag", className + "findMyEvents()   " + databaseError);
                Intent intent = eventDataIntent("myEventsResponse");
                // Failure sends "[]" under the same tag, indistinguishable from owning no events.
                intent.putExtra("myEvents", gson.toJson(new ArrayList<BasicInfo>()));
                send(intent);
            }
        });
    }

    private void sendPopularEvents(List<BasicInfo> basicInfoList) {
        Intent intent = eventDataIntent("popularEventsResponse");
        intent.putExtra("popularEvents", gson.toJson(basicInfoList));
        send(intent);
    }

    /**
     * Loads /EventApp/<eventId> and then its user data, which makes it the current event. A
     * missing event is answered with "eventResponse" and "isSuccessful" false.
     */
    public void findEventData(final String eventId) {
        mDatabase.child("/EventApp").child(eventId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Event event = dataSnapshot.getValue(Event.class);
                if (event != null) {
                    onFindEventUserData(event);
                } else {
                    // Reuses the failure reply for a missing event. The null error is safe here
                    // because onCancelled logs only eventId.
                    onCancelled(null);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("ShoutOutBag", className + "findEventData()   not loaded " + eventId);
                Intent intent = eventDataIntent("eventResponse");
                intent.putExtra("isSuccessful", false);
                send(intent);
            }
        });
    }

    /**
     * Reads /EventUserData/<eventId> once, merges it into event, stores event as the current one,
     * and then tells the screen. A failed read still tells the screen, with the event unchanged.
     */
    public void onFindEventUserData(final Event event) {
        // Public so that an event already held in memory can have its user data refreshed.
        // event.getId() must be set.
        mDatabase.child("/EventUserData").child(event.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mergeUserData(event, dataSnapshot);
                // Merge, store, then broadcast, in that order, so a receiver reading MyApp's
                // current event sees the merged data.
                myApp.setCurrentEvent(event, className);
                sendUserDataResponse();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("ShoutOutBag", className + "onFindEventUserData()   " + databaseError);
                // The event is still made current, keeping whatever lists it already held from an
                // earlier merge or from its own load.
                myApp.setCurrentEvent(event, className);
                sendUserDataResponse();
            }
        });
    }

    /**
     * Clears and refills the lists returned by the event's getters instead of setting new ones.
     * This relies on those getters returning the event's own lists.
     */
    private void mergeUserData(Event event, DataSnapshot data) {
        // uid is null when nobody is logged in; then no feedback counts as the user's.
        String uid = myApp.getLoggedInUser() == null ? null : myApp.getLoggedInUser().getUid();

        List<Question> questions = new ArrayList<>();
        for (DataSnapshot ds : data.child("Questions").getChildren()) {
            Question question = ds.getValue(Question.class);
            // Stored objects do not carry their key, so each id is restored from the node key. The
            // same applies to notes, comments, feedback and notifications.
            question.setId(ds.getKey());
            List<QuestionAnswer> answers = new ArrayList<>();
            // Answers live in the sibling node QuestionAnswers keyed by question id. Questions/q1
            // takes its answers from QuestionAnswers/q1.
            for (DataSnapshot answerDs : data.child("QuestionAnswers").child(ds.getKey()).getChildren()) {
                answers.add(answerDs.getValue(QuestionAnswer.class));
            }
            question.setQuestionAnswers(answers);
            questions.add(question);
        }
        replace(event.getQuestionList(), questions);

        List<Note> notes = new ArrayList<>();
        for (DataSnapshot ds : data.child("Notes").getChildren()) {
            Note note = ds.getValue(Note.class);
            note.setId(ds.getKey());
            List<NoteComment> comments = new ArrayList<>();
            // Comments come from NoteComments/<noteId>, the same sibling layout as the question
            // answers.
            for (DataSnapshot commentDs : data.child("NoteComments").child(ds.getKey()).getChildren()) {
                NoteComment comment = commentDs.getValue(NoteComment.class);
                comment.setId(commentDs.getKey());
                // NoteComment.toMap writes these three under other keys than its accessors.
                comment.setCommentByName(commentDs.child("fromName").getValue(String.class));
                comment.setCommentByEmail(commentDs.child("fromEmail").getValue(String.class));
                comment.setNoteComment(commentDs.child("note").getValue(String.class));
                comments.add(comment);
            }
            note.setNoteComment(comments);
            notes.add(note);
        }
        replace(event.getNoteList(), notes);

        for (DataSnapshot ds : data.child("PollAnswers").getChildren()) {
            // Answers are attached only to poll questions the event already has; entries for
            // unknown ids are dropped. Poll questions with no entry here keep their previous
            // answers.
            PollQuestion pollQuestion = event.getPollQuestionById(ds.getKey());
            if (pollQuestion != null) {
                Map<String, PollAnswer> answers = new HashMap<>();
                for (DataSnapshot answerDs : ds.getChildren()) {
                    answers.put(answerDs.getKey(), answerDs.getValue(PollAnswer.class));
                }
                pollQuestion.setAnswers(answers);
            }
        }

        // Event feedback is keyed by uid, so the user's own entry is the one under their uid.
        event.setLoggedInUserFeedback(null);
        List<Feedback> eventFeedback = readFeedback(data.child("Feedback").child("event"));
        for (Feedback feedback : eventFeedback) {
            // Keys are unique within a node, so at most one entry matches, and a null uid matches
            // none.
            if (feedback.getId().equals(uid)) {
                event.setLoggedInUserFeedback(feedback);
            }
        }
        replace(event.getFeedbackList(), eventFeedback);
        // Session and speaker feedback come from Feedback2, while event feedback comes from
        // Feedback.
        replace(event.getAllSessionsFeedback(), readFeedback(data.child("Feedback2").child("session")));
        replace(event.getAllSpeakersFeedback(), readFeedback(data.child("Feedback2").child("speaker")));
        // The user's own session and speaker feedback is picked by postedByUID rather than by key,
        // with session entries first.
        List<Feedback> myFeedback = new ArrayList<>();
        for (Feedback feedback : event.getAllSessionsFeedback()) {
            if (uid != null && uid.equals(feedback.getPostedByUID())) myFeedback.add(feedback);
        }
        for (Feedback feedback : event.getAllSpeakersFeedback()) {
            if (uid != null && uid.equals(feedback.getPostedByUID())) myFeedback.add(feedback);
        }
        replace(event.getMyFeedback(), myFeedback);

        replace(event.getNotificationList(), readNotifications(data.child("Notifications")));
        replace(event.getNotificationLaterList(), readNotifications(data.child("NotificationsLater")));

        // Rebuilt from scratch, so sponsors removed from the database disappear. The map is keyed
        // by each child key under SponsorLeads.
        event.getSponsorLeads().clear();
        for (DataSnapshot ds : data.child("SponsorLeads").getChildren()) {
            List<SponsorLead> leads = new ArrayList<>();
            for (DataSnapshot leadDs : ds.getChildren()) {
                leads.add(leadDs.getValue(SponsorLead.class));
            }
            event.getSponsorLeads().put(ds.getKey(), leads);
        }
    }

    /**
     * An empty or absent node yields an empty list.
     */
    private List<Feedback> readFeedback(DataSnapshot node) {
        List<Feedback> list = new ArrayList<>();
        for (DataSnapshot ds : node.getChildren()) {
            Feedback feedback = ds.getValue(Feedback.class);
            feedback.setId(ds.getKey());
            list.add(feedback);
        }
        return list;
    }

    private List<Notification> readNotifications(DataSnapshot node) {
        List<Notification> list = new ArrayList<>();
        for (DataSnapshot ds : node.getChildren()) {
            Notification notification = ds.getValue(Notification.class);
            notification.setId(ds.getKey());
            list.add(notification);
        }
        return list;
    }

    /**
     * Clears before adding, so the list ends up holding exactly newItems.
     */
    private <T> void replace(List<T> list, List<T> newItems) {
        list.clear();
        list.addAll(newItems);
    }

    /**
     * The Q&A screens reload their lists on "questionListReceiver"; poll answering and event login
     * take "eventDataReceiver" tagged "eventUserDataResponse".
     */
    private void sendUserDataResponse() {
        // The instanceof check only works when the context is the activity itself, not the
        // application context. Every other context gets the plain questionListReceiver action with
        // no extras.
        if (context instanceof PollQuestionsActivity || context instanceof EventLoginTabActivity) {
            send(eventDataIntent("eventUserDataResponse"));
        } else {
            send(new Intent("questionListReceiver"));
        }
    }

    /**
     * All replies other than the Q&A one share this action, and receivers tell them apart by the
     * eventDataResponse extra.
     */
    private Intent eventDataIntent(String response) {
        Intent intent = new Intent("eventDataReceiver");
        intent.putExtra("eventDataResponse", response);
        return intent;
    }

    private void send(Intent intent) {
        // Delivered only to receivers registered with LocalBroadcastManager for the intent's
        // action, inside this app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
