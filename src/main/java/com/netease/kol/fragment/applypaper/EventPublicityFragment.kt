/*
 * Shows the result-publicity banner on an event detail screen, using task detail data from a view
 * model shared with the host activity. Each time that data changes, the observer picks the
 * platform entry at position and styles the banner for one of four cases: logged out, joined
 * without a prize, not joined, or the final branch. It then sets a click action that either
 * records a login click or opens the reward dialog. Last, it fills the subtitle and images from
 * that entry's result config. The binding made in onCreateView must exist before the observer
 * runs.
 */
package com.netease.kol.fragment.applypaper

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.e
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.netease.kol.R
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.view.dialog.RewardResultDialog
import com.netease.kol.viewmodel.EventTaskDetailViewModel
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ContentLayoutBinding2
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.DeferredTask
import com.netease.ntunisdk.ngplugin.common.TaskRunnable4
import com.netease.ntunisdk.ngplugin.common.TaskRunnable
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show

/**
 * 文件: EventPublicityFragment.kt
 * 说明: 活动结果发布
 **/
class EventPublicityFragment : BaseUsageFragment() {
    /**
     * Scoped to the activity, so this fragment reads the same taskDetail the activity holds.
     */
    private val viewModel: EventTaskDetailViewModel by activityViewModels()

    var position: Int = DEFAULT_POSITION

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: ContentLayoutBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentLayoutBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer stops when the view is destroyed. Every
        // emission re-runs all the styling below.
        viewModel.taskDetail.observe(viewLifecycleOwner) {
            // position is only ever DEFAULT_POSITION in this class, so this reads the first entry;
            // a null or empty list gives a null item.
            val item = it.appPlatformDetailList?.getOrNull(position)
            // Hidden on every emission; only the final branch shows it again.
            binding.titleView.hide()

            // Reset here because only the final branch makes the text bold, so a later emission
            // must not keep bold text.
            binding.contentView.typeface = Typeface.DEFAULT
            if (!SettingsStore.isLoggedIn()) {
                // 未登录状态
                val originalString = getString(R.string.str_detail_not_login_tip)
                val targetString = getString(R.string.str_login)
                val spannableString = SpannableStringBuilder(originalString)
                val startIndex = originalString.indexOf(targetString)
                // The span is two characters long from where the login word is found. For example,
                // if that word starts at index 5, characters 5 and 6 get the colour and underline.
                val endIndex = startIndex + 2
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.kol_color_main))
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                binding.contentView.text = spannableString
                binding.contentView.setTextColor(ContextCompat.getColor(requireContext(), R.color.kol_color_sub_text2))
                binding.container.setBackgroundResource(R.color.kol_bg_light_green)
            } else {
                if (item?.winPrizeStatus == 0 && item.join != 0) {
                    // 已登录，已参与活动，未中奖
                    binding.contentView.text = getString(R.string.kol_event_toptitle3)
                    binding.contentView.setTextColor(ContextCompat.getColor(requireContext(), R.color.kol_alpha30_white))
                    binding.container.setBackgroundResource(R.color.kol_bg_light_green)
                } else if (item?.winPrizeStatus == 0) {
                    // 已登录，未参与活动，未中奖
                    binding.contentView.text = getString(R.string.kol_event_toptitle4)
                    binding.contentView.setTextColor(ContextCompat.getColor(requireContext(), R.color.kol_alpha30_white))
                    binding.container.setBackgroundResource(R.color.kol_bg_light_green)
                } else {
                    // 已登录，已中奖
                    binding.contentView.text = getString(R.string.kol_event_toptitle2)
                    binding.contentView.setTextColor(ContextCompat.getColor(requireContext(), R.color.kol_yellow_warning3))
                    binding.contentView.typeface = Typeface.DEFAULT_BOLD
                    binding.container.setBackgroundResource(R.color.kol_bg_yellow)
                    binding.titleView.show()
                }
            }

            // Set again on each emission, so the handler uses the item from the latest data.
            binding.container.setOnClick {
                // 未登录时上报点击，已中奖时弹出中奖结果弹窗
                if (!SettingsStore.isLoggedIn()){
                    ActionLogger.trackLoginPage("活动详情页")
                    // Only an EventDetailActivity host adds the button-click record; any other
                    // host logs just the login-page event.
                    when(requireActivity()){
                        is EventDetailActivity -> {
                            KolUsage.trackButtonClick("点击公示下的【去登录】按钮",
                                "activity_detail_login",
                                "activity_detail",
                                (requireActivity() as EventDetailActivity).buildUsageParams())
                        }
                    }
                    return@setOnClick
                }
                // Only status 1 opens the dialog; any other status makes the click do nothing
                // further.
                if (item?.winPrizeStatus == 1) {
                    // An earlier dialog under the same tag is removed first, so taps do not stack
                    // dialogs. State loss is allowed so the removal does not throw after state is
                    // saved.
                    val old = childFragmentManager.findFragmentByTag("RewardResultDialog")
                    if (old != null) {
                        childFragmentManager.beginTransaction().remove(old).commitAllowingStateLoss()
                    }
                    val dialog = RewardResultDialog()
                    val bundle = Bundle()
                    bundle.putInt("key_from", 1001)
                    // The item itself goes into the arguments, so the dialog gets this entry's
                    // data.
                    bundle.putParcelable("key_bean", item)
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "RewardResultDialog")
                }
            }
            // Uses the same index as item, so the text and images come from the same entry as the
            // banner.
            val config = it.appPlatformDetailList?.getOrNull(position)?.taskResultConfig
            // A missing config or description gives empty subtitle text.
            val detailDesc = config?.detailDesc ?: ""
            val processedText = EmojiLinkHelper.buildLinkedText(
                20,
                detailDesc,
                true
            )
            binding.subtitleView.text = processedText
            // Needed so links in the built text react to taps.
            binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()


            // An isTop of 0 uses closeButton and gridList; any other config with images uses
            // avatar and list. Images appear only when imgShowed is 1. One image goes to the
            // single view, and two or more go to the list view.
            if (config?.isTop == 0 && config?.imgUrlList?.isNotEmpty() == true) {
                if (config.imgShowed == 1) {
                    if (config.imgUrlList.size == 1) {
                        binding.closeButton.show()
                        // Posted to the view's queue with the config, so the work runs after this
                        // pass, not inline.
                        binding.closeButton.post(e(4, this, config))
                    } else {
                        binding.gridList.show()
                        // Nested scrolling is turned off for this view.
                        binding.gridList.isNestedScrollingEnabled = false
                        binding.gridList.post(TaskRunnable4(4, this, config))
                    }
                }
            } else if (config != null && config.imgUrlList?.isNotEmpty() == true) {
                if (config.imgShowed == 1) {
                    if (config.imgUrlList.size == 1) {
                        binding.avatar.show()
                        binding.avatar.post(TaskRunnable(9, this, config))
                    } else {
                        binding.list.show()
                        // Same as the gridList case: nested scrolling is off before the deferred
                        // work is posted.
                        binding.list.isNestedScrollingEnabled = false
                        binding.list.post(DeferredTask(6, this, config))
                    }
                }
            }
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
