package com.lanrano.myiaf.activities.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrano.myiaf.R;

/**
 * Three tabs for the airman categories: X group, Y group, and X and Y group.
 */
public class SectionsPagerAdapter extends TabsPagerAdapter {

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        // Title order fixes the positions AirmanGroupFragment uses for its layout, button and
        // airmanEdu: 0 X, 1 Y, 2 both.
        super(context, fm, new int[]{R.string.xGroup, R.string.yGroup, R.string.xyGroup});
    }

    @Override
    Fragment page(int position, String title) {
        return AirmanGroupFragment.newInstance(position, title);
    }
}
