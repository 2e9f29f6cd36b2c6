/*
 * Shows at most two comments on an event detail screen from a comment list passed to invoke.
 * invoke first rebuilds fragment.comments as a copy with duplicate ids removed, trimmed to two
 * entries; that list is shared with the fragment. It then fills the first comment into the
 * commentOne views and, when a second exists, the commentTwo views. For each row it sets level,
 * avatar, name, text, time, praise state and photo, and attaches click, long-click and animation
 * listeners that capture that comment. An empty result hides both rows and shows the no-comment
 * tip instead.
 */
package com.netease.kol.fragment.applypaper

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.kol.vo.CommentJsonBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.ntunisdk.ngplugin.common.ActionClickListener5
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher10
import com.netease.ntunisdk.ngplugin.common.EventCommentLongClickListener
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.UrlNavigator
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.PositionalClickListener
import com.netease.ntunisdk.ngplugin.common.PraiseAnimationListener
import com.netease.ntunisdk.ngplugin.common.PraiseClickHandler
import com.netease.ntunisdk.ngplugin.common.SwitchClickListener
import com.netease.ntunisdk.ngplugin.common.UrlOpener
import com.netease.ntunisdk.ngplugin.common.SourceBuffers.formatDateMinute
import com.netease.ntunisdk.ngplugin.common.showView
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

/**
 * Holds only the fragment, and reads and writes all of its state through fragment.comments and
 * fragment.binding, so it has to run while the fragment is attached (requireContext and
 * requireActivity are used below).
 */
