/*
 * Extends SmartRefreshLayout so that pull-to-refresh and load-more each show a looping Lottie
 * loading animation and run caller-supplied actions. setRefreshActions builds a header and a
 * footer for whichever actions are non-null and wraps them for the layout. It then forces each to
 * 30 dp by writing the layout's height fields directly. If the view is already attached, it
 * re-measures, positions and initializes it on the spot before installing the listeners. The
 * animation views live in two fields that setLoadingVisible and LoadingListener toggle, and
 * onDetachedFromWindow cancels and drops them.
 */
package com.netease.kolcommunity.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.netease.kolcommunity.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.DimensionStatus
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import kotlin.math.max

class KolRefreshLayout : SmartRefreshLayout {


    /**
     * Forwards refresh events to the action and can show or hide the owning layout's header
     * animation. That header field may be null after detach.
     */
    private class LoadingListener(
            private val refreshAction: (RefreshLayout) -> Unit,
            private val layout: KolRefreshLayout
    ): OnRefreshListener {

        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshAction.invoke(refreshLayout)
        }

        fun onLoadingHidden() {
            layout.loadingHeader?.visibility = View.GONE
        }

        fun onLoadingShown() {
            layout.loadingHeader?.visibility = View.VISIBLE
        }
    }

    /**
     * Stops the infinite animations and drops both views. After this, setLoadingVisible does
     * nothing until setRefreshActions creates new ones.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadingHeader?.cancelAnimation()
        loadingHeader = null
        loadingFooter?.cancelAnimation()
        loadingFooter = null
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 设置加载更多行为，不设置下拉刷新行为
     * @param footerAction   加载更多时的行为
     */
    fun setFooterAction(footerAction: ((RefreshLayout) -> Unit)?) {
        // Passing null as the refresh action turns pull-to-refresh off.
        setRefreshActions(refreshAction = null, footerAction = footerAction)
    }

    /**
     * 设置下拉刷新与加载更多行为
     * @param refreshAction   刷新行为。如果传`null`，将禁用下拉刷新
     * @param footerAction    加载更多时的行为
     */
    fun setRefreshActions(
        refreshAction: ((RefreshLayout) -> Unit)?,
        footerAction: ((RefreshLayout) -> Unit)?
    ) {
        // When both actions are null, the call changes nothing, and refresh and load-more stay as
        // they were.
        if (refreshAction != null || footerAction != null) {
            val translate = SpinnerStyle.Translate
            // Default margins, used when a header or footer view has no margin params.
            val lp = SmartRefreshLayout.sDefaultMarginLP
            val behind = SpinnerStyle.FixedBehind
            val none = DimensionStatus.CodeExactUnNotify
            val refreshing = DimensionStatus.CodeExact

            if (refreshAction != null) {
                // A new view is created on every call, so calling again replaces the earlier
                // animation view.
                loadingHeader =
                    LottieAnimationView(context).apply {
                        setAnimation((context.getString(R.string.red_loading_lottie_file)))
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                setRefreshHeader(RefreshHeaderWrapper(loadingHeader))

                // 30 dp rounded to the nearest pixel; for example, 30 × 3 + 0.5 = 90.5 gives 90
                // px.
                val phf = (30 * resources.displayMetrics.density + 0.5f).toInt()
                // Runs only when phf differs from mHeaderHeight and the state check passes.
                if (phf != mHeaderHeight && mHeaderHeightStatus.canReplaceWith(refreshing)) {
                    mHeaderHeight = phf
                    val head = mRefreshHeader
                    // Only an attached header whose height status is already notified is laid out
                    // and initialized now; otherwise the status is set to CodeExactUnNotify.
                    if (head != null && mAttachedToWindow && mHeaderHeightStatus.notified) {
                        val style = head.spinnerStyle
                        // FixedBehind and scaling styles are not re-measured or moved here, but
                        // they are still initialized.
                        val fixed = behind == style || style.scale
                        if (!fixed) {
                            val headView = head.view
                            var layoutParams = headView.layoutParams
                            var mlp = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else lp
                            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(headView.measuredWidth, View.MeasureSpec.EXACTLY)
                            // The exact height is the header height minus vertical margins, never
                            // below 0; for example, 90 − 0 − 0 = 90.
                            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(max(mHeaderHeight - mlp.bottomMargin - mlp.topMargin, 0), View.MeasureSpec.EXACTLY)
                            headView.measure(widthMeasureSpec, heightMeasureSpec)
                            val left = mlp.leftMargin
                            // Translate style places the header mHeaderHeight pixels higher.
                            val top = mHeaderInsetStart + mlp.topMargin - if (style == translate) mHeaderHeight else 0
                            headView.layout(left, top, left + headView.measuredWidth, top + headView.measuredHeight)
                        }
                        val headerMaxDragRate = this.mHeaderMaxDragRate
                        mHeaderHeightStatus = refreshing
                        // A headerMaxDragRate below 10 is used as a multiple of mHeaderHeight,
                        // otherwise as a pixel value. For example, 2.5 × 90 = 225.
                        head.onInitialized(mKernel, mHeaderHeight, (if (headerMaxDragRate < 10) mHeaderHeight * headerMaxDragRate else headerMaxDragRate).toInt())
                    } else mHeaderHeightStatus = none
                }

                // This listener runs the refresh action whenever a refresh starts.
                mRefreshListener = LoadingListener(refreshAction, this@KolRefreshLayout)
            } else {
                // With no refresh action, pull-to-refresh is turned off.
                mEnableRefresh = false
            }

            if (footerAction != null) {
                loadingFooter =
                    LottieAnimationView(context).apply {
                        setAnimation((context.getString(R.string.red_loading_lottie_file)))
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                // The footer uses the same animation resource and the same 30 dp height rule as
                // the header.
                setRefreshFooter(RefreshFooterWrapper(loadingFooter))

                val phf = (30 * resources.displayMetrics.density + 0.5f).toInt()
                if (phf != mFooterHeight && mFooterHeightStatus.canReplaceWith(refreshing)) {
                    mFooterHeight = phf
                    val foot = mRefreshFooter
                    if (foot != null && mAttachedToWindow && mFooterHeightStatus.notified) {
                        val style = foot.spinnerStyle
                        val fixed = behind == style || style.scale
                        if (!fixed) {
                            val footerView = foot.view
                            var layoutParams = footerView.layoutParams
                            var mlp = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else lp
                            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(footerView.measuredWidth, View.MeasureSpec.EXACTLY)
                            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(max(mFooterHeight - mlp.bottomMargin - mlp.topMargin, 0), View.MeasureSpec.EXACTLY)
                            footerView.measure(widthMeasureSpec, heightMeasureSpec)
                            val left = mlp.leftMargin
                            // Subtracts mFooterHeight for every style except translate, the opposite
                            // of the header's condition.
                            val top = measuredHeight + mlp.topMargin - mFooterInsetStart - if (style != translate) mFooterHeight else 0
                            footerView.layout(left, top, left + footerView.measuredWidth, top + footerView.measuredHeight)
                        }
                        val footerMaxDragRate = this.mFooterMaxDragRate
                        mFooterHeightStatus = refreshing
                        // Uses the same below-10 multiplier rule with footerMaxDragRate.
                        foot.onInitialized(mKernel, mFooterHeight, (if (footerMaxDragRate < 10) mFooterHeight * footerMaxDragRate else footerMaxDragRate).toInt())
                    } else mFooterHeightStatus = none
                }
                // The Kotlin function is converted to the library's listener interface, so it
                // receives the layout on each load-more.
                mLoadMoreListener = OnLoadMoreListener(footerAction)
                // Keeps mEnableLoadMore if it is already true, otherwise sets it from
                // !mManualLoadMore.
                mEnableLoadMore = mEnableLoadMore || !mManualLoadMore
            }
        }
    }

    // Ends whichever of refresh and load-more is running.
    fun finishLoading() {
        finishRefresh()
        finishLoadMore()
    }

    /**
     * Set only by setRefreshActions and cleared on detach. They are kept so the animations can be
     * cancelled and the header hidden.
     */
    private var loadingHeader: LottieAnimationView? = null
    private var loadingFooter: LottieAnimationView? = null

    /**
     * Affects only the header animation; the footer keeps its visibility.
     */
    fun setLoadingVisible(visible: Boolean) {
        loadingHeader?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
