/*
 * Renders a list of poll questions as RecyclerView rows, with one layout and holder class per
 * question type, the current user's stored answer filled in, and, when allowed, a summary of all
 * answers. getItemViewType maps a question's type to a number, onCreateViewHolder turns that
 * number into a layout and holder, and onBindViewHolder fills the shared row views first and then
 * branches on the same number. Option labels come from the current event's option map held by the
 * application object. Answers are read from each question's answer map, keyed by user id. The edit
 * icon follows the isOwnerOrSpeaker flag passed in, while result visibility is decided per type
 * from the application's role checks, the question's show-result setting and whether the user has
 * answered.
 */
package com.alderen.shoutout.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.PollNewActivity;
import com.alderen.shoutout.model.PollAnswer;
import com.alderen.shoutout.model.PollOption;
import com.alderen.shoutout.model.PollQuestion;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PollQuestionRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String className = "PollRVAdapter     ";

    /**
     * Held by reference; swapData replaces it, and getItemCount and both bind paths read it on
     * every call.
     */
    List<PollQuestion> pollQuestionList;
    Context context;
    MyApp myApp;
    /**
     * Only controls the edit icon on each row; result visibility uses the role checks on myApp
     * instead.
     */
    boolean isOwnerOrSpeaker;
    DatabaseReference mDatabase;
    /**
     * Used to inflate the result text views and the option radio buttons, all without a parent.
     * Row layouts are inflated from the parent's context instead.
     */
    LayoutInflater inflater;

    public PollQuestionRVAdapter(Context context, List<PollQuestion> pollQuestionList, boolean isOwnerOrSpeaker) {
        this.context = context;
        this.pollQuestionList = pollQuestionList;
        this.isOwnerOrSpeaker = isOwnerOrSpeaker;
        // Assumes the application object is MyApp, which supplies the logged-in user and the
        // current event used on every bind.
        myApp = (MyApp) context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Only replaces the list reference and makes no notify call, so the caller must notify the
     * adapter for visible rows to refresh.
     */
    public void swapData(List<PollQuestion> pollQuestionList) {
        this.pollQuestionList = pollQuestionList;
    }

    @Override
    public int getItemViewType(int position) {

        PollQuestion pollQuestion = pollQuestionList.get(position);

        // Codes are MCQ_SINGLE 0, MCQ_MULTIPLE 2, RATING 3, TEXT 4 and NUMBER 5, and any other
        // type gives -1. These numbers must stay in step with the cases in onCreateViewHolder and
        // onBindViewHolder.
        switch (pollQuestionList.get(position).getPollType()) {

            case MCQ_SINGLE:
                return 0;

            case MCQ_MULTIPLE:
                return 2;

            case RATING:
                return 3;

            case TEXT:
                return 4;

            case NUMBER:
                return 5;


            default:
                return -1;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view;

        // Every case inflates with attachToRoot false, because RecyclerView attaches the row
        // itself. Text and number share one layout and holder class and differ only in how
        // onBindViewHolder fills them.
        switch (viewType) {

            case 0: {   //MCQ-S
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_poll_mcq_s, viewGroup, false);

                return new PollMCQSViewHolder(view);

            }

            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_poll_mcq_s, viewGroup, false);


                return new PollMCQSViewHolder(view);

            case 2: // MCQ-M

                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_poll_mcq_m, viewGroup, false);
                return new PollMCQMViewHolder(view);

            case 3: // Rating

                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_poll_rating, viewGroup, false);

                return new PollRatingViewHolder(view);


            case 4: // 4 = text         5 = number

            case 5: // 4 = text         5 = number
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_poll_text, viewGroup, false);

                return new PollTextViewHolder(view);

        }
        return null;
    }

    private void setPollQuestionText(TextView pollQuestion_TV, PollQuestion pollQuestion) {

        if (pollQuestion.getIsMandatory()) {
            SpannableStringBuilder builder = new SpannableStringBuilder("* " + pollQuestion.getPollQuestion());

            //Span to set text color to some RGB value
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(255, 0, 0));

            //Set the text color for the first character
            builder.setSpan(fcs, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            pollQuestion_TV.setText(builder);

        } else {
            pollQuestion_TV.setText(pollQuestion.getPollQuestion());
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollQuestion pollQuestion = pollQuestionList.get(position);
        // Every holder built in onCreateViewHolder extends PollQuestionViewHolder, so the shared
        // views are reached through this cast before the per-type switch.
        PollQuestionViewHolder baseHolder = (PollQuestionViewHolder) holder;
        baseHolder.asterisk_TV.setVisibility(pollQuestion.getIsMandatory() ? View.VISIBLE : View.GONE);
        baseHolder.pollQuestion_TV.setText(pollQuestion.getPollQuestion());
        baseHolder.pollContainer_LL.setTag(pollQuestion.getId());
        // Holders are recycled, so the result label is hidden and old result views are removed
        // here, before a type branch below may show and refill them.
        baseHolder.resultLabel_TV.setVisibility(View.GONE);
        baseHolder.result_LL.removeAllViews();

        // The PollQuestionViewHolder constructor shows the icon for owners or speakers. This hides
        // it on bind for everyone else.
        if (!isOwnerOrSpeaker)
            baseHolder.pollMenuIcon_TV.setVisibility(View.GONE);
        // Opens the question for editing; PollQuestionsActivity reloads its list on result 63.
        baseHolder.pollMenuIcon_TV.setOnClickListener(v -> {
            Intent intent = new Intent(context, PollNewActivity.class);
            intent.putExtra("WERWE", pollQuestion.getId());
            ((Activity) context).startActivityForResult(intent, 63);
        });

        // Toggles the result list between shown and gone; any other visibility, such as INVISIBLE,
        // is left unchanged.
        baseHolder.resultLabel_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseHolder.result_LL.getVisibility() == View.GONE) {
                    baseHolder.result_LL.setVisibility(View.VISIBLE);
                } else if (baseHolder.result_LL.getVisibility() == View.VISIBLE) {
                    baseHolder.result_LL.setVisibility(View.GONE);
                }
            }
        });

        // Every user's answer, in the map's iteration order. The percentages and averages below
        // divide by this count.
        List<PollAnswer> pollAnswers = new ArrayList<>(pollQuestion.getAnswers().values());
        // The current user's own answer, looked up by uid; it is null when the map has no entry,
        // which every branch below treats as not answered.
        PollAnswer myPollAnswer = pollQuestion.getAnswers().get(myApp.getLoggedInUser().getUid());
        // When overwriting is not allowed, the controls that already hold the user's answer are
        // disabled below.
        boolean readOnly = !pollQuestion.isAllowOverwrite();

        /////////////////////////// CHANGES BASED UPON QUESTION TYPE //////////////////////////

        switch (holder.getItemViewType()) {

            case 0: //MCQ-S
            case 1:

                PollMCQSViewHolder pollMCQSViewHolder = (PollMCQSViewHolder) holder;

                String mySelectedOption = null;
                if (myPollAnswer != null)
                    mySelectedOption = myPollAnswer.getOption();

                boolean isAnswerGiven = false;
                // The group is rebuilt from scratch on each bind because a recycled row may still
                // hold buttons from a previously bound question.
                pollMCQSViewHolder.options_RG.removeAllViews();
                pollMCQSViewHolder.options_RG.setTag(pollQuestion.getId());


                // Option ids missing from the event's option map are skipped, so the group can
                // have fewer buttons than the question has options. Each button's id is its index
                // i in the question's list, and its tag is the option id.
                for (int i = 0, pollQuestionOptionsSize = pollQuestion.getOptions().size(); i < pollQuestionOptionsSize; i++) {

                    String optionId = pollQuestion.getOptions().get(i);
                    PollOption pollOption = myApp.getCurrentEvent().getPollOptionMap().get(optionId);
                    if (pollOption != null) {
                        RadioButton radioButton = getOptionRadioView();
                        radioButton.setId(i);
                        radioButton.setTag(optionId);
                        radioButton.setText(pollOption.getOption());

                        // The stored option is compared to the option id ignoring case; a match
                        // pre-checks the button and counts the question as answered.
                        if (mySelectedOption != null && mySelectedOption.equalsIgnoreCase(optionId)) {
                            radioButton.setChecked(true);
                            isAnswerGiven = true;
                        }

                        pollMCQSViewHolder.options_RG.addView(radioButton);
                    }

                }
                // All buttons are locked only when an answer exists and overwriting is off, so an
                // unanswered question stays selectable.
                if (isAnswerGiven && readOnly) {
                    for (int j = 0; j < pollMCQSViewHolder.options_RG.getChildCount(); j++) {
                        RadioButton tempRadioButton = (RadioButton) pollMCQSViewHolder.options_RG.getChildAt(j);
                        tempRadioButton.setEnabled(false);
                    }
                }

                // && binds tighter than ||, so owners or speakers always see results, while others
                // see them only when the question shows results and they have answered.
                if (myApp.amIOwnerOrSpeaker() || pollQuestion.getShowResult() && isAnswerGiven) {
                    pollMCQSViewHolder.resultLabel_TV.setVisibility(View.VISIBLE);
                    TextView resultview = (TextView) inflater.inflate(R.layout.poll_result_rating, null, false);

                    resultview.setText("No answers yet");
                    if (pollAnswers.size() > 0) {


                        List<String> mergedOptionList = new ArrayList<>();
                        for (int i = 0; i < pollAnswers.size(); i++) {
                            PollAnswer pollAnswerG = pollAnswers.get(i);
                            mergedOptionList.add(pollAnswerG.getOption());
                        }

                        // Each answer holds one option. frequency*100/size is computed in int and
                        // then widened: with 3 answers of which 1 picks an option, 100/3 gives 33,
                        // shown as 33.0%.
                        String answerStr = "(" + pollAnswers.size() + " answers)<br><br>";
                        for (int i = 0; i < pollQuestion.getOptions().size(); i++) {
                            float percentage = Collections.frequency(mergedOptionList, pollQuestion.getOptions().get(i)) * 100 / pollAnswers.size();
                            PollOption pollOption = myApp.getCurrentEvent().getPollOptionMap().get(pollQuestion.getOptions().get(i));
                            // An option with no label in the map is left out of the summary,
                            // although answers naming it still count in the total.
                            if (pollOption != null)
                                answerStr += "• " + pollOption.getOption() + " - <b>" + percentage + "%</b><br>";
                        }

                        // The text is built as HTML so the count line, bullets, line breaks and
                        // bold percentages render through Html.fromHtml.
                        resultview.setText(Html.fromHtml(answerStr));
                    }
                    pollMCQSViewHolder.result_LL.removeAllViews();
                    pollMCQSViewHolder.result_LL.addView(resultview);

                }

                break;

            case 2: // MCQ-M
                PollMCQMViewHolder pollMCQMViewHolder = (PollMCQMViewHolder) holder;
                pollMCQMViewHolder.pollContainer_LL.setTag(pollQuestion.getId());

                // Stays null when the user has not answered, and is handed to the options adapter
                // as it is.
                List<String> mySelectedOptionList = null;
                if (myPollAnswer != null) mySelectedOptionList = myPollAnswer.getOptions();

                ArrayList<PollOption> pollOptionList = new ArrayList<>();

                for (int i = 0; i < pollQuestion.getOptions().size(); i++) {
                    // One entry per option id, in the question's order, taken straight from the
                    // event's option map, so positions line up with the question's options.
                    pollOptionList.add(myApp.getCurrentEvent().getPollOptionMap().get(pollQuestion.getOptions().get(i)));
                }


                // set up a recycler view
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

                pollMCQMViewHolder.options_RV.setLayoutManager(linearLayoutManager);
                pollMCQMViewHolder.options_RV.setItemAnimator(new DefaultItemAnimator());
                // A fresh layout manager and options adapter replace whatever the recycled row
                // had; the user's selections and readOnly are passed along.
                pollMCQMViewHolder.options_RV.setAdapter(new PollOptionsRVAdapter(context, pollOptionList, mySelectedOptionList, readOnly));



                // The question counts as answered only when at least one option is selected, so a
                // stored answer with an empty list hides results from non-owners.
                boolean isAnswerGiven2 = (mySelectedOptionList != null && mySelectedOptionList.size() > 0);

                if (myApp.amIOwnerOrSpeaker() || pollQuestion.getShowResult() && isAnswerGiven2) {
                    pollMCQMViewHolder.resultLabel_TV.setVisibility(View.VISIBLE);
                    TextView resultview = (TextView) inflater.inflate(R.layout.poll_result_rating, null, false);

                    resultview.setText("No answers yet");
                    if (pollAnswers.size() > 0) {

                        List<String> mergedOptionList = new ArrayList<>();
                        for (int i = 0; i < pollAnswers.size(); i++) {
                            PollAnswer pollAnswerG = pollAnswers.get(i);
                            // The selections of every answer are pooled, so the shares can total
                            // over 100. If one answer picks A and B and another picks A alone, A
                            // gets 2*100/2 = 100% and B gets 50%.
                            mergedOptionList.addAll(pollAnswerG.getOptions());
                        }

                        // Plain text with newlines, set directly rather than through HTML as in
                        // the single-choice case.
                        String answerStr = "(" + pollAnswers.size() + " answers)\n\n";
                        for (int i = 0; i < pollQuestion.getOptions().size(); i++) {
                            float percentage = Collections.frequency(mergedOptionList, pollQuestion.getOptions().get(i)) * 100 / pollAnswers.size();
                            PollOption pollOption = myApp.getCurrentEvent().getPollOptionMap().get(pollQuestion.getOptions().get(i));
                            if (pollOption != null)
                                answerStr += pollOption.getOption() + " - " + percentage + "%\n";
                        }
                        resultview.setText(answerStr);
                    }
                    pollMCQMViewHolder.result_LL.removeAllViews();
                    pollMCQMViewHolder.result_LL.addView(resultview);
                }


                break;

            case 3: // Rating

                PollRatingViewHolder pollRatingViewHolder = (PollRatingViewHolder) holder;
                pollRatingViewHolder.pollContainer_LL.setTag(pollQuestion.getId());



                // The bar is reset to 0 and enabled first, so a recycled bar does not keep another
                // question's rating or its locked state.
                pollRatingViewHolder.poll_RB.setRating(0);
                pollRatingViewHolder.poll_RB.setEnabled(true);
                if (myPollAnswer != null) {
                    float myRating = myPollAnswer.getRating();
                    pollRatingViewHolder.poll_RB.setRating(myRating);

                    if (readOnly) pollRatingViewHolder.poll_RB.setEnabled(false);

                }

                if (myApp.amIOwnerOrSpeaker() || myPollAnswer != null && pollQuestion.getShowResult()) {
                    pollRatingViewHolder.resultLabel_TV.setVisibility(View.VISIBLE);

                    float answerSum = 0;
                    for (int i = 0; i < pollAnswers.size(); i++) {
                        answerSum += pollAnswers.get(i).getRating();
                    }

                    // The average is the sum of all ratings over the answer count, rounded to two
                    // decimals. Ratings 4, 5 and 5 give 14/3 = 4.666…, which times 100 rounds to
                    // 467 and shows as 4.67.
                    float avgAnswer = Math.round(answerSum / pollAnswers.size() * 100.0F) / 100.0F; // round two places after decimal


                    TextView resultview = (TextView) inflater.inflate(R.layout.poll_result_rating, null, false);
                    resultview.setText("Avg. rating: " + avgAnswer + " (" + pollAnswers.size() + " answers)");

                    pollRatingViewHolder.result_LL.removeAllViews();
                    pollRatingViewHolder.result_LL.addView(resultview);
                }


                break;

            case 4: // 4 = text
            case 5: // 5 = number

                PollTextViewHolder pollTextViewHolder = (PollTextViewHolder) holder;
                // Stays null for text questions and for number questions with no stored value; the
                // result check for number rows below depends on it.
                Float myNumberAnswer = null;

                // The field is cleared and re-enabled before any stored answer is written into it,
                // so a recycled row shows no stale answer or lock.
                pollTextViewHolder.answer_ET.setText("");
                pollTextViewHolder.answer_ET.setEnabled(true);
                if (myPollAnswer != null) {
                    // Text answers come from getAnswer and number answers from getNumberAnswer. A
                    // null number leaves the field empty and editable even when overwriting is
                    // off.
                    if (holder.getItemViewType() == 4) {
                        String myAnswer = myPollAnswer.getAnswer();
                        pollTextViewHolder.answer_ET.setText(myAnswer);
                        if (readOnly) pollTextViewHolder.answer_ET.setEnabled(false);
                    } else {
                        myNumberAnswer = myPollAnswer.getNumberAnswer();
                        if (myNumberAnswer != null) {
                            pollTextViewHolder.answer_ET.setText(myNumberAnswer.toString());
                            if (readOnly) pollTextViewHolder.answer_ET.setEnabled(false);
                        }

                    }
                }

                // Only number rows set this. Types 4 and 5 are separate view types, so a holder
                // used for number rows is never handed a text question.
                if (holder.getItemViewType() == 5) { // Number type. allow typing only numbers
                    pollTextViewHolder.answer_ET.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

                }

                boolean showResults;
                // Text rows use the owner-or-speaker check and any stored answer, while number
                // rows use amIOrganizerOrSpeaker and require a stored number.
                if (holder.getItemViewType() == 4)
                    showResults = myApp.amIOwnerOrSpeaker() || pollQuestion.getShowResult() && myPollAnswer != null;
                else
                    showResults = myApp.amIOrganizerOrSpeaker() || myNumberAnswer != null && pollQuestion.getShowResult();

                if (showResults) {
                    pollTextViewHolder.resultLabel_TV.setVisibility(View.VISIBLE);

                    if (holder.getItemViewType() == 4) {
                        TextView resultview = (TextView) inflater.inflate(R.layout.poll_result_rating, null, false);
                        // Text answers are not summarized, only counted.
                        resultview.setText("(" + pollAnswers.size() + " answers)");
                        pollTextViewHolder.result_LL.removeAllViews();
                        pollTextViewHolder.result_LL.addView(resultview);

                    } else if (holder.getItemViewType() == 5) {

                        float answerSum = 0;
                        for (int i = 0; i < pollAnswers.size(); i++) {
                            // Each stored Float that is set is unboxed into the sum. The average is then
                            // rounded to two decimals, the same way as for ratings.
                            Float numberAnswer = pollAnswers.get(i).getNumberAnswer();
                            if (numberAnswer != null) answerSum += numberAnswer;
                        }

                        // Answers without a number add nothing to the sum but still count in the
                        // divisor: values 2 and 4 plus one missing value give 6/3 = 2.0.
                        float avgAnswer = Math.round(answerSum / pollAnswers.size() * 100.0F) / 100.0F; // round two places after decimal

                        TextView resultView = (TextView) inflater.inflate(R.layout.poll_result_rating, null, false);
                        resultView.setText("Avg. answer: " + avgAnswer + " (" + pollAnswers.size() + " answers)");
                        pollTextViewHolder.result_LL.removeAllViews();
                        pollTextViewHolder.result_LL.addView(resultView);

                    }



                }

                break;

        }

    }

    /**
     * Inflates a new, unattached RadioButton for each option; the caller sets its id, tag and text
     * and adds it to the group.
     */
    private RadioButton getOptionRadioView() {
        return (RadioButton) inflater.inflate(R.layout.view_poll_radio_option, null, false);

    }

    @Override
    public int getItemCount() {
        // Reads the current list, so the count reflects swapData at once.
        return pollQuestionList.size();
    }


    /**
     * Holds the views common to all row layouts, so each row layout must contain every one of
     * these ids or binding fails in the constructor.
     */
    public class PollQuestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asterisk_TV)
        TextView asterisk_TV;

        @BindView(R.id.pollQContainer_LL)
        LinearLayout pollContainer_LL;

        @BindView(R.id.pollQuestion_TV)
        TextView pollQuestion_TV;

        @BindView(R.id.pollMenuIcon_TV)
        TextView pollMenuIcon_TV;

        @BindView(R.id.unreleasedLabel_TV)
        TextView unreleasedLabel_TV;

        @BindView(R.id.resultLabel_TV)
        TextView resultLabel_TV;

        @BindView(R.id.result_LL)
        LinearLayout result_LL;

        public PollQuestionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if (isOwnerOrSpeaker) {
                pollMenuIcon_TV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Single-choice row: the options are radio buttons added to options_RG at bind time.
     */
    public class PollMCQSViewHolder extends PollQuestionViewHolder {

        @BindView(R.id.options_RG)
        RadioGroup options_RG;


        public PollMCQSViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Multiple-choice row: the options are listed by a nested RecyclerView with its own adapter,
     * replaced on every bind.
     */
    public class PollMCQMViewHolder extends PollQuestionViewHolder {

        @BindView(R.id.options_RV)
        RecyclerView options_RV;


        public PollMCQMViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used by both text and number questions; only the input type and the source of the stored
     * value differ.
     */
    public class PollTextViewHolder extends PollQuestionViewHolder {

        @BindView(R.id.answer_ET)
        TextView answer_ET;

        public PollTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Star-rating row: the bar shows the user's stored rating and is locked when overwriting is
     * off.
     */
    public class PollRatingViewHolder extends PollQuestionViewHolder {

        @BindView(R.id.poll_RB)
        RatingBar poll_RB;

        public PollRatingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
