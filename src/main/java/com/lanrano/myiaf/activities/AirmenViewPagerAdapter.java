/*
 * Supplies one AirmenPageFragment per pager URL and publishes the index being built through the
 * static currentPosition, so the new fragment can read it during construction.
 */
package com.lanrano.myiaf.activities;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class AirmenViewPagerAdapter extends FragmentStatePagerAdapter {
    public static int currentPosition = 0;
    private List<String> images;

    public AirmenViewPagerAdapter(FragmentManager fm, List<String> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public AirmenPageFragment getItem(int position) {
         // Must run before getInstance, because the fragment's position field initializer reads
         // this value.
         AirmenViewPagerAdapter.currentPosition = position;
        return AirmenPageFragment.getInstance(images.get(position));
    }

}
