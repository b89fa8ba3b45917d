/*
 * Shows a list of questions, one card per row. Each card has the escaped question text, the
 * asker's name in bold when they chose to show it, like and answer counts, a like icon tinted when
 * the logged-in user has liked the question, and an answer list that expands in place. Tapping
 * like asks InternetCheck for connectivity and calls QuestionDAO only when online. Reply starts
 * QuestionReplyActivity for a result, and the options entry leads through a popup menu and a
 * reason dialog to a report. Expansion state lives on the Question objects in the shared
 * questionList. The context must be a DaddyActivity, and the application must be MyApp with a
 * logged-in user and a current event.
 */
package com.alderen.shoutout.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.DaddyActivity;
import com.alderen.shoutout.activity.QuestionReplyActivity;
import com.alderen.shoutout.dao.QuestionDAO;
import com.alderen.shoutout.enums.Roles;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.QuestionAnswer;
import com.alderen.shoutout.util.InternetCheck;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class QuestionRVAdapter extends RecyclerView.Adapter<QuestionRVAdapter.MyViewHolder> {

    /**
     * Prefix for log messages. The trailing spaces set it apart from the message text that
     * follows.
     */
    String className = "QuestionRVAdapter     ";
    /**
     * Click handlers cast this to Activity and DaddyActivity, so it must be an activity of that
     * type and not an application context.
     */
    Context context;
    /**
     * Held by reference from the caller. Row taps write expansion changes back into this list.
     */
    List<Question> questionList;


    DatabaseReference mDatabase;
    QuestionDAO questionDAO;
    /**
     * Theme accent color, resolved once in the constructor and used as the tint for a question the
     * current user has liked.
     */
    int colorAccent;
    LayoutInflater inflater;
    /**
     * Report reasons shown in the single-choice dialog. The index `which` passed to the dialog's
     * click handler selects the entry here.
     */
    ArrayAdapter<String> arrayAdapter;

    MyApp myApp;

    public QuestionRVAdapter(Context appCtx, List<Question> questionListOny) {
        context = appCtx;
        questionList = questionListOny;

        myApp= (MyApp) context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();

        questionDAO = new QuestionDAO(context, mDatabase);
        TypedValue typedValue = new TypedValue();
        // Reads colorAccent from the context's theme. If it is absent, getColor(0, 0) gives 0,
        // which is a fully transparent color.
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        colorAccent = a.getColor(0, 0);
        // Returns the TypedArray to its pool. It must not be read after this call.
        a.recycle();

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The single-choice layout draws each reason as a row with a radio-style marker.
        arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_singlechoice);

        arrayAdapter.add("Hate speech or violence");
        arrayAdapter.add("Unauthorized Sales");
        arrayAdapter.add("Spam");
        arrayAdapter.add("False Information");
        arrayAdapter.add("Terrorism");
        arrayAdapter.add("Something Else");
    }

    /**
     * Replaces the backing list without notifying the RecyclerView. The caller must call a notify
     * method afterwards, or the view keeps the old counts and rows.
     */
    public void swapData(List<Question> questions) {
        questionList = questions;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because the RecyclerView
        // adds the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_question, parent, false);
        return new MyViewHolder(row);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final Question tempQuestion = questionList.get(position);
        Log.i("ShoutOutBag", className + " Question ID :   " + tempQuestion.getId());
        String q = tempQuestion.getQuestion();
        if(q != null){
            // The user text is escaped before Html.fromHtml, so only the appended bold tag is
            // markup. For example, "a<b" becomes "a&lt;b".
            q = TextUtils.htmlEncode(q);
        }
        // The name is escaped separately and appended after the question was escaped, so the bold
        // tag stays markup. For example, the name "Ann" appends "   (by <b>Ann</b>)", and a null
        // name shows as the text "null".
        if(tempQuestion.getShowMyName()){
            q += "   (by <b>" + TextUtils.htmlEncode(String.valueOf(tempQuestion.getFromName())) + "</b>)";
        }
        if(q != null){
            holder.question_TV.setText(Html.fromHtml(q));
        }
        int likeCount = tempQuestion.getLikesCount();


        // Only exactly 1 takes the singular: 1 gives "1 like", while 0 and 2 give "0 likes" and "2
        // likes".
        if(likeCount == 1) {
            holder.likeCount_TV.setText(likeCount + " like");
        }else{
            holder.likeCount_TV.setText(likeCount + " likes");
        }

        int answerCount = tempQuestion.getQuestionAnswers().size();
        // The zero case and the plural case print the same form: 0 gives "0 answers", 1 gives "1
        // answer", 3 gives "3 answers".
        if (answerCount > 0) {
            if (answerCount == 1) {
                holder.answerCount_TV.setText(answerCount + " answer");
            } else {
                holder.answerCount_TV.setText(answerCount + " answers");
            }
        } else {
            holder.answerCount_TV.setText(answerCount + " answers");
        }

        // likedBy is keyed by user uid. The icon is tinted with the accent when the logged-in
        // user's uid is present and with default_icon_color otherwise.
        if (tempQuestion.getLikedBy().containsKey(myApp.getLoggedInUser().getUid())) {
            ImageViewCompat.setImageTintList(holder.like_IV, ColorStateList.valueOf(colorAccent));
        } else {
            ImageViewCompat.setImageTintList(holder.like_IV, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.default_icon_color)));
        }

        // The InternetCheck callback first reports connectivity to the host activity through
        // hasInternet. The like is written only when that check reports a connection.
        holder.like_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("ShoutOutBag", className + " like click" + tempQuestion.getId());
                new InternetCheck(internet -> {
                    ((DaddyActivity)context).hasInternet(internet);
                    if(!internet){
                        Log.e("ShoutOutBag", className + "Internet NOT available");
                    }else{
                        questionDAO.likeQuestion(tempQuestion.getId());
                    }
                });


            }
        });
        holder.reply_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("ShoutOutBag", className + " reply click" + tempQuestion.getId());
                // The question id travels under the "questionId" extra. Request code 61 lets the
                // host activity recognize the returning result.
                Intent intent1 = new Intent(context, QuestionReplyActivity.class);
                intent1.putExtra("questionId", questionList.get(position).getId());
                ((Activity) context).startActivityForResult(intent1, 61);

            }
        });

        // Tapping the card flips the question's answer-visible flag only when answers exist. The
        // flag is kept on the Question object, so it survives recycling, and notifyDataSetChanged
        // rebinds every row to show or hide the answers.
        holder.elementQuestion_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("ShoutOutBag", className + " elementQuestion_LL   click      " + position);

                Question ques = questionList.get(position);

                if (ques.getQuestionAnswers().size() > 0) {
                    ques.setAnswerVisible(!ques.getIsAnswerVisible());
                    questionList.set(position, ques);
                    notifyDataSetChanged();

                } else {
                    Toast.makeText(context, "No Answer has been posted", Toast.LENGTH_SHORT).show();
                }

            }
        });
        holder.report_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("ShoutOutBag", className + " report_LL   click      " + position);

                // The popup is anchored to options_TV, so the menu appears beside the options
                // control.
                showAlert(tempQuestion,holder.options_TV);

            }
        });


        // A long press on the answer area opens the same menu anchored there. Returning false
        // reports the long click as not consumed.
        holder.answer_LL.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAlert(tempQuestion,holder.answer_LL);
                return false;
            }
        });

        if (tempQuestion.getIsAnswerVisible()) {
            holder.answer_LL.setVisibility(View.VISIBLE);
            // Rows are recycled, so previous answer views are removed first. Without this, each
            // rebind would append another copy of the answers.
            holder.answer_LL.removeAllViews();
            for (int i = 0; i < tempQuestion.getQuestionAnswers().size(); i++) {
                QuestionAnswer questionAnswer = tempQuestion.getQuestionAnswers().get(i);
                View view = inflater.inflate(R.layout.element_question_answer, null);
                ((TextView) view.findViewById(R.id.name_TV)).setText(questionAnswer.getAnsweredByName());

                TextView role_TV = view.findViewById(R.id.role_TV);

                // Answerers whose email appears in the current event's owner value are labelled
                // "(Organizer)". This takes precedence over any stored role.
                if (myApp.getCurrentEvent().getOwner().contains(questionAnswer.getAnsweredByEmail())) {
                    role_TV.setText("(Organizer)");
                    role_TV.setVisibility(View.VISIBLE);
                } else {
                    Roles role = null;
                    // If reading the role throws, role stays null. A null role or ATTENDEE then
                    // leaves the label untouched.
                    try {
                        role = questionAnswer.getAnsweredByRole();
                    }catch (Exception e){

                    }
                    if (role != null && role != Roles.ATTENDEE) {
                        role_TV.setText("(" + role.getText() + ")");
                        role_TV.setVisibility(View.VISIBLE);
                    }
                }


                ((TextView) view.findViewById(R.id.answer_TV)).setText(questionAnswer.getAnswer());
                holder.answer_LL.addView(view);
            }
        } else {
            // A collapsed card only hides the answer views. They are rebuilt the next time it
            // expands.
            holder.answer_LL.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {

        return questionList.size();
    }

    /**
     * Builds a popup from menu_qna_options anchored to the given view. Only the report item is
     * handled and returns true; any other item returns false.
     */
    public void showAlert(Question tempQuestion, View view){
        final PopupMenu popup = new PopupMenu(context, view);
        //Inflating the Popup using xml file
        popup.inflate(R.menu.menu_qna_options);

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {


                    case R.id.report:

                        // Choosing a reason triggers the connectivity check. Only the question id
                        // is passed to reportQuestion, and the chosen reason appears only as the
                        // confirmation message.
                        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
                        builderSingle.setTitle("Report this post?");

                        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Question question = tempQuestion;
                                // The report is sent only when online, and the confirmation below
                                // is shown only in that case.
                                new InternetCheck(internet -> {
                                    ((DaddyActivity)context).hasInternet(internet);
                                    if(!internet){
                                        Log.e("ShoutOutBag", className + "Internet NOT available");
                                    }else{
                                        questionDAO.reportQuestion(question.getId());

                                        // `which` indexes the reason list. For example, 2 selects
                                        // "Spam".
                                        String selected = arrayAdapter.getItem(which);

                                        AlertDialog.Builder dialog1 = new AlertDialog.Builder(context);
                                        dialog1.setMessage(selected);

                                        dialog1.setTitle("This post has been reported to the admin");

                                        dialog1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                dialog.dismiss();
                                            }
                                        });


                                        dialog1.show();
                                    }
                                });


                            }
                        });

                        builderSingle.show();

                        return true;
                    default:
                        break;
                }
                return false;
            }
        });

        //Showing the popup menu
        popup.show();
    }


    /**
     * An inner class, so each holder belongs to an adapter instance. The fields are
     * package-private so the binding class can assign and clear them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.elementQuestion_LL)
        LinearLayout elementQuestion_LL;
        @BindView(R.id.question_TV)
        TextView question_TV;
        @BindView(R.id.likeCount_TV)
        TextView likeCount_TV;
        @BindView(R.id.answerCount_TV)
        TextView answerCount_TV;
        @BindView(R.id.like_TV)
        TextView like_TV;
        @BindView(R.id.reply_TV)
        TextView reply_TV;
        @BindView(R.id.likeCount_LL)
        LinearLayout likeCount_LL;
        @BindView(R.id.like_LL)
        LinearLayout like_LL;
        @BindView(R.id.reply_LL)
        LinearLayout reply_LL;
        @BindView(R.id.report_LL)
        LinearLayout report_LL;
        @BindView(R.id.answer_LL)
        LinearLayout answer_LL;
        @BindView(R.id.like_IV)
        ImageView like_IV;
        @BindView(R.id.reply_IV)
        ImageView reply_IV;
        @BindView(R.id.options_TV)
        TextView options_TV;

        public MyViewHolder(View view) {
            super(view);
            // Fills every annotated field before onBindViewHolder reads any of them. A missing id
            // in element_question fails here.
            ButterKnife.bind(this, view);

        }
    }
}
