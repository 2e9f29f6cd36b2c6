/*
 * Holds one shared set of MutableLiveData event streams, reached through Holder.INSTANCE, that
 * screens post to and observe to pass actions such as votes, page changes, praise, refresh,
 * delete, share, follow, report, uploads and material picks. Every value is wrapped in
 * ActionEvent. The class is a plain class, not an androidx ViewModel, so no lifecycle owner clears
 * it. The single instance is created when Holder's companion is first touched and stays in a
 * static field. Because LiveData keeps its last value, an observer that subscribes late still
 * receives the most recent event.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.lifecycle.MutableLiveData
import com.netease.kol.vo.ApplyPaperDetailBean
import com.netease.kol.vo.DateReclamationWork
import com.netease.kol.vo.ExcellentWorkPraiseEvent
import com.netease.kol.vo.UploadWorkSnapshotBean
import com.netease.kol.vo.procreator.ProductAuthDataBean
import com.netease.kol.vo.trade.TradeWorkMaterial
import com.netease.kolcommon.bean.ActionEvent

class CommunityViewModel {

    class Holder {
        companion object {
            @JvmField
            val INSTANCE = CommunityViewModel()
        }
    }

    val voteResultEvent = MutableLiveData<ActionEvent<Boolean>>()
    val pageIndexEvent = MutableLiveData<ActionEvent<Int>>()

    /**
     * The Pair carries an Int next to the work; whoever posts the event decides what that Int
     * means.
     */
    val reclamationWorkEvent = MutableLiveData<ActionEvent<Pair<Int, DateReclamationWork>>>()
    val reclamationWorkListEvent = MutableLiveData<ActionEvent<List<DateReclamationWork>>>()
    val recyclerWorkEvent =
        MutableLiveData<ActionEvent<ApplyPaperDetailBean.FlowWorkVos.Work.DataRecyclerWork>>()

    val praiseEvent = MutableLiveData<ActionEvent<ExcellentWorkPraiseEvent>>()

    val refreshEvent = MutableLiveData<ActionEvent<Boolean>>()
    val deleteEvent = MutableLiveData<ActionEvent<Boolean>>()
    val shareEvent = MutableLiveData<ActionEvent<Boolean>>()
    val followEvent = MutableLiveData<ActionEvent<Boolean>>()
    val reportEvent = MutableLiveData<ActionEvent<Boolean>>()

    val snapshotUploadEvent = MutableLiveData<ActionEvent<UploadWorkSnapshotBean>>()
    val publishEvent = MutableLiveData<ActionEvent<Boolean>>()

    val collectEvent = MutableLiveData<ActionEvent<Boolean>>()
    val materialEvent = MutableLiveData<ActionEvent<TradeWorkMaterial>>()
    val tabSwitchEvent = MutableLiveData<ActionEvent<Int>>()
    val materialListEvent = MutableLiveData<ActionEvent<List<TradeWorkMaterial>>>()
    val authDataEvent = MutableLiveData<ActionEvent<Pair<Int, ProductAuthDataBean>>>()
    val dismissEvent = MutableLiveData<ActionEvent<Boolean>>()
    val closeDialogEvent = MutableLiveData<ActionEvent<Boolean>>()
    val retryEvent = MutableLiveData<ActionEvent<Boolean>>()
    val finishEvent = MutableLiveData<ActionEvent<Boolean>>()
    val contributeGuideEvent = MutableLiveData<ActionEvent<Boolean>>()

}
