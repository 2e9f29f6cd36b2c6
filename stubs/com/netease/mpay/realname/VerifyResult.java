// Stand-in for the real-name SDK's com.netease.mpay.realname.VerifyResult (served by no registry):
// the verify status the SDK reports (-2 unknown, -1 cancelled, 0 and 1 as the SDK answers).
package com.netease.mpay.realname;

public class VerifyResult {
    public final int status;

    public VerifyResult(int status) {
        this.status = status;
    }
}
