package handlers;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Group-row click listener of several screens, chosen by the case id (case 0: the comment list of
 * InteractMessageDetailActivity, whose groups stay expanded: the tap is consumed).
 */
public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final Object target;
    public final int type;

    public GroupClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        switch (type) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
