/*
 * Records a click event through KolUsage, with fixed labels, whenever the watched view gains
 * focus; losing focus records nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommon.usage.KolUsage;

public final class GroupIdFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            KolUsage.trackButtonClick("点击【请输入团ID】对话框", "enter_group_id", "star_member", null);
        }
    }
}
