/*
 * Wraps single HTTP requests made through UrlRequester and allows at most one retry. A failure
 * arrives as a RequestException carrying a numeric code. isRetryable, together with the HTTP DNS
 * state, decides whether the call is repeated, and getErrorMessage turns the code into readable
 * text. Each entry point recurses at most once, because the retry passes allowRetry as false.
 */
package com.netease.mcount.net;

import com.netease.ntunisdk.core.httpdns.HttpDnsAgent;
import com.netease.ntunisdk.ngplugin.common.Logger2;
import com.netease.ntunisdk.ngplugin.common.RequestConfig;
import com.netease.ntunisdk.ngplugin.common.StringHelper;

import java.util.HashMap;

public final class RequestHelper {

    /**
     * Holds the body bytes and HTTP status of a response that succeeded.
     */
    public static final class Response2 {
        public byte[] content;
        public int code;
    }

    public static final class RequestException extends Exception {
        private int errorCode;
        private String message;

        /**
         * The base exception message is built from the code alone. The message is kept apart
         * and only shows through getErrorMessage.
         */
        public RequestException(int errorCode, String message) {
            super(StringHelper.concatWithInt("Error Code: ", errorCode));
            this.errorCode = errorCode;
            this.message = message;
        }

        public String getErrorMessage() {
            String prefix;
            int code = this.errorCode;
            // Codes 1 to 6 and 9 get their own prefixes, and any other code, such as 12, falls to
            // "Unknown error: "; for example, code 2 with message "timeout" gives "Server error:
            // timeout".
            if (code != 9) {
                switch (code) {
                    case 1:
                        prefix = "Unsupported parameter encoding: ";
                        break;
                    case 2:
                        prefix = "Server error: ";
                        break;
                    case 3:
                        prefix = "Server read error: ";
                        break;
                    case 4:
                        prefix = "Client protocol error: ";
                        break;
                    case 5:
                        prefix = "Request method not allowed: ";
                        break;
                    case 6:
                        prefix = "No peer certificate: ";
                        break;
                    default:
                        prefix = "Unknown error: ";
                        break;
                }
            } else {
                prefix = "Illegal paramters";
            }
            // A null message is appended as the text "null" by string concatenation.
            return prefix + this.message;
        }

        public boolean isRetryable() {
            // Only code 11 counts as permanent; every other code, including unknown ones, allows a
            // retry.
            return 11 != this.errorCode;
        }
    }

    public static Response2 requestUrlWithRetry(String url, HashMap params, Object body, boolean allowRetry) throws RequestException {
        try {
            return new UrlRequester().requestUrl(url, params, body);
        } catch (RequestException e) {
            // A retry happens only when all four conditions hold: the caller allowed it, the error
            // is retryable, HTTP DNS is present, and switchDnsMode returns true for this url.
            // Otherwise the original exception propagates unchanged.
            if (!allowRetry || !e.isRetryable() || Logger2.isHttpDnsAbsent() || !HttpDnsAgent.switchDnsMode(RequestBase.context, url)) {
                throw e;
            }
            // The second attempt passes false, so a failure there is thrown rather than retried
            // again.
            return requestUrlWithRetry(url, params, body, false);
        }
    }

    public static Response2 requestWithRetry(RequestConfig requestConfig, boolean allowRetry) throws RequestException {
        try {
            // Passes the configured type, name, headers and timeouts, with null as the third
            // argument; requestConfig.name is also the url handed to switchDnsMode below.
            return new UrlRequester().request(requestConfig.type, requestConfig.name, null, requestConfig.headers, requestConfig.connectTimeout, requestConfig.readTimeout);
        } catch (RequestException e) {
            if (!allowRetry || !e.isRetryable() || Logger2.isHttpDnsAbsent() || !HttpDnsAgent.switchDnsMode(RequestBase.context, requestConfig.name)) {
                throw e;
            }
            // Uses the same single-retry rule as requestUrlWithRetry, keyed on requestConfig.name.
            return requestWithRetry(requestConfig, false);
        }
    }
}
