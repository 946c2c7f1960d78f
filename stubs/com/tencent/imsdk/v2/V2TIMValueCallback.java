// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2, native): part of an in-memory message exchange
// inside one process (see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
