/*
 * Sends a single GET or POST through the Apache HttpClient and turns the reply into an
 * HttpResponse2 whose body is left as an open stream. Only fetchResponse does real work. The DNS
 * caching, domain check and interception hooks do nothing, report false or return null, and
 * release has nothing to free. A new DefaultHttpClient is built on each call, using the request's
 * connect and read timeouts.
 */
package com.netease.mpay.widget.net;

import android.webkit.WebResourceResponse;

import com.netease.mpay.Logger2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ApacheHttpStack extends HttpClientBase {

    @Override
    public void cacheUrl(String url) {
    }

    @Override
    public boolean isDomainAllowed(String url) {
        return false;
    }

    @Override
    public boolean isDnsCached(String url) {
        return false;
    }

    @Override
    public WebResourceResponse interceptRequest(DnsHttpRequest request) {
        return null;
    }

    @Override
    public HttpResponse2 fetchResponse(DnsHttpRequest request) throws IOException {
        DnsHttpRequest.RequestData requestData = request.buildRequestData();
        // Requests made over a mobile network are refused with CancelException before any
        // connection is opened.
        if (request.isMobileNetwork()) {
            throw new CancelException();
        }

        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, request.connectTimeout);
        HttpConnectionParams.setSoTimeout(params, request.readTimeout);
        HttpClient httpClient = new DefaultHttpClient(params);
        HttpUriRequest req = null;
        try {
            // requestMethod follows HttpManager.HttpMethodParser: 1 is POST and 0 is GET. Any
            // other value, such as -1 for an unknown method name, fails with IOException.
            if (request.requestMethod == 1) { // POST
                HttpPost post = new HttpPost(requestData.url);
                req = post; // 赋值
                // A null or empty body sends a POST with no entity at all.
                if (requestData.body != null && requestData.body.length != 0) {
                    post.setEntity(new ByteArrayEntity(requestData.body));
                }
            } else if (request.requestMethod == 0) { // GET
                req = new HttpGet(requestData.url);
            } else {
                throw new IOException(request.requestMethod + " is not a valid request method");
            }
        } catch (IllegalArgumentException iae) {
            // The HttpGet and HttpPost constructors reject a malformed URI with
            // IllegalArgumentException, which is rethrown as the method's declared IOException.
            throw new IOException("Illegal character in url address: " + requestData.url);
        }

        if (request.headers != null && request.headers.size() > 0) {
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                req.setHeader(header.getKey(), header.getValue());
            }
        }

        HttpResponse httpResponse = httpClient.execute(req);
        // statusLine
        HttpResponse2 response = new HttpResponse2();
        StatusLine statusLine = httpResponse.getStatusLine();

        response.statusCode = statusLine.getStatusCode();
        response.contentEncoding = statusLine.getReasonPhrase();

        response.headers = new HashMap<>();
        // Headers go into a HashMap, so when a header name repeats, the last value wins.
        for (Header header : httpResponse.getAllHeaders()) {
            response.headers.put(header.getName(), header.getValue());
        }

        HttpEntity entity = httpResponse.getEntity();
        try {
            // A Content-Type of "text/html; charset=utf-8" yields mimeType "text/html" and charset
            // "charset=utf-8", keeping the second part whole, prefix included. Any exception here
            // is only logged and leaves both fields unset.
            String[] split = entity.getContentType().getValue().split(";");
            if (split.length > 0) {
                response.mimeType = split[0].trim();
            }
            if (split.length > 1) {
                response.charset = split[1].trim();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

        // The body is not read here; the caller consumes the entity stream. A missing entity
        // becomes an empty stream.
        response.inputStream = entity != null ? entity.getContent() : new ByteArrayInputStream(new byte[0]);
        return response;
    }

    @Override
    public void release() {

    }

}
