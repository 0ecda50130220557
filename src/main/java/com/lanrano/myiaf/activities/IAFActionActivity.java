/*
 * Reads a video list from the IAFVideos.json asset, shows it in a RecyclerView and plays one video
 * at a time in a PlayerFragment inside player_container. onCreate fills the list once, prefixing
 * each thumbnail and video path with the server URL, and starts the first video only on a fresh
 * start. A row tap and playbackVideo both end by replacing the player with a new fragment for the
 * chosen URL. The activity is the listener for both the list and the player.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.adapter.VideoListAdapter;
import com.lanrano.myiaf.fragments.PlayerFragment;
import com.lanrano.myiaf.fragments.PlayerFragmentListener;
import com.lanrano.myiaf.model.VideoDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The IAF in action videos: a list of the "IAFVideos.json" entries above a player. The first video
 * plays on open; a tapped row is highlighted and played.
 */
public class IAFActionActivity extends BaseActivity implements PlayerFragmentListener,
        VideoListAdapter.OnItemClickListener {

    /**
     * Filled only in onCreate; the list adapter is given this same list.
     */
    private final ArrayList<VideoDetail> videos = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iaf_action2);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ((TextView) findViewById(R.id.header_title)).setText(getResources().getString(R.string.HOME_IAF_ACTION));
        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ((ImageView) toolbar.findViewById(R.id.appbar_back)).setOnClickListener(v -> finish());

        // Thumbnail and video paths are relative to the "server-url" of the first SERVER entry.
        try (InputStream is = getAssets().open("IAFVideos.json")) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            // Expects an object with a SERVER array whose first element has server-url, and an IAF
            // array of entries with name, thumb-url and video-url; a missing key throws
            // JSONException, which stops the loop and keeps the entries already added.
            JSONObject obj = new JSONObject(new String(buffer, "UTF-8"));
            String serverUrl = obj.getJSONArray("SERVER").getJSONObject(0).getString("server-url");
            JSONArray entries = obj.getJSONArray("IAF");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                // The second argument is an empty string, and each URL is plain concatenation with
                // no separator added between server-url and the entry's path.
                videos.add(new VideoDetail(entry.getString("name"), "", serverUrl + entry.getString("thumb-url"),
                        serverUrl + entry.getString("video-url")));
            }
        } catch (IOException | JSONException e) {
            // Errors are only logged; the screen still opens with whatever entries were read,
            // possibly none.
            e.printStackTrace();
        }

        RecyclerView list = findViewById(R.id.video_list_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new VideoListAdapter(videos, 0, this, this));
        // With saved state the fragment manager restores the existing player, so no second one is
        // added; an empty list plays nothing.
        if (savedInstanceState == null && !videos.isEmpty()) {
            playbackVideo(videos.get(0).getVideoUrl());
        }
    }

    @Override
    public void onItemClick(int position, ArrayList<VideoDetail> videoList) {
        playbackVideo(videoList.get(position).getVideoUrl());
    }

    @Override
    public void playbackVideo(String arrVideoUrl) {
        PlayerFragment player = PlayerFragment.newInstance(arrVideoUrl);
        player.setPlayerFragmentListener(this);
        // replace removes any player fragment already in the container, so only the newest one
        // remains.
        getSupportFragmentManager().beginTransaction().replace(R.id.player_container, player).commit();
    }
}
