// Stand-in for Umeng push (com.umeng.message, talks to Umeng's push channel): register hands back a
// device token (made once and kept in the app's preferences), aliases are kept per type, and the
// message and click handlers the app sets are where a pushed message is delivered (a test hands one
// in through getMessageHandler().handleMessage(context, new UMessage(json))).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Reaches no push server: register builds a device token on the device and answers on the caller's
 * thread, and aliases live only in this process's memory.
 */
public class PushAgent {
    private static final String PREFS = "umeng_push_stub";

    private static PushAgent instance;
    private static String appKey;
    private static String messageSecret;

    private final Context context;
    private final Map<String, Set<String>> aliases = new HashMap<>();
    private String deviceToken;
    private String resourcePackageName;
    private int notificationPlaySound;
    private boolean started;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setup(Context context, String key, String secret) {
        appKey = key;
        messageSecret = secret;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public void onAppStart() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public void register(UPushRegisterCallback callback) {
        if (appKey == null || appKey.isEmpty()) {
            callback.onFailure("-1", "appkey is empty");
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("deviceToken", null);
        if (token == null) {
            // The token is a random UUID without dashes followed by the app key's hash in hex; it
            // is made once and reused across launches, so a later change of key keeps the old
            // token.
            token = UUID.randomUUID().toString().replace("-", "") + Integer.toHexString(appKey.hashCode());
            prefs.edit().putString("deviceToken", token).apply();
        }
        deviceToken = token;
        callback.onSuccess(token);
    }

    public String getRegistrationId() {
        return deviceToken;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        if (deviceToken == null) {
            callback.onMessage(false, "device not registered");
            return;
        }
        synchronized (aliases) {
            aliases.computeIfAbsent(type, k -> new HashSet<>()).add(alias);
        }
        callback.onMessage(true, "");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        if (deviceToken == null) {
            callback.onMessage(false, "device not registered");
            return;
        }
        synchronized (aliases) {
            Set<String> set = aliases.get(type);
            if (set != null) set.remove(alias);
        }
        callback.onMessage(true, "");
    }

    public Set<String> getAliases(String type) {
        synchronized (aliases) {
            Set<String> set = aliases.get(type);
            return set == null ? new HashSet<>() : new HashSet<>(set);
        }
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String resourcePackageName) {
        this.resourcePackageName = resourcePackageName;
    }

    public int getNotificationPlaySound() {
        return notificationPlaySound;
    }

    public void setNotificationPlaySound(int notificationPlaySound) {
        this.notificationPlaySound = notificationPlaySound;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        this.notificationClickHandler = notificationClickHandler;
    }
}
