/*
 * Handles a click on one work item from a GoodWorkAdapter. It first hands the item to the
 * adapter's optional upload callback, then uses the item's approval status to pick a toast or open
 * ExcellentWorkDetailActivity. Status 5 and status 6 each show their own toast. Status 2 with link
 * visibility 0 shows another toast. Every other case opens the detail screen only when
 * collectCategory is "1", "2" or "4".
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity;
import com.netease.kol.vo.QueryGoodWorkReponseList;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class GoodWorkClickListener implements View.OnClickListener {
    public final GoodWorkAdapter adapter;
    public final QueryGoodWorkReponseList.GoodWork workItem;
    public final Context context;

    public GoodWorkClickListener(Context ctx, GoodWorkAdapter adapter, QueryGoodWorkReponseList.GoodWork workItem) {
        this.adapter = adapter;
        this.workItem = workItem;
        this.context = ctx;
    }

    @Override
    public final void onClick(View view) {
        GoodWorkAdapter adapter = this.adapter;
        ParamChecks.checkParamNotNull(adapter, "this$0");
        QueryGoodWorkReponseList.GoodWork goodWork = this.workItem;
        ParamChecks.checkParamNotNull(goodWork, "$workItem");
        // The callback runs before any status check, so it fires even when the click ends in a
        // toast.
        kotlin.jvm.functions.Function1 onUploadClick = adapter.onUploadClick;
        if (onUploadClick != null) {
            onUploadClick.invoke(goodWork);
        }
        int approveStatus = goodWork.approveStatus;
        // Status 5 skips the inner block and reaches the final toast; status 6 reaches the toast
        // just after the inner block.
        if (approveStatus != 5) {
            if (approveStatus != 6) {
                // Status 2 is stopped here only when fpLinkVisibleOpt is 0; any other value
                // continues to the category check.
                if (2 == approveStatus && goodWork.fpLinkVisibleOpt == 0) {
                    String string = view.getContext().getString(R.string.string_0b34);
                    ParamChecks.checkNotNullWithSuffix(string, "it.context.getString(R.s…un_review_fail_work_show)");
                    ExtentionsKt.showToast(string);
                    return;
                } else if (!ParamChecks.areEqual("1", goodWork.collectCategory) && !ParamChecks.areEqual("2", goodWork.collectCategory) && !ParamChecks.areEqual("4", goodWork.collectCategory)) {
                    String string2 = view.getContext().getString(R.string.string2_0afb);
                    ParamChecks.checkNotNullWithSuffix(string2, "it.context.getString(R.s…ing.str_work_cannot_open)");
                    ExtentionsKt.showToast(string2);
                    return;
                } else {
                    // The activity starts from the context given to the constructor, not from the
                    // clicked view's context.
                    Context context2 = this.context;
                    Intent intent = new Intent(context2, ExcellentWorkDetailActivity.class);
                    intent.putExtra("work_id", goodWork.id);
                    intent.putExtra("key_type", 1001);
                    context2.startActivity(intent);
                    return;
                }
            }
            String string3 = view.getContext().getString(R.string.string3);
            ParamChecks.checkNotNullWithSuffix(string3, "it.context.getString(R.s….str_work_check_fail_tip)");
            ExtentionsKt.showToast(string3);
            return;
        }
        String string4 = view.getContext().getString(R.string.string4);
        ParamChecks.checkNotNullWithSuffix(string4, "it.context.getString(R.s…ng.str_work_under_review)");
        ExtentionsKt.showToast(string4);
    }
}
