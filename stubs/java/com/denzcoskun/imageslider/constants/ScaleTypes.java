/*
 * Stand-in for the denzcoskun ImageSlideshow library's ScaleTypes, which no registry serves: how
 * a slide's picture fits its page.
 */
package com.denzcoskun.imageslider.constants;

import android.widget.ImageView;

public enum ScaleTypes {
    /**
     * Only FIT exists here; the library also has CENTER_CROP and CENTER_INSIDE.
     */
    FIT(ImageView.ScaleType.FIT_XY);

    final ImageView.ScaleType scaleType;

    ScaleTypes(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
}
