/*
 * Loads the list from apiService.queryActiveList for the long "key_id" extra and shows it through
 * a SquareAdapter in a vertical RecyclerView, with a ClickProxy-wrapped listener on the back view.
 */
package com.netease.kol.activity;

import android.os.Bundle;
import com.netease.kol.api.APIService;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.adapter.SquareAdapter;

import com.netease.kol.base.BaseActivity;

import com.netease.kol.databinding.ActivityCompilationListBinding;

import com.netease.kol.R;

import com.netease.ntunisdk.ngplugin.common.ClickTarget;

import com.netease.kol.util.ClickProxy;

public class CompilationListActivity extends BaseActivity {
    public APIService apiService;
    public ActivityCompilationListBinding binding;
    public SquareAdapter adapter;

    public CompilationListActivity activity;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compilation_list);
        activity = this;

        Bundle extras = getIntent().getExtras();

        binding.back.setOnClickListener(new ClickProxy(new ClickTarget(this, 1)));

        // The adapter and layout manager are attached before any data exists; rows appear only
        // when the query's LiveData emits.
        adapter = new SquareAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(layoutManager);

        if (extras != null) {
            // getLong gives 0 when "key_id" is absent, so the query then asks for id 0.
            long id = extras.getLong("key_id");

            adapter.setExt(String.valueOf(id));
            // Each emission calls adapter.init with the response data. With no extras, no query is
            // made.
            apiService.queryActiveList(id).observe(this, response -> adapter.init(activity, response.getData(), apiService));
        }
    }
}
