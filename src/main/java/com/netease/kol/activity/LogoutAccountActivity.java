/*
 * Shows the logout-account layout through data binding; its factory and apiService fields are
 * written by LogoutAccountActivity_MembersInjector, though onCreate reads neither.
 */
package com.netease.kol.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityIconBgBinding;
import com.netease.kol.viewmodel.KolViewModelFactory;

import javax.inject.Inject;

public class LogoutAccountActivity extends BaseActivity {
    private ActivityIconBgBinding binding;
    private Context context;

    /**
     * Package-private so the injector in this package can assign it directly; making it private
     * would break that assignment.
     */
    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logout_account);
        context = this;
    }
}
