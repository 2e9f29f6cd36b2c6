// Stand-in for the anti-addiction library's listener com.netease.ntunisdk.aas.OnAASHandleExtraDataListener
// (external SDK, served by no registry): the request for extra data that AasNewImpl answers.
package com.netease.ntunisdk.aas;

import com.netease.ntunisdk.aas.wigdet.NtSdkTagParser;

import java.util.Map;

public interface OnAASHandleExtraDataListener {
    void onHandleExtraDataAsync(int action, Map<String, String> params, NtSdkTagParser.OnHandleExtraDataCallback finishCallback);
}
