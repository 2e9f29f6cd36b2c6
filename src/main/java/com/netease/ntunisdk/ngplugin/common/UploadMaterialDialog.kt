/*
 * Bottom-sheet dialog that lists in-progress uploads, each keyed by its time value, and offers
 * image, video and audio upload buttons. onCreateView builds the binding, and onViewCreated wires
 * the buttons and attaches the adapter. The public methods then change the adapter's items and
 * call updateEmptyState to show or hide the list area, so they rely on onViewCreated having run.
 * Cancelling a row removes it and passes its time to the UploadListener.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.kol.vo.UploadData
import com.netease.kol.vo.UploadMaterialRequestBean
import com.netease.kolcommon.usage.KolUsage

class UploadMaterialDialog(
    private val listener: UploadListener
) : FullHeightBottomSheetFragment(), UploadAdapter.ItemActionListener2 {
    /**
     * Assigned only when every required view is found in onCreateView; otherwise that method
     * throws before it is set.
     */
    private lateinit var binding:UploadDialogBinding
    /**
     * Created once in onViewCreated and kept across later view recreations, so rows added earlier
     * survive a new view.
     */
    private var adapter:UploadAdapter? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_upload_material_dialog, container, false)
        // 记录当前查找的视图 ID，缺失时用于报错
        var missingId = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            missingId = R.id.inner_layout
            val uploadListLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.inner_layout)
            if (uploadListLayout != null) {
                missingId = R.id.rv_upload
                val rvUploads = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_upload)
                if (rvUploads != null) {
                    missingId = com.netease.mpay.R.id.tv_cancel
                    val tvCancel = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_cancel)
                    if (tvCancel != null) {
                        missingId = R.id.tv_image_upload
                        val tvImageUpload = ViewBindings.findChildViewById<TextView>(view, R.id.tv_image_upload)
                        if (tvImageUpload != null) {
                            missingId = R.id.tv_video_upload
                            val tvVideoUpload = ViewBindings.findChildViewById<TextView>(view, R.id.tv_video_upload)
                            if (tvVideoUpload != null) {
                                missingId = R.id.tv_audio_upload
                                val tvAudioUpload = ViewBindings.findChildViewById<TextView>(view, R.id.tv_audio_upload)
                                if (tvAudioUpload != null) {
                                    binding = UploadDialogBinding(
                                        view as LinearLayout, ivClose, uploadListLayout, rvUploads,
                                        tvCancel, tvImageUpload, tvVideoUpload, tvAudioUpload)
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Each lookup stores its ID in missingId first,
        // so the message names the first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 配置底部弹窗行为
        (dialog as BottomSheetDialog).behavior.isHideable = true
        
        // 设置取消按钮点击事件，关闭对话框
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // 设置关闭按钮点击事件，关闭对话框
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // 图片上传按钮
        binding.tvImageUpload.setOnClickListener(ClickDispatcher8(this, 17))
        // 视频上传按钮
        binding.tvVideoUpload.setOnClickListener(ClickDispatcher12(this, 18))
        // 音频上传按钮
        binding.tvAudioUpload.setOnClickListener(ClickRouter(this, 12))
        // Reuses an existing adapter so items already in the list are not lost.
        if (adapter == null){
            adapter = UploadAdapter(this)
        }
        binding.rvUploads.adapter = adapter
        binding.rvUploads.layoutManager = LinearLayoutManager(context)
        updateEmptyState()
    }

    /**
     * Appends a row with progress 0, identified by time; if the adapter does not exist yet, the
     * upload is not recorded.
     */
    fun addUpload(time:Long,uploads:UploadMaterialRequestBean){
        adapter?.let {
            it.items.add(UploadData(time, uploads, 0))
        }
        updateEmptyState()
    }
    
    fun setProgress(progress: Int, time: Long) {
        adapter?.let { adapter ->
            val items = adapter.items
            for (i in items.indices) {
                val data = items[i]
                // Only the first item whose time matches is changed; with no match, nothing
                // happens.
                if (data.time == time) {
                    // A value of exactly 100 removes the row instead of showing it, so
                    // setProgress(100, t) drops the item keyed t.
                    if (progress == 100) {
                        // 上传完成，移除该项
                        items.removeAt(i)
                        adapter.notifyDataSetChanged()
                    } else {
                        // 设置进度值
                        data.progress = progress
                        // 通知该项数据已更改
                        adapter.notifyItemChanged(i)
                    }
                    // Stops right after the change, so the loop never continues over indices
                    // shifted by removeAt.
                    break
                }
            }
        }
        updateEmptyState()
    }
    
    /**
     * Adds a delta to the stored progress instead of replacing it and, unlike setProgress, never
     * removes the row.
     */
    fun addProgress(progress: Int, time: Long) {
        adapter?.let { adapter ->
            val items = adapter.items
            for (i in items.indices) {
                val data = items[i]
                if (data.time == time) {
                    // 累加进度值
                    data.progress += progress
                    
                    // 确保进度不超过100
                    if (data.progress >= 100) {
                        // Caps the sum, so 80 plus 30 gives 110 and is stored as 100.
                        data.progress = 100
                    }
                    
                    // 通知该项数据已更改
                    adapter.notifyItemChanged(i)
                    break
                }
            }
        }
        updateEmptyState()
    }
    
    /**
     * Shows the list area when the adapter has at least one item and hides it with GONE otherwise;
     * the !! makes it throw while the adapter is still null.
     */
    fun updateEmptyState() {
        // 根据上传列表是否为空来决定是否显示列表区域
        if(adapter?.getDataCount()!! > 0){
            binding.uploadListLayout.visibility = android.view.View.VISIBLE
        }else{
            binding.uploadListLayout.visibility = android.view.View.GONE
        }
    }
    
    override fun onActionClick2(position: Int) {
        // 点击操作，例如取消上传
        val itemId = adapter?.items?.get(position)?.time
        // The listener is told before the row is removed, and it gets 0L if no time could be read.
        listener.onUploadCancelled(itemId ?: 0L)
        adapter?.let {
            it.items.removeAt(position)
            it.notifyDataSetChanged()
        }
        updateEmptyState()
    }
    
    /**
     * Implemented by the owner to learn which upload the user cancelled, identified by its time
     * value.
     */
    interface UploadListener {
        fun onUploadCancelled(time: Long)
    }
    
    companion object{
        //上传类型点击
        @JvmStatic
        fun reportUploadClick(materialType: String) {
            // Sends the given material type through KolUsage.report together with fixed event
            // labels.
            KolUsage.report(
                "material_type",
                materialType,
                "点击【图片/视频/音频】上传按钮",
                "material_uploading_type",
                "mine_material_management"
            )
        }
    }
}
