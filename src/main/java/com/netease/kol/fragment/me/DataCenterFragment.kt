/*
 * Shows one third-party platform's authorization state and, once data is available, its account
 * figures and recent works. onViewCreated reads a ThirdPlatformInfo from the "data" argument and
 * hands it to showPlatformInfo. showPlatformInfo uses the status value to show exactly one of the
 * panels clAuth, clAuth2, clAuth3 or llData. For statuses 2 and 3, initData fills llData with a
 * fresh recent-works list, four metric slots, fan count and update time, and wires its click
 * handlers. Every authorize, refresh or re-auth tap goes through showAuthorizeDialog, which shows
 * a DyAuthorizeDialog on this fragment's childFragmentManager.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.activity.databoard.RecentWorksListActivity
import com.netease.kol.adapter.me.RecentWorkAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.databinding.FragmentDataCenterBinding
import com.netease.kol.view.dialog.DyAuthorizeDialog
import com.netease.kol.view.dialog.MineDataDeclarationDialog
import com.netease.kol.vo.ThirdPlatformInfoList
import com.netease.kol.vo.ThirdPlatformInfoList.ThirdPlatformInfo
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show

class DataCenterFragment : BaseUsageFragment() {
    /**
     * Every method below reads its views through this binding, and onCreateView hands its root to
     * the framework.
     */
    private val binding by fragmentViewBinding(FragmentDataCenterBinding::inflate)

    companion object {
        // Lives in the companion object and takes the fragment explicitly, so the dialog is
        // attached to that fragment's childFragmentManager rather than the activity's.
        fun showAuthorizeDialog(
            fragment: DataCenterFragment,
            info: ThirdPlatformInfoList.ThirdPlatformInfo
        ) {
            // Only the platform id, logo and name come from info. The remaining positional
            // arguments are fixed values, so the same bean shape is sent for every status.
            val byteDanceBean = UserThirdAuthPlatformInfo(
                -1, 1, info.platform, info.platformLogo, info.platformName,
                1, 2, "", "", "", 0, "", "",
                "", ""
            )
            // Statuses 3 and 4 send 1004 and every other status sends 1003. For example, the
            // status 3 re-auth text sends 1004, while the status 0 authorize button sends 1003.
            val fromDialog: Int = if (info.status == 3) {
                1004
            } else if (info.status == 4) {
                1004
            } else {
                1003
            }
            val dialog = DyAuthorizeDialog()
            val bundle = Bundle()
            // The bean and the from value travel in the dialog's arguments Bundle under "key_bean"
            // and "key_from" instead of through a constructor.
            bundle.putParcelable("key_bean", byteDanceBean)
            bundle.putInt("key_from", fromDialog)
            dialog.arguments = bundle
            dialog.show(fragment.childFragmentManager, "DyAuthorizeDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflater and container parameters are unused, because the view-binding delegate
        // already inflates the layout.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, getParcelable returns null and showPlatformInfo is skipped,
        // so every panel keeps its layout default visibility.
        val thirdPlatformInfo = arguments?.getParcelable<ThirdPlatformInfo>("data")
        thirdPlatformInfo?.let {
            showPlatformInfo(it)
        }
    }

    /**
     * Public, so it can be called again with new info. Each branch sets the visibility of all four
     * panels, so a repeated call still leaves only one of them visible.
     */
    fun showPlatformInfo(thirdPlatformInfo: ThirdPlatformInfo) {
        // 0 shows the authorize panel, 1 shows the syncing panel, 2 and 3 share the data panel
        // with different controls, and any other value shows the re-auth panel.
        when (thirdPlatformInfo.status) {
            0 -> {
                // orEmpty turns a null logo into an empty string before it reaches the image
                // loader.
                ImageLoader.loadTransformedImage(
                    dpToPx(1f), R.drawable.home_page_avatar_corner,
                    ContextCompat.getColor(requireContext(), R.color.white),
                    binding.ivPlatformIcon1,
                    thirdPlatformInfo.platformLogo.orEmpty()
                )
                // Status is 0 here, so the dialog opens with from value 1003. The tap is also
                // recorded as a usage event tagged with the platform name.
                binding.clAuth.setOnClick {
                    showAuthorizeDialog(this, thirdPlatformInfo)
                    KolUsage.trackButtonClick(
                        "点击【立即授权】按钮", "Media_Authentication", "mine_datacenter",
                        hashMapOf("paltform" to thirdPlatformInfo.platformName.toString())
                    )
                }

                binding.clAuth.show()
                binding.clAuth2.hide()
                binding.clAuth3.hide()
                binding.llData.hide()
            }

            1 -> {
                ImageLoader.loadTransformedImage(
                    dpToPx(1f), R.drawable.home_page_avatar_corner,
                    ContextCompat.getColor(requireContext(), R.color.white),
                    binding.ivPlatformIcon2,
                    thirdPlatformInfo.platformLogo.orEmpty()
                )
                binding.tvNickname2.text = thirdPlatformInfo.nickname
                // Tapping the syncing icon reopens the authorize dialog with from value 1003.
                binding.ivDataSyncing.setOnClick {
                    showAuthorizeDialog(this, thirdPlatformInfo)
                }

                binding.clAuth2.show()
                binding.clAuth.hide()
                binding.llData.hide()
                binding.clAuth3.hide()
            }

            2 -> {
                binding.clAuth2.hide()
                binding.clAuth.hide()
                binding.clAuth3.hide()
                // Status 2 shows the refresh icon and hides the re-auth text; status 3 does the
                // reverse.
                binding.llData.show()
                binding.ivDataRefresh.show()
                binding.tvReAuth1.hide()
                // initData must run before setItems, because it installs the RecentWorkAdapter
                // that the cast on the next lines depends on.
                initData(thirdPlatformInfo)
                // The not-null-or-empty check is what makes the following !! safe to reach.
                if (thirdPlatformInfo.workList.isNullOrEmpty().not()) {
                    ((binding.rvRecentWorks.adapter) as RecentWorkAdapter).setItems(thirdPlatformInfo.workList!!)
                    binding.tvEmptyWork.hide()
                    binding.tvSeeAll.show()
                } else {
                    binding.tvEmptyWork.show()
                    binding.tvSeeAll.hide()
                }
            }

            3 -> {
                binding.clAuth2.hide()
                binding.clAuth.hide()
                binding.clAuth3.hide()
                binding.llData.show()
                binding.ivDataRefresh.hide()
                binding.tvReAuth1.show()
                // Status is 3 here, so the dialog opens with from value 1004.
                binding.tvReAuth1.setOnClick {
                    showAuthorizeDialog(this, thirdPlatformInfo)
                    KolUsage.report("platform", thirdPlatformInfo.platformName.toString(), "点击【刷新】按钮","data_update","mine_datacenter")
                }
                // Status 3 hides the see-all link in both list branches, so recent works can
                // appear without a link to the full list.
                binding.tvSeeAll.hide()
                initData(thirdPlatformInfo)
                if (thirdPlatformInfo.workList.isNullOrEmpty().not()) {
                    (binding.rvRecentWorks.adapter as RecentWorkAdapter).setItems(thirdPlatformInfo.workList!!)
                    binding.tvEmptyWork.hide()
                } else {
                    binding.tvEmptyWork.show()
                    binding.tvSeeAll.hide()
                }
            }

            else -> {
                // This branch covers 4 and any other unmatched value. Its re-auth tap sends 1004
                // for status 4 and 1003 for anything else, such as 5 or -1.
                ImageLoader.loadTransformedImage(
                    dpToPx(1f), R.drawable.home_page_avatar_corner,
                    ContextCompat.getColor(requireContext(), R.color.white),
                    binding.ivPlatformIcon3,
                    thirdPlatformInfo.platformLogo.orEmpty()
                )
                binding.tvNickname3.text = thirdPlatformInfo.nickname
                binding.tvReAuth.setOnClick {
                    showAuthorizeDialog(this, thirdPlatformInfo)
                    KolUsage.report("platform", thirdPlatformInfo.platformName.toString(), "点击【刷新】按钮", "data_update", "mine_datacenter")
                }

                binding.clAuth3.show()
                binding.clAuth.hide()
                binding.clAuth2.hide()
                binding.llData.hide()
            }
        }
    }

    private fun initData(info: ThirdPlatformInfo) {
        // The layout manager and adapter are replaced on every call, so the list starts empty
        // until showPlatformInfo calls setItems.
        binding.rvRecentWorks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecentWorks.adapter = RecentWorkAdapter()
        ImageLoader.loadTransformedImage(
            dpToPx(1f), R.drawable.home_page_avatar_corner,
            ContextCompat.getColor(requireContext(), R.color.white),
            binding.ivPlatformIcon,
            info.platformLogo.orEmpty()
        )
        binding.tvNickname.text = info.nickname

        // A null or empty metric list shows "0" with the default label in all four slots.
        if (info.accountData.isNullOrEmpty()) {
            binding.tvData1Value.text = "0"
            binding.tvData1Desc.text = getString(R.string.template_views)
            binding.tvData2Value.text = "0"
            binding.tvData2Desc.text = getString(R.string.template_shares)
            binding.tvData3Value.text = "0"
            binding.tvData3Desc.text = getString(R.string.template_comment)
            binding.tvData4Value.text = "0"
            binding.tvData4Desc.text = getString(R.string.template_like)
        } else {
            // Only indexes 0 to 3 map to slots, and any extra entries are ignored. With two
            // entries, only slots 1 and 2 are written, and slots 3 and 4 keep their earlier text.
            info.accountData?.forEachIndexed { index, data ->
                when (index) {
                    0 -> {
                        // Value and label fall back separately. An empty value shows "0", and an
                        // empty desc shows the label for that position: views, shares, comments,
                        // then likes.
                        if (!TextUtils.isEmpty(data.value)) {
                            binding.tvData1Value.text = data.value.toString()
                        } else {
                            binding.tvData1Value.text = "0"
                        }
                        if (!TextUtils.isEmpty(data.desc)) {
                            binding.tvData1Desc.text = data.desc
                        } else {
                            binding.tvData1Desc.text = getString(R.string.template_views)
                        }
                    }
                    1 -> {
                        if (!TextUtils.isEmpty(data.value)) {
                            binding.tvData2Value.text = data.value.toString()
                        } else {
                            binding.tvData2Value.text = "0"
                        }
                        if (!TextUtils.isEmpty(data.desc)) {
                            binding.tvData2Desc.text = data.desc
                        } else {
                            binding.tvData2Desc.text = getString(R.string.template_shares)
                        }
                    }
                    2 -> {
                        if (!TextUtils.isEmpty(data.value)) {
                            binding.tvData3Value.text = data.value.toString()
                        } else {
                            binding.tvData3Value.text = "0"
                        }
                        if (!TextUtils.isEmpty(data.desc)) {
                            binding.tvData3Desc.text = data.desc
                        } else {
                            binding.tvData3Desc.text = getString(R.string.template_comment)
                        }
                    }
                    3 -> {
                        if (!TextUtils.isEmpty(data.value)) {
                            binding.tvData4Value.text = data.value.toString()
                        } else {
                            binding.tvData4Value.text = "0"
                        }
                        if (!TextUtils.isEmpty(data.desc)) {
                            binding.tvData4Desc.text = data.desc
                        } else {
                            binding.tvData4Desc.text = getString(R.string.template_like)
                        }
                    }
                }
            }
        }

        // A null updateTime is formatted as an empty string, so only the template text is shown.
        binding.tvUpdateTime.text = getString(R.string.template_data_update_time, info.updateTime ?: "")

        // TextUtils.isEmpty is true for both null and "", so both show "0"; the elvis fallback in
        // the else branch is therefore never taken.
        if (TextUtils.isEmpty(info.fansNum)) {
            binding.tvFansNum.text = getString(R.string.template_fans_num, "0")
        } else {
            binding.tvFansNum.text = getString(R.string.template_fans_num, info.fansNum ?: "0")
        }

        // The dialog's from value follows this info's status: 2 gives 1003 and 3 gives 1004.
        // However, this icon is only visible in status 2.
        binding.ivDataRefresh.setOnClick {
            showAuthorizeDialog(this, info)
            KolUsage.report("platform", info.platformName.toString(), "点击【刷新】按钮", "Data_Update", "Mine_datacenter")
        }
        binding.tvSeeAll.setOnClick {
            KolUsage.trackButtonClick(
                "点击【查看全部】按钮", "view_all", "Mine_datacenter",
                mapOf("platform" to info.platformName.toString())
            )
            // The whole ThirdPlatformInfo is passed as a Parcelable extra under
            // "recent_work_list", not just the work list.
            startActivity(Intent(context, RecentWorksListActivity::class.java).apply {
                putExtra("recent_work_list", info)
            })
        }
        binding.tvYesterdayData.setOnClick {
            // A new declaration dialog is built on every tap.
            MineDataDeclarationDialog(requireContext()).show()
        }
    }

}
