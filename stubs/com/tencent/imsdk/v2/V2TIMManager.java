// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2, native, talks to Tencent's servers): an in-memory
// message exchange in one process. A client initialises, logs in as a user, joins groups and sends
// text or custom messages; the exchange gives each message its sender and a per-conversation
// sequence and delivers it to the receiving side: a one-to-one message to the receiving user, a group
// message to every other member of the group. One user is logged in per process, so a receiver gets
// what was sent to them through the message listeners when they next log in (offline messages).
// Groups are made by the app's server in the real service; here the first join opens one.
// The app's backend is joined to it as to Tencent's service: it imports each user's profile (nickname
// and avatar, stamped on what the user sends) before the user logs in, and the exchange hands each
// group message, once sent, to the backend's message callback.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_UNLOGINED = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    // the exchange: shared by every login in this process
    private static final Map<String, Set<String>> groupMembers = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> offline = new HashMap<>();
    private static final Map<String, Long> conversationSeq = new HashMap<>();
    // what the app's backend gave: the users' profiles (nickname, avatar) and its message callback
    private static final Map<String, String[]> profiles = new HashMap<>();
    private static Consumer<V2TIMMessage> groupMessageCallback;

    private boolean initialized;
    private V2TIMSDKListener sdkListener;
    private V2TIMLogListener logListener;
    private V2TIMGroupListener groupListener;
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /** The backend's account import (Tencent's REST account_import): the user's nickname and avatar. */
    public static synchronized void importAccount(String userID, String nickName, String faceUrl) {
        profiles.put(userID, new String[]{nickName, faceUrl});
    }

    /** The backend's callback after a group message is sent (Tencent's Group.CallbackAfterSendMsg). */
    public static void setGroupMessageCallback(Consumer<V2TIMMessage> callback) {
        groupMessageCallback = callback;
    }

    /** Connects (and reports it) only when not yet initialized, as the service does. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        boolean connecting;
        synchronized (this) {
            connecting = !initialized;
            initialized = true;
            sdkListener = listener;
            logListener = config == null ? null : config.getLogListener();
        }
        log("initSDK " + sdkAppID);
        if (listener != null && connecting) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    public void unInitSDK() {
        synchronized (this) {
            initialized = false;
            loginUser = null;
            sdkListener = null;
        }
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        List<V2TIMMessage> pending;
        synchronized (this) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (userID == null || userID.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
                return;
            }
            loginUser = userID;
            synchronized (V2TIMManager.class) {
                pending = offline.remove(userID);
            }
        }
        log("login " + userID);
        if (callback != null) callback.onSuccess();
        if (pending != null) {
            for (V2TIMMessage m : pending) receive(m);
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            loginUser = null;
        }
        if (callback != null) callback.onSuccess();
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_UNLOGINED;
    }

    public String getLoginUser() {
        String user = loginUser;
        return user == null ? "" : user;
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        this.groupListener = listener;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        synchronized (V2TIMManager.class) {
            groupMembers.computeIfAbsent(groupID, k -> new LinkedHashSet<>()).add(user);
        }
        if (callback != null) callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        boolean removed;
        synchronized (V2TIMManager.class) {
            Set<String> members = groupMembers.get(groupID);
            removed = members != null && members.remove(user);
        }
        if (removed) {
            if (callback != null) callback.onSuccess();
        } else {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
        }
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Set<String> members;
        synchronized (V2TIMManager.class) {
            members = groupMembers.remove(groupID);
        }
        if (members != null) {
            if (callback != null) callback.onSuccess();
        } else {
            fail(callback, ERR_GROUP_NOT_FOUND, "group " + groupID + " not found");
        }
    }

    public String sendGroupTextMessage(String text, String groupID, int priority,
                                       V2TIMValueCallback<V2TIMMessage> callback) {
        return send(new V2TIMMessage(new V2TIMTextElem(text)), null, groupID, priority, callback);
    }

    /** The exchange's send: stamps the message and delivers it to the receiving side. */
    String send(V2TIMMessage message, String receiver, String groupID, int priority,
                V2TIMValueCallback<V2TIMMessage> callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty()))) {
            fail(callback, ERR_INVALID_PARAMETERS, "no message or no receiver");
            return null;
        }
        List<String> recipients = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            String conversation;
            if (groupID != null && !groupID.isEmpty()) {
                Set<String> members = groupMembers.get(groupID);
                if (members == null || !members.contains(user)) {
                    fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
                    return null;
                }
                conversation = "group_" + groupID;
                message.groupID = groupID;
                recipients.addAll(members);
            } else {
                conversation = user.compareTo(receiver) < 0 ? "c2c_" + user + "_" + receiver : "c2c_" + receiver + "_" + user;
                message.userID = receiver;
                recipients.add(receiver);
            }
            long seq = conversationSeq.getOrDefault(conversation, 0L) + 1;
            conversationSeq.put(conversation, seq);
            message.seq = seq;
            message.msgID = UUID.randomUUID().toString();
            message.sender = user;
            message.priority = priority;
            String[] profile = profiles.get(user);
            if (profile != null) {
                message.nickName = profile[0];
                message.faceUrl = profile[1];
            }
            recipients.remove(user);
            for (String r : recipients) {
                offline.computeIfAbsent(r, k -> new ArrayList<>()).add(message);
            }
        }
        log("send " + message);
        Consumer<V2TIMMessage> backend = groupMessageCallback;
        if (backend != null && message.groupID != null) backend.accept(message);
        if (callback != null) callback.onSuccess(message);
        return message.msgID;
    }

    /** Hands a message to this client's listeners. */
    private void receive(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : MESSAGE_MANAGER.listeners) {
            l.onRecvNewMessage(message);
        }
    }

    private void log(String text) {
        V2TIMLogListener l = logListener;
        if (l != null) l.onLog(3, text);
    }

    private static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) callback.onError(code, desc);
    }

    private static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) callback.onError(code, desc);
    }
}
