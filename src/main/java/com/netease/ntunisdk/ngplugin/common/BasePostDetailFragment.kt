/*
 * Base fragment for post detail screens that loads a CommunityPostItemBean from the "post_detail"
 * argument once its view exists. Subclasses read that bean through postDetailBean and must
 * implement setTabIndex.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.netease.kolcommunity.bean.CommunityPostItemBean

@StabilityInferred(parameters = 0)
abstract class BasePostDetailFragment : BaseUsageFragment() {
    var postDetailBean: CommunityPostItemBean? = null
        get() {
            // Every read is logged along with the current value.
            Logger3.log("getPostDetailBean....$field")
            return field
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key leaves any earlier value untouched.
        arguments?.getParcelable<CommunityPostItemBean>("post_detail")?.let {
            postDetailBean = it
        }
    }

    abstract fun setTabIndex(tabIndex: Int)
}
