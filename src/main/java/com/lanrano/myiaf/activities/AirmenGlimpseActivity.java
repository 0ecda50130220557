/*
 * Shows a row of thumbnail cards above a ViewPager of full-size images, both built from the
 * bundled IAFAirmen.json asset. onCreate reads the asset and prefixes each item's thumb and pager
 * paths with the SERVER base URL. It then inflates one card per thumbnail and hands the pager URLs
 * to AirmenViewPagerAdapter. Tapping a card highlights it, clears the previously highlighted card
 * and moves the pager to the same index; tapping the pager opens AirmenZoomPageFragment for the
 * page shown. The static clickInProgress and appContext are read by AirmenPageFragment, so
 * onCreate sets both before the adapter is attached.
 */
package com.lanrano.myiaf.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AirmenGlimpseActivity extends BaseActivity {

    /**
     * Static, so it outlives the activity; onCreate clears it before filling it again.
     */
    public static final ArrayList<String> thumbUrls = new ArrayList<>();
    /**
     * Full pager image URLs, index-aligned with thumbUrls: entry i of each comes from the same IAF
     * item, which is how card i maps to page i.
     */
    private ArrayList<String> viewpager_url = new ArrayList<>();
    private FragmentStatePagerAdapter adapter;
    private ArrayList<Integer> images;
    private LinearLayout thumbnailsContainer;
    private TextView headerTitle1;
    private TextView headerTitle2;
    private ViewPager viewPager;
    private CardView cardView;
    /**
     * Null until the first card listener is built. inflateThumbnails leaves it false, and a card
     * click holds it true only while that click runs. Page fragments copy it when they are
     * constructed.
     */
    public static Boolean clickInProgress;
    /**
     * One entry per inflated card, in thumbnail order.
     */
    public final ArrayList<CardView> cardViews = new ArrayList<>();
    /**
     * Holds the currently highlighted card. Each click pops at most one card and pushes one, so it
     * never holds more than one entry.
     */
    public final Stack<CardView> selectedCards = new Stack<>();
    /**
     * Application context kept for AirmenPageFragment, which loads its animations through it.
     */
    public static Context appContext = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airmenglimpse);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle1 = (TextView) findViewById(R.id.headerTitle1);
        headerTitle2 = (TextView) findViewById(R.id.headerTitle2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView back =  (ImageView) toolbar.findViewById(R.id.appbar_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        images = new ArrayList<>();
        // thumbUrls is static and would otherwise still hold the previous visit's URLs, doubling
        // the thumbnails.
        thumbUrls.clear();
        cardViews.clear();
        selectedCards.clear();
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        thumbnailsContainer = (LinearLayout) findViewById(R.id.container);
        appContext = this.getApplicationContext();

        // Pager taps open the zoom screen; AirmenPageFragment forwards image taps to the pager so
        // this listener fires.
        viewPager.setOnClickListener(onClickListener(2));

        // Expected shape: an IAF array of items with description, thumb-url and pager-url, and a
        // SERVER array whose first object holds server-url.
        String json = readAssetJson(this);
        System.out.println(json);
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray airmencontents = obj.getJSONArray("IAF");
            JSONArray server = obj.getJSONArray("SERVER");
            JSONObject jsonObject = server.getJSONObject(0);
            String url = jsonObject.getString("server-url");

            // build full thumbnail and pager URLs from the server base URL
            for (int i = 0; i < airmencontents.length(); i++) {
                JSONObject c = airmencontents.getJSONObject(i);
                String description = c.getString("description");
                String thumb_url = c.getString("thumb-url");
                String pager_url = c.getString("pager-url");

                // Plain concatenation, so a base of "B/" and a thumb path "t1.jpg" give
                // "B/t1.jpg"; any separator must come from the JSON itself.
                thumbUrls.add(url+thumb_url);
                viewpager_url.add(url+pager_url);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Thumbnails are inflated before the adapter exists, so clickInProgress is already false
        // when the first page fragments read it.
        inflateThumbnails();
        adapter = new AirmenViewPagerAdapter(getSupportFragmentManager(),viewpager_url);
        viewPager.setAdapter(adapter);
    }

    /**
     * Reads the whole IAFAirmen.json asset as UTF-8 text and returns null if opening or reading
     * fails. AirmenZoomPageFragment also uses it. The buffer is sized from available() and filled
     * by a single read call.
     */
    public static String readAssetJson(AppCompatActivity con) {
        String json=null;
        try {
            InputStream is = con.getAssets().open("IAFAirmen.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;

    }


    /**
     * Adds one card per thumbnail URL to the container; card i carries a listener bound to page
     * index i.
     */
    private void inflateThumbnails() {
        for (int i = 0; i < thumbUrls.size(); i++) {
            View v = getLayoutInflater().inflate(R.layout.airmenthumbnail, null);
            ImageView img = (ImageView) v.findViewById(R.id.img_thumb);
            cardView = (CardView) v.findViewById(R.id.border);

            cardView.setOnClickListener(onChageCardClickListener(i,cardView));

            // Glide shows the placeholder while loading and the error drawable if the URL fails.
            Glide.with(this.getBaseContext())
                    .load(thumbUrls.get(i))
                    .error(R.drawable.error)
                    .placeholder(R.drawable.placeholder)
                    .into(img);

            thumbnailsContainer.addView(v);
        }
    }

    /**
     * Called once per thumbnail during inflation, so cardViews gets every card in order and
     * clickInProgress is reset to false each time.
     */
    private View.OnClickListener onChageCardClickListener(final int position, CardView cardview) {

        clickInProgress = false;
        cardViews.add(cardview);
        return new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                final int i = position;
                clickInProgress = true;
                System.out.println("application:"+getApplicationContext());


                // First selection: there is no earlier card to un-highlight.
                if (selectedCards.size() == 0){
                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                    v.startAnimation(anim);
                    CardView cardView = null;
                    cardView = (CardView) v;
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.colorCard));
                    // Moves the pager to the matching page. Any fragment constructed during this
                    // call sees clickInProgress as true and skips its position-history step.
                    viewPager.setCurrentItem(i);
                    selectedCards.add(cardView);
                    // Animates the card's scrollX to 2 over 800 ms.
                    ObjectAnimator animation = ObjectAnimator.ofInt(v, "scrollX", 2);
                    animation.setDuration(800);
                    animation.start();

                }else{
                    // Stops the old card's blink and resets it to the unselected colour before the
                    // tapped card is highlighted. Tapping the same card again also goes through
                    // this branch and leaves it highlighted.
                    CardView lastCard=selectedCards.peek();
                    lastCard.clearAnimation();
                    lastCard=selectedCards.pop();
                    lastCard.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));

                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                    System.out.println("i value:"+i+": v value"+v);
                    v.startAnimation(anim);
                    viewPager.setCurrentItem(i);
                    CardView cardView = (CardView) v;
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.colorCard));
                    selectedCards.add(cardView);

                    ObjectAnimator animation = ObjectAnimator.ofInt(v, "scrollX", 2);
                    animation.setDuration(800);
                    animation.start();
                }
                clickInProgress = false;
            }
        };
    }

    /**
     * Builds the pager listener. The value 2 opens zoom, any other positive value steps one page
     * forward, and zero or below steps one page back, each clamped to the pager's range.
     */
    private View.OnClickListener onClickListener(final int viewpager_item) {


            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int i = viewpager_item;
                    // 2 only opens the zoom screen for the page shown; the pager stays on it.
                    if (i == 2) {
                        Log.i("TAG00:","clickdhelo"+viewPager.getCurrentItem());
                        openNewActivity(viewPager.getCurrentItem());
                    }
                    else if (i > 0) {
                        // Stops at the last page: with 5 pages it never moves past index 4.
                        if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1)
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);


                    } else {
                        if (viewPager.getCurrentItem() > 0)
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

                    }
                }
            };

        }

    /**
     * Clears the lists so a later visit does not duplicate thumbnails or keep stale card
     * references.
     */
    @Override
    public void onBackPressed() {
        clickInProgress = false;
        selectedCards.clear();
        cardViews.clear();
        thumbUrls.clear();
        super.onBackPressed();
        finish();
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Header texts are reapplied each time the activity starts.
        headerTitle1.setText(getResources().getString(R.string.iaf_airman));
        headerTitle2.setText(getResources().getString(R.string.glimpsesmain));


    }
    /**
     * Passes the page index as the Res extra; the zoom screen uses it to pick the same item's
     * zoom-url.
     */
    public void openNewActivity(int i) {
        Intent intent = new Intent(this, AirmenZoomPageFragment.class);
        intent.putExtra("Res", i);
        startActivity(intent);
    }
}
