// Stand-in for the real-name SDK's callback com.netease.mpay.realname.RealnameCallback (a separate
// SDK, served by no registry): how a verify or an age request ended.
package com.netease.mpay.realname;

public interface RealnameCallback {
    void onAgeApiFinish(AgeResult result);

    void onVerifyApiFinish(VerifyResult result);
}
