/*
 * Each row check or uncheck becomes an add or remove on the activity's shared selectedIds, and the
 * new size goes to the selected-count label. The remove handlers in ClickHandlerB and
 * DeferredClickListener later read the same ids.
 */
package activityselection;

import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.adapter.CollectMaterialListAdapter;
import com.netease.kol.adapter.CollectWorkListAdapter;

/**
 * Check callback of CollectListActivity's activity (4) and material (2) rows: keeps the selected ids and their count.
 */
public final class ActivitySelectCallback implements CollectWorkListAdapter.OnCheckListener, CollectMaterialListAdapter.OnCheckListener {
    private final CollectListActivity activity;
    private final int type;

    public ActivitySelectCallback(CollectListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCheck(long id, boolean isCheck) {
        // Types 2 and 4 share one branch. Any other type matches no case, so the check leaves the
        // ids and the label as they were.
        switch (type) {
            case 2:
            case 4:
                if (isCheck) {
                    activity.selectedIds.add(id);
                } else {
                    activity.selectedIds.remove(id);
                }
                activity.binding.tvSelectNum.setText(String.valueOf(activity.selectedIds.size()));
                break;
        }
    }
}
