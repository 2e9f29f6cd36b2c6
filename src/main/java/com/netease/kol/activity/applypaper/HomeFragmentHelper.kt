/*
 * Keeps a global list of weak references to home sub-page fragments.
 */
package com.netease.kol.activity.applypaper

import com.netease.kol.fragment.home.BaseHomeFragment

import java.lang.ref.WeakReference

object HomeFragmentHelper {
    /**首页子页面的弱引用列表*/
    val homeFragmentChild = ArrayList<WeakReference<BaseHomeFragment>>()
}
