// Stand-in for the MAuth SDK's request and response beans (com.mostone.open.sdk.model.BeanMAuth).
package com.mostone.open.sdk.model;

public class BeanMAuth {
    public static class Req {
    }

    public static class Resp {
        /** 0 success, -2 cancelled, anything else failed. */
        public int resCode;
        public String authCode;
    }
}
