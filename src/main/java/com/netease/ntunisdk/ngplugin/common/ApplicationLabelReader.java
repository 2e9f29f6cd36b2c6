/*
 * Reads the app's display label from a Context and rebuilds an AdPlaybackState from a Bundle; the
 * two methods share no state, and the int constructor argument is ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * 读取应用的 label 字符串，并从 Bundle 还原 {@link AdPlaybackState}。
 */
public final class ApplicationLabelReader implements com.google.android.exoplayer2.e.oOoooO, io.sentry.android.core.util.oOoooO.oOoooO_2 {
    public ApplicationLabelReader(int i) {}

    @Override
    public final Object OOOoOO(Context context) {
        String applicationName = null;

        try {
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            final int stringRes = applicationInfo.labelRes;
            // A labelRes of 0 means there is no string resource, so the code tries
            // nonLocalizedLabel first and then asks the PackageManager for the label.
            if (stringRes == 0) {
                if (applicationInfo.nonLocalizedLabel != null) {
                    applicationName = applicationInfo.nonLocalizedLabel.toString();
                } else {
                    final CharSequence label = context.getPackageManager().getApplicationLabel(applicationInfo);
                    applicationName = label.toString();
                }
            } else {
                applicationName = context.getString(stringRes);
            }
        } catch (Throwable e1) {
            // leave the label null
        }
        // This is null when any step above threw, for example a null label from the
        // PackageManager.
        return applicationName;
    }

    @Override
    public final com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        // Integer.toString(n, 36) gives "1" to "4" for n = 1 to 4, so those are the keys read
        // here.
        ArrayList adGroupBundles = bundle.getParcelableArrayList(Integer.toString(1, 36));
        AdPlaybackState.AdGroup[] adGroups;
        // When the list is absent, the state is built with an empty ad group array rather than
        // null.
        if (adGroupBundles == null) {
            adGroups = new AdPlaybackState.AdGroup[0];
        } else {
            adGroups = new AdPlaybackState.AdGroup[adGroupBundles.size()];
            for (int i = 0; i < adGroupBundles.size(); i++) {
                adGroups[i] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.CREATOR.oooooO((Bundle) adGroupBundles.get(i));
            }
        }
        long adResumePositionUs = bundle.getLong(Integer.toString(2, 36), 0L);
        // -9223372036854775807L marks an unset duration
        long contentDurationUs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
        // getInt returns 0 when the key is absent, so a missing count means no removed groups.
        int removedAdGroupCount = bundle.getInt(Integer.toString(4, 36));
        return new AdPlaybackState(adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
    }
}
