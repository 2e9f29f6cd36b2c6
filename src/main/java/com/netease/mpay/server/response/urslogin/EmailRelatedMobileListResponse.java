package com.netease.mpay.server.response.urslogin;

import com.netease.mpay.server.response.Response2;

import java.util.ArrayList;

public class EmailRelatedMobileListResponse extends Response2 {
    public String email;
    /**
     * Starts empty rather than null, so an email with no mobiles iterates without a null check.
     */
    public ArrayList<EmailRelatedMobile> mobiles = new ArrayList<EmailRelatedMobile>();
}
