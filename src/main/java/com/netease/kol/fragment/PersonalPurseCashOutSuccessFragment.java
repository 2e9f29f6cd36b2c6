package com.netease.kol.fragment;

import com.netease.kol.base.BaseFragment;

/**
 * Cash-out success layer that CashOutFragment adds under tag "cashoutSuccess"; the tree holds no layout for it.
 */
public class PersonalPurseCashOutSuccessFragment extends BaseFragment {

    public PersonalPurseCashOutSuccessFragment() {
    }

}
