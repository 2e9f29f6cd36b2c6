/*
 * Capture processor that chains two processors. Incoming bundles go to mlImpl, whose output is
 * written to an internal ImageReader surface. Image-available events from that reader go to
 * ProcessorImageListener, while mSecondProcessor writes to the final output surface.
 * onResolutionUpdate must run before processing so that the reader and both processors know the
 * size. State shared by close, process and getCloseFuture is guarded by mLock, and the close
 * future is tied to the close futures of both inner processors.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.ImageReader;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CaptureProcessor;
import androidx.camera.core.impl.ImageProxyBundle;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ImageCaptureProcessor implements CaptureProcessor {
   /**
    * releaseIfClosed finishes the close future through this completer, and only does so when it is
    * non-null.
    */
   @GuardedBy("mLock")
   public CallbackToFutureAdapter.Completer<Void> mCloseCompleter;
   @GuardedBy("mLock")
   public ListenableResultFuture<Void> mCloseFuture;
   public ImageReaderWrapper mImageReader = null;
   public ImageInfo mImageInfo = null;
   public final Object mLock = new Object();
   /**
    * mclosed flips to true once and never back, and mProcessed records that a bundle entered
    * process; together they decide whether closing releases the reader right away.
    */
   @GuardedBy("mLock")
   public boolean mclosed = false;
   @GuardedBy("mLock")
   public boolean mProcessed = false;
   @NonNull
   public final CaptureProcessor mlImpl;
   @NonNull
   public final CaptureProcessor mSecondProcessor;
   @NonNull
   public final ListenableResultFuture<List<Void>> mCloseFutures;
   @NonNull
   public final Executor mExecutor;
   public final int mRotationDegrees;

   /**
    * The combined close future is built once with Futures.allAsList, so it completes when both
    * inner close futures do and fails if either fails.
    */
   public ImageCaptureProcessor(@NonNull CaptureProcessor mlImpl, int mRotationDegrees, @NonNull YuvToJpegProcessor mSecondProcessor, @NonNull ExecutorService executor) {
      this.mlImpl = mlImpl;
      this.mSecondProcessor = mSecondProcessor;
      ArrayList closeFutures = new ArrayList<>();
      closeFutures.add(mlImpl.getCloseFuture());
      closeFutures.add(mSecondProcessor.getCloseFuture());
      this.mCloseFutures = Futures.allAsList(closeFutures);
      this.mExecutor = executor;
      this.mRotationDegrees = mRotationDegrees;
   }

   @Override
   public final void close() {
      // Checking and setting mclosed under the lock makes repeat calls return early, so the inner
      // processors are closed only once.
      synchronized (this.mLock) {
         if (this.mclosed) {
            return;
         }
         this.mclosed = true;
      }

      this.mlImpl.close();
      this.mSecondProcessor.close();
      this.releaseIfClosed();
   }

   @Override
   @NonNull
   public final ListenableResultFuture<Void> getCloseFuture() {
      synchronized (this.mLock) {
         ListenableResultFuture future;
         // When closed before any bundle was processed, the result follows the two inner close
         // futures directly, mapped through MathUtils2(0) on the completing thread.
         if (this.mclosed && !this.mProcessed) {
            future = Futures.transform(this.mCloseFutures, new MathUtils2(0), CameraXExecutors.directExecutor());
         } else {
            if (this.mCloseFuture == null) {
               this.mCloseFuture = CallbackToFutureAdapter.getFuture(new CloseFutureBinder(this, 0));
            }
            // Otherwise one shared future is created lazily; wrapping it with
            // nonCancellationPropagating keeps a caller's cancel from cancelling the shared
            // future.
            future = Futures.nonCancellationPropagating(this.mCloseFuture);
         }
         return future;
      }
   }

   public final void releaseIfClosed() {
      boolean closed;
      boolean processed;
      CallbackToFutureAdapter.Completer<Void> closeCompleter;
      // State is copied inside the lock and the listener is attached outside it, so listener
      // callbacks run without holding mLock.
      synchronized (this.mLock) {
         closed = this.mclosed;
         processed = this.mProcessed;
         closeCompleter = this.mCloseCompleter;
         // The reader is closed here only when closing happened with no processed bundle; after a
         // process call this method leaves it open.
         if (closed && !processed) {
            this.mImageReader.close();
         }
      }

      if (closed && !processed && closeCompleter != null) {
         // The completer action is registered to run once both inner close futures finish, on
         // whichever thread completes them.
         this.mCloseFutures.addListener(new ActionRunnable(closeCompleter, 0), CameraXExecutors.directExecutor());
      }
   }

   @Override
   public final void onOutputSurface(@NonNull Surface surface, int imageFormat) {
      this.mSecondProcessor.onOutputSurface(surface, imageFormat);
   }

   @Override
   public final void onResolutionUpdate(@NonNull Size size) {
      // A new reader is created on every resolution update, closing and replacing the previous one.
      if (this.mImageReader != null) {
         this.mImageReader.close();
      }
      // The new reader uses image format 35 at the updated size, and mlImpl is then pointed at its
      // surface so that its output lands in this reader.
      this.mImageReader = new ImageReaderWrapper(ImageReader.newInstance(size.getWidth(), size.getHeight(), 35, this.mRotationDegrees));
      this.mlImpl.onOutputSurface(this.mImageReader.getSurface(), 35);
      this.mlImpl.onResolutionUpdate(size);
      this.mSecondProcessor.onResolutionUpdate(size);
      // The listener is attached last, after both processors know the resolution, and runs on the
      // thread that delivers each image.
      this.mImageReader.setOnImageAvailableListener(new ProcessorImageListener(this), CameraXExecutors.directExecutor());
   }

   @Override
   public final void process(@NonNull ImageProxyBundle bundle) {
      // Bundles that arrive after close are ignored; otherwise mProcessed is set under the lock,
      // so a later close no longer closes the reader in releaseIfClosed.
      synchronized (this.mLock) {
         if (this.mclosed) {
            return;
         }
         this.mProcessed = true;
      }

      // Only the first capture ID is read, and the precondition requires its future to be done
      // already, so get() does not block.
      Future imageProxy = bundle.getImageProxy((Integer) bundle.getCaptureIds().get(0));
      Preconditions.checkArgument(imageProxy.isDone());

      try {
         // The image info of that capture is stored in mImageInfo before delegating, and a failed
         // or interrupted get is rethrown as IllegalArgumentException.
         this.mImageInfo = ((ImageProxy) imageProxy.get()).getImageInfo();
      } catch (ExecutionException | InterruptedException e) {
         throw new IllegalArgumentException("Can not successfully extract ImageProxy from the ImageProxyBundle.");
      }

      this.mlImpl.process(bundle);
   }
}
