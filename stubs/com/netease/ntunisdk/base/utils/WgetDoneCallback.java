// Stand-in for the UniSDK callback com.netease.ntunisdk.base.utils.WgetDoneCallback (external SDK,
// served by no registry): the body of one NetUtil.wget ("" when the request failed).
package com.netease.ntunisdk.base.utils;

public interface WgetDoneCallback {
    void ProcessResult(String result);
}
