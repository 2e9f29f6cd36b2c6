/*
 * Opens and closes read-only AssetFileDescriptor handles for content URIs through a
 * ContentResolver, as the AssetFileDescriptor form of UriResourceLoader. openResource turns a null
 * descriptor into FileNotFoundException, so callers get back a non-null handle, which
 * closeResource later casts back and closes.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorOpener extends UriResourceLoader {
  protected AssetFileDescriptorOpener() {
    super(null, null);
  }

  @Override
  @NonNull
  public Class<AssetFileDescriptor> getResourceType() {
    return AssetFileDescriptor.class;
  }

  @Override
  public Object openResource(ContentResolver contentResolver, Uri uri)
      throws FileNotFoundException {
    AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // ContentResolver.openAssetFileDescriptor can return null, so null is reported here as a
    // missing file rather than handed to the caller.
    if (descriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return descriptor;
  }

  @Override
  public void closeResource(Object o) throws IOException {
    // The cast throws ClassCastException for anything that is not an AssetFileDescriptor, so only
    // objects returned by openResource belong here.
    AssetFileDescriptor fileDescriptor = (AssetFileDescriptor) o;
    fileDescriptor.close();
  }
}
