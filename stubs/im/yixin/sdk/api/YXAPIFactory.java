// Stand-in for the Yixin SDK's API factory (im.yixin.sdk.api.YXAPIFactory).
// No Yixin app is present here: registering and sending are refused (false), as with a missing app.
package im.yixin.sdk.api;

import android.content.Context;

public class YXAPIFactory {
    public static IYXAPI createYXAPI(Context context, String appId) {
        return new IYXAPI() {
            @Override
            public boolean registerApp() {
                return false;
            }

            @Override
            public boolean sendRequest(BaseReq req) {
                return false;
            }
        };
    }
}
