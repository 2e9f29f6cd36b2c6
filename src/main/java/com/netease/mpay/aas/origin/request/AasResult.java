package com.netease.mpay.aas.origin.request;

// The anti-addiction server's answer to a status query (QueryAasRequest): the guide type and the
// age range, besides code and subcode. What the SDK reads from it is derived from those fields:
// - status: the anti-addiction state, which the query carries in its subcode (0 keep, 1 close,
//   2 restart, 3 log out; AntiAddiction also treats subcode 4 as close);
// - isQuit: state 3, the player has to leave;
// - aas_guide: 0 no real-name guide, 1 force real name, 2 guide to real name, 3 guide to real name
//   that the player may skip; getAction is that guide value.
public class AasResult extends AasBaseResponse {
    public int aasGuide;
    public int ageRange;
    public int status;

    public boolean isQuit() {
        return status == 3;
    }

    public boolean isForceRealname() {
        return aasGuide == 1;
    }

    public boolean isGuideRealname() {
        return aasGuide == 2 || aasGuide == 3;
    }

    public int getAction() {
        return aasGuide;
    }
}
