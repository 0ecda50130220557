/*
 * Reads the IAFInventory asset as JSON, takes entry number Res of its IAF array and loads that
 * entry's zoom-url with Glide into a PhotoView, which lets the user zoom the picture.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanrano.myiaf.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

/**
 * Like the other zoom screens, an activity: it shows the "zoom-url" picture of the IAFInventory
 * entry whose index arrives as "Res".
 */
public class InventoryZoomPageFragment extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventoryzoomimage);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Defaults to 0, so an intent without Res shows the first entry.
        int i = getIntent().getIntExtra("Res", 0);
        try (InputStream is = getAssets().open("IAFInventory")) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            // An index past the end of the IAF array throws JSONException, caught below, and the
            // PhotoView then stays empty.
            JSONObject entry = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("IAF").getJSONObject(i);
            Glide.with(this)
                    .load(entry.getString("zoom-url"))
                    .error(R.drawable.error)
                    .placeholder(R.drawable.placeholder)
                    .into((PhotoView) findViewById(R.id.photo_view));
        } catch (IOException | JSONException e) {
            // Read and parse errors are only logged; the activity stays open.
            e.printStackTrace();
        }
    }
}
