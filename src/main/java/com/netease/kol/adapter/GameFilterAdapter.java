/*
 * Game filter list whose rows show a shortened game name, a logo and selection marks driven by
 * selectSet, the set of selected positions. When position 0 has an empty gameId it is the "all"
 * entry. Its icon is a composite of up to four other games' logos made by a lazily created
 * TeamHeadSynthesizer. Row taps go to select, which keeps "all" exclusive of specific games and
 * then redraws every row.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.TeamHeadSynthesizer;
import com.netease.kol.vo.GameConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 项目筛选adapter
 */
public class GameFilterAdapter extends CommonRecycleViewAdapter<GameConfig> {
    /**
     * Holds positions, not game ids, so a selection stays tied to indices even if the list content
     * changes.
     */
    public HashSet<Integer> selectSet=new HashSet<>();
    /**
     * Created on the first bind of the "all" row and reused later; its logo URLs are fixed from
     * the list as it was at that moment.
     */
    private TeamHeadSynthesizer teamHeadSynthesizer;

    public GameFilterAdapter(Context context, int layoutId, List<GameConfig> gameConfigs) {
        super(context, layoutId, gameConfigs);
    }

    @Override
    public void convert(ViewHolderHelper viewHolderHelper, GameConfig gameConfig, final int position) {
        ImageView imageView=viewHolderHelper.getView(R.id.iv_image);
        String gameName = gameConfig.gameName;
        // Names longer than four characters are cut, for example "ABCDEF" becomes "ABCD..."; names
        // of four or fewer characters are shown whole.
        if (gameName.length()>4) {
            gameName = gameName.substring(0,4)+"...";
        }
        viewHolderHelper.setText(R.id.tv_text,gameName);
        // The plain logo is displayed for every row, including the "all" row, where the
        // synthesizer then loads the composite into the same view.
        ImageLoadUtils.display(mContext, imageView, gameConfig.logo);
        // 如果有全部选项
        if (position==0 && TextUtils.isEmpty(gameConfig.gameId)) {
            if (teamHeadSynthesizer==null) {
                // 获取4个游戏头像
                List<Object> dataTmp = new ArrayList<>();
                List<GameConfig> all = this.getAll();
                // Starts at index 1 to skip the "all" entry itself. With ten games it collects the
                // logos of items 1 to 4; with fewer it collects all remaining logos.
                for (int i=1;i<all.size();i++) {
                    dataTmp.add(all.get(i).logo);
                    if (dataTmp.size()>=4) {
                        break;
                    }
                }
                teamHeadSynthesizer = new TeamHeadSynthesizer(mContext, imageView);
                teamHeadSynthesizer.getMultiImageData().setImageUrls(dataTmp);
                teamHeadSynthesizer.setMaxWidthHeight(DimensionUtil.dip2px(48f), DimensionUtil.dip2px(48f));
                teamHeadSynthesizer.setBgColor(Color.WHITE);
            }
            // A recycled holder may give a different ImageView, so the synthesizer is pointed at
            // the current one before each load.
            teamHeadSynthesizer.setImageView(imageView);
            teamHeadSynthesizer.load();
        }

        View view1 = viewHolderHelper.getView(R.id.iv_select);
        View view2 = viewHolderHelper.getView(R.id.iv_select2);

        // Both selection marks are shown or hidden together.
        if (selectSet.contains(position)) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }

        viewHolderHelper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
    }

    /**
     * Ignores out-of-range positions. Tapping a selected 0 leaves nothing selected, and tapping an
     * unselected 0 leaves only 0. Tapping another position drops 0 and toggles that position: from
     * {0}, tapping 2 gives {2}, then 3 gives {2,3}, then 2 gives {3}. Position 0 gets this
     * exclusive rule even when it is not an "all" entry.
     */
    public void select(int position) {
        if (this.getSize()<=position) {
            return;
        }
        if (position==0) {
            if (selectSet.contains(0)) {
                selectSet.remove(0);
                notifyItemChanged(0);
            } else {
                selectSet.clear();;
                selectSet.add(0);
            }
        } else {
            selectSet.remove(0);
            if (selectSet.contains(position)) {
                selectSet.remove(position);
            } else {
                selectSet.add(position);
            }
        }
        // Any number of rows may change their marks, so every row is redrawn.
        notifyDataSetChanged();
    }

}
