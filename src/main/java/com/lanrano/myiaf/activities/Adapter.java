/*
 * Supplies a ViewPager with one card view per Model, inflating the layout chosen at construction
 * and filling its image, title and description from the model at that position. Each card view is
 * also the page's key object: instantiateItem adds and returns it, isViewFromObject compares by
 * identity, and destroyItem removes that same view.
 */
package com.lanrano.myiaf.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanrano.myiaf.R;

import java.util.ArrayList;

/**
 * Pager of training-centre cards: each card shows its model's image, title and description.
 */
public class Adapter extends PagerAdapter {

    /**
     * Held by reference, so the page count follows the list's size at each getCount call.
     */
    private final ArrayList<Model> models;
    private final Context context;
    /**
     * The layout resource inflated for every card; it must contain the image, title and desc
     * views.
     */
    private final int layout;

    public Adapter(ArrayList<Model> models, Context context) {
        this(models, context, R.layout.item);
    }

    Adapter(ArrayList<Model> models, Context context, int layout) {
        this.models = models;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key that instantiateItem returns is the card view itself, so identity is the whole
        // test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the card is added to the container by hand below.
        View card = LayoutInflater.from(context).inflate(layout, container, false);
        Model model = models.get(position);
        ((ImageView) card.findViewById(R.id.image)).setImageResource(model.getImage());
        ((TextView) card.findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) card.findViewById(R.id.desc)).setText(model.getDesc());
        // Inserted as the container's first child rather than appended.
        container.addView(card, 0);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
