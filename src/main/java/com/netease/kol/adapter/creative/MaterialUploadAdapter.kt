/*
 * Lists materials being uploaded, each row showing a thumbnail, name, percent progress and a close
 * button reported to the listener by position. Rows are found by their time key: setProgress sets
 * an absolute percent and removes the row at 100, while setContinuedProgress adds a step capped at
 * 100 and keeps the row. addData changes the list without notifying, so the caller refreshes the
 * view.
 */
package com.netease.kol.adapter.creative

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemMaterialUploadBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.UploadData

/*
* 素材上传material
* */

class MaterialUploadAdapter(val actionListener: MaterialUploadListener) : BaseAdapter<UploadData>() {


    interface MaterialUploadListener {
        fun onDel(position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding = ItemMaterialUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MaterialUploadVH(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        with(holder as MaterialUploadVH) {
            val data = dataList[position];
            // Type 0 uses its url as the thumbnail; otherwise a cover url wins, and type 1 with no
            // cover falls back to the video frame at 1,000,000 microseconds, one second in.
            if(data.bean.materialType==0){
                binding.ivIcon.loadWithGlide(data.bean.url ?: "")
            }else if(data.bean.coverUrl!=null){
                binding.ivIcon.loadWithGlide(data.bean.coverUrl!!)
            }else if(data.bean.materialType==1){
                // 无封面的视频取一帧作为封面
                Glide.with(binding.ivIcon)
                    .setDefaultRequestOptions(
                        RequestOptions().frame(1000000).centerCrop()
                    )
                    .load(data.bean.url)
                    .into(binding.ivIcon)
            }
            binding.tvName.text = data.bean.materialName
            // Progress 45 shows as 45%.
            binding.tvProgress.text = data.progress.toString() +"%"
            binding.ivClose.setOnClickListener {
                // position is fixed at bind time and relies on rows being rebound after removals.
                actionListener.onDel(position)
            }
        }
    }


    override fun getItemCount(): Int {
        return getDataCount();
    }

    fun addData(data: UploadData){
        dataList.add(data)
    }
    fun removeIndex(position: Int){
        dataList.removeAt(position)
        notifyDataSetChanged() // 删除需要重新计算位置
    }

    /**
     * Scans for the first row whose time equals key; if none matches, nothing changes.
     */
    fun setProgress(key:Long, num:Int){
        val list = getDataListAsList();
        val dataCount = getDataCount()
        for(i in 0 ..dataCount-1){
            val item = list[i]
            if(item.time!=key)continue;

            if(num==100){
                // A finished upload leaves the list, and removeIndex already refreshes every row.
                removeIndex(i)
            }else{
                item.progress = num
            }
            notifyItemChanged(i)
            // break stops after the first match, so the loop never reads on past a list that
            // removal has shortened.
            break;
        }
    }
    fun setContinuedProgress(key:Long, num:Int){
        val list = getDataListAsList();
        val dataCount = getDataCount()
        for(i in 0 ..dataCount-1){
            val item = list[i]
            if(item.time!=key)continue;

            // Adds num to the current percent, e.g. 95 plus 10 gives 105, which is then capped to
            // 100.
            item.progress = item.progress+num
            if(item.progress>=100){
                item.progress = 100
            }
            notifyItemChanged(i)
            break;
        }
    }

    class MaterialUploadVH(binding: ItemMaterialUploadBinding) : BaseVH(binding, binding.root) {
        val binding = binding
    }
}
