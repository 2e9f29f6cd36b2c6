/*
 * Loads a fixed web page into the layout's web view and closes the screen when the back icon is
 * tapped.
 */
package com.netease.kol.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityMeMediaCourseBinding;

public class MeMediaBindCourseActivity extends BaseActivity {
    ActivityMeMediaCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_me_media_course);
        // Runs straight after setContentView, since binding.webView exists only once the layout
        // has been inflated.
        binding.webView.loadUrl("https://media-course.example/static/mediaBinding.html");
        binding.thirdPartyBackIv.setOnClickListener(v -> finish());
    }
}
