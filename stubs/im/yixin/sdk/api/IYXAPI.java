// Stand-in for the Yixin SDK's API (im.yixin.sdk.api.IYXAPI).
package im.yixin.sdk.api;

public interface IYXAPI {
    boolean registerApp();

    /** Returns whether the request was handed to Yixin. */
    boolean sendRequest(BaseReq req);
}
