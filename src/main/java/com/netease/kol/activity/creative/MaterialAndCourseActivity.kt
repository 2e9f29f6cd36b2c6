/*
 * Hosts two switchable pages in the id_0261 container: creative materials and the course center,
 * tagged frg_tag_material and frg_tag_course. onCreate picks the starting tag from the
 * init_fragment extra and calls switchFragment, which creates each page once and afterwards only
 * shows or hides it. Back from the course page returns to materials unless the activity started on
 * courses. An optional lottery task record from the intent supplies game ids to the material page.
 * Together with lotteryTaskDelegate, it also drives a read timer across onResume and onPause.
 */
package com.netease.kol.activity.creative

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.ntunisdk.ngplugin.common.BundleUtil
import com.netease.ntunisdk.ngplugin.common.CourseCenterFragment
import com.netease.ntunisdk.ngplugin.common.CreationMaterialFragment
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.PageHost

// 创意资源、创意课程页面
class MaterialAndCourseActivity : DelegatingBaseActivity(), PageHost {
    var initFragmentTag: String? = null//启动页面的时候需要展示的fragment
    /**
     * Starts empty, so the first switchFragment call is never treated as a repeat and finds no
     * earlier page to hide.
     */
    var currentFragmentTag = ""//当前展示的fragment标签
    val baseViewModel by viewModels<com.netease.kol.viewmodel.BaseViewModel>()


    override fun getViewModel(): BaseViewModel {
        return baseViewModel
    }

    /**
     * Reads the parcel again on every call and returns null when the activity was started without
     * a record.
     */
    fun getTaskRecord() = intent.getParcelableExtra<LotteryTaskRecordBean>("lottery_task_record")

    fun switchFragment(tag: String) {
        if (currentFragmentTag != tag) {
            // An existing fragment under this tag is reused with its state, so a new one is only
            // built the first time.
            var tagFragment = supportFragmentManager.findFragmentByTag(tag)
            val ft = supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                2130772003,
                2130772004
            )
            if (tagFragment == null) {
                // Only the two known tags produce a page. Any other tag leaves null, and the !! on
                // the add below throws.
                tagFragment = when (tag) {
                    "frg_tag_material" -> CreationMaterialFragment()
                    "frg_tag_course" -> CourseCenterFragment()
                    else -> null
                }
                if (tagFragment is CreationMaterialFragment) {
                    // The game id list is passed only when it is non-empty; otherwise the material
                    // page gets no arguments.
                    if (getTaskRecord()?.gameIdList?.isNotEmpty() == true) {
                        tagFragment.arguments = Bundle().apply {
                            putStringArrayList(
                                "game_id_list",
                                getTaskRecord()?.gameIdList
                            )
                        }
                    }
                }
                ft.add(R.id.id_0261, tagFragment!!, tag)
            } else {
                ft.show(tagFragment)
            }
            // The previous page is hidden in the same transaction, so only one page is visible
            // after the commit.
            val lastFragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
            if (lastFragment != null)
                ft.hide(lastFragment)
            currentFragmentTag = tag
            // Runs synchronously, so the fragment manager already matches currentFragmentTag when
            // this returns. It also commits after the state has been saved.
            ft.commitNowAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.layout_material_and_course_activity, null, false)
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.id_0261) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.id_0261))
        }
        setContentView(view as ConstraintLayout)

        initFragmentTag = intent.getStringExtra("init_fragment")
        // A missing or empty extra falls back to the material page.
        if (initFragmentTag == null || initFragmentTag!!.isEmpty()) {
            initFragmentTag = "frg_tag_material"//默认启动创意资源fragment
        }
        switchFragment(initFragmentTag!!)
    }


    override fun finish() {
        super.finish()
        overridePendingTransition(2130771981, 2130772004)
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to every attached fragment, hidden ones included.
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // Example: started on materials and then switched to courses, back returns to materials;
        // started directly on courses, back closes the activity.
        if (initFragmentTag != currentFragmentTag && currentFragmentTag == "frg_tag_course") {
            switchFragment("frg_tag_material")
        } else {
            super.onBackPressed()
        }

        // This runs after the back handling either way, including when super has begun finishing
        // the activity.
        val recordBean = getTaskRecord()
        if (recordBean != null && BundleUtil.sharedInt < BundleUtil.sharedOtherInt) {
            BundleUtil.sharedText = recordBean.taskName
        }
    }

    override fun onPause() {
        super.onPause()
        lotteryTaskDelegate?.apply {
            if (isReadTaskApplicable()) {
                if (App.startupState == App.activityCount) { // 应用处于后台时才暂停计时
                    pauseReadTimer()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming restarts the read timer whenever the task applies, with no check on the app's
        // state.
        lotteryTaskDelegate?.apply {
            if (isReadTaskApplicable()) {
                startReadTimer()
            }
        }
    }
}
