/*
 * Runs a multiple-choice quiz loaded from a bundled JSON asset. It shows one question at a time,
 * with an optional image, four option buttons and Prev, Next and Submit controls. onCreate picks
 * the English or Hindi asset from the saved "lang" preference, fills parallel arrays plus a
 * quizResponses list indexed by question position, then shows the first question. Option taps go
 * through buttonClicked, which grades the tap against correctOption, colors the chosen button and
 * records the choice. Next and Prev move questionCounter and redraw through changeIndexedQuiz,
 * leaving answered or bypassed questions disabled, while Submit counts matching answers and hands
 * the results to QuizResultActivity. Each navigation step checks connectivity first and blanks the
 * screen when offline.
 */
package com.lanrano.myiaf.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrano.myiaf.R;
import com.lanrano.myiaf.model.quizResponse;
import com.lanrano.myiaf.utils.InternetConnectionService;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Question data sits in parallel arrays that are all sized from the JSON array in onCreate.
 * quizResponses holds one quizResponse per position in the same order, so index i in every array
 * and in the list refers to the same question.
 */
public class IAFQuizActivity extends BaseActivity {


    //    QUESTION CARD - IMAGE_VIEW, TEXT, COUNTER
    public CardView quizCard;
    private TextView questionTextView, questionCounterTextView;

    //    OPTION BUTTONS FIELD
    private Button option1, option2, option3, option4;

    //    ACTION BUTTONS
    private Button prev, next, submit;
    public Intent intent;

    private TextView infoTextView;
    private TextView headerTitle;

    private ImageView questionImageView;

    /**
     * Index of the question on screen. It starts at 0, answerClicked raises it only while it is
     * below the last index, and changePrevQuestion lowers it only while it is above 0.
     */
    private int questionCounter;
    /**
     * Copy of questionCounter, taken right after stepping back.
     */
    private int previousCounter;
    /**
     * Reset to 0 in onCreate and raised in submitQuiz by one for each matching answer.
     */
    private int marksObtained;
    /**
     * Raised once per graded option tap in buttonClicked and passed to the result screen as
     * "visited".
     */
    public int visitedCount = 0;

    /**
     * Image URL for each question, or the literal "NO_URL" for a text-only question.
     */
    private String [] quizImageUrls;
    private String [] serialArray;
    /**
     * Holds option text rather than a position, because buttonClicked compares it with the tapped
     * button's label.
     */
    private String [] correctOption;
    /**
     * Four option labels per question, in button order.
     */
    private String [][] questionOptions;
    private String [] questionText;
    private int quizImageArrayLength;

    /**
     * Set when a question is drawn. changeNextQuestion reads the flag of the following question to
     * decide whether the current one stays locked.
     */
    private boolean [] indexVisited;
    private boolean quizStarted = false;

    /**
     * Replaced in onCreate by the "lang" preference, which defaults to "en". Only exactly "en"
     * gives the English counter text, and only "hi" selects the Hindi asset.
     */
    public String language="En";

    public Bundle bundle;
    /**
     * Raw list whose elements are all quizResponse. The code casts on every read, and submitQuiz
     * passes it to the result screen.
     */
    public ArrayList quizResponses;

    public InternetConnectionService internetService;

