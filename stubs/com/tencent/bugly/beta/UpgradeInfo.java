// Stand-in for Tencent Bugly's upgrade info (see com.tencent.bugly.beta.Beta): a newer version, which the
// stand-in never finds.
package com.tencent.bugly.beta;

public class UpgradeInfo {
}
