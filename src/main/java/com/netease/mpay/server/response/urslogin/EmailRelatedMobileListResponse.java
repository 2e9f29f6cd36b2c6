/*
 * Response pairing one email with its related mobile entries, starting with an empty list.
 */
package com.netease.mpay.server.response.urslogin;

import com.netease.mpay.server.response.ServerResponse;

import java.util.ArrayList;

public class EmailRelatedMobileListResponse extends ServerResponse {
    public String email;
    public ArrayList<EmailRelatedMobile> mobiles = new ArrayList<EmailRelatedMobile>();
}
