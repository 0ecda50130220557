/*
 * Plays one video URL, passed in the fragment arguments, with a Media3 ExoPlayer shown in a
 * PlayerView. onCreate validates and parses the URL, and onViewCreated finds the player view and
 * progress bar. The player is built on start or resume and released on stop or pause, depending on
 * the SDK level. On release, the play flag, position and item index are saved and later restored
 * by seekTo, while a listener toggles the progress bar.
 */
package com.lanrano.myiaf.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import com.lanrano.myiaf.R;

public class PlayerFragment extends Fragment {

    private String videoUrl;
    private Uri videoUri;
    /**
     * Restored into each new player; true means playback starts as soon as the media is ready.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    /**
     * Position in milliseconds within the item at currentWindow, saved by releasePlayer and passed
     * to the next seekTo.
     */
    private long playbackPosition = 0;
    private int playbackState = Player.STATE_IDLE;

    private PlayerView playerView;
    private ProgressBar progressBar;
    private ExoPlayer exoPlayer;

    private PlayerFragmentListener listener;



    public static PlayerFragment newInstance(String videoUrl) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putString("video_url", videoUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("video_url")) {
            videoUrl = getArguments().getString("video_url");
            // A blank URL is rejected here rather than failing later inside the player.
            if (videoUrl == null || videoUrl.trim().isEmpty()) {
                throw new IllegalArgumentException("video_url is null or empty in arguments");
            }
            videoUri = Uri.parse(videoUrl);
        } else {
            throw new IllegalArgumentException("Arguments missing or 'video_url' not provided to PlayerFragment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerView = view.findViewById(R.id.player_view);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    @OptIn(markerClass = UnstableApi.class) @Override
    public void onStart() {
        super.onStart();
        // Above API level 23 the player spans onStart to onStop, so it survives a pause while
        // still visible; level 23 and below use the onResume and onPause pair instead.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @OptIn(markerClass = UnstableApi.class) @Override
    public void onResume() {
        super.onResume();
        // Builds here on level 23 and below, or on newer levels when no player exists yet; after
        // onStart on a newer level the player is already set, so this is skipped.
        if (Util.SDK_INT <= 23 || exoPlayer == null) {
            initializePlayer();
        }
    }

    @OptIn(markerClass = UnstableApi.class) @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @OptIn(markerClass = UnstableApi.class) @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @OptIn(markerClass = UnstableApi.class)
    public void initializePlayer() {
        // The first call builds a player and attaches it to the view; later calls reuse it, only
        // replacing the media item and restoring the saved flag and position, without calling
        // prepare again.
        if (exoPlayer == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireContext());
            exoPlayer = new ExoPlayer.Builder(requireContext())
                    .setTrackSelector(trackSelector)
                    .build();

            playerView.setPlayer(exoPlayer);
            playerView.setKeepScreenOn(true);

            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(playWhenReady);
            // Restores where the last release stopped; on the first build both values are zero, so
            // playback starts at the beginning of the only item.
            exoPlayer.seekTo(currentWindow, playbackPosition);
            exoPlayer.addListener(playbackStateListener);
        } else {
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.setPlayWhenReady(playWhenReady);
            exoPlayer.seekTo(currentWindow, playbackPosition);
        }
    }

    private void releasePlayer() {
        if (exoPlayer != null) {
            // State is captured before release so the next initializePlayer resumes from the same
            // point.
            playWhenReady = exoPlayer.getPlayWhenReady();
            playbackPosition = exoPlayer.getCurrentPosition();
            currentWindow = exoPlayer.getCurrentMediaItemIndex();
            playbackState = exoPlayer.getPlaybackState();
            exoPlayer.removeListener(playbackStateListener);
            exoPlayer.release();
            // Nulling the field makes the next initializePlayer take the build branch rather than
            // touch a released player.
            exoPlayer = null;
        }
    }

    private final Player.Listener playbackStateListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // Only buffering, ready and ended change the bar; idle leaves it as it was.
            playbackState = state;
            // Show or hide progress bar based on the state
            if (state == Player.STATE_BUFFERING) {
                progressBar.setVisibility(View.VISIBLE);
            } else if (state == Player.STATE_READY || state == Player.STATE_ENDED) {
                progressBar.setVisibility(View.GONE);
            }
        }
    };
    public void setPlayerFragmentListener(PlayerFragmentListener listener) {
        this.listener = listener;
    }
}
