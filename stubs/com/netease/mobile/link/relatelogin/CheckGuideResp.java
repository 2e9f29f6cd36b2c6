// Stand-in for the mobile-link SDK's com.netease.mobile.link.relatelogin.CheckGuideResp (external
// SDK, served by no registry): the login guide the server answered. parse reads "id",
// "guide_type" (1: a guide the user may skip, 2: a guide to switch related login; anything else:
// no guide) and "guide_timestamp".
package com.netease.mobile.link.relatelogin;

import org.json.JSONObject;

public class CheckGuideResp {
    private static final int GUIDE_NON_FORCE = 1;
    private static final int GUIDE_SWITCH = 2;

    public final String id;
    public final long guideTimeStamp;
    private final int guideType;

    private CheckGuideResp(String id, int guideType, long guideTimeStamp) {
        this.id = id;
        this.guideType = guideType;
        this.guideTimeStamp = guideTimeStamp;
    }

    public static CheckGuideResp parse(JSONObject json) {
        if (json == null) {
            return new CheckGuideResp("", 0, 0L);
        }
        return new CheckGuideResp(json.optString("id", ""), json.optInt("guide_type", 0), json.optLong("guide_timestamp", 0L));
    }

    public boolean isNonForceGuide() {
        return guideType == GUIDE_NON_FORCE;
    }

    public boolean isGuideSwitch() {
        return guideType == GUIDE_SWITCH;
    }

    @Override
    public String toString() {
        return "CheckGuideResp{id=" + id + ", guideType=" + guideType + ", guideTimeStamp=" + guideTimeStamp + "}";
    }
}
