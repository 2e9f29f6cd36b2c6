/*
 * Binds a two-sided PK vote card. bindPkVote picks the left and right options by roleType, fills
 * the option labels, and then shows either the vote buttons or the result bar. In the result view
 * it shows rounded percentages and ticks the chosen side. It sizes the two halves through
 * computeBarWidths, either at once or with two 800 ms animators. The option holders are
 * Ref.ObjectRef objects handed to the click listeners together with voteCallback and the item
 * position.
 */
package com.netease.ntunisdk.ngplugin.common

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.UrlNavigator.Companion.dpToPx
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.PDVoteUIBean
import com.netease.kolcommunity.bean.PkVoteDto
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

object PkVoteBinder {
    
    /**
     * Returns [left, right] widths proportional to each count over totalVoters. When both counts
     * are nonzero, each width is clamped to [minWidth, containerWidth - minWidth]. Example: width
     * 300, min 60, counts 1 and 9, total 10 give 30 and 270, which clamp to 60 and 240.
     */
    fun computeBarWidths(
        containerWidth: Int,
        minWidth: Int,
        leftNum: Int,
        rightNum: Int,
        totalVoters: Int,
    ): Array<Float> {
        // 两侧宽度限制在 minWidth 与 containerWidth - minWidth 之间
        val success = containerWidth - minWidth
        // bindPkVote never passes a totalVoters of 0, because a null join count becomes 100 and a
        // join count of 0 never reaches the result branch.
        var leftWidth = leftNum * 1f / totalVoters * containerWidth
        var rightWidth = rightNum * 1f / totalVoters * containerWidth
        // A side whose opponent has 0 votes takes the full width, unclamped. If both counts are 0,
        // both sides get containerWidth. If only the left count is 0, the left width stays 0.
        if (rightNum == 0) {
            leftWidth = containerWidth * 1f
        } else if (leftNum != 0) {
            if (leftWidth > success) {
                leftWidth = success * 1f
            } else if (leftWidth < minWidth) {
                leftWidth = minWidth * 1f
            }
        }
        if (leftNum == 0) {
            rightWidth = containerWidth * 1f
        } else if (rightNum != 0) {
            if (rightWidth > success) {
                rightWidth = success * 1f
            } else if (rightWidth < minWidth) {
                rightWidth = minWidth * 1f
            }
        }
        return arrayOf(leftWidth, rightWidth)
    }

