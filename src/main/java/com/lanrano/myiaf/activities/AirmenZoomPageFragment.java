/*
 * Full-screen zoom view for one airmen image, opened from AirmenGlimpseActivity with the page
 * index in the Res extra. onCreate rereads the same JSON asset and collects every item's zoom-url.
 * It loads the entry at that index into the PhotoView and into one view per entry inflated into
 * container1. It also provides slider click and page-change callbacks and stops the slider's
 * auto-cycling in onStop.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AirmenZoomPageFragment extends AppCompatActivity implements BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener {

    public SliderLayout slider;
    private LinearLayout thumbnailsContainer1;
    private TableLayout tab;
    private Toolbar toolbar;
    /**
     * zoom-url values exactly as given in the JSON, in IAF order, with no server prefix added.
     */
    private ArrayList<String> Zoom_url = new ArrayList<>();
    private  ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Index of the page that was open; 7 is used when the extra is missing.
        int i = getIntent().getIntExtra("Res", 7);
        Log.i("TAG1:","clicked"+i);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airmenzoomimage);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Uses the same asset reader, so the IAF order matches the pager's and index i refers to
        // the same item.
        String json = AirmenGlimpseActivity.readAssetJson(this);
        System.out.println(json);
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray airmencontents = obj.getJSONArray("IAF");

            for (int q = 0; q < airmencontents.length(); q++) {
                JSONObject c = airmencontents.getJSONObject(q);
                String description = c.getString("description");
                String Zoom_urls = c.getString("zoom-url");
                Zoom_url.add(Zoom_urls);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        slider = (SliderLayout) findViewById(R.id.main_slider);
        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);

        thumbnailsContainer1 = (LinearLayout) findViewById(R.id.container1);

        // Inflates the airmenzoomimage layout once per zoom URL; every copy loads Zoom_url.get(i),
        // the selected item, not entry j.
        for (int j = 0; j < Zoom_url.size(); j++) {
            View v = getLayoutInflater().inflate(R.layout.airmenzoomimage, null);
            ImageView img1 = (ImageView) v.findViewById(R.id.photo_view);


            Glide.with(this.getBaseContext())
                    .load(Zoom_url.get(i))
                    .error(R.drawable.error)
                    .placeholder(R.drawable.placeholder)
                    .into(img1);

            thumbnailsContainer1.addView(v);

        }



        // The main PhotoView gets the same selected image.
        Glide.with(this)
                .load(Zoom_url.get(i))
                .error(R.drawable.error)
                .placeholder(R.drawable.placeholder)
                .into(photoView);
    }

    @Override
    public final void onStop() {
        // Halts the slider's automatic paging while the screen is not visible.
        slider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Shows the value stored under extra in the clicked slide's bundle.
        Toast.makeText(this, "" + slider.getBundle().get("extra"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
