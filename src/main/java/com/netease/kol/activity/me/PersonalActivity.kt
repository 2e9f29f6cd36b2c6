/*
 * Hosts the personal home page as a PersonalFragment and acts as its LoginCallback and PageHost,
 * exposing the fragment's mineViewModel as the page's view model. The start helper opens the page
 * only for a logged-in user, and onCreate copies the id, optional lottery record and tab index
 * extras into the fragment's arguments. Results from other screens are applied directly to the
 * fragment's material list or work list, or they trigger a fresh personal-page query.
 */
package com.netease.kol.activity.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.netease.kol.R
import com.netease.kol.base.activityViewBinding
import com.netease.kol.fragment.me.PersonalFragment
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.FrameLayoutBinding4
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.LoginCallback
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.PageHost
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.kol.ext.hide
import com.netease.kol.ext.show

class PersonalActivity : DelegatingBaseActivity(), LoginCallback, PageHost {

    companion object {
        const val DEFAULT_INDEX = 0

        fun start(
            context: Context,
            id: Long?,
            bean: LotteryTaskRecordBean? = null,
            tabIndex: Int = DEFAULT_INDEX
        ) {
            // Logged-out callers never open the activity; the login-page tracking call runs
            // instead. A null id is sent as 0L.
            if (SettingsStore.isLoggedIn()) {
                context.startActivity(Intent(context, PersonalActivity::class.java).apply {
                    putExtra("key_id", id ?: 0L)
                    bean?.let {
                        putExtra("lottery_task_record", it)
                    }
                    putExtra("key_tab_index", tabIndex)
                })
            } else {
                ActionLogger.trackLoginPage("个人主页")
            }
        }
    }

    /**
     * Created together with the activity rather than looked up in the FragmentManager, so
     * getViewModel and the result handlers always refer to this instance.
     */
    private val fragment = PersonalFragment()

    private val binding by activityViewBinding({
        FrameLayoutBinding4.inflate(it)
    }, this)

    override fun getPageTitle(): String? = null

    override fun startAuth(partnerCode: String) {

    }

    override fun getActivity(): AppCompatActivity = this

    override fun getViewModel(): BaseViewModel = fragment.mineViewModel
    /**
     * apiViewModel is a second route to the same fragment view model.
     */
    override val apiViewModel: BaseViewModel get() = getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val arguments = Bundle()
        val id = intent.getLongExtra("key_id", 0)
        val tabIndex = intent.getIntExtra("key_tab_index", DEFAULT_INDEX)
        arguments.putLong("key_id", id)
        arguments.putInt("key_tab_index", tabIndex)
        fragment.arguments = arguments
        // This is added after the bundle was assigned to fragment.arguments, but into the same
        // Bundle object, so the fragment still receives the lottery record (null when none was
        // passed).
        arguments.putParcelable(
            "lottery_task_record",
            intent.getParcelableExtra<LotteryTaskRecordBean>("lottery_task_record")
        )
        // commit(allowStateLoss = true) lets the add go through even after the activity state has
        // been saved.
        supportFragmentManager.commit(allowStateLoss = true) {
            add(R.id.id_024c, fragment)
        }
    }

    override fun getUsageInfo() = KolPageVisitBean("个人主页", "mine_homepage", null)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            101 -> {
                // A RESULT_OK reply with code 101 must carry data, since !! throws otherwise. A
                // missing key_id reads as 0L.
                val id = data!!.getLongExtra("key_id", 0L)
                fragment.materialFragment.materialAdapter.items.forEachIndexed { index, item ->
                    if (item.id == id) {
                        if (data.getBooleanExtra("key_delete", false)) {
                            fragment.materialFragment.materialAdapter.items.removeAt(index)
                            // Example: removing index 1 from 3 rows leaves 2, so row 1 is animated
                            // out and rows 0 to 1 are rebound. An emptied list instead clears the
                            // adapter and swaps llMaterial for rvMaterial.
                            if (fragment.materialFragment.materialAdapter.items.size > 0) {
                                fragment.materialFragment.materialAdapter.notifyItemRemoved(index)
                                fragment.materialFragment.materialAdapter.notifyItemRangeChanged(
                                    0,
                                    fragment.materialFragment.materialAdapter.items.size
                                )
                            } else {
                                fragment.materialFragment.materialAdapter.clear()
                                fragment.materialFragment.binding.llMaterial.hide()
                                fragment.materialFragment.binding.rvMaterial.show()
                            }
                        } else {
                            item.likeCount = data.getIntExtra("key_number", 0)
                            item.isLike = data.getIntExtra("key_flag", 0)
                            fragment.materialFragment.materialAdapter.notifyItemChanged(index, true)
                        }
                        // Exits onActivityResult after the first matching row, before iteration
                        // could continue over the modified list.
                        return
                    }
                }
            }
            1001 -> {
                val id = data?.getLongExtra("work_id", 0) ?: 0L
                val num = data?.getIntExtra("work_praise_num", 0)
                // There is no early exit here: every row whose id equals work_id gets the new
                // praise count. A null data gives id 0L and count 0.
                fragment.workFragment.adapter.items.forEachIndexed { index, item ->
                    if (item.id == id) {
                        item.topicPraiseNum = num ?: 0
                        fragment.workFragment.adapter.notifyItemChanged(index, true)
                    }
                }
            }
            1000 -> {
                // No query is made while the fragment has no userId.
                fragment.userId?.let {
                    fragment.mineViewModel.queryPersonalPage(it)
                }
            }
        }

    }
}
