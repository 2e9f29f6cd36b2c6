/*
 * Turns a list of LotteryTaskBean into two kinds of rows in a list view: ordinary task cards, and
 * follow cards for items whose taskType is 5. getItemViewType picks the row kind.
 * onCreateViewHolder inflates the matching layout and gathers its child views, and throws
 * NullPointerException if any required child is missing. onBindViewHolder then fills in text,
 * colors, images and click listeners from the bean. A follow card shows at most four accounts, and
 * bindFollowItem lays out each one at a width derived from the screen width, which is read once
 * and cached.
 */
package com.netease.kol.adapter.lotterydraw

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import com.netease.kol.util.convertColorFormat
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskBean
import com.netease.kol.vo.lotterydraw.LotteryTaskBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ExposedMenuItemBinding
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.GroupFollowBinding
import com.netease.ntunisdk.ngplugin.common.IconNameBinding
import kotlin.Function2
import com.netease.ntunisdk.ngplugin.common.LotteryTaskClickListener
import com.netease.ntunisdk.ngplugin.common.LotteryFollowClickListener
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.setShapeDrawable
import com.netease.kol.ext.show

class LotteryTaskAdapter : BaseListAdapter<LotteryTaskBean>() {

    /**
     * Public hooks set by callers; the click listener objects receive this adapter, so they can
     * reach these fields.
     */
    var onTaskClick: GoodWorkCallback<LotteryTaskBean, Unit>? = null
    var onFollowClick: Function2<LotteryTaskBean, LotteryFollowTaskBean, Unit>? = null

    /**
     * Only these two values are returned by getItemViewType, and onCreateViewHolder checks only
     * for taskViewType, so any other view type is built as a follow card.
     */
    private val taskViewType = 100
    private val followViewType = 101
    /**
     * Read lazily on the first follow bind and then kept, so a later change in screen width is not
     * picked up.
     */
    private val mScreenWidth by lazy { getScreenWidth() }

