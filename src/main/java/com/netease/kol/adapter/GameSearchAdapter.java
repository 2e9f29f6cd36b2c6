/*
 * Binds game search results to rows showing the full game name and the logo through
 * ImageLoadUtils; items arrive through the base adapter because the constructor takes no data.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.TeamHeadSynthesizer;
import com.netease.kol.vo.GameConfig;

import java.util.HashSet;

/**
 * 项目搜索adapter
 */
public class GameSearchAdapter extends CommonRecycleViewAdapter<GameConfig> {
    public HashSet<Integer> selectSet=new HashSet<>();
    private TeamHeadSynthesizer teamHeadSynthesizer;

    public GameSearchAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolderHelper viewHolderHelper, GameConfig gameConfig, final int position) {
        ImageView imageView=viewHolderHelper.getView(R.id.iv_image);

        // Unlike GameFilterAdapter, the name is not shortened here, and no click handler or
        // selection mark is set.
        viewHolderHelper.setText(R.id.tv_text,gameConfig.gameName);
        ImageLoadUtils.display(mContext, imageView, gameConfig.logo);

    }


}
