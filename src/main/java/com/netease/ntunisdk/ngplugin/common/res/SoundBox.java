/*
 * Plays short UI sound effects from a SoundPool, loading two fixed assets (a click and an alert)
 * from an AssetManager and playing them by their SOUND_TYPE key. loadSounds tries the given
 * AssetManager first and falls back to the one stored by init. Each attempt releases the previous
 * pool and reloads both sounds. Loading is asynchronous: the pool's completion listener flags each
 * SoundSample as loaded, and playSound ignores samples not yet flagged. The volume is static, so
 * all instances share it, and it must lie in (0, 1] for anything to play.
 */
package com.netease.ntunisdk.ngplugin.common.res;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.common.StringTransform;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SoundBox {

    /**
     * Shared by all instances. playSound plays nothing unless this lies in (0, 1]: 0 or 1.5 gives
     * silence, while 0.5 plays at half volume.
     */
    private static float volume = 1f;

    /**
     * With SOURCE retention the annotation is dropped at compile time, so any int can still be
     * passed where a SOUND_TYPE is expected.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SOUND_TYPE {
        int CLICK = 1;
        int ALERT = 2;
    }

    private AssetManager assetManager;
    private SoundPool soundPool;
    /**
     * Samples keyed by SOUND_TYPE, which is the key playSound looks up.
     */
    private final Map<Integer, SoundSample> soundsById = new HashMap<>();
    /**
     * The same samples keyed by the id SoundPool.load returned. The load-complete listener only
     * receives that id, and uses this map to find the sample to flag.
     */
    private final Map<Integer, SoundSample> soundsByLoadId = new HashMap<>();
    /**
     * hashCode of the AssetManager whose sounds are currently loaded. -1 means none; release sets
     * it back to -1, and a failed load leaves it there.
     */
    private int loadedAssetsHash = -1;

    synchronized public void init(Context context) {
        // Stored as the fallback source for later loadSounds calls made with another AssetManager.
        assetManager = context.getAssets();
        loadSounds(context.getAssets());
    }

    synchronized public void loadSounds(AssetManager assetManager) {
        if (assetManager == null) {
            PluginLogger.detail("SoundBox: assetManager is null");
            return;
        }
        // This check only logs. Loading proceeds even when the volume is out of range, so the
        // sounds are ready once the volume is raised.
        if (!checkVolume()) {
            PluginLogger.detail("SoundBox: Could not load sound, reason: play sound not open");
        }
        try {
            // If the given manager is null or either sound fails from it, retry with the manager
            // saved by init. That retry releases the partial state again, and it returns false if
            // init was never called.
            if(!loadSoundsFrom(assetManager)){
                loadSoundsFrom(this.assetManager);
            }
        } catch (Exception e) {
            PluginLogger.logStackTrace(e);
        }
    }

    synchronized public void playSound(int id) {
        if(soundsById == null){
            return;
        }


        SoundSample sample = soundsById.get(id);
        // Samples that were never loaded, or whose asynchronous load has not completed yet, are
        // skipped silently.
        if (sample == null || !sample.isLoaded()) {
            return;
        }

        Integer soundId = sample.getSoundId();
        if (soundId == null) {
            PluginLogger.detail("SoundBox: " + sample.getName() + "'s soundId is null!");
            return;
        }
        float volume = SoundBox.volume;
        if (isVolumeInRange(volume)) {
            // The same volume goes to left and right, with priority 1, no loop (0) and normal rate
            // 1f. The returned stream id is only logged.
            int play = soundPool.play(soundId, volume, volume, 1, 0, 1f);
            PluginLogger.detail("SoundBox: " + sample.getName() + " has call played! volume is " + volume + ", result is " + play);
        }
    }

    /**
     * Clears both maps and frees the pool. Resetting loadedAssetsHash makes the next loadSounds
     * reload even from the same AssetManager.
     */
    synchronized public void release(){
        PluginLogger.detail("SoundBox: soundbox release is called");
        if(soundsById != null){
            soundsById.clear();
        }
        if(soundsByLoadId != null){
            soundsByLoadId.clear();
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        loadedAssetsHash = -1;
    }

    /**
     * 设置播放音量
     * @params volume 范围在 (0, 1]
     */
    public void setPlaySoundVolume(float volume) {
        // Stored as given, without a range check. An out-of-range value only makes later playSound
        // calls play nothing.
        SoundBox.volume = volume;
    }

    private boolean checkVolume() {
        float vol = volume;
        PluginLogger.detail("SoundBox: current soundVolume is " + vol);
        return isVolumeInRange(vol);
    }

    private boolean isVolumeInRange(float volume) {
        return volume > 0f && volume <= 1f;
    }

    private boolean loadSoundsFrom(AssetManager assetManager) {
        if (assetManager == null) {
            return false;
        }
        int hash =  assetManager.hashCode();
        // Same AssetManager as the last successful load: keep the current pool instead of
        // reloading. The log notes when that manager is the one saved by init.
        if(hash == loadedAssetsHash){
            String text = "";
            if(this.assetManager != null && this.assetManager.hashCode() == loadedAssetsHash){
                text = "(默认音效)";
            }
            PluginLogger.detail("SoundBox: sounds has been loaded in " + Integer.toHexString(loadedAssetsHash)
                    + text);
            return true;
        }
        // Drops the previous pool and both maps before building new ones, so samples from an older
        // manager never mix with the new ones.
        release();
        // Allows up to 5 concurrent streams on the music audio stream.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                PluginLogger.detail("SoundBoxonLoadComplete soundPool="+(soundPool == SoundBox.this.soundPool)+", sampleId="+sampleId +", success="+(status == 0));
                // Ignores completions from a pool that has since been released and replaced, and
                // ignores failed loads (non-zero status).
                if(soundPool != SoundBox.this.soundPool || status != 0){
                    return;
                }
                SoundSample sample = soundsByLoadId.get(sampleId);
                if(sample != null){
                    sample.setLoaded(true);
                }
            }
        });
        boolean isSuccess = false;
        // && short-circuits: if click.mp3 fails, alert.mp3 is not attempted. The hash then stays
        // unrecorded, so the next call tries again.
        if (loadSound(assetManager, SOUND_TYPE.CLICK, "click.mp3")
                && loadSound(assetManager, SOUND_TYPE.ALERT, "alert.mp3")) {
            isSuccess = true;
        }
        if(isSuccess){
            loadedAssetsHash = hash;
        }
        return isSuccess;
    }

    private boolean loadSound(AssetManager assetManager, @SOUND_TYPE int soundType, String soundFile) {
        // For example, "click.mp3" becomes the asset path "mpay_sounds/click.mp3".
        String soundAssetPath = StringTransform.concat("mpay_sounds/", soundFile);

        try {
            SoundSample soundSample = new SoundSample(soundAssetPath);
            AssetFileDescriptor afd = assetManager.openFd(soundSample.getAssetPath());
            // load only queues decoding and returns the id that onLoadComplete later receives. The
            // sample is not playable until that callback marks it loaded.
            int loadId = soundPool.load(afd, 1);
            soundSample.setSoundId(loadId);
            PluginLogger.detail("SoundBox: load " + soundFile + " from "+assetManager+" succeed!");
            soundsById.put(soundType, soundSample);
            soundsByLoadId.put(loadId, soundSample);
            afd.close();
            return true;
        } catch (IOException ignored) {
        } catch (Exception e) {
            // A missing asset (IOException) returns false silently. Other exceptions are printed
            // and also return false.
            e.printStackTrace();
        }
        return false;
    }

}
