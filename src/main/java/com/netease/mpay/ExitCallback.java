package com.netease.mpay;

// The game's callback told when the player leaves (the exit flow has finished).
public interface ExitCallback {
    void onExit();
}
