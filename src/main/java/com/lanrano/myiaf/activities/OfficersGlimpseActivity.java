/*
 * Shows an image gallery built from the IAF.json asset. onCreate takes the first SERVER entry's
 * "server-url" and prefixes it to each IAF entry's "thumb-url" and "pager-url". The thumbnail URLs
 * feed a row of Glide-loaded cards, and the pager URLs feed a ViewPager through
 * OfficersViewPagerAdapter. Tapping card i highlights it, clears the previously highlighted card
 * and moves the pager to page i, so both URL lists must stay index-aligned. Tapping the pager
 * opens OfficersZoomPageFragment for the current page.
 */
package com.lanrano.myiaf.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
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

public class OfficersGlimpseActivity extends BaseActivity {
    /**
     * Static flag, shared across instances; it is true only while a card click handler runs.
     */
    public static Boolean clickInProgress;

    private FragmentStatePagerAdapter ZoomPageAdapter;

    private FragmentStatePagerAdapter adapter;

    private LinearLayout thumbnailsContainer;
    /**
     * Static, so it outlives the activity; onCreate clears it before filling it again.
     */
    public static final ArrayList thumbUrls = new ArrayList<String>();
    private ViewPager viewPager;
    private ArrayList<String> url;
    private BitmapFactory.Options options;
    private ArrayList<Integer> images;
    private View btnPrev;
    private View btnNext;
    private ImageView zoom;
    private float mScaleFactor = 1.0f;
    private TextView headerTitle1,headerTitle2;
    private CardView cardView;
    /**
     * Each card is added in thumbnail order as its listener is built; the list is cleared in
     * onCreate and in onBackPressed.
     */
    public final ArrayList thumbnailCards = new ArrayList<CardView>();
    /**
     * Holds at most one card after any click, because each click pops the previous card before
     * pushing the tapped one.
     */
    public final Stack selectedCards = new Stack<CardView>();
    /**
     * An instance field, so it starts empty for every new activity; entry i pairs with thumbUrls
     * entry i.
     */
    private ArrayList<String> viewpager_url = new ArrayList();
    public static Context appContext = null;

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. If the
     * asset cannot be opened or read, it prints the trace and returns null.
     */
    public static String readAssetJson(AppCompatActivity activity) {
        String json = null;
        try {
            InputStream inputStream = activity.getAssets().open("IAF.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * For each thumbnail URL, inflates a card and attaches a listener bound to index i. It starts
     * an asynchronous Glide load that shows the placeholder until the image arrives and the error
     * drawable if loading fails. It then appends the view, so container order matches thumbUrls
     * order. The cardView field ends up holding the last card.
     */
    private void inflateThumbnails() {
        for(int i=0;i<thumbUrls.size();i++) {//assuming url array holds thumbnail locations
            // With a null parent, the root's layout_ attributes are not turned into LayoutParams;
            // addView then gives the view the container's defaults.
            final View v = getLayoutInflater().inflate(R.layout.officersthumbnail,null);
            ImageView img = v.findViewById(R.id.img_thumb);
            cardView = v.findViewById(R.id.border);
            cardView.setOnClickListener(onChageCardClickListener(i,cardView));
            System.out.println("url::"+ (String)thumbUrls.get(i));
            Glide.with(getBaseContext())
                    .load((String)thumbUrls.get(i))
                    .error(R.drawable.error)
                    .placeholder(R.drawable.placeholder)
                    .into(img);
            thumbnailsContainer.addView(v);
        }
    }
    /**
     * Runs once per thumbnail during inflation: it records the card and returns a listener bound
     * to index a. Example: tap card 2, then card 5. The first tap finds the stack empty, so card 2
     * blinks, turns colorCard, is pushed, and the pager shows page 2. The second tap stops card
     * 2's animation, pops it, paints it colorBlack, then highlights and pushes card 5 and moves to
     * page 5.
     */
    private View.OnClickListener onChageCardClickListener(final int i, CardView cardView)
    {
        clickInProgress=false;
        System.out.println("i value prabhat"+i);
        System.out.println("i value rahuk"+cardView);
        thumbnailCards.add(cardView);
        final int a=i;
        return new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                clickInProgress = true;
                System.out.println("application:" + getApplicationContext());
                if (!selectedCards.isEmpty()) {

                    ((CardView) selectedCards.peek()).clearAnimation();
                    ((CardView) selectedCards.pop()).setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
                    Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.blink);
                    System.out.println("i value:" + a + ": v value" + v);

                    v.startAnimation(animFadeIn);

                    viewPager.setCurrentItem(a);
                    ((CardView) v).setCardBackgroundColor(getResources().getColor(R.color.colorCard));
                    Log.i("TAG", "slider" + a);
                    selectedCards.add((CardView) v);
                    // Given a single value, the animator starts from the view's current scrollX
                    // and ends at 2 pixels over 800 ms.
                    ObjectAnimator animation = ObjectAnimator.ofInt(v, "scrollX", 2);
                    animation.setDuration(800);
                    animation.start();
                } else {
                    Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.blink);
                    v.startAnimation(animFadeIn);
                    ((CardView) v).setCardBackgroundColor(getResources().getColor(R.color.colorCard));
                    viewPager.setCurrentItem(a);
                    selectedCards.add((CardView) v);
                    ObjectAnimator animation = ObjectAnimator.ofInt(v, "scrollX", 2);
                    animation.setDuration(800);
                    animation.start();
                }
                clickInProgress = false;
            }
        };
    }
    /**
     * Any other positive value moves one page forward, and zero or a negative value moves one page
     * back. In this file, the listener is only attached with 2.
     */
    private View.OnClickListener onClickListener(final int which_btn)
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 2 only opens the zoom screen for the current page; the pager stays on it.
                if (which_btn==2){
                    Log.i("TAG00:","clickdhelo"+viewPager.getCurrentItem());
                    openNewActivity(viewPager.getCurrentItem());
                }
                else if(which_btn>0){
                    // Example: with 5 pages the last index is 4, so at index 4 nothing moves.
                    // Likewise, index 0 blocks moving back.
                    if (viewPager.getCurrentItem()  < viewPager.getAdapter().getCount() - 1){
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }else{
                    if (viewPager.getCurrentItem() > 0){
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

                    }
                }
            }
        };
    }
    @Override
    public void onBackPressed() {
        System.out.println("hi back pressed");
        // The toolbar back icon calls finish() directly and skips this reset; onCreate clears the
        // same lists on the next start.
        clickInProgress=false;
        // Clearing these lists here stops duplicate thumbnails the next time the screen
        // opens.
        selectedCards.clear();
        thumbnailCards.clear();
        thumbUrls.clear();
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.officersglimpse);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headerTitle1 = findViewById(R.id.headerTitle1);
        headerTitle2 = findViewById(R.id.headerTitle2);
        ///// Setting Toolbar as ActionBar
        Toolbar customToolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(customToolbar);
        ImageView btnClose = customToolbar.findViewById(R.id.appbar_back);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        images = new ArrayList<Integer>();
        // The static list may still hold entries from an earlier instance closed by the toolbar
        // icon, so it is emptied before being refilled.
        thumbUrls.clear();
        thumbnailCards.clear();
        selectedCards.clear();
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        thumbnailsContainer = (LinearLayout) findViewById(R.id.container);
        appContext = getApplicationContext();

        // Tapping the pager opens the zoom screen for the page currently shown.
        viewPager.setOnClickListener(onClickListener(2));

        headerTitle1.setText(getResources().getString(R.string.title_iaf_officer));
        headerTitle2.setText(getResources().getString(R.string.glimpsesmain));

        // Both URL lists gain an entry only after all three getString calls succeed, so they stay
        // the same length. A JSONException is printed and stops parsing, leaving the entries
        // already added.
        String json = readAssetJson(OfficersGlimpseActivity.this);
        System.out.println(json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray iafArray = jsonObject.getJSONArray("IAF");
            JSONArray serverArray = jsonObject.getJSONArray("SERVER");
            // Only the first SERVER entry is used. URLs are joined by plain concatenation, so any
            // separator between the parts must come from the JSON values.
            String serverUrl = serverArray.getJSONObject(0).getString("server-url");
            for (int i = 0; i < iafArray.length(); i++) {
                JSONObject iafObject = iafArray.getJSONObject(i);
                // The value is discarded, but a missing "description" key still throws and ends
                // the loop at that entry.
                iafObject.getString("description");
                String thumb_url = iafObject.getString("thumb-url");
                String view_pager_url = iafObject.getString("pager-url");
                thumbUrls.add(serverUrl+thumb_url);
                viewpager_url.add(serverUrl+view_pager_url);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        // Must run after parsing, since it iterates thumbUrls. viewPager is already assigned,
        // which the card listeners rely on.
        inflateThumbnails();

        // The card listener's setCurrentItem(a) relies on page a matching thumbnail a, which holds
        // because both lists are filled in the same loop.
        adapter = new OfficersViewPagerAdapter(getSupportFragmentManager(),viewpager_url);
        viewPager.setAdapter(adapter);
    }

    /**
     * Passes the page index as an int extra under the key "Res".
     */
    public void openNewActivity(int id){
        Intent intent = new Intent(this,OfficersZoomPageFragment.class);
        intent.putExtra("Res",id);
        startActivity(intent);
    }

}
