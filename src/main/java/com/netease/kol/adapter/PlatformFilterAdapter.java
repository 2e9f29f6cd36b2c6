/*
 * Binds a list of platform filter choices, showing each PlatConfig's icon and name plus two check
 * marks when its position is in selectSet. Taps edit selectSet and redraw every item, so selection
 * is held by position, with position 0 excluding all others.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.TeamHeadSynthesizer;
import com.netease.kol.vo.PlatConfig;

import java.util.HashSet;
import java.util.List;

public class PlatformFilterAdapter extends CommonRecycleViewAdapter<PlatConfig> {

    private TeamHeadSynthesizer teamHeadSynthesizer;
    /**
     * Public so callers can read the chosen positions; it holds adapter positions, not platform
     * ids.
     */
    public HashSet<Integer> selectSet = new HashSet<>();
    public PlatformFilterAdapter(Context context, int layoutId, List<PlatConfig> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, PlatConfig item, final int position) {
            ImageView imageView = helper.getView(R.id.iv_image);
            ImageLoadUtils.display(mContext,imageView,item.partnerIcon);
            helper.setText(R.id.tv_text,item.partnerName);
            View selectView = helper.getView(R.id.iv_select);
            View selectView2 = helper.getView(R.id.iv_select2);
            if(selectSet.contains(position)){
                selectView.setVisibility(View.VISIBLE);
                selectView2.setVisibility(View.VISIBLE);
            }else{
                selectView.setVisibility(View.GONE);
                selectView2.setVisibility(View.GONE);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping position 0 when unselected leaves only {0}, and tapping it again
                    // empties the set; tapping any other position drops 0 and toggles that
                    // position. For example, {0} then a tap on 2 gives {2}, and a tap on 3 then
                    // gives {2, 3}.
                    if(position == 0){
                        if(selectSet.contains(0)){
                            selectSet.remove(Integer.valueOf(0));
                            notifyItemChanged(0);
                        }else {
                            selectSet.clear();
                            selectSet.add(0);
                        }
                    }else {
                        selectSet.remove(Integer.valueOf(0));
                        if(selectSet.contains(position)){
                            selectSet.remove(Integer.valueOf(position));
                        }else {
                            selectSet.add(position);
                        }
                    }
                    // Redraws every item because one tap can change the marks on other rows too.
                    notifyDataSetChanged();
                }
            });

    }

}
