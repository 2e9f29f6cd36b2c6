/*
 * Opens the held fragment's comment operation dialog for the held comment when a view is
 * long-pressed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.fragment.applypaper.EventDetailFragment;
import com.netease.kol.vo.CommentJsonBean;

import java.util.Collection;

public final class EventCommentLongClickListener implements View.OnLongClickListener {
    public final EventDetailFragment fragment;
    public final CommentJsonBean bean;

    public EventCommentLongClickListener(EventDetailFragment eventDetailFragment, CommentJsonBean commentJsonBean) {
        this.fragment = eventDetailFragment;
        this.bean = commentJsonBean;
    }

    @Override
    public final boolean onLongClick(View view) {
        EventDetailFragment fragment = this.fragment;
        CommentJsonBean bean = this.bean;
        view.setTag(R.id.id_0294, Boolean.TRUE);
        long userId = bean.userId;
        String userNickname = bean.userNickname;
        long id = bean.id;
        String content = bean.content;
        Collection photoWapUrls = bean.photoWapUrls;
        // The last argument is true only when photoWapUrls is non-null and non-empty: a comment
        // with two URLs passes true, and one with null or an empty collection passes false.
        fragment.showOperateCommentDialog(userId, userNickname, id, content, !(photoWapUrls == null || photoWapUrls.isEmpty()));
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
