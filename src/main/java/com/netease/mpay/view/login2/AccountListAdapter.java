package com.netease.mpay.view.login2;

import com.netease.mpay.config.ConfigPair;

import java.util.ArrayList;

/**
 * Init data of the phone login pages: the zone list for the phone input, plus an optional preset area code and phone number.
 */
public class AccountListAdapter {
    public ArrayList<ConfigPair> accounts;
    public String areaCode;
    public String phoneNumber;

    public AccountListAdapter(ArrayList<ConfigPair> accounts) {
        this.accounts = accounts;
    }
}
