/*
 * Shows one pager image, loaded with Glide from the URL in its arguments, and forwards taps on it
 * to its parent view. Field initializers copy the adapter's static currentPosition and the
 * activity's static clickInProgress during construction, so they hold the values set just before
 * getItem built the fragment. When that snapshot is false, onViewCreated compares this page with
 * the top of the static positionHistory stack. It picks slide_lr for a higher index or slide_rl
 * for a lower one and pushes the new position. The stack is shared by every instance across
 * visits.
 */
package com.lanrano.myiaf.activities;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;

import java.util.Stack;

public class AirmenPageFragment extends Fragment {

    /**
     * Pages visited, in order, shared by all instances; an empty stack is seeded with 0 before the
     * first comparison.
     */
    public static final Stack<Integer> positionHistory = new Stack<Integer>();
    public static final Stack<String> transitionHistory = new Stack<String>();


    private String imageResource;

    /**
     * Factory that stores the URL under image_source, the key onCreate reads back; keeping it in
     * the arguments lets it survive fragment recreation.
     */
    public static AirmenPageFragment getInstance(String image_path) {
        System.out.println("hi0"+image_path);
        AirmenPageFragment f = new AirmenPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("image_source", image_path);
        System.out.println("hi1"+bundle);
        f.setArguments(bundle);
        System.out.println("hi2"+f);
        return f;
    }

    /**
     * Public no-argument constructor, needed so the framework can recreate the fragment.
     */
    public AirmenPageFragment() {

    }

    /**
     * Read at construction, so for fragments made by getItem it equals the index just requested,
     * such as 3 for the fourth page.
     */
    public final int position = AirmenViewPagerAdapter.currentPosition;

    /**
     * Snapshot at construction; later changes to clickInProgress do not affect this fragment.
     */
    public final Boolean clicked = AirmenGlimpseActivity.clickInProgress;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments that getInstance sets.
        imageResource = getArguments().getString("image_source");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the pager adds the view itself.
        return inflater.inflate(R.layout.airmenfragmentpage, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView img = (ImageView) view.findViewById(R.id.img);

        // Same placeholder and error drawables as the thumbnails.
        Glide.with(getContext())
                .load(imageResource)
                .error(R.drawable.error)
                .placeholder(R.drawable.placeholder)
                .into(img);



        Log.d("TAG11", "hereeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"+position);
        Log.d("TAG12", "hereeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"+AirmenGlimpseActivity.clickInProgress);
        // Skipped for fragments built during a card click, because clicked is then true.
        if (clicked == false) {
            System.out.println("i m here" + AirmenGlimpseActivity.appContext);


            // First fragment ever: history is seeded with page 0, so page 0 itself reaches the
            // final else and pushes nothing.
            if (positionHistory.size() == 0) {
                positionHistory.add(0);
                if (position > positionHistory.peek()) {
                    System.out.println("11prev itemofficers:" + positionHistory.peek());
                    System.out.println("11a itemofficers" + position);
                    Animation a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.blink);
                    a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.slide_lr);
                    System.out.println("2 here"+transitionHistory.peek());
                    positionHistory.add(position);

                } else if (positionHistory.peek() > position) {
                    System.out.println("2prev itemofficers:" + positionHistory.peek());
                    System.out.println("a itemofficers" + position);
                    System.out.println("global cotnnnext" + AirmenGlimpseActivity.appContext);
                    Animation a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.blink);
                    a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.slide_rl);
                    System.out.println("4 here"+transitionHistory.peek());
                    positionHistory.add(position);

                } else {
                    Animation a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.blink);
                }
            }else if (position > positionHistory.peek()) {
                System.out.println("112prev itemofficers:" + positionHistory.peek());
                System.out.println("112a itemofficers" + position);
                Animation a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.blink);
                a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.slide_lr);
                positionHistory.add(position);
            } else if (positionHistory.peek() > position) {
                System.out.println("3prev itemofficers:" + positionHistory.peek());
                System.out.println("a itemofficers" + position);
                System.out.println("global cotnnnext" + AirmenGlimpseActivity.appContext);
                Animation a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.blink);
                a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.slide_rl);
                positionHistory.add(position);
            } else {
                Animation a = AnimationUtils.loadAnimation(AirmenGlimpseActivity.appContext, R.anim.blink);
            }
        }

        // view is the fragment's root, and its parent is the ViewPager that holds this page.
        img.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // The pager itself never gets the tap: pass it on, so its listener opens the zoom screen.
                ((View) view.getParent()).performClick();

            }
        });
    }
}
