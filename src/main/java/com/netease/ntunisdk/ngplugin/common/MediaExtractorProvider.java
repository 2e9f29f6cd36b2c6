/*
 * Two separate static helpers. One joins five strings in order; the other passes a new
 * DismissResult to an AuthIntent's handleResult.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.DismissResult;

public final class MediaExtractorProvider {
    public static String concat(String a, String b, String c, String d, String e) {
        // A null first argument throws NullPointerException; a null in any later position is
        // appended as "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static void startIntent(AuthIntent authIntent, FragmentActivity fragmentActivity) {
        authIntent.handleResult(fragmentActivity, new DismissResult());
    }
}
