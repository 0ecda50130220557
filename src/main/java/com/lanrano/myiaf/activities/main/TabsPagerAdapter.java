/*
 * Base for the tab adapters: it resolves each tab title from a string resource on request and
 * hands the position and resolved title to the subclass's page method, which builds the fragment.
 * The tab count is the length of the title array.
 */
package com.lanrano.myiaf.activities.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A pager of tabs whose titles are string resources; each subclass makes its pages.
 */
public abstract class TabsPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final int[] tabTitles;

    TabsPagerAdapter(Context context, FragmentManager fm, int[] tabTitles) {
        // With this behaviour only the visible page's fragment reaches the resumed state; the
        // others stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.tabTitles = tabTitles;
    }

    abstract Fragment page(int position, String title);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment yet for the position.
        return page(position, getPageTitle(position).toString());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(tabTitles[position]);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }
}
