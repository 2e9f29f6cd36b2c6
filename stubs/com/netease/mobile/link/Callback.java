// Stand-in for the mobile-link SDK's callback com.netease.mobile.link.Callback (external SDK, served
// by no registry).
package com.netease.mobile.link;

public interface Callback {
    void onFinish(int resultCode, int callbackCode);
}
