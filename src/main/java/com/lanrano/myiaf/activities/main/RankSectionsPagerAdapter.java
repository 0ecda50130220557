/*
 * Supplies the rank tabs: three string resource titles, and for each position a RankFragment that
 * takes its layout from that same position.
 */
package com.lanrano.myiaf.activities.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrano.myiaf.R;

/**
 * Three tabs for the ranks: IAF, airman and officer.
 */
public class RankSectionsPagerAdapter extends TabsPagerAdapter {

    public RankSectionsPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm, new int[]{R.string.ranks_iaf, R.string.ranks_airman, R.string.ranks_officer});
    }

    @Override
    Fragment page(int position, String title) {
        return RankFragment.newInstance(position, title);
    }
}
