/*
 * Takes the loaded post, stores it on the activity, and builds two list fragments for the comment
 * or answer pager. It fills the header views from the result, then turns the post into a flat list
 * of CommunityPostDetailUIBean rows whose item types and order depend on owner.contentType. The
 * title row comes first for every type; type 1 gets a collapsible summary, types 1 and 2 get topic
 * rows and an answer/like row, type 2 adds answerer info, types 0 and 2 list every content block,
 * and type 0 ends with an optional vote and a bottom bar. The rows are appended to owner.uiBeans
 * and the visible ones are handed to owner.adapter. It reads and writes shared activity state
 * (postItem, itemList, uiBeans, mBinding), so the owner's binding must be ready when it runs.
 */
package com.netease.kolcommunity.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.CommunityPostDetailUIBean
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.CreateBottomUIBean
import com.netease.kolcommunity.bean.PDAnswerAndLikeUIBean
import com.netease.kolcommunity.bean.PDAnswererUIBean
import com.netease.kolcommunity.bean.PDTitleUIBean
import com.netease.kolcommunity.bean.PDVoteUIBean
import com.netease.kolcommunity.fragment.CommunityAnswerListFragment
import com.netease.kolcommunity.fragment.CommunityCommentListFragment
import com.netease.ntunisdk.ngplugin.common.CallbackDispatcher
import com.netease.ntunisdk.ngplugin.common.CommonHelpers
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.AppContextProvider
import com.netease.ntunisdk.ngplugin.common.PostDetailPagerAdapter
import kotlin.jvm.internal.Lambda

