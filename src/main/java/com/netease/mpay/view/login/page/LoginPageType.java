/*
 * Lists the login sub-pages. Each constant's code is its ordinal, so reordering or inserting
 * constants changes every routed code. fromCode maps a code back, logging and falling back to
 * LOGIN_MORE_CHANNEL_FIRST_PAGE when the code is out of range, e.g. -1 or 14.
 */
package com.netease.mpay.view.login.page;

import com.netease.mpay.Logger2;

enum LoginPageType {
    LOGIN_PREFER_MOBILE_FIRST_PAGE,
    LOGIN_PREFER_MOBILE2_FIRST_PAGE,
    LOGIN_WITH_USER,
    LOGIN_MOBILE_CHANNEL,
    LOGIN_MOBILE2_CHANNEL,
    LOGIN_URS_CHANNEL,
    LOGIN_MORE_CHANNEL_FIRST_PAGE,
    LOGIN_MORE_CHANNEL_SECOND_PAGE,
    LOGIN_QRCODE_LOGIN,
    LOGIN_MOBILE_ONE_PASS,
    LOGIN_PREFER_MOBILE_ONE_PASS_FIRST_PAGE,
    LOGIN_DOUYIN_CLOUD,
    LOGIN_MOBILE2_VERIFY,
    LOGIN_OUT_AUTH_LOGIN_PAGE_MOCK;

    public int getCode() {
        return this.ordinal();
    }

    public static LoginPageType fromCode(int code) {
        try {
            return LoginPageType.values()[code];
        } catch (IndexOutOfBoundsException e) {
            Logger2.log(e);
        } catch (Exception e) {
            Logger2.log(e);
        }
        return LoginPageType.LOGIN_MORE_CHANNEL_FIRST_PAGE;
    }
}
