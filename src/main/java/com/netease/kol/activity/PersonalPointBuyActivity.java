/*
 * Opens the points mall page from UrlUtil.getMallUrl in a WebView with JavaScript enabled, wide
 * viewport, narrow-column layout and mixed-content compatibility, plus a back button.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;

import com.netease.kol.base.BaseActivity;

import com.netease.kol.databinding.ActivityPersonalPointBuyBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.UrlUtil;
import com.netease.ntunisdk.ngplugin.common.ClickTarget;

/**
 * @Description: 积分购买活动
 */
public class PersonalPointBuyActivity extends BaseActivity {
    public APIService apiService;  // set by the members injector
    public ActivityPersonalPointBuyBinding binding;
    public static final int DEFAULT_FLAG = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_point_buy);
        // The page address comes from UrlUtil. The settings below are applied right after the load
        // starts.
        binding.pointWebview.loadUrl(UrlUtil.getMallUrl());
        WebSettings webSettings = binding.pointWebview.getSettings();
        // JavaScript is off by default in a WebView, so the mall page's scripts run only because
        // of this call.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Compatibility mode lets a secure page load some insecure content at the WebView's
        // discretion. This setter exists from API 21.
        binding.pointWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // ClickProxy wraps the ClickTarget that gets this activity and code 8.
        binding.backIv.setOnClickListener(new ClickProxy(new ClickTarget(this, 8)));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
