package com.netease.ntunisdk.ngplugin.common

import androidx.appcompat.app.AppCompatActivity
import com.netease.kol.viewmodel.BaseViewModel

/**
 * An activity that takes third-party auth through AuthActivityDelegate (which DelegatingBaseActivity
 * creates for it): the delegate reads the host and its view model, and hands back a platform code
 * that no fragment handled.
 */
interface LoginCallback {

    fun getActivity(): AppCompatActivity

    val apiViewModel: BaseViewModel

    fun startAuth(partnerCode: String)
}
