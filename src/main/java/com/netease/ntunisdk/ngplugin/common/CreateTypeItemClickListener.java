/*
 * Handles a click on a first-level create type row. It unselects the previously selected row when
 * that index is in range, then marks the clicked item selected. It stores the holder's adapter
 * position as the new selection, reports the item through the adapter's click callback and redraws
 * the whole list.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;

import android.view.View;

import com.netease.kol.vo.procreator.CreateTypeLv1Bean;

public final class CreateTypeItemClickListener implements View.OnClickListener {
    public final CreateTypeAdapter adapter;
    public final CreateTypeLv1Bean itemBean;
    public final BaseVH holder;

    public CreateTypeItemClickListener(CreateTypeAdapter createTypeAdapter, CreateTypeLv1Bean createTypeLv1Bean, BaseVH baseViewHolder) {
        this.adapter = createTypeAdapter;
        this.itemBean = createTypeLv1Bean;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CreateTypeAdapter adapter = this.adapter;
        CreateTypeLv1Bean itemBean = this.itemBean;
        BaseVH holder = this.holder;

        ParamChecks.checkParamNotNull(adapter, "this$0");
        ParamChecks.checkParamNotNull(itemBean, "$itemBean");
        ParamChecks.checkParamNotNull(holder, "$holder");

        // The range check skips a selection of -1 or an index past the data, for example after the
        // list shrank, so no out-of-range item is read.
        if (adapter.getSelectedPosition() >= 0 && adapter.getSelectedPosition() < adapter.getDataCount()) {
            adapter.getItems().get(adapter.getSelectedPosition()).setSelected(false);
        }

        itemBean.setSelected(true);
        // The position is read when the click happens rather than at bind time, so it follows rows
        // that have moved. The cast requires holder to be a CreateTypeViewHolder.
        adapter.setSelectedPosition(((CreateTypeAdapter.CreateTypeViewHolder) holder).getBindingAdapterPosition());
        adapter.getOnItemClick().invoke(itemBean);
        // notifyDataSetChanged rebinds every row, so both the old and the new selection are
        // redrawn.
        adapter.notifyDataSetChanged();
    }
}
