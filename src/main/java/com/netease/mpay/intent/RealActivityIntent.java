/*
 * Wraps another IntentData to launch a screen, adding whether the call came from the API and which
 * ActivityClass should really be opened. toBundle starts from the wrapped data's bundle and adds
 * these two extras, so the target screen gets both sets in one bundle; the class travels as its
 * enum ordinal.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.Logger2;

public class RealActivityIntent extends IntentData {

    public boolean fromApi;
    public ActivityNavigator.ActivityClass realActivityClass;
    private IntentData intentData;

    public RealActivityIntent(Intent intent) {
        super(intent);

        fromApi = getBoolean(intent, ExtraKey.FROM_API);
        try {
            // A missing or out-of-range ordinal throws here, is logged, and the class falls back
            // to LoginActivity.
            realActivityClass = ActivityNavigator.ActivityClass.values()[getInt(intent, ExtraKey.REAL_ACTIVITY_CLASS)];
        } catch (Exception e) {
            Logger2.log(e);
            realActivityClass = ActivityNavigator.ActivityClass.LoginActivity;
        }
    }

    public RealActivityIntent(CommonData commonData, boolean fromApi, ActivityNavigator.ActivityClass realActivityClass, IntentData intentData) {
        super(commonData);
        this.fromApi = fromApi;
        this.realActivityClass = realActivityClass;
        this.intentData = intentData;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        putBoolean(arguments, ExtraKey.FROM_API, fromApi);
        putInt(arguments, ExtraKey.REAL_ACTIVITY_CLASS, realActivityClass.ordinal());
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = intentData.toBundle();
        putExtras(bundle);
        return bundle;
    }

}
