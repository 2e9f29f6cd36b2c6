/*
 * Dispatches a click by type to an untyped target, cast to the screen each case needs. Case 2
 * rebuilds the shared selection from the select-all box: it clears it, then refills it with every
 * loaded activity id when the box is checked. Case 5 copies each owned tag's code and text into
 * the save params, serialises them with Gson and hands the JSON body to the tag view model.
 */
package clicks;

import android.view.View;

import com.google.gson.Gson;
import com.netease.kol.vo.MyLableInfo;
import com.netease.kol.vo.SquareInfo;
import com.netease.kol.vo.UpdateLableParams;
import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.PersonalMeMediaAddLableActivity;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Click listener of several screens, chosen by the case id (case 2: select-all click of CollectListActivity's activity
 * list; case 5: save click of PersonalMeMediaAddLableActivity, which sends the user's current tags to save_or_update_tag).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActivityClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 2: {
                CollectListActivity activity = (CollectListActivity) target;
                // Clearing first makes an unchecked box mean an empty selection, and means a
                // checked box leaves only ids of rows currently in mDatas.
                activity.selectedIds.clear();
                if (activity.binding.cbAll.isChecked()) {
                    for (SquareInfo.SquareData data : activity.activityAdapter.mDatas) {
                        activity.selectedIds.add(data.id);
                    }
                }
                activity.activityAdapter.notifyDataSetChanged();
                activity.binding.tvSelectNum.setText(String.valueOf(activity.selectedIds.size()));
                break;
            }
            case 5: {
                PersonalMeMediaAddLableActivity activity = (PersonalMeMediaAddLableActivity) target;
                // tagInfoList lives on the reused params object, so it is emptied before the
                // rebuild; otherwise a second save would send each tag twice.
                activity.updateParams.tagInfoList.clear();
                for (Object tag : activity.ownedTags) {
                    UpdateLableParams.LableInfo lableInfo = new UpdateLableParams.LableInfo();
                    lableInfo.tagCode = ((MyLableInfo) tag).tagCode;
                    lableInfo.tagInfo = ((MyLableInfo) tag).tagInfo;
                    activity.updateParams.tagInfoList.add(lableInfo);
                }
                // FormBody.create with a JSON media type wraps the Gson string as a raw request
                // body, with no form encoding.
                RequestBody body = FormBody.create(MediaType.parse("application/json"), new Gson().toJson(activity.updateParams));
                activity.tagViewModel.updateLableInfo(body);
                break;
            }
            default:
                break;
        }
    }
}
