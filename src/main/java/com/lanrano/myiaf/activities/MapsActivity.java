/*
 * Shows a swipeable pager of three picture cards above an embedded Google map, and moves the map
 * to the place that matches the card being scrolled. onCreate fills three parallel lists
 * (latitude, longitude, title) that share an index with the pager's three Model cards and the
 * three background colors, so index i in each one refers to the same place. While the user swipes,
 * onPageScrolled blends the pager background between neighbouring colors and calls trigger_map.
 * trigger_map waits for the map asynchronously, then adds a titled marker and zooms the camera
 * there. The MapView's lifecycle and saved state are passed on from the activity's own callbacks,
 * with the state kept in a nested bundle keyed by the maps API key metadata value.
 */
package com.lanrano.myiaf.activities;

import android.animation.ArgbEvaluator;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lanrano.myiaf.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class MapsActivity extends BaseActivity implements OnMapReadyCallback {
    private static final String TAG = "MapsActivity";
    public ViewPager viewPager;
    public Adapter adapter;
    public ArrayList models;
    /**
     * Index i of latitudes, longitudes and titles describes one place, so the three lists must
     * stay the same length and in the same order as the pager's cards.
     */
    public final ArrayList<Float> latitudes = new ArrayList<>();
    public final ArrayList<Float> longitudes = new ArrayList<>();
    public Integer[] colors = null;
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public final ArrayList<String> titles = new ArrayList<>();
    private ApplicationInfo applicationInfo;
    private Bundle bundleInfo;
    private String mapAPIKey;
    private MapView mapView;
    private GoogleMap mMap;

    /**
     * Fills the parallel lists in card order; it must run before any scroll event reaches
     * trigger_map, which reads these lists by index.
     */
    private void Initialze_list() {
        latitudes.add(18.461617f);
        longitudes.add(73.75897f);
        latitudes.add(17.629444f);
        longitudes.add(78.39968f);
        latitudes.add(13.05089f);
        longitudes.add(77.5225f);
        titles.add(getResources().getString(R.string.nda_map1));
        titles.add(getResources().getString(R.string.afa_map1));
        titles.add(getResources().getString(R.string.atc_map1));
    }

    /**
     * The map arrives through getMapAsync, so the marker and camera move happen once the map is
     * ready, not during this call; i must be a valid index into all three lists.
     */
    private void trigger_map(final int i) {
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                mMap.addMarker(new MarkerOptions().position(new LatLng(latitudes.get(i), longitudes.get(i))).title(titles.get(i)));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitudes.get(i), longitudes.get(i)), 15.0f));
            }
        });

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        try {
            // If the package lookup throws, the exception is printed and mapAPIKey stays null, and
            // that value is then used as the bundle key below.
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            bundleInfo = applicationInfo.metaData;
            mapAPIKey = bundleInfo.getString("com.google.android.maps.v2.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        getSharedPreferences(LocaleManager.MyPREFERENCES, MODE_PRIVATE).getString("lang", "blank");
        Initialze_list();
        ImageView imageView;
        imageView = findViewById(R.id.image);
        mapView = findViewById(R.id.mapView);

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            // Reads back the nested bundle that onSaveInstanceState stored under the same key.
            mapViewBundle = savedInstanceState.getBundle(mapAPIKey);
        }
        // MapView needs onCreate forwarded before any of the other lifecycle calls below.
        mapView.onCreate(mapViewBundle);

        models = new ArrayList();
        models.add(new Model(R.drawable.a, getResources().getString(R.string.nda_map1), getResources().getString(R.string.nda_map2)));
        models.add(new Model(R.drawable.b, getResources().getString(R.string.afa_map1), getResources().getString(R.string.afa_map2)));
        models.add(new Model(R.drawable.c, getResources().getString(R.string.atc_map1), getResources().getString(R.string.atc_map2)));

        adapter = new Adapter(models, this);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        viewPager.setPadding(16, 0, 16, 0);

            colors = new Integer[]{
                    getResources().getColor(R.color.color1),
                    getResources().getColor(R.color.color2),
                    getResources().getColor(R.color.color3)
            };
        // Only onPageScrolled does work; the selected and state-change callbacks are left empty.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffSetPixels) {
                // With three cards, position 0 at offset 0.5 gives a background halfway from
                // color1 to color2 and map index 0, and position 1 blends color2 into color3 with
                // index 1. Position 2, the last card, fails the first test and goes to the else
                // branch.
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor(
                            (Integer) argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position + 1]
                            )
                    );
                    trigger_map(position);

                } else {
                    // Shows the last color solid and sends the map to the last color index, which
                    // with three colors is 2.
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                    trigger_map(colors.length - 1);
                }
            }
        });
    }

    /**
     * Each lifecycle callback from here on also passes the event to the MapView so it can load,
     * pause, resume and release its map.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Puts a marker on the first list entry and zooms the camera to level 15 on it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng sydney = new LatLng(latitudes.get(0), longitudes.get(0));
        mMap.addMarker(new MarkerOptions().position(sydney).title("Marker in Sydney"));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15.0f));
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses the nested bundle if one is already present and otherwise creates and attaches
        // it, so the MapView writes its state under the key onCreate reads.
        Bundle mapViewBundle = outState.getBundle(mapAPIKey);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(mapAPIKey, mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }

}
