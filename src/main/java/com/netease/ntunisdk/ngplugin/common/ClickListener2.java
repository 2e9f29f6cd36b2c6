/*
 * Routes a list-item click to the owning adapter's item callback, passing the item that was bound
 * when the listener was created. Each branch casts owner and payload, checks both with
 * checkParamNotNull, and then invokes the adapter's callback. The trade-order branch calls its
 * callback directly, while the post and vote branches do nothing when no callback is set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.trade.TradeOrderItemBean;
import com.netease.kolcommunity.bean.CommunityPostItemBean;
import com.netease.kolcommunity.bean.PkVoteDto;

/**
 * type picks the adapter and payload: 1 is TradeOrderListAdapter with TradeOrderItemBean, 2 is
 * PostAdapter with CommunityPostItemBean, and any other value (0 too) is VoteAdapter with PkVoteDto.
 * A mismatched pair throws ClassCastException on click.
 */
public final class ClickListener2 implements View.OnClickListener {

    public final int type;

    /**
     * Both owner and payload are fixed at construction, so a listener always reports the item it
     * was created for.
     */
    public final BaseListAdapter owner;
    public final Object payload;

    public ClickListener2(BaseListAdapter owner, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                TradeOrderListAdapter tradeOrderAdapter = (TradeOrderListAdapter) this.owner;
                TradeOrderItemBean tradeOrderItem = (TradeOrderItemBean) this.payload;
                // The check names mirror the adapter and item being passed on.
                ParamChecks.checkParamNotNull(tradeOrderAdapter, "this$0");
                ParamChecks.checkParamNotNull(tradeOrderItem, "$itemBean");
                tradeOrderAdapter.getOnItemClick().invoke(tradeOrderItem);
                return;
            case 2:
                PostAdapter postAdapter = (PostAdapter) this.owner;
                CommunityPostItemBean communityPostItem = (CommunityPostItemBean) this.payload;
                ParamChecks.checkParamNotNull(postAdapter, "this$0");
                ParamChecks.checkParamNotNull(communityPostItem, "$itemBean");
                kotlin.jvm.functions.Function1<CommunityPostItemBean, kotlin.Unit> callback = postAdapter.getOnItemClick();
                // A null callback means no listener was registered on the adapter, and the click
                // is then ignored.
                if (callback != null) {
                    callback.invoke(communityPostItem);
                    return;
                }
                return;
            default:
                VoteAdapter voteAdapter = (VoteAdapter) this.owner;
                PkVoteDto voteOption = (PkVoteDto) this.payload;
                ParamChecks.checkParamNotNull(voteAdapter, "this$0");
                ParamChecks.checkParamNotNull(voteOption, "$bean");
                // Same pattern for votes: the chosen PkVoteDto goes to the selection callback if
                // one is registered.
                kotlin.jvm.functions.Function1<PkVoteDto, kotlin.Unit> onVoteSelected = voteAdapter.getOnVoteSelected();
                if (onVoteSelected != null) {
                    onVoteSelected.invoke(voteOption);
                    return;
                }
                return;
        }
    }
}
