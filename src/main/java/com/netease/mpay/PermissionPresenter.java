/*
 * Runs a permission request page and ends it by finishing the activity and then calling onGranted
 * or onDenied on the listener taken from the intent. A single item first gets an explanation
 * dialog, while several items go straight to the system request. Every answer handled by
 * onRequestPermissionsResult leads to checkPermissions, which scans the items in order and either
 * ends the page or shows one follow-up dialog. That dialog can request again or send the user to
 * the app settings through a DelayedCheck fed by stop, visibility and resume events.
 * deniedPermissions and a stored per-game whitelist steer which dialog appears.
 */
package com.netease.mpay;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.FlagConfig;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PermissionIntentData;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.PermissionUtils;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.UiUtils.DelayedCheck;

import java.util.ArrayList;
import java.util.Arrays;

public class PermissionPresenter extends PageDelegate {
    /**
     * Receives the single outcome of the page; it is read from the intent data and is only called
     * after activity.finish().
     */
    public interface PermissionListener {
        void onGranted();

        void onDenied(String msg);
    }

    /**
     * Permissions for which showPermissionDialog has already been shown on this page; entries are
     * only added, never removed, so one permission can appear several times, and isDenied treats
     * any entry as already prompted.
     */
    private final ArrayList<String> deniedPermissions = new ArrayList<>();

    /**
     * Analytics labels passed to AnalyticsReporter; they stay null unless showRationaleDialog sees
     * the guest scene, which sets all four together.
     */
    private String primaryAction = null;
    private String secondaryAction = null;
    private String confirmAction = null;
    private String cancelAction = null;

    public PermissionPresenter(FragmentActivity activity) {
        super(activity);
        SdkSupport.applyDefaultTheme(activity);
    }


    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Public and non-final, so a subclass can supply its own PermissionIntentData; parseIntentData
     * delegates here.
     */
    public PermissionIntentData createIntentData(Intent intent) {
        return new PermissionIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a listener there is nobody to report to, so the page closes without any
        // callback.
        if (((PermissionIntentData) intentData).callback == null) {
            activity.finish();
            return;
        }
        // An absent or empty permission list counts as success: finishAndNotify reports onGranted.
        if (((PermissionIntentData) intentData).permissions == null || ((PermissionIntentData) intentData).permissions.size() < 1) {
            finishAndNotify();
            return;
        }
        int requestCount = ((PermissionIntentData) intentData).permissions.size();
        final String[] permissions = new String[requestCount];
        for (int i = 0; i < requestCount; ++i) {
            permissions[i] = ((PermissionIntentData) intentData).permissions.get(i).permission;
        }
        // With one item the user first sees its explanation dialog, and the system request only
        // follows its OK button; with two or more, the system request is made at once and per-item
        // handling waits for checkPermissions.
        if (requestCount == 1) {
            final PermissionUtils.PermissionItem item = ((PermissionIntentData) intentData).permissions.get(0);
            // A copy of the array goes to the dialog, whose OK listener keeps it for the later
            // request.
            showRationaleDialog(permissions.clone(), item);
        } else {
            requestPermissions(permissions);
        }
    }

