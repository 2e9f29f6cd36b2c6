package com.netease.mpay.pay;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;

public class PayLinkHandler {
    private Activity activity;
    private String payUrl;
    private Alerter dialog;

    public PayLinkHandler(Activity activity, String payUrl) {
        this.activity = activity;
        this.payUrl = payUrl;
        dialog = new Alerter(activity);
    }

    /**
     * The || short-circuits, so openUrl is not tried when a required package is missing, and both
     * failures show the same message.
     */
    private void checkUppayPlugin(String uppayUri) {
        if (!checkPackagesInstalled(new CommonConfigStore(activity).getCommonConfig().uppayPackages) ||
                !UiUtils.openUrl(activity, uppayUri)) {
            dialog.showMessage(PluginHelper.getString(activity, R.string.netease_mpay__uppay_err_plugin),
                    PluginHelper.getString(activity, R.string.netease_mpay__ok));
        }
    }

    private void checkApkDownload(String uri) {
        if (!UiUtils.openUrl(activity, uri)) {
            dialog.showMessage(PluginHelper.getString(activity, R.string.netease_mpay__uppay_err_download),
                    PluginHelper.getString(activity, R.string.netease_mpay__ok));
        }
    }

    /**
     * Returns true when the URL was handled here, including null and matched URLs that failed to
     * open. Returns false only for URLs matching neither pattern.
     */
    public boolean handleUrl(String url) {
        if (url == null) {
            return true;
        }

        if (url.matches("uppay://.*")) {
            checkUppayPlugin(url);
        } else if (url.matches("http(s)?://.+\\.apk")) {
            checkApkDownload(url);
        } else {
            return false;
        }
        return true;
    }

    /**
     * A null or empty list counts as installed. The first package whose lookup throws makes the
     * result false, and catching Throwable treats any lookup error as not installed.
     */
    private boolean checkPackagesInstalled(ArrayList<String> packages) {
        if (packages == null) {
            return true;
        }
        for (String packageName : packages) {
            try {
                activity.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            } catch (Throwable e) {
                return false;
            }
        }
        return true;
    }
}
