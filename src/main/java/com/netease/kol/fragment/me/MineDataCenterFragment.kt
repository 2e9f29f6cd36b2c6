/*
 * Shows the user's data center screen: profile totals, a count of linked platforms, and one tab
 * page per third-party platform with a pager. All content arrives through three observed streams
 * on the view model, which are registered first and then requested at the end of onViewCreated.
 * The platform stream builds the tabs and pages on its first delivery and only pushes new data
 * into the existing pages afterwards. An optional key_code argument chooses which platform page is
 * shown, matched against each entry's platform field.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.kol.R
import com.netease.kol.activity.me.ParticipateActivity
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.view.dialog.ThirdAuthSelectDialog
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.ThirdPlatformInfoList
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.DataCenterPageChangeCallback
import com.netease.ntunisdk.ngplugin.common.FragmentListAdapter
import com.netease.ntunisdk.ngplugin.common.FragmentMineDataCenterBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.TextViewBinding2
import com.netease.ntunisdk.ngplugin.common.formatValue
import com.netease.kol.ext.onClick

class MineDataCenterFragment : BaseUsageFragment() {
    val binding by fragmentViewBinding(FragmentMineDataCenterBinding::inflate)
    /**
     * Holds one DataCenterFragment per platform that has a name, in server order; its positions
     * line up with tabTitles and the tab views.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    var tabTitles: ArrayList<String>? = null
    var savedIndex: Int = DEFAULT_INDEX
    private var keyCode: String? = null
    val viewModel: MineViewModel by viewModels<MineViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any observer fires so the platform observer can compare each entry's
        // platform against it.
        keyCode = arguments?.getString("key_code")
        binding.viewPager.registerOnPageChangeCallback(DataCenterPageChangeCallback(this))
        binding.clUserInfo.onClick {
            ThirdAuthSelectDialog().show(childFragmentManager, "plt_select_dialog")
        }
        binding.ivDataCenterBack.onClick {
            requireActivity().finish()
        }
        // Both the count and its label open the same screen and log the same event, so either can
        // be tapped.
        binding.tvParticipateActivities.onClick {
            KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u53c2\u4e0e\u6d3b\u52a8\u3011\u6309\u94ae",
                "participate",
                "mine_datacenter", null)
            startActivity(Intent(requireContext(), ParticipateActivity::class.java))
        }
        binding.tvParticipateActivitiesText.onClick {
            KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u53c2\u4e0e\u6d3b\u52a8\u3011\u6309\u94ae",
                "participate",
                "mine_datacenter", null)
            startActivity(Intent(requireContext(), ParticipateActivity::class.java))
        }
        viewModel.mineData.observe(viewLifecycleOwner) {
            // The avatar comes from stored settings, not from the observed data, and is loaded
            // only when the stored value is non-null.
            val iconUrl = SettingsStore.getString("user_icon_url", "")
            iconUrl?.let {
                ImageLoader.loadTransformedImage(1f.dpToPx(), R.mipmap.icon_default_user,
                    ContextCompat.getColor(requireContext(), R.color.color_D2DDEA), binding.ivUserHead, iconUrl)

            }

            binding.tvNickname.text = it.nickname
            binding.tvParticipateActivities.text = it.joinActivityCount.toString()
            binding.tvTodayWorkCount.text = it.todayWorkCount.toString()
            binding.tvTotalWinningCount.text = it.totalWinningCount.toString()
            // Pads whole numbers to two decimals: "12" becomes "12.00", while "12.5" is kept as is
            // because it already has a dot.
            val totalWorkBonus = it.totalWorkBonus.toString().formatValue()
            binding.tvTotalWorkBonus.text = if (totalWorkBonus.contains(".")) totalWorkBonus else "$totalWorkBonus.00"
        }
        viewModel.thirdAuthPlatforms.observe(viewLifecycleOwner) { it ->
            if (it.isNotEmpty()) {
                // Only entries whose status is not 3 are counted. For example, four entries with
                // one at status 3 display "3".
                val platformList = it.filter { it.status != 3 }
                binding.tvPlatformCount.text = getString(R.string.plat_abc, platformList.size.toString())
            } else {
                binding.tvPlatformCount.text = getString(R.string.plat_abc, "0")
            }
        }
        viewModel.thirdPlatformInfo.observe(viewLifecycleOwner) {
            val list = ArrayList<ThirdPlatformInfoList.ThirdPlatformInfo>()
            var keyPosition = -1
            // keyPosition is an index into the named-only list, which is the same order the pages
            // use. If several entries match, the last one wins; with no match it stays -1.
            it.list?.filter { it.platformName.isNullOrEmpty().not() }?.forEachIndexed { index: Int, data: ThirdPlatformInfoList.ThirdPlatformInfo ->
                if (keyCode.isNullOrEmpty().not() && keyCode == data.platform) {
                    keyPosition = index
                }
                list.add(data)
            }
            // A null adapter means this is the first delivery, so the pages and tabs are built.
            // Later deliveries reuse the built pages.
            if (binding.viewPager.adapter == null) {
                tabTitles = arrayListOf()
                val tabList = ArrayList<TextViewBinding2>()
                // Fragments, titles and tab views are appended in the same loop, so one index
                // addresses all three.
                it.list?.forEach {
                    if (it.platformName.isNullOrEmpty().not()) {
                        fragments.add(DataCenterFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("data", it)
                            }
                        })
                        tabTitles?.add(it.platformName!!)
                        tabList.add(TextViewBinding2.inflate(layoutInflater))
                        list.add(it)
                    }
                }

                if (fragments.isNotEmpty()) {
                    // Makes the pager keep every page alive, so that the later refresh reaches
                    // every fragment.
                    binding.viewPager.offscreenPageLimit = fragments.size
                }
                binding.viewPager.apply {
                    adapter = FragmentListAdapter(fragments, requireActivity())
                }
                if (binding.viewPager.childCount > 0) {
                    // ViewPager2's first child is its internal RecyclerView
                    val preselectedTabIndex = 0
                    val view: View? = binding.viewPager.getChildAt(preselectedTabIndex)
                    if (view is RecyclerView) {
                        // Turns off the edge overscroll effect on the pager's list.
                        view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    }
                }
                // The mediator calls this once per page, putting the matching title into that
                // page's own inflated text view.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tabList[position].textViewCopy.text = tabTitles!![position]
                    tab.customView = tabList[position].textViewCopy
                }.attach()
            } else {
                // Each existing page gets the entry at its own index from the named-only list
                // built above.
                fragments.forEachIndexed { index: Int, fragment: Fragment ->
                    run {
                        val dataCenterFragment = fragment as DataCenterFragment
                        dataCenterFragment.showPlatformInfo(list[index])
                    }
                }
            }
            // Runs after any adapter setup, so on the first delivery the target page already
            // exists.
            if (keyPosition >= 0) {
                binding.viewPager.currentItem = keyPosition
            }
        }
        // These requests start only after all observers are attached; the observers above render
        // their results.
        viewModel.getMineData()
        viewModel.getUserPartnerList("")
        viewModel.queryThirdPlatformInfo()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
