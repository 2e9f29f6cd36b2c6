package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.Toast;

import com.netease.kol.vo.BaseRowStateFilterBean;
import com.netease.kolcommon.ext.ExtentionsKt;

/**
 * Handles a click on a selectable row. Rows that cannot be selected only show a toast. Otherwise
 * the behaviour follows adapter.selectionMode.
 */
public final class SelectItemClickListener2 implements View.OnClickListener {
    public final BaseRowStateFilterBean bean;
    public final SelectableRowAdapter adapter;
    public final BaseVH holder;
    public final int position;

    public SelectItemClickListener2(BaseRowStateFilterBean bean, SelectableRowAdapter adapter, BaseVH holder, int position) {
        this.bean = bean;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        BaseRowStateFilterBean bean = this.bean;
        ParamChecks.checkParamNotNull(bean, "$bean");
        SelectableRowAdapter adapter = this.adapter;
        ParamChecks.checkParamNotNull(adapter, "this$0");
        BaseVH holder = this.holder;
        ParamChecks.checkParamNotNull(holder, "$holder");
        String text;
        if (bean.getCanBeSelect()) {
            Integer selectionMode = adapter.getSelectionMode();
            Function1 onItemClick = adapter.getOnItemClick();
            // Value 1 means single choice. Clicking a different row selects it, deselects the
            // previous one, and reports both to onItemClick, the previous row first. Clicking the
            // already selected row falls through to the toggle below.
            if (selectionMode != null && selectionMode.intValue() == 1) {
                int adapterPosition = adapter.getSelectedPosition();
                SelectableRowAdapter.ItemViewHolder itemViewHolder = (SelectableRowAdapter.ItemViewHolder) holder;
                if (adapterPosition != itemViewHolder.getBindingAdapterPosition()) {
                    bean.setSelected(true);
                    adapter.notifyItemChanged(itemViewHolder.getBindingAdapterPosition());

                    int i3 = adapter.getSelectedPosition();
                    // A value of -1 means no row has been selected yet, so there is nothing to
                    // deselect.
                    if (-1 != i3) {
                        ((BaseRowStateFilterBean) adapter.getItems().get(i3)).setSelected(false);
                        adapter.notifyItemChanged(adapter.getSelectedPosition());
                        if (onItemClick != null) {
                            Object obj = adapter.getItems().get(adapter.getSelectedPosition());
                            ParamChecks.checkNotNullWithSuffix(obj, "dataList[lastSelectPos]");
                            onItemClick.invoke(obj);
                        }
                    }
                    // Updated only after the old index has been used to deselect the previous row.
                    adapter.setSelectedPosition(itemViewHolder.getBindingAdapterPosition());
                    if (onItemClick != null) {
                        onItemClick.invoke(bean);
                    }
                    return;
                }
            }
            Integer selectionMode2 = adapter.getSelectionMode();
            // A toggle is allowed with no limit set, while adapter.mode is below selectionMode, or
            // when unselecting. For example, with selectionMode 3 and mode 3 only unselecting
            // works.
            if ((selectionMode2 != null && adapter.getMode() < selectionMode2.intValue())
                    || adapter.getSelectionMode() == null
                    || bean.getSelected()) {
                bean.setSelected(!bean.getSelected());
                adapter.notifyItemChanged(position);
                if (onItemClick != null) {
                    onItemClick.invoke(bean);
                }
            } else if (adapter.getHasStableIds()) {
                // At the limit, the toast naming the limit appears only when hasStableIds is set;
                // otherwise the click does nothing.
                IconNameItemBinding iconNameItemBinding = ((SelectableRowAdapter.ItemViewHolder) holder).getBinding();
                String string = iconNameItemBinding.root.getContext().getString(2131888529, String.valueOf(adapter.getSelectionMode()));
                Toast.makeText(iconNameItemBinding.root.getContext(), string, 0).show();
            }
        } else {
            SelectableRowAdapter.ItemViewHolder holder2 = (SelectableRowAdapter.ItemViewHolder) holder;
            text = holder2.getBinding().root.getContext().getString(2131886114);
            ParamChecks.checkNotNullWithSuffix(text, "holder.binding.root.cont\u2026ity_can_not_select_toast)");
            ExtentionsKt.showToast(text);
        }
    }
}
