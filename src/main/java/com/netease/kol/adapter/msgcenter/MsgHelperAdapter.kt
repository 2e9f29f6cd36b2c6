/*
 * Shows message-center entries in four layouts, chosen by each MsgHelperItemBean's type code.
 * Codes 101, 102 and 104 get their own holder, and every other code gets the activity layout.
 * getItemViewType returns the raw code, and onCreateViewHolder and onBindViewHolder switch on that
 * same code, so the three must agree. Binding pushes the item's messageData into each layout as
 * data-binding variable 14, fills views by hand, and attaches listener objects that receive this
 * adapter together with the item, holder or dto they act on.
 */
package com.netease.kol.adapter.msgcenter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.netease.kol.vo.msgcenter.MsgHelperItemBean
import com.netease.kol.vo.msgcenter.NotificationDto
import com.netease.kolcommon.R
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.ntunisdk.ngplugin.common.AgreementCheckListener
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemMsgCenterInteractiveBinding
import com.netease.ntunisdk.ngplugin.common.MsgCenterActivityBinding
import com.netease.ntunisdk.ngplugin.common.MsgCenterInteractiveItemBinding2
import com.netease.ntunisdk.ngplugin.common.MsgCenterRuleBinding
import com.bumptech.glide.request.RequestOptions
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.showView
import java.text.SimpleDateFormat
import java.util.Date

class MsgHelperAdapter : BaseListAdapter<MsgHelperItemBean>() {

