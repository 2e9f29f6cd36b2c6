/*
 * Select-all click for the material grid of the collected-list screen, active only when built with
 * type 0.
 */
package handlers;

import android.view.View;

import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kol.activity.CollectListActivity;

/**
 * Select-all click of CollectListActivity's material grid.
 */
public final class ModeClickListener implements View.OnClickListener {
    private final CollectListActivity activity;
    private final int type;

    public ModeClickListener(CollectListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // This follows the same reset-then-fill steps as the course list: clear the
                // selection, refill it with every material id only if the box is checked, then
                // redraw the grid and update the count. For example, 5 materials and a checked box
                // give a count of 5.
                activity.selectedIds.clear();
                if (activity.binding.cbAll.isChecked()) {
                    for (WritingMaterialResponse.WritingMaterials data : activity.materialAdapter.writingMaterialsList) {
                        activity.selectedIds.add(data.id);
                    }
                }
                activity.materialAdapter.notifyDataSetChanged();
                activity.binding.tvSelectNum.setText(String.valueOf(activity.selectedIds.size()));
                break;
        }
    }
}
