/*
 * One click listener class serves several screens. The kind given to the constructor picks the
 * branch in onClick, and owner and argument are cast to the types that branch expects. Kinds 0 to
 * 4 each have their own case, and any other value falls to the editor-vote branch. A kind that
 * does not match its objects fails with a ClassCastException only when the view is clicked. Most
 * branches pass the argument to a callback held by the owning adapter or fragment; kind 4 opens a
 * user's profile page instead.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.View;

import com.netease.kol.activity.me.PersonalActivity;
import com.netease.kol.adapter.procreator.HasAuthProductAdapter;
import com.netease.kol.fragment.applypaper.EventDetailFragment;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.PaperDutyListBean;
import com.netease.kol.vo.group.GroupRankItemBean;
import com.netease.kol.vo.procreator.UserAuthCreatorBean;
import com.netease.kolcommunity.bean.EditorVoteBean;

public final class ClickHandler10 implements View.OnClickListener {
    public final Object owner;

    public final Object argument;
    /**
     * Picks the branch in onClick and so decides how owner and argument are cast; all three must
     * be passed as a matching set.
     */
    public final int kind;

    public ClickHandler10(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                PaperDutyAdapter paperDutyAdapter = (PaperDutyAdapter) owner;
                PaperDutyListBean.PaperDutyItem bean = (PaperDutyListBean.PaperDutyItem) argument;
                ParamChecks.checkParamNotNull(paperDutyAdapter, "this$0");
                ParamChecks.checkParamNotNull(bean, "$bean");
                // The adapter's listener is called without a null check, so it must be set before
                // any item is clicked.
                paperDutyAdapter.listener.onItemClick(bean);
                return;
            case 1:
                GroupRankAdapter groupRankAdapter = (GroupRankAdapter) owner;
                GroupRankItemBean groupItem = (GroupRankItemBean) argument;
                ParamChecks.checkParamNotNull(groupRankAdapter, "this$0");
                ParamChecks.checkParamNotNull(groupItem, "$groupItem");
                GoodWorkCallback<GroupRankItemBean, KotlinUnit> goodWorkCallback = groupRankAdapter.onItemClick;
                // The group-rank callback is optional; when none is set, the click is ignored.
                if (goodWorkCallback != null) {
                    goodWorkCallback.invoke(groupItem);
                    return;
                }
                return;
            case 2:
                HasAuthProductAdapter hasAuthProductAdapter = (HasAuthProductAdapter) owner;
                UserAuthCreatorBean itemBean = (UserAuthCreatorBean) argument;
                ParamChecks.checkParamNotNull(hasAuthProductAdapter, "this$0");
                ParamChecks.checkParamNotNull(itemBean, "$itemBean");
                hasAuthProductAdapter.onItemClick.invoke(itemBean);
                return;
            case 3:
                EventDetailFragment eventDetailFragment = (EventDetailFragment) owner;
                CommentJsonBean commentBean = (CommentJsonBean) argument;
                ParamChecks.checkParamNotNull(eventDetailFragment, "this$0");
                ParamChecks.checkParamNotNull(commentBean, "$bean");
                // Only the comment's id is handed to the fragment's confirmation dialog.
                eventDetailFragment.showConfirmDialog(commentBean.id);
                return;
            case 4:
                CommentJsonBean commentLV1Bean = (CommentJsonBean) owner;
                Context context = (Context) argument;
                ParamChecks.checkParamNotNull(commentLV1Bean, "$commentLV1Bean");
                // Ids below zero skip navigation. Zero and above open that user's profile using
                // the supplied context.
                if (commentLV1Bean.userId >= 0) {
                    ParamChecks.checkNotNullWithSuffix(context, "context");
                    PersonalActivity.Companion.start(context, commentLV1Bean.userId, null, 0);
                    return;
                }
                return;
            // Every kind other than 0 to 4 lands here, so this is the editor-vote case by default.
            // If no callback is set, the click does nothing.
            default:
                EditorVoteAdapter editorVoteAdapter = (EditorVoteAdapter) owner;
                EditorVoteBean editorVoteBean = (EditorVoteBean) argument;
                ParamChecks.checkParamNotNull(editorVoteAdapter, "this$0");
                ParamChecks.checkParamNotNull(editorVoteBean, "$editorVoteBean");
                GoodWorkCallback goodWorkCallback2 = editorVoteAdapter.callback;
                if (goodWorkCallback2 != null) {
                    goodWorkCallback2.invoke(editorVoteBean);
                    return;
                }
                return;
        }
    }
}
