// Stand-in for the Douyin open SDK's API factory (com.bytedance.sdk.open.douyin.DouYinOpenApiFactory).
// The Douyin app is never present here: authorize and share are not handed over (false), and any
// intent given to handleIntent is not a Douyin result, so it is reported through onErrorIntent.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static void init(DouYinOpenConfig openConfig) {
        config = openConfig;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new NoAppApi();
    }

    private static final class NoAppApi implements DouYinOpenApi {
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
            return false;
        }

        @Override
        public boolean isAppSupportShareToPublish() {
            return false;
        }
    }
}
