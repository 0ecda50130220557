/*
 * Shows a two-card pager over an embedded Google map for the airmen training location, and moves
 * the map as the cards are scrolled. onCreate fills parallel latitude, longitude and title lists
 * whose indexes line up with the two ModelAirmen cards and the two background colors. Both list
 * entries hold the same coordinates and title, so either card centers the map on the same point.
 * Scrolling blends the background color and calls trigger_map, which adds a marker and zooms once
 * getMapAsync delivers the map. The MapView's lifecycle and saved state are passed on from the
 * activity, with the state nested under the maps API key metadata value.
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

public class MapsActivityAirmen extends BaseActivity implements OnMapReadyCallback {
    private static final String TAG = "MapsActivityAirmen";
    /**
     * latitudes, longitudes and titles are read by the same index, so they must stay equal in
     * length and match the two cards.
     */
    public final ArrayList<Float> latitudes = new ArrayList<>();
    public final ArrayList<Float> longitudes = new ArrayList<>();
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public final ArrayList<String> titles = new ArrayList<>();
    public ViewPager viewPager;
    public AdapterAirmen adapter;
    public ArrayList models;
    public Integer[] colors = null;
    private ApplicationInfo applicationInfo;
    private Bundle bundleInfo;
    private String mapAPIKey;
    private MapView mapView;
    private GoogleMap mMap;

    /**
     * Adds the same point twice, one entry per card, so index 0 and index 1 give identical
     * markers.
     */
    private void Initialze_list() {
        latitudes.add(15.864649f);
        longitudes.add(74.61660000f);
        latitudes.add(15.864649f);
        longitudes.add(74.61660000f);
        titles.add("Airmen Training school, Belagavi");
        titles.add("Airmen Training school, Belagavi");
    }

    /**
     * The marker and camera move run in the getMapAsync callback after the map is ready; i must be
     * 0 or 1 here.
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
        setContentView(R.layout.activity_maps_airmen);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        try {
            // A NameNotFoundException is only printed, leaving mapAPIKey null for the bundle
            // lookups below.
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
            // Restores the MapView state from the nested bundle written by onSaveInstanceState
            // under the same key.
            mapViewBundle = savedInstanceState.getBundle(mapAPIKey);
        }
        // The MapView must receive onCreate before the forwarded start, resume and other calls.
        mapView.onCreate(mapViewBundle);

        // Both cards use the balg drawable and differ only in their title and description strings.
        models = new ArrayList();
        models.add(new ModelAirmen( R.drawable.balg, getResources().getString(R.string.xgp_map1),  getResources().getString(R.string.xgp_map2)));
        models.add(new ModelAirmen(R.drawable.balg,  getResources().getString(R.string.ygp_map1),  getResources().getString(R.string.ygp_map2)));

        adapter = new AdapterAirmen(models, this);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        viewPager.setPadding(16, 0, 16, 0);

            // Two colors for two cards; the scroll handler needs at least one color per card to
            // index colors[position + 1].
            colors = new Integer[]{
                    getResources().getColor(R.color.color1),
                    getResources().getColor(R.color.color2),
            };
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffSetPixels) {
                // With two cards and two colors, position 0 at offset 0.25 gives a background a
                // quarter of the way from color1 to color2 and map index 0; position 1 goes to the
                // else branch.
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
                    // Shows color2 solid and moves the map to index 1, which holds the same point
                    // as index 0.
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                    trigger_map(colors.length - 1);
                }
            }
        });
    }

    /**
     * The lifecycle callbacks from here on pass each event to the MapView so it can manage its
     * map.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Marks the first list entry and zooms to level 15 on it.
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

        // Creates and attaches the nested bundle only if it is absent, so the MapView state lands
        // where onCreate looks for it.
        Bundle mapViewBundle = outState.getBundle(mapAPIKey);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(mapAPIKey, mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }

}
