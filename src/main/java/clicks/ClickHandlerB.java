/*
 * Dispatches a click by type to a target cast to the needed screen. Case 1 sends one
 * triggerFavorTask request per selected id and, as each succeeds, drops that activity from the
 * list, the selection and both count labels. Case 4 turns the trimmed input text into a new owned
 * tag with tagType 3, queues it as an addition and empties the input.
 */
package clicks;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import java.util.ArrayList;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.netease.kol.vo.MyLableInfo;
import com.netease.kol.vo.TriggerFavorTaskInfo;
import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.PersonalMeMediaAddLableActivity;

/**
 * Click listener of several screens, chosen by the case id (case 1: remove click of CollectListActivity's activity
 * list, which un-collects the selected activities; case 4: add click of PersonalMeMediaAddLableActivity, which adds
 * the typed text as a personal tag of the user).
 */
public final class ClickHandlerB implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickHandlerB(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 1: {
                CollectListActivity activity = (CollectListActivity) target;
                // The loop runs over a copy because each success callback removes its id from
                // selectedIds.
                for (Long id : new ArrayList<>(activity.selectedIds)) {
                    TriggerFavorTaskInfo info = new TriggerFavorTaskInfo();
                    info.taskId = id;
                    String json = new Gson().toJson(info);
                    RequestBody body = FormBody.create(MediaType.parse("application/json"), json);
                    activity.apiService.triggerFavorTask(body).observe(activity, response -> {
                        // Only a state code of 2000000 counts as success. A null response or
                        // state, or any other code, leaves the row and the selection untouched.
                        if (response == null || response.getState() == null || response.getState().getCode() != 2000000L) {
                            return;
                        }
                        // Walking backwards keeps the rows still to check at their indices after a
                        // removal, and every row with this id is removed, not just the first.
                        for (int i = activity.activityAdapter.mDatas.size() - 1; i >= 0; i--) {
                            if (activity.activityAdapter.mDatas.get(i).id == id) {
                                activity.activityAdapter.mDatas.remove(i);
                            }
                        }
                        activity.selectedIds.remove(id);
                        activity.activityAdapter.notifyDataSetChanged();
                        // tvNum shows how many activities remain, and tvSelectNum how many
                        // selected ids are still waiting for their response.
                        activity.binding.tvNum.setText(String.valueOf(activity.activityAdapter.mDatas.size()));
                        activity.binding.tvSelectNum.setText(String.valueOf(activity.selectedIds.size()));
                    });
                }
                break;
            }
            case 4: {
                PersonalMeMediaAddLableActivity activity = (PersonalMeMediaAddLableActivity) target;
                String text = activity.binding.customizeLableEt.getText().toString().trim();
                // The text is trimmed first, so whitespace-only input such as "  " becomes empty
                // and adds nothing.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // The new tag is given no tagCode here; the save in ActivityClickListener copies
                // whatever tagCode it holds alongside its text.
                MyLableInfo info = new MyLableInfo();
                info.tagInfo = text;
                info.tagType = 3;
                info.own = 1;
                activity.ownedTags.add(info);
                activity.addedTags.add(info);
                activity.binding.customizeLableEt.setText("");
                if (activity.tagAdapter != null) {
                    activity.tagAdapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }
    }
}
