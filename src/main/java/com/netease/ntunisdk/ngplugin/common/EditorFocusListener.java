/*
 * Focus listener for the editor's body field. When the field gains focus, it calls
 * setTitleFocus(false), returns the four toolbar views to full opacity and logs a usage event.
 * Losing focus does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;

public final class EditorFocusListener implements View.OnFocusChangeListener {
    public final CommunityEditorActivity activity;

    public EditorFocusListener(CommunityEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CommunityEditorActivity editorActivity = activity;
        if (hasFocus) {
            // Make the editor tools fully visible again while the body has focus.
            editorActivity.setTitleFocus(false);
            editorActivity.mBinding.firstToolView.setAlpha(1.0F);
            editorActivity.mBinding.secondToolView.setAlpha(1.0F);
            editorActivity.mBinding.thirdToolView.setAlpha(1.0F);
            editorActivity.mBinding.fourthToolView.setAlpha(1.0F);
            // Logged on every focus gain, with the activity's tracking extras attached.
            KolUsage.trackButtonClick("点击【插入正文】", "insert_text",
                    editorActivity.getTrackingExtra(), null);
        }
    }
}
