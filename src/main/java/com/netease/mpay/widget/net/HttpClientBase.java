/*
 * Runs one HTTP exchange through a subclass-supplied fetchResponse() and maps the outcome to a
 * response or an HttpRequestException code. request() either buffers the whole body or streams it
 * line by line to a listener. It times each attempt and reports the URL, duration, status and
 * DNS-cache flag to analytics, while download() copies the body to a file without reporting. SSL
 * failures are checked against NTP time so a badly skewed device clock gets its own code. Both
 * methods need init() to have set appContext first, and both call release() in their finally
 * blocks.
 */
package com.netease.mpay.widget.net;

import android.content.Context;
import android.os.SystemClock;
import android.webkit.WebResourceResponse;

import com.netease.mpay.Logger2;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.NetworkUtils;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;
import com.netease.ntunisdk.ngplugin.common.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.HashMap;

import javax.net.ssl.SSLException;

/**
 * Subclasses supply the transport, DNS cache and domain checks; request() and download() wrap
 * fetchResponse() and turn each failure into an HttpRequestException code. appContext is static, so
 * every instance shares the last context given to init().
 */
public abstract class HttpClientBase {
    /**
     * Stays null until init() runs with a non-null context; the network check and metrics
     * reporting both read it.
     */
    protected static Context appContext = null;

    /**
     * The key is just the full URL that the builder produces.
     */
    public String getRequestKey(UrlBuilder urlBuilder) {
        return urlBuilder.buildUrl();
    }

    /**
     * Any failure in the NTP query falls back to the device clock, so callers comparing the two
     * then see a difference near zero.
     */
    public long getNetworkTime() {
        try {
            long currentTime = new NtpClient().queryNtpTime("ntp1.aliyun.com");
            Logger2.logValue("NTP Server", currentTime);
            return currentTime;
        } catch (Exception e) {
            Logger2.logException(e);
            long currentTime = System.currentTimeMillis();
            Logger2.logValue("NTP Error, Local Time", currentTime);
            return currentTime;
        }
    }

    public abstract boolean isDnsCached(String url);

    public abstract void cacheUrl(String url);

    public abstract void release();

    public abstract WebResourceResponse interceptRequest(DnsHttpRequest request);

    public abstract boolean isDomainAllowed(String url);

    /**
     * 发起请求，返回状态码、响应头和响应流
     */
    public abstract HttpResponse2 fetchResponse(DnsHttpRequest request) throws IOException;

    /**
     * A null context keeps whatever context was stored before; the application context is
     * preferred, and the given context is used only when that lookup returns null.
     */
    public final void init(Context context, final String url) {
        if (context != null) {
            appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }
        }

