package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.trade.TradeOrderItemBean;
import com.netease.kolcommunity.bean.CommunityPostItemBean;
import com.netease.kolcommunity.bean.PkVoteDto;

/**
 * type picks the adapter and payload: 0 is MyTaskAdapter with TaskDetail, 1 is TradeOrderAdapter2
 * with TradeOrderItemBean, 2 is PostAdapter with CommunityPostItemBean, and any other value is
 * VoteAdapter with PkVoteDto. A mismatched pair throws ClassCastException on click.
 */
public final class ClickListener2 implements View.OnClickListener {

    public final int type;

    public final BaseListAdapter owner;
    public final Object payload;

    public ClickListener2(BaseListAdapter localCustomerAdapter2, Object obj, int i) {
        this.type = i;
        this.owner = localCustomerAdapter2;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                TradeOrderAdapter2 oTradeOrderAdapter2 = (TradeOrderAdapter2) this.owner;
                TradeOrderItemBean tradeOrderItem = (TradeOrderItemBean) this.payload;
                ParamChecks.checkParamNotNull(oTradeOrderAdapter2, "this$0");
                ParamChecks.checkParamNotNull(tradeOrderItem, "$itemBean");
                // Called with no null guard, so onItemClick must be set before any click.
                oTradeOrderAdapter2.getOnItemClick().invoke(tradeOrderItem);
                return;
            case 2:
                PostAdapter postAdapter = (PostAdapter) this.owner;
                CommunityPostItemBean communityPostItem = (CommunityPostItemBean) this.payload;
                ParamChecks.checkParamNotNull(postAdapter, "this$0");
                ParamChecks.checkParamNotNull(communityPostItem, "$itemBean");
                kotlin.jvm.functions.Function1<CommunityPostItemBean, kotlin.Unit> callback = postAdapter.getOnItemClick();
                if (callback != null) {
                    callback.invoke(communityPostItem);
                    return;
                }
                return;
            default:
                VoteAdapter oVoteAdapter = (VoteAdapter) this.owner;
                PkVoteDto oPkVoteDto = (PkVoteDto) this.payload;
                ParamChecks.checkParamNotNull(oVoteAdapter, "this$0");
                ParamChecks.checkParamNotNull(oPkVoteDto, "$bean");
                kotlin.jvm.functions.Function1<PkVoteDto, kotlin.Unit> callback2 = oVoteAdapter.getOnVoteSelected();
                // An unset callback leaves the click ignored, as in the other guarded branches.
                if (callback2 != null) {
                    callback2.invoke(oPkVoteDto);
                    return;
                }
                return;
        }
    }
}
