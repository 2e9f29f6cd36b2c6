package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.core.app.ActivityCompat;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.netease.kolcommunity.activity.CommunitySearchActivity;
import com.netease.kolcommunity.fragment.CommunityPostListFragment;

/** Runnable that performs one of several actions on its target, selected by kind. */
public final class DispatchRunnable15 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Target comes first, kind second. The target must match the type run casts to for that kind,
     * or run throws ClassCastException.
     */
    public DispatchRunnable15(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;

        switch (kind) {
            case 0: {
                FlagController controller = (FlagController) obj;

                controller.applyFlag(false);
                break;
            }
            case 1: {
                FutureResult result = (FutureResult) obj;

                DeferrableSurfaces.oOoooO(result);
                break;
            }
            case 2: {
                Activity activity = (Activity) obj;

                ActivityCompat.oOoooO(activity);
                break;
            }
            case 3: {
                DashMediaSource source = (DashMediaSource) obj;

                // The static is read and discarded before calling s().
                int ignored = DashMediaSource.N;
                source.s();
                break;
            }
            case 4: {
                CommunitySearchActivity activity = (CommunitySearchActivity) obj;

                int defaultMode = CommunitySearchActivity.$stable;
                // Throws if the activity is null, before any field access.
                ParamChecks.checkParamNotNull(activity, "this$0");
                TabbedSearchBinding binding = activity.binding;
                if (binding == null) {
                    ParamChecks.throwUninitialized("binding");
                    // Ends the branch for the compiler so binding is non-null below; it also runs
                    // if throwUninitialized returns.
                    throw null;
                }
                // The search box is filled first because every fragment reads its query back from
                // it.
                binding.edSearch.setText(activity.searchTopic);
                for (CommunityPostListFragment fragment : activity.fragments) {
                    // The binding is checked again on each pass, and the same rule applies as
                    // above.
                    TabbedSearchBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // String.valueOf turns a null Editable into "null" rather than failing.
                    String query = String.valueOf(currentBinding.edSearch.getText());
                    fragment.search(activity.searchTopicId, query);
                }
                // Switches to results only after every fragment has started its search.
                activity.switchViewState(activity.STATE_RESULT);
                break;
            }
            default: {
                // Any kind other than 0 to 4 lands here.
                io.sentry.android.core.b sentryComponent = (io.sentry.android.core.b) obj;

                sentryComponent.oOoooO.stop();
                break;
            }
        }
    }
}
