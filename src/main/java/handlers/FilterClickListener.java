/*
 * Handles clicks for more than one screen, using the type chosen at construction. Type 0 rebuilds
 * a selection from the state of the select-all checkbox, type 4 shows a dialog the page already
 * holds, and other types do nothing.
 */
package handlers;

import android.view.View;

import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.vo.CourseInfo;

/**
 * Click listener of several screens, chosen by the case id (case 0: select-all click of
 * CollectListActivity's course list; case 4: PersonPageActivity's edit button opens its edit menu).
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public FilterClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CollectListActivity activity = (CollectListActivity) target;
                // Clearing first means the result depends only on the checkbox: a checked box
                // selects exactly every course in the list and an unchecked box selects none,
                // whatever single picks came before.
                activity.selectedIds.clear();
                if (activity.binding.cbAll.isChecked()) {
                    for (CourseInfo.Courses data : activity.courseAdapter.coursesList) {
                        activity.selectedIds.add(data.id);
                    }
                }
                // Rows read the selection again when they are rebound, so this refresh is what
                // shows the new check states; the count label is updated after it.
                activity.courseAdapter.notifyDataSetChanged();
                activity.binding.tvSelectNum.setText(String.valueOf(activity.selectedIds.size()));
                break;
            }
            case 4:
                ((PersonPageActivity) target).backgroundDialog.show();
                break;
            default:
                break;
        }
    }
}
