/*
 * Shows one result row per quizResponse: serial, correct answer, the given answer and a mark.
 * onBindViewHolder derives the mark by comparing the two answers, so it is computed again on every
 * bind rather than stored. Each bind also attaches fade animations to all four text views.
 */
package com.lanrano.myiaf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.model.quizResponse;

import java.util.ArrayList;

public class quizResultCustomAdapter extends RecyclerView.Adapter<quizResultCustomAdapter.MyQuizViewHolder> {

    public final Context context;
    /**
     * Raw ArrayList, so each read in onBindViewHolder casts the element back to quizResponse.
     */
    public final ArrayList quizResponses;

    public quizResultCustomAdapter(final Context context, final ArrayList<quizResponse> quizResponses) {
        this.context = context;
        this.quizResponses = quizResponses;
        // Prints the whole list through toString to standard output when the adapter is built.
        System.out.println("IN ADAPTER :"+quizResponses.toString());
    }

    @NonNull
    @Override
    public MyQuizViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final View view = inflater.inflate(R.layout.quiz_result_row, viewGroup, false);
        MyQuizViewHolder myQuizViewHolder = new MyQuizViewHolder(view);
        // Prints each time a row view is inflated, which happens only for new holders, not for
        // reused ones.
        System.out.println("In the row");
        return myQuizViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyQuizViewHolder myVH, final int i) {
        myVH.serialText.setText(((quizResponse) quizResponses.get(i)).getSerial());
        String correctAns = ((quizResponse) quizResponses.get(i)).getCorrectAnswer();
        myVH.correctAnswerText.setText(correctAns);
        String yourAns = ((quizResponse) quizResponses.get(i)).getYourAnswer();
        myVH.yourAnswerText.setText(yourAns);
        // String.equals is exact and case-sensitive, so "Paris" against "paris" scores 0 in red; a
        // match scores 1 in green.
        if (((quizResponse) quizResponses.get(i)).getYourAnswer().equals(((quizResponse) quizResponses.get(i)).getCorrectAnswer())) {
            myVH.marksText.setText("1");
            myVH.marksText.setTextColor(Color.GREEN);
        } else {
            myVH.marksText.setText("0");
            myVH.marksText.setTextColor(Color.RED);

        }
        // A new animation instance is loaded for each view, so each text view animates
        // independently on every bind.
        myVH.serialText.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition_animation));
        myVH.correctAnswerText.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition_animation));
        myVH.yourAnswerText.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition_animation));
        myVH.marksText.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition_animation));
        
        // Applies the fade-scale animation to the same four views.
        myVH.serialText.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation));
        myVH.correctAnswerText.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation));
        myVH.yourAnswerText.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation));
        myVH.marksText.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation));
    }

    @Override
    public int getItemCount() {
        // Reads the list passed in, so its current size is the row count.
        return this.quizResponses.size();
    }

    /**
     * Caches the four text views of one quiz_result_row.
     */
    public class MyQuizViewHolder extends RecyclerView.ViewHolder {
        public final TextView serialText;
        public final TextView correctAnswerText;
        public final TextView yourAnswerText;
        public final TextView marksText;

        public MyQuizViewHolder(final View itemView) {
            super(itemView);
            serialText = itemView.findViewById(R.id.qrSerial);
            correctAnswerText = itemView.findViewById(R.id.qrCorrectAns);
            yourAnswerText = itemView.findViewById(R.id.qrYourAns);
            marksText = itemView.findViewById(R.id.qrYourMarks);
        }
    }
}
