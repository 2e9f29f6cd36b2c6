/*
 * Applies a newly chosen work type to the fragment, then queries the sub race list for that type.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.WorkAddFileType

class WorkTypeSelectedAction(private val fragment: WorkAddV2Fragment) : (WorkAddFileType) -> Unit {

    override fun invoke(workType: WorkAddFileType) {
        fragment.clearMaterial()
        fragment.workType = workType.typeId.toInt()
        fragment.workTypeName = workType.typeName
        // The category takes the int just converted from typeId, so the query below runs with the
        // new type.
        fragment.subRaceRequest.collectCategory = fragment.workType
        fragment.updateSupportText(workType.typeId)
        fragment.viewModel.querySubRaceList(fragment.subRaceRequest)
    }
}
