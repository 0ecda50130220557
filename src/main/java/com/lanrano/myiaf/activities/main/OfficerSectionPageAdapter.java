/*
 * Supplies the officer tabs: titles from three string resources, and for each position an
 * OfficerBranchFragment carrying that position and title, which picks the page layout.
 */
package com.lanrano.myiaf.activities.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrano.myiaf.R;

/**
 * Three tabs for the officer branches: flying, technical and ground duty.
 */
public class OfficerSectionPageAdapter extends TabsPagerAdapter {

    public OfficerSectionPageAdapter(Context context, FragmentManager fm) {
        super(context, fm, new int[]{R.string.fb, R.string.tb, R.string.gd});
    }

    @Override
    Fragment page(int position, String title) {
        return OfficerBranchFragment.newInstance(position, title);
    }
}
