/*
 * Shows a web page inside a pull-to-refresh layout. onCreate reads url and title from the
 * launching intent, builds an AgentWeb view inside binding.refreshLayout, loads the url, then
 * wires the refresh listener and the image click to helpers that get this activity. Back presses
 * go through web history before leaving. Two intent extras shape the layout: "key_enable" turns
 * refresh on or off, and "key_flag" hides rootLayout and always disables refresh.
 */
package com.netease.kol.activity;

import android.content.Intent;
import com.netease.kol.api.APIService;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.just.agentweb.AgentWeb;
import com.netease.kol.R;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.ntunisdk.ngplugin.common.PageHost;
import com.netease.ntunisdk.ngplugin.common.WebActivityChromeClient;
import com.netease.ntunisdk.ngplugin.common.WebActivityWebClient;
import com.netease.ntunisdk.ngplugin.common.CompositeCallback;
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity;
import com.netease.ntunisdk.ngplugin.common.RefreshContentBinding;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher12;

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
     * agentWeb.back() returning true means AgentWeb took the back press, so the activity stays
     * open. The null check covers a press before onCreate has stored agentWeb, which falls through
     * to normal back handling.
     */
    @Override public final void onBackPressed() {
        if (agentWeb != null && agentWeb.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.refresh_content);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // A missing "key_enable" extra defaults to true, so refresh is on unless the caller turns
        // it off.
        boolean enable = intent.getBooleanExtra("key_enable", true);
        binding.refreshLayout.setEnabled(enable);
        // This runs after the key_enable step, so "key_flag" wins: with it set, refresh stays
        // disabled even when key_enable is true.
        if(intent.getBooleanExtra("key_flag", false)){
            binding.rootLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnabled(false);
        }
        // A missing title leaves emptyText as the layout defines it.
        if (title != null) {
            binding.emptyText.setText(title);
        }
        // The web view is placed inside the refresh layout and fills it; the page shows its own
        // progress bar (WebActivityChromeClient), so AgentWeb's indicator is closed.
        AgentWeb web = AgentWeb.with(this)
                .setAgentWebParent(binding.refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebViewClient(new WebActivityWebClient(this))
                .setWebChromeClient(new WebActivityChromeClient(this))
                .createAgentWeb()
                .ready()
                .go(url);
        // Kept in a field so onBackPressed can route back presses into the page's history.
        agentWeb = web;
        // Both listeners get this activity, so they can reach its binding, agentWeb and url
        // through the public fields.
        binding.refreshLayout.setOnRefreshListener(new CompositeCallback(this));
        binding.imageView.setOnClickListener(new ClickDispatcher12(this, 1));
    }

}
