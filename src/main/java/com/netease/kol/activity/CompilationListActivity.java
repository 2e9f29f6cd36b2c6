package com.netease.kol.activity;

import android.os.Bundle;
import com.netease.kol.api.APIService;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.CompilationAdapter;

import base.BaseActivity;

import bindings.CompilationBinding;

import com.netease.kol.R;

import data.ContentRepository;

import com.netease.ntunisdk.ngplugin.common.ClickTarget;
import handlers.CompilationObserver;

import com.netease.kol.util.ClickProxy;

/**
 * Shows one compilation, identified by the long "key_id" extra, as a vertical list.
 */
public class CompilationListActivity extends BaseActivity {
    public APIService apiService;
    public ContentRepository repository;
    public CompilationBinding binding;
    public CompilationAdapter adapter;

    public CompilationListActivity activity;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.compilation);
        activity = this;

        Bundle extras = getIntent().getExtras();

        binding.backButton.setOnClickListener(new ClickProxy(new ClickTarget(this, 1)));

        adapter = new CompilationAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Without extras nothing is observed and the list stays empty; a missing "key_id" reads as
        // 0.
        if (extras != null) {
            long id = extras.getLong("key_id");

            if (this.repository != null) {
                this.repository.getCompilation(id).observe(this, new CompilationObserver(this));
            }
        }
    }
}
