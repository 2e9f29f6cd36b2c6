/*
 * One click handler class is shared by two adapters, and kind decides how target and payload are
 * cast and which adapter callback gets the click. A kind of 0 forwards the comment bean to the
 * comment adapter's item listener. Any other kind forwards the bean's post id to the post detail
 * adapter's item-id callback. Either path does nothing when its callback is unset.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.netease.kol.vo.CommentJsonBean;
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter;
import com.netease.kolcommunity.bean.CreateBottomUIBean;

/**
 * 按 kind 区分来源的 View.OnClickListener：0 为评论条目点击，其余为帖子详情底部条目点击。
 */
public final class ClickListener implements View.OnClickListener {

    public final int                   kind;
    public final BaseListAdapter target;
    public final Object                payload;

    public ClickListener(BaseListAdapter target, Object payload, int kind) {
        this.kind       = kind;
        this.target     = target;
        this.payload    = payload;
    }

    @Override
    public void onClick(View view) {
        // Casts are not checked against kind, so a target or payload of the wrong type for the
        // chosen kind fails with ClassCastException only at click time.
        if (kind == 0) {
            CommentAdapter adapter      = (CommentAdapter) target;
            CommentJsonBean commentLV1  = (CommentJsonBean) payload;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(commentLV1, "$commentLV1Bean");
            CommentListener listener = adapter.itemListener;
            if (listener != null) {
                listener.onCommentReply(commentLV1);
            }

        } else {
            CommunityPostDetailAdapter adapter = (CommunityPostDetailAdapter) target;
            CreateBottomUIBean bean            = (CreateBottomUIBean) payload;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(bean, "$it");
            kotlin.jvm.functions.Function1<Long, kotlin.Unit> callback = adapter.getOnItemIdClick();
            if (callback != null) {
                callback.invoke(bean.getPostId());
            }
        }
    }
}
