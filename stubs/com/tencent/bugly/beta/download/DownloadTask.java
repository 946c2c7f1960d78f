// Stand-in for Tencent Bugly's download of a newer version (see com.tencent.bugly.beta.Beta, whose strategy
// task it is): the members the upgrade page reads.
package com.tencent.bugly.beta.download;

import java.io.File;

public abstract class DownloadTask {
    public abstract int getStatus();

    public abstract long getSavedLength();

    public abstract long getTotalLength();

    public abstract File getSaveFile();

    public abstract void stop();

    public abstract void download();
}
