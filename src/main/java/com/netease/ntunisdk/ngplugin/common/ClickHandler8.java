/*
 * Click listener whose behaviour is fixed by the action code given at construction: code 0 records
 * an analytics event and any other code hides the view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommon.usage.KolUsage;

public final class ClickHandler8 implements View.OnClickListener {

    public final int action;

    public ClickHandler8(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Logs a search-bar button click for page activity_search with no extra data.
                KolUsage.trackButtonClick("点击【搜索栏】", "search_bar", "activity_search", null);
                return;
            // Any other action hides the clicked view.
            default:
                view.setVisibility(View.GONE);
                return;
        }
    }
}
