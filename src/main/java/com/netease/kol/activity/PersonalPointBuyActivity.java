package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;

import repository.ContentRepository;

import base.BaseActivity;

import config.WebUrls;

import callback.ClickAction;

import databinding.PointBuyBinding;

import com.netease.kol.util.ClickProxy;

/**
 * @Description: 积分购买活动
 */
public class PersonalPointBuyActivity extends BaseActivity {
    public APIService apiService;  // set by the members injector
    public PointBuyBinding binding;
    public ContentRepository webAdapter;
    public static final int DEFAULT_FLAG = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browse_global_integral_purchase);
        // The page address comes from WebUrls. The settings below are applied right after the load
        // starts.
        binding.webView.loadUrl(WebUrls.getPointBuyUrl());
        WebSettings webSettings = binding.webView.getSettings();
        // The purchase page needs scripts. The lint warning is suppressed on this method.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Lets the page load some HTTP resources while it is served over HTTPS. This setting
        // exists only from API 21.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Throttled so that rapid taps do not run the back action several times.
        binding.backButton.setOnClickListener(new ClickProxy(new ClickAction(this, 8)));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
