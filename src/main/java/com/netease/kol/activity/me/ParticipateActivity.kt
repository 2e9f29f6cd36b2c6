/*
 * Shows a ParticipateFragment inside the container of a frame-layout binding; the activity holds
 * no other state or logic.
 */
package com.netease.kol.activity.me

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.commit
import com.netease.kol.R
import com.netease.kol.base.activityViewBinding
import com.netease.kol.fragment.me.ParticipateFragment
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.FrameLayoutBinding4

@StabilityInferred(parameters = 0)
class ParticipateActivity : BaseGlobalActivity() {

    private val binding by activityViewBinding({ FrameLayoutBinding4.inflate(it) }, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The fragment is added on each onCreate call and receives no arguments.
        supportFragmentManager.commit {
            add(R.id.container, ParticipateFragment())
        }
    }
}