        // The URL is passed to cacheUrl() even when context is null.
        cacheUrl(url);

    }

    public final HttpManager.ResponseData request(final DnsHttpRequest request) throws HttpRequestException {

        // Fails with code 11 before anything else, so no metrics are reported and release() is not
        // called.
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            Logger2.log("\n\nresp.content : error -  NO_NETWORK_ERROR");

            throw new HttpRequestException(11, "");

        }

        // 首先检查测试结果
        HttpManager.ResponseData testCaseResp = HttpDnsHelper.resolveRecord(request);

        // A non-null lookup result is returned before the try block, so no timing, metrics, stream
        // closing or release() happens for it.
        if (testCaseResp != null) {
            Logger2.log("\n\nTestCase.content : " + new String(testCaseResp.content));
            return testCaseResp;
        }

        HttpManager.ResponseData response = null;

        HttpResponse2 ipApiResp = null;

        // elapsedRealtime is monotonic, so wall-clock changes do not distort the measured
        // duration.
        long startTime = SystemClock.elapsedRealtime();

        // Reported value: the HTTP status on success, -1 for ConnectException, -2 for timeout, -3
        // for SSL failure, and 0 for every other failure.
        int status = 0;

        try {

            ipApiResp = fetchResponse(request);

            response = new HttpManager.ResponseData();

            response.statusCode = ipApiResp.statusCode;
            response.headers = ipApiResp.headers;

            // Without a listener the whole body is buffered into content; with one, content stays
            // null and lines go to the listener instead.
            if (!request.handlerHolder.listenerSet) {
                response.content = Utils.readBytes(ipApiResp.inputStream);

                Logger2.log("\n\nresp.content : " + new String(response.content));

            } else {
                // Inside this branch listenerSet is already true, so only a null listener reaches
                // the empty case.
                if (!request.handlerHolder.listenerSet || request.handlerHolder.listener == null) {
                    // do nothing
                } else if (ipApiResp.inputStream == null) {
                    // A missing body ends with onFinish.
                    request.handlerHolder.listener.onFinish();
                } else {
                    // Lines are decoded with the platform default charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(ipApiResp.inputStream));

                    while (true) {
                        // Cancellation is checked before each line and ends the loop without
                        // onFinish.
                        if (request.handlerHolder.listener.isCancelled()) {
                            break;
                        }

                        String line;
                        try {
                            line = reader.readLine();
                            Logger2.log("\n\nresp.content.inChunk : " + (line == null ? "break off" : line));
                        } catch (Exception e) {
                            // 读取中断时结束分块读取，不作为请求失败
                            request.handlerHolder.listener.onFinish();
                            Logger2.logException(e);
                            break;
                        }

                        // readLine() returns null only at end of stream, which also ends with
                        // onFinish.
                        if (line == null) {
                            request.handlerHolder.listener.onFinish();
                            break;
                        }

                        // Each body line is handed to onError with the status code; for a body
                        // "a\nb" that gives two calls followed by onFinish.
                        request.handlerHolder.listener.onError(ipApiResp.statusCode, line);
                    }
                }
            }

            // Recorded before returning so that the finally block reports the HTTP status.
            status = response.statusCode;
            return response;
        } catch (SSLException sslException) {
            Logger2.logException(sslException);

            int errorCode = 6;
            // Marks SSL failures in metrics; errorCode starts at 6 and may be raised to 8 below.
            status = -3;

            try {
                Calendar curr = Calendar.getInstance();

                long timeInMillis = curr.getTimeInMillis();

                // Compares the device clock with NTP time; if NTP fails, getNetworkTime returns
                // local time, the difference is about zero and the code stays 6.
                long serverTimeInMillis = HttpManager.getStack()
                        .getNetworkTime();

                // 21600000 ms is 6 hours; a clock 7 hours off gives code 8, one 5 hours off keeps
                // 6.
                if (Math.abs(serverTimeInMillis - timeInMillis) >= 21600000L) {
                    // 本地时间与网络时间相差超过0.25天
                    errorCode = 8;
                }
            } catch (Exception e) {
                // ignore
            }

            throw new HttpRequestException(errorCode, sslException.getMessage());
        } catch (UnsupportedEncodingException e) {
            Logger2.logException(e);

            throw new HttpRequestException(1, e.getMessage());
        } catch (CancelException e) {
            Logger2.logException(e);

            throw new HttpRequestException(10, e.getMessage());
        } catch (ProtocolException e) {
            Logger2.logException(e);

            throw new HttpRequestException(4, e.getMessage());
        } catch (IllegalAccessError e) {
            Logger2.logException(e);

            throw new HttpRequestException(3, e.getMessage());
        } catch (NullPointerException e) {
            Logger2.logException(e);

            throw new HttpRequestException(9, e.getMessage());
        } catch (ConnectException e) {
            Logger2.logException(e);
            status = -1;

            throw new HttpRequestException(3, e.getMessage());
        } catch (SocketTimeoutException e) {
            Logger2.logException(e);
            status = -2;

            throw new HttpRequestException(3, e.getMessage());
        } catch (IOException e) {
            Logger2.logException(e);

            throw new HttpRequestException(3, e.getMessage());
        } catch (IllegalStateException e) {
            Logger2.logException(e);

            throw new HttpRequestException(2, e.getMessage());
        } catch (Exception e) {
            Logger2.logException(e);

            throw new HttpRequestException(2, e.getMessage());
        } finally {
            // Runs on success and on every failure after the network check, so each fetch attempt
            // is reported, its stream closed and release() called.
            reportMetrics(request.baseUrl, startTime, status);

            if (ipApiResp != null && ipApiResp.inputStream != null) {
                try {
                    ipApiResp.inputStream.close();
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }

            release();
        }
    }

    /**
     * Follows the same error-code mapping as request(), but reports no metrics and writes the body
     * to file instead of returning it.
     */
    public final void download(final DnsHttpRequest request, final File file) throws HttpRequestException {
        HttpResponse2 ipApiResp = null;

        FileOutputStream outputStream = null;

        // A null request is logged as "unknown"; the network check still runs.
        CompositeHelper.appendAndLog(new StringBuilder("downloadUrl : "), request != null ? request.baseUrl : "unknown");

        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            throw new HttpRequestException(11, "");
        }

        try {
            ipApiResp = fetchResponse(request);

            // Error statuses become an IOException, so they surface as code 3 and no file is
            // written.
            if (ipApiResp.statusCode >= 400) {
                throw new IOException("HTTP " + ipApiResp.statusCode);
            }

            // Only a regular file is removed; if the path is a directory, opening the stream fails
            // and yields code 3.
            if (file.exists() && file.isFile()) {
                file.delete();
            }

            outputStream = new FileOutputStream(file);
            // Copies in 4 KiB chunks until read() returns -1; a failure mid-copy leaves a partial
            // file.
            byte[] bytes = new byte[1024 * 4];
            int len = 0;
            while ((len = ipApiResp.inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }
        } catch (SSLException sslException) {
            // Same clock-skew check as request(), without logging or a metrics status.
            int errorCode = 6;

            try {
                Calendar curr = Calendar.getInstance();

                long timeInMillis = curr.getTimeInMillis();

                long serverTimeInMillis = HttpManager.getStack()
                        .getNetworkTime();

                if (Math.abs(serverTimeInMillis - timeInMillis) >= 21600000L) {
                    // 本地时间与网络时间相差超过0.25天
                    errorCode = 8;
                }
            } catch (Exception e) {
                // ignore
            }

            throw new HttpRequestException(errorCode, sslException.getMessage());
        } catch (UnsupportedEncodingException e) {
            throw new HttpRequestException(1, e.getMessage());
        } catch (CancelException e) {
            throw new HttpRequestException(10, e.getMessage());
        } catch (ProtocolException e) {
            throw new HttpRequestException(4, e.getMessage());
        } catch (IllegalAccessError e) {
            throw new HttpRequestException(3, e.getMessage());
        } catch (NullPointerException e) {
            throw new HttpRequestException(9, e.getMessage());
        } catch (IOException e) {
            throw new HttpRequestException(3, e.getMessage());
        } catch (IllegalStateException e) {
            throw new HttpRequestException(2, e.getMessage());
        } catch (Exception e) {
            throw new HttpRequestException(2, e.getMessage());
        } finally {
            // Input and output are closed independently, so a failure closing one does not skip
            // the other.
            if (ipApiResp != null && ipApiResp.inputStream != null) {
                try {
                    ipApiResp.inputStream.close();
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }

            release();
        }
    }

    /**
     * Duration is in milliseconds from the monotonic clock; http_dns records whether the subclass
     * reports the URL's DNS entry as cached.
     */
    private void reportMetrics(String url, long startTime, int status) {
        long timeCost = SystemClock.elapsedRealtime() - startTime;

        HashMap data = StringUtils.singletonMap("url", url);
        data.put("response_time", timeCost);
        data.put("status", status);
        data.put("http_dns", isDnsCached(url));

        AnalyticsReporter.getInstance().trackEvent(appContext, "server_api", data);
    }

    /**
     * Plain holder filled by fetchResponse(); request() and download() read statusCode, headers
     * and inputStream and close the stream themselves.
     */
    public static class HttpResponse2 {
        public String charset;

        public int statusCode;
        public HashMap<String, String> headers;
        public InputStream inputStream;
        public String mimeType;
        public String contentEncoding;
    }

    /**
     * An IOException subclass with an empty message; both request() and download() turn it into
     * code 10.
     */
    public static final class CancelException extends IOException {

        public CancelException() {
            super("");
        }

    }
}
