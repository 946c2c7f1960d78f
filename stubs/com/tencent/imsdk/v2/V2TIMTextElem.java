// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2, native): part of an in-memory message exchange
// inside one process (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
