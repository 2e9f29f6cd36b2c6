/*
 * Handles a click on a row in a single-selection list. It marks the clicked GameConfig as selected
 * and clears the old selection, redrawing both rows. It then passes the config to the adapter's
 * optional callback and stores the new selected position.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.Unit;
import com.netease.kol.adapter.commonAdapter.BaseVH;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.netease.kol.vo.GameConfig;

public final class SelectItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final BaseVH holder;
    public final GameConfig bean;

    public SelectItemClickListener(ItemAdapter gameStateAdapter, BaseVH baseViewHolder, GameConfig gameConfig) {
        this.adapter = gameStateAdapter;
        this.holder = baseViewHolder;
        this.bean = gameConfig;
    }

    @Override
    public final void onClick(View view) {
        final ItemAdapter gameStateAdapter = this.adapter;
        ParamChecks.checkParamNotNull(gameStateAdapter, "this$0");
        BaseVH baseViewHolder = this.holder;
        ParamChecks.checkParamNotNull(baseViewHolder, "$holder");
        final GameConfig gameConfig = this.bean;
        ParamChecks.checkParamNotNull(gameConfig, "$bean");
        // Clicking the row that is already selected does nothing.
        if (gameStateAdapter.getSelectedPosition() != ((ItemAdapter.GameStateViewHolder) baseViewHolder).getBindingAdapterPosition()) {
            gameConfig.setSelected(true);
            gameStateAdapter.notifyItemChanged(((ItemAdapter.GameStateViewHolder) baseViewHolder).getBindingAdapterPosition());
            // This is read before setSelectedPosition runs below, so it still points at the old
            // selection. For example, if row 2 is selected and row 5 is clicked, row 5 is
            // selected, row 2 is cleared and the position becomes 5.
            final int i = gameStateAdapter.getSelectedPosition();
            // A value of -1 means nothing was selected before, as on the first click, so there is
            // no row to clear.
            if (-1 != i) {
                // Deselect the previously selected item
                ((GameConfig) gameStateAdapter.getItems().get(gameStateAdapter.getSelectedPosition())).setSelected(false);
                gameStateAdapter.notifyItemChanged(gameStateAdapter.getSelectedPosition());
            }
            Function1<GameConfig, Unit> valueCallback2 = gameStateAdapter.getOnConfigSelected();
            if (valueCallback2 != null) {
                valueCallback2.invoke(gameConfig);
            }
            // This must run last, or the clearing step above would clear the row just clicked.
            gameStateAdapter.setSelectedPosition(((ItemAdapter.GameStateViewHolder) baseViewHolder).getBindingAdapterPosition());
        }
    }
}
