/*
 * Works out which of the requested permissions still need asking, and opens a permission activity
 * for only those. Otherwise it reports a grant through the listener right away. PermissionItem is
 * Parcelable so the list can travel in intent data. Types 1 and 4 are asked whenever the
 * permission is missing. Types 2 and 3 are asked at most once per app id, tracked in a whitelist
 * in the stored FlagConfig. There are also helpers for the storage permission name, the target SDK
 * and content-URI permission requests.
 */
package com.netease.mpay.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.GuestRecoverHandler;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.PermissionPresenter;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PermissionIntentData;
import com.netease.mpay.intent.UriPermissionIntent;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.FlagConfig;
import com.netease.mpay.storage.EncryptedStore;

import java.util.ArrayList;

public class PermissionUtils {

    /**
     * One permission request: the permission name, an SDK version, a group, a type that
     * requestPermissions switches on, and whether it is required.
     */
    public static class PermissionItem implements Parcelable {

        public String permission;
        public int sdkVersion;
        public int group;
        public int type;

        public boolean required;

        /**
         * Fields are read in the same order writeToParcel writes them, and required is decoded
         * from an int. Changing either method alone corrupts the items.
         */
        public PermissionItem(Parcel in) {
            permission = in.readString();
            sdkVersion = in.readInt();
            group = in.readInt();
            type = in.readInt();
            required = in.readInt() != 0;
        }

        public static final Creator<PermissionItem> CREATOR =
                new Creator<PermissionItem>() {
                    @Override
                    public PermissionItem createFromParcel(Parcel in) {
                        return new PermissionItem(in);
                    }

                    @Override
                    public PermissionItem[] newArray(int size) {
                        return new PermissionItem[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(permission);
            dest.writeInt(sdkVersion);
            dest.writeInt(group);
            dest.writeInt(type);
            // The boolean is written as 1 or 0, because the constructor decodes it as nonzero.
            dest.writeInt(required ? 1 : 0);
        }

        /**
         * Items built this way are not required.
         */
        public PermissionItem(String permission, int sdkVersion, int group, int type) {
            this(permission, sdkVersion, group, type, false);
        }

        public PermissionItem(String permission, int sdkVersion, int group, int type, boolean required) {
            this.permission = permission;
            this.sdkVersion = sdkVersion;
            this.group = group;
            this.type = type;
            this.required = required;
        }
    }

    public static class StoragePermission {

        /**
         * READ_MEDIA_IMAGES is returned only when both the device and the app's target SDK are at
         * API 33 or above; in every other case it is WRITE_EXTERNAL_STORAGE.
         */
        public static String getStoragePermission(@NonNull Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU) {
                    return Manifest.permission.READ_MEDIA_IMAGES;
                }
            }
            return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
    }

    /**
     * Returns 0 when the package lookup fails; the failure is logged. That 0 is below M, so
     * hasPermission then takes the PermissionChecker path.
     */
    public static int getTargetSdkVersion(Context context) {
        int version = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logException(e);
        } catch (Throwable t) {
            Logger2.logException(t);
        }
        return version;
    }


    /**
     * A null callback ends the call with nothing reported. A null uri or legacy storage reports
     * false at once. Otherwise the content permission activity is started, carrying the uri and
     * callback.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void requestContentPermission(Activity activity, String appId, String loginToken, MpayConfig mpayConfig, Uri uri, GuestRecoverHandler.GuestRecoverCallback callback) {
        if (null == callback) return;
        if (null == uri) {
            callback.onResult(false);
            return;
        }
        if (EncryptedStore.isLegacyStorage()) {
            callback.onResult(false);
            return;
        }
        ActivityNavigator
                .start(activity, ActivityNavigator.ActivityClass.ContentPermissionActivity, new UriPermissionIntent(new IntentData.CommonData(appId, loginToken, mpayConfig), uri, callback), null, null);
    }

    /**
     * Same as the full overload with no count scene.
     */
    public static void requestPermissions(Activity activity, String appId, String loginToken, MpayConfig mpayConfig, ArrayList<PermissionItem> pList, boolean showGuide, PermissionPresenter.PermissionListener listener) {
        requestPermissions(activity, appId, loginToken, mpayConfig, pList, showGuide, listener, null);
    }

    /**
     * A null listener ends the call with nothing done. A null or empty list reports a grant at
     * once without starting any activity.
     */
    public static void requestPermissions(Activity activity, String appId, String loginToken, MpayConfig mpayConfig, ArrayList<PermissionItem> pList, boolean showGuide, PermissionPresenter.PermissionListener listener, @Nullable String countScene) {
        if (null == listener) return;
        if (null == pList || 1 > pList.size()) {
            listener.onGranted();
            return;
        }
        ArrayList<PermissionItem> filteredList = new ArrayList<>();
        FlagConfig flagConfig = null;
        for (PermissionItem item : pList) {
            // Items of any type other than 1 to 4 are dropped, so they are never requested.
            switch (item.type) {
                case 1:
                    if (!hasPermission(activity, item.permission)) {
                        filteredList.add(item);
                    }
                    break;
                case 2:
                case 3:
                    // requested at most once; the request is recorded in the stored flags
                    if (null == flagConfig) {
                        // Loaded only when the first type 2 or 3 item appears, then reused for the
                        // rest of the list.
                        flagConfig = new AccountManager(activity, appId).getConfigStore().getFlagConfig();
                    }
                    // An item already whitelisted is skipped even if the permission is still not
                    // granted.
                    if (!flagConfig.isWhitelisted(item.permission)) {
                        if (!hasPermission(activity, item.permission)) {
                            filteredList.add(item);
                            // The item is recorded and saved as soon as it is queued, before the
                            // user answers, so a denial still counts as asked. A permission
                            // already granted is not recorded.
                            flagConfig.addWhitelist(item.permission);
                            new AccountManager(activity, appId).getConfigStore().saveFlagConfig(flagConfig);
                        }
                    }
                    break;
                case 4:
                    if (!hasPermission(activity, item.permission)) {
                        filteredList.add(item);
                    }
                    break;
                default:
                    break;
            }
        }
        // Reports a grant when every item was filtered out.
        if (1 > filteredList.size()) {
            listener.onGranted();
            return;
        }
        // Only the filtered items go to the permission activity, together with the listener and
        // count scene.
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.PermissionActivity, new PermissionIntentData(new IntentData.CommonData(appId, loginToken, mpayConfig), filteredList, showGuide, listener, countScene), null, null);
    }

    /**
     * Apps targeting M or later use ContextCompat; older targets use PermissionChecker, which also
     * checks the app-op. Any exception counts as not granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean granted;
        try {
            if (PermissionUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.M) {
                granted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permission);
            } else {
                granted = PermissionChecker.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(context, permission);
            }
        } catch (Exception e) {
            granted = false;
        }
        return granted;
    }
}
