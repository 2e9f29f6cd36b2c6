package com.netease.ntunisdk.ngplugin.common

import android.hardware.camera2.CaptureRequest
import android.view.View
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CaptureConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.kol.activity.QueryActivity
import com.netease.kol.fragment.home.ApplyPaperFragment
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment
import com.netease.kolcommon.widget.PasteEditText
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityPostDetailActivity
import java.util.Collections
import android.content.ClipboardManager

// Shared callback holder; kind selects the behaviour of attachCompleter
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : CallbackToFutureAdapter.Resolver<Void?>, ImageAnalysis.Analyzer, SliderViewUtils.InsetsHandler, QueryActivity.CategoryAdapter.CategoryClickListener, SwipeRefreshLayout.OnRefreshListener, PasteEditText.PasteListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Kind 0 treats target as a camera item and starts an AE precapture; any other kind delegates
     * to WaitForRepeatingRequestStart. Every override casts target to a different type, so target
     * must match the interface the instance is used through, or a ClassCastException follows.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>?): Any? {
        return when (this.kind) {
            0 -> {
                val item = this.target as androidx.camera.camera2.internal.h.oOoooO
                val focusMeteringControl = item.oOoooO.focusMeteringControl
                // When the camera is inactive the future fails at once and no request is sent.
                // With a null completer there is nothing to fail.
                if (!focusMeteringControl.OOOoOO) {
                    if (completer != null) {
                        CompleterHelper.failWithMessage("Camera is not active.", completer)
                    }
                } else {
                    val builder = CaptureConfig.Builder()
                    builder.setTemplateType(focusMeteringControl.g)
                    builder.setUseRepeatingSurface(true)
                    val implBuilder = Camera2ImplConfig.Builder()
                    // Value 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START, a single trigger sent on the
                    // repeating surface.
                    implBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1)
                    builder.addImplementationOptions(implBuilder.build())
                    // This capture callback resolves the completer once the request finishes.
                    builder.addCameraCaptureCallback(CompleterCaptureCallback(completer))
                    focusMeteringControl.oOoooO.submitCaptureRequestsInternal(Collections.singletonList(builder.build()))
                }
                // Runs whether or not the request was submitted. The returned string is the
                // future's debug label.
                item.oooOoo.onAePrecaptureStarted()
                "AePreCapture"
            }

            else -> WaitForRepeatingRequestStart.oOoooO(this.target as WaitForRepeatingRequestStart, completer)
        }
    }

    override fun analyze(image: ImageProxy) {
        ImageAnalysis.oOoooO(this.target as ImageAnalysis.Analyzer, image)
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
        padding: SliderViewUtils.PaddingSpec,
    ): WindowInsetsCompat {
        val search = this.target as SearchView
        val topPaddingWithStatusBar = search.e
        val isRtl = SliderViewUtils.isLayoutRtl(topPaddingWithStatusBar)
        // In RTL the left side takes startPadding, otherwise endPadding. System insets are added
        // only on the left and right, while top and bottom keep the stored padding.
        val startPaddingDelta = if (isRtl) padding.startPadding else padding.endPadding
        val endPaddingDelta = if (isRtl) padding.endPadding else padding.startPadding
        topPaddingWithStatusBar.setPadding(
            startPaddingDelta + windowInsets.systemWindowInsetLeft,
            padding.topPadding,
            endPaddingDelta + windowInsets.systemWindowInsetRight,
            padding.bottomPadding,
        )
        // Insets are returned as received, not consumed.
        return windowInsets
    }

    override fun onRefresh() {
        val edit = this.target as ApplyPaperFragment
        edit.refreshList()
    }

    override fun onPaste() {
        val edit = this.target as WorkAddV2Fragment
        val clipboardManager = "clipboard"
        val primaryClip = (
                edit.requireContext().getSystemService(clipboardManager) as
                        ClipboardManager
                ).primaryClip
        // A missing or empty clip changes nothing. Only the first item is used, and coerceToText
        // turns non-text items into text.
        if (primaryClip != null && primaryClip.itemCount > 0) {
            val clipboardText =
                primaryClip.getItemAt(0)
                    .coerceToText(edit.requireContext())
                    .toString()
            // Replaces the whole field with the first URL found, then puts the cursor at the end.
            edit.binding.linkInput.setText(extractFirstUrl(clipboardText))
            val pasteSpan = edit.binding.linkInput.text
            if (pasteSpan != null) {
                edit.binding.linkInput.setSelection(pasteSpan.length)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val item = this.target as CommunityPostDetailActivity
        tab.OOOooO(
            if (position == 0) {
                item.getString(R.string.str_community_recommend)
            } else {
                item.getString(R.string.str_community_fresh)
            },
        )
    }
}
