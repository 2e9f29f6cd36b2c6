/*
 * Shows a fixed web page in a WebView set to narrow-column layout, wide viewport and JavaScript.
 * The WebViewClient shows the text view on each page start and hides it on each finish, so it acts
 * as a loading indicator for every page, including pages reached by links. A
 * DispatchingClickListener is built from this activity and a number and handles image view clicks.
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
import com.netease.ntunisdk.ngplugin.common.PointQuestionBinding;
import com.netease.ntunisdk.ngplugin.common.DispatchingClickListener;

public class PersonalPointQuestionActivity extends BaseGlobalActivity {
    public static final int REQUEST_CODE = 0;

    public PointQuestionBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_personal_point_question_activity);
        binding.webView.loadUrl("https://kol.netease.com/static/creditAgreement.html");
        WebSettings settings = binding.webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        // The client is attached after loadUrl has been called, but page callbacks arrive later on
        // the main thread, so the first load is still covered.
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
        // DispatchingClickListener interprets the number passed with this activity.
        binding.imageView.setOnClickListener(new DispatchingClickListener(this, 2));
    }
}
