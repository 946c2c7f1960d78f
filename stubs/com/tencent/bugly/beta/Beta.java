// Stand-in for Tencent Bugly's upgrade module (see com.tencent.bugly.Bugly): Bugly's upgrade server can't be
// had, so a check asks for the newest published version where the manifest's baseUrl meta-data points (the
// stub server's bugly/v1/upgrade) and tells the upgrade listener of it when its version code is above the
// installed one, else of none; its strategy task downloads the published apk into the app's files, reporting
// to the registered download listener.
package com.tencent.bugly.beta;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class Beta {
    public static long upgradeCheckPeriod;
    public static boolean canShowApkInfo;
    public static long initDelay;
    public static UpgradeListener upgradeListener;
    private static DownloadListener downloadListener;
    private static DownloadTask strategyTask;

    /** Asks on a thread of its own; answers the listener on the main thread (ret -1 when the server can't be read). */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Context context = Bugly.applicationContext;
        new Thread(() -> {
            UpgradeInfo found = null;
            int ret = 0;
            try {
                found = newerVersion(context);
            } catch (Exception e) {
                ret = -1;
            }
            UpgradeInfo info = found;
            int result = ret;
            new Handler(Looper.getMainLooper()).post(() -> {
                strategyTask = info == null ? null : new Download(info.apkUrl, new File(context.getFilesDir(), "upgrade/" + info.versionCode + ".apk"), info.fileSize);
                UpgradeListener listener = upgradeListener;
                if (listener != null) listener.onUpgrade(result, info, isManual, isSilence);
            });
        }).start();
    }

    /** The newest published version when its version code is above the installed one, else null. */
    private static UpgradeInfo newerVersion(Context context) throws Exception {
        PackageManager manager = context.getPackageManager();
        String baseUrl = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("baseUrl");
        try (InputStream in = new URL(baseUrl + "bugly/v1/upgrade").openStream()) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject("data");
            if (data == null || data.getInt("versionCode") <= manager.getPackageInfo(context.getPackageName(), 0).versionCode) return null;
            UpgradeInfo info = new UpgradeInfo();
            info.versionCode = data.getInt("versionCode");
            info.versionName = data.getString("versionName");
            info.apkUrl = data.getString("apkUrl");
            info.fileSize = data.getLong("fileSize");
            return info;
        }
    }

    /** Starts the strategy task's download (none without a newer version). */
    public static DownloadTask startDownload() {
        if (strategyTask != null) strategyTask.download();
        return strategyTask;
    }

    public static DownloadTask getStrategyTask() {
        return strategyTask;
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }

    public static void cancelDownload() {
        if (strategyTask != null) strategyTask.stop();
    }

    /** Hands [event] to the registered download listener on the main thread. */
    private static void report(Consumer<DownloadListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DownloadListener listener = downloadListener;
            if (listener != null) event.accept(listener);
        });
    }

    /**
     * The published apk, saved on a thread of its own. Status 0 not started, 1 downloaded, 2 downloading,
     * 3 paused (stop), 5 failed; download() starts it from the beginning.
     */
    private static class Download extends DownloadTask {
        private final String url;
        private final File saveFile;
        private volatile int status;
        private volatile long savedLength;
        private volatile long totalLength;
        /** The thread saving the apk; a paused (or restarted) download's thread ends at its next read. */
        private volatile Thread thread;

        Download(String url, File saveFile, long totalLength) {
            this.url = url;
            this.saveFile = saveFile;
            this.totalLength = totalLength;
        }

        @Override public int getStatus() { return status; }

        @Override public long getSavedLength() { return savedLength; }

        @Override public long getTotalLength() { return totalLength; }

        @Override public File getSaveFile() { return saveFile; }

        @Override public void stop() {
            thread = null;
            status = 3;
        }

        @Override public void download() {
            Thread saving = new Thread(this::save);
            thread = saving;
            status = 2;
            saving.start();
        }

        /** One thread at a time: a restarted download waits for the paused one to end. */
        private synchronized void save() {
            Thread self = Thread.currentThread();
            savedLength = 0;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                saveFile.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(saveFile)) {
                    totalLength = connection.getContentLengthLong();
                    byte[] buffer = new byte[8192];
                    for (int n; thread == self && (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        savedLength += n;
                        report(listener -> listener.onReceive(this));
                    }
                }
                if (thread != self) return;
                status = 1;
                report(listener -> listener.onCompleted(this));
            } catch (IOException e) {
                if (thread != self) return;
                status = 5;
                report(listener -> listener.onFailed(this, 5, e.toString()));
            }
        }
    }
}
