/*
 * Carries an account and a password, with the inherited TypedResponse type fixed at 2.
 */
package com.netease.mpay.server.response;

public class LoginRequest extends TypedResponse {
    public String account;
    public String password;

    public LoginRequest(String account, String password) {
        super(2);
        this.account = account;
        this.password = password;
    }
}