    /**
     * Finishes first, then reports onGranted; this is the success path for an empty list, for
     * all-granted results and for missing items that need no further dialog.
     */
    private void finishAndNotify() {
        activity.finish();
        if (intentData != null && ((PermissionIntentData) intentData).callback != null) {
            ((PermissionIntentData) intentData).callback.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only logs the answer: the request code and grant results are not used, because
        // checkPermissions asks the system again for each item's current state.
        Logger2.log("Permission: " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
        checkPermissions();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each stop, for example on leaving for the settings screen, is passed to the pending
        // settings check, if one was started.
        if (permissionCallback != null) {
            permissionCallback.confirm();
        }
    }

    /**
     * Set by showPermissionDialog when the user must go to the app settings; a new instance
     * replaces any earlier one and none is cleared here, so the lifecycle hooks keep forwarding to
     * the last one.
     */
    private UiUtils.DelayedCheck<String> permissionCallback;

    @Override
    public void onWindowVisibilityChanged(boolean hasWindowFocus) {
        super.onWindowVisibilityChanged(hasWindowFocus);
        // The window focus flag is forwarded to the pending settings check.
        if (permissionCallback != null) {
            permissionCallback.finish(hasWindowFocus);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionCallback != null) {
            // Each resume, such as returning from the settings screen, lets the pending check run
            // its dispatch step.
            permissionCallback.dispatch();
        }
    }

    /**
     * Builds the text of the missing items and picks at most one item for a follow-up dialog.
     * Example: items A (type 3) and B (type 1), both missing and not yet prompted: A becomes
     * lastPromiseItem, then B replaces it and the loop stops, so B's dialog is shown. If B is
     * still missing on the next pass, it is now in deniedPermissions and the page ends with
     * onDenied.
     */
    private void checkPermissions() {
        StringBuilder builder = new StringBuilder();
        PermissionUtils.PermissionItem lastPromiseItem = null;

        boolean stopImmediately = false;
        for (PermissionUtils.PermissionItem permissionItem : ((PermissionIntentData) intentData).permissions) {
            // Granted items are skipped and add nothing to the warning text.
            if (PermissionUtils.hasPermission(activity, permissionItem.permission)) {
                continue;
            }
            // 缺少权限
            String msg = PluginHelper.getString(activity, permissionItem.group);
            // Messages are joined with line breaks, so the warning lists every missing item seen
            // before the loop stopped.
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(msg);
            // A missing type-4 item is stored in the per-game whitelist, so a later start with
            // this single item goes through handleRejectedPermission; this pass ends the page with
            // onDenied at once.
            if (4 == permissionItem.type) {
                // 如果是未授权某个权限，则处理结果
                recordPermission(permissionItem.permission);
                finishWithError(permissionItem);
                stopImmediately = true;
                break;
            } else if (3 == permissionItem.type) {
                // 设置未是否承诺同意某个权限
                if (lastPromiseItem == null && !isDenied(permissionItem.permission)) {

                    // 如果弹出了该提示权限，则其他承诺权限都不再提示
                    lastPromiseItem = permissionItem;
                }
            } else if (1 == permissionItem.type) {
                // 如果该权限为必须允许权限，则根据状态处理
                if (isDenied(permissionItem.permission)) {
                    // 该权限弹出过拒绝按钮，直接退出
                    finishWithError(permissionItem);
                    stopImmediately = true;
                    break;
                }
                // A type-1 item not yet prompted always replaces an earlier type-3 pick and ends
                // the scan, so items after it are not checked.
                lastPromiseItem = permissionItem;
                break;
            }
        }
        // 如果finish没有被调用就需要显示提示
        if (stopImmediately) {
            return;
        }

        // 如果没有权限处理
        if (lastPromiseItem == null) {
            showWarning(builder.toString());
            finishAndNotify();
        } else {
            DialogInterface.OnClickListener cancelListener;
            int _type = lastPromiseItem.type;
            // Only the type-3 and type-1 branches set lastPromiseItem, so one of the two cases
            // applies.
            switch (_type) {
                // For type 3, Cancel reports the click and runs checkPermissions again; the item
                // is now in deniedPermissions, so it is not picked again and the next pass can end
                // the page.
                case 3:
                    cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            AnalyticsReporter.getInstance().reportClick(activity, getSecondaryAction(PermissionPresenter.this), getCancelAction(PermissionPresenter.this));
                            recheckPermissions(PermissionPresenter.this);
                        }
                    };
                    break;
                // For type 1, Cancel ends the page with onDenied for that item.
                case 1:
                    final PermissionUtils.PermissionItem item = lastPromiseItem;
                    cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            retryPermission(PermissionPresenter.this, item);
                        }
                    };
                    break;
                default:
                    return;
            }
            showPermissionDialog(lastPromiseItem, cancelListener);
        }
    }

    /**
     * Adds the permission to the whitelist in the game's stored flag config and saves it; a new
     * AccountManager is made on each call.
     */
    private void recordPermission(@NonNull String permission) {
        AccountManager accountManager = new AccountManager(activity, ((PermissionIntentData) intentData).getGameId());
        FlagConfig flagConfig = accountManager.getConfigStore().getFlagConfig();
        flagConfig.addWhitelist(permission);
        accountManager.getConfigStore().saveFlagConfig(flagConfig);
    }

    /**
     * Reads the same per-game flag config that recordPermission writes.
     */
    private boolean isRecorded(@NonNull String permission) {
        AccountManager accountManager = new AccountManager(activity, ((PermissionIntentData) intentData).getGameId());
        return accountManager.getConfigStore().getFlagConfig().isWhitelisted(permission);
    }

    // 返回true代表需要结束页面加载
    private boolean handleRejectedPermission(@NonNull final PermissionUtils.PermissionItem item) {
        // Only a type-4 item recorded on an earlier run takes this path: the explanation dialog is
        // skipped and the retry-or-settings dialog is shown instead, whose Cancel ends the page
        // with onDenied.
        if (item.type == 4 && isRecorded(item.permission)) {
            showPermissionDialog(item, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    retryPermission(PermissionPresenter.this, item);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Settings watcher: its check opens the app settings and returns the result of that call, and
     * on completion the item list is checked again.
     */
    private class PermissionWatchCallback extends UiUtils.DelayedCheck<String> {

        @Override
        public boolean check(String params) {
            return UiUtils.openAppSettings(activity);
        }

        @Override
        public void onComplete() {
            recheckPermissions(PermissionPresenter.this);
        }

    }

    /**
     * Used by the listeners and the watcher to run checkPermissions.
     */
    public static void recheckPermissions(PermissionPresenter presenter) {
        presenter.checkPermissions();
    }

    // 启动setting之前要将监听其保存下来
    private void showPermissionDialog(@NonNull final PermissionUtils.PermissionItem item, @NonNull DialogInterface.OnClickListener cancelClickListener) {
        // Recording the permission here is what makes checkPermissions treat it as already
        // prompted on the next pass.
        deniedPermissions.add(item.permission);

        // The system rationale flag picks the OK action: true means a new system request can still
        // show a prompt, so OK requests again; false gives a go-to-settings label, and OK starts a
        // PermissionWatchCallback for this permission.
        final boolean showRationale = shouldShowRationale(item);
        AnalyticsReporter.getInstance().reportShow(activity, secondaryAction);
        getToaster().createAlert(
                PluginHelper.getString(activity, item.sdkVersion),
                PluginHelper.getString(activity, showRationale ? R.string.netease_mpay__ok : R.string.netease_mpay__goto_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        AnalyticsReporter.getInstance().reportClick(activity, secondaryAction, confirmAction);
                        if (showRationale) {
                            PermissionPresenter.requestPermissionsFor(PermissionPresenter.this, new String[]{item.permission});
                        } else {
                            // The watcher is stored before start, so onStop, onResume and
                            // visibility changes forward to it.
                            PermissionPresenter.setPermissionCallback(PermissionPresenter.this, new PermissionWatchCallback());
                            PermissionPresenter.this.permissionCallback.start(item.permission);
                        }
                    }
                },
                PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                cancelClickListener,
                false);
    }

    public static void requestPermissionsFor(PermissionPresenter permissionPresenter, String[] permission) {
        permissionPresenter.requestPermissions(permission);
    }

    /**
     * Replaces the stored callback and returns the stored value, which is the one just passed in.
     */
    public static DelayedCheck<String> setPermissionCallback(PermissionPresenter permissionPresenter, DelayedCheck<String> delayedCheck) {
        permissionPresenter.permissionCallback = delayedCheck;
        return permissionPresenter.permissionCallback;
    }

    public static DelayedCheck<String> getPermissionCallback(PermissionPresenter permissionPresenter) {
        return permissionPresenter.permissionCallback;
    }

    /**
     * Any Throwable from the support call is logged and treated as false, which leads to the
     * settings path.
     */
    private boolean shouldShowRationale(PermissionUtils.PermissionItem item) {
        boolean showRationale = false;
        try {
            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, item.permission);
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return showRationale;
    }

    /**
     * Does not request again: it ends the page with onDenied for the item.
     */
    public static void retryPermission(PermissionPresenter presenter, PermissionUtils.PermissionItem item) {
        presenter.finishWithError(item);
    }

    /**
     * The same text serves as the warning and the onDenied message; showWarning may skip the
     * warning while the listener still receives the text.
     */
    private void finishWithError(PermissionUtils.PermissionItem item) {
        String msg = PluginHelper.getString(activity, item.group);
        showWarning(msg);
        activity.finish();
        if (intentData != null && ((PermissionIntentData) intentData).callback != null) {
            ((PermissionIntentData) intentData).callback.onDenied(msg);
        }
    }

    /**
     * Shows nothing when the intent turned warnings off or the text is empty. In landscape the
     * offset is the larger of the status bar height and the landscape dimension, so it is never
     * below the status bar height; in portrait only the portrait dimension is used.
     */
    private void showWarning(String msg) {
        if (((PermissionIntentData) intentData).shouldPresentWarning && !TextUtils.isEmpty(msg)) {
            int xOffset;
            if (UiUtils.isLandscape(activity)) {
                xOffset = Math.max(UiUtils.getStatusBarHeight(activity, 0), activity.getResources().getDimensionPixelOffset(R.dimen.netease_mpay__permission_warning_x_offset_landscape));
            } else {
                xOffset = activity.getResources().getDimensionPixelOffset(R.dimen.netease_mpay__permission_warning_x_offset_portrait);
            }
            getToaster().showWindowTextAt(msg, 0, xOffset);
        }
    }

    private void showRationaleDialog(@NonNull final String[] permissions, @NonNull final PermissionUtils.PermissionItem item) {
        // A previously recorded type-4 item gets the follow-up dialog instead of this one.
        if (handleRejectedPermission(item)) {
            return;
        }
        // Only the guest scene sets the analytics labels; in any other scene they keep their
        // current values, null unless set earlier.
        if ("scene_guest_sd".equals(((PermissionIntentData) intentData).mcountScene)) {
            primaryAction = "guest_sd";
            secondaryAction = "guest_sd_2";
            confirmAction = "confirm";
            cancelAction = "cancel";
        }

        String okLabel = PluginHelper.getString(activity, R.string.netease_mpay__ok);
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                AnalyticsReporter.getInstance().reportClick(activity, primaryAction, confirmAction);
                PermissionPresenter.requestPermissionsFor(PermissionPresenter.this, permissions);
            }
        };

        String cancelLabel;
        DialogInterface.OnClickListener cancelListener;
        // A required item gets a Cancel button that ends the page with onDenied; otherwise a null
        // label and listener are passed.
        if (item.required) {
            cancelLabel = PluginHelper.getString(activity, R.string.netease_mpay__cancel);
            cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    AnalyticsReporter.getInstance().reportClick(activity, primaryAction, cancelAction);
                    PermissionPresenter.retryPermission(PermissionPresenter.this, item);
                }
            };
        } else {
            cancelLabel = null;
            cancelListener = null;
        }
        getToaster().createAlert(
                PluginHelper.getString(activity, item.sdkVersion),
                okLabel,
                okListener,
                cancelLabel,
                cancelListener,
                false);
        // The show event is reported after the alert is created, with the label that may have just
        // been set above.
        AnalyticsReporter.getInstance().reportShow(activity, primaryAction);
    }

    /**
     * Uses request code 1; the answer comes back through onRequestPermissionsResult, which ignores
     * the code.
     */
    private void requestPermissions(@NonNull String[] permissions) {
        try {
            ActivityCompat.requestPermissions(activity, permissions, 1);
            Logger2.log("Permission: " + Arrays.toString(permissions));
        } catch (Throwable throwable) {
            // 请求失败时按全部拒绝回调结果
            int[] grantResults = new int[permissions.length];
            // Passing PERMISSION_DENIED through the activity's result handler keeps the same path
            // as a real system answer.
            Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(1, permissions, grantResults);
            Logger2.log(throwable);
        }
    }


    // 是否已为该权限弹出过提示
    private boolean isDenied(String permission) {
        // Linear scan; duplicate entries do not change the result.
        for (String pPermission : deniedPermissions) {
            if (TextUtils.equals(permission, pPermission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static getters for the analytics labels; they return null until the guest scene sets them.
     */
    public static String getSecondaryAction(PermissionPresenter permissionPresenter) {
        return permissionPresenter.secondaryAction;
    }

    public static String getCancelAction(PermissionPresenter permissionPresenter) {
        return permissionPresenter.cancelAction;
    }

    public static String getConfirmAction(PermissionPresenter permissionPresenter) {
        return permissionPresenter.confirmAction;
    }

    public static String getPrimaryAction(PermissionPresenter permissionPresenter) {
        return permissionPresenter.primaryAction;
    }
}
