package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.core.content.ContextCompat;

import com.netease.kol.activity.task.TaskRankingActivity;
import com.netease.kolcommunity.R;

import io.sentry.SentryLevel;
import io.sentry.android.core.NetworkBreadcrumbsIntegration;

/**
 * Runs one of several unrelated actions chosen by type. target must match the class its case casts
 * to, or run throws ClassCastException. Any type outside 0 to 4 takes the default branch.
 */
public final class TypedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TypedActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                TakePictureManager.oooOoo((TakePictureManager) target);
                break;

            case 1:
                View view = (View) target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //参数1为目标view，参数2是一个flag
                imm.showSoftInput(view, 0);
                break;

            case 2:
                JsBridgeGlobalHandler.JsBridgeHost host = ((JsBridgeGlobalHandler) target).host;
                // With no host set, nothing is closed.
                if (host != null) {
                    host.close();
                }
                break;

            case 3:
                TaskRankingActivity taskRankingActivity = (TaskRankingActivity) target;
                int defaultIndex = TaskRankingActivity.DEFAULT_INDEX;
                ParamChecks.checkParamNotNull(taskRankingActivity, "this$0");
                taskRankingActivity.dismissLoading();
                break;

            case 4:
                TextView textView = (TextView) target;
                ParamChecks.checkParamNotNull(textView, "$tvContent");
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.c_grey_9));
                break;

            default:
                NetworkBreadcrumbsIntegration networkBreadcrumbsIntegration = (NetworkBreadcrumbsIntegration) target;
                // The lock is held across the check, unregister and clear, so code using the same
                // lock sees a consistent callback. Try-with-resources releases it even if a step
                // throws.
                try (AutoCloseable ignored = networkBreadcrumbsIntegration.lock.acquire()) {

                    if (networkBreadcrumbsIntegration.networkCallback != null) {
                        Context context = networkBreadcrumbsIntegration.context;
                        ILogger logger = networkBreadcrumbsIntegration.logger;
                        NetworkBreadcrumbsIntegration.NetworkBreadcrumbsNetworkCallback receiver = networkBreadcrumbsIntegration.networkCallback;
                        ConnectivityManager connectivityManager = io.sentry.android.core.internal.util.oOoooO.oOOOoo(context, logger);
                        if (connectivityManager != null) {
                            // An unregister failure is only logged as a warning, so
                            // networkCallback is still cleared below.
                            try {
                                connectivityManager.unregisterNetworkCallback(receiver);
                            } catch (Throwable e) {
                                logger.log(
                                        SentryLevel.WARNING,
                                        "unregisterNetworkCallback failed",
                                        e);
                            }
                        }
                        networkBreadcrumbsIntegration.logger
                                .log(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration removed.");
                    }
                    // Cleared even when already null, so a repeated run does nothing beyond taking
                    // the lock.
                    networkBreadcrumbsIntegration.networkCallback = null;
                } catch (Throwable th) {
                    // Checked exceptions, such as those from closing the lock handle, are rethrown
                    // unchanged instead of wrapped.
                    throw rethrowUnchecked(th);
                }
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) e;
    }
}
