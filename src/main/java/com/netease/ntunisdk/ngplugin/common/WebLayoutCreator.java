/*
 * Builds a white WebParentLayout frame that stacks, in drawing order, a full-size web view, a
 * full-size ViewStub for an error view and, only when the five-argument constructor was used, a
 * hidden progress indicator pinned to the top. buildLayout records in webType where the web view
 * came from and keeps the view and the indicator in fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.AgentWebView;
import com.just.agentweb.BaseIndicatorView;
import com.just.agentweb.LollipopFixedWebView;
import com.just.agentweb.R;
import com.just.agentweb.WebIndicator;
import com.just.agentweb.WebParentLayout;

public final class WebLayoutCreator implements WebViewCreator {
    public final Activity activity;
    public final boolean useIndicator;
    public final ViewGroup parent;
    public ViewGroup.LayoutParams layoutParams = null;
    public BaseIndicatorView indicatorView;
    public final int indicatorOffset;
    public int indicatorColor = -1;
    public boolean isLoaded = false;
    public FrameLayout errorContainer = null;
    public WebView webView;
    /**
     * Value 1 means a new LollipopFixedWebView was created, 3 means a webView set before
     * buildLayout was reused, and 2 replaces either one when the view is an AgentWebView.
     */
    public int webType = 1;
    public int indicatorHeightDp;

    /**
     * Enables the indicator; indLineHeight is a height in dp, and zero or less keeps the
     * indicator's own h as its height.
     */
    public WebLayoutCreator(@NonNull Activity activity, @Nullable ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams, int color, int indLineHeight) {
        this.activity = activity;
        this.parent = viewGroup;
        this.useIndicator = true;
        this.indicatorOffset = -1;
        this.indicatorColor = color;
        this.layoutParams = layoutParams;
        this.indicatorHeightDp = indLineHeight;
        this.webView = null;
    }

    public final WebParentLayout buildLayout() {
        Activity activity = this.activity;
        WebParentLayout web_parent_layout = new WebParentLayout(activity);
        web_parent_layout.setId(R.id.web_parent_layout_id);
        web_parent_layout.setBackgroundColor(Color.WHITE);
        WebView web_view = this.webView;
        // A webView assigned to the public field before this call is reused, so it must not
        // already have a parent, since addView throws IllegalStateException for such a view.
        if (web_view != null) {
            this.webType = 3;
        } else {
            web_view = new LollipopFixedWebView(activity);
            this.webType = 1;
        }
        this.webView = web_view;
        web_parent_layout.addView(web_view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // attach the web view to the parent layout only once
        if (web_parent_layout.c == null) {
            web_parent_layout.c = this.webView;
        }
        boolean isAgentWebView = this.webView instanceof AgentWebView;
        if (isAgentWebView) {
            this.webType = 2;
        }
        // Added after the web view, so in this FrameLayout anything it inflates is drawn on top;
        // the id makes the stub findable within the layout.
        ViewStub viewStub = new ViewStub(activity);
        viewStub.setId(R.id.mainframe_error_viewsub_id);
        web_parent_layout.addView(viewStub, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (this.useIndicator) {
            WebIndicator webIndicator = new WebIndicator(activity);
            FrameLayout.LayoutParams params;
            int dp2px2;
            if (this.indicatorHeightDp > 0) {
                // Converts dp to pixels, rounding half up: density 1.5 and 3 dp give 4.5 + 0.5 = 5
                // px; this branch also narrows the width to WRAP_CONTENT.
                dp2px2 = Float.valueOf((activity.getResources().getDisplayMetrics().density * this.indicatorHeightDp) + 0.5f).intValue();
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px2);
            }
            else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, webIndicator.h);
            }
            int color = this.indicatorColor;
            // -1 marks that no color was chosen, which leaves the indicator's default color.
            if (color != -1) {
                webIndicator.setColor(color);
            }
            params.gravity = Gravity.TOP;
            this.indicatorView = webIndicator;
            web_parent_layout.addView(webIndicator, params);
            // The indicator starts hidden.
            webIndicator.setVisibility(View.GONE);
        }

        return web_parent_layout;
    }

    /**
     * Builds without an indicator, so indicatorColor stays -1, indicatorHeightDp stays 0, and
     * buildLayout reads neither.
     */
    public WebLayoutCreator(@NonNull Activity activity, @Nullable ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams) {
        this.activity = activity;
        this.parent = viewGroup;
        this.useIndicator = false;
        this.indicatorOffset = -1;
        this.layoutParams = layoutParams;
        this.webView = null;
    }
}
