package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.viewmodel.KolViewModelFactory;

import javax.inject.Inject;

/**
 * The "全部" page of the square home; the tree holds no layout for it.
 */
public class HomeAllFragment extends BaseFragment {
    @Inject
    KolViewModelFactory factory;

    @Inject
    APIService apiService;

    @Inject
    SharedPreferences sp;

    public HomeAllFragment() {
    }

}
