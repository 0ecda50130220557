/*
 * Robolectric test that builds IAFActionActivity through its whole start-up, checks the video list
 * holds two entries and the player was started on the first URL, then taps the second card and
 * checks the player's URL and the card colours followed. The two helpers read the player
 * fragment's "video_url" argument from player_container and a card's default background colour.
 */
package com.lanrano.myiaf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanrano.myiaf.activities.IAFActionActivity;
import com.lanrano.myiaf.fragments.PlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    /**
     * The URL comes from the fragment's arguments, not the player itself; the cast throws if
     * player_container holds no PlayerFragment.
     */
    private static String playing(IAFActionActivity activity) {
        Fragment player = activity.getSupportFragmentManager().findFragmentById(R.id.player_container);
        return ((PlayerFragment) player).getArguments().getString("video_url");
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position not laid out, which would throw
     * here.
     */
    private static int cardColour(RecyclerView list, int position) {
        return ((MaterialCardView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.cardView)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void playsTheFirstVideoThenTheTappedOne() {
        ActivityController<IAFActionActivity> controller = Robolectric.buildActivity(IAFActionActivity.class).setup();
        IAFActionActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.video_list_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("http://localhost:8089/videos/video1.mp4", playing(activity));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs what the click posted to the main looper; without it the old URL is still read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost:8089/videos/video2.mp4", playing(activity));
        // The tapped card turns to the highlight blue and the first goes back to white.
        assertEquals(Color.parseColor("#1565c0"), cardColour(list, 1));
        assertEquals(Color.WHITE, cardColour(list, 0));

        // The player is released with the screen.
        controller.pause().stop().destroy();
    }
}
