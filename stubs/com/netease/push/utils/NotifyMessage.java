// Stand-in for the push client's message com.netease.push.utils.NotifyMessage (external SDK, served
// by no registry): a notification's title and text, and the activity a tap opens.
package com.netease.push.utils;

public class NotifyMessage {
    private final String title;
    private final String msg;
    private String notifyActivityName;

    public NotifyMessage(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getNotifyActivityName() {
        return notifyActivityName;
    }

    public void setNotifyActivityName(String notifyActivityName) {
        this.notifyActivityName = notifyActivityName;
    }

    @Override
    public String toString() {
        return "NotifyMessage{title=" + title + ", msg=" + msg + ", activity=" + notifyActivityName + "}";
    }
}
