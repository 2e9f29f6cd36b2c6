/*
 * Base view model that sends account, platform, upload and image-metadata requests and publishes
 * results through LiveData fields that screens observe. Most calls run in viewModelScope through
 * fetchNetRequest, which takes the request, a success lambda and a failure lambda. The upload
 * chains a token request into LargeFileUploadHelper. Image info goes through the OkHttp client
 * held in HttpClientHolder, which is built on first use if the holder is empty. Platform lists
 * fetched here are stored in ThirdAuthPlatformHelper and user info in ThirdAuthPlatform.userInfo,
 * so other code reading those holders sees whatever the last call stored.
 */
package com.netease.kol.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.util.getOldApiService
import com.netease.kol.util.iAPIService
import com.netease.kol.vo.ImageInfoVo
import com.netease.kol.vo.ThirdAuthPlatform
import com.netease.kol.vo.UserGetInfo
import com.netease.kol.vo.WxMiniStatus
import com.netease.kol.vo.WxMiniStatusRequestBean
import com.netease.kolcommon.bean.UploadFileDoneBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.HeaderInterceptor
import com.netease.ntunisdk.ngplugin.common.HttpClientHolder
import com.netease.ntunisdk.ngplugin.common.KolService
import com.netease.ntunisdk.ngplugin.common.KolServiceApi
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

open class BaseViewModel() : ViewModel() {

    /**
     * The as cast throws ClassCastException while the view model is built if iAPIService holds any
     * other type.
     */
    var api: KolServiceApi = iAPIService.value as KolServiceApi

    var oldApi: KolService = getOldApiService()



    //单文件上传结果
    val singleFileUploadLiveData = MutableLiveData<UploadFileDoneBean>()

    // 用户信息
    val userBaseInfoLiveData = MutableLiveData<UserGetInfo>()

    // 小程序订阅
    val appletSubscriptionLiveData = MutableLiveData<WxMiniStatus>()

    //图片参数获取
    val imageInfoLiveData = MutableLiveData<ImageInfoVo>()

    /**
     * Refreshes the cached partner list in ThirdAuthPlatformHelper; failures are ignored and
     * nothing is reported to the caller.
     */
    fun cacheAllPlatformData(){
        viewModelScope.launch {
            fetchNetRequest({
                api.queryUserPartnerList(null)
            }, {
                ThirdAuthPlatformHelper.setPlatforms(it)
            }, {
            }, false)
        }
    }
    /**
     * 判断当前渠道是否授权,优先检查厂商具体授权状态
     */
    fun checkPlatformAuthStatus(platformCode: String?, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryUserPartnerList(null)
            },{
                // A null result keeps the previously cached list, so the lookup below may read
                // older data.
                it?.let {
                    ThirdAuthPlatformHelper.setPlatforms(it)
                }
                // Rule: a platform with needAuthorization 1 counts as authorized only when
                // authorizeStatus is 2; any other platform counts when status is 1 or 10. For
                // example, needAuthorization 0 with status 10 gives true, and an unknown code
                // gives false.
                val platform = ThirdAuthPlatformHelper.findPlatformByCode(platformCode);
                if (platform != null && platform.needAuthorization == 1) {
                    callback.invoke(platform.authorizeStatus == 2)
                } else {
                    callback.invoke(platform != null && (platform.status == 1 || platform.status == 10))
                }
            },{
                // A failed request reports the platform as not authorized.
                callback.invoke(false)
            }, false)
        }
    }


    fun uploadSingleFile(filePath: String) {
        viewModelScope.launch {
            // The emitted 1 only starts the chain; its value is never read.
            flow { emit(1) }.flowOn(Dispatchers.IO)
                .flatMapLatest {
                    flow {
                        // This token response is passed to the next stage, whose data must be
                        // non-null; a null there throws and ends up in the catch below.
                        emit(api.getUploadToken())
                    }
                }.flowOn(Dispatchers.Main)
                .flatMapLatest {
                    flow {
                        emit(
                            LargeFileUploadHelper.uploadFileSuspend(
                                it.data!!,
                                filePath
                            )
                        )
                    }
                }
                .catch {
                    // Errors from any stage end here with a toast; singleFileUploadLiveData is not
                    // updated on failure.
                    Toast.makeText(App.appContext, App.appContext.getString(R.string.file_upload_fail), Toast.LENGTH_SHORT).show()
                }
                .collect {
                    Logger3.log("uploadRet:${it.fileUrl}")
                    // Collection runs in viewModelScope on the main dispatcher, so value is set
                    // directly rather than posted.
                    singleFileUploadLiveData.value = it
                }
        }
    }

    fun getUserInfo() {
         viewModelScope.launch {
             fetchNetRequest({
                 api.queryUserInfo()
             },{
                 // The global holder is updated before observers are notified, so they can already
                 // read it.
                 ThirdAuthPlatform.userInfo = it
                 userBaseInfoLiveData.value = it
             },{
             }, false)
         }

    }


    fun checkAppletSubscription(type: Int = 0){
        viewModelScope.launch {
            fetchNetRequest({
                // taskId is always 0 here; only type varies and defaults to 0.
                api.getWxMiniStatus(
                    WxMiniStatusRequestBean(
                        taskId = 0,
                        type =  type
                    )
                )
            },{
                appletSubscriptionLiveData.value = it
            },{

            }, false)
        }
    }

    /**
     *	GET 请求，url 后缀加[/info?imginfo]，返回的 json 解析为 ImageInfoVo。
     */
    fun getFpImageInfo(url: String?) {
        // A null url returns without sending a request or posting any value.
        url?.let {_it ->
            val client = HttpClientHolder.client
            // The client is created only when the holder is empty; later calls reuse the same
            // instance and its 30-second timeouts.
            if (client == null) {
                val level = HttpLoggingInterceptor.Level.BODY
                val loggingInterceptor = HttpLoggingInterceptor(HttpClientHolder.HttpLogger())
                loggingInterceptor.setLevel(level)
                HttpClientHolder.client = OkHttpClient.Builder()
                    .addInterceptor(HeaderInterceptor())
                    .retryOnConnectionFailure(true)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            }
            // 构建请求
            val request: Request = Request.Builder()
                .url("$_it/info?imginfo")
                .build()

            // enqueue runs the callback on an OkHttp background thread, which is why results use
            // postValue.
            HttpClientHolder.client!!.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network failure posts an empty ImageInfoVo, so observers still receive a
                    // value.
                    imageInfoLiveData.postValue(ImageInfoVo())
                }
                override fun onResponse(call: Call, response: Response) {
                    val ret = response.body()?.string()
                    // A response with no body posts nothing, unlike the failure paths.
                    if (ret != null) {
                        try {
                            imageInfoLiveData.postValue(GsonHolder.gson.fromJson(ret, ImageInfoVo::class.java))
                        } catch (e: Exception) {
                            // Malformed JSON is treated like a network failure and yields an empty
                            // ImageInfoVo.
                            imageInfoLiveData.postValue(ImageInfoVo())
                        }
                    }
                }
            })
        }




    }
}
