/*
 * Shows a web page chosen by the caller: the intent extras supply "url" for the WebView and
 * "title" for the text view. The activity sets a transparent status bar and immersive mode before
 * it inflates the layout, then turns off file access and turns on JavaScript. PrivacyWebViewClient
 * handles navigation.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher2;
import com.netease.ntunisdk.ngplugin.common.BaseActivity2;
import com.netease.ntunisdk.ngplugin.common.WebViewBinding3;

public class PrivacyActivity extends BaseActivity2 {
    public static final int code = 0;

    public WebViewBinding3 binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setImmersiveMode(true);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_privacy_activity);
        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is loaded and the layout's default title stays.
        if (bundle != null) {
            String url = bundle.getString("url");
            String title = bundle.getString("title");
            binding.webView.loadUrl(url);
            binding.textView.setText(title);
        }
        WebSettings settings = binding.webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        // File access is disabled, so loaded pages cannot open local files through file URLs.
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new PrivacyWebViewClient());
        binding.imageView.setOnClickListener(new ClickDispatcher2(this, 5));
    }
}
