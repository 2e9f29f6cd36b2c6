package util;

import android.content.Context;

import com.netease.kol.util.LoginCheckUtil;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;

/**
 * Login check used before user actions: whether a session exists, and the way to the SDK login.
 */
public final class LoginChecker {
    public static boolean isLoggedIn(Context context) {
        return SettingsStore.isLoggedIn();
    }

    public static void toLogin(Context context) {
        LoginCheckUtil.login();
    }
}
