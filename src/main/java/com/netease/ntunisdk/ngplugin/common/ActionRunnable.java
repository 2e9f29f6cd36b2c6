/*
 * Runs one of several deferred actions on a target object, and the integer kind decides both the
 * action and the type the target is cast to. Kind 0 completes a future-adapter completer with
 * null. Kind 4 shows a web page's background image and sets its right-callback flag. Kind 5 passes
 * selected game ids to the fragment on the current pager page, and kind 6 starts video playback.
 * Any other kind returns without doing anything.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.netease.kol.activity.WebActivity;
import com.netease.kolcommunity.activity.CommunityVideoActivity;

public final class ActionRunnable implements Runnable {

    /**
     * The real type of this object must match the kind, or run throws ClassCastException at the
     * cast.
     */
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CallbackToFutureAdapter.Completer) this.target).set(null);
                return;
            case 4:
                WebActivity webActivity = (WebActivity) this.target;
                WebPageLayoutBinding webPageLayoutBinding = webActivity.binding;
                // A null binding skips both the flag change and the image change.
                if (webPageLayoutBinding != null) {
                    webActivity.rightCallBack = true;
                    webPageLayoutBinding.backgroundImage.setVisibility(View.VISIBLE);
                    webActivity.binding.backgroundImage.setImageResource(R.mipmap.ic_dot_more);
                    return;
                }
                return;
            case 5:
                CreationMaterialFragment creationMaterialFragment = (CreationMaterialFragment) this.target;
                // Returns early when the host activity is gone, destroyed or finishing, so the
                // pager and fragment list are never read after teardown.
                if (creationMaterialFragment.getActivity() == null || creationMaterialFragment.getActivity().isDestroyed() || creationMaterialFragment.getActivity().isFinishing()) {
                    return;
                }
                // The fragment list is indexed by the pager's current item, so when page 2 is
                // showing, fragments.get(2) receives the ids.
                CreatorFragment writingMaterialFragment = (CreatorFragment) creationMaterialFragment.fragments.get(creationMaterialFragment.binding.viewPager.getCurrentItem());
                if (writingMaterialFragment != null) {
                    writingMaterialFragment.updateGameIds(creationMaterialFragment.selectedIds);
                    return;
                }
                return;
            case 6:
                CommunityVideoActivity communityVideoActivity = (CommunityVideoActivity) this.target;
                Intrinsics.checkNotNullParameter(communityVideoActivity, "this$0");
                // Playback starts only while the activity is neither finishing nor destroyed.
                // Otherwise the binding is not even checked.
                if (!communityVideoActivity.isFinishing() && !communityVideoActivity.isDestroyed()) {
                    PlayerLayoutBinding activityBinding = communityVideoActivity.binding;
                    // An unset binding raises the uninitialized-property exception under the name
                    // mBinding. The throw null after that call is never reached.
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    activityBinding.videoPlayer.startPlayLogic();
                }
                return;
        }
    }
}
