package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;

import javax.inject.Inject;

/**
 * Writing introduction work screen named by the activity bindings; the tree holds no layout for it.
 */
public class WritingIntroductionWorkActivity extends BaseActivity {
    @Inject
    APIService apiService;

}
