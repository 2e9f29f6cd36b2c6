/*
 * Loads one animation composition for a URL when called, and returns a v22 that wraps either the
 * composition or the exception that stopped it. It first makes sure the process-wide fetcher and
 * disk cache held in fw1 exist. Then, if it has a cache key, it reads a JSON or ZIP file already
 * stored for the URL in that cache directory. On a miss it requests the URL through the fetcher's
 * sd0 client and passes the response stream to the fetcher. A composition obtained either way is
 * put into the shared r12 memory cache under the cache key.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable {
   public final Context context;
   public final String url;
   public final String cacheKey;

   public LottieFetchTask(Context context, String url, String cacheKey) {
      this.context = context;
      this.url = url;
      this.cacheKey = cacheKey;
   }

   @Override
   public final Object call() {
      Context context = this.context;
      String url = this.url;
      String cacheKey = this.cacheKey;

      // Lazily create the shared network cache and fetcher.
      rf2 fetcher = fw1.oooOoo;
      // The field is read again under the rf2 class lock, so a thread that lost the race reuses
      // the stored instance instead of building another; the ff2 cache is guarded the same way.
      if (fetcher == null) {
         synchronized (rf2.class) {
            fetcher = fw1.oooOoo;
            if (fetcher == null) {
               Context applicationContext = context.getApplicationContext();
               ff2 networkCache = fw1.OOOooO;
               if (networkCache == null) {
                  synchronized (ff2.class) {
                     networkCache = fw1.OOOooO;
                     if (networkCache == null) {
                        networkCache = new ff2(new ew1(applicationContext));
                        fw1.OOOooO = networkCache;
                     }
                  }
               }
               fetcher = new rf2(networkCache, new sd0());
               fw1.oooOoo = fetcher;
            }
         }
      }

      // Look for a cached JSON or ZIP file first; only done when a cache key is given.
      q12 composition;
      if (cacheKey != null) {
         ff2 networkCache = fetcher.oOoooO;
         Pair<FileExtension, InputStream> pair;
         try {
            // The JSON name is tried before the ZIP name, so if both files exist the JSON one is
            // read.
            File file = new File(networkCache.oooOoo(), ff2.oOoooO(url, FileExtension.JSON, false));
            if (!file.exists()) {
               file = new File(networkCache.oooOoo(), ff2.oOoooO(url, FileExtension.ZIP, false));
               if (!file.exists()) {
                  file = null;
               }
            }
            if (file == null) {
               pair = null;
            } else {
               FileInputStream stream = io.sentry.instrumentation.file.e.oOoooO.oOoooO(new FileInputStream(file), file);
               // A path ending in .zip is read through a ZipInputStream; anything else is read as
               // JSON.
               FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : FileExtension.JSON;
               file.getAbsolutePath();
               p02.oOoooO();
               pair = new Pair<>(extension, stream);
            }
         } catch (FileNotFoundException e) {
            pair = null;
         }
         if (pair != null) {
            FileExtension extension = pair.first;
            InputStream input = pair.second;
            Object value = (extension == FileExtension.ZIP ? z12.oooooO(new ZipInputStream(input), url)
                  : z12.OOOooO(input, url)).oOoooO;
            if (value != null) {
               composition = (q12) value;
            } else {
               composition = null;
            }
         } else {
            composition = null;
         }
      } else {
         composition = null;
      }

      v22 result;
      if (composition != null) {
         result = new v22<>(composition);
      } else {
         p02.oOoooO();
         p02.oOoooO();
         // Declared outside the try so the finally block can close it; it stays null if the
         // request throws, and then nothing is closed.
         rd0 fetchResult = null;
         try {
            fetchResult = ((sd0) fetcher.oooOoo).oOoooO(url);
            boolean successful = false;
            try {
               // Integer division keeps only the hundreds digit: 204 / 100 = 2 passes, while 304 /
               // 100 = 3 fails, and an IOException here also counts as failure.
               if (fetchResult.oooooO.getResponseCode() / 100 == 2) {
                  successful = true;
               }
            } catch (IOException e) {
            }
            if (successful) {
               result = fetcher.oOoooO(url, fetchResult.oooooO.getInputStream(), fetchResult.oooooO.getContentType(),
                     cacheKey);
               p02.oOoooO();
            } else {
               result = new v22<>(new IllegalArgumentException(fetchResult.oooOoo()));
            }
         } catch (Exception e) {
            // Any exception from the request or the stream hand-off is returned inside the result,
            // not thrown.
            result = new v22<>(e);
         } finally {
            if (fetchResult != null) {
               try {
                  ((Closeable) fetchResult).close();
               } catch (IOException e) {
                  p02.OOOooO("LottieFetchResult close failed ", e);
               }
            }
         }
      }

      // Only a result holding a composition is stored, so failures never enter the memory cache;
      // compositions read from disk are stored here as well.
      if (cacheKey != null) {
         Object value = result.oOoooO;
         if (value != null) {
            r12 compositionCache = r12.oooOoo;
            q12 loaded = (q12) value;
            compositionCache.oOoooO.put(cacheKey, loaded);
         }
      }
      return result;
   }
}
