package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.lanrano.myiaf.utils.PDFUrlFinder;

/**
 * Opens the sample paper URL from PDFUrlFinder in whatever app handles ACTION_VIEW for that URI.
 */
class TechSelectionMech$5 implements View.OnClickListener {
    public final TechSelectionMech mech;

    public TechSelectionMech$5(TechSelectionMech mech) {
        this.mech = mech;
    }

    @Override
    public void onClick(View view) {
        Log.d("Button Clicked", "ButtonClicked");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(
                Uri.parse(PDFUrlFinder.getPdf_url_ekt_am()));
        // Throws ActivityNotFoundException if no installed app can handle the parsed URI.
        mech.startActivity(intent);
    }
}
