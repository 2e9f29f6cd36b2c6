// Stand-in for AgentWeb (com.just.agentweb.AgentWeb): its public builder chain
// with(activity).setAgentWebParent(..).closeIndicator()/useDefaultIndicator().setWebViewClient(..)
// .setWebChromeClient(..).createAgentWeb().ready().go(url), getUrlLoader() and back(), on a plain
// framework WebView placed in the given parent. Extra HTTP headers are kept per origin
// (scheme://authority), as AgentWeb keeps them.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class AgentWeb {
    private final WebView webView;
    private final WebIndicator indicator;
    private final UrlLoader urlLoader;

    private AgentWeb(CommonBuilder builder) {
        // AgentWeb itself wraps the web view in its WebParentLayout before adding it to the
        // parent, while this stub adds the bare web view, and the indicator, straight into the
        // given parent as separate children.
        this.webView = new AgentWebView(builder.activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.webViewClient != null) {
            webView.setWebViewClient(builder.webViewClient);
        }
        if (builder.webChromeClient != null) {
            webView.setWebChromeClient(builder.webChromeClient);
        }
        if (builder.enableIndicator) {
            indicator = new WebIndicator(builder.activity);
            builder.parent.addView(indicator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicator.h));
        } else {
            indicator = null;
        }
        if (builder.layoutParams != null) {
            builder.parent.addView(webView, builder.layoutParams);
        } else {
            builder.parent.addView(webView);
        }
        this.urlLoader = new UrlLoader(webView);
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        return new AgentBuilder(activity);
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /** Goes back in the web view's history; false when there is no page to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            if (parent == null) {
                throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            }
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.enableIndicator = true;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.enableIndicator = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        boolean enableIndicator = true;
        android.webkit.WebViewClient webViewClient;
        android.webkit.WebChromeClient webChromeClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * In AgentWeb, ready() prepares the web view before loading, while this stub has already
         * done all setup in the constructor, so ready only returns itself.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads url (nothing for an empty one) and shows the indicator while it loads. */
        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                if (agentWeb.indicator != null) {
                    // This stub shows the indicator but never hides it, while AgentWeb's indicator
                    // follows page progress and hides when loading completes.
                    agentWeb.indicator.setVisibility(android.view.View.VISIBLE);
                }
                agentWeb.urlLoader.loadUrl(url);
            }
            return agentWeb;
        }
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface IUrlLoader {
        void loadUrl(String url);

        void loadUrl(String url, Map<String, String> headers);

        void reload();
    }

    static final class UrlLoader implements IUrlLoader {
        private final WebView webView;
        private final Map<String, Map<String, String>> headersByOrigin = new HashMap<>();

        UrlLoader(WebView webView) {
            this.webView = webView;
        }

        @Override
        public void loadUrl(String url) {
            loadUrl(url, headersOf(url));
        }

        @Override
        public void loadUrl(String url, Map<String, String> headers) {
            if (headers == null || headers.isEmpty()) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url, headers);
            }
        }

        @Override
        public void reload() {
            webView.reload();
        }

        private Map<String, String> headersOf(String url) {
            String origin = "";
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (!TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                    origin = uri.getScheme() + "://" + uri.getAuthority();
                }
            }
            Map<String, String> headers = headersByOrigin.get(origin);
            if (headers == null) {
                headers = new HashMap<>();
                headersByOrigin.put(origin, headers);
            }
            return headers;
        }
    }
}
