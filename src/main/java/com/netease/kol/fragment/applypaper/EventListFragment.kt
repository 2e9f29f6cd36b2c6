/*
 * Shows either a list of works or a user ranking for one platform of an event task, inside
 * EventDetailActivity, with data from the activity-scoped EventTaskDetailViewModel. When task
 * details arrive, their platform list is copied and initPlatformData runs. It picks showType from
 * the selected platform, installs the matching adapter and requests the user list, the partner
 * list or the work list. The result observers switch between the recycler and the empty scroll
 * view and feed the adapter. onPause and onResume pause and restart the lottery read timer, and
 * itemClicked keeps the timer running while an item's detail screen is open.
 */
package com.netease.kol.fragment.applypaper

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.adapter.applypaper.EventUserListAdapter
import com.netease.kol.adapter.applypaper.EventWorkListAdapter
import com.netease.kol.view.dialog.PlatformFilterDialog
import com.netease.kol.viewmodel.EventTaskDetailViewModel
import com.netease.kol.vo.AppPlatformDetail
import com.netease.kol.vo.ContributePlatform
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ListLayoutBinding
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.showView

class EventListFragment : BaseUsageFragment() {
    private lateinit var binding: ListLayoutBinding
    /**
     * Stays 0 until initPlatformData copies topNShowType into it. 1 means a works list with
     * EventWorkListAdapter and 2 means a ranking with EventUserListAdapter. Any other value
     * installs no adapter, and the eventUserList observer then ignores its data.
     */
    private var showType = 0
    /**
     * Private copy of the task's platform list, read at selectedIndex. It stays null until a
     * taskDetail with a non-empty list arrives, and the fetch calls then fall back to id 0.
     */
    private var platformDetails: MutableList<AppPlatformDetail>? = null

