package com.lanrano.myiaf.activities.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A tab's page: knows its position and title, and wires its buttons to the screens they open.
 */
public abstract class TabPageFragment extends Fragment {

    /**
     * Position and title go in the arguments so they come back when the framework recreates the
     * fragment.
     */
    static <T extends TabPageFragment> T withPage(T fragment, int position, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs a fragment made through withPage; the getters read the arguments on each call.
     */
    int position() {
        return getArguments().getInt("position");
    }

    String title() {
        return getArguments().getString("title");
    }

    /** Starts the screen when the page's view with this id is tapped; a page without it is left alone. */
    void opens(View page, int viewId, Class<?> screen, Bundle extras) {
        View button = page.findViewById(viewId);
        if (button != null) {
            // The intent is built at tap time from the screen class and the extras given at
            // wiring.
            button.setOnClickListener(v -> startActivity(new Intent(getContext(), screen).putExtras(extras)));
        }
    }

    /** Opens the URL with ACTION_VIEW when the page's view with this id is tapped. */
    void views(View page, int viewId, String url) {
        View button = page.findViewById(viewId);
        if (button != null) {
            // The URL is parsed only when the button is tapped, and handed to whatever app handles
            // ACTION_VIEW.
            button.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
    }
}
