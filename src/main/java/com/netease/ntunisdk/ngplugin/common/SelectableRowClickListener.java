/*
 * Applies the selection rules of SelectableRowAdapter to one row's bean when the row is tapped. A
 * selectionMode of 1 works as single choice: the tapped row is marked, the row at the adapter's
 * selectedPosition is cleared unless that is -1, and onItemClick hears of both. Otherwise a tap
 * toggles the row while getMode() stays below selectionMode, and a refused tap may show a limit
 * toast. Rows whose bean cannot be selected only show a toast.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.Toast;

import com.netease.kol.vo.BaseRowStateFilterBean;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class SelectableRowClickListener implements View.OnClickListener {
    public final BaseRowStateFilterBean bean;
    public final SelectableRowAdapter adapter;
    public final BaseVH holder;
    public final int position;

    public SelectableRowClickListener(BaseRowStateFilterBean bean, SelectableRowAdapter adapter, BaseVH holder, int position) {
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
            // Single choice only runs when the tapped row is not already the selected one; tapping
            // the selected row again falls through to the toggle below, where an already selected
            // bean is turned off.
            if (selectionMode != null && selectionMode.intValue() == 1) {
                int adapterPosition = adapter.getSelectedPosition();
                SelectableRowAdapter.ItemViewHolder itemViewHolder = (SelectableRowAdapter.ItemViewHolder) holder;
                if (adapterPosition != itemViewHolder.getBindingAdapterPosition()) {
                    bean.setSelected(true);
                    adapter.notifyItemChanged(itemViewHolder.getBindingAdapterPosition());

                    // Read after this row was marked but before setSelectedPosition, so it still
                    // names the old row; moving from row 2 to row 5 clears and notifies row 2,
                    // reports it to onItemClick, then stores 5.
                    int previousPosition = adapter.getSelectedPosition();
                    if (-1 != previousPosition) {
                        ((BaseRowStateFilterBean) adapter.getItems().get(previousPosition)).setSelected(false);
                        adapter.notifyItemChanged(adapter.getSelectedPosition());
                        // The deselected row is reported before the new row, so a listener sees
                        // both changes in that order.
                        if (onItemClick != null) {
                            Object previousItem = adapter.getItems().get(adapter.getSelectedPosition());
                            ParamChecks.checkNotNullWithSuffix(previousItem, "dataList[lastSelectPos]");
                            onItemClick.invoke(previousItem);
                        }
                    }
                    adapter.setSelectedPosition(itemViewHolder.getBindingAdapterPosition());
                    if (onItemClick != null) {
                        onItemClick.invoke(bean);
                    }
                    return;
                }
            }
            Integer selectionMode2 = adapter.getSelectionMode();
            // Selecting is allowed when getMode() is below selectionMode or no selectionMode is
            // set, and deselecting is always allowed; with selectionMode 3 and getMode() 3, an
            // unselected row stays unselected.
            if ((selectionMode2 != null && adapter.getMode() < selectionMode2.intValue())
                    || adapter.getSelectionMode() == null
                    || bean.getSelected()) {
                bean.setSelected(!bean.getSelected());
                // Uses the position captured when the listener was built, unlike the single-choice
                // branch, which reads the holder's current binding position.
                adapter.notifyItemChanged(position);
                if (onItemClick != null) {
                    onItemClick.invoke(bean);
                }
            } else if (adapter.getHasStableIds()) {
                IconNameItemBinding iconNameItemBinding = ((SelectableRowAdapter.ItemViewHolder) holder).getBinding();
                String limitMessage = iconNameItemBinding.root.getContext().getString(R.string.string_0991, String.valueOf(adapter.getSelectionMode()));
                Toast.makeText(iconNameItemBinding.root.getContext(), limitMessage, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Rows that cannot be selected never change state.
            SelectableRowAdapter.ItemViewHolder holder2 = (SelectableRowAdapter.ItemViewHolder) holder;
            text = holder2.getBinding().root.getContext().getString(R.string.string_0022);
            ParamChecks.checkNotNullWithSuffix(text, "holder.binding.root.cont\u2026ity_can_not_select_toast)");
            ExtentionsKt.showToast(text);
        }
    }
}
