/*
 * Shows one picture URL as a pager page: getInstance stores the path in the fragment's arguments
 * under image_source, and onViewCreated loads it with Glide into the page's ImageView.
 */
package com.lanrano.myiaf.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;

/**
 * One inventory pager page showing a single aircraft picture.
 */
public class InventoryPageFragment extends Fragment {

    public static InventoryPageFragment getInstance(String image_path) {
        InventoryPageFragment f = new InventoryPageFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments, so the path survives the fragment being recreated by its manager.
        bundle.putString("image_source", image_path);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.inventoryfragmentpage, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        // Glide loads asynchronously, showing the placeholder first and the error drawable if the
        // load fails.
        Glide.with(getContext())
                .load(getArguments().getString("image_source"))
                .error(R.drawable.error)
                .placeholder(R.drawable.placeholder)
                .into(img);
        // The pager itself never gets the tap: pass it on, so its listener opens the zoom screen.
        img.setOnClickListener(v -> ((View) view.getParent()).performClick());
    }
}
