/*
 * Hosts a MineDataCenterFragment in a frame layout and passes it the launching "key_code" extra.
 * startAuth and an EventBus event both ask this activity's MineViewModel for the partner list.
 * Each thirdAuthPlatforms emission, like each 1003 result, makes the fragment's own view model
 * reload mine data, partners and third-platform info. EventBus registration spans onCreate to
 * onDestroy.
 */
package com.netease.kol.activity.me

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.netease.kol.R
import com.netease.kol.base.activityViewBinding
import com.netease.kol.fragment.me.MineDataCenterFragment
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.EventRefreshDataCenterAfterAuth
import com.netease.ntunisdk.ngplugin.common.FrameLayoutBinding4
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.LoginCallback
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
class MineDataCenterActivity : DelegatingBaseActivity(), LoginCallback {
    private val binding by activityViewBinding(FrameLayoutBinding4::inflate)
    private val viewModel by viewModels<MineViewModel>()
    /**
     * Null until onCreate runs; after that it is either the fragment the manager restored or a
     * newly added one, so later callbacks reach the instance on screen.
     */
    private var fragment: MineDataCenterFragment? = null

    override fun getActivity(): AppCompatActivity
        = this

    override fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean("数据中心", "mine_datacenter", null)
    }

    override fun startAuth(platformCode: String) {
        viewModel.getUserPartnerList(platformCode)
    }

    override val apiViewModel: BaseViewModel get() {
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The ?. calls make this reload do nothing while fragment or its view model is null.
        if (1003 == requestCode) {
            fragment?.viewModel?.getMineData()
            fragment?.viewModel?.getUserPartnerList("")
            fragment?.viewModel?.queryThirdPlatformInfo()
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        var code = intent.getStringExtra("key_code")
        // After recreation the manager has already re-added the fragment, so reusing it avoids
        // stacking a second one in frameLayout; only a new fragment receives key_code.
        fragment = supportFragmentManager.findFragmentById(R.id.frameLayout) as? MineDataCenterFragment
        if (fragment == null) {
            fragment = MineDataCenterFragment()
            val bundle = Bundle()
            bundle.putString("key_code", code)
            fragment?.arguments = bundle
            val transactionAsked = supportFragmentManager.beginTransaction()
            transactionAsked.add(R.id.frameLayout, fragment!!)
            transactionAsked.commit()
        }

        // Observed with the activity as lifecycle owner; each emission triggers the same three
        // fragment reloads as the 1003 result path.
        viewModel.thirdAuthPlatforms.observe(this) {
            fragment?.viewModel?.getMineData()
            fragment?.viewModel?.getUserPartnerList("")
            fragment?.viewModel?.queryThirdPlatformInfo()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so the view model call happens there whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showThirdWorksDialogAfterAuth(event: EventRefreshDataCenterAfterAuth) {
        viewModel.getUserPartnerList(event.platformCode)
    }

    object Launcher {
        fun start(activity: FragmentActivity, code: String?) {
            val intent = Intent(activity, MineDataCenterActivity::class.java)
            // A null code is stored as is, and the fragment then gets a null key_code argument.
            intent.putExtra("key_code", code)
            activity.startActivity(intent)
        }
    }
}
