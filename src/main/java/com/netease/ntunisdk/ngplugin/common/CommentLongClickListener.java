/*
 * Long-press handler bound to one comment: it makes that comment the reply consumer's current
 * item, then passes it to the adapter's long-click callback when one is set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommunity.adapter.comment.consume.ReplyConsumer;
import com.netease.kolcommunity.bean.CommunityCommentItem;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final CommunityCommentAdapter adapterOwner;
    public final CommunityCommentItem comment;

    public CommentLongClickListener(final CommunityCommentAdapter adapterOwner, final CommunityCommentItem comment) {
        this.adapterOwner = adapterOwner;
        this.comment = comment;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final CommunityCommentAdapter adapterOwner = this.adapterOwner;
        final ReplyConsumer replyConsumer = adapterOwner.getReplyConsumer();
        final CommunityCommentItem item = this.comment;
        // Set before the callback runs, so anything the callback starts already sees this comment
        // as current.
        replyConsumer.setCurrentItem(item);
        final kotlin.jvm.functions.Function1 onContentLongClick = adapterOwner.getOnContentLongClick();
        if (onContentLongClick != null) {
            onContentLongClick.invoke(item);
        }
        // Returning true consumes the long press even when no callback is set, so no click follows
        // it.
        return true;
    }
}
