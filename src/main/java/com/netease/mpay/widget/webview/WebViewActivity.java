package com.netease.mpay.widget.webview;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.R;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.base.TaskCallback;

/**
 * A page that shows one web view (the web page layout) and hands the bridge's calls to the page.
 * Each page says what its web view is set up with through createWebViewConfig.
 */
public abstract class WebViewActivity extends BaseWebViewPage<IntentData> {

    protected WebViewConfig webViewConfig;

    public WebViewActivity(FragmentActivity activity) {
        super(activity, R.layout.netease_mpay__web_page, R.id.netease_mpay__login_web_page);
    }

    public abstract WebViewConfig createWebViewConfig();

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public IntentData createIntentData(Intent intent) {
        return new IntentData(intent);
    }

    @Override
    public void onCreate(Bundle inState) {
        super.onCreate(inState);
        webViewConfig = createWebViewConfig();
    }

    // Runs a link task and loads the page address it gives; a failed task shows its message and
    // goes to onTaskError.
    public void startLoad(LinkTargets task) {
        task.setCallback(new TaskCallback<StringValue2>() {
            @Override
            public void onSuccess(StringValue2 result) {
                if (webView != null && result != null) {
                    webView.loadUrl(result.value);
                }
            }

            @Override
            public void onFailure(TaskCallback.ErrorInfo errorInfo, String message) {
                toast(message);
                onTaskError(errorInfo);
            }
        });
        task.execute();
    }

    // A failed link task closes the page; pages that handle some errors override this.
    public void onTaskError(TaskCallback.ErrorInfo errorInfo) {
        closeWindow();
    }

    // The page's close (its bar's home, its script's close): pages call this first, then report.
    @Override
    public void closeWindow() {
        activity.finish();
    }

    // The page reports a signed-in user.
    @Override
    public void onUserLogin(String data) {
        onLoginSuccess();
    }

    // A login made in the page; pages that report it override this.
    public void onLoginSuccess() {
    }

    // What a page's web view is set up with: the session data the page was opened with, or the
    // address it was opened for.
    public static class WebViewConfig {
        public final IntentData.CommonData commonData;
        public final String url;

        public WebViewConfig(IntentData.CommonData commonData) {
            this.commonData = commonData;
            this.url = null;
        }

        public WebViewConfig(String url) {
            this.commonData = null;
            this.url = url;
        }

        // Ends the setup chain.
        public WebViewConfig init() {
            return this;
        }
    }
}
