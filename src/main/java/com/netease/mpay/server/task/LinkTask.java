/*
 * Opens a URL in the web links screen and blocks the caller until that screen reports back,
 * yielding a user id on success. execute posts the navigation to the UI thread with a LinkCallback
 * whose three outcomes become the task result; cancel and error both leave a null result, which
 * executeAndWait turns into ServerException.Failure.
 */
package com.netease.mpay.server.task;

import android.app.Activity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.task.LinkTargets;

/**
 * 在 WebLinksActivity 中打开链接。
 */
public class LinkTask extends BaseTask<String, String> {
    /**
     * 链接页面结果回调。
     */
    public interface LinkCallback {
        void onCancel();

        void onSuccess(String userId);

        void onError(String message);
    }
    public LinkTask(Activity activity, String userId, String token) {
        super(activity, userId, token);
    }

    @Override
    public void execute(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The WebLinkData carries the task's user id and token, the SDK config for that
                // user id, LINK_URL as target, the URL and the callback. The answer arrives only
                // through the callback, not from start.
                ActivityNavigator.start(activity,
                        ActivityNavigator.ActivityClass.WebLinksActivity,
                        new WebLinkData(new IntentData.CommonData(userId, token, MpaySdkManager.getInstance().getConfig(userId)),
                                LinkTargets.LinkTarget.LINK_URL)
                                .setUrl(url).setVerifyCallback(new LinkCallback() {

                            @Override
                            public void onCancel() {
                                setResult(null);
                            }

                            @Override
                            public void onError(String message) {
                                // An error sets a null result, like onCancel, so it is never
                                // taken as the user id from onSuccess.
                                setResult(null);
                            }

                            // The userId parameter shadows the inherited field. The id reported by
                            // the link screen is what executeAndWait returns.
                            @Override
                            public void onSuccess(String userId) {
                                setResult(userId);
                            }
                        }), null, null);
            }
        });
    }
}
