/*
 * Keeps one process-wide SoundPool holding a click effect and an alert effect, and plays them by
 * type. init stores the context's asset manager and calls loadSounds. loadSounds tries the skin
 * manager's assets first and falls back to the context's. Both paths go through
 * loadSoundsFromAssets, which rebuilds the pool and maps unless that same asset manager is already
 * loaded. Loading and playing both need soundVolume in (0, 1], so setSoundVolume must get such a
 * value before init or a later loadSounds. A load-complete callback marks each sample playable.
 */
package com.netease.ntunisdk.core.skins.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.netease.ntunisdk.core.logs.LoggingCore;
import com.netease.ntunisdk.core.skins.SkinManager;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SoundBox {
    private static SoundBox instance;
    private static final String ASSET_SOUND_BASE_PATH = "mpay_sounds/";

    private SoundPool soundPool;
    /**
     * The same Sound objects are indexed two ways: by SOUND_TYPE for playSound, and by SoundPool
     * sample id so the load-complete callback can find the Sound it reports on.
     */
    private final Map<Integer, Sound> soundsByType = new HashMap<>();
    private final Map<Integer, Sound> soundsById = new HashMap<>();
    /**
     * hashCode of the asset manager whose sounds are in the pool now; -1 means nothing is loaded,
     * and release resets it to -1.
     */
    private int loadedManagerHash = -1;
    /**
     * Defaults to 0, which isVolumeValid rejects, so nothing loads or plays until a value in (0,
     * 1] is set.
     */
    private float soundVolume;
    private AssetManager assetManager;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SOUND_TYPE {
        int CLICK = 1;
        int ALERT = 2;
    }

    private SoundBox() {
    }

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

    /**
     * Stores the context asset manager that loadSoundsIfEnabled falls back to, so it must run
     * before that fallback can work.
     */
    public synchronized void init(Context context) {
        LoggingCore.d("SoundBox--------init--------");
        assetManager = context.getAssets();
        SoundBox.getInstance().loadSounds();
    }

    public synchronized boolean loadSounds() {
        LoggingCore.d("SoundBox--------loadSounds--------");
        return loadSoundsIfEnabled(SkinManager.getInstance().getAssetManager());
    }

    /**
     * Returns silently unless the type was registered by loadSound, its load callback reported
     * success, and the volume is valid; a volume of 1.5, for example, plays nothing. Plays at
     * equal left and right volume, priority 1, no loop, normal rate.
     */
    public synchronized void playSound(int type) {
        if (soundsByType == null) {
            return;
        }

        Sound sound = soundsByType.get(type);
        if (sound == null || !sound.isLoadSuccess()) {
            return;
        }
        Integer soundId = sound.getSoundId();
        if (soundId == null) {
            LoggingCore.d("SoundBox: " + sound.getName() + "'s soundId is null!");
            return;
        }

        if (isVolumeValid(soundVolume)) {
            int playResult = soundPool.play(soundId, soundVolume, soundVolume, 1, 0, 1f);
            LoggingCore.d("SoundBox: " + sound.getName() + " has call played! volume is " + soundVolume + ", result is " + playResult);
        }
    }

    /**
     * Empties both maps and frees the pool so the next load starts fresh; resetting
     * loadedManagerHash forces a reload even for the same asset manager.
     */
    public synchronized void release() {
        LoggingCore.d("SoundBox: soundbox release is called");
        if (soundsByType != null) {
            soundsByType.clear();
        }
        if (soundsById != null) {
            soundsById.clear();
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        loadedManagerHash = -1;
    }

    /**
     * Does not trigger loading; a volume made valid after init takes effect only at the next
     * loadSounds.
     */
    public void setSoundVolume(float soundVolume) {
        this.soundVolume = soundVolume;
    }

    /**
     * Open at zero, closed at one: 0 and 1.01 fail, while 0.3 and 1.0 pass.
     */
    private static boolean isVolumeValid(float volume) {
        return volume > 0 && volume <= 1.0f;
    }

    private boolean loadSoundsFromAssets(AssetManager assetManager) {
        if (assetManager == null) {
            return false;
        }

        boolean loadSuccess = false;
        // Returns early when this exact asset manager (compared by hashCode) already filled the
        // pool, which avoids a release and reload.
        if (assetManager.hashCode() == loadedManagerHash) {
            // Tags the log line when the cached set came from the context asset manager that init
            // stored.
            String defaultSoundsMsg = (this.assetManager != null && this.assetManager.hashCode() == loadedManagerHash) ? "(默认音效)" : "";
            LoggingCore.d("SoundBox: sounds has been loaded in " + Integer.toHexString(loadedManagerHash) + defaultSoundsMsg);
            return true;
        }

        release();
        // Allows up to five streams at once on the music stream.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool sp, int sampleId, int status) {
                LoggingCore.d("SoundBox" + "onLoadComplete" + " soundPool=" + (sp == getSoundPool(SoundBox.this)) + ", sampleId=" + sampleId + ", success=" + (status == 0));
                // Ignores callbacks from any pool but the current one, and failed loads (status
                // other than 0), so isLoadSuccess stays false for those samples.
                if (sp == getSoundPool(SoundBox.this) && status == 0) {
                    Sound sound = (Sound) getSoundsById(SoundBox.this).get(sampleId);
                    if (sound != null) {
                        sound.setLoadSuccess(true);
                    }
                }
            }
        });

        // Both sounds must load. Because of short-circuiting, alert is not tried if click fails.
        // On failure the hash stays -1, so a later call retries.
        if (loadSound(assetManager, SOUND_TYPE.CLICK, "click.mp3") && loadSound(assetManager, SOUND_TYPE.ALERT, "alert.mp3")) {
            loadSuccess = true;
        }
        if (loadSuccess) {
            loadedManagerHash = assetManager.hashCode();
        }
        return loadSuccess;
    }

    private boolean loadSoundsIfEnabled(AssetManager assetManager) {
        LoggingCore.d("SoundBox: current soundVolume is " + soundVolume);
        if (isVolumeValid(soundVolume)) {
            try {
                boolean isSkinsSoundLoadSuccess = loadSoundsFromAssets(assetManager);
                if (!isSkinsSoundLoadSuccess) {
                    // Falls back to the context asset manager from init; this second attempt calls
                    // release, which drops whatever the first attempt partly loaded.
                    isSkinsSoundLoadSuccess = loadSoundsFromAssets(this.assetManager);
                }
                return isSkinsSoundLoadSuccess;
            } catch (Exception e) {
                LoggingCore.d("SoundBox: Could not load sound, reason: " + e.getMessage());
            }
        } else {
            LoggingCore.d("SoundBox: Could not load sound, reason: play sound not open");
        }
        return false;
    }

    /**
     * Opens mpay_sounds/<name> from the given assets and queues it in the pool. The sample id is
     * recorded before loading finishes, so true here only means the file was found and queued.
     */
    private boolean loadSound(AssetManager assets, int key, String name) {
        String fileName = ASSET_SOUND_BASE_PATH + name;
        int loadResult;
        try {
            Sound sound = new Sound(fileName);
            AssetFileDescriptor assetFd = assets.openFd(sound.getAssetPath());
            loadResult = soundPool.load(assetFd, 1);
            sound.setSoundId(loadResult);
            LoggingCore.d("SoundBox: load " + name + " from " + assets + " succeed!");
            soundsByType.put(key, sound);
            soundsById.put(loadResult, sound);
            assetFd.close();
            return true;
        } catch (IOException e) {
            LoggingCore.d("SoundBox: load " + name + " from " + assets + " failed!");
            // 因为读取的音效文件不一定存在，所以读取文件失败不调用logStackTrace
            return false;
        } catch (Exception e) {
            LoggingCore.logStacktrace(e);
            return false;
        }
    }

    /**
     * Static accessors that the load-complete listener uses to read the current pool and the id
     * map.
     */
    public static SoundPool getSoundPool(SoundBox box) {
        return box.soundPool;
    }

    public static Map getSoundsById(SoundBox box) {
        return box.soundsById;
    }
}
