package com.netease.mpay.aas.origin.request;

// The anti-addiction server's answer to a status event (enter, timing, quit, check), as
// AasStatusRequest.parseStatus reads it: times in seconds, the role-enter serial and the tips.
public class EventResponse extends AasBaseResponse {
    public int serverNow;
    public String status;
    public String roleEnterSn;
    public int onlineTimeLimit;
    public int onlineTimeSum;
    public int onlineTimeLeft;
    public String onlineMsg;
    public String msgTip;
    public String msg;
    public String warning;
    public String curfewStartTime;
    public String curfewEndTime;
    public int dateType;
    public int nextTimingTime;
    public int rmType;
    public int retries;
}