    /**
     * Sizes one account column and fills it in. The icon is square, at followItemWidth minus 6dp
     * on each side. For example, at density 3 a column 186px wide gives an icon of 186 - 36 =
     * 150px.
     */
    fun bindFollowItem(item: LotteryTaskBean, itemBean: LotteryFollowTaskBean, layout: LinearLayout, itemLayoutId: Int, progressTextView: TextView, followItemWidth: Int) {
        layout.run {
            val itemFollowLayout = findViewById<LinearLayout>(itemLayoutId)!!
            val followIcon = itemFollowLayout.findViewById<ImageView>(R.id.ivIcon)!!
            val followBtn = itemFollowLayout.findViewById<TextView>(R.id.tvFollow)!!
            layoutParams.width = followItemWidth
            // Assigning layoutParams back to itself requests a new layout, so the changed width
            // takes effect; changing the width field alone would not.
            layoutParams = layoutParams
            itemFollowLayout.layoutParams.width = followItemWidth
            itemFollowLayout.layoutParams = itemFollowLayout.layoutParams
            val padding = dpToPx(6f).toInt()
            val imageItemWidth = followItemWidth - padding * 2
            followIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                width = imageItemWidth
                height = imageItemWidth
            }
            // A null headImg is passed on as an empty string, so the image loader always gets a
            // non-null value.
            ImageLoader.loadRoundedImage(followIcon, itemBean.headImg ?: "", dpToPx(8f).toInt())
            itemFollowLayout.findViewById<TextView>(R.id.tvName)!!.text = itemBean.accountName
            itemFollowLayout.setShapeDrawable(0, resources.getColor(R.color.color_222_000), 8, null, null)
            // Only a followStatus of 1 counts as followed; any other value, including null, counts
            // as not followed.
            val alreadyFollow: Boolean = 1 == itemBean.followStatus
            followBtn.text = if (alreadyFollow) resources.getString(R.string.have_follow) else resources.getString(R.string.lottery_is_follow)
            //画横向是否关注
            followBtn.setOnClickListener(LotteryFollowClickListener(alreadyFollow, this@LotteryTaskAdapter, item, itemBean))
            // Color.parseColor throws IllegalArgumentException on a malformed string, and
            // onBindViewHolder catches it, which ends the rest of that bind.
            followBtn.setTextColor(Color.parseColor(if (item.incompleteFontColor.isNullOrEmpty()) "#FFFFFF" else item.incompleteFontColor.convertColorFormat()))
            // A button for an account already followed is dimmed to half opacity but stays
            // clickable.
            followBtn.alpha = if (alreadyFollow) 0.5f else 1.0f
            followBtn.setShapeDrawable(0, Color.parseColor(if (item.incompleteButtonColor.isNullOrEmpty()) "#FF4D51" else item.incompleteButtonColor.convertColorFormat()), dpToPx(16f).toInt(), null, null)
            // Progress is counted per account, so each column reads either 1/1 or 0/1.
            progressTextView.text = if (alreadyFollow) "1/1" else "0/1"
        }
    }

    /**
     * taskType 5 marks a follow task; every other type uses the ordinary task card.
     */
    override fun getItemViewType(position: Int): Int =
        if (5 == items[position].taskType) followViewType else taskViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == taskViewType) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.exposed_menu_item, parent, false)
            val root = view as ConstraintLayout
            // Binds the child views; yields the id of the first missing one
            val missingId: Int = run {
                val ivBg = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_bg) ?: return@run R.id.iv_bg
                val tvAction = ViewBindings.findChildViewById<TextView>(view, R.id.tvAction) ?: return@run R.id.tvAction
                val secondaryText = ViewBindings.findChildViewById<TextView>(view, R.id.secondary_text_0aa8) ?: return@run R.id.secondary_text_0aa8
                val quaternaryText = ViewBindings.findChildViewById<TextView>(view, R.id.second_tab_text) ?: return@run R.id.second_tab_text
                val tertiaryText = ViewBindings.findChildViewById<TextView>(view, R.id.text_view2_0afa) ?: return@run R.id.text_view2_0afa
                // The binding takes tertiaryText before quaternaryText, so text_view2_0afa becomes
                // the title and second_tab_text the description, matching how the follow layout
                // maps them.
                return TaskViewHolder(ExposedMenuItemBinding(root, ivBg, tvAction, secondaryText, tertiaryText, quaternaryText))
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.group_follow, parent, false)
        val root = view as FrameLayout
        // Binds the child views; yields the id of the first missing one
        val missingId: Int = run {
            val ivBg = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_bg) ?: return@run R.id.iv_bg
            val followItem1 = ViewBindings.findChildViewById<View>(view, R.id.extendedAllianceItem1) ?: return@run R.id.extendedAllianceItem1
            // The returned bindings are not kept; bindFollowItem later finds the same items again
            // by id.
            IconNameBinding.bind(followItem1)
            val followItem2 = ViewBindings.findChildViewById<View>(view, R.id.extendedAllianceItem2) ?: return@run R.id.extendedAllianceItem2
            IconNameBinding.bind(followItem2)
            val followItem3 = ViewBindings.findChildViewById<View>(view, R.id.extendedAllianceItem3) ?: return@run R.id.extendedAllianceItem3
            IconNameBinding.bind(followItem3)
            val followItem4 = ViewBindings.findChildViewById<View>(view, R.id.extendedAllianceItem4) ?: return@run R.id.extendedAllianceItem4
            IconNameBinding.bind(followItem4)
            val llFollow1 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_follow1) ?: return@run R.id.ll_follow1
            val llFollow2 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_follow2) ?: return@run R.id.ll_follow2
            val llFollow3 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_follow3) ?: return@run R.id.ll_follow3
            val llFollow4 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_follow4) ?: return@run R.id.ll_follow4
            val tvProgress1 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_progress1) ?: return@run R.id.tv_progress1
            val tvProgress2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_progress2) ?: return@run R.id.tv_progress2
            val tvProgress3 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_progress3) ?: return@run R.id.tv_progress3
            val tvProgress4 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_progress4) ?: return@run R.id.tv_progress4
            val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.second_tab_text) ?: return@run R.id.second_tab_text
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.text_view2_0afa) ?: return@run R.id.text_view2_0afa
            return FollowViewHolder(GroupFollowBinding(root, ivBg, llFollow1, llFollow2, llFollow3, llFollow4, tvProgress1, tvProgress2, tvProgress3, tvProgress4, tvDesc, tvTitle))
        }
        // Reached only when a view in the follow layout is missing; the resource name makes the
        // missing id readable in the crash.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        try {
            val item: LotteryTaskBean = items[position]
            // The root view's context supplies the localized button labels below.
            val context = holder._root.context

            // Unlike the other color parses, a bad fontColor here falls back to #FF4D51 instead of
            // ending the bind.
            val widgetColor: Int = try { Color.parseColor(if (item.fontColor.isNullOrEmpty()) "#FF4D51" else item.fontColor.convertColorFormat()) } catch (e: IllegalArgumentException) { Color.parseColor("#FF4D51") }
            // The holder's class, which was chosen by getItemViewType, decides which binding is
            // filled.
            if (holder is TaskViewHolder) {
                holder.binding.run {
                    tertiaryText.setText(item.taskName)
                    quaternaryText.setText(item.taskDesc)
                    primaryText.setOnClickListener(LotteryTaskClickListener(this@LotteryTaskAdapter, item))
                    quaternaryText.setTextColor(widgetColor)
                    tertiaryText.setTextColor(widgetColor)
                    secondaryText.setTextColor(widgetColor)
                    // Shows finished count over total, for example 2/3 when taskFinishNum is 2 and
                    // receiveNum is 3.
                    secondaryText.setText("${item.taskFinishNum}/${item.receiveNum}")
                    // An empty or null cardBgImg falls back to the bundled placeholder image.
                    if (item.cardBgImg.isNullOrEmpty()) {
                        ImageLoader.loadRoundedResource(icon, R.mipmap.task_placeholder, dpToPx(4f).toInt())
                    } else {
                        ImageLoader.loadRoundedImage(icon, item.cardBgImg, dpToPx(4f).toInt())
                    }
                    // taskStatus 1 or 2 counts as complete. When their own colors are empty,
                    // complete and incomplete buttons swap defaults: red text on white once
                    // complete, white text on red before that.
                    val isComplete = 1 == item.taskStatus || 2 == item.taskStatus
                    if (isComplete) {
                        primaryText.setTextColor(Color.parseColor(if (item.completeFontColor.isNullOrEmpty()) "#FF4D51" else item.completeFontColor.convertColorFormat()))
                        primaryText.setShapeDrawable(0, Color.parseColor(if (item.completeButtonColor.isNullOrEmpty()) "#FFFFFF" else item.completeButtonColor.convertColorFormat()), dpToPx(24f).toInt(), null, null)
                        primaryText.text = context.getString(R.string.lottery_is_task_complete)
                    } else {
                        primaryText.setTextColor(Color.parseColor(if (item.incompleteFontColor.isNullOrEmpty()) "#FFFFFF" else item.incompleteFontColor.convertColorFormat()))
                        primaryText.setShapeDrawable(0, Color.parseColor(if (item.incompleteButtonColor.isNullOrEmpty()) "#FF4D51" else item.incompleteButtonColor.convertColorFormat()), dpToPx(24f).toInt(), null, null)
                        // The label depends on taskType. Type 5 never reaches here, since those
                        // rows use the follow layout.
                        primaryText.text = when (item.taskType) {
                            1 -> context.getString(R.string.lottery_task_share)
                            3 -> context.getString(R.string.lottery_task_regist_account)
                            4 -> context.getString(R.string.lottery_task_apply)
                            2 -> context.getString(R.string.lottery_task_complete)
                            else -> context.getString(R.string.lottery_is_task_take_part_in_task)
                        }
                    }
                }
            } else if (holder is FollowViewHolder) {
                val subList = item.followList
                holder.binding.run {
                    tvTitle.text = item.taskName
                    tvDesc.text = item.taskDesc
                    tvDesc.setTextColor(widgetColor)
                    tvTitle.setTextColor(widgetColor)
                    if (item.cardBgImg.isNullOrEmpty()) {
                        ImageLoader.loadRoundedResource(ivBg, R.mipmap.ic_lottery_task_default_grand_bg, dpToPx(4f).toInt())
                    } else {
                        ImageLoader.loadRoundedImage(ivBg, item.cardBgImg, dpToPx(4f).toInt())
                    }
                    // All four columns are hidden first because holders are reused; a card with
                    // fewer accounts would otherwise still show columns from an earlier item.
                    llFollow1.hide()
                    llFollow2.hide()
                    llFollow3.hide()
                    llFollow4.hide()

                    if (!subList.isNullOrEmpty()) {
                        //假设要间隔13
                        //左右间隔
                        val followItemWidth = (mScreenWidth - dpToPx(20f).toInt() * 2 - dpToPx(16f).toInt() * 2 - dpToPx(13f).toInt() * 3) / 4
                        // Accounts beyond the fourth are not shown; subList gives a view of the
                        // first four items without copying them.
                        val showElement = if (subList.size >= 4) {
                            subList.subList(0, 4)
                        } else {
                            subList
                        }
                        showElement.forEachIndexed { index, _ ->
                            when (index) {
                                0 -> {
                                    llFollow1.show()
                                    tvProgress1.setTextColor(widgetColor)
                                    bindFollowItem(item, showElement[index], llFollow1, R.id.extendedAllianceItem1, tvProgress1, followItemWidth)
                                }
                                1 -> {
                                    llFollow2.show()
                                    tvProgress2.setTextColor(widgetColor)
                                    bindFollowItem(item, showElement[index], llFollow2, R.id.extendedAllianceItem2, tvProgress2, followItemWidth)
                                }
                                2 -> {
                                    llFollow3.show()
                                    tvProgress3.setTextColor(widgetColor)
                                    bindFollowItem(item, showElement[index], llFollow3, R.id.extendedAllianceItem3, tvProgress3, followItemWidth)
                                }
                                3 -> {
                                    llFollow4.show()
                                    tvProgress4.setTextColor(widgetColor)
                                    bindFollowItem(item, showElement[index], llFollow4, R.id.extendedAllianceItem4, tvProgress4, followItemWidth)
                                }
                                else -> {
                                    tvProgress1.setTextColor(widgetColor)
                                    bindFollowItem(item, showElement[index], llFollow1, R.id.extendedAllianceItem1, tvProgress1, followItemWidth)
                                }

                            }
                        }
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // After a caught parse failure, the row can be left partly updated, holding values
            // from this item alongside values from whatever item the holder showed before.
            e.printStackTrace()
        }
    }

    /**
     * Keeps the typed binding so onBindViewHolder can reach the task card's views after its type
     * check.
     */
    class TaskViewHolder(val binding: ExposedMenuItemBinding) : BaseVH(binding)

    /**
     * Keeps the typed binding so onBindViewHolder can reach the four follow columns and their
     * progress labels.
     */
    class FollowViewHolder(val binding: GroupFollowBinding) : BaseVH(binding)

}
