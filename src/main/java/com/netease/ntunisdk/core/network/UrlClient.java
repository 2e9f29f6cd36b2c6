/*
 * Performs one blocking HTTP request over HttpURLConnection and turns it into a UrlResponse
 * holding the status code, body bytes and headers. fetch validates the request, times and logs the
 * call, and delegates to doFetch. doFetch opens the connection, applies timeouts, the DNS
 * adaptation and custom headers, and writes any body. It then reads the status, body and headers
 * before closing the stream and the connection. Any exception inside doFetch goes to
 * UrlException.throwUrlException, and fetch rethrows whatever it catches without wrapping it.
 */
package com.netease.ntunisdk.core.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.ntunisdk.core.logs.LoggingCore;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlClient {

    /**
     *
     * @param method POST GET
     * @param url url
     * @param headers 自定义header
     * @param postData POST DATA
     * @param connectTimeout 设置等待连接的超时时长
     * @param readTimeout 设置等待读取数据的超时时长
     * @return 返回http code和http content
     */
    private @NonNull
    static UrlResponse doFetch(UrlMethod method, String url, HashMap<String, String> headers, byte[] postData, int connectTimeout, int readTimeout, ResolveDnsResult resolveDnsResult) throws UrlException {
        // A non-empty resolved URL replaces the caller's URL, so the connection opens to the
        // IP-based address while wrap restores the host name.
        if (resolveDnsResult != null && !TextUtils.isEmpty(resolveDnsResult.url)) {
            url = resolveDnsResult.url;
        }
        LoggingCore.detail("fetchUrlRaw: " + url);
        HttpURLConnection uc = null;
        InputStream input = null;
        UrlResponse response = null;
        byte[] content = null;

        try {
            uc = (HttpURLConnection) (new URL(url)).openConnection();
            uc.setRequestProperty("Accept-Charset", "UTF-8");
            uc.setConnectTimeout(connectTimeout);
            uc.setReadTimeout(readTimeout);
            uc.setUseCaches(false);
            uc.setDoInput(true);
            uc.setRequestMethod(method.methodName);
            // wrap runs after openConnection but before the body or response is requested, because
            // request properties and the SSL socket factory can only be changed before the
            // connection is made.
            if (resolveDnsResult != null) {
                resolveDnsResult.wrap(uc);
            }
            if ((headers != null) && (headers.size() > 0)) {
                Set<String> keys = headers.keySet();
                Iterator keyIter = keys.iterator();
                String key = null;
                while (keyIter.hasNext()) {
                    key = (String) keyIter.next();
                    // addRequestProperty adds a value rather than replacing one, so a custom
                    // header sharing a name with one set above is sent alongside it.
                    uc.addRequestProperty(key, headers.get(key));
                }
            }
            // A body is written only when postData is non-null; UrlRequest turns empty strings
            // into null, so an empty body is never written.
            if (postData != null) {
                uc.setDoOutput(true);
                DataOutputStream os = new DataOutputStream(uc.getOutputStream());
                os.write(postData);
                os.close();
            }
            response = new UrlResponse();
            response.code = uc.getResponseCode();
            // getResponseCode yields -1 when the reply is not valid HTTP, so that case is raised
            // as a failure instead of being returned as a code.
            if(response.code == -1){
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // Error statuses such as 404 make getInputStream throw, so the error stream is read
            // instead and the error body still reaches the caller. The error stream may be null,
            // which leaves content null.
            try {
                input = uc.getInputStream();
            } catch (IOException e) {
                input = uc.getErrorStream();
            }
            if(input!=null) {
                content = Utils.readStream(input);
                response.content = content;
            }
            response.headers = new HashMap<>();
            // Multi-valued headers collapse to the single value getHeaderField returns for that
            // name.
            for(Map.Entry<String, List<String>> my_entry : uc.getHeaderFields().entrySet()){
                response.headers.put(my_entry.getKey(), uc.getHeaderField(my_entry.getKey()));
            }

        } catch (Exception e) {
            UrlException.throwUrlException(e);
            return null;
        } finally {
            // Errors while closing are ignored so they cannot replace the response or the
            // exception already in flight.
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {

                }
            }
            if (uc != null) {
                try {
                    uc.disconnect();
                } catch (Exception e) {

                }
            }
        }
        return response;
    }

    /**
     * 请求
     *
     * @return 请求结果
     */
    public UrlResponse fetch(UrlRequest request)  {
        try {
            // A missing request, method or URL fails before any connection, with UrlException code
            // 4.
            if(request == null || request.method == null || TextUtils.isEmpty(request.url)) {
                throw new UrlException(4, "the host is null!!!");
            }
            long start = System.currentTimeMillis();
            UrlResponse response = doFetch(request.method, request.url, request.headers, request.postData, request.connectTimeout, request.readTimeout, request.resolveDnsResult);
            long cost = System.currentTimeMillis() - start;
            // The body is decoded with the platform default charset only for logging; the returned
            // response keeps the raw bytes.
            String content = response.content == null ? null : (new String(response.content));
            LoggingCore.detail(request.toString()+" \n "+response.code+" : "+ content + "\ncost:"+cost+"ms");
            return response;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions such as UrlException leave fetch unchanged even
            // though fetch declares none, so callers must still expect them.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) throwable;
    }

}
