// Stand-in for the pay SDK's user record com.netease.epay.sdk.core.UserCredentials (external SDK,
// served by no registry): who pays, by token or by account id.
package com.netease.epay.sdk.core;

public final class UserCredentials {
    final String token;
    final String secret;
    final String extra;
    final String accountId;

    private UserCredentials(String token, String secret, String extra, String accountId) {
        this.token = token;
        this.secret = secret;
        this.extra = extra;
        this.accountId = accountId;
    }

    public static UserCredentials initWithToken(String token, String secret, String extra) {
        return new UserCredentials(token, secret, extra, null);
    }

    public static UserCredentials initWithAccountId(String accountId) {
        return new UserCredentials(null, null, null, accountId);
    }
}
