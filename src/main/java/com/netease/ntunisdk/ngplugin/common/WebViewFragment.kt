/*
 * Shows an HTML string, passed in the arguments under "key_data", in a transparent WebView.
 * onCreateView inflates the layout and builds the binding by hand, and fails at once if the
 * webView child is missing. onViewCreated then sets up the WebView: it enables JavaScript and DOM
 * storage, attaches a long-press listener, and adds a JavaScript image bridge fed with the image
 * URLs found in the HTML. Only after that does it load the markup.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.util.extractImageUrls

class WebViewFragment : BaseUsageFragment() {

    /**
     * This is assigned in onCreateView; onViewCreated relies on it already being set.
     */
    private lateinit var binding: WebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_web_view_fragment, container, false)
        // The ID comes from the com.netease.mpay R class, so the inflated layout must hold a
        // WebView with that ID.
        val webView = ViewBindings.findChildViewById<WebView>(view, com.netease.mpay.R.id.webView)
        if (webView == null) {
            val resourceName = view.resources.getResourceName(com.netease.mpay.R.id.webView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = WebViewBinding(view as FrameLayout, webView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string rather than null.
        val htmlData = arguments?.getString("key_data").orEmpty()
        binding.webView.settings.run {
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        binding.webView.webViewClient = PageLoadWebClient(requireActivity())
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.background.alpha = 0
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.setOnLongClickListener(ImageLongClickListener())
        val imageUrlList = htmlData.extractImageUrls()
        // Page scripts reach the bridge as "imagelistener". The URL list is taken from the HTML
        // once, before loading, so it matches the loaded markup.
        binding.webView.addJavascriptInterface(
            ImageJsBridge(requireActivity(), imageUrlList),
            "imagelistener"
        )
        // With a null base URL, relative links in the HTML have no origin to resolve against.
        binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)

    }

}
