package com.netease.mpay.config;

import com.netease.mpay.login.exlogin.ExLoginInfo;

import java.util.ArrayList;
import java.util.List;

// The stored sign-in data of the device: the guest's udid and the accounts of other logins that
// were last uploaded (RestoreProxy loads and saves it through the settings store).
public class LoginData {
    public String guestUdid;
    public List<ExLoginInfo> exLoginInfos = new ArrayList<>();
}
