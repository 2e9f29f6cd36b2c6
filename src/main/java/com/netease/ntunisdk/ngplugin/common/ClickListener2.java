package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.adapter.me.MyTaskAdapter;
import com.netease.kol.vo.TaskDetail;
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
            case 0:
                MyTaskAdapter adapter = (MyTaskAdapter) this.owner;
                TaskDetail gangUpCheckBean = (TaskDetail) this.payload;
                ParamChecks.checkParamNotNull(adapter, "this$0");
                ParamChecks.checkParamNotNull(gangUpCheckBean, "$bean");
                MyTaskAdapter.OnTaskClickListener listener = adapter.listener;
                // With no listener set, the click is ignored.
                if (listener != null) {
                    listener.onActionClick(gangUpCheckBean);
                    return;
                }
                return;
            case 1:
                TradeOrderAdapter2 oTradeOrderAdapter2 = (TradeOrderAdapter2) this.owner;
                TradeOrderItemBean tradeOrderItem = (TradeOrderItemBean) this.payload;
                ParamChecks.checkParamNotNull(oTradeOrderAdapter2, "this$0");
                ParamChecks.checkParamNotNull(tradeOrderItem, "$itemBean");
                // Called with no null guard, so onItemClick must be set before any click.
                oTradeOrderAdapter2.onItemClick.invoke(tradeOrderItem);
                return;
            case 2:
                PostAdapter postAdapter = (PostAdapter) this.owner;
                CommunityPostItemBean communityPostItem = (CommunityPostItemBean) this.payload;
                ParamChecks.checkParamNotNull(postAdapter, "this$0");
                ParamChecks.checkParamNotNull(communityPostItem, "$itemBean");
                GoodWorkCallback callback = postAdapter.onItemClick;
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
                GoodWorkCallback callback2 = oVoteAdapter.onVoteSelected;
                // An unset callback leaves the click ignored, as in the other guarded branches.
                if (callback2 != null) {
                    callback2.invoke(oPkVoteDto);
                    return;
                }
                return;
        }
    }
}
