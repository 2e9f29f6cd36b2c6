/*
 * Hosts a MyContributeFragment for the "user_id" passed in the launching intent. When a child
 * screen returns request code 1000 with RESULT_OK, the returned "workInfo" is matched by taskId
 * against the fragment's list adapter items. Each match has its title, collectCategory and
 * selfVisible overwritten in place, and its row is redrawn with notifyItemChanged.
 */
package com.netease.kol.activity.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.netease.kol.R
import com.netease.kol.adapter.me.MyContributeAdapter
import com.netease.kol.base.activityViewBinding
import com.netease.kol.fragment.me.MyContributeFragment
import com.netease.kol.vo.SaveOrUpdateWorksInfo
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.FrameLayoutBinding4

@StabilityInferred(parameters = 0)
class MyContributeActivity : BaseGlobalActivity() {

    override fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean("我的投稿","mine_my_contribution",null)
    }

    private val binding by activityViewBinding(FrameLayoutBinding4::inflate)

    /**
     * Created eagerly but replaced by the restored instance in onCreate, so onActivityResult edits
     * the fragment that is on screen.
     */
    private var fragment = MyContributeFragment()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each item whose taskId equals the returned one is patched, so duplicates are all updated
        // and each is notified at its own index.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val workInfo = data?.getSerializableExtra("workInfo") as SaveOrUpdateWorksInfo
            (fragment.binding.rvContribute.adapter as MyContributeAdapter).items.withIndex()
                .forEach { (index, goodWork) ->
                    if (goodWork.taskId == workInfo.taskId) {
                        goodWork.title = workInfo.title
                        goodWork.collectCategory = workInfo.collectCategory
                        goodWork.selfVisible = workInfo.selfVisible.toInt()
                        (fragment.binding.rvContribute.adapter as MyContributeAdapter).notifyItemChanged(
                            index
                        )
                    }

                }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // On recreation the manager has restored the fragment with its earlier arguments, so the
        // method returns before adding the eager instance.
        val restored = supportFragmentManager.findFragmentById(R.id.frameLayout) as? MyContributeFragment
        if (restored != null) {
            fragment = restored
            return
        }
        // Defaults to 0 when the intent carries no user_id.
        val userId = intent.getLongExtra("user_id", 0)
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        fragment.arguments = bundle
        val transactionAsked = supportFragmentManager.beginTransaction()
        transactionAsked.add(R.id.frameLayout, fragment)
        transactionAsked.commit()
    }
}
