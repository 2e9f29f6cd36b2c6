// Stand-in for the Yixin SDK's sign-in request and response (im.yixin.sdk.api.SendAuthToYX).
package im.yixin.sdk.api;

public class SendAuthToYX {
    public static class Req extends BaseReq {
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;

        @Override
        public int getType() {
            return 2; // the caller handles type 2 as the sign-in response
        }
    }
}
