/*
 * Shows a list of strings as selectable filter chips, keeping the selected positions in selectSet,
 * with position 0 acting as the 全部 (all) option. convert styles each row from selectSet and, for
 * type 2, adjusts an indicator icon per position. Its click listener updates selectSet and redraws
 * the whole list.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.youth.banner.util.BannerUtils;

import java.util.HashSet;
import java.util.List;

public class StringFilterAdapter extends CommonRecycleViewAdapter<String> {
    private int type = 0;
    /**
     * Holds selected positions, not strings; the click listener keeps 0 from being selected
     * together with any other position.
     */
    public HashSet<Integer> selectSet = new HashSet<>();

    
    public StringFilterAdapter(Context context, int layoutId, List<String> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }
    
    @Override
    public void convert(ViewHolderHelper helper, String s, int position) {
        TextView tvText = (TextView) helper.getView(R.id.tv_text);
        tvText.setText(s);
        View constraintLayout = helper.getView(R.id.ll_root);
        View ivSelect = helper.getView(R.id.iv_select2);
        // Selected rows get the red background, the check icon and full opacity; other rows are
        // white, have no check icon and are drawn at 70% opacity.
        if (selectSet.contains(position)) {
            constraintLayout.setBackgroundResource(R.drawable.shape_reb_bg8);
            ivSelect.setVisibility(View.VISIBLE);
            helper.itemView.setAlpha(1);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.shape_white_bg8);
            ivSelect.setVisibility(View.GONE);
            helper.itemView.setAlpha(0.7f);
        }
        if (this.type == 2) {
            View indicatorIcon = helper.getView(R.id.indicatorIcon);
            FrameLayout.LayoutParams linearLayout = (FrameLayout.LayoutParams) tvText.getLayoutParams();
            // On the first bind, before anything here changes them, the indicator's background and
            // visibility and the text's left and right margins are saved in a view tag, so later
            // binds of the recycled view can restore the layout's own values.
            if (indicatorIcon.getTag(R.id.indicatorIcon) == null) {
                indicatorIcon.setTag(R.id.indicatorIcon, new Object[]{indicatorIcon.getBackground(),
                        linearLayout.leftMargin, linearLayout.rightMargin, indicatorIcon.getVisibility()});
            }
            Object[] defaults = (Object[]) indicatorIcon.getTag(R.id.indicatorIcon);
            // Row 0 restores the saved look, while other rows show the indicator with text margins
            // of 24 dp and 12 dp; rows 1, 2 and 3 then get the saved, yellow or gray circle
            // background.
            if (position == 0) {
                indicatorIcon.setVisibility((Integer) defaults[3]);
                indicatorIcon.setBackground((Drawable) defaults[0]);
                linearLayout.leftMargin = (Integer) defaults[1];
                linearLayout.rightMargin = (Integer) defaults[2];
            } else {
                indicatorIcon.setVisibility(View.VISIBLE);
                linearLayout.leftMargin = BannerUtils.dp2px(24);
                linearLayout.rightMargin = BannerUtils.dp2px(12);
            }
            tvText.setLayoutParams(linearLayout);
            switch (position) {
                case 1:
                    indicatorIcon.setBackground((Drawable) defaults[0]);
                    break;
                case 2:
                    indicatorIcon.setBackgroundResource(R.drawable.shape_circle_yellow);
                    break;
                case 3:
                    indicatorIcon.setBackgroundResource(R.drawable.shape_circle_gray);
                    break;
            }
        }
        
        helper.itemView.setOnClickListener(view -> {
            // Example starting from {2,3}: tapping 0 leaves {0}, tapping 3 then leaves {3}, and
            // tapping 3 again leaves {}; tapping 0 while it is selected empties the set.
            if (position == 0) {
                // 点击的全部，直接清理所有
                if (selectSet.contains(0)) {
                    selectSet.remove(0);
                    // 刷新全部那个
                    notifyItemChanged(0);
                } else {
                    selectSet.clear();
                    selectSet.add(0);
                }
            } else {
                // 不是全部的
                // 如果有全部，将全部也去了
                selectSet.remove(0);
                // Set has only remove(Object), so the int position is boxed and removed as a
                // value, not as an index.
                if (selectSet.contains(position)) {
                    // 如果包含了，直接去了
                    selectSet.remove(position);
                } else {
                    selectSet.add(position);
                }
            }
            // The whole list is redrawn because one tap can change several rows, e.g. clearing 0
            // while selecting another row.
            notifyDataSetChanged();
        });
    }
}
