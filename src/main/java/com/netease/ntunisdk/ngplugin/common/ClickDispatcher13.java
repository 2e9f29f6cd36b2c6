/*
 * Routes a click to one of four actions chosen by clickType, using two untyped targets captured at
 * construction. Each branch casts primaryTarget and secondaryTarget to the types it needs, so the
 * creator must pair each clickType with matching objects, or the click fails with a
 * ClassCastException. Branches 0 to 2 are explicit, and any other clickType value falls to the
 * comment branch.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.netease.kol.fragment.applypaper.EventDetailFragment;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.task.TaskSubjectVo;
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter;
import com.netease.kolcommunity.bean.CommunityCommentItem;

public final class ClickDispatcher13 implements View.OnClickListener {
    public final int clickType;
    public final Object primaryTarget;
    public final Object secondaryTarget;

    @Override
    final public void onClick(View v) {
        switch (clickType) {
            case 0:
                TaskSubjectVo itemBean = (TaskSubjectVo) primaryTarget;
                Context context = (Context) secondaryTarget;
                ParamChecks.checkParamNotNull(itemBean, "$itemBean");
                Integer statusFromTaskBean = itemBean.getStatus();
                // A null status matches neither 0 nor 2, so no toast is shown; status 0 and status
                // 2 each show a different string resource, and any other value does nothing.
                boolean status_is_0 = statusFromTaskBean != null && statusFromTaskBean.intValue() == 0;
                if (status_is_0) {
                    SourceBuffers.showToast(context.getString(R.string.string_09e9));
                } else {
                    boolean status_is_2 = statusFromTaskBean != null && statusFromTaskBean.intValue() == 2;
                    if (status_is_2) {
                        SourceBuffers.showToast(context.getString(R.string.string_09e8));
                    }
                }
                break;
            case 1:
                EventDetailFragment fragment = (EventDetailFragment) primaryTarget;
                CommentJsonBean commentBean = (CommentJsonBean) secondaryTarget;
                ParamChecks.checkParamNotNull(fragment, "this$0");
                ParamChecks.checkParamNotNull(commentBean, "$beanTwo");
                ImagePreview builder = ImagePreview.oOoooO.oOoooO;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this branch needs the fragment to still be attached at click
                // time.
                builder.OOOooO(fragment.requireActivity());
                builder.OOOooO = 0;
                builder.oOOOoo(commentBean.photoWapUrls);
                builder.oooooO();
                break;
            case 2:
                String url = (String) this.primaryTarget;
                CommunityPostDetailAdapter host = (CommunityPostDetailAdapter) this.secondaryTarget;
                ParamChecks.checkParamNotNull(url, "$url");
                ParamChecks.checkParamNotNull(host, "this$0");
                // An empty url is ignored, and so is a missing onUrlClick callback.
                if (url.length() > 0) {
                    GoodWorkCallback block = host.onUrlClick;
                    if (block != null) {
                        block.invoke(url);
                    }
                }
                break;
            // This branch runs for clickType 3 and also for any negative or larger value, so an
            // unexpected type is handled as a comment click.
            default:
                CommunityCommentHost self2 = (CommunityCommentHost) this.primaryTarget;
                CommunityCommentItem data2 = (CommunityCommentItem) this.secondaryTarget;
                ParamChecks.checkParamNotNull(self2, "this$0");
                ParamChecks.checkParamNotNull(data2, "$data");
                GoodWorkCallback block2 = self2.onContentClick;
                if (block2 != null) {
                    block2.invoke(data2);
                }
        }
    }

    public ClickDispatcher13(int clickType, Object ref, Object ctx) {
        super();
        this.clickType = clickType;
        this.primaryTarget = ref;
        this.secondaryTarget = ctx;
    }
}
