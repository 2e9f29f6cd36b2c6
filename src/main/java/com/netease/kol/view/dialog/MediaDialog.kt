/*
 * Shows a bottom sheet listing a task's partner media entries. onCreateDialog gives the window a
 * layered background, and onViewCreated wires a RecyclerView to MyMediaAdapter, subscribes to the
 * view model's personal page data, then asks it to load that data for taskId. Each update replaces
 * the adapter's items with the partners list, keeping only entries with status 1 unless
 * showAllPartners is set.
 */
package com.netease.kol.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.adapter.me.MyMediaAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.MyMeMidaInfo
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.ntunisdk.ngplugin.common.DialogMediaInfoBinding
import com.netease.ntunisdk.ngplugin.common.FullHeightBottomSheetFragment
import com.netease.kol.ext.onClick

class MediaDialog(val taskRecord: LotteryTaskRecordBean?, activity: FragmentActivity, private val showAllPartners: Boolean,
    private val taskId: Long,) : FullHeightBottomSheetFragment() {
    /**
     * Kept as a plain Activity and passed, together with taskRecord, to the adapter.
     */
    private val activity: Activity = activity
    private val binding by fragmentViewBinding(DialogMediaInfoBinding::inflate, this)
    private val viewModel: MineViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            val displayMetrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val transparentDrawable = GradientDrawable()
            val colorDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }
            // The transparent drawable, which has no color set, is layer 0; the white rectangle is
            // layer 1 and draws on top of it, and index 1 is the layer the inset targets.
            val layers = arrayOf<Drawable>(transparentDrawable, colorDrawable)
            val layerDrawable = LayerDrawable(layers)

            // Push the white layer down by the screen height
            layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels)

            // With a 2000-pixel-high screen, for example, the white starts 2000 pixels below the
            // window's top, so everything above that shows only the transparent layer.
            window.setBackgroundDrawable(layerDrawable)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MyMediaAdapter(taskRecord, activity)
        binding.recyclerView.adapter = adapter
        // Each emission builds a fresh list from that emission's partners and hands it to the
        // adapter.
        viewModel.personalPageInfos.observe(this, Observer {
            val temp = mutableListOf<MyMeMidaInfo>()
            if (!showAllPartners) {
                for (item in it.partners) {
                    if (item.status == 1) {
                        temp.add(item)
                    }
                }
            } else {
                temp.addAll(it.partners)
            }
            adapter.setItems(temp)
        })
        // Starts the load, whose result arrives through the observer registered above.
        viewModel.queryPersonalPage(taskId)
        binding.ivClose.onClick {
            dismissAllowingStateLoss()
        }
    }


}
