/*
 * Holds one camcorder profile as twelve immutable int fields and exposes them through the
 * CamcorderProfileProxy getters it overrides. The constructor is the only place values are set,
 * and every getter returns its field unchanged. equals, hashCode and toString all walk the fields
 * in the same fixed order, from duration through audioChannels. A new field must therefore be
 * added to the constructor, to its getter and to all three of these methods together, or they stop
 * agreeing with each other.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.CamcorderProfileProxy;

public final class CamcorderProfileHolder extends CamcorderProfileProxy {
   /**
    * All twelve fields are public and final, so callers can read them directly or through the
    * getters and get the same value; nothing can change them after construction.
    */
   public final int duration;
   public final int quality;
   public final int fileFormat;

   public final int videoCodec;
   public final int videoBitRate;
   public final int videoFrameRate;
   public final int videoFrameWidth;
   public final int videoFrameHeight;

   public final int audioCodec;
   public final int audioBitRate;
   public final int audioSampleRate;
   public final int audioChannels;

   /**
    * Every parameter is an int, so arguments passed in the wrong order still compile; for example,
    * swapping videoFrameWidth and videoFrameHeight yields a profile reporting 1080x1920 instead of
    * 1920x1080, and it is then unequal to the correct one.
    */
   public CamcorderProfileHolder(int duration, int quality, int fileFormat, int videoCodec, int videoBitRate, int videoFrameRate, int videoFrameWidth, int videoFrameHeight, int audioCodec, int audioBitRate, int audioSampleRate, int audioChannels) {
      this.duration = duration;
      this.quality = quality;
      this.fileFormat = fileFormat;
      this.videoCodec = videoCodec;
      this.videoBitRate = videoBitRate;
      this.videoFrameRate = videoFrameRate;
      this.videoFrameWidth = videoFrameWidth;
      this.videoFrameHeight = videoFrameHeight;
      this.audioCodec = audioCodec;
      this.audioBitRate = audioBitRate;
      this.audioSampleRate = audioSampleRate;
      this.audioChannels = audioChannels;
   }

   @Override
   public final boolean equals(Object o) {
      // The same instance returns true without reading any getter.
      if (o == this) {
         return true;
      } else if (!(o instanceof CamcorderProfileProxy)) {
         return false;
      } else {
         CamcorderProfileProxy proxy = (CamcorderProfileProxy) o;
         // Each field is compared with the other object's getter in turn, and the chain stops at
         // the first mismatch.
         return this.duration == proxy.getDuration()
                 && this.quality == proxy.getQuality()
                 && this.fileFormat == proxy.getFileFormat()
                 && this.videoCodec == proxy.getVideoCodec()
                 && this.videoBitRate == proxy.getVideoBitRate()
                 && this.videoFrameRate == proxy.getVideoFrameRate()
                 && this.videoFrameWidth == proxy.getVideoFrameWidth()
                 && this.videoFrameHeight == proxy.getVideoFrameHeight()
                 && this.audioCodec == proxy.getAudioCodec()
                 && this.audioBitRate == proxy.getAudioBitRate()
                 && this.audioSampleRate == proxy.getAudioSampleRate()
                 && this.audioChannels == proxy.getAudioChannels();
      }
   }

   /**
    * The twelve getters below have no logic of their own; each returns the field of the same name
    * that the constructor set.
    */
   @Override
   public final int getAudioBitRate() {
      return this.audioBitRate;
   }

   @Override
   public final int getAudioChannels() {
      return this.audioChannels;
   }

   @Override
   public final int getAudioCodec() {
      return this.audioCodec;
   }

   @Override
   public final int getAudioSampleRate() {
      return this.audioSampleRate;
   }

   @Override
   public final int getDuration() {
      return this.duration;
   }

   @Override
   public final int getFileFormat() {
      return this.fileFormat;
   }

   @Override
   public final int getQuality() {
      return this.quality;
   }

   @Override
   public final int getVideoBitRate() {
      return this.videoBitRate;
   }

   @Override
   public final int getVideoCodec() {
      return this.videoCodec;
   }

   @Override
   public final int getVideoFrameHeight() {
      return this.videoFrameHeight;
   }

   @Override
   public final int getVideoFrameRate() {
      return this.videoFrameRate;
   }

   @Override
   public final int getVideoFrameWidth() {
      return this.videoFrameWidth;
   }

   @Override
   public final int hashCode() {
      // Starts from duration XOR 1000003, then for each later field in order multiplies the
      // running value by 1000003 and XORs in that field, letting int overflow wrap. Equal field
      // values therefore always give equal hashes, and because the order is fixed, swapping the
      // values of two fields usually changes the result.
      return (
              (
                      (
                              (
                                      (
                                              (
                                                      (
                                                              (
                                                                      (
                                                                              (
                                                                                      (
                                                                                              (
                                                                                                      (this.duration ^ 1000003) * 1000003
                                                                                              ^ this.quality
                                                                                      )
                                                                                              * 1000003
                                                                                      ^ this.fileFormat
                                                                              )
                                                                                      * 1000003
                                                                              ^ this.videoCodec
                                                                      )
                                                                              * 1000003
                                                                      ^ this.videoBitRate
                                                              )
                                                                      * 1000003
                                                              ^ this.videoFrameRate
                                                      )
                                                              * 1000003
                                                      ^ this.videoFrameWidth
                                              )
                                                      * 1000003
                                              ^ this.videoFrameHeight
                                      )
                                              * 1000003
                                      ^ this.audioCodec
                              )
                                      * 1000003
                              ^ this.audioBitRate
                      )
                              * 1000003
                      ^ this.audioSampleRate
              )
                      * 1000003
      ))
              ^ this.audioChannels;
   }

   @Override
   public final String toString() {
      // Builds a single-line text of the form CamcorderProfileProxy{duration=..., quality=...,
      // ...}, listing the fields in the same order as equals and hashCode.
      StringBuilder sb = new StringBuilder();
      sb.append("CamcorderProfileProxy{duration=");
      sb.append(this.duration);
      sb.append(", quality=");
      sb.append(this.quality);
      sb.append(", fileFormat=");
      sb.append(this.fileFormat);
      sb.append(", videoCodec=");
      sb.append(this.videoCodec);
      sb.append(", videoBitRate=");
      sb.append(this.videoBitRate);
      sb.append(", videoFrameRate=");
      sb.append(this.videoFrameRate);
      sb.append(", videoFrameWidth=");
      sb.append(this.videoFrameWidth);
      sb.append(", videoFrameHeight=");
      sb.append(this.videoFrameHeight);
      sb.append(", audioCodec=");
      sb.append(this.audioCodec);
      sb.append(", audioBitRate=");
      sb.append(this.audioBitRate);
      sb.append(", audioSampleRate=");
      sb.append(this.audioSampleRate);
      sb.append(", audioChannels=");
      // The last value and the closing brace go through ComposeAndLogUtils.appendIntAndString, and
      // its return value is the method's result.
      return ComposeAndLogUtils.appendIntAndString(sb, this.audioChannels, "}");
   }
}
