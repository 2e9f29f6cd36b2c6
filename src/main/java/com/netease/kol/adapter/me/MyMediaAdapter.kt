/*
 * Shows a list of media-partner entries, one row per item in the adapter's items list, each with a
 * round icon, the partner name, a nickname line and a homepage line whose address part is colored.
 * onCreateViewHolder inflates item_my_media, looks up its four child views by ID and wraps them in
 * a binding held by MediaViewHolder. onBindViewHolder then fills that binding from
 * items[position]. Taps on the homepage line go to MyMediaAdapterItemClick together with this
 * adapter and the row position.
 */
package com.netease.kol.adapter.me

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.MyMeMidaInfo
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ItemMyMediaBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.StringTransform
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

class MyMediaAdapter(val lotteryTaskRecord: LotteryTaskRecordBean?, val activity: Activity) : BaseListAdapter<MyMeMidaInfo>() {

    /**
     * One row per item, with no header or footer row.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Only MediaViewHolder rows are filled; onCreateViewHolder here creates no other holder
        // type.
        when (holder) {
            is MediaViewHolder -> {
                val binding = holder.binding
                // 合作媒体图标
                ImageLoader.loadCircleImageWithError(binding.ivMedia, items[position].partnerIcon)
                // 合作媒体名称
                binding.tvPartnerName.text = items[position].partnerName
                binding.tvNickname.text = StringTransform.concat("昵称: ", items[position].nickname)
                val appendText = SpannableStringBuilder()
                val homepage = StringTransform.concat("主页：", items[position].homepage)
                // The span runs from index 3 to the end of the string, which skips the
                // three-character 主页： prefix so only the address is colored; for a homepage of
                // "abc" the text is 主页：abc, length 6, and the colored range is 3 to 6.
                TextClipboardUtils.appendStyledText(
                    appendText,
                    homepage,
                    ForegroundColorSpan(ContextCompat.getColor(binding.tvHomepage.context, R.color.color_3B91EF)),
                    3,
                    homepage.length,
                )
                // 网页地址
                binding.tvHomepage.text = appendText
                // An empty homepage makes the click do nothing.
                binding.tvHomepage.setOnSafeClickListener(MyMediaAdapterItemClick(this, position))
            }
        }
    }

    /**
     * Inflates item_my_media and builds the binding by hand; the lookups are nested, so the first
     * missing view stops the search.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(
            parent,
            R.layout.item_my_media,
            parent,
            false,
        )
        // 依次查找必需的子控件，缺失时报告对应的 ID
        var missingId = R.id.iv_media
        // missingId moves forward just before each lookup, so if iv_media and tv_homepage are
        // found but tv_nickname is not, the exception names tv_nickname.
        val ivMedia = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_media)
        if (ivMedia != null) {
            missingId = R.id.tv_homepage
            val tvHomepage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_homepage)
            if (tvHomepage != null) {
                missingId = R.id.tv_nickname
                val tvNickname = ViewBindings.findChildViewById<TextView>(view, R.id.tv_nickname)
                if (tvNickname != null) {
                    missingId = R.id.tv_partner_name
                    val tvPartnerName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_partner_name)
                    if (tvPartnerName != null) {
                        // The root of item_my_media must be a LinearLayout; any other root type
                        // fails this cast with a ClassCastException instead of the
                        // NullPointerException below.
                        val layout = view as LinearLayout
                        val binding = ItemMyMediaBinding(layout, ivMedia, tvHomepage, tvNickname, tvPartnerName)
                        return MediaViewHolder(binding)
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // stored ID into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the four child views without searching the
     * layout again.
     */
    class MediaViewHolder(val binding: ItemMyMediaBinding) : BaseVH(binding)
}
