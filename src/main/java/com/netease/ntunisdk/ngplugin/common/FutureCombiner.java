/*
 * Combines a list of futures into one future of their results, with one slot per input; every
 * query, listener and cancel goes to a CallbackToFutureAdapter future. Each input gets a listener
 * holding its index so results are filled by position, and failFast decides whether get() stops
 * waiting at the first failed input. An empty list completes at once; cancel cancels each input,
 * then the combined future.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FutureCombiner<V> implements FutureResult<List<V>> {
	public final boolean failFast;
	@Nullable
	public ArrayList results;
	@Nullable
	public List<? extends FutureResult<? extends V>> futures;
	@NonNull
	public final FutureResult<List<V>> combinedFuture;
	@NonNull
	public final AtomicInteger remaining;
	public CallbackToFutureAdapter.Completer<List<V>> completer;

	public FutureCombiner(@NonNull ArrayList list, boolean failFast, @NonNull Executor executor) {
		this.futures = Preconditions.checkNotNull(list);
		this.results = new ArrayList(list.size());
		this.failFast = failFast;
		this.remaining = new AtomicInteger(list.size());
		this.combinedFuture = CallbackToFutureAdapter.getFuture(new CombinerResolver(this));
		// Attached to the combined future through a direct executor, so it runs on whichever
		// thread completes that future.
		this.addListener(new CombinedFutureListener(this), CameraXExecutors.directExecutor());
		if (this.futures.isEmpty()) {
			// completer must already be set here; the copied empty list completes the combined
			// future immediately.
			this.completer.set(new ArrayList((List) this.results));
		} else {
			for (int i = 0; i < this.futures.size(); i++) {
				// Pre-filling one null per input lets results be written by index as inputs finish
				// in any order.
				this.results.add(null);
			}
			List<? extends FutureResult<? extends V>> futureList = this.futures;
			int size = futureList.size();
			for (int i2 = 0; i2 < size; i2++) {
				FutureResult<? extends V> future = futureList.get(i2);
				future.addListener(new ElementCompletionListener(this, i2, future), executor);
			}
		}
	}

	@Override
	@Nullable
	public final List<V> get() throws ExecutionException, InterruptedException {
		List<? extends FutureResult<? extends V>> list = this.futures;
		// Only blocks on inputs while the combined future is still pending; a null futures list
		// skips straight to the combined get.
		if (list != null && !this.isDone()) {
			outer:
			for (FutureResult<? extends V> futureResult : list) {
				while (!futureResult.isDone()) {
					try {
						futureResult.get();
					} catch (Error e) {
						throw e;
					} catch (InterruptedException e2) {
						throw e2;
					} catch (Throwable th) {
						if (failFast) {
							break outer;
						}
					}
				}
			}
		}
		return this.combinedFuture.get();
	}

	@Override
	public final List get(long j, @NonNull TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
		// Unlike get(), this waits only on the combined future and never touches the inputs.
		return (List) this.combinedFuture.get(j, timeUnit);
	}

	@Override
	public final void addListener(@NonNull Runnable runnable, @NonNull Executor executor) {
		this.combinedFuture.addListener(runnable, executor);
	}

	@Override
	public final boolean cancel(boolean z) {
		List<? extends FutureResult<? extends V>> list = this.futures;
		if (list != null) {
			Iterator<? extends FutureResult<? extends V>> listIterator = list.iterator();
			while (listIterator.hasNext()) {
				listIterator.next().cancel(z);
			}
		}
		return this.combinedFuture.cancel(z);
	}

	@Override
	public final boolean isCancelled() {
		return combinedFuture.isCancelled();
	}

	@Override
	public final boolean isDone() {
		return combinedFuture.isDone();
	}
}
