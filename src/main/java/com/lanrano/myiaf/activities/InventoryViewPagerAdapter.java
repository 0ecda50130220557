/*
 * Feeds a FragmentStatePagerAdapter with one InventoryPageFragment per entry of the image list,
 * created anew for each requested position.
 */
package com.lanrano.myiaf.activities;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Creates one InventoryPageFragment per aircraft picture URL.
 */
public class InventoryViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference; the page count is its size at each getCount call.
     */
    private List<String> images;

    public InventoryViewPagerAdapter(FragmentManager fm, List<String> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public InventoryPageFragment getItem(int position) {
        return InventoryPageFragment.getInstance(images.get(position));
    }
}
