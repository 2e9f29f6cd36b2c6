package com.netease.kol.base;

import dagger.android.support.DaggerFragment;

/**
 * Base of the Dagger-injected fragments; BaseFragment_MembersInjector sets its child fragment
 * injector through DaggerFragment's.
 */
public class BaseFragment extends DaggerFragment {
}
