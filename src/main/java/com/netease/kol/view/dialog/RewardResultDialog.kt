/*
 * Shows a user's reward results in a bottom sheet, either for an event task (sourceType 1001) or
 * for a lottery (any other value). It loads the list through one of two view models and renders it
 * with TaskRewardAdapter. The fragment is the adapter's action listener, so row buttons come back
 * here to open game-ID, address, redemption-code or instruction dialogs. An address is picked
 * through an activity-result launcher and sent as an update request. Each update-success LiveData
 * then re-queries the list, so the sheet refreshes itself.
 */
package com.netease.kol.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.activity.address.AddressListActivity
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.adapter.applypaper.TaskRewardAdapter
import com.netease.kol.viewmodel.EventTaskDetailViewModel
import com.netease.kol.viewmodel.LotteryVM
import com.netease.kol.vo.AppPlatformDetail
import com.netease.kol.vo.AwardListBean
import com.netease.kol.vo.AwardRequestBean
import com.netease.kol.vo.address.AddressBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BottomSheetFragment
import com.netease.kol.view.dialog.AddressInfoDialog
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.DialogRewardResultBinding
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.visible

class RewardResultDialog : BottomSheetFragment(),
    TaskRewardAdapter.AwardActionListener {

    private lateinit var mBinding: DialogRewardResultBinding
    private var adapter: TaskRewardAdapter? = null
    private var platformDetail: AppPlatformDetail? = null
    /**
     * Stays null until onTertiaryAction stores the prize whose address is being chosen; the
     * lottery branch of the address result reads it as the request id.
     */
    private var awardBean: AwardListBean? = null

    private val eventTaskViewModel by viewModels<EventTaskDetailViewModel>()
    private val lotteryViewModel by viewModels<LotteryVM>()
    // 1001 时走活动任务接口，否则走抽奖接口
    private var sourceType: Int = 1001

    // 地址选择启动器
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picked address comes back under "key_data"; a cancelled picker or a missing
            // extra changes nothing.
            val address = result.data?.getParcelableExtra<AddressBean>("key_data")
            address?.let {
                // Event tasks send the address as text plus name and phone; lotteries send only
                // the prize id and the address id.
                if (sourceType == 1001) {
                    // 获取完整地址信息
                    val addressStr = StringBuilder().apply {
                        // The detail part is appended only when chooseAddr exists, so a null
                        // chooseAddr yields an empty string. Example: chooseAddr "A-B-C" with
                        // detailAddr "D" gives "ABCD".
                        val chooseAddr = it.chooseAddr
                        if (chooseAddr != null) {
                            chooseAddr.split("-").forEach {
                                append(it)
                            }
                            if (!it.detailAddr.isNullOrEmpty()) {
                                append(it.detailAddr)
                            }
                        }
                    }
                    // The award is identified by taskId and platform code rather than an award id;
                    // success fires awardUpdateResult, which re-queries the list.
                    eventTaskViewModel.updateAwardInfo(
                        AwardRequestBean(
                            taskId = platformDetail?.taskId,
                            platformCode = platformDetail?.platform?.toString(),
                            address = addressStr.toString(),
                            name = it.realName,
                            phone = it.allMobile
                        )
                    )
                } else {
                    lotteryViewModel.updateMyPrizeInfo(
                        AwardRequestBean(
                            id = awardBean?.id,
                            addressId = it.id
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        mBinding = DialogRewardResultBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so the 1001 default applies only when
        // arguments itself is null; a bundle without "key_from" gives 0, which takes the lottery
        // path everywhere.
        sourceType = arguments?.getInt("key_from") ?: 1001
        platformDetail = arguments?.getParcelable("key_bean")//平台详情
        val title = if (sourceType == 1001) //活动标题
            getString(R.string.reward_result_title) else getString(R.string.lottery_reward_title)
        mBinding.tvTitle.text = title
        // The congratulation line exists only for event tasks; its text is filled in later from
        // the first award.
        mBinding.tvCongratulation.isVisible = sourceType == 1001

        // The adapter gets sourceType and platformDetail to choose each row's buttons, and calls
        // back into this fragment for its actions.
        adapter = TaskRewardAdapter(sourceType, platformDetail, this)
        val layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvReward.layoutManager = layoutManager
        mBinding.rvReward.adapter = adapter

        mBinding.ivClose.setOnClick {
            dismissAllowingStateLoss()
        }

        mBinding.tvGoChoose.setOnClick {
            // Only rewardStatus 1 opens the picker; any other value, null included, shows the
            // server toast or the default text. The click is tracked in either case when hosted by
            // EventDetailActivity.
            if (platformDetail?.rewardStatus == 1) {
                addressLauncher.launch(Intent(requireActivity(), AddressListActivity::class.java))
            } else {
                showToast(platformDetail?.toast ?: getString(R.string.str_reward_not_start))
            }
            if (requireActivity() is EventDetailActivity) {
                KolUsage.trackButtonClick(
                    "点击【去选择】填写收货地址",
                    "activity_detail_adress",
                    "activity_detail",
                    (requireActivity() as EventDetailActivity).buildUsageParams()
                )
            }
        }

        eventTaskViewModel.awardList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                mBinding.tvCongratulation.text =
                    getString(R.string.congratulations_text, it[0].nickName)
            }
            // Five or more rows fix the list at 400dp so it scrolls inside the sheet; the height
            // is not restored if a later list is shorter.
            if (it.size >= 5) {//处理多了滚动
                val rvParams = mBinding.rvReward.layoutParams
                rvParams.height = dpToPx(400f).toInt()
                mBinding.rvReward.layoutParams = rvParams
            }
            adapter?.setItems(it)
            // 查找实物奖品
            val bean = it.find { it.awardType == 1 }
            if (bean != null) {
                if (bean.addresseeAddress.isNullOrEmpty()) {
                    mBinding.clChooseAddress.visible()
                    mBinding.clAddressInfo.gone()
                } else {
                    mBinding.clChooseAddress.gone()
                    mBinding.clAddressInfo.visible()
                    mBinding.tvAddressNamePhone.text =
                        "${bean.addresseeName} ${bean.addresseePhone}"
                    mBinding.tvAddress.text = bean.addresseeAddress
                }
            } else {
                mBinding.clChooseAddress.gone()
                mBinding.clAddressInfo.gone()
            }
        }
        // Event-task actions reach handleWithActionCode only through this result of
        // checkAwardExist, which carries the code and the bean as a pair.
        eventTaskViewModel.awardCheckResult.observe(viewLifecycleOwner) {
            handleWithActionCode(it.first, it.second)
        }
        // Any emitted value triggers a re-query, whatever it holds.
        eventTaskViewModel.awardUpdateResult.observe(viewLifecycleOwner) {//奖品更新成功
            eventTaskViewModel.queryAwardResult(
                platformDetail?.taskId,
                platformDetail?.platform?.toString()
            )
        }
        lotteryViewModel.prizeList.observe(viewLifecycleOwner) {
            // An empty lottery list swaps in the empty view; the threshold for the fixed 400dp
            // height is six rows here, against five for event tasks.
            if (it.isEmpty()) {
                mBinding.rvReward.gone()
                mBinding.llEmpty.visible()
            } else if (it.size >= 6) {//处理多了滚动
                val rvParams = mBinding.rvReward.layoutParams
                rvParams.height = dpToPx(400f).toInt()
                mBinding.rvReward.layoutParams = rvParams
            }
            adapter?.setItems(it)
        }
        lotteryViewModel.prizeUpdated.observe(viewLifecycleOwner) {
            if (it) {
                lotteryViewModel.queryLotteryMyPrize(
                    platformDetail?.taskId,
                    platformDetail?.platform?.toString()
                )
            }
        }
        // Runs after all observers are registered, so the first result is rendered by them.
        if (sourceType == 1001) {
            eventTaskViewModel.queryAwardResult(
                taskId = platformDetail?.taskId,
                platformCode = platformDetail?.platform?.toString()
            )
        } else {
            lotteryViewModel.queryLotteryMyPrize(
                platformDetail?.taskId,
                platformDetail?.platform?.toString()
            )
        }
    }

    override fun onPrimaryAction(awardBean: AwardListBean) {
        if (sourceType == 1001) {
            // Only event tasks with rewardStatus 0 are blocked; lotteries always open the game-ID
            // dialog. Null names and ids are shown as empty strings.
            if (platformDetail?.rewardStatus == 0) {
                showToast(platformDetail?.toast ?: getString(R.string.str_reward_not_start))
                return
            }
        }
        val dialog = GameIdInfoDialog(
            requireContext(),
            tipContent = awardBean.awardName ?: "",
            gameId = awardBean.gameId ?: ""
        )
        dialog.show()
    }

    override fun onSecondaryAction(awardBean: AwardListBean) {
        AddressInfoDialog(requireContext(), awardBean).show()
    }

    override fun onTertiaryAction(awardBean: AwardListBean) {
        // A missing endTime is passed as 0L. The prize is remembered before launching, so the
        // address result knows which prize to update.
        val inWeek = SourceBuffers.isWithinWeek(platformDetail?.endTime ?: 0L)
        if (inWeek) {
            this.awardBean = awardBean
            addressLauncher.launch(Intent(requireActivity(), AddressListActivity::class.java))
        } else {
            showToast(getString(R.string.str_lottery_finish_tip))
        }
    }

    override fun onIndexedAction(actionCode: Int, awardBean: AwardListBean) {
        // Event-task actions first go through a check in the view model, which answers through
        // awardCheckResult; lottery actions are handled at once.
        if (sourceType == 1001) {
            eventTaskViewModel.checkAwardExist(actionCode, awardBean)
        } else {
            handleWithActionCode(actionCode, awardBean)
        }
    }

    override fun isCancelableDialog(): Boolean {
        return false
    }

    private fun handleWithActionCode(code: Int, bean: AwardListBean) {
        // These are action codes from the adapter, separate from sourceType, even though 1001
        // appears in both. Codes not listed do nothing.
        when (code) {
            1001 -> {//填写游戏ID
                // The one-week limit applies only when sourceType is 1002. Other non-1001 values,
                // such as 0 from a missing argument, skip it.
                if (sourceType == 1002 && !SourceBuffers.isWithinWeek(
                        platformDetail?.endTime ?: 0L
                    )
                ) {
                    showToast(getString(R.string.str_lottery_finish_tip))
                } else {
                    FillInGameIdDialog(
                        requireContext(),
                        onConfirm = { gameId ->
                            val request = AwardRequestBean(
                                id = bean.id,
                                gameId = gameId
                            )
                            if (sourceType == 1001) {
                                // The chosen view model's update-success LiveData re-queries the
                                // list once the game ID is saved.
                                eventTaskViewModel.updateAwardInfo(request)
                            } else {
                                lotteryViewModel.updateMyPrizeInfo(request)
                            }
                        }
                    ).show()
                }
                // Tracking runs even when the toast was shown instead of the dialog.
                if (requireActivity() is EventDetailActivity) {
                    KolUsage.trackButtonClick(
                        "获奖后填写游戏ID",
                        "activity_detail_gameid_fill",
                        "activity_detail",
                        (requireActivity() as EventDetailActivity).buildUsageParams()
                    )
                }
            }

            1004 -> {//兑换说明
                AwardInstructionsDialog(requireContext()).show()
            }

            1003 -> {//复制兑换码弹窗
                // sourceType is passed on, so the dialog can tell event-task codes from lottery
                // codes; null name or code become empty strings.
                CopyRedemptionCodeDialog(
                    requireContext(),
                    sourceType,
                    awardName = bean.awardName ?: "",
                    redemptionCode = bean.awardCode ?: ""
                ).show()
            }

            1006 -> {//领奖未开始提示
                // The server-supplied toast takes precedence over the default not-started text.
                showToast(
                    platformDetail?.toast ?: getString(R.string.str_reward_not_start)
                )
            }

        }
    }
}
