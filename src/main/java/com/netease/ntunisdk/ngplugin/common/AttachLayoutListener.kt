/*
 * Keeps layoutCallback wired to the view's global layout events only while the view is attached to
 * a window. The layout listener is added on attach and removed on detach.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听view的全局布局变化,当view绑定或解绑定window时去进行监听该view的全局变化监听
 *
 * @property view 需要监听的view
 * @property layoutCallback Function0<Unit> 全局变化时的回调
 */
class AttachLayoutListener(
    private val view: View,
    private val layoutCallback: () -> Unit,
) :
    View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Guards against adding the layout listener twice, or removing it when it was never added.
     */
    private var attached = false

    /**
     * A view that is already attached at construction gets no attach event, so the layout listener
     * is registered here directly.
     */
    init {
        view.addOnAttachStateChangeListener(this@AttachLayoutListener)
        if (attached.not() && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this@AttachLayoutListener)
            attached = true
        }
    }

    override fun onGlobalLayout() {
        layoutCallback()
    }

    override fun onViewAttachedToWindow(v: View) {
        if (attached.not() && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this@AttachLayoutListener)
            attached = true
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (attached) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this@AttachLayoutListener)
            attached = false
        }
    }
    
}
