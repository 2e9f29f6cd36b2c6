// Stand-in for the push client's message com.netease.push.utils.NotifyMessage (external SDK, served
// by no registry): a notification's title and text, the payload's extra fields (handed to the
// activity a tap opens as its intent's string extras, e.g. "jumpData"), and that activity.
package com.netease.push.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class NotifyMessage {
    private final String title;
    private final String msg;
    private final Map<String, String> extras = new LinkedHashMap<>();
    private String notifyActivityName;

    public NotifyMessage(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }

    public NotifyMessage(String title, String msg, Map<String, String> extras) {
        this(title, msg);
        this.extras.putAll(extras);
    }

    public Map<String, String> getExtras() {
        return extras;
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
        return "NotifyMessage{title=" + title + ", msg=" + msg + ", extras=" + extras + ", activity=" + notifyActivityName + "}";
    }
}
