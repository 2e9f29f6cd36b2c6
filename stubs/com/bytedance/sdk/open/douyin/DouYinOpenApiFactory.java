// Stand-in for the Douyin open SDK's API factory (com.bytedance.sdk.open.douyin.DouYinOpenApiFactory).
// isAppInstalled says whether the phone holds the Douyin app (package com.ss.android.ugc.aweme), as
// the package manager of the activity the API is created with reports it (nothing here installs it;
// a test may). The app itself is never handed anything: authorize and share are not handed over
// (false), and any intent given to handleIntent is not a Douyin result, so it is reported through
// onErrorIntent.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    /** The Douyin app's package name. */
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    private static DouYinOpenConfig config;

    public static void init(DouYinOpenConfig openConfig) {
        config = openConfig;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new StandInApi(activity);
    }

    private static final class StandInApi implements DouYinOpenApi {
        private final Activity activity;

        StandInApi(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            return false;
        }

        @Override
        public boolean share(Share.Request request) {
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            if (handler != null) {
                handler.onErrorIntent(intent);
            }
            return false;
        }

        @Override
        public boolean isAppInstalled() {
            // Without an activity there is no package manager to ask.
            if (activity == null) {
                return false;
            }
            try {
                return activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0) != null;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean isAppSupportShareToPublish() {
            return false;
        }
    }
}
