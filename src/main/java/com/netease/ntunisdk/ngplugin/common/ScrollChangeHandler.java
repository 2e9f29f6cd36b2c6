/*
 * Drives an income page's header from its scroll offset. The header background fades to white over
 * the first 88 dp, and the back icon and title switch colour sets at the halfway point. A sticky
 * time filter appears once the content scrolls past the first bill section and shows the year and
 * month of the section under it. That year and month are also written back to the activity as the
 * selection.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.vo.wallet.UserBillListItemBean;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.ext.ExtentionsKt;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * For every mode, activity is an IncomeCenterActivity; another activity throws
 * ClassCastException. There is no mode 0 arm: ProductAuthQAActivity sets its own scroll listener.
 */
public final class ScrollChangeHandler implements View.OnScrollChangeListener {
    /**
     * The switch has only a default arm, so every mode value takes the same path.
     */
    public final int mode;

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.mode) {
            default: {
                IncomeCenterActivity incomeActivity = (IncomeCenterActivity) this.activity;
                // 标题栏随滚动距离渐变
                float fraction = scrollY / ExtentionsKt.dpToPx(88.0F);
                int alpha = Math.min(255, Math.max(0, (int) (255.0F * fraction)));
                incomeActivity.mBinding.flHeader.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                if (fraction >= 0.5F) {
                    incomeActivity.mBinding.ivBack.setImageResource(R.mipmap.ic_topbar_back);
                    incomeActivity.mBinding.ivBack.setAlpha(fraction);
                    incomeActivity.mBinding.tvTitle.setTextColor(ContextCompat.getColor(incomeActivity, R.color.title_view_color));
                    incomeActivity.mBinding.tvTitle.setAlpha(fraction);
                } else {
                    incomeActivity.mBinding.ivBack.setImageResource(R.mipmap.ic_topbar_back_w);
                    // Below the halfway point the light icon and title fade out as fraction rises,
                    // so both branches meet at alpha 0.5.
                    float reverse = 1.0F - fraction;
                    incomeActivity.mBinding.ivBack.setAlpha(reverse);
                    incomeActivity.mBinding.tvTitle.setTextColor(ContextCompat.getColor(incomeActivity, R.color.container_color));
                    incomeActivity.mBinding.tvTitle.setAlpha(reverse);
                }
                ArrayList<Pair<Integer, Integer>> positions = incomeActivity.getTimeFilterPositions();
                if (!positions.isEmpty()) {
                    // The filter shows once the point 98 dp below the scroll offset passes the
                    // second value of the first pair.
                    incomeActivity.mBinding.flTimeFilter.setVisibility(
                            (int) ExtentionsKt.dpToPx(98.0F) + scrollY
                                    > ((Number) kotlin.collections.CollectionsKt.first(positions).getSecond()).intValue()
                                    ? View.VISIBLE : View.GONE);
                    if (incomeActivity.mBinding.flTimeFilter.getVisibility() == View.VISIBLE) {
                        // 找到当前滚动位置所在的月份
                        int index = 0;
                        // Keeps the first value of the last pair, in list order, whose offset has
                        // been passed. For example, offsets 0, 500 and 1200 with 98 dp plus
                        // scrollY at 900 pick the second pair.
                        for (Pair<Integer, Integer> pair : positions) {
                            if ((int) ExtentionsKt.dpToPx(98.0F) + scrollY > ((Number) pair.getSecond()).intValue()) {
                                index = ((Number) pair.getFirst()).intValue();
                            }
                        }
                        if (incomeActivity.getBillAdapter() != null) {
                            ArrayList items = incomeActivity.getBillAdapter().getItems();
                            if (items != null) {
                                // The chosen value indexes the adapter items directly, so it must
                                // be within range of that list.
                                UserBillListItemBean bean = (UserBillListItemBean) items.get(index);
                                if (bean != null) {
                                    incomeActivity.mBinding.tvTimeFilter.setText(incomeActivity.getString(R.string.time_filter_text_text,
                                            Integer.valueOf(bean.getYear()), Integer.valueOf(bean.getMonth())));
                                    incomeActivity.setSelectedYear(bean.getYear());
                                    incomeActivity.setSelectedMonth(bean.getMonth());
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    public ScrollChangeHandler(BaseGlobalActivity baseGlobalActivity, int mode) {
        this.mode = mode;
        this.activity = baseGlobalActivity;
    }

    public final BaseGlobalActivity activity;

}
