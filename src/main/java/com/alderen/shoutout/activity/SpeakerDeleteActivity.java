/*
 * Lists the current event's speakers who are in no session as speaker or chair, and on a tap
 * deletes every listed speaker that is bookmarked for the event. prepareContentsForList fills
 * reducedSpeakers from currentEvent, and initView shows the count and binds the list to it, so the
 * two must run in that order. After the user confirms, the bookmarked entries are removed from a
 * copy of the full speaker list. The remaining speakers are renumbered and written under the
 * event's Speaker node in Firebase. On success the local event is updated and both methods run
 * again to refresh the screen.
 */
package com.alderen.shoutout.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.SpeakerRVAdapter;
import com.alderen.shoutout.model.Speaker;
import com.alderen.shoutout.util.ItemClickSupport;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakerDeleteActivity extends DaddyActivity {
    String className = "SpeakerDeleteActivity      ";

    /**
     * Speakers with no sessions at all, rebuilt by prepareContentsForList and read by initView and
     * the click handler.
     */
    List<Speaker> reducedSpeakers;
    @BindView(R.id.speakerCount_TV)
    TextView speakerCount_TV;
    @BindView(R.id.listing_RV)
    RecyclerView listing_RV;

    @Override
    public void initThings() {
        super.initThings();
    }

    /**
     * Keeps each speaker whose speaker count plus chair count is 0: counts 0 and 0 keep the
     * speaker, 0 and 1 drop them. Each call replaces reducedSpeakers with a new list.
     */
    private void prepareContentsForList() {
        List<Speaker> speakers = new ArrayList<>(currentEvent.getSpeakerList());
        reducedSpeakers = new ArrayList<>();
        for (Speaker speakerItem : speakers) {
            if (speakerItem.getSessionAsSpeakerCount() + speakerItem.getSessionAsChairCount() == 0) {
                reducedSpeakers.add(speakerItem);
            }
        }
    }

    @Override
    public void initView() {
        // Concatenating with an empty string turns the int count into text, so three speakers show
        // "3".
        speakerCount_TV.setText("" + reducedSpeakers.size());
        if (reducedSpeakers.size() > 0) {
            SpeakerRVAdapter adapter = new SpeakerRVAdapter(this, reducedSpeakers);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            listing_RV.setLayoutManager(layoutManager);
            listing_RV.setItemAnimator(new DefaultItemAnimator());
            // initView runs again after each successful delete, and this check stops a second
            // divider being added to a list that already has one.
            if (listing_RV.getItemDecorationCount() == 0) {
                listing_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));
            }
            listing_RV.setAdapter(adapter);
            // The handler does not use the tapped position; it scans all of reducedSpeakers and
            // acts only on those bookmarked for the current event.
            ItemClickSupport.addTo(listing_RV).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, final int position, View v) {

                    final List<Integer> indexAll = new ArrayList<>();
                    for (int i = 0; i < reducedSpeakers.size(); i++) {
                        Speaker speakerItem1 = reducedSpeakers.get(i);
                        if (myApp.containsBookmark(currentEvent.getId(), speakerItem1.getId())) {
                            // Stores the speaker's index in the event's full speaker list, not in
                            // reducedSpeakers, because deletion works on the full list.
                            indexAll.add(currentEvent.getSpeakerIndexById(speakerItem1.getId()));
                        }
                    }

                    // With no bookmarked speaker, no dialog opens and nothing changes.
                    if (indexAll.size() > 0) {
                        // Ascending order lets the removal loop below walk from the end and take
                        // the largest index first.
                        Collections.sort(indexAll);
                        Log.i("ShoutOutBag", className + "Speakers to be deleted : " + indexAll.size());
                        AlertDialog.Builder alertDialog = createDialog.createAlertDialogBuilder
                                ("Delete?", "" + indexAll.size(), null, false);
                        createDialog.setPositiveButton(alertDialog, "Delete", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                progressDialog = createDialog.createProgressDialog("Deleting", "Deleting" + indexAll.size(), false, null);
                                progressDialog.show();

                                // Works on a copy, so the event's own list only changes once the
                                // database write succeeds.
                                final List<Speaker> allSpeakers = new ArrayList<>(currentEvent.getSpeakerList());
                                final List<String> removedIds = new ArrayList<>();
                                Log.i("ShoutOutBag", className + "allSpeakers before : " + allSpeakers.size());
                                // Remove from the highest index down so the remaining indices stay valid
                                for (int i = indexAll.size() - 1; i >= 0; i--) {
                                    String itemId = allSpeakers.get(indexAll.get(i)).getId();
                                    removedIds.add(itemId);
                                    // intValue() selects remove(int), which removes by position;
                                    // passing the Integer would call remove(Object) and search for
                                    // an equal element instead. With indices [2, 5] in seven
                                    // speakers, 5 goes first, then 2, leaving five; removing 2
                                    // first would shift the speaker at 5 down to 4.
                                    allSpeakers.remove(indexAll.get(i).intValue());
                                }
                                Log.i("ShoutOutBag", className + "allSpeakers after : " + allSpeakers.size());

                                Map<String, Object> updateMap = new HashMap<>();
                                // Renumbers positions 0..n-1 with no gaps and keys each speaker by
                                // id. After index 2 is removed from five speakers, old positions 3
                                // and 4 become 2 and 3.
                                for (int i = 0; i < allSpeakers.size(); i++) {
                                    allSpeakers.get(i).setPosition(i);
                                    updateMap.put(allSpeakers.get(i).getId(), allSpeakers.get(i));
                                }
                                // setValue replaces the whole Speaker node with this map, so the
                                // removed speakers' entries vanish along with the renumbering.
                                mDatabase.child("/EventWeb").child(myApp.getCurrentEvent().getId()).child("/Speaker").setValue(updateMap, new DatabaseReference.CompletionListener() {
                                    @Override
                                    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                                        if (databaseError == null) {
                                            Toast.makeText(SpeakerDeleteActivity.this, "Your Speaker has been deleted", Toast.LENGTH_SHORT).show();
                                            progressDialog.dismiss();
                                            // addOrRemoveFromFavourites runs for each deleted id,
                                            // and only after the write has succeeded.
                                            for (String itemId : removedIds) {
                                                myApp.addOrRemoveFromFavourites(myApp.getCurrentEvent().getId(), itemId);
                                            }
                                            // Stores the trimmed list on the event and passes it
                                            // back to myApp before the list and view are rebuilt
                                            // from it.
                                            myApp.getCurrentEvent().setSpeakerList(allSpeakers);
                                            myApp.setCurrentEvent(myApp.getCurrentEvent(), className);
                                            prepareContentsForList();
                                            initView();
                                        } else {
                                            // On failure the local event is untouched, so the
                                            // screen keeps showing the same speakers.
                                            progressDialog.dismiss();
                                            Log.e("ShoutOutBag", className + "Error while deleting");
                                            Toast.makeText(SpeakerDeleteActivity.this, "Error while deleting", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                            }
                        });
                        // A null listener means Cancel only closes the dialog.
                        createDialog.setNegativeButton(alertDialog, "Cancel", null);
                        createDialog.showAlertDialog(alertDialog);
                    }
                }
            });
        } else {
            // With no candidates the adapter is detached, so rows left from an earlier refresh are
            // cleared.
            listing_RV.setAdapter(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: layout first, then view binding, then base setup, then data, then
        // view, because initView reads the bound views and reducedSpeakers.
        setContentView(R.layout.activity_speaker_delete);
        ButterKnife.bind(this);
        initThings();
        prepareContentsForList();
        initView();
    }
}
