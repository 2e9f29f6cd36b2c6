/*
 * A SmartRefreshLayout whose initRefreshListeners sets a looping Lottie animation as the
 * pull-to-refresh header, and optionally as the load-more footer. It sends refresh and load-more
 * events to the caller's lambdas through two small listener adapters. The Lottie views are also
 * kept in fields so that onDetachedFromWindow can cancel their animations and drop the references.
 * Nothing is installed until initRefreshListeners is called after construction.
 */
package com.netease.kol.view.refreshlayout

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper

@SuppressLint("ViewConstructor")
class KolRefreshLayout : SmartRefreshLayout {
    /**
     * Null until initRefreshListeners runs, and null again after a detach; it exists so the header
     * animation can be cancelled.
     */
    private var headerLottieView: LottieAnimationView? = null
    private var footerLottieView: LottieAnimationView? = null
    fun initRefreshListeners(refreshFunc: (RefreshLayout) -> Unit, loadMoreFunc: ((RefreshLayout) -> Unit)?) {
        val refreshLottieView = LottieAnimationView(context).apply {
            headerLottieView = this
            // The animation file name comes from a string resource, and the footer uses the same
            // one.
            setAnimation(this@KolRefreshLayout.context.getString(com.netease.kol.R.string.red_loading_lottie_file))
            // INFINITE keeps the loading animation looping while it is shown, until
            // onDetachedFromWindow cancels it.
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        // RefreshHeaderWrapper lets a plain view act as the library's refresh header.
        setRefreshHeader(RefreshHeaderWrapper(refreshLottieView))
        // SmartRefreshLayout reads this float as a height in dp.
        setHeaderHeight(30f)
        // Replaces any refresh listener set before.
        setOnRefreshListener(RefreshListenerWrapper(refreshFunc))
        // The footer and load-more listener are only installed when a load-more callback is given
        loadMoreFunc?.let { loadMoreAction ->
            val loadLottieView = LottieAnimationView(context).apply {
                footerLottieView = this
                setAnimation(this@KolRefreshLayout.context.getString(com.netease.kol.R.string.red_loading_lottie_file))
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }
            setRefreshFooter(RefreshFooterWrapper(loadLottieView))
            setFooterHeight(30f)
            setOnLoadMoreListener(LoadMoreListenerWrapper(loadMoreAction))
        }
    }

    /**
     * The parent detach handling runs first; then both looping animations are stopped so they do
     * not keep running off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        headerLottieView?.cancelAnimation()
        headerLottieView = null
        footerLottieView?.cancelAnimation()
        footerLottieView = null
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    class RefreshListenerWrapper(
        private val refreshAction: (RefreshLayout) -> Unit
    ) : OnRefreshListener {
        // Passes on the same RefreshLayout the library supplies, so the lambda can act on it.
        override fun onRefresh(refreshLayout: RefreshLayout) = refreshAction(refreshLayout)
    }

    class LoadMoreListenerWrapper(
        private val loadMoreAction: (RefreshLayout) -> Unit
    ) : OnLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) = loadMoreAction(refreshLayout)
    }
}
