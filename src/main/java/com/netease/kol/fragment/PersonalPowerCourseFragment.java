package com.netease.kol.fragment;

import com.netease.kol.base.BaseFragment;

/**
 * Level power layer screen named by the fragment bindings; the tree holds no layout for it.
 */
public class PersonalPowerCourseFragment extends BaseFragment {

    public PersonalPowerCourseFragment() {
    }

}
