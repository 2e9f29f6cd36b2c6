/*
 * Drives the "Mine" profile screen: it inflates MineBinding, hands each clickable area to a small
 * action object built around this fragment, and feeds LiveData from three fragment-scoped view
 * models, and from MainActivity's view model when hosted there, into observer objects. Loads start
 * from refresh() in onViewCreated, on every onResume, whenever the hidden fragment is shown again,
 * and on EventBus events delivered on the main thread. The fragment stays registered on the
 * default EventBus from onCreate to onDestroy, longer than its view lives. Image saving depends on
 * permissionHelper being set before the permission result arrives.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.activity.MainActivity
import com.netease.kol.adapter.me.UserAuthAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.viewmodel.MsgCenterVM
import com.netease.kol.viewmodel.group.JoinOrExitGroupVM
import com.netease.kol.vo.AdadvertisingConfig
import com.netease.kol.vo.EventRefreshMineBoard
import com.netease.kol.vo.EventThirdPlatformSwipe
import com.netease.kol.vo.UserGetInfo
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.FeedState
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.MineBinding
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils
import com.netease.ntunisdk.ngplugin.common.ThirdAuthAvatarAdapter
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.setOnClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment2 : BaseUsageFragment() {

    /**
     * onCreateView returns this binding's root, so every view is reached through it.
     */
    val binding by fragmentViewBinding(MineBinding::inflate, this)

    /**
     * Supplies the ad, user-info, task-count, linked-platform and customer-service LiveData
     * observed in onViewCreated.
     */
    val mineViewModel by viewModels<MineViewModel>()

    val joinOrExitGroupViewModel by viewModels<JoinOrExitGroupVM>()
    val msgCenterVM by viewModels<MsgCenterVM>()

    /**
     * Both adapters stay null until onViewCreated creates them.
     */
    var topAdapter: UserAuthAdapter? = null
    var bottomAdapter: ThirdAuthAvatarAdapter? = null
    var userInfo: UserGetInfo? = null
    var adConfig: AdadvertisingConfig? = null

    /**
     * Read in onRequestPermissionsResult; if it is still null, a granted permission saves nothing.
     */
    var permissionHelper: ShareImageDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events arrive across the whole fragment
        // lifetime, not only while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A fragment toggled with show/hide gets no onResume, so becoming visible reloads user info
     * here and logs the sign-in button view again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mineViewModel.getUserInfo()
            if (activity is MainActivity) {
                // The activity getter cannot be smart-cast, so the is-check is followed by an
                // explicit cast.
                val activity = activity as MainActivity
                activity.loadUserInfo()
            }
            KolUsage.trackClickView(
                "【签到】按钮",
                "Mine_Singin",
                "Mine",
                null
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineBoardRefresh(eventRefreshMineBoard: EventRefreshMineBoard) {
        refresh()
    }

    /**
     * 刷新第三方平台账号列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineRefreshData(event: EventThirdPlatformSwipe) {
        // Reloads only the partner list, unlike refresh(), which also reloads invite and user
        // info.
        mineViewModel.getUserPartnerList("")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The request code is not checked, so any result is treated as the code-1 image request
        // made by ApplyWritePermissionAction.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 请求被中断时结果数组为空，按未授权处理
        if (grantResults.isNotEmpty() && grantResults[0] == 0) {
            permissionHelper?.saveImageToGallery()
        } else {
            Toast.makeText(requireContext(), getString(R.string.save_permission_denied), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads user info and message-center data, but not the invite or partner list that
        // refresh() also loads.
        mineViewModel.getUserInfo()
        msgCenterVM.queryMsgCenterHome()
        if (activity is MainActivity) {
            val activity = activity as MainActivity
            activity.loadUserInfo()
        }
    }

    override fun getUsageInfo(): KolPageVisitBean {
        // Page name and id reported for visit tracking by BaseUsageFragment.
        return KolPageVisitBean(
            "我的",
            "mine",
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageLoader.loadResourceImage(binding.ivBgImg, R.mipmap.bg_mine_header)
        // 滚动监听
        binding.scrollView.setScrollListener { _, scrollY, _, _ ->
            val safeHeight = 60
            // At scrollY 60 the top title stays invisible, at 61 it appears; isInvisible keeps its
            // layout space, so nothing shifts.
            binding.tvTop.isInvisible = scrollY <= safeHeight
        }

        // 初始化用户认证列表
        binding.rvUserAuth.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        topAdapter = UserAuthAdapter(requireActivity())
        binding.rvUserAuth.adapter = topAdapter

        // 初始化第三方平台头像列表
        binding.rvThirdAuthAvatar.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL, false
        )
        bottomAdapter = ThirdAuthAvatarAdapter()
        binding.rvThirdAuthAvatar.adapter = bottomAdapter

        // 从第4个字符起设置文字颜色
        binding.tvFinishTask.setText(
            SpannableStringBuilder().apply {
                val text = getString(R.string.finish_task)
                // The colored range runs from index 4 to the text's end; for a 10-character
                // string, indices 4 to 9 are colored.
                TextClipboardUtils.appendStyledText(
                    this, text,
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_32CEC3)),
                    4,
                    end = text.length
                )
            }
        )


        // A new action object is built on each click, so any state an action needs must live on
        // this fragment.
        binding.ivMineMsg.setOnClick { MessageCenterClick(this).invoke(it) }
        binding.ivUserHead.setOnClick { PersonalPageOpener(this).invoke(it) }
        binding.tvUserName.setOnClick { AvatarHomepageClick(this).invoke(it) }
        binding.clUserInfo.setOnClick { BasicInfoClick(this).invoke(it) }
        binding.tvUserId.setOnClick { CopyIdClick(this).invoke(it) }
        binding.clEquity.setOnClick { LevelPowerClick(this).invoke(it) }
        binding.tvSign.setOnClick { SignInClick(this).invoke(it) }
        binding.clWallet.setOnClick { WalletClickListener(this).invoke(it) }
        binding.clSetting.setOnClick { SettingClickListener(this).invoke(it) }
        binding.clAuthPlatform.setOnClick { PlatformClickListener(this).invoke(it) }
        binding.flCommunityConvention.setOnClick { ConventionClickListener(this).invoke(it) }
        binding.clContactCustomer.setOnClick { ContactClickListener(this).invoke(it) }
        binding.clDataCenter.setOnClick { DataCenterClickListener(this).invoke(it) }
        binding.clCollect.setOnClick { CollectClickListener(this).invoke(it) }
        // The switch is read once here, so a later change shows only after the view is recreated.
        binding.lineGroup.isVisible = FeedState.starGroupSwitch
        binding.clGroup.isVisible = FeedState.starGroupSwitch
        binding.clGroup.setOnClick { StarPusherClickListener(this).invoke(it) }
        binding.clMaterialManagement.setOnClick { MaterialClickListener(this).invoke(it) }
        binding.ivInvite.setOnClick { BannerClickListener(this).invoke(it) }
        binding.clProductAuth.setOnClick { CreatorClickListener(this).invoke(it) }

        // 观察数据
        mineViewModel.adConfigs.observe(viewLifecycleOwner, Observer(AdListObserver(this)))
        mineViewModel.userBaseInfoLiveData.observe(
            viewLifecycleOwner,
            Observer(UserInfoObserver(this))
        )
        mineViewModel.count.observe(viewLifecycleOwner, Observer(MissionStatusObserver(this)))
        mineViewModel.thirdAuthPlatforms.observe(viewLifecycleOwner, Observer(PlatformListObserver(this)))
        mineViewModel.csBean.observe(viewLifecycleOwner, Observer(CsDialogObserver(this)))
        joinOrExitGroupViewModel.userGroupStatus.observe(viewLifecycleOwner, Observer(GroupStatusObserver(this)))
        msgCenterVM.msgCenterHome.observe(viewLifecycleOwner, Observer(MsgCountObserver(this)))
        if (activity is MainActivity) {
            val activity = activity as MainActivity
            // A second CsDialogObserver instance watches the activity's own csBean alongside the
            // fragment's.
            activity.mainViewModel.csBean.observe(viewLifecycleOwner, Observer(CsDialogObserver(this)))
        }

        // onViewCreated runs before onResume, so on first display getUserInfo is called twice:
        // once here via refresh() and once in onResume.
        refresh()
        KolUsage.trackClickView(
            "【签到】按钮",
            "Mine_Singin",
            "Mine",
            null
        )
    }

    /**
     * Reloads invite data, user info and the partner list; it is called from onViewCreated and
     * from EventRefreshMineBoard events.
     */
    fun refresh() {
        mineViewModel.getInvite()
        mineViewModel.getUserInfo()
        mineViewModel.getUserPartnerList("")
    }
}
