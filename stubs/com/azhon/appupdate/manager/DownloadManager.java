// Replacement for the azhon appupdate DownloadManager: downloads apkUrl into downloadPath/apkName on a background thread.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches apkUrl over HTTP on a plain thread and writes it to downloadPath/apkName; unlike the
 * library, it posts no progress notification, and failures are only logged.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private String apkName;
    private String apkUrl;
    private String downloadPath;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    public DownloadManager setApkName(String name) {
        apkName = name;
        return this;
    }

    public DownloadManager setApkUrl(String url) {
        apkUrl = url;
        return this;
    }

    public DownloadManager setDownloadPath(String path) {
        downloadPath = path;
        return this;
    }

    /**
     * The icon is ignored because this stub shows no notification.
     */
    public DownloadManager setSmallIcon(int icon) {
        return this;
    }

    public void download() {
        final String url = apkUrl;
        final File file = new File(downloadPath, apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    file.getParentFile().mkdirs();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    Log.e("DownloadManager", "download failed: " + url, e);
                }
            }
        }, "apk-download").start();
    }
}
