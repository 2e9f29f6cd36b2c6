// Stand-in for the pay SDK's result com.netease.epay.sdk.base.event.EpayEvent (external SDK, served
// by no registry): the fields EpayPayHandler reads.
package com.netease.epay.sdk.base.event;

public class EpayEvent {
    public final int biztype;
    public final boolean isSucc;
    public final String code;
    public final String desp;
    public final Object obj;
    public final Object bundle;

    public EpayEvent(int biztype, boolean isSucc, String code, String desp) {
        this.biztype = biztype;
        this.isSucc = isSucc;
        this.code = code;
        this.desp = desp;
        this.obj = null;
        this.bundle = null;
    }
}
