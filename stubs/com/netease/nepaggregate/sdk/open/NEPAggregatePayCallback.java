// Stand-in for the aggregate pay SDK's callback com.netease.nepaggregate.sdk.open.NEPAggregatePayCallback
// (external SDK, served by no registry).
package com.netease.nepaggregate.sdk.open;

public interface NEPAggregatePayCallback {
    void onResult(NEPAggregatePayResult result);
}
