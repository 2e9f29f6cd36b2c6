package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.VideoCapture;
import androidx.compose.material.ripple.RippleHostView;

import com.netease.kol.activity.QueryActivity;
import com.netease.kol.fragment.home.ApplyPaperFragment;

/**
 * Runs one of several actions picked by kind. The target must have the type that kind expects, or
 * the cast throws.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Takes target first and kind second.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                VideoCapture.a((VideoCapture) target);
                return;
            case 1:
                RippleHostView.oOoooO(((RippleHostView) target));
                return;
            case 2:
                UnusedAppServiceConnection unusedAppServiceConnection =
                        (UnusedAppServiceConnection) target;
                // The flag is cleared before unbinding, so a second run throws instead of
                // unbinding twice.
                if (unusedAppServiceConnection.bound) {
                    unusedAppServiceConnection.bound = false;
                    unusedAppServiceConnection.context.unbindService(unusedAppServiceConnection);
                    return;
                }
                throw new IllegalStateException("bindService must be called before unbind");
            case 3:
                PlaybackController controller = (PlaybackController) target;
                // Once the controller is released, no update is sent.
                if (!controller.released) {
                    UpdateNotifier.Listener listener = controller.listener;
                    // getClass() makes a null listener throw here.
                    listener.getClass();
                    listener.onUpdate(controller);
                }
                return;
            case 4:
                QueryActivity activity = (QueryActivity) target;
                activity.reportVisibleCards(1);
                activity.reportVisibleCards(0);
                return;
            // Every kind other than 0 to 4 lands here. A null exposure helper is skipped without
            // error.
            default:
                ApplyPaperFragment fragment = (ApplyPaperFragment) target;
                ParamChecks.checkParamNotNull(fragment, "this$0");
                ExposureTracker exposureTracker = fragment.exposureHelper;
                if (exposureTracker != null) {
                    exposureTracker.checkExposure();
                }
        }
    }
}
