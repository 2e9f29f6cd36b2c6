/*
 * Receives the user's third-party auth platforms and stores the full list in
 * ThirdAuthPlatformHelper. It then gives bottomAdapter only the entries whose status is not 3.
 * Visibility of tvMedia and rvPlatform is switched on whether any such entry remains.
 */
package com.netease.kol.fragment.me

import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.kol.ext.hide
import com.netease.kol.ext.show
import kotlin.jvm.internal.Lambda

// Observes the third-party auth platform list of MineFragment2
internal class PlatformListObserver(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (kotlin.collections.List<com.netease.kol.vo.UserThirdAuthPlatformInfo>) -> kotlin.Unit {
    override fun invoke(platformList:List<UserThirdAuthPlatformInfo>) {
                // An empty list never reaches setPlatforms, so the helper is not updated in that
                // case.
                if (!platformList.isNullOrEmpty()) {
                    // The helper gets the unfiltered list, status 3 entries included.
                    ThirdAuthPlatformHelper.setPlatforms(platformList)

                    // Platforms with status 3 are left out of the list
                    val validData = ArrayList<UserThirdAuthPlatformInfo>()
                    for (item in platformList) {
                        if (item.status != 3) {
                            validData.add(item)
                        }
                    }
                    // Example: statuses [1, 3] leave one item, so the adapter gets it and tvMedia
                    // is shown. Statuses [3, 3] leave none, and the adapter keeps its previous
                    // items.
                    if (validData.size > 0) {
                        fragment.bottomAdapter?.setItems(validData)
                        fragment.binding.tvMedia.show()
                        fragment.binding.rvPlatform.hide()
                    } else {
                        fragment.binding.tvMedia.hide()
                        fragment.binding.rvPlatform.show()
                    }
                } else {
                    fragment.binding.tvMedia.hide()
                    fragment.binding.rvPlatform.show()
                }
    }
}
