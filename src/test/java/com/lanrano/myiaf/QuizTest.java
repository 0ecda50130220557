/*
 * Robolectric tests of IAFQuizActivity, with the StandIn rule serving the questions: a
 * four-question run that ends on the result screen, moving back through questions, Hindi
 * questions, and the offline dialog. The helpers read a TextView's text, click a view, and read a
 * button's background colour. The quiz marks an answer right or wrong through that colour. The
 * questions come from the backend, so the tests depend on the rule's replies being read during
 * setup.
 */
package com.lanrano.myiaf;

import static com.lanrano.myiaf.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.myiaf.activities.HomeActivity;
import com.lanrano.myiaf.activities.IAFQuizActivity;
import com.lanrano.myiaf.activities.LocaleManager;
import com.lanrano.myiaf.activities.QuizResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The rule serves the question data, which the quiz reads while it is being set up.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    private static String text(IAFQuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private static void tap(IAFQuizActivity quiz, int id) {
        quiz.findViewById(id).performClick();
    }

    private static int buttonColour(IAFQuizActivity quiz, int id) {
        // The cast expects a plain ColorDrawable background, which is what a button has once an
        // answer has marked it.
        return ((ColorDrawable) quiz.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void answeringAndSubmittingShowsTheResult() throws Exception {
        IAFQuizActivity quiz = Robolectric.buildActivity(IAFQuizActivity.class).setup().get();
        assertEquals("Question 1", text(quiz, R.id.questionTextView));
        // The counter shows the position and the total: question 1 of 4.
        assertEquals("Q: 1 out of 4", text(quiz, R.id.questionCounterTextView));

        tap(quiz, R.id.option1);
        // Option 1 is the right answer to question 1, so its button turns the rightAnswer colour.
        assertEquals(ContextCompat.getColor(quiz, R.color.rightAnswer), buttonColour(quiz, R.id.option1));
        tap(quiz, R.id.next);
        tap(quiz, R.id.option1);
        // On question 2, option 1 is wrong and turns the wrongAnswer colour.
        assertEquals(ContextCompat.getColor(quiz, R.color.wrongAnswer), buttonColour(quiz, R.id.option1));
        tap(quiz, R.id.next);
        // The second Next moves from question 3 to question 4 without answering, so question 3
        // counts as skipped.
        tap(quiz, R.id.next);
        // The last question has a picture: its text comes once the stand-in has served it.
        waitFor(() -> text(quiz, R.id.questionTextView).equals("Question 4"));
        tap(quiz, R.id.option4);
        tap(quiz, R.id.submit);

        Intent result = shadowOf(quiz).getNextStartedActivity();
        // Trace: question 1 right, question 2 wrong, question 3 skipped, question 4 with option 4.
        // The counts below (3 attempted, 2 right, 1 wrong) mean option 4 is right, which gives 2
        // of 4.
        assertEquals("Your score: 2/4", result.getStringExtra("result"));
        // The result screen is built from the quiz's own intent, so its counts come from that
        // intent's extras.
        QuizResultActivity screen = Robolectric.buildActivity(QuizResultActivity.class, result).setup().get();
        assertEquals("Attempted: 3", ((TextView) screen.findViewById(R.id.totalQRtextView)).getText().toString());
        assertEquals("Skipped: 1", ((TextView) screen.findViewById(R.id.totalQWtextView)).getText().toString());
        assertEquals("Right: 2", ((TextView) screen.findViewById(R.id.QRtextView)).getText().toString());
        assertEquals("Wrong: 1", ((TextView) screen.findViewById(R.id.QWtextView)).getText().toString());
        // There is one result row for each of the 4 questions, the skipped one included.
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.quizResultRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void prevMovesBackOneQuestion() {
        IAFQuizActivity quiz = Robolectric.buildActivity(IAFQuizActivity.class).setup().get();
        tap(quiz, R.id.next);
        tap(quiz, R.id.next);
        assertEquals("Question 3", text(quiz, R.id.questionTextView));
        tap(quiz, R.id.prev);
        assertEquals("Question 2", text(quiz, R.id.questionTextView));
        tap(quiz, R.id.next);
        assertEquals("Question 3", text(quiz, R.id.questionTextView));

        tap(quiz, R.id.prev);
        tap(quiz, R.id.prev);
        assertEquals("Question 1", text(quiz, R.id.questionTextView));
        // Prev on question 1 does not move. It shows a notice in the info view instead.
        tap(quiz, R.id.prev);
        assertEquals("This is the first question.", text(quiz, R.id.info_quiz));
    }

    @Test
    public void hindiLoadsTheHindiQuestions() {
        // The locale is set on the application before the activity is built, so the quiz loads its
        // Hindi questions during setup.
        LocaleManager.setNewLocale(RuntimeEnvironment.getApplication(), "hi");
        IAFQuizActivity quiz = Robolectric.buildActivity(IAFQuizActivity.class).setup().get();
        assertEquals("प्रश्न 1", text(quiz, R.id.questionTextView));
        // The Hindi counter shows only the question number, without the total.
        assertEquals("प्रश्न: 1", text(quiz, R.id.questionCounterTextView));
    }

    @Test
    public void offlineQuizShowsTheConnectionDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before the build, so the dialog appears during setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        IAFQuizActivity quiz = Robolectric.buildActivity(IAFQuizActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Its OK leads home.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dialog click's work, which starts HomeActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }
}
