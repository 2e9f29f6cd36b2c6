package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.adapter.me.MyTaskAdapter;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.TaskDetail;

/**
 * For type 0, value is a TaskDetail and obj is a MyTaskAdapter. For any other type, value is a
 * CommentAdapter and obj is a SubCommentsBean.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object value;
    public final Object obj;

    public ClickHandler(int type, Object value, Object obj) {
        this.type = type;
        this.value = value;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        Object o = obj;
        switch (i) {
            default: {
                CommentAdapter adapter = (CommentAdapter) value;
                CommentJsonBean.SubCommentsBean bean = (CommentJsonBean.SubCommentsBean) o;
                // A TRUE tag marks one click to skip: the tag is reset to FALSE and the listener
                // is not called.
                Boolean tag = (Boolean) view.getTag(2131362451);
                if (tag != null && tag) {
                    view.setTag(2131362451, Boolean.FALSE);
                } else {
                    CommentListener listener = adapter.itemListener;
                    if (listener != null) {
                        listener.onSubCommentReply(bean);
                    }
                }
            }
        }
    }
}
