/*
 * Decides whether a skin archive may be loaded. The constructor reads the archive's package name
 * and version through PackageManager. verifySkin then requires a version code of at least 315 and
 * a passing checkSignature, which matches a manifest certificate against a fixed list of MD5
 * digests and requires that certificate on every other entry. SkinLoader takes the skin's package
 * name from here.
 */
package com.netease.ntunisdk.core.skins;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.core.logs.LoggingCore;
import com.netease.ntunisdk.core.security.SecurityUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SkinSecurity {

    private static final String[] validSignatures = new String[]{"d88039b97a993573bb6a2eccefbbe205", "e54eb91a3c7e3493bf3fa0d739dd56f3"};
    String packageName;
    String versionName;
    long versionCode;

    public SkinSecurity(Context ctx, String path) {

        PackageManager pm = ctx.getPackageManager();
        try {
            // getPackageArchiveInfo returns null for an archive it cannot parse. The resulting
            // exception is caught, leaving the names null and versionCode 0.
            PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            packageName = info.packageName;
            versionName = info.versionName;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = info.getLongVersionCode();
            } else {
                versionCode = info.versionCode;
            }
        } catch (Throwable e) {
            LoggingCore.logStacktrace(e);
            packageName = null;
            versionName = null;
        }

        LoggingCore.d("skin version:" + versionName + ", packagename:" + packageName);
    }

    /**
     * Accepts the archive only if a certificate on AndroidManifest.xml has an MD5 digest, in hex
     * and compared without case, listed in validSignatures, and that certificate also signs every
     * other entry outside META-INF. A missing file or any Throwable gives false.
     */
    private static boolean checkSignature(String path) {

        File f = new File(path);
        if (!f.exists()) {
            return false;
        }
        try (JarFile jarFile = new JarFile(f)) {
            JarEntry entry = jarFile.getJarEntry("AndroidManifest.xml");
            if (entry != null) {
                // 读取条目内容后才能取得证书
                readFully(jarFile, entry);

                Certificate[] certs = entry.getCertificates();
                if (certs != null) {
                    for (final Certificate c : certs) {
                        byte[] enc = c.getEncoded();
                        if (enc != null) {
                            LoggingCore.d("skin signature:" + SecurityUtils.hexlify(SecurityUtils.md5(enc)));
                            final String signHex = SecurityUtils.hexlify(SecurityUtils.md5(enc));
                            for (final String validSignature : validSignatures) {
                                // Each certificate is tried in turn, and the first one that
                                // matches a digest and signs the whole archive returns true.
                                if (signHex.equalsIgnoreCase(validSignature) && allSignedBy(jarFile, c)) {

                                    LoggingCore.d("skin checkSignature:true");
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // do nothing
        }
        LoggingCore.d("skin checkSignature:false");
        return false;
    }

    /**
     * Reads the entry to its end and discards the data. A digest mismatch raises SecurityException
     * during the read, which checkSignature's catch turns into false.
     */
    private static void readFully(JarFile jarFile, JarEntry entry) throws IOException {
        byte[] buf = new byte[8192];
        try (InputStream is = jarFile.getInputStream(entry)) {
            //noinspection StatementWithEmptyBody
            while (is.read(buf, 0, buf.length) != -1) {
            }
        }
    }

    private static boolean allSignedBy(JarFile jarFile, Certificate signer) throws IOException {
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry e = entries.nextElement();
            // META-INF holds the signature files, which are not signed entries, and directories
            // carry no data. AndroidManifest.xml lies outside META-INF, so it is checked again
            // here.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                continue;
            }
            readFully(jarFile, e);
            Certificate[] certs = e.getCertificates();
            // contains relies on Certificate.equals, which compares encoded forms, so the same
            // certificate read from another entry still matches.
            if (certs == null || !Arrays.asList(certs).contains(signer)) {
                return false;
            }
        }
        return true;
    }

    @Nullable
    public String getPackageName() {
        return packageName;
    }

    @Nullable
    public String getVersionName() {
        return versionName;
    }

    public boolean verifySkin(String path) {
        boolean isSupport;
        try {
            int minVersionCode = 315;
            // An archive the constructor could not read keeps versionCode 0, so it fails this
            // check.
            isSupport = versionCode >= minVersionCode;
            LoggingCore.d("skin isSupport:" + isSupport + ",minVersionCode:" + minVersionCode);
        } catch (Exception e) {
            isSupport = TextUtils.equals(SkinManager.SUPPORT_SKIN_VERSION, getVersionName());
        }
        // checkSignature runs first and reads the whole archive even when the version check has
        // already failed.
        return checkSignature(path) && isSupport;
    }
}
