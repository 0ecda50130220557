/*
 * An activity, not a fragment, that shows one zoomable image chosen by the integer extra "Res". It
 * parses the JSON text returned by OfficersGlimpseActivity.readAssetJson, collects the "zoom-url"
 * of each object in the "IAF" array, and loads the selected one into a PhotoView with Glide. It
 * also inflates one copy of its own layout per entry into container1. The slider callbacks only
 * log or toast, and onStop stops the slider's auto-cycling.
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

public class OfficersZoomPageFragment extends AppCompatActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    private Toolbar toolbar;
    private TableLayout tab;
    private ViewPager viewPager;
    private LinearLayout thumbnailsContainer1;
    public SliderLayout slider;
    private ArrayList<String> Zoom_url = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Used as an index into Zoom_url and defaults to 7 when the extra is absent. It must be
        // below the number of parsed entries, or Zoom_url.get(i) throws IndexOutOfBoundsException.
        // For example, Res = 2 shows the third entry's zoom-url.
        int i = getIntent().getIntExtra("Res", 7);
        Log.i("TAG1:", "clicked" + i);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.officerszoomimage);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String jsonString = OfficersGlimpseActivity.readAssetJson(this);
        System.out.println(jsonString);
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray("IAF");

            // Each getString throws JSONException when its key is missing, which ends the loop.
            // Entries added before that point stay in the list, so every object needs both
            // "description" and "zoom-url".
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject jsonObjects = jsonArray.getJSONObject(index);
                String zoom_url = jsonObjects.getString("description");
                String zoom_url1 = jsonObjects.getString("zoom-url");
                Zoom_url.add(zoom_url1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // onStop calls stopAutoCycle on this, so the layout has to provide main_slider.
        slider = (SliderLayout) findViewById(R.id.main_slider);
        final PhotoView photoView = findViewById(R.id.photo_view);
        thumbnailsContainer1 = findViewById(R.id.container1);
        for (int j = 0; j < Zoom_url.size(); j++) {
            // One inflated copy of the whole layout is made per entry. Each copy loads the URL at
            // index i, the selected entry, into its own photo_view.
            final View view1 = getLayoutInflater().inflate(R.layout.officerszoomimage, null);
            ImageView imageView = view1.findViewById(R.id.photo_view);
            Glide.with(getBaseContext())
                    .load(Zoom_url.get(i))
                    .error(R.drawable.error)
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
            thumbnailsContainer1.addView(view1);
        }
        Glide.with(this)
                .load(Zoom_url.get(i))
                .error(R.drawable.error)
                .placeholder(R.drawable.placeholder)
                .into(photoView);
    }
    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Concatenating with "" turns a missing "extra" value into the text "null" instead of
        // throwing.
        Toast.makeText(this, slider.getBundle().get("extra") + "", Toast.LENGTH_SHORT).show();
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

    @Override
    public final void onStop() {
        slider.stopAutoCycle();
        super.onStop();
    }
}
