/*
 * Turns a list of paper-task beans into recycler rows, each showing the task title, up to three
 * images, the media type, a colour-coded quote, platform, game, end date and publisher type.
 * onCreateViewHolder inflates the item binding and, on first use, caches the tag labels from
 * resources and a fixed seven-entry icon list; every later bind reads both caches.
 * onBindViewHolder takes one bean from dataList and makes a tap on the row report that bean's
 * taskId to the listener. Binding relies on onCreateViewHolder having filled the caches, because
 * the media-type step is skipped while the labels are null.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemApplyPaperHomeBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.ApplyPaperHomeListBean

class ApplyPaperHomeAdapter(
    val itemActionListener: PaperListItemListener
) :
    BaseAdapter<ApplyPaperHomeListBean.PaperHomeBean>() {


    /**
     * Label strings loaded from resources when the first holder is created and reused after that;
     * while this is null, bind leaves the media-type views untouched.
     */
    private var tagTypeList: Array<String>? = null
    /**
     * Icon ids lined up by position with tagTypeList; the first and last entries are the same
     * multiple-type icon, so index 0 and index 6 show the same image.
     */
    private var tagTypeIconList: List<Int>? = null


    class ApplyPaperVH(
        val binding: ItemApplyPaperHomeBinding,
        val root: View
    ) : BaseVH(binding, root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplyPaperVH {
        val binding = ItemApplyPaperHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        //标签类型
        if (tagTypeList == null) {
            tagTypeList = parent.context.resources.getStringArray(R.array.apply_paper_tags)
        }
        //标签类型icon
        if (tagTypeIconList == null) {
            tagTypeIconList = listOf(
                R.mipmap.ic_paper_multiple,
                R.mipmap.ic_paper_video,
                R.mipmap.ic_paper_picture,
                R.mipmap.ic_paper_pic_and_txt,
                R.mipmap.ic_paper_audio,
                R.mipmap.ic_paper_live,
                R.mipmap.ic_paper_multiple
            )
        }

        val root = binding.root
        return ApplyPaperVH(binding, root)

    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {

        val bean = dataList[position]
        // The cast assumes every holder passed in was made by onCreateViewHolder in this adapter.
        val vh = holder as ApplyPaperVH
        vh.binding.root.setOnClickListener {
            itemActionListener.onItemClicked(bean.taskId)
        }
        val resources = vh.root.context.resources
        vh.binding.tvPaperTitle.text = bean.taskName
        //配图
        vh.binding.ivPic1.visibility = View.VISIBLE
        vh.binding.ivPic2.visibility = View.VISIBLE
        vh.binding.ivPic3.visibility = View.VISIBLE
        bean.iconUrls.let { urls ->
            if (urls.isNullOrEmpty()) {
                vh.binding.llPics.visibility = View.GONE
            } else {
                vh.binding.llPics.visibility = View.VISIBLE
                // For example, two urls hide ivPic3 and load the first two; a null url entry is
                // loaded as an empty string.
                if (urls.size >= 3) {
                    vh.binding.ivPic1.loadWithGlide(urls[0] ?: "")
                    vh.binding.ivPic2.loadWithGlide(urls[1] ?: "")
                    vh.binding.ivPic3.loadWithGlide(urls[2] ?: "")
                } else if (urls.size >= 2) {
                    vh.binding.ivPic3.visibility = View.GONE
                    vh.binding.ivPic2.loadWithGlide(urls[1] ?: "")
                    vh.binding.ivPic1.loadWithGlide(urls[0] ?: "")
                } else {
                    vh.binding.ivPic3.visibility = View.GONE
                    vh.binding.ivPic2.visibility = View.GONE
                    vh.binding.ivPic1.loadWithGlide(urls[0] ?: "")
                }
            }

        }
        //媒体类型
        tagTypeList?.let { typeList ->
            val index = (bean.contentTypeList!!.firstOrNull() ?: 7) - 1
            //多种类型
            if (bean.contentTypeList!!.size > 1) {
                // When the bean has more than one content type, the first icon is shown together
                // with the label at index 6.
                vh.binding.ivMediaType.setImageResource(tagTypeIconList!![0])
                vh.binding.tvMediaType.text = typeList[6]
            } else {
                // The index is the first content type minus one, and an empty list defaults to 7,
                // giving 6; for example, type 2 gives index 1, the video icon; only the upper
                // bound is checked here.
                if (index < tagTypeIconList!!.size) {
                    vh.binding.ivMediaType.setImageResource(tagTypeIconList!![index])
                    vh.binding.tvMediaType.text = typeList[index]
                }
            }

        }
        //=====报价信息=======
        //积分、自定义报价类型颜色不同
        vh.binding.ivPocket.setImageResource(R.mipmap.ic_pocket_money)
        // The red defaults are set before the when so a recycled row that last showed type 2 or 3
        // goes back to red; any other quoteType keeps them.
        vh.binding.tvPrize.setTextColor(resources.getColor(R.color.color_apply_paper_red))
        vh.binding.tvPrizeUnite.setTextColor(resources.getColor(R.color.color_apply_paper_red))
        when (bean.quoteType) {
            2 -> {
                vh.binding.ivPocket.setImageResource(R.mipmap.ic_pocket_points)
                vh.binding.tvPrize.setTextColor(resources.getColor(R.color.color_FF9500))
                vh.binding.tvPrizeUnite.setTextColor(resources.getColor(R.color.color_FF9500))
            }
            3 -> {
                vh.binding.ivPocket.setImageResource(R.mipmap.ic_pocket_custom)
                vh.binding.tvPrize.setTextColor(resources.getColor(R.color.color_AF52DE))
                vh.binding.tvPrizeUnite.setTextColor(resources.getColor(R.color.color_AF52DE))
            }
        }
        vh.binding.tvPlatform.text = bean.partnerName
        vh.binding.tvGameName.text = bean.gameName
        vh.binding.tvEndDate.text =
            resources.getString(R.string.end_apply_paper, bean.endTime)
        //报价
        vh.binding.tvPrize.text = when (bean.quoteDetailType) {
            // Detail type 1 shows a range, so min 100 and max 500 give "100-500"; types other than
            // 1, 3 and 4 show only the max.
            1 -> bean.quoteMinNum.toString() + "-" + bean.quoteMaxNum
            3 -> resources.getString(R.string.wait_confirm)//待定
            4 -> bean.quoteCustomContent//自定义
            else -> bean.quoteMaxNum
        }
        //金额单位
        vh.binding.tvPrizeUnite.text = when (bean.quoteType) {
            // For quote types 1 and 2 the unit suffix is dropped when the detail type is 3 or 4,
            // since the amount is not a number; other quote types always get "/" plus the unit.
            1 -> {
                if (bean.quoteDetailType != 3 && bean.quoteDetailType != 4)
                    resources.getString(R.string.str_yuan) + "/" + bean.quoteUnit else ""
            }
            2 -> {
                if (bean.quoteDetailType != 3 && bean.quoteDetailType != 4)
                    resources.getString(R.string.str_ji_fen) + "/" + bean.quoteUnit else ""
            }
            else -> "/" + bean.quoteUnit
        }
        //公司个人类型
        vh.binding.tvCompanyType.text = when (bean.publishUnit) {
            // Any publishUnit outside 1 to 3 falls back to the "other" label.
            1 -> resources.getString(R.string.str_government)
            2 -> resources.getString(R.string.str_personal)
            3 -> resources.getString(R.string.str_company)
            else -> resources.getString(R.string.str_other)
        }

    }

    /**
     * The count comes from BaseAdapter's getDataCount.
     */
    override fun getItemCount(): Int {
        return getDataCount()
    }


    /**
     * Implemented by the host screen to receive the taskId of a tapped row.
     */
    interface PaperListItemListener {
        fun onItemClicked(taskId: Long)
    }

}
