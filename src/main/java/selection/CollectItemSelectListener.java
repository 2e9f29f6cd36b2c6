/*
 * Keeps the activity's shared selected-id collection in step with single row checks and updates
 * the visible count after each change.
 */
package selection;

import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.adapter.CollectCourseListAdapter;

/**
 * Check callback of CollectListActivity's course rows: keeps the selected ids and their count.
 */
public final class CollectItemSelectListener implements CollectCourseListAdapter.OnCheckListener {
    private final CollectListActivity activity;

    public CollectItemSelectListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(long id, boolean isCheck) {
        if (isCheck) {
            activity.selectedIds.add(id);
        } else {
            activity.selectedIds.remove(id);
        }
        // The count is recomputed from the collection's size after every change, so it also
        // reflects ids added or cleared by the select-all handler.
        activity.binding.tvSelectNum.setText(String.valueOf(activity.selectedIds.size()));
    }
}
