/*
 * Runs one of several deferred actions chosen by kind and casts target to the type that action
 * needs. Kinds 0 and 1 pass the target to static helpers of AppCompatDelegate and Carousel. Kind 3
 * shows a fragment's count-down dialog if its activity is still live, and every other kind treats
 * target as SentryOptions and writes an app-start profiling config file. Because the cast depends
 * on kind, a mismatched pair fails with ClassCastException only when run executes.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.helper.widget.Carousel;

import com.netease.kol.fragment.submitwork.WorkShowV2Fragment;
import com.netease.kol.view.dialog.CountDownMsgDialog;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.protocol.TransactionNameSource;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public final class DeferredTask2 implements Runnable {
    public final int kind;

    public final Object target;

    public DeferredTask2(Object target, int kind){
        this.kind = kind;
        this.target= target;
    }
    @Override
    public final void run() {
        switch (kind){
            case 0:
                AppCompatDelegate.oOoooO((Context) target);
                break;
            case 1:
                Carousel.oOoooO((Carousel) target);
                break;
            case 3:
                WorkShowV2Fragment fragment = (WorkShowV2Fragment) target;
                int i = WorkShowV2Fragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();

                // A null or finishing activity skips the dialog, so nothing is shown over a window
                // being torn down.
                boolean varisTrue = activity != null && !activity.isFinishing();

                if (varisTrue) {
                    CountDownMsgDialog dialog = fragment.countDownDialog;
                    // A null dialog is ignored.
                    if (dialog != null) {
                        dialog.show();
                    }
                    break;
                }
                break;
            default:
                SentryOptions options = (SentryOptions) target;
                ResourceHandle resourceHandle = SentryHolder.resourceHandle;

                // With no cache directory, nothing is written and nothing is logged.
                String sentryConfigPath = options.getCacheDirPathWithoutDsn();
                if (sentryConfigPath != null) {
                    File sentryConfigFile = new File(sentryConfigPath, "app_start_profiling_config");

                    try {
                        // This call runs before the profiling and tracing checks, so it happens
                        // even when the method stops early.
                        io.sentry.util.a.oOoooO(sentryConfigFile);

                        // With app-start profiling off, the method stops here without creating the
                        // file.
                        if (!options.isEnableAppStartProfiling()) {
                            break;
                        }

                        if (!options.isTracingEnabled()) {
                            options.getLogger().OOOooO(SentryLevel.INFO,"Tracing is disabled and app start profiling will not start.");
                            break;
                        }
                        // createNewFile returns false when the file already exists, and then
                        // nothing is written.
                        boolean createdNewFile = sentryConfigFile.createNewFile();
                        if(createdNewFile) {
                            TransactionDescriptor transactionDescriptor = new TransactionDescriptor(
                                    "app.launch",
                                    TransactionNameSource.CUSTOM,
                                    "profile",
                                    null);

                            // The request pairs the launch transaction with a random value from
                            // nextDouble, and the options' internal sampler turns it into a
                            // decision.
                            SamplingRequest samplingRequest = new SamplingRequest(
                                    transactionDescriptor, io.sentry.util.h.oOoooO().nextDouble());
                            SamplingDecision appStartTracesSamplerResult =
                                    options.getInternalTracesSampler().oOoooO(samplingRequest);

                            io.sentry.n n1 = new io.sentry.n(options, appStartTracesSamplerResult);
                            // try-with-resources closes the writer and then the stream, even when
                            // serialization throws.
                            try (final OutputStream outputStream = new FileOutputStream(sentryConfigFile);
                                 final BufferedWriter writer =
                                         new BufferedWriter(new OutputStreamWriter(outputStream, SentryHolder.charset))) {
                                options.getSerializer().oooooO(writer, n1);
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure, including IO or serializer errors, is logged at ERROR and
                        // not rethrown from run.
                        options.getLogger().oooOoo(SentryLevel.ERROR, "Unable to create app start profiling config file. ", e);
                    }
                }
                break;
        }

    }
}