    @SuppressLint("SetTextI18n")
    fun bindPkVote(
        txtPkOptionLeft: TextView,
        txtPkOptionRight: TextView,
        txtLeftOption: TextView,
        txtRightOption: TextView,
        txtLeftPercent: TextView,
        txtRightPercent: TextView,
        layoutVote: FrameLayout,
        layoutPk: LinearLayout,
        layoutLeft: LinearLayout,
        layoutRight: LinearLayout,
        position: Int,
        pdVoteUI: PDVoteUIBean,
        res: Resources,
        containerWidth: Int,
        voteCallback: (Int, PkVoteDto, PDVoteUIBean) -> Unit,
    ) {

        // If several entries share a roleType, the last one wins. Entries with any other roleType
        // are ignored.
        val leftRef = Ref.ObjectRef<PkVoteDto>()
        val rightRef = Ref.ObjectRef<PkVoteDto>()

        // 左右的选项
        val options = pdVoteUI.pkVoteDtoList
        if (!options.isNullOrEmpty()) {
            for (v in options) {
                if (v.roleType == 1) {
                    leftRef.element = v
                } else if (v.roleType == 2) {
                    rightRef.element = v
                }
            }
        }
        val leftOption: PkVoteDto? = leftRef.element
        val rightOption: PkVoteDto? = rightRef.element
        // 未投票显示
        txtPkOptionLeft.text = leftOption?.content
        txtPkOptionRight.text = rightOption?.content
        txtLeftOption.text = leftOption?.content
        txtRightOption.text = rightOption?.content
        // 更新背景
        if (leftOption != null && rightOption != null) {
            // Runs only when both options exist. Each side uses its bg_pk_after_light image when
            // the opposite userNum is nonzero, and its full image when the opposite userNum is
            // null or 0.
            layoutLeft.background = ResourcesCompat.getDrawable(
                res, R.mipmap.bg_pk_after_light_blue.takeIf {
                    val rightCount = rightOption.userNum
                    !(rightCount == null || rightCount == 0)
                } ?: R.mipmap.bg_pk_light_blue_full, null
            )
            layoutRight.background = ResourcesCompat.getDrawable(
                res,
                R.mipmap.bg_pk_after_light_pink.takeIf {
                    val leftCount = leftOption.userNum
                    !(leftCount == null || leftCount == 0)
                } ?: R.mipmap.bg_pk_light_pink_full, null
            )
        }

        val hasVoted = pdVoteUI.hasVoted
        val pkVoteJoinNum = pdVoteUI.pkVoteJoinNum

        // Results show unless hasVoted or pkVoteJoinNum is exactly 0. A null in either one still
        // shows the result bar.
        if (hasVoted?.equals(0) != true && pkVoteJoinNum?.equals(0) != true) {
            layoutVote.visibility = View.GONE
            layoutPk.visibility = View.VISIBLE
            // Missing options or null counts become 0. A sum of 0 shows 0% on each side.
            val leftCount = leftOption?.userNum ?: 0
            val rightCount = rightOption?.userNum ?: 0
            val totalVoters = leftCount + rightCount
            // Each side is rounded on its own, so the two can total 101: counts 1 and 7 give 12.5
            // and 87.5, which round to 13 and 88.
            val leftPercent =
                if (totalVoters == 0) 0 else (leftCount * 1f / totalVoters * 100).roundToInt()
            val rightPercent =
                if (totalVoters == 0) 0 else (rightCount * 1f / totalVoters * 100).roundToInt()
            // 展示百分比
            txtLeftPercent.text = "$leftPercent%"
            txtRightPercent.text = "$rightPercent%"
            // 展示处于你投票的选项勾
            val leftIsChosen = leftOption?.isMyVote == 1
            // Only isMyVote == 1 on the left ticks the left side. Every other case, including no
            // pick at all, ticks the right side. Each branch clears the other side's tick, and
            // setBounds is needed because setCompoundDrawables uses the drawable's own bounds.
            if (leftIsChosen) {
                val drawable = ResourcesCompat.getDrawable(res, R.drawable.ic_community_pk_blue_tick, null)
                drawable?.setBounds(0, 0, dpToPx(res, 12), dpToPx(res, 8))
                txtLeftPercent.setCompoundDrawables(
                    drawable,
                    null, null, null
                )
                txtLeftPercent.compoundDrawablePadding = dpToPx(5f).toInt()
                txtRightPercent.setCompoundDrawables(null, null, null, null)
            } else {
                val drawable = ResourcesCompat.getDrawable(res, R.drawable.ic_community_pk_red_tick, null)
                drawable?.setBounds(0, 0, dpToPx(res, 12), dpToPx(res, 8))
                txtRightPercent.setCompoundDrawables(
                    drawable,
                    null, null, null
                )
                txtRightPercent.compoundDrawablePadding = dpToPx(5f).toInt()
                txtLeftPercent.setCompoundDrawables(null, null, null, null)
            }
            // Bar widths are proportioned against pkVoteJoinNum (100 when null), while the percent
            // labels use the sum of both userNum values.
            if (pdVoteUI.showPkAnimation == true) {
                val minWidth = dpToPx(res, 60)
                val (leftWidth, rightWidth) = computeBarWidths(
                    containerWidth,
                    minWidth,
                    leftCount,
                    rightCount,
                    pdVoteUI.pkVoteJoinNum ?: 100
                )
                // 先处理0至100的占比再做动画
                val leftAnimator: ValueAnimator?
                val rightAnimator: ValueAnimator?
                if (leftIsChosen) {
                    // The chosen side grows from 0 while the other side shrinks from
                    // containerWidth - 30. With no left pick, the right side is treated as chosen.
                    leftAnimator = ValueAnimator.ofFloat(0f, leftWidth)
                    rightAnimator = ValueAnimator.ofFloat(containerWidth - 30f, rightWidth)
                } else {
                    leftAnimator = ValueAnimator.ofFloat(containerWidth - 30f, leftWidth)
                    rightAnimator = ValueAnimator.ofFloat(0f, rightWidth)
                }
                leftAnimator?.apply {
                    duration = 800
                    addUpdateListener(AnimationUpdateListener(layoutLeft, 2))
                }
                rightAnimator?.apply {
                    duration = 800
                    addUpdateListener(AnimationUpdateHandler(layoutRight, 1))
                }
                leftAnimator?.start()
                rightAnimator?.start()
            } else {
                val minWidth = dpToPx(res, 60)
                val (leftWidth, rightWidth) = computeBarWidths(
                    containerWidth,
                    minWidth,
                    leftCount,
                    rightCount,
                    pdVoteUI.pkVoteJoinNum ?: 100
                )
                val rightParams = layoutRight.layoutParams
                rightParams.width = rightWidth.roundToInt()
                layoutRight.layoutParams = rightParams

                val leftParams = layoutLeft.layoutParams
                leftParams.width = leftWidth.roundToInt()
                layoutLeft.layoutParams = leftParams
            }
        } else {
            // Vote buttons are shown, and the percent texts and widths keep whatever they held
            // before.
            layoutVote.visibility = View.VISIBLE
            layoutPk.visibility = View.GONE
        }
        // The listeners receive the Ref holders rather than the options themselves, and they are
        // set in both states.
        txtPkOptionLeft.setOnClickListener(LeftVoteClickListener(pdVoteUI, leftRef, voteCallback, position))
        txtPkOptionRight.setOnClickListener(RightVoteClickListener(pdVoteUI, rightRef, voteCallback, position))
    }
}
