/*
 * Shows a fixed web page in this activity's WebView with JavaScript, wide-viewport and
 * narrow-column layout turned on. A text view serves as a loading indicator: the WebViewClient
 * shows it when a page starts and hides it when the page finishes. Clicks on the image view go to
 * a LevelRuleCloseListener built around this activity.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.BrowserLayoutBinding;
import com.netease.ntunisdk.ngplugin.common.LevelRuleCloseListener;

public class LevelRuleActivity extends BaseGlobalActivity {

    public BrowserLayoutBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and returns its binding, so the binding must be
        // assigned before any of its views are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_level_rule_activity);
        binding.webView.loadUrl("https://kol.netease.com/static/gradeAgreement.html");
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Loading runs asynchronously, so this client still gets the callbacks for the first page
        // even though it is set after loadUrl.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.textView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.textView.setVisibility(View.GONE);
            }
        });
        binding.imageView.setOnClickListener(new LevelRuleCloseListener(this));
    }
}
