package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.netease.kol.activity.MainActivity
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

/**
 * The route page=customerService: asks the Mine tab's helpdesk entry (position 1, as the tab's own
 * contact row asks it) into the main page's MainViewModel.csBean and turns to the Mine tab, whose
 * page shows that entry's dialog. From another page, the main page is opened with the link, which
 * routes it here again.
 */
class CustomerServiceUrlHandler : MaterialActionHandler {
    override fun handleUrl(activity: Activity, url: String) {
        if (activity !is MainActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("jumpData", url))
            return
        }
        val viewModel = activity.mainViewModel
        viewModel.viewModelScope.launch {
            fetchNetRequest({ viewModel.api.getCsConfig(1) }, { viewModel.csBean.value = it }, {}, false)
        }
        activity.switchTab(activity.mineTabIndex)
    }
}
