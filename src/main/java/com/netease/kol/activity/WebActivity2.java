package com.netease.kol.activity;

import android.content.Intent;
import com.netease.kol.api.APIService;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.just.agentweb.AgentWeb;
import com.netease.kol.R;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.ntunisdk.ngplugin.common.MarkerInterface;
import com.netease.ntunisdk.ngplugin.common.EventHandlingMarker;
import com.netease.ntunisdk.ngplugin.common.PageHost;
import com.netease.ntunisdk.ngplugin.common.LoadingIndicator;
import com.netease.ntunisdk.ngplugin.common.LoadingIndicatorImpl;
import com.netease.ntunisdk.ngplugin.common.WebActivityChromeClient;
import com.netease.ntunisdk.ngplugin.common.WebActivityWebClient;
import com.netease.ntunisdk.ngplugin.common.CompositeCallback;
import com.netease.ntunisdk.ngplugin.common.q72;
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity;
import com.netease.ntunisdk.ngplugin.common.BackNavigationHandler;
import com.netease.ntunisdk.ngplugin.common.EventCallback2;
import com.netease.ntunisdk.ngplugin.common.IndicatorView;
import com.netease.ntunisdk.ngplugin.common.RefreshContentBinding;
import com.netease.ntunisdk.ngplugin.common.ReloadableController;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher12;

import java.util.Map;

/**
 * 公共WebView
 */
public class WebActivity2 extends DelegatingBaseActivity implements PageHost {
    public APIService apiService;
    public SharedPreferences sp;
    public static final int ZERO = 0;
    public AgentWeb agentWeb;
    public String url;
    public String title;
    public final Handler handler = new Handler();
    public RefreshContentBinding binding;

    @NonNull @Override public final BaseViewModel getViewModel() {
        return null;
    }

    @Nullable @Override public final String getPageTitle() {
        return null;
    }

    @NonNull @Override public final AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Back goes first to the interceptor, then to the web view history; the activity closes only
     * when neither takes the press.
     */
    @Override public final void onBackPressed() {
        AgentWeb web = agentWeb;
        if (web != null) {
            // lazily create the back handler from the web view and an optional event interceptor
            if (web.ooOOoo == null) {
                WebView webView = web.oooOoo.c;
                EventCallback2 interceptor = web.k;
                if (interceptor == null) {
                    MarkerInterface marker = web.g;
                    // Only an EventHandlingMarker can serve as interceptor; any other marker
                    // leaves the handler without one.
                    if (marker instanceof EventHandlingMarker) {
                        interceptor = (EventCallback2) marker;
                        // Caching it in web.k skips this marker check next time.
                        web.k = interceptor;
                    } else {
                        interceptor = null;
                    }
                }
                web.ooOOoo = new BackNavigationHandler(webView, interceptor);
            }
            BackNavigationHandler backHandler = web.ooOOoo;
            EventCallback2 callback = (EventCallback2) backHandler.eventCallback;
            boolean handled;
            // When event() returns true the press is consumed and the web view history is left
            // alone.
            if (callback == null || !callback.event()) {
                WebView view = (WebView) backHandler.webView;
                // With no page to go back to, the press falls through to the default activity
                // behaviour.
                if (view == null || !view.canGoBack()) {
                    handled = false;
                } else {
                    view.goBack();
                    handled = true;
                }
            } else {
                handled = true;
            }
            if (handled) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the extras are applied, because the flags below change its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.refresh_content);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // Pull-to-refresh stays on unless key_enable is false; key_flag turns it off whatever
        // key_enable says, and hides the root layout.
        boolean enable = intent.getBooleanExtra("key_enable", true);
        binding.refreshLayout.setEnabled(enable);
        if(intent.getBooleanExtra("key_flag", false)){
            binding.rootLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnabled(false);
        }
        // Without a title the layout keeps its own empty text.
        if (title != null) {
            binding.emptyText.setText(title);
        }
        AgentWeb.oOoooO builder = new AgentWeb.oOoooO(this);
        // The web view is placed inside the refresh layout and fills it.
        builder.oooOoo = binding.refreshLayout;
        builder.OOOoOO = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        builder.OOOooO = false;
        builder.ooOOoo = -1;
        builder.a = -1;
        builder.oOOOoo = new WebActivityWebClient(this);
        builder.oooooO = new WebActivityChromeClient(this);
        // When builder.e is 1 a parent view group is required; it was assigned above from the
        // binding.
        if (builder.e == 1 && builder.oooOoo == null) {
            throw new NullPointerException("ViewGroup is null,Please check your parameters .");
        }
        AgentWeb web = new AgentWeb(builder);
        AgentWeb.a launcher = new AgentWeb.a(web);
        launcher.oOoooO();
        // The launch call is repeated once if oooOoo is still false after the first run.
        if (!launcher.oooOoo) {
            launcher.oOoooO();
        }
        ReloadableController urlLoader = web.f;
        q72 headers = urlLoader.httpHeaders;
        // extra headers are kept per origin (scheme://authority)
        String origin;
        // A null or empty url is used as the key unchanged.
        if (TextUtils.isEmpty(url)) {
            origin = url;
        } else {
            Uri uri = null;
            try {
                uri = Uri.parse(url);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Scheme and authority are joined by "://", and path, query and fragment are dropped;
            // urls lacking either part all share the "" key.
            if (uri != null && !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                origin = uri.getScheme() + "://" + uri.getAuthority();
            } else {
                origin = "";
            }
        }
        Map headersByOrigin = (Map) headers.oooOoo;
        Map originHeaders;
        // The origin's header map is created and stored on first use, so later loads from the same
        // origin share it.
        if (headersByOrigin.get(origin) == null) {
            originHeaders = new ArrayMap<>();
            headersByOrigin.put(origin, originHeaders);
        } else {
            originHeaders = (Map) headersByOrigin.get(origin);
        }
        urlLoader.loadUrl(url, originHeaders);
        // The loading indicator is shown only when there is a url to load.
        if (!TextUtils.isEmpty(url)) {
            LoadingIndicator indicator = web.OOOoOO;
            if (indicator != null) {
                IndicatorView indicatorView = ((LoadingIndicatorImpl) indicator).indicatorView;
                if (indicatorView != null) {
                    indicatorView.show();
                }
            }
        }
        // Assigned only after loading starts; until then onBackPressed sees null and uses the
        // default back.
        agentWeb = web;
        binding.refreshLayout.setOnRefreshListener(new CompositeCallback(this));
        binding.imageView.setOnClickListener(new ClickDispatcher12(this, 1));
    }

}
