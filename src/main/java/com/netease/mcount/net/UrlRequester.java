/*
 * Performs one HTTP GET or POST through FetchUrl and turns every failure into a
 * RequestHelper.RequestException. An int selects the verb, an HTTP DNS result is attached when one
 * is available, and a response accepted by UrlResponse.isCodeOK becomes a Response2. One handler
 * catches every exception, including those thrown inside the try, maps it to a code and rethrows
 * it without a checked declaration.
 */
package com.netease.mcount.net;

import com.netease.ntunisdk.core.httpdns.HttpDnsAgent;
import com.netease.ntunisdk.core.network.FetchUrl;
import com.netease.ntunisdk.core.network.ResolveDnsResult;
import com.netease.ntunisdk.core.network.UrlException;
import com.netease.ntunisdk.core.network.UrlMethod;
import com.netease.ntunisdk.core.network.UrlRequest;
import com.netease.ntunisdk.core.network.UrlResponse;
import com.netease.ntunisdk.ngplugin.common.Logger2;

import java.util.HashMap;

public final class UrlRequester extends RequestBase {
    @Override
    public final RequestHelper.Response2 performRequest(int method, String url, HashMap headers, byte[] postData, int connectTimeout, int readTimeout) {
        RequestHelper.RequestException requestException;
        try {
            UrlMethod urlMethod;
            // Method 0 is GET and 1 is POST; anything else throws code 5, which the catch below
            // then rewraps.
            if (method == 0) {
                urlMethod = UrlMethod.GET;
            } else if(method == 1) {
                urlMethod = UrlMethod.POST;
            } else {
                throw new RequestHelper.RequestException(5, method + " is not a valid request method");
            }
            UrlRequest request = new UrlRequest(urlMethod, url, headers, null, null, connectTimeout, readTimeout).addPostDataBytes(postData);
            // Resolution is skipped when HTTP DNS is absent, and a null result leaves the request
            // unchanged.
            ResolveDnsResult resolveDnsResult = Logger2.isHttpDnsAbsent() ? null : HttpDnsAgent.resolveDnsResult(url);
            if (resolveDnsResult != null) {
                request.setResolveDnsResult(resolveDnsResult);
            }
            UrlResponse fetchUrl = FetchUrl.fetchUrl(request);
            if (UrlResponse.isCodeOK(fetchUrl.code)) {
                RequestHelper.Response2 response22 = new RequestHelper.Response2();
                response22.code = fetchUrl.code;
                response22.content = fetchUrl.content;
                return response22;
            }
            // This exception is thrown inside the try, so it also passes through the catch below.
            throw new RequestHelper.RequestException(12, "response code != 200 or 201");
        } catch (Exception e) {
            // Only UrlException codes 1 to 6 and 9 keep their value, and any other UrlException
            // code becomes 12. A RequestException thrown in the try becomes code 12 carrying its
            // own message: method 2 ends as code 12 with message "Error Code: 5".
            if (e instanceof UrlException) {
                UrlException urlException = (UrlException) e;
                int code;
                switch (urlException.getCode()) {
                    case 1:
                        code = 1;
                        break;
                    case 2:
                        code = 2;
                        break;
                    case 3:
                        code = 3;
                        break;
                    case 4:
                        code = 4;
                        break;
                    case 5:
                        code = 5;
                        break;
                    case 6:
                        code = 6;
                        break;
                    case 9:
                        code = 9;
                        break;
                    default:
                        code = 12;
                        break;
                }
                requestException = new RequestHelper.RequestException(code, urlException.getMsg());
            } else {
                requestException = new RequestHelper.RequestException(12, e.getMessage());
            }
            // sneakyThrow throws by itself, so this throw only ends the path for the compiler. The
            // codes produced here are 1 to 6, 9 and 12, never 11, so isRetryable returns true for
            // every failure from this method.
            throw sneakyThrow(requestException);
        }
    }

    // Rethrows a checked exception without declaring it in the signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and unchecked, so no ClassCastException occurs
        // and the same exception object is thrown.
        throw (T) thrown;
    }
}