    private var taskDetail: TaskDetail? = null
    /**
     * Must be a valid index into platformDetails once that list is set, because get is called with
     * no bounds check.
     */
    var selectedIndex :Int = 0
    /**
     * Set by both item click handlers just before another screen opens, so the pause that follows
     * does not stop the read timer. onResume clears it.
     */
    private var itemClicked = false

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        binding = ListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        (activity as? EventDetailActivity)?.let {
            // The timer is paused only for a lottery browse task whose pause did not come from an
            // item click.
            if (it.isLotteryBrowseTask()) {
                if (!itemClicked) {
                    (activity as EventDetailActivity).lotteryTaskDelegate?.pauseReadTimer()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        itemClicked = false
        // The timer restarts only while the list is visible, that is, while there is content on
        // screen.
        if (binding.recyclerView.isVisible) {
            (activity as? EventDetailActivity)?.let {
                if (it.isLotteryBrowseTask()) {
                    (activity as EventDetailActivity).lotteryTaskDelegate?.startReadTimer()
                }
            }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        viewModel.eventWorkList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                binding.recyclerView.showView()
                binding.subtitleText.showView()
                binding.titleText.showView()
                binding.scrollView.hideView()
                val adapter = binding.recyclerView.adapter
                // Items are applied only to an EventWorkListAdapter. If initPlatformData installed
                // another adapter, or none, the data is dropped and only visibility changes.
                if (adapter is EventWorkListAdapter) {
                    adapter.setItems(list)
                }
            } else {
                binding.recyclerView.hideView()
                binding.scrollView.showView()
                // contentLayout is visible only after a non-empty partner list arrives. In that
                // case the title stays next to the partner filter, and INVISIBLE keeps the
                // subtitle's space while hiding its text.
                if(binding.contentLayout.visibility == View.VISIBLE){
                    binding.titleText.showView()
                    binding.subtitleText.visibility = View.INVISIBLE
                }else{
                    binding.titleText.hideView()
                    binding.subtitleText.hideView()
                }

            }
        }
        // The meaning of this data depends on showType. Type 1 uses the works in taskUserWorkTopN
        // and type 2 uses the ranking in taskUserTopN. Other values leave the views unchanged.
        viewModel.eventUserList.observe(viewLifecycleOwner) { data ->
            if (showType == 1) {
                if (!data.taskUserWorkTopN.isNullOrEmpty()) {
                    binding.recyclerView.showView()
                    binding.scrollView.hideView()
                    binding.subtitleText.showView()
                    binding.titleText.showView()
                    val adapter = binding.recyclerView.adapter
                    if (adapter is EventWorkListAdapter) {
                        adapter.setItems(data.taskUserWorkTopN)
                    }
                } else {
                    binding.recyclerView.hideView()
                    binding.subtitleText.hideView()
                    binding.titleText.hideView()
                    binding.scrollView.showView()
                }
            } else if (showType == 2) {
                if (data.taskUserTopN != null && data.taskUserTopN?.userWorkInfo != null && data.taskUserTopN?.userWorkInfo!!.isNotEmpty()) {
                    binding.recyclerView.showView()
                    binding.subtitleText.showView()
                    binding.titleText.showView()
                    binding.scrollView.hideView()
                    val taskUserTopN = data.taskUserTopN
                    val myRanking = taskUserTopN?.myRanking

                    val adapter = binding.recyclerView.adapter as? EventUserListAdapter
                    val userId = SettingsStore.getUserId()
                    // Example: if the current user is ranked 5, their entry is put at the top and
                    // the mode is 2. If they are ranked 1, the list is unchanged and the mode is
                    // 1. Another user's ranking or a missing rank gives mode 3.
                    if (myRanking?.rank != null) {
                        // 有排名
                        if (myRanking.userId == null || myRanking.userId != userId) {
                            // 不是当前用户的排名
                            adapter?.mode = 3
                        } else if (myRanking.rank == null || myRanking.rank != 1) {
                            // 不是第一名，把自己的排名插到最前面
                            taskUserTopN.userWorkInfo?.add(0, myRanking)
                            adapter?.mode = 2
                        } else {
                            adapter?.mode = 1
                        }
                    } else {
                        // 没排名
                        adapter?.mode = 3
                    }
                    // The cast gives null if the installed adapter is not an EventUserListAdapter,
                    // and then neither the mode nor the items are applied.
                    adapter?.setItems(taskUserTopN.userWorkInfo)
                } else {
                    binding.subtitleText.hideView()
                    binding.titleText.hideView()
                    binding.recyclerView.hideView()
                    binding.scrollView.showView()
                }
            }
        }

        // A null detail or an empty platform list leaves the previous platformDetails, adapter and
        // showType in place.
        viewModel.taskDetail.observe(viewLifecycleOwner) {
            taskDetail = it
            if (taskDetail != null) {
                val list = taskDetail!!.appPlatformDetailList
                if (list != null && list.isNotEmpty()) {
                    // The copy means later changes to the task's own list do not affect the
                    // platform chosen here.
                    platformDetails = mutableListOf<AppPlatformDetail>().apply {
                        addAll(list)
                    }
                    initPlatformData()
                }
            }
        }
        viewModel.platformList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.contentLayout.showView()

                // The first partner is preselected, shown in emptyText and used at once to fetch
                // works for the selected platform.
                selectedPartner = it[0]
                binding.emptyText.text = selectedPartner?.partnerName
                viewModel.getEventWorkList(
                    platformDetails?.get(selectedIndex)?.id ?:0,
                    selectedPartner?.partnerCode
                )
                // The click listener is replaced on each new partner list. The dialog gets the
                // current choice and all partners, and picking one refetches the works with that
                // partner's code.
                binding.contentLayout.setOnClick { _ ->
                    PlatformFilterDialog(selectedPartner, it) { platform ->
                        selectedPartner = platform
                        binding.emptyText.text = selectedPartner?.partnerName
                        viewModel.getEventWorkList(
                            platformDetails?.get(selectedIndex)?.id ?:0,
                            selectedPartner?.partnerCode
                        )
                    }.show(childFragmentManager, "PlatformFilterDialog")
                }
            }
        }


    }

    /**
     * Scoped to the host activity, so this fragment shares one ViewModel instance with the
     * activity and any other fragments in it.
     */
    private val viewModel by activityViewModels<EventTaskDetailViewModel>()

    private var selectedPartner: ContributePlatform? = null


    /**
     * Only the subtitle is updated unless the selected platform has topNShowed equal to 1. In that
     * case the adapter matching showType is installed before any data is requested, so the
     * observers find it when results arrive.
     */
    fun initPlatformData() {
        binding.subtitleText.text = platformDetails?.get(selectedIndex)?.worksListTips
        val topNShowed = platformDetails?.get(selectedIndex)?.topNShowed
        if (topNShowed == 1) {
            showType = platformDetails?.get(selectedIndex)?.topNShowType ?: 0
            if (showType == 1) {
                binding.titleText.text = getString(R.string.excellent_works)
                val adapter = EventWorkListAdapter(requireActivity())
                adapter.onItemClick = {
                    itemClicked = true
                    val intent = Intent(requireContext(), ExcellentWorkDetailActivity::class.java).apply {
                        // The lottery record from the fragment arguments is forwarded only when it
                        // is present.
                        putExtra("work_id", it)
                        putExtra("key_type",1001)
                        val parcelable : LotteryTaskRecordBean? = arguments?.getParcelable("lottery_task_record")
                        if(parcelable != null){
                            putExtra("lottery_task_record",parcelable)
                        }
                    }
                    startActivity(intent)
                }
                binding.recyclerView.adapter = adapter
            } else if (showType == 2) {
                binding.titleText.text = getString(R.string.ranking_list)
                val adapter = EventUserListAdapter(requireActivity())
                adapter.onItemClick = {
                    itemClicked = true
                    val parcelable : LotteryTaskRecordBean? = arguments?.getParcelable("lottery_task_record")
                    PersonalActivity.start(requireActivity(),it,parcelable,8)
                }
                binding.recyclerView.adapter = adapter
            }
            // For taskType 2 the user list is requested. Otherwise the works come either straight
            // away or through the partner list.
            if (taskDetail?.taskType == 2) {
                viewModel.getEventUserList(platformDetails?.get(selectedIndex)?.id ?:0)
            } else {
                val platformList = ThirdAuthPlatformHelper.platforms
                // For a matching platform, only the partner list is fetched here, and the
                // platformList observer then requests the works with a partner code. Otherwise the
                // works are fetched at once with no partner.
                if (ThirdAuthPlatformHelper.isTargetModelMatch(platformDetails?.get(selectedIndex)?.platform?.toString())) {
                    viewModel.getListPlatform()
                } else {
                    viewModel.getEventWorkList(
                        platformDetails?.get(selectedIndex)?.id ?:0,
                        null
                    )
                }
            }
        }
    }

}
