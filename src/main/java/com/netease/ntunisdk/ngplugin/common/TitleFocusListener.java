/*
 * Focus listener for the title input of CommunityEditorActivity. When the title gains focus, it
 * turns the editor's input state off. It then fades the four tool views to 30% opacity and records
 * an "insert_title" usage event with the activity's usage parameters. Losing focus does nothing,
 * so this listener never restores the tool views' opacity.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;

public final class TitleFocusListener implements View.OnFocusChangeListener {
    public final CommunityEditorActivity activity;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        CommunityEditorActivity communityEditorActivity = activity;
        ParamChecks.checkParamNotNull(communityEditorActivity, "this$0");
        // Only the gain of focus is handled.
        if (hasFocus) {
            communityEditorActivity.updateInputState(false);
            EditorBinding binding = communityEditorActivity.mBinding;
            // mBinding is read again and null-checked before each tool view, so an unset binding
            // throws through throwUninitialized rather than a plain NullPointerException.
            if (binding == null) {
                ParamChecks.throwUninitialized("mBinding");
                throw null;
            }
            binding.firstToolView.setAlpha(0.3f);
            binding = communityEditorActivity.mBinding;
            if (binding == null) {
                ParamChecks.throwUninitialized("mBinding");
                throw null;
            }
            binding.secondToolView.setAlpha(0.3f);
            binding = communityEditorActivity.mBinding;
            if (binding == null) {
                ParamChecks.throwUninitialized("mBinding");
                throw null;
            }
            binding.thirdToolView.setAlpha(0.3f);
            binding = communityEditorActivity.mBinding;
            if (binding == null) {
                ParamChecks.throwUninitialized("mBinding");
                throw null;
            }
            binding.fourthToolView.setAlpha(0.3f);
            // The event is tracked after all four views are dimmed, using the activity's current
            // usage parameters.
            KolUsage.trackEvent("点击【插入标题】", "insert_title", communityEditorActivity.getUsageParams(), null);
        }
    }

    public TitleFocusListener(CommunityEditorActivity communityEditorActivity) {
        this.activity = communityEditorActivity;
    }
}
