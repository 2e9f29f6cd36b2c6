/*
 * Routes long presses to one of two comment handlers chosen by an integer kind, with the target
 * and argument objects cast to the types that branch expects. Kind 0 opens a comment dialog in an
 * event-detail fragment; any other kind records the item on an adapter and fires its long-click
 * callback.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.fragment.applypaper.EventDetailFragment;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kolcommunity.bean.CommunityCommentItem;

import java.util.Collection;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Selects the branch in onLongClick: 0 means an event-detail fragment with a comment bean, any
     * other value means a comment adapter with a community comment item.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public LongClickHandler(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    public final boolean onLongClick(View view) {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                EventDetailFragment eventDetailFragment = (EventDetailFragment) target;
                CommentJsonBean commentJsonBean = (CommentJsonBean) argument;
                NullCheckUtil.checkParamNotNull(eventDetailFragment, "this$0");
                NullCheckUtil.checkParamNotNull(commentJsonBean, "$beanTwo");
                NullCheckUtil.checkParamNotNull(view, "view");
                // Tagging the pressed view as selected under view_selected_id lets other code find
                // which view the dialog was opened from.
                view.setTag(R.id.view_selected_id, Boolean.valueOf(true));
                Collection photoWapUrls = commentJsonBean.photoWapUrls;
                // The last argument is true only when photoWapUrls is non-null and non-empty; for
                // example a comment with two photo URLs passes true, while a null list passes
                // false.
                eventDetailFragment.showOperateCommentDialog(commentJsonBean.userId, commentJsonBean.userNickname, commentJsonBean.id, commentJsonBean.content, !(photoWapUrls == null || photoWapUrls.isEmpty()));
                return true;
            default:
                CommentItemAdapter adapter = (CommentItemAdapter) target;
                CommunityCommentItem communityCommentItem = (CommunityCommentItem) argument;
                NullCheckUtil.checkParamNotNull(adapter, "this$0");
                // The item is stored on replyConsumer before the callback runs, so a reply started
                // from the callback targets this comment even if no callback is set.
                adapter.replyConsumer.item = communityCommentItem;
                ItemCallback callback = adapter.onContentLongClick;
                if (callback != null) {
                    NullCheckUtil.checkNotNullWithSuffix(communityCommentItem, "bean");
                    callback.invoke(communityCommentItem);
                }
                // Both branches return true, which tells Android the long press is consumed, so no
                // click follows it.
                return true;
        }
    }
}
