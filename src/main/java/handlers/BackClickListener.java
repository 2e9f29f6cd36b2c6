/*
 * Click handler for the collected-list screen that switches it into edit mode when built with type
 * 0; with any other type the click does nothing.
 */
package handlers;

import android.view.View;

import com.netease.kol.activity.CollectListActivity;

/**
 * Menu click of CollectListActivity: enters edit mode.
 */
public final class BackClickListener implements View.OnClickListener {
    private final CollectListActivity activity;
    private final int type;

    public BackClickListener(CollectListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                activity.setEditMode(true);
                break;
        }
    }
}
