/*
 * Shows caller-supplied HTML in a WebView inside a message dialog, with a confirm button that
 * dismisses it. onCreate sets the layout and configures the WebView for JavaScript, DOM storage
 * and a transparent, hardware-layered background. It then wraps the HTML in a body with an inline
 * style block and loads it with no base URL.
 */
package com.netease.kol.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.setOnClick

class AwardingRequirementDialog(
    context: Context,
    val htmlContent: String?
) : BaseMessageDialog(context) {

    /**
     * Stays null until onCreate looks it up, so every access here uses a safe call.
     */
    var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_awarding_requirement_dialog)
        findViewById<View>(R.id.tv_confirm)!!.setOnClick {
            dismiss()
        }
        webView = findViewById(R.id.web_view)
        webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView?.settings?.setDomStorageEnabled(true)
        webView?.settings?.setJavaScriptEnabled(true)
        webView?.settings?.setLoadWithOverviewMode(true)
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.background?.setAlpha(0)
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The inline style stretches images to full width with proportional height and breaks long
        // words. A null htmlContent is concatenated as the text "null".
        webView?.loadDataWithBaseURL(
            null,
            "<style type=\"text/css\"> img {" + "width:100%;" + "height:auto;" + "}" + "body {" + "word-wrap:break-word;" + "}" + "</style>" + "<body>" + htmlContent + "</body>",
            "text/html",
            "utf-8",
            null
        )
    }
}
