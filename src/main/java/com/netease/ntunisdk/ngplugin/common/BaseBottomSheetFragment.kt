/*
 * Base dialog fragment that shows its content pinned to the bottom of the screen and reports a
 * page view each time it resumes. onCreateDialog returns a dialog whose setContentView wraps the
 * given view in an outer FrameLayout, placing it at the bottom with the top margin a subclass
 * supplies. Subclasses change behaviour by overriding getUsageInfo, isCancelableOnTouchOutside and
 * getTopMargin, or by setting usageInfo before the fragment resumes.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.netease.kol.view.dialog.CreationInfoConfirmDialog
import com.netease.kolcommon.R
import com.netease.kolcommon.usage.KolUsage

open class BaseBottomSheetFragment : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog runs, so that the dialog is built with the
        // custom bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onResume() {
        super.onResume()
        // 当底部弹窗被展示时 检查相关事件点进行上报
        getUsageInfo()?.let {
            KolUsage.trackPageView(it.title, it.screenName, it.otherParams)
        }
    }

    /**
     * 声明予以上报的usage信息
     */
    @JvmField
    var usageInfo: KolPageVisitBean? = null

    /**
     * 返回已声明的usageInfo
     */
    open fun getUsageInfo(): KolPageVisitBean? = usageInfo


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : AppCompatDialog(requireContext(), theme){
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                return super.dispatchTouchEvent(ev)
            }

            override fun setContentView(view: View) {
                val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM // 将 DialogFragment 的内容视图添加到底部
                    topMargin = getTopMargin()
                }
                val frameLayout = FrameLayout(requireContext()).apply {
                    addView(view, layoutParams)
                }
                super.setContentView(frameLayout)
                if (isCancelableOnTouchOutside()){
                    frameLayout.setOnClickListener {
                        this@BaseBottomSheetFragment.dismiss()
                    }
                }
                // Making the content clickable lets it consume its own taps, so only taps on the
                // empty area of the wrapper reach the dismiss listener.
                view.isClickable = true
                // 允许绘制系统栏背景 并将状态栏设为透明
                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.statusBarColor = Color.TRANSPARENT
            }

        }
    }

    open fun isCancelableOnTouchOutside(): Boolean {
        // Every subclass except CreationInfoConfirmDialog is dismissed by a tap outside its
        // content.
        return this !is CreationInfoConfirmDialog
    }

    /**
     * 距离顶部的topMargin
     */
    open fun getTopMargin(): Int {
        return 0
    }

}
