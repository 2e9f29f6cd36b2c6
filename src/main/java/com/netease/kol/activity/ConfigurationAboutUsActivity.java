/*
 * Builds the about-us settings screen. It inflates the layout through data binding, shows a fixed
 * version label, observes version-control data from an activity-scoped HomeViewModel, starts the
 * version request, and wires four entries to ClickProxy-wrapped handlers. The observer is
 * registered on versionControlLiveData before the request source is attached to that same
 * LiveData.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;
import android.os.Bundle;
import android.content.SharedPreferences;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.netease.kol.R;
import com.netease.kol.util.ClickProxy;
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.ntunisdk.ngplugin.common.HomeViewModel;
import com.netease.kolcommon.bean.VersionControl;

import com.netease.kol.databinding.ActivityConfigurationAboutUsBinding;

import com.netease.kol.base.BaseActivity;

public class ConfigurationAboutUsActivity extends BaseActivity {
    public KolViewModelFactory factory;  // set by the members injector
    public SharedPreferences sp;
    public static final int DEFAULT_INDEX = 0;

    public ActivityConfigurationAboutUsBinding binding;

    public HomeViewModel viewModel;

    public VersionControl versionControl;
    public boolean isLoading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first, because every later step reads views from binding and would hit null
        // without it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_about_us);

        // The label is a literal, not taken from the fetched version data.
        binding.versionText.setText("v4.16.0");

        // Scoped to this activity, so the same instance is kept across configuration changes.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.versionControlLiveData.observe(this, new VersionObserver(this, 0));

        // Requests the version info into versionData, reporting failures to requestError
        ApiResponseSourceHelper.addResponseSource(viewModel.versionControlLiveData, viewModel.getOldApi().getAppInitVersion(), viewModel.responseStateLiveData);

        binding.aboutUsEntry.setOnClickListener(new ClickProxy(new AboutUsClickHandler(this, 1)));

        binding.configurationEntry.setOnClickListener(new ClickProxy(new ConfigurationClickHandler(this, 0)));

        binding.backButton.setOnClickListener(new ClickProxy(new ClickListener(this, 2)));

        binding.feedbackEntry.setOnClickListener(new ClickProxy(new FeedbackClickHandler(this, 1)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
