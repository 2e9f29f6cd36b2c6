package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.View;

import com.netease.kol.vo.QueryGoodWorkReponseList;

public final class GoodWorkClickListener implements View.OnClickListener {
    public final Context context;
    public final GoodWorkAdapter fragment;
    public final QueryGoodWorkReponseList.GoodWork workItem;

    public GoodWorkClickListener(Context context, GoodWorkAdapter goodWorkAdapter, QueryGoodWorkReponseList.GoodWork workItem) {
        this.context = context;
        this.fragment = goodWorkAdapter;
        this.workItem = workItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        GoodWorkAdapter adapter = this.fragment;
        QueryGoodWorkReponseList.GoodWork workItem = this.workItem;
        // A dimmed view shows a message instead of forwarding the click.
        if (it.getAlpha() != 0.3f) {
            ItemCallback callback = adapter.onAppealClick;
            // With no callback set, an enabled click does nothing.
            if (callback != null) {
                callback.invoke(workItem);
                return;
            }
            return;
        }
        Context context = this.context;
        String string = context.getString(2131887705);
        CommonUtils2.showToast(string);
    }
}
