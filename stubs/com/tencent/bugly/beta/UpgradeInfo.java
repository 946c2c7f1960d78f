// Stand-in for Tencent Bugly's upgrade info (see com.tencent.bugly.beta.Beta): the newer version a check
// found published, with where its apk is downloaded from.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public int versionCode;
    public String versionName;
    public String apkUrl;
    public long fileSize;
}
