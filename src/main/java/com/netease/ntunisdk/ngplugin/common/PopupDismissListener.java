package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kolcommunity.R;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;

// Dismiss listener of the popups that the course detail screen and the community home fragment show: undoes what showing them changed.
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Object target;

    public PopupDismissListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        if (target instanceof CourseDetailV2Activity) {
            // The evaluate item was hidden while the popup was shown.
            ((CourseDetailV2Activity) target).binding.tvEvaluateItem.setVisibility(View.VISIBLE);
        } else {
            // The grey overlay was shown behind the create-post popup.
            Activity activity = ((CommunityHomeFragment) target).getActivity();
            View fakeGrey = activity != null ? activity.findViewById(R.id.viewFakeGrey) : null;
            if (fakeGrey != null) {
                fakeGrey.setVisibility(View.GONE);
            }
        }
    }
}
