/*
 * Back-button click handler for the collected-list screen. With type 1 it finishes the activity;
 * with any other type the click does nothing.
 */
package handlers;

import android.view.View;

import com.netease.kol.activity.CollectListActivity;

/**
 * Back click of CollectListActivity: closes the screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final CollectListActivity activity;
    private final int type;

    public IndexedClickListener(CollectListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 1:
                activity.finish();
                break;
        }
    }
}
