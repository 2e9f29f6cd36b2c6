/*
 * Data source that reads a stream through RtmpClient and reports transfer events to the
 * AbstractTransferSource base. The nested factory makes a new instance on each call. oOoooO
 * creates a client and passes it the URI string, read pulls bytes from that client and counts
 * them, and close ends the transfer and releases the client.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.annotation.Nullable;

import io.antmedia.rtmp_client.RtmpClient;

import java.io.IOException;

/** A RTMP data source. */
public final class RtmpDataSource extends AbstractTransferSource {

  public static final int factoryFlag;

  static {
    factoryFlag = 0;
    // Runs once, when the class loads.
    ModuleRegistry.registerModule("goog.exo.rtmp");
  }

  /**
   * A factory to create {@link RtmpDataSource} instances.
   */
  public static final class RtmpDataSourceFactory implements com.google.android.exoplayer2.upstream.oOoooO.oOoooO_2 {

    @Override
    public com.google.android.exoplayer2.upstream.oOoooO createDataSource() {
      return new RtmpDataSource();
    }
  }

  @Nullable public Uri uri;
  @Nullable public RtmpClient rtmpClient;

  /** Creates a new data source. */
  public RtmpDataSource() {
	  super(true);
  }

  @Override
  public long oOoooO(com.google.android.exoplayer2.upstream.a dataSpec) throws RtmpClient.RtmpIOException {
    transferInitializing(dataSpec);
    rtmpClient = new RtmpClient();
    rtmpClient.oooOoo(dataSpec.oOoooO.toString());
    uri = dataSpec.oOoooO;
    transferStarted(dataSpec);
    // -1 is returned whatever the dataSpec holds.
    return -1L;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    int bytesRead = rtmpClient.OOOooO(buffer, offset, readLength);
    // End of stream (-1) is passed through without being counted.
    if (bytesRead == -1) {
      return -1;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  @Nullable
  @Override
  public Uri f() {
    return uri;
  }

  @Override
  public void close() {
    // uri is set only after the client call in oOoooO returns, so transferEnded runs only after
    // transferStarted, at most once per open.
    if (uri != null) {
      uri = null;
      transferEnded();
    }
    // The client is released independently of uri, so a client whose open threw before uri was set
    // is still closed.
    if (rtmpClient != null) {
      rtmpClient.oOoooO();
      rtmpClient = null;
    }
  }
}
