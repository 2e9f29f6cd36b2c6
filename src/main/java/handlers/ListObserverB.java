/*
 * Observer shared by two screens and switched on the construction type. Type 0 hands the fetched
 * courses to the list adapter and shows their count; type 1 reacts to a save result by confirming
 * and closing the screen.
 */
package handlers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.PersonalMeMediaAddLableActivity;
import com.netease.kol.api.APIResponse;
import com.netease.kol.vo.CollectCourseListBean;

import java.util.ArrayList;

/**
 * Observer of several screens, chosen by the case id (case 0: CollectListActivity's collected courses fill the list
 * and the count; case 1: PersonalMeMediaAddLableActivity's save result, a non-null result means the labels were saved).
 */
public final class ListObserverB implements Observer {
    public final Object target;
    public final int type;

    public ListObserverB(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                CollectListActivity activity = (CollectListActivity) target;
                APIResponse<CollectCourseListBean> response = (APIResponse<CollectCourseListBean>) value;
                // A null response, null data or null course list all fall back to an empty list,
                // so the adapter is always initialised and the count shows 0 instead of failing.
                CollectCourseListBean bean = response == null ? null : response.getData();
                activity.courseAdapter.init(activity, bean == null || bean.courseList == null ? new ArrayList<>() : bean.courseList, activity.apiService);
                // The count is read from the adapter after init, so it reflects the list the
                // adapter actually holds.
                activity.binding.tvNum.setText(String.valueOf(activity.courseAdapter.coursesList.size()));
                break;
            }
            case 1: {
                PersonalMeMediaAddLableActivity activity = (PersonalMeMediaAddLableActivity) target;
                Integer result = (Integer) value;
                // Any non-null result counts as success, whatever its value; null leaves the
                // screen open and shows no message.
                if (result != null) {
                    Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
                break;
            }
            default:
                break;
        }
    }
}
