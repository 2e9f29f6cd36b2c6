// Stand-in for the UniSDK listener com.netease.ntunisdk.base.OnOrderCheckListener (external SDK,
// served by no registry): the two callbacks NeteaseBase.WebOrderCheckListener implements.
package com.netease.ntunisdk.base;

public interface OnOrderCheckListener {
    void orderCheckDone(OrderInfo orderInfo);

    void orderConsumeDone(OrderInfo orderInfo);
}
