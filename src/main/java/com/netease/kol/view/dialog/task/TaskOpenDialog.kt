/*
 * Shows a message dialog whose body is an HTML fragment rendered in a WebView. onCreate sets the
 * layout and makes the confirm view dismiss the dialog. It then configures the WebView and loads
 * the content wrapped in a small page.
 */
package com.netease.kol.view.dialog.task

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.setOnClick

class TaskOpenDialog(context: TaskDetailActivity, private val content: String) : BaseMessageDialog(context) {

    /**
     * Nullable and set in onCreate; every later use goes through safe calls, so nothing happens if
     * wvContent is absent.
     */
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_task_open)
        findViewById<View>(R.id.tvConfirm)?.setOnClick {
            dismiss()
        }
        webView = findViewById(R.id.wvContent)
        webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView?.settings?.domStorageEnabled = true
        // Scripts inside content can run, and the lint warning for this is suppressed on onCreate.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.loadWithOverviewMode = true
        // A transparent colour plus zero background alpha make the WebView transparent, so the
        // dialog's own background shows.
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.background?.alpha = 0
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // content goes into the body unescaped. The style scales images to full width with their
        // aspect ratio kept and wraps long words, and a null base URL means about:blank is used.
        webView?.loadDataWithBaseURL(
            null,
            "<style type=\"text/css\"> img {width:100%;height:auto;}" +
                    "body {word-wrap:break-word;}</style>" +
                    "<body>$content</body>",
            "text/html",
            "utf-8",
            null
        )
    }
}
