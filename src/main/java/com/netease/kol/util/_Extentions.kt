package com.netease.kol.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.google.gson.Gson
import com.netease.kol.liveData.LiveDataCallAdapterFactory
import com.netease.ntunisdk.ngplugin.common.Assertions
import com.netease.ntunisdk.ngplugin.common.HeaderInterceptor
import com.netease.ntunisdk.ngplugin.common.HttpClientHolder
import com.netease.ntunisdk.ngplugin.common.KolService
import com.netease.ntunisdk.ngplugin.common.KolServiceApi
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Built on first access; both services share the single client and retrofit kept in HttpClientHolder.
 */
val iAPIService = lazy { createService(KolServiceApi::class.java) }

private val oldApiService = lazy { createService(KolService::class.java) }

// 获取存储权限
fun getStoragePermissions(): Array<String> {
    // Android 13 (API 33) replaced broad storage reads with per-media permissions, so the older
    // READ/WRITE_EXTERNAL_STORAGE pair is only requested below that level.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        // Android 13及以上
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        // Android 12及以下
        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

// 获取图片权限
fun getImagePermissions(): Array<String> {
    // Same version split as getStoragePermissions, but asks only for images on API 33 and above.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        // Android 13及以上
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
        )
    } else {
        // Android 12及以下
        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

fun getOldApiService(): KolService {
    return oldApiService.value
}

fun <T> createService(c: Class<T>): T {
    // The HTTP client is built once and reused by every later createService call.
    if (null == HttpClientHolder.client) {
        val loggingInterceptor = HttpLoggingInterceptor(HttpClientHolder.HttpLogger())
            .setLevel(HttpLoggingInterceptor.Level.BODY)

        HttpClientHolder.client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    HttpClientHolder.client!!.let { client ->
        if (null == HttpClientHolder.retrofit) {
            // The base URL comes from a config value; HttpUrl.get throws if the text is not a
            // valid http or https URL, and Retrofit requires it to end in /.
            val url = HttpUrl.get(Assertions.getString("key_API_URL"))

            val gson = Gson()

            // Retrofit puts its built-in converters first and the platform defaults (the
            // CompletableFuture adapter when Java 8 types exist, the default adapter last) after
            // the LiveData adapter added here.
            HttpClientHolder.retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
        }
    }

    // Retrofit rejects non-interfaces and generic interfaces; every call goes through its proxy.
    return HttpClientHolder.retrofit!!.create(c)
}

fun String.convertColorFormat(): String {
    var tag = this
    try{
        // Only 9-character values are reordered, e.g. "#11223344" becomes "#44112233" (last two
        // characters moved behind the first); any other length is returned unchanged.
        if (9 == tag.length) {
            val audioSrcTag = tag.substring(0, 1)
            val backgroundColorTag = tag.substring(7, 9)
            val audioStateTag = tag.substring(1, 7)
            tag = (audioSrcTag + backgroundColorTag) + audioStateTag
        }
    }catch (t : Throwable){
        t.printStackTrace()
    }
    return tag
}

fun String.extractImageUrls() : ArrayList<String>{
    // Collects the whole text of each <img ...> tag; URLs are pulled out of it below.
    val patternImg = Pattern.compile("<img.*src=(.*?)[^>]*?>")
    val matcherImg = patternImg.matcher(this)
    val imgStrs: MutableList<String> = ArrayList<String>()

    while (matcherImg.find()) {
        imgStrs.add(matcherImg.group())
    }

    val patternSrc = Pattern.compile("https?:\"?(.*?)(\"|>|\\s+)")
    val index = ArrayList<String>()

    for (imgStr in imgStrs) {
        val matcherSrc = patternSrc.matcher(imgStr)
        while (matcherSrc.find()) {
            index.add(matcherSrc.group().substring(0, matcherSrc.group().length - 1))
        }
    }

    return index
}

fun highlightText(@ColorInt color: Int, content: String, vararg titleEns: String): SpannableStringBuilder {
    return try {
        // 使用 SpannableStringBuilder 来高亮文字
        val spannable = SpannableStringBuilder(content)

        // 寻找子字符串并设置颜色
        for (titleEn in titleEns) {
            // Only the first occurrence is highlighted; empty or missing titles are skipped.
            val start = content.indexOf(titleEn)
            if (titleEn.isEmpty() || start < 0) continue
            val end = start + titleEn.length
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable
    } catch (t:Throwable){
        t.printStackTrace();
        // Any failure yields empty text rather than the unhighlighted content.
        SpannableStringBuilder("")
    }
}
