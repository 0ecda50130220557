/*
 * Shows ModelAirmen cards through the same Adapter on the itemairmen layout, copying each airmen
 * model into a plain Model first.
 */
package com.lanrano.myiaf.activities;

import android.content.Context;

import com.lanrano.myiaf.R;

import java.util.ArrayList;

/**
 * The airmen training-centre cards, on their own card layout.
 */
public class AdapterAirmen extends Adapter {

    public AdapterAirmen(ArrayList<ModelAirmen> models, Context context) {
        super(asModels(models), context, R.layout.itemairmen);
    }

    /**
     * Builds a new list in the same order, so pager positions match the given list; later changes
     * to that list are not seen.
     */
    private static ArrayList<Model> asModels(ArrayList<ModelAirmen> models) {
        ArrayList<Model> cards = new ArrayList<>();
        for (ModelAirmen model : models) {
            cards.add(new Model(model.getImage(), model.getTitle(), model.getDesc()));
        }
        return cards;
    }
}
