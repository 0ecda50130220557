/*
 * Callback that receives a video URL string for playback.
 */
package com.lanrano.myiaf.fragments;

public interface PlayerFragmentListener {
    void playbackVideo(String arrVideoUrl);
}
