package com.netease.kol.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.google.gson.Gson
import com.netease.ntunisdk.ngplugin.common.ApiClients
import com.netease.ntunisdk.ngplugin.common.Assertions
import com.netease.ntunisdk.ngplugin.common.BuiltInConverters
import com.netease.ntunisdk.ngplugin.common.CallAdapter
import com.netease.ntunisdk.ngplugin.common.CompletableFutureCallAdapterFactory
import com.netease.ntunisdk.ngplugin.common.Converter
import com.netease.ntunisdk.ngplugin.common.DefaultCallAdapterFactory
import com.netease.ntunisdk.ngplugin.common.GsonConverterFactory
import com.netease.ntunisdk.ngplugin.common.KolService
import com.netease.ntunisdk.ngplugin.common.KolServiceApi
import com.netease.ntunisdk.ngplugin.common.OptionalConverterFactory
import com.netease.ntunisdk.ngplugin.common.Platform
import com.netease.ntunisdk.ngplugin.common.RequestInterceptor
import com.netease.ntunisdk.ngplugin.common.RetrofitInvocationHandler
import com.netease.ntunisdk.ngplugin.common.Retrofit
import com.netease.ntunisdk.ngplugin.common.gz1
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Deque
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Built on first access; both services share the single client and retrofit kept in ApiClients.
 */
val iAPIService = lazy { createService(KolServiceApi::class.java) }

val oldApiService = lazy { createService(KolService::class.java) }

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
    if (null == ApiClients.okHttpClient) {
        val loggingInterceptor = HttpLoggingInterceptor(ApiClients.HttpLogger())
            .setLevel(HttpLoggingInterceptor.Level.BODY)

        ApiClients.okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    ApiClients.okHttpClient!!.let { client ->
        if (null == ApiClients.retrofit) {
            val converterFactories: MutableList<Converter.Factory> = ArrayList()
            val callAdapterFactories: MutableList<CallAdapter.Factory> = ArrayList()

            // The base URL comes from a config value; HttpUrl.get throws if the text is not a
            // valid http or https URL.
            val url = HttpUrl.get(Assertions.getString("key_API_URL"))
            Objects.requireNonNull(url, "baseUrl == null")

            require(
                "" == url.pathSegments()[url
                    .pathSegments().size - 1]
            ) { "baseUrl must end in /: $url" }

            val gson = Gson()

            converterFactories.add((GsonConverterFactory(gson)))

            // The gz1 factory sits ahead of the platform defaults in the adapter list.
            callAdapterFactories.add((gz1()))

            val callbackExecutor = Platform.PLATFORM.defaultCallbackExecutor()
            val suppliedPlatform = Platform.PLATFORM.hasJava8Types

            // The CompletableFuture adapter is added only when the platform reports Java 8 types;
            // the default adapter is always last.
            val adapterFactories: MutableList<CallAdapter.Factory> = ArrayList(callAdapterFactories)
            adapterFactories.addAll(
                (if (suppliedPlatform) Arrays.asList(
                    CompletableFutureCallAdapterFactory.INSTANCE,
                    DefaultCallAdapterFactory(callbackExecutor)
                ) else Collections.singletonList(
                    DefaultCallAdapterFactory(callbackExecutor)
                ))
            )

            // Capacity is exact: one built-in converter, the configured ones, and one
            // optional-type converter when Java 8 types exist.
            val converterFactoriesCopy: MutableList<Converter.Factory> = ArrayList(
                1 + converterFactories.size + if (suppliedPlatform) 1 else 0)
            // Built-in converters go first, then the configured ones
            converterFactoriesCopy.add((BuiltInConverters()))
            converterFactoriesCopy.addAll(converterFactories)
            converterFactoriesCopy.addAll(
                if (suppliedPlatform) Collections.singletonList(
                    OptionalConverterFactory.INSTANCE
                ) else Collections.emptyList<Converter.Factory>()
            )

            // Both factory lists are wrapped read-only, so the shared instance cannot be changed
            // afterwards.
            ApiClients.retrofit = Retrofit(
                client,
                url,
                Collections.unmodifiableList(converterFactoriesCopy),
                Collections.unmodifiableList(adapterFactories)
            )
        }
    }

    ApiClients.retrofit!!.let { retrofit ->
        require(c.isInterface) { "API declarations must be interfaces." }
        // Breadth-first walk over the interface and all its super-interfaces; any generic
        // interface anywhere in that tree is rejected.
        val queue: Deque<Class<*>> = ArrayDeque(1)

        queue.add(c)

        while (!queue.isEmpty()) {
            val candidate: Class<*> = queue.removeFirst()
            require(candidate.typeParameters.isEmpty()) {
                val message = StringBuilder("Type parameters are unsupported on ").append(candidate.name)
                if (candidate !== c) {
                    message.append(" which is an interface of ").append(c.name)
                }
                message.toString()
            }
            Collections.addAll(queue, *candidate.interfaces)
        }

        // With eager validation every method is parsed now, so a bad declaration fails here
        // instead of on first call; default (with Java 8 types) and static methods are skipped.
        if (retrofit.validateEagerly) {
            val platform = Platform.PLATFORM
            for (method in c.declaredMethods) {
                if (!(platform.hasJava8Types && method.isDefault || Modifier.isStatic(method.modifiers))) {
                    retrofit.loadServiceMethod(method)
                }
            }
        }
        // Unchecked cast; the proxy implements only c, and every call goes through
        // RetrofitInvocationHandler.
        return Proxy.newProxyInstance(
            c.classLoader, arrayOf<Class<*>>(c),
            RetrofitInvocationHandler(retrofit, c)
        ) as T
    }
}

fun convertColorFormat(originalColor: String): String {
    var tag = originalColor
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

    val patternSrc = Pattern.compile("http:\"?(.*?)(\"|>|\\s+)")
    val index = ArrayList<String>()

    for (imgStr in imgStrs) {
        val matcherSrc = patternSrc.matcher(imgStr)
        while (matcherSrc.find()) {
            index.add(matcherSrc.group().substring(0, matcherSrc.group().length - 1))
        }
    }

    return index
}

fun highlightText(@ColorInt color: Int, content: String, titleEns: Array<String>): SpannableStringBuilder {
    return try {
        // 使用 SpannableStringBuilder 来高亮文字
        val spannable = SpannableStringBuilder(content)

        // 寻找子字符串并设置颜色
        for (titleEn in titleEns) {
            // Only the first occurrence is highlighted; a missing title gives -1, setSpan throws,
            // and the whole result falls to the empty builder below.
            val start = content.indexOf(titleEn)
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
