/*
 * Checks the three picture galleries: airmen, officers and aircraft inventory. Thumbnails steer
 * the ViewPager and mark the chosen card. A tap on the shown picture opens that gallery's zoom
 * screen with the page index, and the zoom screen asks Glide for the URL of that index. glideModel
 * reads the URL back from the request Glide keeps in the view's tag, using reflection on its model
 * field.
 */
package com.lanrano.myiaf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanrano.myiaf.activities.AircraftInventoryActivity;
import com.lanrano.myiaf.activities.AirmenGlimpseActivity;
import com.lanrano.myiaf.activities.AirmenZoomPageFragment;
import com.lanrano.myiaf.activities.InventoryZoomPageFragment;
import com.lanrano.myiaf.activities.OfficersGlimpseActivity;
import com.lanrano.myiaf.activities.OfficersPageFragment;
import com.lanrano.myiaf.activities.OfficersZoomPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GalleriesTest {

    /** The URL Glide was asked to load into a view. */
    static Object glideModel(View view) throws Exception {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Throws if the tag holds no request or the request's class has no such field.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /**
     * Taps the third thumbnail and then the second, then the shown picture, and follows the zoom
     * screen it opens. A second visit after leaving by the toolbar arrow has one thumbnail per entry
     * again.
     */
    private void checkGallery(Class<? extends Activity> gallery, Class<? extends Activity> zoom,
                              String zoomUrl) throws Exception {
        Activity activity = Robolectric.buildActivity(gallery).setup().get();
        ViewGroup thumbnails = activity.findViewById(R.id.container);
        assertEquals(3, thumbnails.getChildCount());
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // The third card is tapped and then the second, so the test sees both the newly chosen
        // card and the one left behind.
        CardView third = thumbnails.getChildAt(2).findViewById(R.id.border);
        third.performClick();
        CardView second = thumbnails.getChildAt(1).findViewById(R.id.border);
        second.performClick();
        // The clicks post work to the main looper, and idling runs it before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The card left behind returns to colorBlack, while the chosen one takes colorCard.
        assertEquals(activity.getColor(R.color.colorBlack), third.getCardBackgroundColor().getDefaultColor());
        assertEquals(activity.getColor(R.color.colorCard), second.getCardBackgroundColor().getDefaultColor());

        // Gets the fragment for page 1 from the pager's adapter, so its picture can be tapped.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        page.getView().findViewById(R.id.img).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(zoom.getName(), opened.getComponent().getClassName());
        // "Res" carries the page index, 1 here, and the pager must stay on that page.
        assertEquals(1, opened.getIntExtra("Res", -1));
        assertEquals(1, pager.getCurrentItem());

        // The zoom screen is started with the same intent the gallery sent.
        Activity zoomScreen = Robolectric.buildActivity(zoom, opened).setup().get();
        ImageView photo = zoomScreen.findViewById(R.id.photo_view);
        // Worked example: index 1 loads the picture named zoom2.
        assertEquals(zoomUrl, glideModel(photo));

        activity.findViewById(R.id.appbar_back).performClick();
        // A fresh gallery after the back arrow again shows three thumbnails, one per entry.
        Activity again = Robolectric.buildActivity(gallery).setup().get();
        assertEquals(3, ((ViewGroup) again.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void airmenGalleryZoomsIntoAirmenPictures() throws Exception {
        checkGallery(AirmenGlimpseActivity.class, AirmenZoomPageFragment.class,
                "http://localhost:8089/glimpses/airmen/zoom2.png");
    }

    @Test
    public void officersGalleryZoomsIntoOfficersPictures() throws Exception {
        checkGallery(OfficersGlimpseActivity.class, OfficersZoomPageFragment.class,
                "http://localhost:8089/glimpses/officers/zoom2.png");
    }

    @Test
    public void officersPagerOpeningOnALaterPageShowsIt() {
        // positionHistory is static, so it is cleared first to keep pages from earlier tests from
        // affecting this one.
        OfficersPageFragment.positionHistory.clear();
        ActivityController<OfficersGlimpseActivity> controller = Robolectric.buildActivity(OfficersGlimpseActivity.class).create();
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        // The page is set after create and before start, and it must still be page 2 once the
        // screen is visible.
        pager.setCurrentItem(2);
        controller.start().resume().visible();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void inventoryZoomsIntoAircraftPictures() throws Exception {
        checkGallery(AircraftInventoryActivity.class, InventoryZoomPageFragment.class,
                "http://localhost:8089/inventory/zoom2.png");
    }
}
