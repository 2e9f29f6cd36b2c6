package com.netease.mpay.server.response;

import java.util.HashSet;

// The checks the server asks of a login before it is complete.
public class AuthState extends HashSet<AuthState.AuthType> {
    public enum AuthType {
        VERIFY_SMS
    }
}
