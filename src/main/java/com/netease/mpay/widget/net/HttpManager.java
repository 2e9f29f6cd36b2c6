/*
 * Lazily creates one HttpManager and hands out its HTTP stack, choosing between HttpDnsInterceptor
 * and ApacheHttpStack once, at construction. Because supportsNewStack returns true, the chosen
 * stack is always HttpDnsInterceptor. The nested types carry response data, request callbacks and
 * the method-name mapping that the stacks use.
 */
package com.netease.mpay.widget.net;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * {@link com.netease.mpay.widget.net.HttpClientBase}和{@link com.netease.mpay.widget.net.ApacheHttpStack}、{@link com.netease.mpay.widget.net.HttpDnsInterceptor}的管理器
 */
public class HttpManager {

    private static HttpManager instance;
    private HttpClientBase stack;

    private HttpManager() {
        // 判断新老实现
        if (isNewStackEnabled()) {
            stack = new HttpDnsInterceptor();
        } else {
            stack = new ApacheHttpStack();
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; every later call
     * returns the same stack.
     */
    public synchronized static HttpClientBase getStack() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance.stack;
    }

    public static boolean isNewStackEnabled() {
        return supportsNewStack();
    }

    private static boolean supportsNewStack() {
        return true;
    }

    /**
     * http rsp
     */
    public static final class ResponseData {
        public int statusCode;
        public byte[] content;
        public HashMap<String, String> headers;
    }

    /**
     * 网络监听器
     */
    public interface RequestListener {
        boolean isCancelled();

        void onStart();

        void onError(int errorCode, String errMsg);

        void onFinish();
    }

    /**
     * 请求方式解析器
     */
    public static final class HttpMethodParser {
        public static int parseMethod(String method) {
            int requestMethod = -1;
            // Matching ignores case, so "post" gives 1. Null, empty or any other name gives -1,
            // which ApacheHttpStack rejects.
            if (!TextUtils.isEmpty(method)) {
                method = method.toUpperCase();
                if ("GET".equals(method)) {
                    requestMethod = 0;
                } else if ("POST".equals(method)) {
                    requestMethod = 1;
                }
            }
            return requestMethod;
        }
    }

}
