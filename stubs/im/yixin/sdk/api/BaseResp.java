// Stand-in for the Yixin SDK's response base (im.yixin.sdk.api.BaseResp).
package im.yixin.sdk.api;

public abstract class BaseResp {
    /** 0 success, -1 failed, -2 cancelled, -4 denied. */
    public int errCode;
    public String transaction;

    public abstract int getType();
}
