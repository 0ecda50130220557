package com.lanrano.myiaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lanrano.myiaf.activities.MapsActivity;
import com.lanrano.myiaf.activities.MapsActivityAirmen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrainingMapsTest {

    /**
     * The position is a child index, not an adapter position.
     */
    private static String cardTitle(ViewPager pager, int position) {
        return ((TextView) pager.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    /** Drags the pager half-way from the first card to the second. */
    private static int halfSwipeColour(ViewPager pager) {
        // Padding is excluded, so dragging by half of this width moves the pager exactly half-way
        // to the next page.
        int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        pager.beginFakeDrag();
        // A negative drag moves toward the next card.
        pager.fakeDragBy(-clientWidth / 2f);
        // The colour is read before the drag ends, because ending it lets the pager settle on a
        // page and change the colour.
        int colour = ((ColorDrawable) pager.getBackground()).getColor();
        pager.endFakeDrag();
        return colour;
    }

    /** Checks the screen's cards, then that a half swipe blends the first two cards' colours. */
    private static void checkCards(Activity activity, int count, String firstTitle) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(count, pager.getAdapter().getCount());
        // The pager adds each new card at index 0, so the first card is the last child.
        assertEquals(firstTitle, cardTitle(pager, pager.getChildCount() - 1));

        int color1 = ContextCompat.getColor(activity, R.color.color1);
        int color2 = ContextCompat.getColor(activity, R.color.color2);
        // Half-way between cards, the background must equal ArgbEvaluator's blend at 0.5 of the
        // two card colours.
        assertEquals(new ArgbEvaluator().evaluate(0.5f, color1, color2), halfSwipeColour(pager));
    }

    @Test
    public void officerMapShowsItsCardsAndBlendsTheirColours() {
        ActivityController<MapsActivity> controller = Robolectric.buildActivity(MapsActivity.class).setup();
        checkCards(controller.get(), 3, "NDA");

        // The map's state is saved under the manifest's key and handed back on recreation.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        assertNotNull(saved.getBundle("MAPS_API_KEY_PLACEHOLDER"));
        // The saved bundle is fed to a new activity, which must go through a full lifecycle
        // without throwing.
        Robolectric.buildActivity(MapsActivity.class).setup(saved).pause().stop().destroy();
    }

    @Test
    public void airmenMapShowsItsCardsAndBlendsTheirColours() {
        // The airmen map has two cards.
        checkCards(Robolectric.buildActivity(MapsActivityAirmen.class).setup().get(), 2, "X group");
    }
}
