/*
 * Handles the result of one asynchronous okhttp request for a DownloadTask. On failure it marks
 * and reports the URL through KeyParser2. Unless the request's tag code is 200, it then records
 * the target address and its first failure code in the FailureRecord kept under the request key in
 * ProxyManager.records. On a response it only logs the headers, copies any content-length into the
 * task's totalSize and closes the response.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.ntunisdk.okhttp3.Call;
import com.netease.ntunisdk.okhttp3.Callback;
import com.netease.ntunisdk.okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigDownloadCallback implements Callback {
    public final DownloadTask task;
    /**
     * Used only in log lines, to tell parallel requests apart.
     */
    public final int index;
    public final DownloadRequest request;

    public ConfigDownloadCallback(DownloadTask task, int index, DownloadRequest request) {
        this.task = task;
        this.index = index;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        PharosQosProxy.logInfo("DownloadAllCore [okhttpCallback] [onFailure] start");
        PharosQosProxy.logBanner("ConfigCore [okhttpCallback] [onFailure] start");
        if (call == null) {
            return;
        }
        PharosQosProxy.logInfo(new StringBuilder().append("ConfigCore [okhttpCallback] [onFailure] Call Header=")
                .append(call.request().headers().toMultimap().toString()).append(", request = ").append(call.request().toString()).toString());
        // Defaults to 1 when the request has no tag, and any tag is cast to Integer. Any code but
        // 200, the default included, leads to the address being recorded below.
        int pCode = 1;
        Object tag = call.request().tag();
        if (tag != null) {
            pCode = ((Integer)tag).intValue();
        }
        String url = call.request().url().toString();
        KeyParser2.markFailed(url);
        KeyParser2.reportFailure(url, task.id);
        if (200 != pCode) {
            // Locking on the class serialises the read-modify-write of the shared records across
            // every callback instance, whichever task it belongs to.
            synchronized (ConfigDownloadCallback.class) {
                FailureRecord pImpl = (FailureRecord)ProxyManager.records.get(this.request.key);
                String addresses = pImpl != null ? pImpl.failedAddresses : "";
                String address = this.request.address;
                StringBuffer stringBuffer = new StringBuffer();
                // Builds a comma list of failed addresses. A stored value of "a" with address "b"
                // gives "a,b", and a null stored value gives just "b". Without a record the list
                // is built but not stored.
                if (addresses != null) {
                    stringBuffer.append(addresses).append(",");
                }
                addresses = stringBuffer.append(address).toString();
                if (pImpl != null) {
                    pImpl.failedAddresses = addresses;
                }
                // Failure codes per address, created on first use
                ConcurrentHashMap<String, Integer> codes = null;
                if (pImpl != null) {
                    if (pImpl.failureCodes == null) {
                        pImpl.failureCodes = new ConcurrentHashMap<>();
                    }
                    codes = pImpl.failureCodes;
                }
                // Only the first failure code per address is kept, and later failures of the same
                // address leave it unchanged.
                if (codes != null && !codes.containsKey(address)) {
                    codes.put(address, pCode);
                }
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        PharosQosProxy.logInfo("DownloadAllCore [okhttpCallback] [onResponse] start");
        if (call != null && response != null) {
            int index = this.index;
            PharosQosProxy.logInfo("DownloadAllCore [okhttpCallback] [onResponse] (" + index + ") Call processHeader=" + call.request().headers().toMultimap().toString() + ", protocol=" + response.protocol().toString() + ", request = " + response.request().toString());
            PharosQosProxy.logInfo("DownloadAllCore [okhttpCallback] [onResponse] (" + index + ") Response processHeader=" + response.headers().toMultimap().toString() + ", hashCode=" + response.code() + ", resUrl=" + response.request().url() + ", protocol=" + response.protocol() + ", " + response.request().toString());
            PharosQosProxy.logInfo("DownloadAllCore [okhttpCallback] [onResponse] pCode=" + response.code() + ", resUrl=" + call.request().url().toString());
            // A content-length header, when present, gives the total size. The body itself is not
            // read here.
            String contentLength = response.headers().get("content-length");
            // Long.parseLong throws NumberFormatException on a non-numeric header. Without the
            // header, totalSize keeps its earlier value.
            if (contentLength != null) {
                long totalSize = Long.parseLong(contentLength);
                PharosQosProxy.logInfo("DownloadAllCore [okhttpCallback] [onResponse] totalSize = " + totalSize);
                this.task.totalSize = totalSize;
            }
            PharosQosProxy.logInfo("DownloadAllCore [okhttpCallback] [onResponse] close");
            response.close();
        }
    }
}
