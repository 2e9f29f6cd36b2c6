/*
 * Page delegate for Android 10 and later that obtains write access to a content Uri carried in a
 * UriPermissionIntent and reports the outcome to that intent's callback. onCreate probes the Uri,
 * and a successful probe finishes at once with true. A RecoverableSecurityException instead
 * launches the system consent screen and leaves the page open. onActivityResult probes again
 * without prompting once that screen returns, reports the choice to analytics and finishes with
 * the result.
 */
package com.netease.mpay;

import android.annotation.TargetApi;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.UriPermissionIntent;
import com.netease.mpay.widget.AnalyticsReporter;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class GuestRecoverHandler extends PageDelegate {
    /**
     * Scene and action values sent to the analytics reporter when the consent screen is shown and
     * when it is answered.
     */
    private final String guestRecoverScene = "guest_recover";
    private final String agreeValue = "agree";
    private final String refuseValue = "refuse";

    /**
     * Request code that ties the consent screen launched in tryOpenUri to onActivityResult.
     */
    private static final int REQUEST_GRANT_PERMISSION = 1;

    public GuestRecoverHandler(FragmentActivity activity) {
        super(activity);
        SdkSupport.applyDefaultTheme(activity);
    }

    public interface GuestRecoverCallback {
        /**
         * 权限申请结果回调
         *
         * @param success 用户是否授权
         */
        void onResult(boolean success);
    }

    @Override
    public IntentData parseIntentData(Intent extra) {
        return createIntentData(extra);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        SdkSupport.setOrientationSafely(activity, orientation);
        // With no callback there is nobody to report to, so the page closes without probing.
        if (null == ((UriPermissionIntent) intentData).permissionCallback) {
            activity.finish();
        } else {
            if (null == ((UriPermissionIntent) intentData).uri) {
                finishWithResult(false);
                return;
            }
            // A false result here means the consent screen was launched, or the page was already
            // finished after a launch failure, so the page stays open for onActivityResult.
            boolean isGrant = tryOpenUri(((UriPermissionIntent) intentData).uri, true);
            if (isGrant) {
                finishWithResult(true);
            }
        }
    }

    public UriPermissionIntent createIntentData(Intent extra) {
        return new UriPermissionIntent(extra);
    }

    /**
     * The activity is finished before the callback runs; both the intent data and its callback are
     * null-checked because onCreate may finish early.
     */
    private void finishWithResult(boolean isGrant) {
        activity.finish();
        if (null != intentData && null != ((UriPermissionIntent) intentData).permissionCallback) {
            ((UriPermissionIntent) intentData).permissionCallback.onResult(isGrant);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data, @NonNull ActivityResult2 callback) {
        super.onActivityResult(requestCode, resultCode, data, callback);
        // The result code is not read; access is judged by reopening the Uri, e.g. after a refusal
        // the open throws again, so the result is false and "refuse" is reported.
        if (REQUEST_GRANT_PERMISSION == requestCode) {
            boolean isGrant = tryOpenUri(((UriPermissionIntent) intentData).uri, false);
            String action = isGrant ? agreeValue : refuseValue;
            AnalyticsReporter.getInstance().reportClick(activity, guestRecoverScene, action);
            finishWithResult(isGrant);
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private boolean tryOpenUri(Uri uri, boolean toastNotify) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(uri, "w", null);
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        } catch (RecoverableSecurityException e) {
            Logger2.logException(e);
            if (!toastNotify) {
                return false;
            }
            try {
                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                activity.startIntentSenderForResult(intentSender, REQUEST_GRANT_PERMISSION, null, 0, 0, 0);
                AnalyticsReporter.getInstance().reportShow(activity, guestRecoverScene);
            } catch (IntentSender.SendIntentException sendIntentException) {
                Logger2.logException(sendIntentException);
                finishWithResult(false);
            }
            return false;
        } catch (Exception exception) {
            // other failures are treated as access granted
        }
        return true;
    }

}
