package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.util.Random;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LogUtil implements DataCallback, ErrorSink
{


    /**
     * Logs at debug level in 2000-char pieces. Example: 4500 chars logs [0,2000) under tag
     * "ImageUtil0", [2000,4000) under "ImageUtil1", then the last 500 under "ImageUtil". Null or
     * empty text is reported as an error instead.
     */
    public static void logChunked(String message) {
        String tag = "ImageUtil";
        if (TextUtils.isEmpty(tag)) {
            tag = "imageviewer.example";
        }

        if (message != null && !"".equals(message)) {
            int length = message.length();
            int start = 0;
            int end = 2000;

            // Logcat truncates long lines, so the message is written in chunks of 2000 chars
            for(int index = 0; index < 100; ++index) {
                if (length <= end) {
                    Log.d(tag, message.substring(start, length));
                    break;
                }

                Log.d(tag + index, message.substring(start, end));
                start = end;
                end += 2000;
            }

        } else {
            errorAndReport(tag, "msg == null");
        }
    }

    /**
     * Returns the instance held by a ReusableContinuation when it can be claimed and reused.
     * Otherwise it builds a new one, with argument 1 for other continuations and 2 when reuse
     * fails.
     */
    public static final kotlinx.coroutines.d takeOrCreateDeferred(Continuation delegate) {
        boolean reuse = true;
        if (!(delegate instanceof ReusableContinuation)) {
            return new kotlinx.coroutines.d<>(1, delegate);
        }
        ReusableContinuation dispatched = (ReusableContinuation) delegate;
        kotlinx.coroutines.d result;
        kotlinx.coroutines.d claimed;
        // A null state is claimed with nothing to reuse. A held instance is swapped for the
        // claimed marker. Any other value throws.
        while (true) {
            AtomicReferenceFieldUpdater updater = ReusableContinuation.reusableStateUpdater;
            Object state = updater.get(dispatched);
            TaggedValue claimedMarker = DispatchedResumeKt.REUSABLE_CLAIMED;
            result = null;
            if (state == null) {
                updater.set(dispatched, claimedMarker);
                claimed = null;
                break;
            }
            if (state instanceof kotlinx.coroutines.d) {
                boolean swapped;
                // Retries the CAS while the state is unchanged. If it changed, the outer loop
                // rereads it.
                while (true) {
                    if (updater.compareAndSet(dispatched, state, claimedMarker)) {
                        swapped = true;
                        break;
                    }
                    if (updater.get(dispatched) != state) {
                        swapped = false;
                        break;
                    }
                }
                if (swapped) {
                    claimed = (kotlinx.coroutines.d) state;
                    break;
                }
                continue;
            }
            // the claimed marker or a Throwable means another party holds it: spin until released
            if (state != claimedMarker && !(state instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }

        if (claimed != null) {
            AtomicReferenceFieldUpdater stateUpdater = kotlinx.coroutines.d.e;
            Object current = stateUpdater.get(claimed);
            // An instance whose state is a CompletedResumeState with an idempotent token is not
            // reused. Otherwise its fields are reset to the active state and it is returned.
            if (current instanceof CompletedResumeState && ((CompletedResumeState) current).idempotentToken != null) {
                claimed.i();
                reuse = false;
            } else {
                kotlinx.coroutines.d.d.set(claimed, 536870911);
                stateUpdater.set(claimed, ActiveState.instance);
            }

            if (reuse) {
                result = claimed;
            }
            if (result != null) {
                return result;
            }
        }

        return new kotlinx.coroutines.d<>(2, delegate);
    }

    /**
     * CLOSED is the only rejected value; anything else is cast unchecked.
     */
    public static final Segment requireSegment(Object value) {
        if (value == CoroutineMarkers.CLOSED) {
            throw new IllegalStateException("Does not contain segment".toString());
        } else {
            return (Segment)value;
        }
    }

    public static final boolean isClosedSegment(Object value) {
        return value == CoroutineMarkers.CLOSED;
    }

    /**
     * Each warn/error helper records a Sentry breadcrumb first, then writes to logcat. The int
     * result is Log's return value.
     */
    public static int warnAndReport(String tag, String message) {
        recordSentryEvent(tag, SentryLevel.WARNING, message, (Throwable)null);
        return Log.w(tag, message);
    }

    public static void warnException(String tag, Exception exception) {
        recordSentryEvent(tag, SentryLevel.WARNING, (String)null, exception);
        Log.w(tag, exception);
    }

    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        recordSentryEvent(tag, SentryLevel.WARNING, message, throwable);
        Log.w(tag, message, throwable);
    }

    public static int errorAndReport(String tag, String message) {
        recordSentryEvent(tag, SentryLevel.ERROR, message, (Throwable)null);
        return Log.e(tag, message);
    }

    /**
     * The message may be null, as warnException passes none. Tag and throwable message are
     * attached only when non-null.
     */
    public static void recordSentryEvent(String tag, SentryLevel level, String message, Throwable throwable) {
        io.sentry.oOoooO breadcrumb = new io.sentry.oOoooO();
        breadcrumb.e = "Logcat";
        breadcrumb.b = message;
        breadcrumb.g = level;
        if (tag != null) {
            breadcrumb.oooOoo(tag, "tag");
        }

        if (throwable != null && throwable.getMessage() != null) {
            breadcrumb.oooOoo(throwable.getMessage(), "throwable");
        }


        Sentry.getCurrentHub().addBreadcrumb(breadcrumb);
    }
    /**
     * Builds a random version-4 UUID from 16 bytes.
     */
    public static String randomUuid() {
    Random random = io.sentry.util.h.oOoooO();
    byte[] bytes = new byte[16];
    random.nextBytes(bytes);
    // 设置版本号
    long versioned = (long)((byte)((bytes[6] & (byte)15) | 64));
    // Example: 0xFF becomes 0x4F, keeping only the low nibble under the 4.
    bytes[6] = (byte)((int)versioned);
    // 设置变体标记
    versioned = (long)((byte)((bytes[8] & (byte)63) | -128));
    // Example: 0xFF becomes 0xBF, with the top two bits forced to 10.
    bytes[8] = (byte)((int)versioned);
    long mostSigBits = 0L;
    long leastSigBits = 0L;

    int index;
    // Bytes 0–7 form the high 64 bits, big-endian. The & 255 stops negative bytes from
    // sign-extending.
    for(index = 0; index < 8; ++index) {
        mostSigBits <<= 8;
        mostSigBits |= (long)(bytes[index] & 255);
    }

    for(index = 8; index < 16; ++index) {
        leastSigBits <<= 8;
        leastSigBits |= (long)(bytes[index] & 255);
    }

    return io.sentry.util.l.oooOoo(new UUID(mostSigBits, leastSigBits));
}

    /**
     * The caller evaluates the condition; step is used only in the message.
     */
    public static final void checkStep(boolean isPositive, Number step) {
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }
    }


    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        recordSentryEvent(tag, SentryLevel.ERROR, message, throwable);
        Log.e(tag, message, throwable);
    }

    @Nullable
    @Override
    public Resource transcode(@NonNull Resource resource, @NonNull Options options) {
        // The resource must hold a GifDrawable, whose decoder data becomes the output bytes.
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        ByteBuffer byteBuffer = gifDrawable
                .state
                .frameLoader
                .gifDecoder
                .getData()
                .asReadOnlyBuffer();

        AtomicReference bufferRef = ByteBufferUtil.bufferRef;
        ByteBufferUtil.SafeArray arrayWrapper;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            arrayWrapper = new ByteBufferUtil.SafeArray(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            arrayWrapper = null;
        }

        byte[] bytes;

        // The backing array is returned as-is only when it spans the whole array from offset 0.
        if (arrayWrapper != null
                && arrayWrapper.offset == 0
                && arrayWrapper.limit == arrayWrapper.data.length) {
            bytes = byteBuffer.array();
        } else {
            // The copy reads from index 0 to limit on a separate view. The current position is
            // therefore ignored, and the decoder's own buffer position is left untouched.
            byteBuffer = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[byteBuffer.limit()];
            ((Buffer) byteBuffer).position(0);
            byteBuffer.get(bytes);
        }

        return new ByteArrayResource(bytes);
    }

    @Override
    public void deliver(@NonNull DataResult result) {

    }
}
