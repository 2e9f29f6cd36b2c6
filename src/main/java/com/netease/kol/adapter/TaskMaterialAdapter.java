/*
 * Binds one writing-material item into a row of the shared layout: a rounded main image, the
 * material name and a top label, plus a top badge image that is shown only when the item's
 * showIcon flag is 1.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.List;

public class TaskMaterialAdapter extends CommonRecycleViewAdapter<WritingMaterialResponse.WritingMaterials> {
    public TaskMaterialAdapter(Context context, int layoutId, List<WritingMaterialResponse.WritingMaterials> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, WritingMaterialResponse.WritingMaterials item, int position) {
        ImageView ivIcon = (ImageView) helper.getView(R.id.iv_icon);
        ImageLoadUtils.displayRound(mContext, ivIcon, item.img);
        helper.setText(R.id.tv_text, item.materialName).setText(R.id.tv_top_name, item.iconTxt);
        ImageView iconView = (ImageView) helper.getView(R.id.iv_top_icon);
        // Any other showIcon value hides the badge with GONE, so it takes no space and a recycled
        // row does not keep an earlier badge.
        if (item.showIcon == 1) {
            iconView.setVisibility(View.VISIBLE);
            ImageLoadUtils.displayRound(mContext, iconView, item.icon);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }
}
