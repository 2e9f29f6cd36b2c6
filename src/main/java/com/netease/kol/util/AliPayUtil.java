/*
 * Starts an Alipay account-authorization flow through the SDK's OpenAuthTask, after checking
 * through the package manager that the Alipay app is installed; when it is not, a toast is shown
 * and the callback is never invoked.
 */
package com.netease.kol.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.alipay.sdk.app.OpenAuthTask;
import com.netease.kol.App;

import java.util.HashMap;
import java.util.Map;

public class AliPayUtil {

    public static void openAuthScheme(Activity activity, OpenAuthTask.Callback callback) {
        String pkg = "com.eg.android.AlipayGphone";
        boolean hasInstallApp = hasInstallApp(pkg);
        if (!hasInstallApp) {
            Toast.makeText(App.appContext,"检测到你的手机没有安装支付宝",Toast.LENGTH_SHORT).show();
            return;
        }

        String source = "com.netease.kol.alipay";
        OpenAuthTask.BizType bizType = OpenAuthTask.BizType.AccountAuth;

        Map<String, String> extInfo = new HashMap<>();
        extInfo.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");

        OpenAuthTask task = new OpenAuthTask(activity);
        task.execute(source, bizType, extInfo, callback, false);
    }

    public static boolean hasInstallApp(String pkg) {
        PackageInfo pkgInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package; the exception is
            // swallowed so pkgInfo stays null and the method returns false.
            pkgInfo = App.appContext.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return  (pkgInfo != null);
    }

}
