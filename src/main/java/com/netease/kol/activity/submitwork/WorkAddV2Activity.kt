/*
 * Hosts one WorkAddV2Fragment in the container's stub_content view, copying chosen launch extras
 * from the intent into the fragment's arguments before a synchronous commit. It also checks every
 * touch at the activity level: on a press while either of the fragment's link inputs has focus, it
 * asks the input method manager to hide the soft keyboard, then lets normal dispatch go on.
 */
package com.netease.kol.activity.submitwork

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.netease.kol.R
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ActivityContainerBinding

class WorkAddV2Activity : BaseGlobalActivity() {

    /**
     * Created along with the activity and kept, because dispatchTouchEvent reads this same
     * instance's binding to find the focused inputs.
     */
    val fragment = WorkAddV2Fragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val containerBinding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(containerBinding.root)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putBoolean(
            "tag_new_task",
            intent.getBooleanExtra("tag_new_task", false)
        )
        bundle.putParcelable(
            "taskDetailInfo",
            intent.getParcelableExtra(
                "taskDetailInfo"
            )
        )
        bundle.putParcelable(
            "new_task_topic",
            intent.getParcelableExtra(
                "new_task_topic"
            )
        )

        bundle.putString("currentPltIcon",
            intent.getStringExtra("currentPltIcon")
        )

        bundle.putString("currentPltName",
            intent.getStringExtra("currentPltName")
        )

        bundle.putString("currentGameId",
            intent.getStringExtra("currentGameId")
        )

        bundle.putString("currentPltCode",
            intent.getStringExtra("currentPltCode")
        )

        // The default of -1 marks a missing extra, and only a real id is copied, so without one
        // the fragment's arguments hold no task_open_dialog_id key at all.
        val openDialogId = intent.getLongExtra("task_open_dialog_id", -1)
        if (openDialogId != -1L) {
            bundle.putLong("task_open_dialog_id", openDialogId)
        }

        fragment.arguments = bundle
        fragmentTransaction.replace(
            R.id.stub_content,
            fragment
        )
        // Committing now attaches the fragment before onCreate returns, and allowing state loss
        // avoids an exception if the state was already saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN with a focused link input triggers hiding; the event still reaches
        // super in every case, so the touch itself is not consumed here.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (fragment.binding.linkInput.hasFocus() || fragment.binding.homeLinkInput.hasFocus()) {
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(fragment.binding.linkInput.windowToken, 0)
                imm?.hideSoftInputFromWindow(fragment.binding.homeLinkInput.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
