// Stand-in for Tencent Bugly's upgrade module (see com.tencent.bugly.Bugly): no upgrade server answers
// here, so a check finds no newer version and tells the upgrade listener so; there is never a download.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

public class Beta {
    public static long upgradeCheckPeriod;
    public static boolean canShowApkInfo;
    public static long initDelay;
    public static UpgradeListener upgradeListener;

    /** Answers the listener at once: no newer version (no upgrade info). */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        UpgradeListener listener = upgradeListener;
        if (listener != null) listener.onUpgrade(0, null, isManual, isSilence);
    }

    /** With no upgrade there is no download task. */
    public static DownloadTask startDownload() {
        return null;
    }

    public static DownloadTask getStrategyTask() {
        return null;
    }

    public static void registerDownloadListener(DownloadListener listener) {
    }

    public static void unregisterDownloadListener() {
    }

    public static void cancelDownload() {
    }
}
