/*
 * Shows picked images in a list followed by one add tile while fewer than maxNumber images are
 * held. getItemCount adds the extra slot, and onBindViewHolder treats any position at or past the
 * data count as that tile. Taps on the tile and on delete icons go to the listener with the bound
 * position. addData changes the list without notifying, so the caller must refresh the view
 * itself.
 */
package com.netease.kol.adapter.creative

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemImageUploadBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.ImageData

/*
* 图片上传image
* */

class ImageUploadAdapter(val maxNumber:Int,val actionListener: ImageUploadListener) : BaseAdapter<ImageData>() {


    interface ImageUploadListener {
        fun onAdd()
        fun onDel(position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding = ItemImageUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageUploadVH(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        with(holder as ImageUploadVH) {
            if (position >= getDataCount()) {
                //"+"图片
                binding.llAdd.visibility = View.VISIBLE
                binding.ivImage.visibility = View.GONE
                binding.ivDel.visibility = View.INVISIBLE
                // With 2 images and maxNumber 9 the tile reads 2/9.
                binding.tvNum.text = getDataCount().toString() + "/" + maxNumber
            } else {
                // 正常显示图片 可删除
                val data = dataList[position]
                binding.llAdd.visibility = View.GONE
                binding.ivImage.visibility = View.VISIBLE
                binding.ivDel.visibility = View.VISIBLE
                binding.ivImage.loadWithGlide(data.url)
            }
            binding.llAdd.setOnClickListener {
                actionListener.onAdd()
            }
            binding.ivDel.setOnClickListener{
                // position is captured at bind time; removeIndex refreshes every row, so rebinding
                // replaces these indexes after a delete.
                actionListener.onDel(position)
            }
        }
    }


    /**
     * With maxNumber 3, two images give 3 items, the last being the add tile; three images give 3
     * items and no tile.
     */
    override fun getItemCount(): Int {
        //最多可选maxNumber张图片 所以占位ItemView占用一个index
        return if (getDataCount() >= maxNumber) getDataCount() else getDataCount() + 1
    }
    fun getSurplusCount() : Int{
        // Clamped at 0 so a list already at or over maxNumber reports no free slots.
        val temp = maxNumber - getDataCount();
        return if(temp <=0) 0 else temp;
    }
    fun addData(data: ImageData){
        dataList.add(data)
    }
    fun removeIndex(position: Int){
        dataList.removeAt(position)
        notifyDataSetChanged() // 删除需要重新计算位置
    }

    fun getDatas(): List<ImageData> {
        return dataList;
    }
    class ImageUploadVH(binding: ItemImageUploadBinding) : BaseVH(binding, binding.root) {
        val binding = binding
    }
}
