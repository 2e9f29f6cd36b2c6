/*
 * Implements four listener interfaces and a clipboard helper in one class. Each method casts
 * caseHolder to the one host type it works on: GroupInfoTextEditActivity, CourseCenterFragment,
 * ThirdAccountAuthActivity, CreatorFragment or RecordListFragment. An instance therefore works
 * only through the methods whose host matches the object it was built with. The click handlers
 * start an activity first and then report the click through KolUsage.trackButtonClick with a map
 * of details.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.widget.NestedScrollView
import com.google.gson.Gson
import com.netease.kol.R
import com.netease.kol.activity.creative.CourseDetailV2Activity
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.activity.group.GroupInfoTextEditActivity
import com.netease.kol.vo.IntroductionCourseInfo
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.usage.KolUsage
import com.youth.banner.listener.OnBannerListener

/**
 * Shared callback that dispatches to a different host depending on the type of [caseHolder].
 */
class ClickDelegate(
    private val caseHolder: Any,
) : MessageDialog.ConfirmListener,
    OnItemClickListener<WritingMaterialResponse.WritingMaterials>,
    OnBannerListener<Any?>,
    NestedScrollView.OnScrollChangeListener {

    /** Closes the group info editor. */
    override fun onConfirm() {
        (caseHolder as GroupInfoTextEditActivity).finish()
    }

    /** Opens the clicked course banner and reports the click. */
    override fun OnBannerClick(data: Any?, position: Int) {
        val cff = caseHolder as CourseCenterFragment
        // The course is looked up by position through bannerAdapter, and the data argument is
        // ignored. The same entry is fetched again to supply the thumbnail URL.
        val courseInfo = cff.bannerAdapter.getData(position) as IntroductionCourseInfo
        val courseId = courseInfo.courseId
        val intent = Intent(cff.context, CourseDetailV2Activity::class.java).also {
            it.putExtra("key_id", courseId)
            it.putExtra("course_thumb_url", (cff.bannerAdapter.getData(position) as IntroductionCourseInfo).url)
        }

        cff.startActivity(intent)
        // The course id goes into the tracking map as a string under lesson_id.
        val map = hashMapOf<String,String>().apply {
            put("lesson_id", courseId.toString())
        }
        KolUsage.trackButtonClick(
            "课程banner",
            "Creation_Lesson_Recommend",
            "Creation_Lesson",
            map
        )
    }

    /** Pastes the first clipboard item, reduced by [EmojiLinkHelper.extractFirstUrl], into the input field. */
    fun pasteFromClipboard() {
        val thirdAuth = caseHolder as ThirdAccountAuthActivity
        val cm = thirdAuth.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.primaryClip?.let {
            // A missing or empty clip leaves the input untouched. Otherwise only the first item is
            // used, coerced to text.
            if(it.itemCount > 0) {
                val plainText = it.getItemAt(0).coerceToText(thirdAuth).toString()
                val url = EmojiLinkHelper.extractFirstUrl(plainText)
                thirdAuth.binding.etInput.setText(url)
                // The cursor moves to the end of the pasted text. This runs after setText, so the
                // length is that of the new text.
                thirdAuth.binding.etInput.text?.let {
                    thirdAuth.binding.etInput.setSelection(it.length)
                }
            }
        }
    }

    /** Opens the clicked material and reports the click. */
    override fun onItemClick(position: Int) {
        val frag = caseHolder as CreatorFragment
        val materialResponse = frag.adapter.getMaterial(position)
        val intent = Intent(frag.context, MaterialDetailActivity::class.java).apply {
            // The lottery task record is forwarded only when the fragment's arguments carry one.
            frag.arguments?.getParcelable<LotteryTaskRecordBean>("lottery_task_record")
                ?.let { putExtra("lottery_task_record", it) }
            // The whole material is serialized to JSON for the detail screen, and its id is also
            // sent under key_id.
            putExtra(
                "data", Gson().toJson(materialResponse)
            )
            putExtra("key_id", materialResponse.id)
        }

        // The detail screen starts for a result with request code 10001, so the host activity gets
        // the outcome under that code.
        frag.activity!!.startActivityForResult(intent, 10001)
        frag.activity!!.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_out_anim)
        // materialType 1 and 2 each get their own label and any other value gets the third label.
        // In the same way cltType separates 0 from everything else, and authorType separates 0 and
        // 2 from the rest.
        val materialType = when (materialResponse.materialType) {
            1 -> "视频"
            2 -> "音频"
            else -> "图片"
        }
        val showType = if (materialResponse.cltType == 0) {
            "单个素材"
        } else {
            "合辑"
        }
        val materialCharacterType = when (materialResponse.authorType) {
            0 -> "官方"
            2 -> "游戏"
            else -> "个人"
        }
        val map = hashMapOf<String, Any>().apply {
            put("material_id", materialResponse.id.toString())
            put("material_type", materialType)
            put("game_id", materialResponse.gameId)
            put("show_type", showType)
            put("material_character_type", materialCharacterType)
        }
        KolUsage.trackButtonClick("素材卡片",
            "creation_material_card", "Creation_Material", map)
    }

    /** Loads the next page once the scroll view reaches the bottom and the last item is visible. */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val swap = caseHolder as RecordListFragment
        val lastVisibleItemPosition = swap.layoutManager.findLastVisibleItemPosition()
        val itemCount = swap.layoutManager.itemCount
        // The bottom counts as reached when the child's measured height equals scrollY plus the
        // view height. For example, content of 2000 px with scrollY 1200 and a height of 800
        // matches.
        val contentHeight = v.getChildAt(0).measuredHeight
        val scrollViewHeight = v.scrollY
        val scrollViewBottom = scrollViewHeight + v.height
        // Both conditions must hold. requestLastPage is called on every scroll event while they
        // stay true.
        if (contentHeight == scrollViewBottom && lastVisibleItemPosition >= itemCount - 1) {
            swap.requestLastPage()
        }
    }
}
