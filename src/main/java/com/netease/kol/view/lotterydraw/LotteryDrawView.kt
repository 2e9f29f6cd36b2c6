/*
 * Shows the slots of a lottery grid and steps a highlight around eight slots until it stops on a
 * chosen one. setUpAdapter attaches the adapter and a fixed three-column layout, and routes cell
 * taps either to onDrawClick or to startLottery. startLottery gives the shared ValueAnimator an
 * integer range, and each animated value moves the highlight through setCurrentPosition. When the
 * animation ends, the target is stored in finalPosition, onLotteryFinish is called and
 * lotteryLooping is cleared so taps are accepted again.
 */
package com.netease.kol.view.lotterydraw

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.netease.ntunisdk.ngplugin.common.CubicBezierInterpolator
import com.netease.ntunisdk.ngplugin.common.ItemSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.LotteryAdapter

class LotteryDrawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    val spinRounds = 2 // 旋转需要走完的圈数

    val slotCount = 8 // 一共有八个等待抽中的抽奖的位置

    var finalPosition: Int = 0 // 记录最后的抽中结果

    /**
     * Set to 1 by a tap in setUpAdapter and back to 0 only in onAnimationEnd. A tap while it is 1
     * does nothing.
     */
    var lotteryLooping: Int = 0 //正在抽奖，防止重复点击

    val lotteryAdapter = LotteryAdapter()

    var onDrawClick: (() -> Unit)? = null

    var onLotteryFinish: ((Int) -> Unit)? = null

    //矩形框选中的坐标
    var targetPosition = -1

    /**
     * One animator serves every spin. It is built in init, cancelled and dropped on detach, and
     * rebuilt on the next attach.
     */
    var animator: ValueAnimator? = null

    init {
        animator = buildAnimator()

        addItemDecoration(ItemSpacingDecoration())
    }

    private fun buildAnimator(): ValueAnimator {
        return ValueAnimator().apply {
            duration = 4000
            interpolator = CubicBezierInterpolator()
            addUpdateListener {
                val position = it.animatedValue as Int

                // Animated values run past 7, for example 5 to 26 for target 2. The remainder maps
                // each step onto slots 0..7 and ends on 26 % 8 = 2.
                setCurrentPosition(position % slotCount)

            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    // Storing the target makes it the starting count of the next spin in
                    // startLottery.
                    finalPosition = targetPosition

                    setCurrentPosition(finalPosition)

                    onLotteryFinish?.invoke(finalPosition)

                    lotteryLooping = 0
                }
            })
        }
    }


    fun startLottery(targetPosition: Int) {


        this.targetPosition = targetPosition

        // Counts from the last result through two laps of 8 plus the distance to the target and
        // shows count % 8, so it stops on the target: from 0, target 3 counts 0..19 and ends at 19 % 8 = 3.
        val tempTarget = finalPosition + spinRounds * slotCount +
            (targetPosition - finalPosition + slotCount) % slotCount

        // setIntValues makes animatedValue an Int, which the update listener casts.
        animator?.setIntValues(finalPosition, tempTarget)

        animator?.start()
    }

    /**
     * Stores the slot in the adapter, then refreshes the previously highlighted cell (skipped when
     * it is -1, meaning none) and the new one, both mapped through toAdapterPosition.
     */
    private fun setCurrentPosition(position: Int) {
        val oldPosition = lotteryAdapter.currentPosition
        lotteryAdapter.currentPosition = position

        if (-1 != oldPosition) {
            lotteryAdapter.notifyItemChanged(lotteryAdapter.toAdapterPosition(oldPosition))
        }

        lotteryAdapter.notifyItemChanged(lotteryAdapter.toAdapterPosition(position))
    }

    fun setUpAdapter() {
        // Position 4 is the middle of the second row in the three-column grid. It only calls
        // onDrawClick, but it still sets lotteryLooping, which stays 1 until a spin started
        // through startLottery ends.
        lotteryAdapter.setOnItemChildClickListener { _, _, position ->
            if (position == 4) {
                if (lotteryLooping == 0) {
                    lotteryLooping = 1

                    onDrawClick?.invoke()
                }
            } else {
                if (lotteryLooping == 0) {
                    lotteryLooping = 1

                    // position is the tapped grid cell; the spin lands on that cell's ring slot.
                    startLottery(lotteryAdapter.indexMap[position] ?: finalPosition)
                }
            }
        }
        // The adapter and layout manager are attached only here, so this must run before taps or
        // spins have any effect.
        adapter = lotteryAdapter
        layoutManager = LotteryGridLayoutManager(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animator == null) {
            animator = buildAnimator()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling before removing listeners lets onAnimationEnd still run for a spin in
        // progress, so its result is stored and lotteryLooping returns to 0.
        animator?.cancel()
        animator?.removeAllListeners()
        animator = null
    }
}
