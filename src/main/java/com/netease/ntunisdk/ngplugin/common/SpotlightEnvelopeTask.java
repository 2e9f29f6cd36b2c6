/*
 * Packs a deferred call into a Runnable. kind selects the action, and target and argument supply
 * its receiver and input, cast to the types that kind expects. Kinds 0 to 3 forward to camera or
 * location code. Every other kind serializes an envelope, gzips it over an HTTP connection and
 * logs the outcome through the integration's ooOOoo.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.location.LocationManagerCompat;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPOutputStream;

public final class SpotlightEnvelopeTask implements Runnable {

    /**
     * Case selector: any value outside 0 to 3 falls through to the envelope upload.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SpotlightEnvelopeTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    // Runs one of several deferred calls, selected by kind
    @Override
    public final void run() {
        switch (kind) {



            case 0:{
                // The casts happen only when run executes, so a mismatched target or argument
                // fails with ClassCastException on the executing thread, not in the constructor.
                final CameraCaptureFailure cameraCaptureFailure = (CameraCaptureFailure) this.argument;
                final CameraCaptureCallback cameraCaptureCallback = (CameraCaptureCallback) this.target;
                cameraCaptureCallback.onCaptureFailed(cameraCaptureFailure);
                break;
            }
            case 1:{
                CameraRepository.oooOoo((CameraRepository) this.target, (CameraInternal) this.argument);
                break;
            }
            case 2:{
                DefaultSurfaceProcessor.OOOooO((DefaultSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                break;
            }
            case 3:{
                final LocationManagerCompat.k wrapper = (LocationManagerCompat.k)this.target;
                final String provider = (String) this.argument;
                final LocationManagerCompat.j holder = wrapper.oOoooO;
                // When the wrapper's holder is null, the provider-disabled event is dropped.
                if (holder != null) {
                    holder.oooOoo.onProviderDisabled(provider);
                }
                break;
            }



            default:{
                // Sends the envelope gzip-compressed to the Spotlight endpoint
                final SpotlightIntegration integration = (SpotlightIntegration) this.target;
                final EnvelopeHolder envelope = (EnvelopeHolder) this.argument;
                try {
                    final SentryOptions options = integration.oooooO;
                    // The outer handler below catches this exception and logs it as a connection
                    // error.
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // Uses the configured Spotlight connection URL when one is set. Otherwise it
                    // uses one of two built-in stream URLs, chosen by the flag
                    // io.sentry.util.g.oOoooO.
                    final HttpURLConnection connection = SpotlightIntegration.oooOoo((options.getSpotlightConnectionUrl() != null) ? integration.oooooO.getSpotlightConnectionUrl() : (io.sentry.util.g.oOoooO ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream"));
                    // Resources close in reverse order: the gzip stream closes first and writes
                    // its trailer, then the connection stream closes.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        integration.oooooO.getSerializer().OOOoOO(envelope, gzipOutputStream);
                    }
                    catch (Throwable t) {
                        // A write failure is logged here, and the finally block still reads the
                        // response and releases the connection.
                        integration.ooOOoo.oooOoo(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", t);
                    }
                    finally {
                        // Reading the response code makes the connection send the request if it
                        // has not yet done so. If this throws, the outer catch logs it.
                        final int responseCode = connection.getResponseCode();
                        integration.ooOOoo.OOOooO(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", Integer.valueOf(responseCode));
                        try {
                            // The input stream is closed with any IOException ignored, including
                            // the one getInputStream raises for error responses. disconnect runs
                            // regardless.
                            connection.getInputStream().close();
                        }
                        catch (IOException ex) {}
                        finally {
                            connection.disconnect();
                        }
                    }
                }
                catch (Exception e) {
                    integration.ooOOoo.oooOoo(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e);
                }
                break;
            }

        }
    }

}
