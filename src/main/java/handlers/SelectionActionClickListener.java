/*
 * Finish-button click handler for the collected-list screen. Built with type 1 it turns edit mode
 * off; with other types the click is ignored.
 */
package handlers;

import android.view.View;

import com.netease.kol.activity.CollectListActivity;

/**
 * Finish click of CollectListActivity: leaves edit mode.
 */
public final class SelectionActionClickListener implements View.OnClickListener {
    private final CollectListActivity activity;
    private final int type;

    public SelectionActionClickListener(CollectListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 1:
                activity.setEditMode(false);
                break;
        }
    }
}
