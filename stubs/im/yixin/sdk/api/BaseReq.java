// Stand-in for the Yixin SDK's request base (im.yixin.sdk.api.BaseReq).
package im.yixin.sdk.api;

public abstract class BaseReq {
    /** Echoed back in the response's transaction. */
    public String transaction;
}
