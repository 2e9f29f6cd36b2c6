/*
 * One click listener is shared by three list adapters, and the type code chooses which adapter and
 * item class the stored owner and item are cast to. Type 0 hands a group member to
 * GroupMemberAdapter's reject callback. Type 1 hands a label to TagAdapter's selection callback,
 * and any other value hands a bill to BillListAdapter's click callback. The owner and item must
 * match the type, or the casts throw ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.netease.kol.vo.group.GroupMemberItemBean;
import com.netease.kol.vo.procreator.CreateTypeLv2Bean;
import com.netease.kol.vo.wallet.UserHistoryBillBean;

public final class ItemClickListener5 implements View.OnClickListener {
    public final int type ;
    public final BaseListAdapter owner;
    public final Object item;

    public ItemClickListener5(BaseListAdapter baseListAdapter, Object item, int type) {
        this.type = type;
        this.owner = baseListAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        BaseListAdapter baseListAdapter = this.owner;
        switch (type) {
            case 0:
                GroupMemberAdapter groupMemberAdapter = (GroupMemberAdapter) baseListAdapter;
                ParamChecks.checkParamNotNull(groupMemberAdapter, "this$0");
                ParamChecks.checkParamNotNull((GroupMemberItemBean) item, "$memberItem");
                Function1 callback = groupMemberAdapter.getOnReject();
                // The reject callback is optional and is skipped when unset, while the other two
                // branches invoke their callbacks without a null check.
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
            case 1:
                TagAdapter tagAdapter = (TagAdapter) baseListAdapter;
                ParamChecks.checkParamNotNull(tagAdapter, "this$0");
                ParamChecks.checkParamNotNull((CreateTypeLv2Bean) item, "$labelBean");
                tagAdapter.getOnItemSelected().invoke((CreateTypeLv2Bean) item);
                break;
            // Every type other than 0 or 1, such as 2, lands here.
            default:
                BillListAdapter billListAdapter = (BillListAdapter) baseListAdapter;
                ParamChecks.checkParamNotNull(billListAdapter, "this$0");
                ParamChecks.checkParamNotNull((UserHistoryBillBean) item, "$itemBean");
                billListAdapter.getOnBillClick().invoke((UserHistoryBillBean) item);
                break;
        }
    }
}
