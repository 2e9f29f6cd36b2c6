/*
 * Carries a count plus one Detail holding a name, an integer code and a reason.
 */
package com.netease.mpay.server.response;

public class ExtraInfo extends ServerResponse {
    public int count;
    public Detail detail;

    public static class Detail {
        public String name;
        public int code;
        public String reason;

        public Detail(String name, int code, String reason) {
            this.name = name;
            this.code = code;
            this.reason = reason;
        }
    }
}
