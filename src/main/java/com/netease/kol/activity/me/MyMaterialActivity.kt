/*
 * Hosts a MyMaterialFragment in a frame-layout container and updates that fragment's material list
 * from results returned by other screens. onCreate attaches the fragment once and passes the
 * user_id extra as its arguments. onActivityResult then works directly on the same fragment's
 * adapter and binding to remove, refresh or restyle rows, or forwards upload results to
 * handleUploadIntent.
 */
package com.netease.kol.activity.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.commit
import com.netease.kol.R
import com.netease.kol.base.activityViewBinding
import com.netease.kol.fragment.me.MyMaterialFragment
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.FrameLayoutBinding4
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.kol.ext.hide
import com.netease.kol.ext.show

@StabilityInferred(parameters = 0)
class MyMaterialActivity : BaseGlobalActivity() {

    /**
     * Reuses the fragment the FragmentManager has already restored into R.id.container, if there
     * is one, so a recreated activity and its result handler work on the visible instance rather
     * than a new, detached one.
     */
    private val fragment: MyMaterialFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.container) as? MyMaterialFragment
            ?: MyMaterialFragment()
    }

    private val binding by activityViewBinding({ FrameLayoutBinding4.inflate(it) }, this)

    override fun getUsageInfo() = KolPageVisitBean("素材管理", "mine_material_management", null)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> {
                // A missing key_id reads as 0L; id is null only when data is null, which the match
                // check below rejects.
                val id = data?.getLongExtra("key_id", 0L)
                fragment.materialAdapter.items.forEachIndexed { index, item ->
                    if (data != null && id != null && item.id == id) {
                        if (data.getBooleanExtra("key_delete", false)) {
                            // Example: with 5 rows, deleting index 2 leaves 4, so row 2 is
                            // animated out and rows 0 to 3 are rebound.
                            fragment.materialAdapter.items.removeAt(index)
                            if (fragment.materialAdapter.items.size > 0) {
                                fragment.materialAdapter.notifyItemRemoved(index)
                                fragment.materialAdapter.notifyItemRangeChanged(
                                    0,
                                    fragment.materialAdapter.items.size
                                )
                            }else{
                                // When the last row is gone, the adapter is cleared and the
                                // toolbar container hidden instead of animating a removal.
                                fragment.materialAdapter.clear()
                                fragment.binding.toolbarContainer.hide()
                                fragment.binding.recyclerView.show()
                            }
                        } else{
                            item.likeCount = data.getIntExtra("key_number", 0)
                            item.isLike = data.getIntExtra("key_flag", 0)
                            fragment.materialAdapter.notifyItemChanged(index, true)
                        }
                        // Because forEachIndexed is inline, this return leaves onActivityResult
                        // itself. Iteration stops after the first matching id and never continues
                        // over the list it just changed.
                        return
                    }
                }
            }
            10002 -> {
                fragment.handleUploadIntent(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (!fragment.isAdded) supportFragmentManager.commit {
            add(R.id.container, fragment)
            val userId = intent.getLongExtra("user_id", 0)
            fragment.arguments = Bundle().apply {
                putLong("user_id", userId)
            }
        }
    }
}
