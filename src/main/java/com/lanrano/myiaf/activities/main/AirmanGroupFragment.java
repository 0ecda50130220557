/*
 * Builds one airman category tab page from its position: the layout and the selection-process
 * button come from parallel arrays indexed by that position, and the sample paper buttons open PDF
 * URLs from PDFUrlFinder. Pages are made through newInstance with the position and title the pager
 * adapter supplies.
 */
package com.lanrano.myiaf.activities.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.activities.AirmanSelectionProcess;
import com.lanrano.myiaf.utils.PDFUrlFinder;

/**
 * An airman category tab: its selection process (group and airmanEdu 1, 2 or 3) and the sample
 * papers of its subjects.
 */
public class AirmanGroupFragment extends TabPageFragment {

    /**
     * Both arrays are indexed by position and must stay as long as the tab list, or a later
     * position throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] LAYOUTS = {R.layout.fragment_x, R.layout.fragment_y, R.layout.fragment_xy};
    private static final int[] SELECTION_BUTTONS = {R.id.xGroupSelectionProcBtnId, R.id.yGroupSelectionProcBtnId,
            R.id.xyGroupSelectionProcBtnId};

    static AirmanGroupFragment newInstance(int position, String title) {
        return withPage(new AirmanGroupFragment(), position, title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(LAYOUTS[position()], container, false);
        Bundle extras = new Bundle();
        extras.putString("group", title());
        // The position plus one: position 0 gives 1 and position 2 gives 3.
        extras.putInt("airmanEdu", position() + 1);
        opens(page, SELECTION_BUTTONS[position()], AirmanSelectionProcess.class, extras);

        // Every page wires all nine ids; views skips any id its layout lacks, so each layout keeps
        // only its own buttons.
        views(page, R.id.xGroupEnglishSampleQP_BtnId, PDFUrlFinder.getPdf_url_eng());
        views(page, R.id.xGroupMathsSampleQP_BtnId, PDFUrlFinder.getPdf_url_math());
        views(page, R.id.xGroupPhysicsSampleQP_BtnId, PDFUrlFinder.getPdf_url_phy());
        views(page, R.id.yGroupEnglishSampleQP_BtnId, PDFUrlFinder.getPdf_url_eng());
        views(page, R.id.yGroupRagaSampleQP_BtnId, PDFUrlFinder.getPdf_url_raga());
        views(page, R.id.xyGroupEnglishSampleQP_BtnId, PDFUrlFinder.getPdf_url_eng());
        views(page, R.id.xyGroupMathsSampleQP_BtnId, PDFUrlFinder.getPdf_url_math());
        views(page, R.id.xyGroupPhysicsSampleQP_BtnId, PDFUrlFinder.getPdf_url_phy());
        views(page, R.id.xyGroupRagaSampleQP_BtnId, PDFUrlFinder.getPdf_url_raga());
        return page;
    }
}
