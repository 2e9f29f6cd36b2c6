// Stand-in for the UniSDK callback com.netease.ntunisdk.base.utils.HTTPCallback (external SDK,
// served by no registry): the answer of one HTTPQueue item ("" as result when the request failed).
package com.netease.ntunisdk.base.utils;

public interface HTTPCallback {
    boolean processResult(String result, String reason);
}
