/*
 * Keeps two things. One is a set of resource strings; it is static and guarded by its own lock, so
 * every instance and every game shares it. The other is a per-game folder under the app cache dir.
 * prefetch records a URL in the set, then downloads it under a name derived from the URL's hash,
 * so a file already present is not fetched again.
 */
package com.netease.mpay.core.cache;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

// A game's resources (login entrance texts and icons, server-listed images): what the server named
// is kept in a set, and a resource URL is downloaded once into the game's cache folder.
public class ResourceCache {
    /**
     * Because it is static, names added through one game's cache are visible from any other.
     */
    private static final Set<String> NAMED = new HashSet<>();

    private final File dir;

    public ResourceCache(Context context, String gameId) {
        this.dir = new File(context.getCacheDir(), "mpay_res_" + gameId);
    }

    public void add(String resource) {
        if (TextUtils.isEmpty(resource)) {
            return;
        }
        synchronized (NAMED) {
            NAMED.add(resource);
        }
    }

    public boolean contains(String resource) {
        synchronized (NAMED) {
            return NAMED.contains(resource);
        }
    }

    public File getFile(String url) {
        // The name is the URL's hashCode in hex; for example, a hash of 255 gives "ff". The same
        // URL always maps to the same file.
        return new File(dir, Integer.toHexString(url.hashCode()));
    }

    // Downloads url into the cache folder unless it is already there.
    public void prefetch(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        add(url);
        File file = getFile(url);
        // An existing file counts as complete. The method also stops when the folder is missing
        // and cannot be created.
        if (file.exists() || (!dir.exists() && !dir.mkdirs())) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            // Copies into a .tmp sibling and renames it only after the stream ends, so a partial
            // download never sits under the name that exists() checks.
            File temp = new File(dir, file.getName() + ".tmp");
            try {
                OutputStream out = new FileOutputStream(temp);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            temp.renameTo(file);
        } catch (Exception e) {
            Logger2.log(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
