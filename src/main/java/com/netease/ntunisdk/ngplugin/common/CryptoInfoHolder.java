/*
 * Keeps per-sample encryption fields next to a MediaCodec.CryptoInfo. On Android N and later it
 * also holds a wrapper that shares that same CryptoInfo and carries a pattern object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.MediaCodec;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** Holds sample encryption data together with a framework {@link MediaCodec.CryptoInfo}. */
public final class CryptoInfoHolder {

  @Nullable public byte[] key;
  @Nullable public byte[] iv;
  public int cryptoMode;
  public int encryptedBlocks;
  public int clearBlocks;
  public int numSubSamples;
  @Nullable public int[] numBytesOfClearData;
  @Nullable public int[] numBytesOfEncryptedData;

  public final MediaCodec.CryptoInfo cryptoInfo;

  @Nullable public final FrameworkCryptoInfo frameworkCryptoInfo;

  public CryptoInfoHolder() {
    cryptoInfo = new MediaCodec.CryptoInfo();
    // Below Android N the wrapper is null, so callers must check it before touching its pattern.
    frameworkCryptoInfo = com.google.android.exoplayer2.util.Util.SDK_INT >= Build.VERSION_CODES.N ? new FrameworkCryptoInfo(cryptoInfo) : null;
  }

  /** Wraps a {@link android.media.MediaCodec.CryptoInfo}. */
  @RequiresApi(Build.VERSION_CODES.N)
  public static final class FrameworkCryptoInfo {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public final android.media.MediaCodec.CryptoInfo.Pattern pattern;

    /**
     * Stores the given CryptoInfo, not a copy, so both holder fields point to one object; the
     * pattern starts with 0 blocks to encrypt and 0 to skip.
     */
    public FrameworkCryptoInfo(MediaCodec.CryptoInfo cryptoInfo) {
      this.cryptoInfo = cryptoInfo;
      this.pattern = new android.media.MediaCodec.CryptoInfo.Pattern(0, 0);
    }
  }
}
