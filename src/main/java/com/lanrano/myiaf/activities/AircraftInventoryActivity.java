/*
 * Builds an aircraft inventory screen from the bundled JSON asset "IAFInventory": each entry gives
 * a thumbnail URL and a pager URL, both prefixed with the server URL from the same file. onCreate
 * parses the asset into two parallel lists, inflates one thumbnail card per entry, then hands the
 * pager URLs to an InventoryViewPagerAdapter. Tapping card i highlights it, un-highlights the card
 * held in selectedCards and moves the pager to page i. A click on the pager starts
 * InventoryZoomPageFragment with the current page index.
 */
package com.lanrano.myiaf.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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

public class AircraftInventoryActivity extends BaseActivity {

    /**
     * The URL list and the flag are static, so their contents outlive this activity; onCreate
     * clears the lists before filling them again. The card lists go with the activity.
     */
    public static final ArrayList<String> thumbUrls = new ArrayList<String>();
    /**
     * Gets each card in the order its listener is built, so entry i lines up with thumbUrls entry
     * i.
     */
    public final ArrayList clickedCards = new ArrayList();
    /**
     * Holds at most one card, the highlighted one: a card click pushes only on an empty stack, and
     * otherwise pops the old card before pushing the new one.
     */
    public final Stack selectedCards = new Stack();
    /**
     * True only while a card's onClick runs; it is null until the first card listener is built.
     */
    public static Boolean clickInProgress;
    private ViewPager viewPager;
    private TextView headerTitle;


    private CardView cardView;
    private ArrayList<Integer> images;

    /**
     * Parallel to thumbUrls: entry i is the page that card i selects.
     */
    private ArrayList<String> viewpager_url = new ArrayList<String>();

    private LinearLayout thumbnailsContainer;
    private FragmentStatePagerAdapter adapter;


    /**
     * Needs thumbUrls filled and thumbnailsContainer found first; the loop index becomes the page
     * index the card selects. The cardView field is overwritten each pass and ends up holding the
     * last card.
     */
    private void inflateThumbnails() {

        for (int i = 0; i < thumbUrls.size(); i++) {
            View v = getLayoutInflater().inflate(R.layout.inventorythumbnail, null);

            ImageView arrowImageView = (ImageView) v.findViewById(R.id.img_thumb);
            cardView = (CardView) v.findViewById(R.id.border);
            cardView.setOnClickListener(onChageCardClickListener(i, cardView));
            System.out.println("url::" + thumbUrls.get(i));
            // Shows the placeholder drawable while the image loads and the error drawable if
            // loading fails.
            Glide.with(getBaseContext()).load(thumbUrls.get(i)).error(R.drawable.error)
                    .placeholder(R.drawable.placeholder).into(arrowImageView);
            thumbnailsContainer.addView(v);
        }


    }