    var onRetryClick: (() -> Unit)? = null
    var onItemClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    var onTabClick: (() -> Unit)? = null
    var onLinkClick: ((dataUrl: String) -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null

    var popupWindow: PopupWindow? = null

    /**
     * Supplies the avatar icon for type-103 rows. When it is null, an empty URL string is passed
     * to the portrait loader instead.
     */
    var notification: NotificationDto? = null

    var onDateSelected: ((date: Long) -> Unit)? = null

    var headerCount = 0

    var selectedId: Long? = null

    override fun getItemViewType(position: Int): Int {
        // The bean's type field is the view type itself, so onCreateViewHolder receives one of
        // these codes.
        val data = items[position] as MsgHelperItemBean
        return data.type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
         val viewHolder  =  when (viewType) {
            101 -> {
                val binding = MsgCenterInteractiveItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                DetailViewHolder(binding)
            }
            102 -> {
                val binding = ItemMsgCenterInteractiveBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false )
                ContainerViewHolder(binding)
            }
            104 -> {
                val binding = MsgCenterRuleBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false )
                RuleViewHolder(binding)
            }
            else -> {
                val binding = MsgCenterActivityBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false )
                ActivityViewHolder(binding)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = items[position] as MsgHelperItemBean
        when (item.type) {
            101 -> {
                // An item without messageData is left unbound.
                val dto = item.messageData ?: return
                val binding = (holder as DetailViewHolder).binding
                // 14 is the data binding variable id of the message item
                binding.setVariable(14, dto)
                // The listener receives this adapter and the dto, so a click can reach the
                // adapter's callbacks for this message.
                binding.titleText.setOnClick(OnTitleJumpClick(this, dto))
            }
            102 -> {
                val dto = item.messageData ?: return
                val binding = (holder as ContainerViewHolder).binding
                binding.setVariable(14, dto)
                binding.container.setOnClick(OnContainerJumpClick(this, dto))
            }
            103 -> {
                val binding = (holder as ActivityViewHolder).binding
                // Uses the server time string when it is non-empty. Otherwise the current local
                // time is formatted as HH:mm, so an empty string at 9:05 shows "09:05".
                val createTimeStr = item.messageData
                    ?.createTimeStr?.takeIf { it.isNotEmpty() } ?: run {
                        SimpleDateFormat("HH:mm").format(Date())
                }
                binding.timeText.text = createTimeStr
                //头像
                ImageLoader.loadDefaultPortrait(binding.ivAvatar, notification?.notificationIcon ?: "")
                val activityList = item.activityList
                // Hiding all three slots first means a recycled holder that last showed three
                // activities won't keep stale rows when this item has fewer.
                binding.clFirst.hideView()
                binding.clSecond.hideView()
                binding.clThird.hideView()
                if (activityList != null) {
                    if (activityList.isNotEmpty()) {
                        binding.clFirst.hideView()
                        binding.clSecond.hideView()
                        binding.clThird.hideView()

                        // 第1条活动数据
                        if (activityList.size >= 1) {
                            binding.clFirst.showView()
                            ImageLoader.loadRoundedImage(
                                binding.ivFirst,
                                withWebpQuality(48f.dpToPx().toInt(), activityList[0].hurl), 4f.dpToPx().toInt()
                            ) // 头图
                            binding.activityFirstTitle.text = activityList[0].title

                            // Each slot's listener receives the whole activityList, not just its
                            // own entry.
                            binding.clFirst.setOnClick(OnFirstActivityClick(this, activityList))

                        }

                        // 第2条活动数据
                        if (activityList.size >= 2) {
                            binding.clSecond.showView()
                            ImageLoader.loadRoundedImage(
                                binding.ivSecond,
                                withWebpQuality(48f.dpToPx().toInt(), activityList[1].hurl), 4f.dpToPx().toInt()
                            ) // 头图
                            binding.activitySecondTitle.text = activityList[1].title

                            binding.clSecond.setOnClick(OnSecondActivityClick(this, activityList))

                        }

                        // 第3条活动数据
                        if (activityList.size >= 3) {
                            binding.clThird.showView()
                            ImageLoader.loadRoundedImage(
                                binding.ivThird,
                                withWebpQuality(48f.dpToPx().toInt(), activityList[2].hurl), 4f.dpToPx().toInt()
                            ) // 头图
                            binding.activityThirdTitle.text = activityList[2].title

                            binding.clThird.setOnClick(OnThirdActivityClick(this, activityList))

                        }
                    }
                }

                // Bound even when activityList is null or empty, so this view stays clickable in
                // every 103 row.
                binding.flGoDetail.setOnClick(OnCloseClick(this))
            }
            104 -> {
                val binding = (holder as RuleViewHolder).binding
                val context = binding.root.context
                val dto = item.messageData ?: return
                // Changing mcnBtnStatus to -1 before setVariable means the layout and the tag
                // check below see -1. Because it changes the dto held by the item, the value stays
                // -1 on later rebinds.
                if (dto.busType != null && 14 == dto.busType) {
                    dto.mcnBtnStatus = -1
                }
                binding.setVariable(14, dto)
                val targetType = dto.busTargetStatus
                //头像
                val headView = binding.ivAvatar

                // Only a busTargetStatus of exactly 0 loads the reply icon. A null or any other
                // value shows the fixed default avatar, circle-cropped, with an error image if
                // that fails.
                if (targetType == null || targetType != 0) {
                    val requestOptions = RequestOptions().transform(CircleCrop())
                    Glide.with(headView)
                        .load(R.mipmap.ic_mcn_delete_default_avatar)
                        .apply(requestOptions)
                        .error(R.mipmap.ic_pic_load_error).into(headView)
                } else {
                    ImageLoader.loadDefaultPortrait(headView, dto.replyIconUrl ?: "")
                }

                //标签
                val mTag = binding.tvLabel
                val mCnBtnStatus = dto.mcnBtnStatus
                // The tag shows only when the status is 2, 5, 6 or 7 and busTargetStatus is 0. For
                // example, status 5 with target 0 shows it, but status 5 with target null hides
                // it.
                val isRepair = ((mCnBtnStatus == 2
                        || mCnBtnStatus == 5
                        || mCnBtnStatus == 6
                        || mCnBtnStatus == 7) && dto.busTargetStatus == 0)
                mTag.visibility = if (isRepair) View.VISIBLE else View.GONE

                // 服务规则
                val isAgreeServiceRule = item.isShowMcnServiceRule
                // This flag is nullable, and null is handled like false.
                if (isAgreeServiceRule == true) {
                    binding.cbRule.showView()
                    binding.tvMcnServeRule.showView()
                    val info = context.getString(R.string.msg_center_rule_agreement, item.mcnServiceRuleName)
                    val style = SpannableString(info)
                    // The formatted string must contain mcnServiceRuleName. The underline and
                    // colour span run from its first occurrence over its length: in "agree X" with
                    // name "X", that is span 6 to 7.
                    val next = info.indexOf(item.mcnServiceRuleName, 0, false)
                    style.setSpan(UnderlineSpan(), next, next + item.mcnServiceRuleName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    style.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3772FF)), next, next + item.mcnServiceRuleName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvMcnServeRule.text = style
                    // Detaching the listener before setting isChecked keeps the programmatic
                    // change from firing a listener left over from the item this holder showed
                    // before.
                    binding.cbRule.setOnCheckedChangeListener(null)
                    binding.cbRule.isChecked = item.isAgreeServiceRule

                    // The new listener receives the item, this adapter and the holder, so a
                    // checkbox change is tied to the row being bound now.
                    binding.cbRule.setOnCheckedChangeListener(AgreementCheckListener(item, this, holder))

                    // The confirm button looks dimmed at 0.3 until the rule is agreed, then shows
                    // at full opacity.
                    binding.tvConfirm.alpha = if (item.isAgreeServiceRule == true) 1.0f else 0.3f
                } else {
                    binding.cbRule.hideView()
                    binding.tvMcnServeRule.hideView()
                    // With no rule to agree to, the confirm button always shows at full opacity.
                    binding.tvConfirm.alpha = 1.0f
                }

                // These five listeners are attached whether or not the rule section is shown.
                // Which ones a user can reach depends on what the layout displays for the bound
                // dto.
                binding.tvConfirm.setOnClick(OnRuleClick(item, holder, this, dto))
                binding.tvMcnServeRule.setOnClick(OnItemPositionClick(this, holder))
                binding.tvRefuse.setOnClick(OnMcnClick(this, dto))
                binding.tvGoImprove.setOnClick(OnMcnStatus5Click(dto, this))
                binding.tvResult.setOnClick(OnMcnStatus6Click(dto, this))
            }
            else -> {
            }
        }

    }

    /**
     * Each holder exposes its typed binding, and onBindViewHolder casts to the matching holder by
     * the same type code used to create it.
     */
    class DetailViewHolder(val binding: MsgCenterInteractiveItemBinding2) : BaseVH(binding)

    class ContainerViewHolder(val binding: ItemMsgCenterInteractiveBinding) : BaseVH(binding)

    class RuleViewHolder(val binding: MsgCenterRuleBinding) : BaseVH(binding)

    class ActivityViewHolder(val binding: MsgCenterActivityBinding): BaseVH(binding)
}
