/*
 * Stand-in for chrisbanes PhotoView (com.github.chrisbanes.photoview.PhotoView), which no registry
 * serves. The zoom screens only load a picture into it, so here it is a plain ImageView, without
 * pinch-zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
