/*
 * Parses an RTP-Info header value into one RtpTrackInfo per comma-separated entry, each holding a
 * track URI, a sequence number and an RTP timestamp. Each entry is split on semicolons into
 * key=value parameters. url is resolved against the request URI, seq and rtptime are parsed as
 * numbers, and an unknown key, a missing value or a bad number raises ParserException. An entry is
 * kept only if its URI has a scheme and at least one of seq and rtptime is set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.ParserException;
import com.google.common.collect.ImmutableList;

/** Represents a media track in an RTSP playback. */
public final class RtpTrackInfo {

  /** Parses the RTP track information from an RTP-Info header value. */
  public static ImmutableList<RtpTrackInfo> parseTracks(Uri requestUri, String text)
      throws ParserException {
    ImmutableList.oOoooO<RtpTrackInfo> tracks = new ImmutableList.oOoooO<>();

    @Nullable Uri uri;
    int sequenceNumber;
    long timestamp;

    // Limit -1 keeps trailing empty strings, so an empty header or a trailing comma yields an
    // empty entry, which throws.
    for (String trackInfo : text.split(",", -1)) {
      uri = null;
      sequenceNumber = -1;
      timestamp = -9223372036854775807L;

      for (String parameter : trackInfo.split(";", -1)) {
        try {
          // Limit 2 splits at the first '=' only, so a url containing '=' stays whole. A parameter
          // with no '=' has no index 1, and the resulting exception is turned into ParserException
          // below.
          String[] splittedParam = parameter.split("=", 2);
          String key = splittedParam[0];
          String value = splittedParam[1];
          switch (key) {
            case "url":
              uri = resolveUri(requestUri, value);
              break;
            case "seq":
              sequenceNumber = Integer.parseInt(value);
              break;
            case "rtptime":
              timestamp = Long.parseLong(value);
              break;
            default:
              throw ParserException.createForMalformedManifest(key, /* cause= */ null);
          }
        } catch (Exception e) {
          // This also catches the ParserException from the default case and rethrows one that
          // names the whole parameter.
          throw ParserException.createForMalformedManifest(parameter, e);
        }
      }

      if (uri != null && uri.getScheme() != null && (sequenceNumber != -1 || timestamp != -9223372036854775807L)) {
        tracks.OOOooO(new RtpTrackInfo(sequenceNumber, timestamp, uri));
      } else {
        throw ParserException.createForMalformedManifest(trackInfo, /* cause= */ null);
      }
    }

    return tracks.ooOOoo();
  }

  /** The track RTP sequence number, or -1 if undefined. */
  public final int sequenceNumber;

  /** The track RTP timestamp, or {@code -9223372036854775807L} if undefined. */
  public final long timeUs;

  /** The track URI. */
  public final Uri uri;

  public RtpTrackInfo(int sequenceNumber, long timeUs, Uri uri) {
    this.timeUs = timeUs;
    this.sequenceNumber = sequenceNumber;
    this.uri = uri;
  }

  @VisibleForTesting
  public static Uri resolveUri(Uri baseUri, String mediaPath) {
    String scheme = baseUri.getScheme();
    Assertions.assertArgument(scheme.equals("rtsp"));
    Uri mediaPathAsUri = Uri.parse(mediaPath);
    if (mediaPathAsUri.isAbsolute()) {
      return mediaPathAsUri;
    }
    Uri fixedMediaPath = Uri.parse("rtsp://" + mediaPath);
    String fixedBaseUri = baseUri.toString();
    String host = fixedMediaPath.getHost();
    if (host.equals(baseUri.getHost())) {
      return fixedMediaPath;
    }
    // Resolve the path against the base URI.
    return fixedBaseUri.endsWith("/")
        ? UriResolver.resolve(fixedBaseUri, mediaPath)
        : UriResolver.resolve(fixedBaseUri.concat("/"), mediaPath);
  }
}
