package com.netease.mpay;

// The game's callback for the anti-addiction layer asking it to exit.
public interface AasExitGameCallback {
    void onAasExitGame();
}
