/*
 * Binds each third-party media account to one banner card, showing up to four account stats, the
 * first work's counts and a no-data message unless status is 2. Clicks go to the
 * MediaBannerClickListener supplied by the caller, and the info area also uploads a click log. One
 * PopupWindow is created lazily and shared by all cards. Showing it posts an alpha event of 0.4
 * through EventBus, and dismissing it posts 1, so a subscriber can dim the screen while it is
 * open.
 */
package com.netease.kol.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import com.google.gson.JsonObject
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.api.APIService
import com.netease.kol.databinding.ItemMineMediaDataBinding
import com.netease.kol.util.ImageLoadUtils
import com.netease.kol.util.LogUploadUtil
import com.netease.kol.util.createService
import com.netease.kolcommon.ext.dpToPx
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.EventMainActivityAlpha
import com.netease.kol.vo.ThirdPlatformInfoList.ThirdPlatformInfo
import com.youth.banner.adapter.BannerAdapter

import org.greenrobot.eventbus.EventBus

/**我的-媒体数据Banner适配器*/
class MineDataBannerAdapter(
    val dataList: List<ThirdPlatformInfo>,
    val actionListener: MediaBannerClickListener
) : BannerAdapter<ThirdPlatformInfo, MineDataBannerAdapter.MineDataBannerVH>(dataList) {

    /**
     * Exposes the view binding so onBindView can reach the card's views directly.
     */
    class MineDataBannerVH(val binding: ItemMineMediaDataBinding) :
        BaseVH(binding, binding.root)

    /**数据更新提示popup*/
    private var updatePopup: PopupWindow? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MineDataBannerVH {
        val binding = ItemMineMediaDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MineDataBannerVH(binding)
    }

    override fun onBindView(holder: MineDataBannerVH, data: ThirdPlatformInfo, position: Int, size: Int) {

        //更新头像
        holder.binding.ivUserAvatar.loadWithGlide(data.iconUrl ?: "")

        //小的媒体品牌图标
        holder.binding.ivMediaIconSmall.loadWithGlide(data.platformLogo ?: "")

        //更新账号作品数据
        val accountData = data.accountData
        // Clears all eight stat texts first, because holders are reused and a card with fewer than
        // four entries would otherwise keep old values.
        listOf(
            holder.binding.tvTitle1, holder.binding.tvText1, holder.binding.tvTitle2, holder.binding.tvText2,
            holder.binding.tvTitle3, holder.binding.tvText3, holder.binding.tvTitle4, holder.binding.tvText4
        ).forEach { it.text = "" }
        if (!accountData.isNullOrEmpty()) {
            for (i in accountData.indices) {
                val entry = accountData[i]
                // The index picks the slot: three entries fill slots 1 to 3 and leave slot 4
                // blank, and a fifth entry reaches else and stops the loop.
                when (i) {
                    0 -> {
                        holder.binding.tvTitle1.text = entry.desc
                        holder.binding.tvText1.text = "${entry.value}"
                    }
                    1 -> {
                        holder.binding.tvTitle2.text = entry.desc
                        holder.binding.tvText2.text = "${entry.value}"
                    }
                    2 -> {
                        holder.binding.tvTitle3.text = entry.desc
                        holder.binding.tvText3.text = "${entry.value}"
                    }
                    3 -> {
                        holder.binding.tvTitle4.text = entry.desc
                        holder.binding.tvText4.text = "${entry.value}"
                    }
                    else -> {
                        //最多展示4个
                        break
                    }
                }
            }
        }

        val resources = holder.binding.root.resources

        val workList = data.workList
        val isNoBaseData = workList.isNullOrEmpty() && accountData.isNullOrEmpty()
        // A null status counts as 0, so only status 2 counts as authorised, and status 3 or null
        // sets isNoData even when data is present.
        val isAuthExpire = (data.status ?: 0) != 2
        val isNoData = isNoBaseData || isAuthExpire

        //状态是2才展示媒体数据
        holder.binding.llNoData.visibility = if (isNoData) View.VISIBLE else View.INVISIBLE
        // The no-data layout and the data group always take opposite visibility, and INVISIBLE
        // rather than GONE keeps the card's layout space.
        holder.binding.groupGotData.visibility = if (isNoData) View.INVISIBLE else View.VISIBLE
        // Recent work details appear only when there is at least one work and status is 2.
        holder.binding.llMediaInfoDetail.visibility = if (!workList.isNullOrEmpty() && !isAuthExpire) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        holder.binding.tvRecentWorkHint.visibility = if (!workList.isNullOrEmpty() && !isAuthExpire) View.VISIBLE else View.INVISIBLE
        holder.binding.tvUpdateDate.text = resources.getString(R.string.update_to_date, data.dataType)

        //空数据时候设置显示文字
        if (isNoData) {
            // Status 3 and 4 get their own hints, and any other status, including null or a status
            // of 2 with no data, falls back to the generic no-data text.
            holder.binding.tvEmptyContent.text = when (data.status) {
                3 -> resources.getString(R.string.auth_out_of_date_hint)//认证过期
                4 -> {//部分授权未成功
                    resources.getString(R.string.auth_part_no_success_hint)
                }
                else -> resources.getString(R.string.media_mine_no_data_hint)//无数据
            }
        }

        //作品不为空则展示第一个作品
        if (!workList.isNullOrEmpty()) {
            // Only the first work is shown, with its four counts written as plain numbers.
            val work = workList[0]
            holder.binding.tvPlay.text = "${work.playCount}"
            holder.binding.tvComment.text = "${work.commentCount}"
            holder.binding.tvShare.text = "${work.shareCount}"
            holder.binding.tvLike.text = "${work.diggCount}"

            // A null or empty title falls back to a placeholder string.
            holder.binding.tvWorkTitle.text = if (work.title.isNullOrEmpty()) {
                resources.getString(R.string.str_work_list_no_title)
            } else {
                work.title
            }
            holder.binding.ivMediaCover.loadWithGlide(work.cover ?: "")
        }

        //三方平台昵称
        holder.binding.tvNickName.text = data.nickname ?: ""

        //设置卡片背景
        val ctx = holder.binding.ivMediaBackHint.context
        // This background comes from backUrl, and for the three platforms matched below it is
        // replaced by a bundled image.
        ImageLoadUtils.displayBg(ctx, holder.binding.ivMediaBackHint, data.backUrl ?: "")

        //刷新数据
        holder.binding.ivSetting.setOnClickListener {
            actionListener.onBannerRefreshClick(data)
        }

        holder.binding.ivMediaArrow.setOnClickListener {
            // The arrow ignores clicks while the card shows no data, whereas the refresh click on
            // ivSetting always fires.
            if (!isNoData) {
                actionListener.onBannerArrowClick(data)
            }
        }

        holder.binding.ivUpdateHint.setOnClickListener {
            // Shows the hint and dims the screen with an alpha event of 0.4, and the popup's
            // dismiss listener restores alpha 1.
            showUpdatePopup(holder.binding.root.context, holder.binding.ivUpdateHint)
            EventBus.getDefault().post(EventMainActivityAlpha(0.4f))
        }

        holder.binding.llMediaInfo.setOnClickListener {
            // Preview needs a platform, but the click log below is uploaded either way.
            if (data.platform != null) {
                actionListener.onBannerMediaPreviewClick(data)
            }

            //用于埋点的属性处理
            val jsonObject = JsonObject()
            jsonObject.addProperty("platform", data.platformName)
            // Uploads the click with the platform name as JSON extra data, through a service
            // created on each click.
            LogUploadUtil.appClick(createService(APIService::class.java), "Detail_Data", "点击[有数值的数据]按钮", "Mine", jsonObject.toString())
        }

        //更新数据的日期
        holder.binding.tvUpdateDate.text = resources.getString(R.string.update_to_date, data.updateTime ?: "")

        //各个平台所属图标更换
        when (data.platform) {
            "1" -> {
                //抖音
                holder.binding.ivMediaBackHint.loadWithGlide(R.mipmap.ic_auth_media_douyin)
                // Replaces the small icon loaded from platformLogo earlier, while platforms other
                // than "1", "5" and "12" keep the URL images.
                holder.binding.ivMediaIconSmall.loadWithGlide(R.mipmap.ic_douyin_auth_smal_top)
            }
            "5" -> {
                //B站
                holder.binding.ivMediaBackHint.loadWithGlide(R.mipmap.ic_auth_media_bili)
                holder.binding.ivMediaIconSmall.loadWithGlide(R.mipmap.ic_bili_auth_small_top)
            }
            "12" -> {
                //快手
                holder.binding.ivMediaBackHint.loadWithGlide(R.mipmap.ic_auth_media_kuaishou)
                holder.binding.ivMediaIconSmall.loadWithGlide(R.mipmap.ic_kuaishou_auth_small_top)
            }
        }
    }

    /** 显示数据更新提示popup*/
    private fun showUpdatePopup(ctx: Context, iv: ImageView) {
        // Created once per adapter and reused by every card, and the true flag makes the popup
        // focusable.
        if (updatePopup == null) {
            val view = LayoutInflater.from(ctx).inflate(R.layout.popup_thirddata_update_hint, null)
            updatePopup = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        }
        // The listener is set again on every show and posts alpha 1, which undoes the dimming from
        // the click handler.
        updatePopup?.setOnDismissListener {
            EventBus.getDefault().post(EventMainActivityAlpha(1f))
        }
        // The negative y offset moves the popup 87 dp up from its default place just below the
        // icon.
        updatePopup?.showAsDropDown(iv, 0, -dpToPx(87f).toInt())
    }

    /**
     * Callbacks the host implements, and each one receives the card's ThirdPlatformInfo.
     */
    interface MediaBannerClickListener {
        fun onBannerRefreshClick(mediaData: ThirdPlatformInfo)
        fun onBannerMediaPreviewClick(mediaData: ThirdPlatformInfo)
        fun onBannerArrowClick(mediaData: ThirdPlatformInfo)
    }


}
