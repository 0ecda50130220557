/*
 * Supplies one OfficersPageFragment per image string in the list and records the index of the last
 * page requested in a static field.
 */
package com.lanrano.myiaf.activities;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class OfficersViewPagerAdapter extends FragmentStatePagerAdapter
{
    private List<String> images;
    public static int currentItem;

    public OfficersViewPagerAdapter(FragmentManager fm, List<String> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public OfficersPageFragment getItem(int position)
    {
        // This has to happen before getInstance, because the new page copies currentItem in its
        // field initializer.
        currentItem = position;
        return OfficersPageFragment.getInstance(images.get(position));
    }
}
