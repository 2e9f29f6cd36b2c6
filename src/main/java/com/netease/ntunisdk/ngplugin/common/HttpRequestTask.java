package com.netease.ntunisdk.ngplugin.common;

import com.netease.payconfirm.widget.net.NetRequest;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

public final class HttpRequestTask extends HttpRequestBuilder{

    // nothing to set up before a plain HttpURLConnection request
    @Override
    public void prepare() {
    }

    @Override
    public final HttpResponse3 doRequest(HashMap hashMap, String str, byte[] bArr, int i) {
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection2 = null;
        try {
            httpURLConnection2 = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection2.setRequestProperty("Accept-Charset", "UTF-8");
            httpURLConnection2.setConnectTimeout(15000);
            httpURLConnection2.setReadTimeout(15000);
            httpURLConnection2.setUseCaches(false);
            httpURLConnection2.setDoInput(true);
            if (i == 0) {
                httpURLConnection2.setRequestMethod("GET");
            } else if (1 == i) {
                httpURLConnection2.setRequestMethod("POST");
            }
            if (hashMap.size() > 0) {
                for (String hashMapKey : (Set<String>) hashMap.keySet()) {
                    httpURLConnection2.addRequestProperty(hashMapKey, (String) hashMap.get(hashMapKey));
                }
            }
            // The body is written only when bArr is non-null. setDoOutput must come before
            // getOutputStream, or no output stream is available.
            if (bArr != null) {
                httpURLConnection2.setDoOutput(true);
                DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection2.getOutputStream());
                dataOutputStream.write(bArr);
                dataOutputStream.close();
            }
            HttpResponse3 httpResponse = new HttpResponse3();
            httpResponse.responseCode = httpURLConnection2.getResponseCode();
            // getResponseCode gives -1 when the reply is not valid HTTP, so there is no status to
            // report.
            if (httpResponse.responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            try {
                inputStream = httpURLConnection2.getInputStream();
            } catch (IOException e) {
                // error responses deliver their body through the error stream
                inputStream = httpURLConnection2.getErrorStream();
            }
            if (inputStream != null) {
                httpResponse.body = com.netease.ntunisdk.core.network.Utils.readStream(inputStream);
            }
            httpResponse.headers = new HashMap();
            // Each header name keeps only the value getHeaderField returns for it. The status line
            // is listed under a null key.
            for (Map.Entry entry : httpURLConnection2.getHeaderFields().entrySet()) {
                String str2 = (String) entry.getKey();
                httpResponse.headers.put(str2, httpURLConnection2.getHeaderField(str2));
            }
            return httpResponse;
        } catch (SSLException e4) {
            // 6 when the local clock agrees with network time within six hours (or the check fails), else 8
            boolean z;
            try {
                Calendar instance = Calendar.getInstance();
                long queryNtpTime;
                try {
                    // If the network time cannot be read, local time is used. The gap is then near
                    // zero, so the result is code 6.
                    queryNtpTime = new CoreUtils().queryNtpTime();
                } catch (Exception e5) {
                    queryNtpTime = Calendar.getInstance().getTimeInMillis();
                }
                z = Math.abs(queryNtpTime - instance.getTimeInMillis()) < 21600000L;
            } catch (Exception e6) {
                z = true;
            }
            throw new NetRequest.RequestException(z ? 6 : 8, e4.getMessage());
        } catch (UnsupportedEncodingException e7) {
            throw new NetRequest.RequestException(1, e7.getMessage());
        } catch (ProtocolException e8) {
            throw new NetRequest.RequestException(4, e8.getMessage());
        } catch (IllegalAccessError e9) {
            throw new NetRequest.RequestException(3, e9.getMessage());
        } catch (NullPointerException e10) {
            throw new NetRequest.RequestException(9, e10.getMessage());
        } catch (IOException e11) {
            throw new NetRequest.RequestException(3, e11.getMessage());
        } catch (IllegalStateException e12) {
            throw new NetRequest.RequestException(2, e12.getMessage());
        } finally {
            // This runs on every path, including the normal return, so the stream is closed and
            // the connection dropped.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e3) {
                    ErrorLogger.log(e3);
                }
            }
            if (httpURLConnection2 != null) {
                httpURLConnection2.disconnect();
            }
        }
    }

}
