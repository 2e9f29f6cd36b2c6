/*
 * Defines the steps of one HTTP API call, which subclasses fill in, and runs them in fetch. fetch
 * calls prepareFetch, then builds a UrlRequest from the method, URL, headers, queries and either a
 * JSON body or key-value data. It sends the request through FetchUrl and parses the response into
 * T. Network and encoding failures become an ApiNetworkException carrying the ApiError from
 * getNetWorkError.
 */
package com.netease.ntunisdk.core.model;

import com.netease.ntunisdk.core.network.FetchUrl;
import com.netease.ntunisdk.core.network.KeyValuePair;
import com.netease.ntunisdk.core.network.ResolveDnsResult;
import com.netease.ntunisdk.core.network.UrlException;
import com.netease.ntunisdk.core.network.UrlMethod;
import com.netease.ntunisdk.core.network.UrlRequest;
import com.netease.ntunisdk.core.network.UrlResponse;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class Request<T> {
    /**
     * Optional; a value set through setResolveDnsResult before fetch is passed on to the
     * UrlRequest.
     */
    protected ResolveDnsResult resolveDnsResult = null;

    public abstract HashMap<String, String> createHeaders();

    public abstract ArrayList<KeyValuePair> createQueries();

    public abstract UrlMethod getMethod();

    public abstract String getUrl();

    public abstract void prepareFetch();

    public abstract T parseResponse(UrlResponse response);

    public ArrayList<KeyValuePair> createData(){
        return new ArrayList<>();
    }

    public UrlRequest.XSignHandler createXSignHandler(){
        return null;
    }

    public T fetch(){
        try {
            // prepareFetch runs first so that the getters below can use whatever it sets up.
            prepareFetch();
            UrlRequest request = null;
            // isJSON chooses the body: createJSONData when true, createData otherwise. With the
            // defaults, the request carries an empty key-value list.
            if (isJSON()) {
                request = new UrlRequest(getMethod(), getUrl(), createHeaders(), createQueries(), createJSONData());
            } else {
                request = new UrlRequest(getMethod(), getUrl(), createHeaders(), createQueries(), createData());
            }
            request.setResolveDnsResult(resolveDnsResult);
            // A null handler, the default, means the request is sent without handleXSign.
            UrlRequest.XSignHandler handler = createXSignHandler();
            if(handler != null){
                request.handleXSign(handler);
            }

            return parseResponse(FetchUrl.fetchUrl(request));
        } catch (UrlException | UnsupportedEncodingException e) {
            throw new ApiCallException.ApiNetworkException(getNetWorkError());
        }
    }

    /**
     * Subclasses may override this to supply a different error. The default has code and apiCode
     * ERR_NETWORK and NO_ALERTER.
     */
    public ApiError getNetWorkError(){
        return new ApiError(ApiError.ERR_NETWORK, null);
    }

    public boolean isJSON(){
        return false;
    }

    public JSONObject createJSONData(){
        return null;
    }

    /**
     * Returns this for chaining, but as a raw Request, so the type argument T is lost.
     */
    public Request setResolveDnsResult(ResolveDnsResult resolveDnsResult) {
        this.resolveDnsResult = resolveDnsResult;
        return this;
    }

    /** Unchecked failures of an api call, each carrying the ApiError it reports. */
    public static class ApiCallException {
        public static class ApiNetworkException extends RuntimeException {
            public final ApiError error;

            public ApiNetworkException(ApiError error) {
                this.error = error;
            }
        }
    }
}
