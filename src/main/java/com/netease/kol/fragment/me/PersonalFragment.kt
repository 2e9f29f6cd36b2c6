/*
 * Shows a user profile page: a header with name, level, counts, avatar, badge, titles, labels,
 * background and self-media accounts, above a ViewPager2 of work, material and, when the community
 * switch is on, community tabs. onViewCreated reads key_id and key_tab_index from the arguments,
 * sets isSelf by comparing key_id with the stored user id, builds the pager and click handlers,
 * then observes MineViewModel and BlockViewModel, both scoped to the host activity.
 * queryPersonalPage runs on every onResume, on each EventThirdPlatformSwipe event and on material
 * retry, and its result reaches personalPageInfos, whose observer redraws the header. The isSelf,
 * mediaVisible and isBlocked flags set there decide what the edit, auth and level clicks do.
 */
package com.netease.kol.fragment.me

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.kol.R
import com.netease.kol.activity.LevelPowerActivity
import com.netease.kol.activity.MineTopBgActivity
import com.netease.kol.activity.PersonPortraitActivity
import com.netease.kol.activity.PersonalInformationActivity
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.activity.me.UserNewLabelActivity
import com.netease.kol.adapter.me.UserAuthAdapter
import com.netease.kol.adapter.me.LabelAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.databinding.FragmentNewPersonalBinding
import com.netease.kol.view.dialog.BlockAndReportConfirmDialog
import com.netease.kol.view.dialog.MediaDialog
import com.netease.kol.view.dialog.PersonalModifyDialog
import com.netease.kol.view.dialog.ThirdAuthSelectDialog
import com.netease.kol.view.dialog.UserOperateDialog
import com.netease.kol.viewmodel.BlockViewModel
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.EventThirdPlatformSwipe
import com.netease.kol.vo.MyMeMidaInfo
import com.netease.kol.vo.UserGetInfo
import com.netease.kol.vo.UserNewThreeTags
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommunity.fragment.MyCommunityFragment
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenHeight
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.PersonalAvatarTarget
import com.netease.ntunisdk.ngplugin.common.PersonalOffsetChangedListener
import com.netease.ntunisdk.ngplugin.common.PersonalTabPageListener
import com.netease.ntunisdk.ngplugin.common.PostPagerAdapter
import com.netease.ntunisdk.ngplugin.common.RecommendAvatarAdapter
import com.netease.ntunisdk.ngplugin.common.TabSetupCallback
import com.netease.ntunisdk.ngplugin.common.TextViewBinding2
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.loadImageNoTransform
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.kol.ext.onClick
import com.netease.kol.ext.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalFragment : BaseUsageFragment() {
    val binding by fragmentViewBinding(FragmentNewPersonalBinding::inflate)
    /**
     * Activity-scoped, so any other fragment of the same host activity shares these LiveData
     * values with this page.
     */
    val mineViewModel: MineViewModel by activityViewModels()
    /**
     * Stays 0 until onViewCreated reads key_id; every query passes userId ?: 0, so a null from
     * missing arguments is also sent as 0.
     */
    var userId: Long? = 0
    /**
     * The child pages are created once per fragment instance and reused when the view is
     * recreated; onViewCreated gives them new arguments each time.
     */
    val materialFragment: PersonMaterialFragment = PersonMaterialFragment()
    val workFragment: MyWorkFragment = MyWorkFragment()
    private val communityFragment: MyCommunityFragment = MyCommunityFragment()
    private val blockViewModel: BlockViewModel by activityViewModels()
    /**
     * Reset to true on every personalPageInfos emission and set to false when the other user's
     * media is closed; the clAuth click reads it to decide whether MediaDialog may open.
     */
    private var mediaVisible = true
    var cachedFlag:Boolean?=null
    /**
     * Set from targetUserBlockStatus on each page load and flipped by the block and unblock
     * results, so the operate dialog offers the current action.
     */
    private var isBlocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events also arrive while no view
        // exists; the handler only calls the view model and does not touch the binding.
        EventBus.getDefault().register(this);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
    /**
     * Any EventThirdPlatformSwipe reloads the page for the current userId, so the media list
     * reflects platform changes made elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineRefreshData(event: com.netease.kol.vo.EventThirdPlatformSwipe) {
        mineViewModel.queryPersonalPage(userId ?: 0)
    }
    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has set userId, so returning from the edit, background or label
        // screens refreshes the header.
        mineViewModel.queryPersonalPage(userId?:0)
    }
    private var pageStatus = 0
    private var platformAdapter: RecommendAvatarAdapter? = null
    private var authTitleAdapter: UserAuthAdapter? = null
    var isSelf = false

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userId = arguments?.getLong("key_id", 0)
        initialTabIndex = arguments?.getInt("key_tab_index", 0) ?: 0
        // Only an exact match with the stored id counts as the user's own page; that enables
        // editing, the portrait and level screens, and the extra blank label entry.
        if (userId == SettingsStore.getUserId()) {
            isSelf = true
        }
        // The material page can ask for a reload without knowing the user id; the lambda uses this
        // fragment's userId.
        materialFragment.onRetry = {
            mineViewModel.queryPersonalPage(userId ?: 0)
        }
        if (!isSelf) {
            binding.clMyHint.hide()
        }
        binding.rvPlatform.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        platformAdapter = RecommendAvatarAdapter()
        binding.rvPlatform.adapter = platformAdapter

        binding.rvUserAuth.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        authTitleAdapter = UserAuthAdapter(requireActivity())
        binding.rvUserAuth.adapter = authTitleAdapter
        binding.ivPersonalBack.onClick {
            requireActivity().finish()
        }
        binding.ivUserHead.onClick {
            if (isSelf && activity != null) {
                val intent = Intent(activity, PersonPortraitActivity::class.java)
                startActivity(intent)
            }
        }
        val tabs = ArrayList<TextViewBinding2>()
        tabs.add(TextViewBinding2.inflate(layoutInflater))
        tabs.add(TextViewBinding2.inflate(layoutInflater))
        tabs.add(TextViewBinding2.inflate(layoutInflater))
        // Titles must stay in the same order as the fragments list: work, material, then community
        // only when AppHandlerHolder.isCommunitySwitchOn. That gives 2 or 3 entries, while tabs always
        // has 3.
        val titles = arrayListOf<String>()
        titles.add(getString(R.string.work))
        titles.add(getString(R.string.material))
        if (AppHandlerHolder.isCommunitySwitchOn) {
            titles.add(getString(R.string.str_nav_community))
        }
        val fragments = arrayListOf<Fragment>()
        val bundle = Bundle()
        // The same Bundle object is given to the work, community and material fragments, and
        // lottery_task_record is put into it after the work and community fragments already
        // received it.
        bundle.putLong("user_id", userId ?: 0) //传递给作品、素材和社区页面
        workFragment.arguments = bundle
        communityFragment.arguments = bundle
        bundle.putParcelable("lottery_task_record", arguments?.getParcelable("lottery_task_record"))
        fragments.add(workFragment)
        materialFragment.arguments = bundle
        fragments.add(materialFragment)

        if (AppHandlerHolder.isCommunitySwitchOn) {
            fragments.add(communityFragment)
        }

        // Keeps every page alive off screen, for example 3 with the community tab, so switching
        // tabs does not recreate the child fragments.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = PostPagerAdapter(fragments, childFragmentManager, lifecycle)
        // The first child of a ViewPager2 is its internal RecyclerView; turning off its overscroll
        // removes the edge glow when swiping past the first or last tab.
        if (binding.viewPager.childCount > 0) {
            val childAt = binding.viewPager.getChildAt(0)
            if (childAt != null && childAt is RecyclerView) {
                childAt.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
        }
        binding.viewPager.registerOnPageChangeCallback(PersonalTabPageListener(this))
        // The mediator survives in a field across view recreation, so the old one is detached
        // before a new one binds the new TabLayout and ViewPager2.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, TabSetupCallback(tabs, titles))
        tabLayoutMediator?.attach()

        // Opens the tab asked for by key_tab_index, 0 (work) by default.
        binding.viewPager.currentItem = initialTabIndex
        binding.ivEdit.onClick {
            // The own-page branch opens a two-choice dialog: the first callback opens the
            // background screen with the current backgroundUrl, the second opens the information
            // screen.
            if (isSelf && activity != null && !activity!!.isFinishing) {
                val dialog = PersonalModifyDialog({
                    startActivity(Intent(activity, MineTopBgActivity::class.java).apply {
                        putExtra("key_image", backgroundUrl)
                    })
                }, {
                    startActivity(Intent(activity, PersonalInformationActivity::class.java))
                })
                // 显示弹窗，使用 supportFragmentManager
                dialog.show(activity?.supportFragmentManager!!,"")
                KolUsage.trackButtonClick("点击【编辑】按钮", "edit", "mine_homepage", null)
            } else {
                // On another user's page the same button toggles blocking: if blocked it calls
                // removeBlock right away, otherwise it asks for confirmation first; isBlocked
                // changes only when the view model reports back.
                UserOperateDialog(isBlocked, {
                    if (isBlocked) {
                        blockViewModel.removeBlock(0, userId ?: 0)
                    } else {
                        BlockAndReportConfirmDialog(requireActivity(), 100,{
                            blockViewModel.blockTargetUser(userId ?: 0)
                        }).show()
                    }
                }).show(childFragmentManager, "UserOperateDialog")
                KolUsage.trackButtonClick("点击【编辑】按钮", "edit", "mine_homepage", null)
            }
        }
        binding.clAuth.onClick {
            if (isSelf) {
                ThirdAuthSelectDialog().show(childFragmentManager, "")
            } else if (binding.ivRight.visibility != View.GONE && mediaVisible) {
                MediaDialog(arguments?.getParcelable<LotteryTaskRecordBean>("lottery_task_record"),
                    requireActivity(),
                    isSelf,
                    userId ?: 0).show(childFragmentManager, "")
            }
            // Tracked on every click, even when neither branch opens a dialog.
            KolUsage.trackButtonClick("点击【自媒体信息】按钮", "meida_information", "mine_homepage", null)

        }
        binding.appBar.addOnOffsetChangedListener(PersonalOffsetChangedListener(this))
        binding.tvChuangaiGrade.onClick {
            // userInfo is filled only from userBaseInfoLiveData, which is requested at the end of
            // onViewCreated just for the own page, so this click matches that rule.
            if (isSelf && activity != null) {
                val intent = Intent(activity, LevelPowerActivity::class.java)
                intent.putExtra("level", userInfo?.level)
                startActivity(intent)
            }
        }
        // Redraws the whole header on each page result; views are hidden here but never shown
        // again by this code, so a field that was once empty stays hidden for the life of the
        // view.
        mineViewModel.personalPageInfos.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it.nickname)) {
                binding.tvUserName.text = it.nickname
            } else {
                binding.tvUserName.hide()
            }
            if (!TextUtils.isEmpty(it.description)) {
                binding.tvUserIntroduce.text = it.description
            } else {
                binding.tvUserIntroduce.hide()
            }
            binding.tvChuangaiGrade.text = "Lv${it.level}"

            binding.tvJoinCount.text = it.joinActivityCount.toString()
            binding.tvMaterialCount.text = it.totalMaterialCount.toString()
            binding.tvPraiseCount.text = it.praiseAndFavoriteCount.toString()
            // The badge appears only when iconBgBean is present.
            it.iconBgBean?.let {
                binding.ivUserBadge.loadImageNoTransform(it.img)
                binding.ivUserBadge.show()
            }
            ImageLoader.loadTransformedImage(
                1f.dpToPx(),
                R.drawable.place_holder_head_new,
                ContextCompat.getColor(
                    requireContext(), R.color.kol_E5E9F0
                ),
                binding.ivUserHead,
                withWebpQuality((60f.dpToPx()).toInt(), it.iconUrl)
            )

            if (it.titles == null || it.titles.isEmpty()) {
                binding.rvUserAuth.hide()
            } else {
                authTitleAdapter?.setItems(it.titles)
                binding.rvUserAuth.show()
            }
            // Kept so the background screen opened from the edit dialog receives the current image
            // URL.
            backgroundUrl = it.bgimg
            // Two looks: with no background the default image, immersive mode on a
            // PersonalActivity host, no cover, kol_981 text and plain icons; with a background the
            // image loads at screen width under the cover, with kol_5EB4FF text and blue icons.
            if (it.bgimg.isNullOrEmpty()) {
                binding.ivTopBg.setImageResource(R.drawable.img_default_top_bg)
                if (activity is PersonalActivity) (activity as PersonalActivity).setImmersiveMode(true)
                binding.viewCover.hide()
                binding.tvUserName.setTextColor(ContextCompat.getColor(requireContext(),R.color.kol_981))
                binding.tvUserIntroduce.setTextColor(ContextCompat.getColor(requireContext(),R.color.kol_981))
                binding.ivPersonalBack.setImageResource(R.drawable.nav_btn_back)
                binding.ivEdit.setImageResource(if (isSelf) R.drawable.tab_icon_edit else R.drawable.icon_user_operate_dot)
            } else {
                loadBackground(this, withWebpQuality(getScreenWidth(), it.bgimg))
                binding.viewCover.show()
                binding.tvUserName.setTextColor(ContextCompat.getColor(requireContext(),R.color.kol_5EB4FF))
                binding.tvUserIntroduce.setTextColor(ContextCompat.getColor(requireContext(),R.color.kol_5EB4FF))
                binding.ivPersonalBack.setImageResource(R.drawable.nav_btn_back_blue)
                binding.ivEdit.setImageResource(if (isSelf) R.drawable.tab_icon_editwo else R.drawable.icon_user_operate_dot_blue )
            }
            // Copies the server tags; the own page gets one extra blank UserNewThreeTags entry,
            // and that list, blank entry included, is passed to UserNewLabelActivity.
            val tags = ArrayList<UserNewThreeTags>(it.tags)
            if (isSelf) {
                tags.add(com.netease.kol.vo.UserNewThreeTags())
            }

            val myAdapter = LabelAdapter(tags, isSelf) {
                KolUsage.trackButtonClick("点击【添加标签】按钮", "add_tag", "mine_homepage", null)
                val intent = Intent(requireContext(), UserNewLabelActivity::class.java)
                intent.putExtra("label", tags)
                // Started through the activity with request code 1000, so the result goes to the
                // activity's onActivityResult, not this fragment.
                activity?.startActivityForResult(intent, 1000)
            }
            binding.flUserLabel.adapter = myAdapter
            if (myAdapter.getCount() == 0) {
                binding.flUserLabel.hide()
            }
            // Posted so the label view has been laid out and its measured height can be read.
            binding.flUserLabel.post {
                //根据屏幕高度设置顶部背景高度
                val cHeight: Float =
                    if (getScreenHeight() <= 2276) {
                        if (binding.flUserLabel.height <= 40f.dpToPx().toInt()) {
                            200f.dpToPx()
                        } else {
                            250f.dpToPx()
                        }
                    } else {
                        if (binding.flUserLabel.height <= 40f.dpToPx().toInt()) {
                            250f.dpToPx()
                        } else {
                            300f.dpToPx()
                        }
                    }
                val height = cHeight.toInt() + binding.flUserLabel.height
                // Both the cover and the background image get the same height so the cover stays
                // over the whole image.
                binding.topCover.post {
                    val layoutParams = binding.topCover.layoutParams
                    layoutParams.height = height
                    binding.topCover.layoutParams = layoutParams

                    val params = binding.ivTopBg.layoutParams
                    params.height = height
                    binding.ivTopBg.layoutParams = params
                }
            }
            mediaVisible = true
            // For another user, the first privacy setting with busType 1 and visibleStatus 1 hides
            // the accounts; the userId < 0 check runs only when that list is empty or on the own
            // page.
            if (!it.userPrivacySettingList.isNullOrEmpty() && !isSelf) {
                val myMeidaSetting =
                    it.userPrivacySettingList.firstOrNull { setting -> setting.busType == 1 }
                if (myMeidaSetting != null && myMeidaSetting.visibleStatus == 1) {
                    binding.rvPlatform.hide()
                    binding.tvMedia.show()
                    binding.tvMedia.text = getString(R.string.personal_status_media_close)
                    mediaVisible = false
                }
            } else {
                if (it.userId < 0) {
                    binding.rvPlatform.hide()
                    binding.tvMedia.show()
                    binding.tvMedia.text = getString(R.string.personal_status_media_close)
                    mediaVisible = false
                }
            }
            if (mediaVisible) {
                // Accounts with status 3 are left out; if none remain, the no-media text appears,
                // and on another user's page ivRight is hidden, which also stops the auth click
                // from opening MediaDialog.
                if (it.partners != null && !it.partners.isEmpty()) {
                    val newList = java.util.ArrayList<MyMeMidaInfo>()
                    for (next in it.partners) {
                        if (next.status != 3) {  //状态为 3 的不显示
                            newList.add(next)
                        }
                    }
                    if (newList.size > 0) {
                        platformAdapter?.setItems(newList)
                        binding.rvPlatform.show()
                        binding.tvMedia.hide()
                    } else {
                        binding.rvPlatform.hide()
                        binding.tvMedia.show()
                        if (isSelf) {
                            binding.tvMedia.text = getString(R.string.personal_no_media_info)
                        } else {
                            binding.tvMedia.text = getString(R.string.personal_no_media_info2)
                            binding.ivRight.hide()
                        }
                    }
                } else {
                    binding.rvPlatform.hide()
                    binding.tvMedia.show()
                    if (isSelf) {
                        binding.tvMedia.text = getString(R.string.personal_no_media_info)
                    } else {
                        binding.tvMedia.text = getString(R.string.personal_no_media_info2)
                        binding.ivRight.hide()
                    }
                }
            }


            // targetUserBlockStatus drives the operate dialog's action; currentUserBlockStatus 1
            // replaces the intro, labels, media and tab container with the block layout.
            isBlocked = 1 == it.targetUserBlockStatus
            if (1 == it.currentUserBlockStatus) {
                binding.llBlock.show()
                binding.tvUserIntroduce.hide()
                binding.flUserLabel.hide()
                binding.clMedia.hide()
                binding.llContainer.hide()
            }

        }
        mineViewModel.singleFileUploadLiveData.observe(viewLifecycleOwner) {
            // An uploaded image URL is sent on to changeBg; the new background then arrives
            // through mineViewModel.text below.
            mineViewModel.changeBg(it.fileUrl)
        }
        mineViewModel.text.observe(viewLifecycleOwner) {
            // Applies the same with-background look as the page observer, without reloading the
            // page.
            loadBackground(this, withWebpQuality(getScreenWidth(), it))
            binding.viewCover.show()
            binding.tvUserName.setTextColor(ContextCompat.getColor(requireContext(),R.color.kol_5EB4FF))
            binding.tvUserIntroduce.setTextColor(ContextCompat.getColor(requireContext(),R.color.kol_5EB4FF))
            binding.ivPersonalBack.setImageResource(R.drawable.nav_btn_back_blue)
            binding.ivEdit.setImageResource(if (isSelf) R.drawable.tab_icon_editwo else R.drawable.icon_user_operate_dot_blue )
        }
        mineViewModel.userBaseInfoLiveData.observe(viewLifecycleOwner) {
            userInfo = it

        }
        // Sets the flag only after the server call succeeds, so the next operate dialog offers
        // unblocking.
        blockViewModel.blockResult.observe(viewLifecycleOwner) {
            isBlocked = true
            showToast(getString(R.string.str_block_success_tip))
        }
        blockViewModel.removedPosition.observe(viewLifecycleOwner) {
            isBlocked = false
            showToast(getString(R.string.str_remove_blocklist_tip))

        }

        // Only the own page needs UserGetInfo, which supplies the level passed to
        // LevelPowerActivity.
        if (isSelf) {
            mineViewModel.getUserInfo()
        }

    }

    companion object {
        /**
         * Glide.with(fragment) ties the request to this fragment's lifecycle; the bitmap goes into
         * a PersonalAvatarTarget built with the fragment.
         */
        private fun loadBackground(fragment: PersonalFragment, urls: String) {
            Glide.with(fragment)
                .asBitmap()
                .load(urls)
                .into(
                    PersonalAvatarTarget(
                        fragment
                    )
                )
        }
    }

    /**
     * Kept across view recreation so onViewCreated can detach the previous mediator.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Read from key_tab_index in onViewCreated and applied once to the pager.
     */
    private var initialTabIndex: Int = 0
    private var userInfo: UserGetInfo? = null
    /**
     * Public so code outside this class can read the current background URL; set only from
     * personalPageInfos.
     */
    var backgroundUrl: String? = null


}
