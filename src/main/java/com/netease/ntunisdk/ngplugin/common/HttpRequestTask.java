/*
 * Sends one HTTP request through HttpURLConnection and packs the status code, body and headers
 * into an HttpResponse3. doRequest opens the connection, applies the method, the caller's headers
 * and an optional body, then reads the reply, falling back to the error stream. A failure along
 * the way leaves as a NetRequest.RequestException whose code depends on the exception type. SSL
 * failures are further split by comparing the device clock with network time. The finally block
 * closes the stream and disconnects on success and on every thrown path.
 */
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
    public final HttpResponse3 doRequest(HashMap headers, String url, byte[] body, int method) {
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            // Connecting and reading each time out after 15 seconds; a timeout is an IOException
            // and so ends up as code 3.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            // Only 0 and 1 are mapped; any other value keeps HttpURLConnection's default method,
            // GET.
            if (method == 0) {
                connection.setRequestMethod("GET");
            } else if (1 == method) {
                connection.setRequestMethod("POST");
            }
            // headers must not be null: size() would throw a NullPointerException, which the
            // handler below turns into code 9.
            if (headers.size() > 0) {
                for (String headerName : (Set<String>) headers.keySet()) {
                    connection.addRequestProperty(headerName, (String) headers.get(headerName));
                }
            }
            // The body is written only when body is non-null. setDoOutput must come before
            // getOutputStream, or no output stream is available.
            if (body != null) {
                connection.setDoOutput(true);
                DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
                dataOutputStream.write(body);
                dataOutputStream.close();
            }
            HttpResponse3 httpResponse = new HttpResponse3();
            httpResponse.responseCode = connection.getResponseCode();
            // A -1 code means no valid HTTP status line was read; throwing here sends the request
            // to the IOException handler, code 3.
            if (httpResponse.responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            try {
                inputStream = connection.getInputStream();
            } catch (IOException e) {
                // error responses deliver their body through the error stream
                inputStream = connection.getErrorStream();
            }
            if (inputStream != null) {
                httpResponse.body = com.netease.ntunisdk.core.network.Utils.readStream(inputStream);
            }
            // Only one value per header name is kept, so a header that appears several times ends
            // up as a single entry.
            httpResponse.headers = new HashMap();
            for (Map.Entry entry : connection.getHeaderFields().entrySet()) {
                String name = (String) entry.getKey();
                httpResponse.headers.put(name, connection.getHeaderField(name));
            }
            return httpResponse;
        } catch (SSLException e) {
            // 6 when the local clock agrees with network time within six hours (or the check fails), else 8
            boolean clockInSync;
            try {
                // localTime is read before the network query, so the query's own duration also
                // counts toward the gap. Example: a device clock 8 hours slow gives a gap of
                // 28,800,000 ms, at least the 21,600,000 ms limit, so the code is 8.
                Calendar localTime = Calendar.getInstance();
                long queryNtpTime;
                try {
                    queryNtpTime = new CoreUtils().queryNtpTime();
                } catch (Exception ntpError) {
                    // Without network time the local time is compared with itself, so the gap is
                    // close to zero and the clock counts as in sync.
                    queryNtpTime = Calendar.getInstance().getTimeInMillis();
                }
                clockInSync = Math.abs(queryNtpTime - localTime.getTimeInMillis()) < 21600000L;
            } catch (Exception checkError) {
                clockInSync = true;
            }
            throw new NetRequest.RequestException(clockInSync ? 6 : 8, e.getMessage());
        } catch (UnsupportedEncodingException e) {
            // UnsupportedEncodingException, ProtocolException and SSLException all extend
            // IOException, so their handlers must stay above the IOException one; Java rejects a
            // subclass catch placed after its superclass.
            throw new NetRequest.RequestException(1, e.getMessage());
        } catch (ProtocolException e) {
            throw new NetRequest.RequestException(4, e.getMessage());
        } catch (IllegalAccessError e) {
            throw new NetRequest.RequestException(3, e.getMessage());
        } catch (NullPointerException e) {
            throw new NetRequest.RequestException(9, e.getMessage());
        } catch (IOException e) {
            // IOException shares code 3 with IllegalAccessError.
            throw new NetRequest.RequestException(3, e.getMessage());
        } catch (IllegalStateException e) {
            throw new NetRequest.RequestException(2, e.getMessage());
        } finally {
            // A failed close is only logged, so it cannot replace the returned response or the
            // RequestException already in flight.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception closeError) {
                    ErrorLogger.log(closeError);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
