/*
 * Records the chosen work on the fragment, then opens a picker for a single image file.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

internal class GoodWorkSelectCallback(private val fragment: WorkShowV2Fragment) : GoodWorkCallback<QueryGoodWorkReponseList.GoodWork, Unit> {
    override fun invoke(workData: QueryGoodWorkReponseList.GoodWork) {
        fragment.selectedGoodWork = workData
        fragment.filePickHelper.pickSingleFile("image/*")
    }
}