    /**
     * Handler for Next. The options are disabled first so none can be tapped during the switch. On
     * the last index it submits instead of advancing: with 10 questions, counter 8 moves to 9 and
     * redraws, while counter 9 calls submitQuiz. Offline, nothing advances and the screen is
     * blanked.
     */
    private void answerClicked() {

        buttonsDisable();
        internetService = new InternetConnectionService(this);

        if (internetService.checkInternetConnection())
        {
            if (questionCounter < questionText.length) {

                if (questionCounter != (questionText.length - 1)) {
                    questionCounter++;
                    changeNextQuestion();
                } else {
                    submitQuiz();
                }
            }
        }
        else
        {
            setResourceForNoNetWork();
        }

    }
    /**
     * Grades an option tap. buttonCicked is the tapped button's label and iValue is its position,
     * "1" to "4". Correctness is an exact string match of the label against correctOption for the
     * current question, so correct_option in the JSON must hold the exact option text. The
     * feedback message puts the position number between two string resources, and only the tapped
     * button is colored green or red with white text. When offline it only blanks the screen.
     */
    private void buttonClicked(String buttonCicked,String iValue)
    {

        internetService = new InternetConnectionService(this);

        if (internetService.checkInternetConnection()) {
            System.out.println("Now in buttonclick!!!");

            if (correctOption[questionCounter].equals(buttonCicked)) {
                infoTextView.setText(getResources().getString(R.string.quiz_good_option1) + iValue + getResources().getString(R.string.quiz_good_option2));
                infoTextView.setTextColor(getResources().getColor(R.color.rightAnswer));
                infoTextView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_scale_animation));
                switch (iValue) {
                    case "1":

                        option1.setBackgroundColor(getResources().getColor(R.color.rightAnswer));
                        option1.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                    case "2":
                        option2.setBackgroundColor(getResources().getColor(R.color.rightAnswer));
                        option2.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                    case "3":
                        option3.setBackgroundColor(getResources().getColor(R.color.rightAnswer));
                        option3.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                    case "4":
                        option4.setBackgroundColor(getResources().getColor(R.color.rightAnswer));
                        option4.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                }

            } else {
                infoTextView.setText(getResources().getString(R.string.quiz_bad_option1) + iValue + getResources().getString(R.string.quiz_bad_option2));
                infoTextView.setTextColor(getResources().getColor(R.color.wrongAnswer));
                infoTextView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_scale_animation));
                switch (iValue) {
                    case "1":
                        option1.setBackgroundColor(getResources().getColor(R.color.wrongAnswer));
                        option1.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                    case "2":
                        option2.setBackgroundColor(getResources().getColor(R.color.wrongAnswer));
                        option2.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                    case "3":
                        option3.setBackgroundColor(getResources().getColor(R.color.wrongAnswer));
                        option3.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                    case "4":
                        option4.setBackgroundColor(getResources().getColor(R.color.wrongAnswer));
                        option4.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                }
            }

            ((quizResponse) quizResponses.get(questionCounter)).setYourAnswer(buttonCicked);
            ((quizResponse) quizResponses.get(questionCounter)).setYourOption(iValue);
            visitedCount++;
        }
        else
        {
            setResourceForNoNetWork();
        }
    }
    /**
     * Affects only the four options. The navigation buttons are handled by showButtons and
     * vanishButtons.
     */
    private void buttonsDisable()
    {
        option1.setEnabled(false);
        option2.setEnabled(false);
        option3.setEnabled(false);
        option4.setEnabled(false);
    }
    private void buttonsEnable()
    {
        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);
    }

    /**
     * Draws the question at index. A "NO_URL" question is filled at once. An image question is
     * filled only when Glide reports the image ready, so its text and options stay hidden until
     * then. In both branches the colors are reset before switchCaseForButtonLock reapplies the
     * saved choice, so an answered question comes back with its green or red button.
     */
    private void changeIndexedQuiz(int index)
   {
       // The options are disabled while the content is replaced and enabled again at the end of
       // either branch.
       buttonsDisable();
       if (quizImageUrls[index].equals("NO_URL")) {
           questionImageView.setVisibility(View.GONE);
           // Any language value other than exactly "en" shows the Hindi counter without a total.
           // In English, serial 3 of 10 questions reads "Q: 3 out of 10".
           if(language.equals("en"))
           {

               questionCounterTextView.setText("Q: " + serialArray[index] + " out of " + questionText.length);
           }
           else
           {
           questionCounterTextView.setText("प्रश्न: " + serialArray[index]);
           }
           questionTextView.setText(questionText[index]);
           setDefaultResourceAfterClick();
           option1.setText(questionOptions[index][0]);
           option2.setText(questionOptions[index][1]);
           option3.setText(questionOptions[index][2]);
           option4.setText(questionOptions[index][3]);
           next.setEnabled(true);
           prev.setEnabled(true);
           switchCaseForButtonLock(index);
           showButtons();
           buttonsEnable();
           infoTextView.setTextColor(getResources().getColor(R.color.quizBlue));
           quizCard.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_scale_animation));
           // The flag is stored under questionCounter rather than index. The callers pass
           // questionCounter, or previousCounter just set equal to it, so the two match.
           indexVisited[questionCounter] = true;
       } else
           {
               questionImageView.setVisibility(View.VISIBLE);
               // Caching is off both in memory and on disk, so every visit loads the image again.
               // The listener fills the card only once the outcome is known.
               Glide.with(getBaseContext()).load(quizImageUrls[index]).placeholder(R.drawable.loading).listener(new RequestListener<Drawable>() {
               @Override
               public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                   // The question cannot be shown, so all navigation, Submit included, is
                   // disabled. A non-cancelable dialog leaves two ways out: results for the
                   // answers so far, or the home screen.
                   vanishButtons();
                   option1.setText(getResources().getString(R.string.quiz_option1));
                   option2.setText(getResources().getString(R.string.quiz_option2));
                   option3.setText(getResources().getString(R.string.quiz_option3));
                   option4.setText(getResources().getString(R.string.quiz_option4));
                   questionTextView.setText(getResources().getString(R.string.quiz_no_qp_disp));

                   next.setEnabled(false);
                   prev.setEnabled(false);
                   submit.setEnabled(false);

                   new MaterialAlertDialogBuilder(IAFQuizActivity.this)
                           .setCancelable(false)
                           .setTitle(getResources().getString(R.string.quiz_oops))
                           .setMessage(getResources().getString(R.string.quiz_alert_message))
                           .setPositiveButton(getResources().getString(R.string.quiz_alert_result), new DialogInterface.OnClickListener() {
                               @Override
                               public void onClick(DialogInterface dialog, int which) {
                                   submitQuiz();
                               }
                           })
                           .setNegativeButton(getResources().getString(R.string.quiz_alert_home), new DialogInterface.OnClickListener() {
                               @Override
                               public void onClick(DialogInterface dialog, int which) {

                                   // Starts HomeActivity without finishing this activity.
                                   intent = new Intent(IAFQuizActivity.this, HomeActivity.class);
                                   startActivity(intent);
                               }
                           })

                           .show();
                   // Returning false lets Glide go on with its default failure handling for the
                   // target.
                   return false;
               }

               @Override
               public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                   if(language.equals("en"))
                   {
                       questionCounterTextView.setText("Q: " + serialArray[index] + " out of " + questionText.length);
                   }
                   else
                   {
                       questionCounterTextView.setText("प्रश्न: " + serialArray[index]);
                   }
                   questionTextView.setText(questionText[index]);
                   setDefaultResourceAfterClick();
                   option1.setText(questionOptions[index][0]);
                   option2.setText(questionOptions[index][1]);
                   option3.setText(questionOptions[index][2]);
                   option4.setText(questionOptions[index][3]);

                       next.setEnabled(true);
                       prev.setEnabled(true);

                   switchCaseForButtonLock(index);
                   showButtons();
                   infoTextView.setTextColor(getResources().getColor(R.color.quizBlue));
                   quizCard.setAnimation(AnimationUtils.loadAnimation(IAFQuizActivity.this, R.anim.fade_scale_animation));
                   indexVisited[questionCounter] = true;
                   // Returning false lets Glide still set the drawable into questionImageView.
                   return false;
               }
           }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(questionImageView);

           // Runs as soon as the load is queued, not when it finishes. When reached through the
           // navigation methods, the options are still invisible from vanishButtons until
           // showButtons runs in onResourceReady.
           buttonsEnable();





       }

    }
    /**
     * Redraws questionCounter and decides whether its options stay usable. The screen is blanked
     * and hidden first so stale content is not shown while loading. On the last question, or when
     * the following question was never drawn, the options are locked only if an answer is
     * recorded. If the following question was already visited, the user has moved past this one,
     * so it is locked even without an answer.
     */
    private void changeNextQuestion()
    {

        internetService = new InternetConnectionService(this);
        if (internetService.checkInternetConnection()) {

            setResourceForNoNetWork();
            vanishButtons();
            changeIndexedQuiz(questionCounter);
            // The last index has no following flag to read, so it is handled on its own to stay
            // inside the array.
            if (questionCounter == indexVisited.length - 1) {
                if(language.equals("en")) {
                    // The unanswered marker is compared as a literal for each language, while
                    // onCreate stores R.string.quiz_no_answer. The two must be the same text for
                    // an untouched question to count as unanswered.
                    if (!((quizResponse) quizResponses.get(questionCounter)).getYourAnswer().equals("No Answer")) {
                        buttonsDisable();
                        switchCaseForButtonLock(questionCounter);
                    }
                }
                else
                {
                    if (!((quizResponse) quizResponses.get(questionCounter)).getYourAnswer().equals("कोई जवाब नहीं")) {
                        buttonsDisable();
                        switchCaseForButtonLock(questionCounter);
                    }
                }
            } else {
                if (indexVisited[questionCounter + 1] == false) {
                    if(language.equals("en")) {
                        if (!((quizResponse) quizResponses.get(questionCounter)).getYourAnswer().equals("No Answer")) {
                            buttonsDisable();
                            switchCaseForButtonLock(questionCounter);
                        }
                    }
                    else
                    {
                        if (!((quizResponse) quizResponses.get(questionCounter)).getYourAnswer().equals("कोई जवाब नहीं")) {
                            buttonsDisable();
                            switchCaseForButtonLock(questionCounter);
                        }
                    }

                } else {
                    buttonsDisable();
                    switchCaseForButtonLock(questionCounter);
                }
            }

            // Connectivity is checked again after drawing, and if it was lost meanwhile the drawn
            // content is blanked.
            if(!internetService.checkInternetConnection())
            {
                System.out.println("Your Network down!!");
                setResourceForNoNetWork();
            }
        }
        else
        {
            setResourceForNoNetWork();
        }
    }
    /**
     * Steps back one question for review only. The options are always disabled after the redraw,
     * and any recorded choice is recolored ("X" means none). At index 0 nothing moves and a
     * first-question message appears.
     */
    private void changePrevQuestion()
    {
        internetService = new InternetConnectionService(this);
        if (internetService.checkInternetConnection()) {
            if (questionCounter == 0) {
                infoTextView.setText(getResources().getString(R.string.quiz_first_qp));
            } else {
                questionCounter--;
                previousCounter = questionCounter;
                setResourceForNoNetWork();
                vanishButtons();
                changeIndexedQuiz(previousCounter);
                buttonsDisable();
                if (!((quizResponse) quizResponses.get(previousCounter)).getYourOption().equals("X")) {
                    switchCaseForButtonLock(previousCounter);
                }
            }

            if(!internetService.checkInternetConnection())
            {
                System.out.println("Your Network down!!");
                setResourceForNoNetWork();
            }
        }
        else
        {
            setResourceForNoNetWork();
        }

    }
    /**
     * Restores the unanswered look on all four options. It runs before recoloring so the previous
     * question's colors do not carry over.
     */
    private void setDefaultResourceAfterClick(){
        option1.setBackgroundColor(getResources().getColor(R.color.white));
        option2.setBackgroundColor(getResources().getColor(R.color.white));
        option3.setBackgroundColor(getResources().getColor(R.color.white));
        option4.setBackgroundColor(getResources().getColor(R.color.white));

        option1.setTextColor(getResources().getColor(R.color.quizBlue));
        option2.setTextColor(getResources().getColor(R.color.quizBlue));
        option3.setTextColor(getResources().getColor(R.color.quizBlue));
        option4.setTextColor(getResources().getColor(R.color.quizBlue));
    }
    /**
     * Used both when offline and as the blanking step before each redraw. It disables and resets
     * the options, clears every text and shows an animated loader in the image view until a real
     * image replaces it.
     */
    private void setResourceForNoNetWork()
    {
        buttonsDisable();
        setDefaultResourceAfterClick();
        Glide.with(this).load(R.raw.dots_loader).into(questionImageView);
        option1.setText("");
        option2.setText("");
        option3.setText("");
        option4.setText("");
        questionTextView.setText("");
        infoTextView.setText("");
    }

    /**
     * Recolors the saved choice for index: green when the stored answer text equals the correct
     * answer, red otherwise. "X", or any value outside "1" to "4", matches no case and leaves the
     * buttons as they are. It only sets colors; callers do the disabling.
     */
    private void switchCaseForButtonLock(int index)
    {
        switch(((quizResponse)quizResponses.get(index)).getYourOption())
        {
            case "1" :option1.setTextColor(getResources().getColor(R.color.colorWhite));
                if(((quizResponse)quizResponses.get(index)).getCorrectAnswer().equals(((quizResponse)quizResponses.get(index)).getYourAnswer()))
                    option1.setBackgroundColor(getResources().getColor(R.color.rightAnswer));
                else
                    option1.setBackgroundColor(getResources().getColor(R.color.wrongAnswer));
                break;
            case "2" :option2.setTextColor(getResources().getColor(R.color.colorWhite));
                if(((quizResponse)quizResponses.get(index)).getCorrectAnswer().equals(((quizResponse)quizResponses.get(index)).getYourAnswer()))
                    option2.setBackgroundColor(getResources().getColor(R.color.rightAnswer));
                else
                    option2.setBackgroundColor(getResources().getColor(R.color.wrongAnswer));
                break;
            case "3" :option3.setTextColor(getResources().getColor(R.color.colorWhite));
                if(((quizResponse)quizResponses.get(index)).getCorrectAnswer().equals(((quizResponse)quizResponses.get(index)).getYourAnswer()))
                    option3.setBackgroundColor(getResources().getColor(R.color.rightAnswer));
                else
                    option3.setBackgroundColor(getResources().getColor(R.color.wrongAnswer));
                break;
            case "4" :option4.setTextColor(getResources().getColor(R.color.colorWhite));
                if(((quizResponse)quizResponses.get(index)).getCorrectAnswer().equals(((quizResponse)quizResponses.get(index)).getYourAnswer()))
                    option4.setBackgroundColor(getResources().getColor(R.color.rightAnswer));
                else
                    option4.setBackgroundColor(getResources().getColor(R.color.wrongAnswer));
                break;
        }
    }

    /**
     * Reads a whole asset into a UTF-8 string, sizing the buffer from available(). If the asset
     * cannot be opened or read, it prints the stack trace and returns null.
     */
    public static String readAssetFile(IAFQuizActivity context, String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iaf_quiz);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headerTitle = findViewById(R.id.header_title);
        Toolbar customToolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(customToolbar);

        ImageView backButton2 = customToolbar.findViewById(R.id.appbar_back);

        backButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Obtain the SharedPreferences object
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", 0);
// Retrieve the value associated with the key "lang", with a default value "en"
        language = sharedPreferences.getString("lang", "en");

        quizCard = findViewById(R.id.quizCard);
        questionImageView = findViewById(R.id.questionImageView);
        questionTextView  = findViewById(R.id.questionTextView);
        questionCounterTextView = findViewById(R.id.questionCounterTextView);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        prev  = findViewById(R.id.prev);
        next = findViewById(R.id.next);
        submit = findViewById(R.id.submit);

        prev.setText(getResources().getString(R.string.quiz_prev));
        submit.setText(getResources().getString(R.string.quiz_submit));
        next.setText(getResources().getString(R.string.quiz_next));

        infoTextView = findViewById(R.id.info_quiz);
        // Replaced below once the question count is known.
        quizResponses = new ArrayList<quizResponse>(5);
        String jsonDataString;

        // Only "hi" loads the Hindi file; every other value loads the English file.
        if(!language.equals("hi")) {
            jsonDataString = readAssetFile(IAFQuizActivity.this, "QuizJson.json"); // Read JSON data from asset file
        }
        else
        {
            jsonDataString = readAssetFile(IAFQuizActivity.this, "QuizJsonHindi.json"); // Read JSON data from asset file
        }
        System.out.println(jsonDataString);
        // Parse the quiz questions from the JSON data
         try {

                // Each element needs serial, uri, q_text, option1 to option4 and correct_option.
                // getString throws JSONException for a missing key, which the catch below absorbs,
                // leaving only the entries before the bad element filled.
                JSONObject jsonObject = new JSONObject(jsonDataString);
                JSONArray jsonArray = jsonObject.getJSONArray("iaf-quiz");
                quizImageArrayLength = jsonArray.length();
                quizImageUrls = new String[quizImageArrayLength];
                questionText = new String[quizImageArrayLength];
                correctOption = new String[quizImageArrayLength];
                questionOptions = new String[quizImageArrayLength][4];
                serialArray = new String[quizImageArrayLength];
                quizResponses = new ArrayList<quizResponse>(quizImageArrayLength);
                indexVisited = new boolean[quizImageArrayLength];

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemObject = jsonArray.getJSONObject(i);
                    String _serial = itemObject.getString("serial");
                    String _uri = itemObject.getString("uri");
                    String _q_text = itemObject.getString("q_text");
                    String _option1 = itemObject.getString("option1");
                    String _option2 = itemObject.getString("option2");
                    String _option3 =itemObject.getString("option3");
                    String _option4= itemObject.getString("option4");
                    String _correct_option = itemObject.getString("correct_option");

                    serialArray[i] = _serial;
                    quizImageUrls[i] = _uri;
                    questionText[i] = _q_text;
                    questionOptions[i][0] = _option1;
                    questionOptions[i][1] = _option2;
                    questionOptions[i][2] = _option3;
                    questionOptions[i][3] = _option4;
                    correctOption[i] = _correct_option;

                    // Each response starts with the localized no-answer string and option "X", the
                    // markers that the navigation and lock code treat as unanswered.
                    quizResponse q = new quizResponse(_serial,_uri,_q_text,_correct_option,getResources().getString(R.string.quiz_no_answer),"X");
                    quizResponses.add(i,q);

                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

        internetService = new InternetConnectionService(this);
            quizStarted = true;
            questionCounter = 0;
            marksObtained = 0;

            // Shows question 0, since the counter was just set to 0.
            changeNextQuestion();
            // Clears the visited flags after that first display, so any flag set synchronously
            // while drawing question 0 is reset.
            Arrays.fill(indexVisited, false);
            for (int i = 0; i < indexVisited.length; i++) {
                System.out.println(indexVisited[i]);
            }


        // Each option handler passes the button's current label and position, then disables all
        // options so a question can be answered only once.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String option1Chosen = option1.getText().toString();
                buttonClicked(option1Chosen,"1");
                buttonsDisable();

            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String option1Chosen = option2.getText().toString();
                buttonClicked(option1Chosen,"2");
                buttonsDisable();
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String option1Chosen = option3.getText().toString();
                buttonClicked(option1Chosen,"3");
                buttonsDisable();
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String option1Chosen = option4.getText().toString();
                buttonClicked(option1Chosen,"4");
                buttonsDisable();
            }
        });

        // Next goes through answerClicked, which submits instead of advancing on the last
        // question.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerClicked();
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePrevQuestion();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitQuiz();
            }
        });

    }
    @Override
    public final void onStart() {
        super.onStart();
        headerTitle.setText(getResources().getString(R.string.title_quiz));
    }

    /**
     * Reverses vanishButtons: it shows the options and counter, enables all three navigation
     * buttons including Submit, and clears the "Loading..." text.
     */
    public void showButtons()
    {
        option1.setVisibility(View.VISIBLE);
        option2.setVisibility(View.VISIBLE);
        option3.setVisibility(View.VISIBLE);
        option4.setVisibility(View.VISIBLE);

        questionCounterTextView.setVisibility(View.VISIBLE);

        next.setEnabled(true);
        submit.setEnabled(true);
        prev.setEnabled(true);


        infoTextView.setTextColor(getResources().getColor(R.color.quizBlue));
        infoTextView.setText("");
    }
    /**
     * The score is the number of responses whose stored answer text equals the correct answer.
     * With 10 questions and 7 matches, the result string is quiz_result followed by "7/10". The
     * answer list, visitedCount and this string go to QuizResultActivity, and finish() closes the
     * quiz so Back does not return to it.
     */
    public void submitQuiz()
    {
        // Count the correct answers and open the result screen

        for (int i = 0; i <  quizResponses.size(); i++) {
            System.out.println(((quizResponse)quizResponses.get(i)).toString());
            if(((quizResponse)quizResponses.get(i)).getYourAnswer().equals(((quizResponse)quizResponses.get(i)).getCorrectAnswer()))
                marksObtained +=1;
        }
        String resultQuiz = getResources().getString(R.string.quiz_result) + marksObtained + "/" + questionText.length;
        System.out.println(resultQuiz);
        System.out.println(visitedCount);
        bundle = new Bundle();
        bundle.putSerializable("quizResponses",quizResponses);

        intent = new Intent(getApplicationContext(), QuizResultActivity.class);
        intent.putExtra("visited",visitedCount);
        intent.putExtra("result",resultQuiz);
        intent.putExtra("bundle",bundle);
        startActivity(intent);
        finish();
    }
    /**
     * INVISIBLE rather than GONE keeps the layout space, so the card does not shift while loading.
     * All three navigation buttons are disabled so nothing can move during a load.
     */
    public void vanishButtons()
    {

        option1.setVisibility(View.INVISIBLE);
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        option4.setVisibility(View.INVISIBLE);

        infoTextView.setTextColor(getResources().getColor(R.color.quizBlue));
        infoTextView.setText("Loading...");

        questionCounterTextView.setVisibility(View.INVISIBLE);

        next.setEnabled(false);
        submit.setEnabled(false);
        prev.setEnabled(false);


    }
}
