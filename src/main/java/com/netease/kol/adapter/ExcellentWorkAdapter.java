/*
 * Fills each excellent-work row with Glide-loaded cover and author avatar images plus nickname,
 * comment and title text, and hides the title view when the title is empty. Tapping the avatar or
 * the nickname opens PersonPageActivity for the work's userId under the "key_id" extra. Both click
 * listeners do the same thing, so either tap target leads to the same page.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.vo.QueryGoodWorkReponseList;

import java.util.List;

/**
 * 优秀作品适配器
 */
public class ExcellentWorkAdapter extends CommonRecycleViewAdapter<QueryGoodWorkReponseList.GoodWork> {

    public ExcellentWorkAdapter(Context context, int layoutId, List<QueryGoodWorkReponseList.GoodWork> datas) {
        super(context, layoutId, datas);
    }

    public ExcellentWorkAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolderHelper helper, QueryGoodWorkReponseList.GoodWork bean, int position) {
        ImageView taskIv = helper.getView(R.id.task_iv);
        ImageView workPortraitIv = helper.getView(R.id.work_portrait_iv);
        // Glide is bound to App.appContext rather than to the row's activity, so these loads are
        // not tied to an activity lifecycle.
        Glide.with(App.appContext).load(bean.cover).into(taskIv);
        // Only the avatar falls back to default_portrait when loading fails; a failed cover load
        // leaves the image view without a fallback.
        Glide.with(App.appContext).load(bean.iconUrl).error(R.drawable.default_portrait).into(workPortraitIv);
        // Each helper setter returns the helper, which allows chaining. The title text is still
        // set when it is empty or null, and setVisible then hides the view.
        helper
                .setText(R.id.task_work_name_tv, bean.nickname)
                .setText(R.id.task_desc_tv, bean.commentContent)
                .setText(R.id.excellent_work_title_tv, bean.title)
                .setVisible(R.id.excellent_work_title_tv, !TextUtils.isEmpty(bean.title))
                .setOnClickListener(R.id.work_portrait_iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bean is the item bound to this row when convert ran, so the listener
                        // opens the page of that item's author.
                        Intent intent = new Intent(mContext, PersonPageActivity.class);
                        // "key_id" is the extra name PersonPageActivity is started with;
                        // ExcellentWorkDetailAdapter uses the same key.
                        intent.putExtra("key_id", bean.userId);
                        mContext.startActivity(intent);
                    }
                })
                .setOnClickListener(R.id.task_work_name_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PersonPageActivity.class);
                        intent.putExtra("key_id", bean.userId);
                        mContext.startActivity(intent);
                    }
                });
    }

}
