package com.netease.kol.adapter.excellentwork

import android.view.View
import com.app.hubert.guide.core.Controller
import com.netease.kol.fragment.me.MineFragment2
import kotlin.jvm.internal.Ref

// Tap on a guide highlight: case 1 (the auth entry of the "mine" page) removes the guide, then
// clicks the entry itself.
class GuideClickListener(
    private val type: Int,
    private val fragment: MineFragment2,
    private val controllerRef: Ref.ObjectRef<Controller>
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            1 -> {
                controllerRef.element?.remove()
                fragment.binding.clAuthPlatform.performClick()
            }
        }
    }
}
