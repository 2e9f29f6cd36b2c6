package com.netease.kol.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import base.BaseActivity;

import bindings.AnnounceDetailBinding;

import com.bumptech.glide.b_2;
import com.netease.kol.R;

import handlers.IndexedClickListener;

/**
 * Shows one announcement built entirely from the "title", "icon" and "html" intent extras.
 */
public class AnnounceDetailActivity extends BaseActivity {
    public AnnounceDetailBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.announce_detail);
        binding.backButton.setOnClickListener(new IndexedClickListener(this, 0));
        binding.titleText.setText(getIntent().getStringExtra("title"));
        b_2.OOOooO(this).oooooO(this).b().J(getIntent().getStringExtra("icon")).C(binding.iconImage);
        // With a null base URL the page loads as about:blank, so relative links inside the "html"
        // extra do not resolve.
        binding.webView.loadDataWithBaseURL(null, getIntent().getStringExtra("html"), "text/html", "utf-8", null);
    }
}
