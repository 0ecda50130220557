/*
 * Builds one rank tab page from its position, choosing the layout from LAYOUTS and setting the
 * page's section_label text to the tab title.
 */
package com.lanrano.myiaf.activities.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrano.myiaf.R;

/**
 * A rank tab: its page with the tab's title as its label.
 */
public class RankFragment extends TabPageFragment {

    /**
     * Indexed by the tab position, so its order must match the rank adapter's titles.
     */
    private static final int[] LAYOUTS = {R.layout.fragment_rank_iaf, R.layout.fragment_rank_airman,
            R.layout.fragment_rank_officer};

    static RankFragment newInstance(int position, String title) {
        return withPage(new RankFragment(), position, title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(LAYOUTS[position()], container, false);
        ((TextView) page.findViewById(R.id.section_label)).setText(title());
        return page;
    }
}
