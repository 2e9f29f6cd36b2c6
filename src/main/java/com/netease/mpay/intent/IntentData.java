/*
 * Holds a game id, user type and MpayConfig as CommonData, and supplies typed helpers that read
 * extras from an Intent and write them into a Bundle under ExtraKey names. A subclass reads its
 * own extras in its Intent constructor and writes them by overriding putExtras, which toBundle
 * calls after the shared fields. The getters' defaults for a missing extra (-1, false, null) are
 * what subclasses test for.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.MpayConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class IntentData {

    @NonNull
    private CommonData commonData;

    public IntentData(@NonNull CommonData commonData) {
        // Builds a fresh CommonData from the given one's fields, so later reassignment of the
        // caller's fields does not reach this instance; a null config is replaced there by a new
        // MpayConfig.
        this.commonData = new CommonData(commonData.gameId, commonData.userType, commonData.mpayConfig);
    }

    public IntentData(Intent intent) {
        commonData = new CommonData(getString(intent, ExtraKey.GAME_ID), getString(intent, ExtraKey.USER_TYPE), (MpayConfig) getSerializable(intent, ExtraKey.MPAY_CONFIG));
    }

    public String getUserType() {
        return commonData.userType;
    }

    public String getGameId() {
        return commonData.gameId;
    }

    public MpayConfig getMpayConfig() {
        return commonData.mpayConfig;
    }

    @NonNull
    public CommonData getCommonData() {
        return commonData;
    }

    public static void putActivityClass(Intent intent, ActivityNavigator.ActivityClass activityClass) {
        if (intent != null) {
            // The enum is stored by ordinal, with -1 for null, so both sides must share the same
            // ActivityClass order.
            intent.putExtra(ExtraKey.ACTIVITY_CLASS.getKey(), activityClass != null ? activityClass.ordinal() : -1);
        }
    }

    @Nullable
    public static ActivityNavigator.ActivityClass getActivityClass(Intent intent) {
        ActivityNavigator.ActivityClass activityClass = null;
        try {
            int ordinal = getInt(intent, ExtraKey.ACTIVITY_CLASS);
            // A negative ordinal, including the -1 default for a missing extra, yields null. An
            // ordinal past the last constant throws and is swallowed, which also gives null, as
            // does a null intent.
            if (ordinal >= 0) {
                activityClass = ActivityNavigator.ActivityClass.values()[ordinal];
            }
        } catch (Exception ignore) {
        }
        return activityClass;
    }

    /**
     * Returns -1 when the key is absent, so a missing value cannot be told apart from a stored -1.
     */
    public static int getInt(Intent intent, ExtraKey key) {
        return intent.getIntExtra(key.getKey(), -1);
    }

    public static long getLong(Intent intent, ExtraKey key) {
        return intent.getLongExtra(key.getKey(), -1L);
    }


    public static boolean getBoolean(Intent intent, ExtraKey key) {
        return intent.getBooleanExtra(key.getKey(), false);
    }


    public static String getString(Intent intent, ExtraKey key) {
        return intent.getStringExtra(key.getKey());
    }

    public static Serializable getSerializable(Intent intent, ExtraKey key) {
        return intent.getSerializableExtra(key.getKey());
    }

    public static <T extends Parcelable> T getParcelable(Intent intent, ExtraKey key) {
        return intent.getParcelableExtra(key.getKey());
    }

    public static ArrayList<? extends Parcelable> getParcelableArrayList(Intent intent, ExtraKey key) {
        return intent.getParcelableArrayListExtra(key.getKey());
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        putString(b, ExtraKey.GAME_ID, commonData.gameId);
        putString(b, ExtraKey.USER_TYPE, commonData.userType);
        putSerializable(b, ExtraKey.MPAY_CONFIG, commonData.mpayConfig);
        // Shared fields are written first, so a subclass that reused one of these keys in
        // putExtras would overwrite it.
        putExtras(b);
        return b;
    }

    /**
     * Hook for subclasses to add their own extras; the base adds nothing.
     */
    public void putExtras(@NonNull Bundle b) {
    }

    public static void putInt(Bundle b, ExtraKey key, int num) {
        b.putInt(key.getKey(), num);
    }

    public static void putLong(Bundle b, ExtraKey key, long num) {
        b.putLong(key.getKey(), num);
    }

    public static void putSerializable(Bundle b, ExtraKey key, Serializable value) {
        b.putSerializable(key.getKey(), value);
    }

    public static void putBoolean(Bundle b, ExtraKey key, boolean flag) {
        b.putBoolean(key.getKey(), flag);
    }

    public static void putParcelable(Bundle b, ExtraKey key, Parcelable value) {
        b.putParcelable(key.getKey(), value);
    }
    
    public static void putParcelableArrayList(Bundle b, ExtraKey key, ArrayList<? extends Parcelable> value) {
        b.putParcelableArrayList(key.getKey(), value);
    }

    public static void putString(Bundle b, ExtraKey key, String value) {
        b.putString(key.getKey(), value);
    }

    public static class CommonData {
        public String gameId;
        public String userType;
        public MpayConfig mpayConfig;

        public CommonData(String gameId, String userType, MpayConfig mpayConfig) {
            this.gameId = gameId;
            this.userType = userType;
            // A null config becomes a default MpayConfig, so mpayConfig is non-null right after
            // construction.
            this.mpayConfig = mpayConfig == null ? new MpayConfig() : mpayConfig;
        }
    }

}
