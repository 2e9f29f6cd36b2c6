/*
 * Receives lifecycle Observer updates and dispatches on the type code given at construction. Code
 * 0 toggles a status view on a configuration screen, and code 1 opens a share image dialog on the
 * main screen. Any other code adds loaded courses to a course center list. target must be the
 * screen class that matches the code, or the cast throws.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.lifecycle.Observer;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.vo.CSBean;
import com.netease.kol.vo.CourseInfo;

import java.util.List;

public final class SwitchingObserver implements Observer {
    public final int type;
    public final Object target;

    public SwitchingObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                ConfigurationSendActivity activity = (ConfigurationSendActivity) target;
                Boolean visible = (Boolean) value;
                // A null value throws when it is unboxed.
                activity.binding.statusView.setVisibility(!visible.booleanValue() ? View.GONE : View.VISIBLE);
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                CSBean bean = (CSBean) value;
                // The dialog is stored on the activity as refreshHelper before it is shown.
                ShareImageDialog dialog = new ShareImageDialog(activity, bean, new MainPermissionCallback(activity));
                activity.refreshHelper = dialog;
                dialog.show();
                return;
            }
            default: {
                CourseCenterFragment fragment = (CourseCenterFragment) target;
                CourseInfo info = (CourseInfo) value;
                if (info != null) {
                    fragment.courseInfo = info;
                    CourseCardAdapter adapter = fragment.cardAdapter;
                    List<CourseInfo.Courses> list = info.list;
                    // Items are appended, not replaced, so each update adds to what the adapter
                    // already holds; notifyDataSetChanged then redraws all rows.
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                    // Only on page 2 is a MainThreadTask with code 8 posted to the recycler view's
                    // message queue.
                    if (2 == fragment.pageIndex) {
                        fragment.courseViewModel.recyclerView.post(new MainThreadTask(fragment, 8));
                    }
                } else {
                    Logger3.log("courseInfo = null");
                }
                return;
            }
        }
    }
}
