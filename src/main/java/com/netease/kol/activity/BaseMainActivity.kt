/*
 * Base activity that runs third-party authorization through EventBus. It subscribes in onCreate
 * and unsubscribes in onDestroy. An EventThirdAuthGoAuth event saves the partner code and starts
 * the flow that code selects. Results come back through ThirdAuthHelper's callback or an
 * EventThirdAuthSuccess event. Both paths reach thirdAuthListener, which posts
 * EventThirdAuthGoServer carrying the saved partner code. A separate event sets the window's
 * alpha.
 */
package com.netease.kol.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import android.widget.Toast
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.kol.vo.EventMainActivityAlpha
import com.netease.kol.vo.EventThirdAuthGoAuth
import com.netease.kol.vo.EventThirdAuthGoServer
import com.netease.kol.vo.EventThirdAuthSuccess
import com.netease.kol.vo.ThirdAuthPlatform
import com.netease.thirdauth.ThirdAuthHelper
import com.netease.thirdauth.ThirdAuthListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 支持第三方联合登录的登录信息回传
 */
open class BaseMainActivity : DelegatingBaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The helper is created here, so its lateinit field is unusable until onCreate has run.
    thirdAuthHelper = ThirdAuthHelper();
    thirdAuthHelper.authCallback = thirdAuthListener;
    // The check stops a second registration of the same subscriber, which EventBus rejects.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  private val bili_request_gap = 30000L  //30秒的间隔，防止读取刷新过快

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onThirdAuthSuccess(event: EventThirdAuthSuccess) {
    thirdAuthListener.onAuthSuccess(event!!.pltName, event!!.code);
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
    thirdAuthHelper.destroy();
  }

  private var biliLastCode: String? = null
  private var biliLastRequestMillis = 0L
  /**
   * After a bili code is stored, results are forwarded at most once per bili_request_gap. With the
   * last forward 10000 ms ago, 10000 is not above 30000, so the result is skipped. After 31000 ms
   * it is forwarded. The timestamp moves only when a result is forwarded.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val currentMillis = SystemClock.elapsedRealtime()
    if (biliLastCode.isNullOrEmpty()
      || currentMillis - biliLastRequestMillis > bili_request_gap
    ) {
      biliLastRequestMillis = currentMillis
      thirdAuthHelper.biliActivityResult(requestCode, resultCode, data);
    }
  }

  private val thirdAuthListener: ThirdAuthListener = object : ThirdAuthListener {
    // The stored bili code turns on the throttle in onActivityResult. The posted event takes its
    // partner code from onGoThirdAuth.
    override fun onAuthSuccess(platform: String, code: String) {
      code?.apply {
        Timber.e("onAuthSuccess_plt:$platform")
        if ("bili" == platform) {
          biliLastCode = code
        }
        EventBus.getDefault()
          .post(EventThirdAuthGoServer(platform, ThirdAuthPlatform.authPartnerCode, code))
      }
    }

    // A failure only logs and shows a toast; nothing is posted.
    override fun onAuthFail(platform: String, errorCode: Int, msg: String?) {
      Timber.e("onAuthFail_plt:$platform _msg:$msg")
      Toast.makeText(this@BaseMainActivity, getString(R.string.auth_fail_try_later), Toast.LENGTH_SHORT)
        .show()
    }
  }

  private lateinit var thirdAuthHelper: ThirdAuthHelper

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGoThirdAuth(thirdAuthBean: EventThirdAuthGoAuth) {
    // curAct must still hold an activity. Partner code "5" is handled only when that activity's
    // class name contains "MainActivity".
    val classNmae: String = thirdAuthBean.curAct?.get()!!.javaClass.simpleName
    if (!classNmae.contains("MainActivity") && "5" == thirdAuthBean.authBean.partnerCode) {
      return;
    }
    // The partner code is saved before any flow starts, so a later success carries it. A null code
    // is stored as "".
    ThirdAuthPlatform.authPartnerCode = thirdAuthBean.authBean.partnerCode ?: ""
    // Partner codes other than "1", "5" and "12" start no flow.
    when (thirdAuthBean.authBean.partnerCode) {
      "1" -> {
        val douYinOpenApi: DouYinOpenApi = DouYinOpenApiFactory.create(this);
        val request: Authorization.Request = Authorization.Request();
        request.scope = "user_info"; // 用户授权时必选 scope，不可为空
        request.optionalScope0 = "data.external.user,data.external.item,video.list";
        douYinOpenApi.authorize(request);
      }
      "5" -> {
        thirdAuthHelper.biliAppAuth(thirdAuthBean.curAct, "YOUR_BILI_APP_ID")
      }
      "12" -> {
        thirdAuthHelper.kwAppAuth(thirdAuthBean.curAct);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onActivityAlphaChange(alphaEvent: EventMainActivityAlpha) {
    // Window attributes take effect only when assigned back, hence the read, change and write.
    val lp: WindowManager.LayoutParams = window.attributes
    lp.alpha = alphaEvent.alphaValue
    window.attributes = lp
  }
}