internal class InitObserveItemCallback(
    private val owner: CommunityPostDetailActivity
) : Lambda<Unit>(1), (CommunityPostItemBean?) -> Unit {

    /**
     * Expects a non-null result, since it is dereferenced with !! before any view work.
     */
    override operator fun invoke(result: CommunityPostItemBean?) {
        owner.postItem = result
        result?.pushId = owner.pushId
        // Only fragments already in itemList receive the bean here; the fragments created below
        // are appended after this loop and get the post through their arguments instead.
        owner.itemList.forEach { fragment -> fragment.postDetailBean = owner.postItem!! }

        val commentTopicId = result!!.commentTopicId
        val fragmentList = owner.itemList
        // contentType 1 gets two answer-list fragments and every other type gets two comment-list
        // fragments; each pair differs only in its sort argument, and the order they are appended
        // sets the tab order.
        if (owner.contentType == 1) {
            //问答帖子有回答列表
            val sortByLike =
                CommunityAnswerListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("sort_type", 2)
                        putLong("questionId", owner.postId)
                        putParcelable("post_detail", owner.postItem)
                    }
                }
            // fragmentList is the same list object as owner.itemList, so += grows the activity's
            // list.
            fragmentList += sortByLike

            val sortByTime =
                CommunityAnswerListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("sort_type", 1)
                        putLong("questionId", owner.postId)
                        putParcelable("post_detail", owner.postItem)
                    }
                }
            fragmentList += sortByTime
        } else {
            //帖子详情
            val sortByLike =
                CommunityCommentListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("sort_rule", 0)
                        putLong("postId", owner.postId)
                        // A null commentTopicId is sent as 0.
                        putLong("communityTopicId", commentTopicId ?: 0L)
                        putInt("key_type", owner.contentType)
                        putParcelable("post_detail", owner.postItem)
                        // The pull-up bean is added only when the activity holds one, so the key
                        // is absent otherwise.
                        owner.pullUpCommentBean?.let {
                            putParcelable("task_pull_up_comment_bean", it)
                        }
                    }
                }
            fragmentList += sortByLike

            val sortByTime =
                CommunityCommentListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("sort_rule", 1)
                        putLong("postId", owner.postId)
                        putLong("communityTopicId", commentTopicId ?: 0L)
                        putInt("key_type", owner.contentType)
                        putParcelable("post_detail", owner.postItem)
                        owner.pullUpCommentBean?.let {
                            putParcelable("task_pull_up_comment_bean", it)
                        }
                    }
                }
            fragmentList += sortByTime
        }

        with(owner.mBinding.commentViewPager) {
            // The adapter is set only after both fragments are in itemList.
            adapter = PostDetailPagerAdapter(owner)
        }

        owner.mBinding.run {
            fragmentTab.tabRippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
            //viewpager2联动
            TabLayoutMediator(fragmentTab, commentViewPager, CallbackDispatcher(owner, 7)).attach()
        }

        // Only contentType 0 shows the creator avatar and name; other types use isInvisible, which
        // hides them but keeps their layout space.
        if (owner.contentType == 0) {
            owner.mBinding.run {
                ImageLoader.loadImageNoTransform(ivCreatorAvatar, result.iconUrl.orEmpty())
                tvCreatorName.text = result.nickname

                ivCreatorAvatar.isVisible = true
                tvCreatorName.isVisible = true
            }
        } else {
            owner.mBinding.ivCreatorAvatar.isInvisible = true
            owner.mBinding.tvCreatorName.isInvisible = true
        }

        // Counts are shown for types 0 and 2; type 1 hides tvCommentCount, which removes it from
        // layout, and leaves the like counters untouched.
        if (owner.contentType == 0 || owner.contentType == 2) {
            owner.mBinding.tvCommentCount.isVisible = true
            owner.mBinding.tvCommentCount.text = owner.getString(
                R.string.str_post_detail_comment_count,
                owner.formatCommentCount(result.commentCount)
            )
            owner.mBinding.tvCommentCount1.text =
                owner.formatCommentCount(result.commentCount)
            owner.mBinding.tvLikeCount.text = owner.formatCommentCount(result.likeCount)
            val isLike = result.isLike?.let { it == 1 }
            // An isLike of 1 puts the like animation at its end frame; null or any other value
            // resets it to the start.
            if (isLike == true) owner.mBinding.likeLottie.progress = 1f
            else owner.mBinding.likeLottie.progress = 0f
        } else {
            owner.mBinding.tvCommentCount.isVisible = false
        }

        //转换uiBeans数据
        val type = owner.contentType
        // Rows are collected in display order in this local list and merged into owner.uiBeans
        // only at the end.
        val list = ArrayList<CommunityPostDetailUIBean>()
        val screenWidth = getScreenWidth()
        // The publish time is passed only for type 0, and this title row (item type 110) is always
        // the first row.
        val titleBean = PDTitleUIBean(
            result.title,
            result.markType,
            if (type == 0) result.publishTime else null
        )
        list.add(
            CommunityPostDetailUIBean(
                110, false, false, false, null, null, null, null, null, null, null, titleBean
            )
        )

        // Each of these is null when contentDtoList is null, which the isNullOrEmpty checks below
        // treat as empty.
        val textList = result.contentDtoList?.filter { it.contentType == 2 }
        val imageList = result.contentDtoList?.filter { it.contentType == 0 }
        val videoList = result.contentDtoList?.filter { it.contentType == 1 }

        if (type == 1) {
            val paint = Paint().apply {
                textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 14f,
                    AppContextProvider.getAppContext().resources.displayMetrics
                )
            }
            // The width of one "A" at 14sp serves as a per-character estimate instead of measuring
            // the actual text.
            val everyWord = paint.measureText("A")
            //文本超过两行或含图片、视频时需要展开
            var showMore = if (!textList.isNullOrEmpty()) {
                // Text needs expanding when its estimated width exceeds two full lines. For
                // example, with a 1080px screen and 16dp = 48px, wrapLine = 1080 - 96 = 984; 100
                // characters at 20px each give 2000 > 1968, so showMore is true.
                val wrapLine = screenWidth - 16f.dpToPx().toInt() * 2
                (textList[0].content?.length ?: 0) * everyWord > wrapLine * 2
            } else {
                false
            }
            // Any image or video forces showMore even when the text is short.
            if (!imageList.isNullOrEmpty() || !videoList.isNullOrEmpty()) {
                showMore = true
            }
            //文本
            if (!textList.isNullOrEmpty()) {
                val caption = textList[0].content
                // Only the first text block appears in this summary.
                list.add(CommunityPostDetailUIBean(112, false, showMore, false, caption))
            } else if (showMore) {
                //占位
                list.add(CommunityPostDetailUIBean(112, false, true, false, ""))
            }
            //图片
            imageList?.forEach { content ->
                if (!content.imgList.isNullOrEmpty()) {
                    // Only the first image of each image block is used.
                    val dto = content.imgList!![0]
                    // Images wider than 500 use item type 101, and the rest use 113. For example,
                    // width 600 gives 101, while a null width counts as 0 and gives 113.
                    val itemType = if ((dto.width ?: 0) > 500) 101 else 113
                    CommonHelpers.scaleImageDto(itemType, dto)
                    list.add(CommunityPostDetailUIBean(itemType, true, false, false, null, dto))
                }
            }
            if (!videoList.isNullOrEmpty()) {
                // Only the first video block is used, and its first imgList entry goes into the
                // video row.
                if (!videoList[0].imgList.isNullOrEmpty()) {
                    val dto = videoList[0].imgList!![0]
                    list.add(CommunityPostDetailUIBean(102, true, false, false, null, null, dto))
                }
            }
            // When the content is collapsible, the item type 111 row goes last in the summary,
            // after all media.
            if (showMore) {
                list.add(CommunityPostDetailUIBean(111, true))
            }
        }

        if (type == 1 || type == 2) {
            //话题
            val topicDtoList =
                if (type == 1) result.topicDtoList else result.parentTopicDtoList
            topicDtoList?.forEach { topic ->
                list.add(
                    CommunityPostDetailUIBean(106, false, false, false, null, null, null, null, topic)
                )
            }
            //问答
            val likeCount = if (type == 1) result.likeCount else result.parentLikeCount
            // Null counts and a null isLike become 0, and the last flag is true only for type 1.
            val answerAndLike = PDAnswerAndLikeUIBean(
                result.id,
                result.answerCount ?: 0,
                likeCount ?: 0,
                result.isLike ?: 0,
                type == 1
            )
            list.add(
                CommunityPostDetailUIBean(
                    107, false, false, false, null, null, null, null, null, answerAndLike
                )
            )
        }

        //问答-答主信息
        if (type == 2) {
            // For type 2, the answerer's id, name, time and avatar come right after the
            // answer/like row.
            val answerer = PDAnswererUIBean(
                result.userId,
                result.nickname,
                result.publishTime,
                result.iconUrl
            )
            list.add(
                CommunityPostDetailUIBean(
                    108, false, false, false, null, null, null, null, null, null, answerer
                )
            )
        }

        if (type == 0 || type == 2) {
            // Unlike type 1, these types emit a row for every content block in source order; text
            // rows need non-empty content and media rows need a non-empty imgList.
            result.contentDtoList?.forEach { content ->
                //文本
                if (content.contentType == 2 && !content.content.isNullOrEmpty()) {
                    list.add(
                        CommunityPostDetailUIBean(
                            103, false, false, type == 2, content.content,
                            null, null, null, null, null, null, null, result.topicDtoList
                        )
                    )
                }
                //图片
                if (content.contentType == 0 && !content.imgList.isNullOrEmpty()) {
                    val dto = content.imgList!![0]
                    val itemType = if ((dto.width ?: 0) > 500) 101 else 113
                    CommonHelpers.scaleImageDto(itemType, dto)
                    list.add(CommunityPostDetailUIBean(itemType, false, false, type == 2, null, dto))
                }
                if (content.contentType == 1 && !content.imgList.isNullOrEmpty()) {
                    val dto = content.imgList!![0]
                    list.add(CommunityPostDetailUIBean(102, false, false, type == 2, null, null, dto))
                }
            }
        }

        if (type == 0) {
            // pkVoteType 0 and 1 build the same vote bean but use item types 105 and 104; any
            // other value adds no vote row.
            if (result.pkVoteType == 0) {
                val voteBean = PDVoteUIBean(
                    result.pkVoteTitle,
                    result.hasVoted,
                    result.pkVoteRespList,
                    result.pkVoteJoinNum,
                    result.showPkAnimation
                )
                list.add(
                    CommunityPostDetailUIBean(105, false, false, false, null, null, null, voteBean)
                )
            } else if (result.pkVoteType == 1) {
                val voteBean = PDVoteUIBean(
                    result.pkVoteTitle,
                    result.hasVoted,
                    result.pkVoteRespList,
                    result.pkVoteJoinNum,
                    result.showPkAnimation
                )
                list.add(
                    CommunityPostDetailUIBean(104, false, false, false, null, null, null, voteBean)
                )
            }
            // The bottom row is always added for type 0, with the like flag true only when isLike
            // is exactly 1.
            val createBottom = CreateBottomUIBean(result.isLike == 1, result.id)
            list.add(
                CommunityPostDetailUIBean(
                    109, false, false, false, null, null, null, null, null, null, null, null, null,
                    createBottom
                )
            )
        }

        owner.uiBeans.addAll(list)
        // The filter runs over all of owner.uiBeans, not only the rows built here, so any rows
        // already in uiBeans are included too; hidden rows stay in uiBeans but are not passed on,
        // and nothing is appended while adapter is null.
        val visibleBeans = owner.uiBeans.filter { !it.isHide }
        owner.adapter?.appendItems(visibleBeans)
    }
}
