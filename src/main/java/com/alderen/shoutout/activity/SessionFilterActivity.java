/*
 * Lets the user choose session halls, types and tracks of the inherited currentEvent as filters,
 * and returns the choices as an activity result. onCreate binds the views, then initThings builds
 * one checkbox adapter per section, preselecting rows from lists passed in the launching intent.
 * initView adds the dividers, and initListeners wires the buttons and the retain checkbox. On
 * apply, each adapter's flag list is mapped back by position to the event's collections, so
 * adapter rows must stay in the same order as those collections. The clear menu action resets
 * every selection and unchecks retain.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.SessionFilterAdapter;
import com.alderen.shoutout.model.SessionHall;
import com.alderen.shoutout.model.SessionTrack;
import com.alderen.shoutout.model.SessionType;
import com.alderen.shoutout.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SessionFilterActivity extends DaddyActivity {
    @BindView(R.id.type_RV)
    RecyclerView type_RV;
    @BindView(R.id.track_RV)
    RecyclerView track_RV;
    @BindView(R.id.hall_RV)
    RecyclerView hall_RV;
    @BindView(R.id.types_TV)
    TextView types_TV;
    @BindView(R.id.track_TV)
    TextView track_TV;
    @BindView(R.id.hall_TV)
    TextView hall_TV;
    @BindView(R.id.retain_CB)
    CheckBox retain_CB;
    @BindView(R.id.apply_B)
    Button apply_B;
    @BindView(R.id.cancel_B)
    Button cancel_B;

    /**
     * Filled only when apply is pressed and sent back as extras; ArrayList is Serializable, which
     * putExtra needs here.
     */
    private final ArrayList<SessionType> sessionTypeList = new ArrayList<>();
    private final ArrayList<SessionTrack> sessionTrackList = new ArrayList<>();
    private final ArrayList<SessionHall> sessionHallsList = new ArrayList<>();
    /**
     * An adapter stays null when its section has no entries, so every reader checks for null
     * first.
     */
    private SessionFilterAdapter typeAdapter, trackAdapter, hallAdapter;
    /**
     * Kept in step with retain_CB by its change listener and returned on apply.
     */
    private boolean isRetainChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_filter);
        // Binding has to come before initThings and initView, which use the bound RecyclerViews
        // and labels.
        ButterKnife.bind(this);
        initThings();
        initView();
        setToolbar("Filters", false, null);
        initListeners();
    }

    public void initListeners() {
        // Cancel goes back without calling setResult, so the caller gets no filter lists from this
        // path.
        cancel_B.setOnClickListener(view -> onBackPressed());
        apply_B.setOnClickListener(view -> {
            // The result lists are rebuilt from the adapters' current flags each time apply is
            // pressed.
            sessionTypeList.clear();
            sessionTrackList.clear();
            sessionHallsList.clear();
            if (typeAdapter != null) {
                // Position i in the selection list matches position i in getSessionTypes(), the
                // order initThings used; flags [false, true, true] add the second and third types.
                for (int i = 0; i < typeAdapter.getSelectedList().size(); i++) {
                    if (typeAdapter.getSelectedList().get(i)) {
                        sessionTypeList.add(currentEvent.getSessionTypes().get(i));
                    }
                }
            }
            if (trackAdapter != null) {
                for (int i = 0; i < trackAdapter.getSelectedList().size(); i++) {
                    if (trackAdapter.getSelectedList().get(i)) {
                        sessionTrackList.add(currentEvent.getSessionTracks().get(i));
                    }
                }
            }
            if (hallAdapter != null) {
                for (int i = 0; i < hallAdapter.getSelectedList().size(); i++) {
                    if (hallAdapter.getSelectedList().get(i)) {
                        // Halls live in a map, so position i is turned into the i-th key of
                        // keySet(), the same iteration initThings used to build the rows; this
                        // holds only if the map keeps its iteration order between the two passes.
                        Object sessionHall_key = currentEvent.getSessionHalls().keySet().toArray()[i];
                        sessionHallsList.add(currentEvent.getSessionHalls().get(sessionHall_key));
                    }
                }
            }
            Intent intent = new Intent();
            intent.putExtra("SessionType", sessionTypeList);
            intent.putExtra("SessionTrack", sessionTrackList);
            intent.putExtra("SessionHalls", sessionHallsList);
            intent.putExtra("isRetainChecked", isRetainChecked);
            setResult(RESULT_OK, intent);
            finish();
        });
        retain_CB.setOnCheckedChangeListener((compoundButton, isChecked) -> isRetainChecked = isChecked);
        // Set after the listener is attached, so restoring the passed-in value also updates
        // isRetainChecked.
        retain_CB.setChecked(getIntent().getBooleanExtra("isRetainChecked", false));
    }

    @Override
    public void initThings() {
        super.initThings();
        TypedValue typedValue = new TypedValue();
        // Reads colorPrimary from the theme as the fallback tint; getColor returns the default 0
        // when the attribute has no value, and the array is recycled straight after.
        TypedArray arr = obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        int primaryColor = arr.getColor(0, 0);
        arr.recycle();
        // The caller is expected to pass all three lists, since each is queried with contains()
        // below to preselect rows.
        List<SessionType> serializableTypes = (List<SessionType>) getIntent().getSerializableExtra("SessionType");
        List<SessionTrack> serializableTracks = (List<SessionTrack>) getIntent().getSerializableExtra("SessionTrack");
        List<SessionHall> serializableHalls = (List<SessionHall>) getIntent().getSerializableExtra("SessionHalls");

        ArrayList<String> hallSessionTitle = new ArrayList<>();
        ArrayList<Boolean> hallSessionStatus = new ArrayList<>();

        // Hall titles and flags are built in keySet() order, which the apply listener repeats to
        // find the chosen halls.
        for (String key : currentEvent.getSessionHalls().keySet()) {
            SessionHall currentSessionHall = Objects.requireNonNull(currentEvent.getSessionHalls().get(key));
            String sessionHallTitle = currentSessionHall.getName();
            if (currentSessionHall.getDescription() != null)
                sessionHallTitle += " (" + currentSessionHall.getDescription() + ")";
            // A hall named "Hall A" with description "Level 2" and 12 sessions shows as "Hall A
            // (Level 2) (12)"; with no description it shows "Hall A (12)".
            hallSessionTitle.add(sessionHallTitle + " (" + currentSessionHall.getSessionCount() + ")");

            // Preselection depends on how SessionHall compares the passed-in copies with the
            // event's own objects.
            hallSessionStatus.add(serializableHalls.contains(currentSessionHall));
        }
        // An empty section hides both its list and its header and leaves its adapter null.
        if (hallSessionTitle.isEmpty()) {
            hall_RV.setVisibility(View.GONE);
            hall_TV.setVisibility(View.GONE);
        } else {
            hallAdapter = new SessionFilterAdapter(hallSessionTitle, hallSessionStatus);
            hall_RV.setAdapter(hallAdapter);
        }

        ArrayList<String> typeTitle = new ArrayList<>();
        ArrayList<Drawable> typeIconColor = new ArrayList<>();
        ArrayList<Boolean> typeStatus = new ArrayList<>();

        for (SessionType sessionType : currentEvent.getSessionTypes()) {
            String sessionTypeTitle = TextUtil.replaceChars(sessionType.getName());
            if (sessionType.getDescription() != null)
                sessionTypeTitle += " (" + sessionType.getDescription() + ")";
            typeTitle.add(sessionTypeTitle + " (" + sessionType.getSessionCount() + ")");
            // newDrawable().mutate() gives each row its own drawable state, so tinting one square
            // does not recolor the others loaded from the same resource.
            Drawable squareDrawable = getDrawable(R.drawable.square_18dp).getConstantState().newDrawable().mutate();
            // A color string such as "#FF5722" goes through Color.parseColor, which throws on text
            // it cannot parse; a null or empty color falls back to primaryColor.
            if (sessionType.getColor() != null && !sessionType.getColor().isEmpty())
                squareDrawable.setTint(Color.parseColor(sessionType.getColor()));
            else
                squareDrawable.setTint(primaryColor);
            typeIconColor.add(squareDrawable);
            typeStatus.add(serializableTypes.contains(sessionType));
        }

        if (typeTitle.isEmpty()) {
            type_RV.setVisibility(View.GONE);
            types_TV.setVisibility(View.GONE);
        } else {
            typeAdapter = new SessionFilterAdapter(typeTitle, typeStatus, typeIconColor);
            type_RV.setAdapter(typeAdapter);
        }

        ArrayList<String> trackTitle = new ArrayList<>();
        ArrayList<Drawable> trackIconColor = new ArrayList<>();
        ArrayList<Boolean> trackStatus = new ArrayList<>();

        for (SessionTrack sessionTrack : currentEvent.getSessionTracks()) {
            String sessionTrackTitle = TextUtil.replaceChars(sessionTrack.getName());
            if (sessionTrack.getDescription() != null)
                sessionTrackTitle += " (" + sessionTrack.getDescription() + ")";
            trackTitle.add(sessionTrackTitle + " (" + sessionTrack.getSessionCount() + ")");
            // Tracks get the same per-row tinting as types, with a circle in place of a square.
            Drawable circleDrawable = getDrawable(R.drawable.circle_18dp).getConstantState().newDrawable().mutate();
            if (sessionTrack.getColor() != null && !sessionTrack.getColor().isEmpty())
                circleDrawable.setTint(Color.parseColor(sessionTrack.getColor()));
            else
                circleDrawable.setTint(primaryColor);
            trackIconColor.add(circleDrawable);
            trackStatus.add(serializableTracks.contains(sessionTrack));
        }

        if (trackTitle.isEmpty()) {
            track_RV.setVisibility(View.GONE);
            track_TV.setVisibility(View.GONE);
        } else {
            trackAdapter = new SessionFilterAdapter(trackTitle, trackStatus, trackIconColor);
            track_RV.setAdapter(trackAdapter);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Dividers go on all three lists, including any that initThings hid.
        type_RV.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        track_RV.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        hall_RV.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_session_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clearing changes only the on-screen choices; nothing is returned until apply is pressed.
        if (item.getItemId() == R.id.action_clear) {
            if (typeAdapter != null) typeAdapter.clearSelection();
            if (trackAdapter != null) trackAdapter.clearSelection();
            if (hallAdapter != null) hallAdapter.clearSelection();
            retain_CB.setChecked(false);
        }
        // Every item, including the clear action, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
