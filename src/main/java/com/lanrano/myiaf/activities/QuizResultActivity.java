/*
 * Shows the result of a quiz from data passed in the starting intent: a result text, a serialized
 * list of quizResponse objects, and the number of questions visited. The list is handed to
 * quizResultCustomAdapter for a RecyclerView. The count of responses whose own answer equals the
 * correct answer is combined with the visited count and the list size to fill the attempted,
 * skipped, right and wrong labels. The header titles are set in onStart, so they are applied again
 * each time the screen becomes visible.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.adapter.quizResultCustomAdapter;
import com.lanrano.myiaf.model.quizResponse;
import com.lanrano.myiaf.utils.InternetConnectionService;

import java.util.ArrayList;

public class QuizResultActivity extends BaseActivity {

    private Button resultPageBackBtn;
    private TextView headerTitle1,headerTitle2;
    /**
     * Number of questions attempted, as passed in "visited". The skipped and wrong figures are
     * derived from it.
     */
    public int visitedCount;
    /**
     * Responses whose answer equals the correct answer. It is reset to 0 before counting, so the
     * figure never accumulates across calls.
     */
    public int correctCount;
    public Intent intent;
    public ArrayList responses ;
    public RecyclerView resultRecyclerView;
    public TextView serialBar;
    public TextView correctAnsBar;
    public TextView yourAnsBar;
    public TextView yourMarksBar;
    private TextView QRtextView;
    private TextView QWtextView;
    private TextView totalQRtextView;
    private TextView totalQWtextView;
    private TextView resultTextView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        serialBar = findViewById(R.id.qrSerialBar);
        correctAnsBar =findViewById(R.id.qrCorrectAnsBar);
        yourAnsBar = findViewById(R.id.qrYourAnsBar);
        yourMarksBar = findViewById(R.id.qrYourMarksBar);
        serialBar.setText(getResources().getString(R.string.quiz_result_qno));
        correctAnsBar.setText(getResources().getString(R.string.quiz_result_correct_option));
        yourAnsBar.setText(getResources().getString(R.string.quiz_result_answer));
        yourMarksBar.setText(getResources().getString(R.string.quiz_result_marks));

        resultRecyclerView = findViewById(R.id.quizResultRecyclerView);
        totalQRtextView = findViewById(R.id.totalQRtextView);
        totalQWtextView = findViewById(R.id.totalQWtextView);
        QRtextView = findViewById(R.id.QRtextView);
        QWtextView = findViewById(R.id.QWtextView);
        headerTitle1 = findViewById(R.id.headerTitle1);
        headerTitle2 = findViewById(R.id.headerTitle2);

        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);

        ImageView appbarBack = toolbar.findViewById(R.id.appbar_back);

        // Set onClickListener for the back button
        appbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the back button click by finishing the activity
                finish();
            }
        });
        resultTextView = findViewById(R.id.resultTextView);

        intent = getIntent();
        // getExtras() must be non-null here, so the starting intent has to carry at least one
        // extra.
        String result = intent.getExtras().getString("result");
        resultTextView.setText(result);

        // The list arrives inside a nested bundle named "bundle" under "quizResponses". It is a
        // raw ArrayList, so each element is cast to quizResponse where it is read.
        responses= (ArrayList) intent.getBundleExtra("bundle").getSerializable("quizResponses");
        System.out.println(responses.toString());

        // Falls back to 1 when "visited" is missing.
        visitedCount = intent.getIntExtra("visited",1);

        new InternetConnectionService(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext());
        resultRecyclerView.setLayoutManager(layoutManager);
        quizResultCustomAdapter adapter = new quizResultCustomAdapter(this,responses);
        resultRecyclerView.setAdapter(adapter);

        correctCount = 0;
        // getYourAnswer() must be non-null for every response, since equals is called on it.
        // Example: three responses whose own answers are A, B and C, with correct answers A, D and
        // C, give correctCount 2.
        for (int i=0;i<responses.size();i++)
        {
            if (((quizResponse)responses.get(i)).getYourAnswer().equals(((quizResponse)responses.get(i)).getCorrectAnswer()))
            {
                correctCount++;
            }
        }

        totalQRtextView.setTextColor(getResources().getColor(R.color.quizBlue));
        totalQWtextView.setTextColor(getResources().getColor(R.color.quizBlue));
        QRtextView.setTextColor(getResources().getColor(R.color.rightAnswer));
        QWtextView.setTextColor(getResources().getColor(R.color.wrongAnswer));

        // Each label is its resource prefix followed by a number. With 10 responses, visited 7 and
        // 5 correct, the screen shows attempted 7, skipped 3, right 5 and wrong 2.
        totalQRtextView.setText(getResources().getString(R.string.quiz_result_at) + visitedCount);
        totalQWtextView.setText(getResources().getString(R.string.quiz_result_sk) + (responses.size()-visitedCount));
        QRtextView.setText(getResources().getString(R.string.quiz_result_rc) + correctCount);
        QWtextView.setText(getResources().getString(R.string.quiz_result_wc) + (visitedCount-correctCount));
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Both titles are written on every start, not once in onCreate.
        headerTitle1.setText(getResources().getString(R.string.title_quiz));
        headerTitle2.setText(getResources().getString(R.string.quiz_result_title2));
    }
}
