/*
 * Click handler shared by two list adapters that picks its action from a kind code fixed at
 * construction. Kind 0 treats the owner as a FileListAdapter and the payload as a CommonFileBean,
 * hands the bean to the adapter's item callback and then removes the row at the stored position.
 * Every other kind treats them as a CommentAdapter and a CommentJsonBean and asks the adapter's
 * listener to load more under the bean's id.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.CommonFileBean;

public final class BeanClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseListAdapter owner;
    public final Object payload;
    /**
     * Row index fixed at construction and passed unchanged to removeItem in kind 0.
     */
    public final int position;

    public BeanClickListener(int position, int kind, BaseListAdapter owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        BaseListAdapter owner = this.owner;
        switch (kind) {
            case 0:
                FileListAdapter fileAdapter = (FileListAdapter) owner;
                CommonFileBean fileBean = (CommonFileBean) payload;
                ParamChecks.checkParamNotNull(fileAdapter, "this$0");
                ParamChecks.checkParamNotNull(fileBean, "$fileBean");
                Function1<CommonFileBean, Unit> onItemClick = fileAdapter.getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(fileBean);
                }
                // Removal runs after the callback, so the callback is invoked while the row is
                // still in the adapter.
                fileAdapter.removeItem(this.position);
                return;
            default:
                // Any kind other than 0 lands here; an owner or payload of another type fails with
                // ClassCastException.
                CommentAdapter commentAdapter = (CommentAdapter) owner;
                CommentJsonBean commentLV1Bean = (CommentJsonBean) payload;
                ParamChecks.checkParamNotNull(commentAdapter, "this$0");
                ParamChecks.checkParamNotNull(commentLV1Bean, "$commentLV1Bean");
                CommentListener commentListener = commentAdapter.itemListener;
                // With no listener set, a click on this kind does nothing.
                if (commentListener != null) {
                    commentListener.onLoadMore(commentLV1Bean.id);
                    return;
                }
                return;
        }
    }
}
