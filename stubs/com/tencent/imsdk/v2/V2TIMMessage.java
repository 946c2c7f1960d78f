// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2, native): a message of the in-memory exchange
// (see V2TIMManager). The exchange fills in sender (with the profile the backend imported),
// receiver and sequence when it is sent.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    String msgID;
    String sender;
    String nickName = "";
    String faceUrl;
    String userID;
    String groupID;
    long seq;
    int priority;
    final int elemType;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;

    V2TIMMessage(V2TIMTextElem textElem) {
        this.elemType = V2TIM_ELEM_TYPE_TEXT;
        this.textElem = textElem;
        this.customElem = null;
    }

    V2TIMMessage(V2TIMCustomElem customElem) {
        this.elemType = V2TIM_ELEM_TYPE_CUSTOM;
        this.textElem = null;
        this.customElem = customElem;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The receiving user of a one-to-one message, else null. */
    public String getUserID() {
        return userID;
    }

    /** The group of a group message, else null. */
    public String getGroupID() {
        return groupID;
    }

    public long getSeq() {
        return seq;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID + ", groupID=" + groupID
                + ", seq=" + seq + ", elemType=" + elemType + "}";
    }
}
