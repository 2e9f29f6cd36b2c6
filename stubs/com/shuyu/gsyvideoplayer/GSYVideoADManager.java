// Stand-in for GSYVideoPlayer's GSYVideoADManager (com.shuyu.gsyvideoplayer): the manager of ad
// players. The app has no ad player, so there is never one to pause.
package com.shuyu.gsyvideoplayer;

public class GSYVideoADManager {
    public static void onPause() {
    }
}
