/*
 * Handles clicks on rows of two comment lists, choosing the action by type. Type 0 finds the
 * clicked reply's parent comment in the adapter, hides the reply's expand control and inserts the
 * parent's remaining replies below the row. Other types pass the item and its row position to the
 * adapter's like callback. All fields are fixed at construction, so one listener serves a single
 * row position.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.CommentJsonBean;
import com.netease.kolcommunity.bean.CommunityCommentItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Dispatches on type. Type 0 expands hidden sub comments in a CommentAdapter. Any other value
 * forwards a like click from a CommunityCommentAdapter. What target and payload must be depends on
 * type, and a mismatch fails the casts below.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;
    public final int position;

    /**
     * The arguments come in a different order from the fields: position, target, type, then the
     * payload.
     */
    public CommentClickListener(int position, Object target, int type, Object secondaryTarget) {
        this.type = type;
        this.target = target;
        this.payload = secondaryTarget;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        switch (type) {
            case 0:
                CommentJsonBean.SubCommentsBean subCommentsBean = (CommentJsonBean.SubCommentsBean) target;
                CommentAdapter adapter = (CommentAdapter) payload;
                ParamChecks.checkParamNotNull(subCommentsBean, "$childCommentBean");
                ParamChecks.checkParamNotNull(adapter, "this$0");
                // Clearing showExpand below makes a repeat click on the same row do nothing.
                if (subCommentsBean.showExpand) {
                    // find the parent comment of the clicked sub comment
                    Iterator it = adapter.getItems().iterator();
                    Object parent = null;
                    while (it.hasNext()) {
                        Object commentJsonBean = it.next();
                        if ((commentJsonBean instanceof CommentJsonBean) && ((CommentJsonBean) commentJsonBean).id == subCommentsBean.parentCommentId) {
                            parent = commentJsonBean;
                            break;
                        }
                    }
                    CommentJsonBean parentComment = (CommentJsonBean) parent;
                    if (parentComment != null) {
                        subCommentsBean.showExpand = false;
                        // Redraws the clicked row so its expand control reflects the cleared flag.
                        adapter.notifyItemChanged(position);
                        ArrayList collapsedReplies = new ArrayList();
                        Collection collection = parentComment.subComments;
                        if (!(collection == null || collection.isEmpty())) {
                            Iterable<CommentJsonBean.SubCommentsBean> iterable = parentComment.subComments;
                            ParamChecks.checkNotNullWithSuffix(iterable, "it.subComments");
                            // every sub comment after the first two gets inserted
                            for (CommentJsonBean.SubCommentsBean subCommentsBean2 : iterable) {
                                // i turns negative only after wrapping past Integer.MAX_VALUE, and
                                // then the click ends with an exception.
                                if (i < 0) {
                                    CreativeNavigator.throwIndexOverflow();
                                    throw null;
                                }
                                // Skips indices 0 and 1: with five replies, those at 2, 3 and 4
                                // are copied and given the parent's id.
                                if (i > 1) {
                                    subCommentsBean2.parentCommentId = parentComment.id;
                                    collapsedReplies.add(subCommentsBean2);
                                }
                                i++;
                            }
                        }
                        // Inserts only when the adapter holds at least position + 1 items;
                        // otherwise the flag stays cleared and nothing is inserted.
                        if (adapter.getDataCount() >= position + 1) {
                            adapter.insertItems(position + 1, collapsedReplies);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                CommunityCommentAdapter commentAdapter = (CommunityCommentAdapter) target;
                CommunityCommentItem bean = (CommunityCommentItem) payload;
                ParamChecks.checkParamNotNull(commentAdapter, "this$0");
                ParamChecks.checkParamNotNull(bean, "$bean");
                // A null callback means the click is ignored; the position is boxed for the
                // Function2 call.
                kotlin.jvm.functions.Function2 binaryFunction = commentAdapter.getOnLikeClick();
                if (binaryFunction != null) {
                    binaryFunction.invoke(bean, Integer.valueOf(position));
                }
                return;
        }
    }
}
