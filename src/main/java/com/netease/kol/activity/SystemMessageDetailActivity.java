/*
 * Shows a system message chosen by the "clickEvent" intent extra, which defaults to 2. With 0 it
 * loads the "url" extra as a page with JavaScript on. Its client keeps http and https links in the
 * WebView and hands other schemes to an ACTION_VIEW intent. With 1 it renders "url" as HTML text,
 * and with any other value it loads nothing. The back key moves back through web history first and
 * finishes the activity only when there is no history left.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher;
import com.netease.ntunisdk.ngplugin.common.Logger3;
import com.netease.ntunisdk.ngplugin.common.ContentWebBinding;

import java.util.Objects;

public class SystemMessageDetailActivity extends BaseGlobalActivity {
    public static final int REQUEST_CODE = 0;

    public ContentWebBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_system_message_detail_activity);
        // Logs the three extras that drive the layout, using the same default of 2 for clickEvent
        // as the checks below.
        Logger3.log("++ url=%s, clickEvent=%s, title=%s", getIntent().getStringExtra("url"), getIntent().getIntExtra("clickEvent", 2), getIntent().getStringExtra("title"));
        if (getIntent().getIntExtra("clickEvent", 2) == 0) {  //clickEvent == 0，跳转url地址
            binding.webView.loadUrl(getIntent().getStringExtra("url"));
            // 设置点击网页里面的链接还是在当前的webView里跳转
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {

                    //访问一般web url
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url);
                        return false;
                    } else {//浏览器访问应用url
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and selector means the intent resolves only
                            // by its action, data and browsable category, never to an explicit
                            // target.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                }
            });
            // 启用JavaScript
            binding.webView.getSettings().setAllowFileAccess(false);
            binding.webView.getSettings().setJavaScriptEnabled(true);
        } else if (getIntent().getIntExtra("clickEvent", 2) == 1) {  //clickEvent == 1，直接显示文本内容
            // The "url" extra is treated as HTML markup here, with no base URL and UTF-8 encoding.
            // JavaScript stays at its default because it is only enabled in the clickEvent 0
            // branch.
            binding.webView.loadDataWithBaseURL(null, getIntent().getStringExtra("url"), "text/html", "utf-8", null);
        }
        // A missing or empty title leaves the layout's default text in place.
        if (getIntent().getStringExtra("title") != null && !Objects.equals(getIntent().getStringExtra("title"), "")) {
            binding.textView.setText(getIntent().getStringExtra("title"));
        }
        binding.imageView.setOnClickListener(new ClickDispatcher(this, 5));
    }

    //返回键优先在网页内后退，否则关闭页面
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed. Other keys return false without calling super, so they are
        // reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }
}