class CommentListObserver(private val fragment: EventDetailFragment) : GoodWorkCallback<List<CommentJsonBean>, Unit> {
override fun invoke(commentList: List<CommentJsonBean>) {
        var flag: Boolean
        // The list is cleared first so every invoke rebuilds it from the new input instead of
        // adding to the comments kept from an earlier call.
        fragment.comments.clear()
        // 去除重复评论，最多保留两条
        for (comment in commentList) {
            // The flag is reset for each incoming comment, and the inner loop only checks comments
            // already kept, so the first occurrence of an id wins. For example, ids [5, 5, 7, 9]
            // keep [5, 7, 9] and then become [5, 7] below.
            flag = false
            for (oldComment in fragment.comments) {
                if (comment.id == oldComment.id) {
                    flag = true
                }
            }
            if (!flag) {
                fragment.comments.add(comment)
            }
        }
        // Keeps the first two kept comments in their input order; at most two rows exist to fill.
        if (fragment.comments.size > 2) {
            fragment.comments = fragment.comments.subList(0, 2)
        }
        if (fragment.comments.isNotEmpty()) {
            fragment.binding.commentOne.showView()
            val comment = fragment.comments[0]
            // 显示用户等级
            if (comment.userId < 0) {
                fragment.binding.ivLevel.setImageResource(R.drawable.no_level_icon)
            } else {
                UrlNavigator.setLevelIcon(fragment.binding.ivLevel, comment.level)
            }
            fragment.binding.commentOne.setOnSafeClickListener(ReplyClickHandler(fragment, comment))

            // The animation is loaded before progress is set. Progress 1f shows the finished liked
            // frame and 0f the unliked one. The liked look needs both praise == 1 and praiseNumber
            // > 0, so praise 1 with a count of 0 still shows as unliked.
            fragment.binding.likeAnimView.setAnimation(fragment.getString(R.string.open_like_pingbi))
            if (comment.praise == 1 && comment.praiseNumber > 0) {
                fragment.binding.likeAnimView.progress = 1f
                val oldColor = ContextCompat.getColor(fragment.requireContext(), R.color.c99BDFF)
                fragment.binding.likeCountText.setTextColor(oldColor)
                val typeface = Typeface.createFromAsset(fragment.requireActivity().assets, "Avenir-black.ttf")
                fragment.binding.likeCountText.setTypeface(typeface)
            } else {
                fragment.binding.likeAnimView.cancelAnimation()
                fragment.binding.likeAnimView.progress = 0f
                val oldColor = ContextCompat.getColor(fragment.requireContext(), R.color.cA8D7FF)
                fragment.binding.likeCountText.setTextColor(oldColor)
                fragment.binding.likeCountText.setTypeface(Typeface.DEFAULT)
            }
            // These views are bound again on every invoke, so old listeners are removed before the
            // new one is added. Without this step, listeners holding an earlier comment would keep
            // firing.
            fragment.binding.likeAnimView.removeAllUpdateListeners()
            fragment.binding.likeAnimView.removeAllAnimatorListeners()
            val kr = PraiseAnimationListener(fragment, comment)
            fragment.binding.likeAnimView.addAnimatorUpdateListener(kr)
            // The praise tap is wrapped in DebouncedClickListener, and the handler holds this
            // comment and the fragment.
            fragment.binding.praiseArea.setOnClickListener(DebouncedClickListener(ActionClickListener5(0,
                comment,
                fragment)))
            // A null iconUrl is passed as an empty string rather than null.
            ImageLoader.loadTransformedImage(
                dpToPx(1f),
                R.drawable.tag_base_bg,
                ContextCompat.getColor(fragment.requireContext(), R.color.grey),
                fragment.binding.ivIcon,
                comment.iconUrl ?: "",
            )



            // A null or empty frame URL clears the drawable, so a frame from an earlier comment
            // bound to this view does not stay visible.
            if (comment.avatarFrame != null && comment.avatarFrame != "") {
                UrlOpener.loadImage(
                    fragment.requireContext(),
                    comment.avatarFrame,
                    fragment.binding.ivAvatarFrame,
                )
            }else{
                fragment.binding.ivAvatarFrame.setImageDrawable(null)
            }
            fragment.binding.tvName.text = comment.userNickname

            fragment.binding.tvName.setOnSafeClickListener(ProfileClickHandler(fragment, comment))
//主评论动态最大宽度
            val maxTextWidth = getScreenWidth()-dpToPx(140f).toInt()-fragment.binding.ownerAction.width-fragment.binding.praiseArea.width
            fragment.binding.tvName.maxWidth=maxTextWidth

            fragment.binding.ivIcon.setOnSafeClickListener(ShowCommentAvatarClick(fragment, comment))
            fragment.binding.tvContent.text = EmojiLinkHelper.buildLinkedText(20, comment.content, false)
            // isFocusable is set after movementMethod because assigning a movement method makes a
            // TextView focusable. LinkMovementMethod is what makes the link spans tappable.
            fragment.binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            fragment.binding.tvContent.isFocusable = false
            fragment.binding.tvContent.setOnLongClickListener(EventCommentLongClickListener(fragment, comment))

            // A count of zero or below shows a single space instead of "0", which keeps the text
            // view from being empty.
            var praise = " "
            if (comment.praiseNumber > 0) {
                praise = comment.praiseNumber.toString()
            }
            fragment.binding.likeCountText.text = praise
            fragment.binding.tvTime.text= formatDateMinute(comment.createTime)
            // Read once here and reused for the second row's ownership check further down.
            val userId = SettingsStore.getUserId()
            // Only the author's own comment shows ownerAction. Its click listener is still
            // attached either way.
            if (comment.userId == userId) {
                fragment.binding.ownerAction.visibility = View.VISIBLE
            } else
                fragment.binding.ownerAction.visibility = View.GONE
            fragment.binding.ownerAction.setOnClickListener(DebouncedClickListener(SwitchClickListener(2, fragment, comment)))
            // Only the first photo URL is shown. Glide puts the fallback drawable in place if
            // loading fails.
            if (comment.photoWapUrls != null && comment.photoWapUrls?.isNotEmpty() == true) {
                com.bumptech.glide.Glide.with(fragment.requireContext())
                    .load(comment.photoWapUrls?.get(0))
                    .error(R.drawable.lubanlogo)
                    .into(fragment.binding.ivImage)
                fragment.binding.ivImage.showView()
                fragment.binding.ivImage.setOnClickListener(DebouncedClickListener(PositionalClickListener(3, fragment, comment)))
            } else {
                fragment.binding.ivImage.hideView()
            }

            // The second row is filled only when deduplication left two comments. Otherwise it is
            // hidden in the else branch.
            if (fragment.comments.size > 1) {
                fragment.binding.commentTwo.showView()
                val comment = fragment.comments[1]
                // 显示用户等级
                if (comment.userId < 0) {
                    fragment.binding.ivLevel2.setImageResource(R.drawable.no_level_icon)
                } else {
                    UrlNavigator.setLevelIcon(fragment.binding.ivLevel2, comment.level)
                }
                // The second row uses different handler classes from the first for the row, name
                // and avatar clicks, and each captures the second comment.
                fragment.binding.commentTwo.setOnSafeClickListener(ShowCommentReplyClick(fragment, comment))
                // The liked rule is the same as in the first row: progress 1f and the bold font
                // only when praise == 1 and praiseNumber > 0.
                fragment.binding.praiseAnimation2.setAnimation(fragment.getString(R.string.open_like_pingbi))
                if (comment.praise == 1 && comment.praiseNumber > 0) {
                    fragment.binding.praiseAnimation2.progress = 1f
                    val oldColor = ContextCompat.getColor(fragment.requireContext(), R.color.c99BDFF)
                    fragment.binding.tvPraise2.setTextColor(oldColor)
                    val typeface = Typeface.createFromAsset(fragment.requireActivity().assets, "Avenir-black.ttf")
                    fragment.binding.tvPraise2.setTypeface(typeface)
                } else {
                    fragment.binding.praiseAnimation2.cancelAnimation()
                    fragment.binding.praiseAnimation2.progress = 0f
                    val oldColor = ContextCompat.getColor(fragment.requireContext(), R.color.cA8D7FF)
                    fragment.binding.tvPraise2.setTextColor(oldColor)
                    fragment.binding.tvPraise2.setTypeface(Typeface.DEFAULT)
                }
                // As in the first row, both listener kinds are cleared before the new update
                // listener is added, so nothing bound to an earlier comment is left.
                fragment.binding.praiseAnimation2.removeAllAnimatorListeners()
                fragment.binding.praiseAnimation2.removeAllUpdateListeners()
                val he = PraiseClickHandler(1, comment,fragment )
                fragment.binding.praiseAnimation2.addAnimatorUpdateListener(he)
                // This is wrapped in a debounced click like the first row, but it uses
                // ClickDispatcher10 with its own code instead of ActionClickListener5.
                fragment.binding.praiseArea2.setOnClickListener(DebouncedClickListener(ClickDispatcher10(3,comment, fragment)))
                ImageLoader.loadTransformedImage(
                    dpToPx(1f),
                    R.drawable.tag_base_bg,
                    ContextCompat.getColor(fragment.requireContext(), R.color.grey),
                    fragment.binding.ivIcon2,
                    comment.iconUrl ?: "",
                )
                fragment.binding.tvName2.setOnSafeClickListener(ProfileClickHandlerSecond(fragment, comment))
                // The same width budget as the first row, here based on the second row's
                // ownerAction2 and praiseArea2.
                val maxTextWidth = getScreenWidth()-dpToPx(140f).toInt()-fragment.binding.ownerAction2.width-fragment.binding.praiseArea2.width
                fragment.binding.tvName2.maxWidth=maxTextWidth

                fragment.binding.ivIcon2.setOnSafeClickListener(ProfileClickHandlerThird(fragment, comment))

                // An empty or null frame URL clears ivAvatarFrame2 so an earlier frame does not
                // linger.
                if (comment.avatarFrame != null && comment.avatarFrame != "") {
                    UrlOpener.loadImage(
                        fragment.requireContext(),
                        comment.avatarFrame,
                        fragment.binding.ivAvatarFrame2,
                    )
                }else{
                    fragment.binding.ivAvatarFrame2.setImageDrawable(null)
                }

                fragment.binding.tvName2.text = comment.userNickname
                fragment.binding.tvContent2.text = EmojiLinkHelper.buildLinkedText(20, comment.content, false)
                fragment.binding.tvContent2.movementMethod = LinkMovementMethod.getInstance()
                fragment.binding.tvContent2.isFocusable = false

                fragment.binding.tvContent2.setOnLongClickListener(EventCommentLongClickListener(fragment, comment))
                var praise = " "
                if (comment.praiseNumber > 0) {
                    praise = comment.praiseNumber.toString()
                }
                fragment.binding.tvPraise2.text = praise
                fragment.binding.tvTime2.text = formatDateMinute(comment.createTime)
                // This reuses the userId read for the first row, so both rows are checked against
                // the same value.
                if (comment.userId == userId) {
                    fragment.binding.ownerAction2.visibility = View.VISIBLE
                } else
                    fragment.binding.ownerAction2.visibility =  View.GONE
                fragment.binding.ownerAction2.setOnClickListener(DebouncedClickListener(SwitchClickListener(2, fragment, comment)))
                // Only the first photo is shown here too. ivImage2 is hidden when no URLs exist.
                if (comment.photoWapUrls != null && comment.photoWapUrls?.isNotEmpty() == true) {
                    com.bumptech.glide.Glide.with(fragment.requireContext())
                        .load(comment.photoWapUrls?.get(0))
                        .error(R.drawable.lubanlogo)
                        .into(fragment.binding.ivImage2)
                    fragment.binding.ivImage2.showView()
                    fragment.binding.ivImage2.setOnClickListener(DebouncedClickListener(PositionalClickListener(3, fragment, comment)))
                } else {
                    fragment.binding.ivImage2.hideView()
                }
            } else
                fragment.binding.commentTwo.hideView()
            // The footer and divider are shown whenever at least one comment exists, whether or
            // not the second row is visible.
            fragment.binding.tvNoMore.showView()
            fragment.binding.line2.showView()
            fragment.binding.tvNoComment.hideView()
        } else {
            // When no comments are left, both rows, the footer and the divider are hidden, and the
            // tip text is set before tvNoComment is shown.
            fragment.binding.commentOne.hideView()
            fragment.binding.tvNoMore.hideView()
            fragment.binding.commentTwo.hideView()
            fragment.binding.line2.hideView()
            fragment.binding.tvCommentTip.text = fragment.getString(R.string.is_first_comment)
            fragment.binding.tvNoComment.showView()
        }
    }
}
