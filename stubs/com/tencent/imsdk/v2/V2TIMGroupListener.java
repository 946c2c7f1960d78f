// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2, native): part of an in-memory message exchange
// inside one process (see V2TIMManager).
package com.tencent.imsdk.v2;

/** Group events; the app sets one but overrides none of them. */
public abstract class V2TIMGroupListener {
}
