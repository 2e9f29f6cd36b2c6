/*
 * Holds one sound asset's path, a name taken from its file name, its SoundPool id and whether
 * loading has finished. SoundBox fills in the id and the loaded flag.
 */
package com.netease.ntunisdk.ngplugin.common.res;

public class SoundSample {
    private String name;
    private String assetPath;
    private Integer soundId;
    private boolean loaded = false;

    public SoundSample(String assetPath) {
        this.assetPath = assetPath;
        String[] parts = assetPath.split("/");
        String last = parts[parts.length - 1];

        // The name is the last path segment with every ".mp3" and ".wav" removed, so
        // "mpay_sounds/click.mp3" gives "click".
        this.name = last.replace(".mp3", "").replace(".wav", "");
    }

    public String getAssetPath() {
        return assetPath;
    }

    public String getName() {
        return name;
    }

    public Integer getSoundId() {
        return soundId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setSoundId(Integer soundId) {
        this.soundId = soundId;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
