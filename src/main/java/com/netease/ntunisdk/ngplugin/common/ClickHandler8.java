package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kolcommon.usage.KolUsage;

/**
 * One listener class for several views; the action value given at construction picks the
 * behaviour.
 */
public final class ClickHandler8 implements View.OnClickListener {

    public final int action;

    public ClickHandler8(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 only records a search-bar click for usage tracking.
            case 0:
                int i = QueryActivity.DEFAULT_VALUE;
                kotlin.Lazy lazyJson = KolUsage.fCountLazy;
                KolUsage.trackButtonClick("点击【搜索栏】", "search_bar", "activity_search", null);
                return;
            // Any other action hides the clicked view (8 is View.GONE).
            default:
                int i2 = MaterialDetailActivity.$stable;
                view.setVisibility(8);
                return;
        }
    }
}