    @Override
    public void onBackPressed() {
        clickInProgress = false;
        selectedCards.clear();
        clickedCards.clear();
        thumbUrls.clear();
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aircraft_inventory);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle = (TextView) findViewById(R.id.header_title);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.customToolbar);

        setSupportActionBar(myToolbar);
        ImageView backButton = (ImageView) myToolbar.findViewById(R.id.appbar_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        images = new ArrayList<>();
        // Without this, a second opening would append to the static list and inflate every
        // thumbnail twice.
        thumbUrls.clear();
        clickedCards.clear();
        selectedCards.clear();

        viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        thumbnailsContainer = this.findViewById(R.id.container);

        getApplicationContext();

        // Mode 2 makes a tap on the pager open the zoom screen for the page on show.
        viewPager.setOnClickListener(onClickListener(2));


        String json = null;
        try {
            // The whole asset is read in one call, into a buffer sized by available().
            InputStream is = getAssets().open("IAFInventory");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        System.out.println(json);
        try {
            // Expects an object with an "IAF" array of entries and a "SERVER" array whose first
            // entry holds "server-url". For example, server-url "root/" with thumb-url "a.jpg"
            // yields "root/a.jpg".
            JSONObject obj = new JSONObject(json);

            JSONArray array = obj.getJSONArray("IAF");

            JSONObject item = obj.getJSONArray("SERVER").getJSONObject(0);
            String rootUrl = item.getString("server-url");

            for (int i = 0; i < array.length(); i++) {
                JSONObject inventory = array.getJSONObject(i);
                // Every key is required: a missing key throws JSONException, which ends the loop.
                // Entries parsed before that point stay, and both lists stay the same length
                // because both adds come after all the reads.
                String description = inventory.getString("description");
                String thumbUrl = inventory.getString("thumb-url");
                String viewpagerUrl = inventory.getString("pager-url");

                thumbUrls.add(rootUrl + thumbUrl);

                viewpager_url.add(rootUrl + viewpagerUrl);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after parsing so the thumbnail count matches the parsed entries.
        inflateThumbnails();

        // Page i of the adapter comes from viewpager_url entry i, the same index a card click
        // selects.
        adapter = new InventoryViewPagerAdapter(getSupportFragmentManager(), viewpager_url);
        viewPager.setAdapter(adapter);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The title is set on every start, not only on creation.
        this.headerTitle.setText(getResources().getString(R.string.AIR_INVENTORY));
    }

    /**
     * The argument selects a behaviour rather than a page. Mode 2 opens the zoom screen. For
     * example, with 5 pages and page 4 shown, a right step does nothing; on page 0, a left step
     * does nothing.
     */
    private View.OnClickListener onClickListener(final int position) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position == 2) {
                    openNewActivity(viewPager.getCurrentItem());
                }

                // Other positive values step right and zero or negative values step left. Both
                // are clamped to the adapter's range, so no step is taken at either end.
                else if (position > 0) {
                    // Go right
                    if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }

                } else {
                    // Go Left
                    if (viewPager.getCurrentItem() > 0) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    }
                }

            }
        };
    }


    /**
     * Runs once per card while the thumbnails are inflated: it records the card and clears the
     * flag before returning the tap handler for page i.
     */
    private View.OnClickListener onChageCardClickListener(final int i, CardView cardView) {
        clickInProgress = false;
        System.out.println("i value dana" + i);
        System.out.println("i value milo" + cardView);
        clickedCards.add(cardView);

        return new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                clickInProgress = true;
                System.out.println("application:" + getApplicationContext());

                // With nothing selected, the tapped card is just highlighted. Otherwise the
                // previous card loses its animation and goes back to black first. Tapping the
                // selected card again pops it and pushes it straight back.
                if (selectedCards.size() == 0) {
                    v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
                    CardView cardView = (CardView) v;
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.colorCard));
                    viewPager.setCurrentItem(i);
                    selectedCards.add(cardView);
                    // With a single value, the animator runs scrollX from its current value to 2
                    // over 800 ms.
                    ObjectAnimator imageViewObjectAnimator = ObjectAnimator.ofInt(v,
                            "scrollX", 2);
                    imageViewObjectAnimator.setDuration(800);
                    imageViewObjectAnimator.start();


                } else {

                    ((CardView) selectedCards.peek()).clearAnimation();
                    ((CardView) selectedCards.pop()).setCardBackgroundColor(getResources().getColor(R.color.colorBlack));

                    Animation blinkanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                    System.out.println("i value:" + i + ": v value" + v);
                    v.startAnimation(blinkanim);

                    viewPager.setCurrentItem(i);
                    CardView cardView = (CardView) v;
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.colorCard));
                    Log.i("TAG", "slider" + i);
                    selectedCards.add(cardView);
                    ObjectAnimator imageViewObjectAnimator = ObjectAnimator.ofInt(v,
                            "scrollX", 2);
                    imageViewObjectAnimator.setDuration(800);
                    imageViewObjectAnimator.start();

                }

                // The handler runs to completion in one call, so the flag is true only inside it.
                clickInProgress = false;
            }
        };
    }

    /**
     * The page index travels in the extra "Res" for the started screen to read.
     */
    public void openNewActivity(int currentItem) {
        Intent intent = new Intent(AircraftInventoryActivity.this, InventoryZoomPageFragment.class);
        intent.putExtra("Res", currentItem);
        startActivity(intent);
    }
}
