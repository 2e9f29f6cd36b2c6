/*
 * Shows one announcement built from the launching Intent's extras: "title" fills the header text,
 * "icon" is loaded by Glide into the portrait image, and "html" is rendered in the WebView; the
 * back icon finishes the activity.
 */
package com.netease.kol.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityAnnounceDetailBinding;

public class AnnounceDetailActivity extends BaseActivity {
    public ActivityAnnounceDetailBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announce_detail);
        binding.announceBackIv.setOnClickListener(v -> finish());
        binding.announceTitleTv.setText(getIntent().getStringExtra("title"));
        Glide.with(this).load(getIntent().getStringExtra("icon")).into(binding.announcePortraitIv);
        // With a null base URL, relative links in the HTML resolve only against about:blank.
        binding.announceWebview.loadDataWithBaseURL(null, getIntent().getStringExtra("html"), "text/html", "utf-8", null);
    }
}
