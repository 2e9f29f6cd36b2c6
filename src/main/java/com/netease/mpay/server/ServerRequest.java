/*
 * Sends one ApiRequest over HttpURLConnection and turns the answer into the request's result.
 * exchange builds the URL from ServerConfig's service URL, form-encodes the request's params into
 * the query (GET) or the body (POST), adds the request's headers and reads the status and body
 * text. send parses that body as JSON, throws a ServerException for an HTTP error or a non-zero
 * "code", and otherwise hands the JSON to the request's parseResponse. requestRaw only checks the
 * status, and I/O or JSON failures become ServerException.Failure.
 */
package com.netease.mpay.server;

import android.app.Activity;
import android.content.Context;

import com.netease.mpay.ServerConfig;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

// Sends one ApiRequest over HTTP to the SDK's service URL (ServerConfig) for a game and user, and
// gives back the request's reading of the answer, or throws the server's error.
public class ServerRequest<T> {
    /**
     * Timeouts are in milliseconds: 10 s to connect and 30 s for each read.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 30000;

    private final Context context;
    private final String gameId;
    private final String userId;

    public ServerRequest(Context context, String gameId, String userId) {
        this.context = context;
        this.gameId = gameId;
        this.userId = userId;
    }

    // One answer as the server sent it: its HTTP status and its body as text.
    public static class RawResponse {
        public int status;
        public String content;
    }

    // The request's answer as text, for requests that return data rather than a JSON answer.
    public RawResponse requestRaw(ApiRequest<?> request) throws ServerException {
        RawResponse raw = exchange(request);
        // Any status outside 200–299 fails with that status as the code and no message; for
        // example, a 404 gives code 404.
        if (raw.status < 200 || raw.status >= 300)
            throw new ServerException(raw.status, null);
        return raw;
    }

    @SuppressWarnings("unchecked")
    public T send(ApiRequest<?> request) throws ServerException {
        RawResponse raw = exchange(request);
        int status = raw.status;
        JSONObject answer;
        try {
            // An empty body, such as an error without content, is read as an empty object, so the
            // checks below fall back to the HTTP status.
            answer = raw.content.isEmpty() ? new JSONObject() : new JSONObject(raw.content);
        } catch (JSONException e) {
            throw new ServerException.Failure(e.getMessage());
        }
        // An answer is an error when the status is not 2xx, or when it has a non-zero "code" and
        // no "user". For example, status 200 with {"code":1301} fails, but {"code":1301,"user":{}}
        // goes on to parseResponse. Because && binds tighter than ||, the "user" check applies
        // only to the code case.
        if (status < 200 || status >= 300 || answer.has("code") && answer.optInt("code") != 0 && !answer.has("user")) {
            // The body's "code" is used when present, otherwise the HTTP status; for example,
            // status 500 with an empty body gives code 500 and a null reason.
            ServerException error = new ServerException(answer.optInt("code", status), answer.optString("reason", null));
            error.setResponseJson(answer);
            JSONObject detail = answer.optJSONObject("detail");
            // A "detail" object is kept in data as an ErrorDetail, so callers can read the phone,
            // session or captcha of a refused SMS code.
            if (detail != null)
                error.data = ServerException.ErrorDetail.fromJson(detail);
            throw error;
        }
        try {
            // The cast to T is unchecked, so a parseResponse that returns another type only fails
            // where the caller uses the result.
            return (T) request.parseResponse(context, answer);
        } catch (JSONException e) {
            throw new ServerException.Failure(e.getMessage());
        }
    }

    private RawResponse exchange(ApiRequest<?> request) throws ServerException {
        // buildUrl gets the Activity only when the context is one; otherwise it gets null.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        String url = request.buildUrl(activity, ServerConfig.getServiceUrl());
        String query = encode(request.getParams(context));
        boolean post = request.requestMethod == ApiRequest.POST;
        RawResponse raw = new RawResponse();
        HttpURLConnection connection = null;
        try {
            // GET carries the params in the URL, joined with "&" when the URL already has a query
            // and with "?" otherwise.
            if (!post && !query.isEmpty())
                url = url + (url.contains("?") ? "&" : "?") + query;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setRequestMethod(post ? "POST" : "GET");
            for (Map.Entry<String, String> header : request.getHeaders(context).entrySet())
                connection.setRequestProperty(header.getKey(), header.getValue());
            // POST sends the same encoded string as a UTF-8 form body, and setDoOutput must come
            // before getOutputStream.
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(query.getBytes("UTF-8"));
                out.close();
            }
            raw.status = connection.getResponseCode();
            // For status 400 and up the body comes from the error stream, which can be null; a
            // missing body becomes an empty string.
            InputStream in = raw.status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            raw.content = in == null ? "" : read(in);
        } catch (IOException e) {
            throw new ServerException.Failure(e.getMessage());
        } finally {
            // The connection is disconnected on both success and failure, after the body has been
            // fully read.
            if (connection != null)
                connection.disconnect();
        }
        return raw;
    }

    private static String encode(ArrayList<NameValuePair> params) {
        StringBuilder builder = new StringBuilder();
        // Null params give an empty string, so GET adds no "?" and POST sends an empty body.
        if (params == null)
            return "";
        try {
            for (NameValuePair pair : params) {
                if (builder.length() > 0)
                    builder.append('&');
                // Names and values are URL-encoded in UTF-8, and a null value is sent as an empty
                // one, for example "name=".
                builder.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
            }
        } catch (IOException e) {
            // UTF-8 is always supported by Java, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        // Reads until read returns 0 or -1, and decodes only at the end so that multi-byte
        // characters split across chunks stay whole.
        while ((n = in.read(chunk)) > 0)
            buffer.write(chunk, 0, n);
        in.close();
        return buffer.toString("UTF-8");
    }
}
