/*
 * Shows the user agreement page in a WebView. A text view stays visible only while a page is
 * loading, and a back button closes the screen.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityUserAgreementBinding;

public class ConfigurationUserAgreementActivity extends BaseActivity {
    ActivityUserAgreementBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        binding.userProtocolContentWebview.loadUrl("https://app.example/static/userAgreement.html");
        WebSettings webSettings = binding.userProtocolContentWebview.getSettings();
        // JavaScript is turned on. The wide viewport lets the page's viewport meta tag set the
        // layout width, and NARROW_COLUMNS asks the WebView to fit text columns to the screen
        // width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.userProtocolContentWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The tip covers the loading period. It is shown on each page start and hidden
                // again on each page finish, including for pages reached through links.
                binding.userProtocolContentTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.userProtocolContentTv.setVisibility(View.GONE);
            }
        });
        // Mixed-content modes exist only from Lollipop on. Compatibility mode lets an HTTPS page
        // load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.userProtocolContentWebview.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        onClickListener();
    }


    private void onClickListener() {
        binding.messageBackIv.setOnClickListener(v -> {
            finish();
        });

    }

}
