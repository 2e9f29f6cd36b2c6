/*
 * Click listener for sub-comment rows that either swallows one click flagged on the view or passes
 * the clicked sub-comment to the adapter's listener as a reply request.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.adapter.me.MyTaskAdapter;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.TaskDetail;

/**
 * For every type, value is a CommentAdapter and item is a SubCommentsBean. There is no task arm:
 * MyTaskAdapter sets its rows' clicks itself.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object value;
    public final Object item;

    public ClickHandler(int type, Object value, Object item) {
        this.type = type;
        this.value = value;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            default: {
                CommentAdapter adapter = (CommentAdapter) value;
                CommentJsonBean.SubCommentsBean bean = (CommentJsonBean.SubCommentsBean) item;
                // A TRUE tag under id_0293 makes this click do nothing and resets the tag to
                // FALSE, so the next click goes through. A null or FALSE tag leads to
                // onSubCommentReply.
                Boolean tag = (Boolean) view.getTag(R.id.id_0293);
                if (tag != null && tag) {
                    view.setTag(R.id.id_0293, Boolean.FALSE);
                } else {
                    CommentListener listener = adapter.itemListener;
                    // If the adapter has no listener, the click does nothing.
                    if (listener != null) {
                        listener.onSubCommentReply(bean);
                    }
                }
            }
        }
    }
}
