// Stand-in for the pay SDK's callback com.netease.epay.sdk.core.EpayCallBack (external SDK, served
// by no registry).
package com.netease.epay.sdk.core;

import com.netease.epay.sdk.base.event.EpayEvent;

public interface EpayCallBack {
    void result(EpayEvent event);
}
