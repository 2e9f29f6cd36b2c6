/*
 * Contract a page host implements to supply its activity, an optional title and a view model.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.appcompat.app.AppCompatActivity

import com.netease.kol.viewmodel.BaseViewModel

/**
 * 提供页面宿主的最小依赖
 */
interface PageHost {

    fun getActivity(): AppCompatActivity

    fun getPageTitle(): String?

    fun getViewModel(): BaseViewModel

}
