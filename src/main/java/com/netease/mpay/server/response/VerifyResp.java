/*
 * Server response carrying a code, its type, a phone number and a token.
 */
package com.netease.mpay.server.response;

public class VerifyResp extends ServerResponse {
    public int codeType;
    public String code;
    public String phone;
    public String token;
}
