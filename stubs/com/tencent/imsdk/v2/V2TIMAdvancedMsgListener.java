// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2, native): part of an in-memory message exchange
// inside one process (see V2TIMManager).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /** A message sent to the logged-in user, or to a group the user is in, by someone else. */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
