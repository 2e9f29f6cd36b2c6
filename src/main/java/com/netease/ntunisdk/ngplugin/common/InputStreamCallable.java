package com.netease.ntunisdk.ngplugin.common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

// Reads a stream to its end as UTF-8 text and closes it (the web monitor's injected script).
public final class InputStreamCallable implements Callable<String> {
    public final InputStream stream;

    public InputStreamCallable(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final String call() throws Exception {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            stream.close();
        }
    }
}
