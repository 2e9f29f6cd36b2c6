package com.netease.ntunisdk.ngplugin.common;

import android.view.inputmethod.InputMethodManager;

import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity;

/**
 * Delayed action posted by its callers, selected by the case index (4: ExcellentWorkListActivity, 5: InputDialogHolder).
 */
public final class ShowPagerRunnable implements Runnable {
    public final Object target;
    public final int type;

    public ShowPagerRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4:
                // The filter was reset; the pull-to-refresh indicator stops.
                ((ExcellentWorkListActivity) target).binding.nestedRefresh.setRefreshing(false);
                return;
            case 5:
                // The emoji pager is closed; the keyboard comes up on the comment field.
                InputDialogHolder dialog = (InputDialogHolder) target;
                dialog.binding.edtComment.requestFocus();
                dialog.inputMethodManager.showSoftInput(dialog.binding.edtComment, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
