// Stand-in for Umeng push (com.umeng.message): the message statistics; arrivals and clicks are
// counted by message id here instead of being reported to Umeng.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UTrack {

    /** The outcome of an alias call. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private static UTrack instance;

    private final List<String> arrived = Collections.synchronizedList(new ArrayList<>());
    private final List<String> clicked = Collections.synchronizedList(new ArrayList<>());

    private UTrack() {
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) instance = new UTrack();
        return instance;
    }

    public void trackMsgArrival(UMessage msg) {
        arrived.add(msg.msg_id);
    }

    public void trackMsgClick(UMessage msg) {
        clicked.add(msg.msg_id);
    }

    public List<String> getArrivedMessageIds() {
        return new ArrayList<>(arrived);
    }

    public List<String> getClickedMessageIds() {
        return new ArrayList<>(clicked);
    }
}
