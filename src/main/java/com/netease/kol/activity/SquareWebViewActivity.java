/*
 * Shows a web page in a WebView. Both the page address and the header title come from intent
 * extras. Links with http or https stay inside the view, and any other scheme is handed to the
 * system as a browsable view intent. JavaScript, DOM storage, zoom and wide-viewport layout are
 * switched on before the first load. The back key walks the page history before it closes the
 * screen.
 */
package com.netease.kol.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivitySquareWebviewBinding;

import timber.log.Timber;

public class SquareWebViewActivity extends BaseActivity {

    ActivitySquareWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_square_webview);
        // The title extra is set as given; if the extra is missing the text view receives null.
        binding.userMeMediaTv.setText(getIntent().getStringExtra("title"));
        binding.squareWebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.d("------+ url=%s",url);
                if(url.startsWith("http://")||url.startsWith("https://")) {
                    view.loadUrl(url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        // The browsable category, together with clearing the component and
                        // selector, makes the system resolve the intent only from its data URI and
                        // category, not from an explicit target.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true stops the WebView from trying to load the non-web URL itself.
                    return true;
                }
                return false;
            }
        });

        //设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = binding.squareWebview.getSettings();
        // Lets scripts on the page open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Media can start without a tap, so pages that autoplay audio or video do so here.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        //设置要加载的页面
        binding.squareWebview.loadUrl(getIntent().getStringExtra("webview"));
        // The on-screen back icon closes the screen at once and ignores the page history.
        binding.squareWebviewBackIv.setOnClickListener(v->{
            finish();
        });
        Timber.d("------+ getIntent().getStringExtra(\"webview\")=%s",getIntent().getStringExtra("webview"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key first steps back through the WebView history, and finishes the
        // activity only when no earlier page is left.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            if (binding.squareWebview .canGoBack()){
                binding.squareWebview .goBack();
                Timber.d("------+ binding.squareWebview.canGoBack()");
                return true;
            }else {
                finish();
                return true;
            }
        }
        // Any other key reports that it was not handled and does not pass through the superclass.
        return false;
    }
}
