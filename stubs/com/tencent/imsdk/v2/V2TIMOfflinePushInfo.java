// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2, native): part of an in-memory message exchange
// inside one process (see V2TIMManager).
package com.tencent.imsdk.v2;

/** Offline-push settings of a sent message; nothing is pushed in one process. */
public class V2TIMOfflinePushInfo {
}
