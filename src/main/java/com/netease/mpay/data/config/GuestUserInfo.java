package com.netease.mpay.data.config;

// What the SDK remembers about the guest user: when the guest was made (seconds) and the state of
// the prompt to save the guest picture.
public class GuestUserInfo {
    public long createdTime;
    public boolean prompted;
    public boolean pendingPrompt;
    public long lastPromptTime;
    public boolean pictureGuideSaved;
}
