package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kolcommon.ext.ExtentionsKt;

/**
 * Click on share of the group screen (case 4): fetches the share token, which its observer shows in the token dialog; of the course detail screen (case 5).
 */
public final class ShareClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ShareClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 4: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.getGroupManageVM().fetchShareToken(activity.getGroupId());
                break;
            }
            case 5: {
                // Course detail share, as a work is shared: title and 200dp cover, with the app's course route as the address.
                CourseDetailV2Activity activity = (CourseDetailV2Activity) target;
                PhotoSheetDialog dialog = new PhotoSheetDialog(activity);
                String cover = ExtentionsKt.withWebpQuality((int) ExtentionsKt.dpToPx(200.0f), activity.getCourseThumbUrl());
                dialog.updateContent(activity.getCourseInfo().title, "page=courseDetail&id=" + activity.getCourseInfo().id, cover, "");
                dialog.show();
                break;
            }
            default:
                break;
        }
    }
} // End of ShareClickListener
