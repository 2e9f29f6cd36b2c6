/*
 * Bottom sheet that starts material uploads and lists the ones in progress. Each of the three
 * upload buttons launches MaterialUploadActivity through the host activity and closes the sheet.
 * The host pushes upload state back in through addData, setProgress and setContinuedProgress,
 * keyed by a Long. Those calls, and removals from the list, go to an adapter created in initViews,
 * so they rely on the view already existing. Each one ends by re-checking whether the uploading
 * header should show.
 */
package com.netease.kol.view.dialog
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.kol.activity.creative.MaterialUploadActivity
import com.netease.kol.adapter.creative.MaterialUploadAdapter
import com.netease.kol.databinding.DialogMaterialUploadBinding
import com.netease.kol.vo.UploadData
import com.netease.kol.vo.UploadMaterialRequestBean

class MaterialUploadDialog(val listener: MaterialUploadListener) : BaseBottomSheetFragment(),
    MaterialUploadAdapter.MaterialUploadListener {

    private lateinit var binding: DialogMaterialUploadBinding

    private var materialUploadAdapter: MaterialUploadAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMaterialUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.isHideable = true
        initViews()
    }

    private fun initViews() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // key_type: 0 image, 1 video, 2 voice
        binding.tvUploadImg.setOnClickListener {
            val intent = Intent(context, MaterialUploadActivity::class.java)
            intent.putExtra("key_type", 0)
            // Started from the activity rather than the fragment, so the result reaches the host
            // activity's onActivityResult with request code 10002 even though the sheet is
            // dismissed on the next line.
            activity?.startActivityForResult(intent, 10002)
            dismiss()
        }
        binding.tvUploadVideo.setOnClickListener {
            val intent = Intent(context, MaterialUploadActivity::class.java)
            intent.putExtra("key_type", 1)
            activity?.startActivityForResult(intent, 10002)
            dismiss()
        }
        binding.tvUploadVoice.setOnClickListener {
            val intent = Intent(context, MaterialUploadActivity::class.java)
            intent.putExtra("key_type", 2)
            activity?.startActivityForResult(intent, 10002)
            dismiss()
        }
        // Reuses an existing adapter, so the upload list kept on this fragment survives the view
        // being destroyed and inflated again.
        if (materialUploadAdapter == null) {
            materialUploadAdapter = MaterialUploadAdapter(this)
        }
        binding.rvUpload.adapter = materialUploadAdapter
        binding.rvUpload.layoutManager = LinearLayoutManager(context)
        setUploadingTitleVisibility()
    }

    fun setUploadingTitleVisibility() {
        // The header shows only while the list holds at least one entry; for example, removing the
        // only entry leaves a count of 0 and hides it.
        if (materialUploadAdapter?.getDataCount()!! > 0) {
            binding.llUploading.visibility = View.VISIBLE
        } else {
            binding.llUploading.visibility = View.GONE
        }
    }

    interface MaterialUploadListener {
        fun onDel(key: Long)
    }

    override fun onDel(position: Int) {
        // Reads the entry's time before removeIndex runs, since afterwards the position points at
        // another entry or none; 0L is sent if the entry can't be read.
        listener.onDel(
            materialUploadAdapter?.getDataListAsList()?.get(position)?.time ?: 0L
        )
        materialUploadAdapter?.removeIndex(position)
        setUploadingTitleVisibility()
    }

    fun addData(key: Long, uploadMaterialRequestBean: UploadMaterialRequestBean) {
        materialUploadAdapter?.addData(UploadData(key, uploadMaterialRequestBean, 0))
        setUploadingTitleVisibility()
    }

    fun setProgress(key: Long, progress: Int) {
        materialUploadAdapter?.setProgress(key, progress)
        setUploadingTitleVisibility()
    }

    fun setContinuedProgress(key: Long, progress: Int) {
        materialUploadAdapter?.setContinuedProgress(key, progress)
        setUploadingTitleVisibility()
    }
}
