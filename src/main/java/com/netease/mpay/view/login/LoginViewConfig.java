package com.netease.mpay.view.login;

import com.netease.mpay.config.ConfigPair;

import java.util.ArrayList;

// What a login way's phone page (MobileLoginView) shows: the way's area zones (its profile items),
// the account to fill in, and the reason the page was opened.
public class LoginViewConfig {

    public static class Builder {
        final ArrayList<ConfigPair> profileItems;
        String preferAccount;
        String reason;

        public Builder(ArrayList<ConfigPair> profileItems) {
            this.profileItems = profileItems;
        }

        public Builder setPreferAccount(String preferAccount) {
            this.preferAccount = preferAccount;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }
    }
}
