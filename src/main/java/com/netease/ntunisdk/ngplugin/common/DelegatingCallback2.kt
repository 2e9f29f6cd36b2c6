package com.netease.ntunisdk.ngplugin.common

import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.VideoCapture
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions

import com.netease.kol.R
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.adapter.me.MyTaskAdapter
import com.netease.kol.vo.task.NewAuthorTaskBanner
import com.youth.banner.listener.OnBannerListener

import java.util.concurrent.atomic.AtomicReference

import okhttp3.Call
import okhttp3.EventListener

/**
 * kind selects the attachCompleter branch; each callback casts target to its own type, so a
 * mismatched target throws ClassCastException.
 */
class DelegatingCallback2(target: Any?, type: Int) :
    CallbackToFutureAdapter.Resolver<Any>,
    OnBannerListener<Any>,
    SearchResultFragment.OnSelectionChangedListener,
    EventListener.Factory {

    val target: Any?
    val kind: Int

    init {
        this.target = target
        this.kind = type
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        val adapter = target as MyTaskAdapter
        val task = data as NewAuthorTaskBanner
        val activityId = task.activityId
        TaskDetailActivity.Companion.newInstance(adapter.context, activityId, null)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        when (kind) {
            0 -> {
                val impl = target as Camera2CameraImpl
                // A camera may get only one release completer; a second attempt fails with
                // IllegalStateException before anything is overwritten.
                Preconditions.checkState(
                    impl.n == null,
                    "Camera can only be released once, so release completer should be null on creation."
                )
                impl.n = completer
                // The returned string only labels the future for debugging.
                return "Release[camera=" + impl + "]"
            }

            1 -> return VideoCapture.oooooO(target as AtomicReference<*>, completer)
            else -> return Futures.oOoooO(target as FutureResult<*>, completer)
        }
    }

    override fun create(call: Call): EventListener {
        return EventListener.oOoooO(target as EventListener, call)
    }

    override fun onSelectionChanged(selectedItems: HashSet<Any>?) {
        val fragment = target as CreationMaterialFragment
        val index = fragment.binding.viewPager.currentItem
        // Assumes the page currently shown is a CreatorFragment.
        val writingMaterialFragment = fragment.fragments[index] as CreatorFragment
        // A null or empty selection clears the ids and shows the unchecked icon; otherwise
        // selectedIds becomes a new list copied from the selection.
        if (selectedItems.isNullOrEmpty()) {
            fragment.selectedIds.clear()
            fragment.binding.checkIcon.setImageResource(R.mipmap.ic_checkbox_def)
        } else {
            fragment.binding.checkIcon.setImageResource(R.mipmap.ic_checkbox_sel)
            fragment.selectedIds = ArrayList(selectedItems)
        }
        // Runs in both branches, so the current page always receives the latest ids.
        writingMaterialFragment.updateGameIds(fragment.selectedIds)
    }

}
