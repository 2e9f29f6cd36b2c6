/*
 * Lazily created single instance, built with double-checked locking on a volatile field, that
 * forwards sound ids to PluginHelper.playSound; playSound is synchronized, so calls through the
 * instance run one at a time.
 */
package com.netease.mpay.widget.sound;

import com.netease.mpay.PluginHelper;

public class SoundBox {

    private static volatile SoundBox instance;

    public static SoundBox getInstance() {
        if (instance == null) {
            synchronized (SoundBox.class) {
                if (instance == null) {
                    instance = new SoundBox();
                }
            }
        }
        return instance;
    }

    private void playClickSound() {
        playSound(1);
    }

    public synchronized void playSound(int soundId) {
        PluginHelper.playSound(soundId);
    }

}
