/*
 * Hosts one WorkShowV2Fragment in stub_content, passing the intent's task id, task detail, dialog
 * id and new-task flag as its arguments. Unlike the add screen, the dialog id is always forwarded,
 * with -1L when absent. Through its overrides it gives its base class itself as the activity and
 * the fragment's mineViewModel as the view model, while startAuth does nothing. When request code
 * 1000 returns RESULT_OK, it resets the fragment's works request and then reloads the works.
 */
package com.netease.kol.activity.submitwork

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netease.kol.R
import com.netease.kol.fragment.submitwork.WorkShowV2Fragment
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.ntunisdk.ngplugin.common.ActivityContainerBinding
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.LoginCallback

class WorkShowV2Activity: DelegatingBaseActivity(), LoginCallback {

    val fragment = WorkShowV2Fragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val containerBinding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(containerBinding.root)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        // A missing taskId extra becomes 0 rather than being left out.
        bundle.putLong("taskId", intent.getLongExtra("taskId", 0))
        bundle.putParcelable(
            "taskDetailInfo",
            intent.getParcelableExtra("taskDetailInfo")
        )
        bundle.putLong("task_open_dialog_id", intent.getLongExtra(
            "task_open_dialog_id", -1L))
        bundle.putBoolean("tag_new_task", intent.getBooleanExtra("tag_new_task", false))
        fragment.arguments = bundle
        fragmentTransaction.replace(
            R.id.stub_content,
            fragment
        )
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    override fun startAuth(platformCode: String) {

    }

    /**
     * A getter, so each read returns the fragment's mineViewModel as it stands at that moment.
     */
    override val apiViewModel: BaseViewModel get() {
        return fragment.mineViewModel
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code, or a result other than RESULT_OK, leaves the fragment
            // untouched.
            1000 -> {
                if (resultCode == RESULT_OK) {
                    // The reset runs before loadWorks, so the reload starts from the reset
                    // request.
                    fragment.resetWorksRequest()
                    fragment.loadWorks()
                }
            }
        }
    }
}
