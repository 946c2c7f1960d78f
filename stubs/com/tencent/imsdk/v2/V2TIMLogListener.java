// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2, native): part of an in-memory message exchange
// inside one process (see V2TIMManager).
package com.tencent.imsdk.v2;

public abstract class V2TIMLogListener {
    public void onLog(int logLevel, String logContent) {
    }
}
