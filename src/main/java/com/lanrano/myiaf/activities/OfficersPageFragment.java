/*
 * Shows one image of a pager page and hands taps on it to the page's parent view. The page's
 * position and the animation flag are copied from static fields of OfficersViewPagerAdapter and
 * OfficersGlimpseActivity when the object is constructed, so later changes to those fields don't
 * reach an existing page. When the flag is false, a static stack shared by every page instance is
 * compared with the page's position in onViewCreated, and the position is pushed when it differs
 * from the top. onCreate reads the image string from the arguments bundle that getInstance sets,
 * so pages are meant to be built through getInstance.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;

import java.util.Stack;

public class OfficersPageFragment extends Fragment
{
    private String imageResource;
    /**
     * For pages built through the adapter's getItem, this equals the page index, because getItem
     * assigns currentItem just before calling getInstance, and this initializer runs inside the
     * constructor that getInstance calls.
     */
    public final int position = OfficersViewPagerAdapter.currentItem ;
    /**
     * Copied once at construction and unboxed by the comparison in onViewCreated.
     */
    public final Boolean animationsDisabled = OfficersGlimpseActivity.clickInProgress;
    /**
     * Static, so it is shared by every page and outlives each fragment for as long as the class
     * stays loaded. It is a raw Stack holding boxed Integers, which is why each peek is cast back
     * with (int).
     */
    public final static Stack positionHistory = new Stack();
    public final static Stack slideHistory = new Stack();
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * image then comes back through the saved arguments, not through this constructor.
     */
    public OfficersPageFragment(){

    }
    /**
     * The image string is stored under "image_source", the same key onCreate reads back.
     */
    public static OfficersPageFragment getInstance(String imageResource){
        System.out.println("hi0"+imageResource);
        OfficersPageFragment Fragment = new OfficersPageFragment();
        Bundle args = new Bundle();
        args.putString("image_source", imageResource);
        System.out.println("hi1"+args);
        Fragment.setArguments(args);
        System.out.println("hi2"+Fragment);
        return Fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fragment arguments are saved and restored with the fragment, so the image survives
        // recreation. Without a bundle, getArguments() is null and this call throws.
        imageResource = getArguments().getString("image_source");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view= inflater.inflate(R.layout.officersfragmentpage,container,false);
        return view;
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ImageView imageView = view.findViewById(R.id.img);
        // Glide loads asynchronously, showing the placeholder drawable while loading and the error
        // drawable if the load fails.
        Glide.with(getContext())
                .load(imageResource)
                .error(R.drawable.error)
                .placeholder(R.drawable.placeholder)
                .into(imageView);
        Log.d("TAG11", "hereeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" + position);
        Log.d("TAG12", "hereeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" + OfficersGlimpseActivity.clickInProgress);


        if(animationsDisabled==false)
        {
            System.out.println("i m here" + OfficersGlimpseActivity.appContext);
            // An empty stack is seeded with 0 before comparing, so a first page at position 0
            // pushes nothing, while a first page at position 3 pushes 3, giving [0, 3].
            if (positionHistory.size() == 0) {
                positionHistory.add(0);
                if (position > (int) positionHistory.peek()) {
                    System.out.println("11prev itemofficers:" + positionHistory.peek());
                    System.out.println("11a itemofficers" + position);
                    Animation animationf = AnimationUtils.loadAnimation( OfficersGlimpseActivity.appContext, R.anim.blink);

                    Animation animationfs = AnimationUtils.loadAnimation(OfficersGlimpseActivity.appContext, R.anim.slide_lr);
                    // slideHistory is never filled, so the stack itself is printed, not its top.
                    System.out.println("2 here" + slideHistory);
                    positionHistory.add(position);


                } else if ((int) positionHistory.peek() > position) {
                    System.out.println("2prev itemofficers:" + positionHistory.peek());
                    System.out.println("a itemofficers" + position);
                    System.out.println("global cotnnnext" + OfficersGlimpseActivity.appContext);
                    Animation animationt = AnimationUtils.loadAnimation(OfficersGlimpseActivity.appContext, R.anim.blink);

                    Animation animationts = AnimationUtils.loadAnimation(OfficersGlimpseActivity.appContext, R.anim.slide_rl);
                    // As above, slideHistory is empty.
                    System.out.println("4 here" + slideHistory);
                    positionHistory.add(position);

                } else {

                    Animation animationel = AnimationUtils.loadAnimation(OfficersGlimpseActivity.appContext, R.anim.blink);
                }
            } else {

                // Example: with the stack at [0, 2], a page at position 1 finds 2 on top and
                // pushes 1, giving [0, 2, 1]. A page equal to the top pushes nothing, so no two
                // adjacent entries are ever the same.
                if (position > (int) positionHistory.peek()) {
                    System.out.println("112prev itemofficers:" + positionHistory.peek());
                    System.out.println("112a itemofficers" + position);
                    Animation animationf = AnimationUtils.loadAnimation(OfficersGlimpseActivity.appContext, R.anim.blink);

                    Animation animationfs = AnimationUtils.loadAnimation(OfficersGlimpseActivity.appContext, R.anim.slide_lr);
                    positionHistory.add(position);


                } else if ((int) positionHistory.peek() > position) {
                    System.out.println("3prev itemofficers:" + positionHistory.peek());
                    System.out.println("a itemofficers" + position);
                    System.out.println("global cotnnnext" + OfficersGlimpseActivity.appContext);
                    Animation animationt = AnimationUtils.loadAnimation(OfficersGlimpseActivity.appContext, R.anim.blink);

                    Animation animationts = AnimationUtils.loadAnimation(OfficersGlimpseActivity.appContext, R.anim.slide_rl);
                    positionHistory.add(position);

                } else {

                    Animation animationel = AnimationUtils.loadAnimation(OfficersGlimpseActivity.appContext, R.anim.blink);
                }
            }
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onClick(View v) {
                // The pager itself never gets the tap: pass it on, so its listener opens the zoom screen.
                ((View) view.getParent()).performClick();
            }
        });
    }
}
