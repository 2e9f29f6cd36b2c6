package com.netease.kol.fragment.home;

/**
 * The activity page of the Home tab (page 0 of HomeFragmentV2), written from its callers:
 * HomeFragmentV2 builds it with ARG_SHOW_AS_V2_CHILD and asks it to refresh the dot list, and the
 * Dagger component injects it through BaseHomeFragment_MembersInjector.
 */
public class HomeFragment extends BaseHomeFragment {
    public static final String ARG_SHOW_AS_V2_CHILD = "arg_show_as_child";
}
