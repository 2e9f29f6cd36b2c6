/*
 * Sets the purse account layout as the content view through data binding, keeping the binding only
 * as a local variable in onCreate.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;

import com.netease.kol.base.BaseActivity;

import databinding.PurseAccountBinding;

public class PersonalPurseAccountActivity extends BaseActivity {
    public KolViewModelFactory factory;  // set by the members injector
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PurseAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_purse_account);
    }
}
