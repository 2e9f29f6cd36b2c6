package com.netease.kol.fragment.me

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import kotlin.jvm.internal.Ref

// Shows the guide page over the "mine" page and keeps its controller where the highlight's click listener reads it.
class ShowGuideRunnable(
    private val fragment: MineFragment2,
    private val controllerRef: Ref.ObjectRef<Controller>,
    private val guidePage: GuidePage
) : Runnable {
    override fun run() {
        controllerRef.element = NewbieGuide.with(fragment).addGuidePage(guidePage).show()
    }
}
