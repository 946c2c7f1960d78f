// Stand-in for Umeng one-click sign-in (com.umeng.umverify, needs a SIM and the operator's gateway):
// there is no operator here, so the number pre-fetch and every token request fail with 600007
// ("no SIM card") through the listeners, and the app falls back to its other sign-in ways.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UMVerifyHelper {
    static final String UNAVAILABLE = "{\"code\":\"600007\",\"msg\":\"未检测到sim卡\",\"token\":\"\"}";

    private static UMVerifyHelper instance;

    private UMTokenResultListener authListener;
    private UMPreLoginResultListener preLoginListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private final String verifyId = UUID.randomUUID().toString();
    private String sdkInfo;
    private boolean loggerEnabled;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setLoggerEnable(boolean enabled) {
        this.loggerEnabled = enabled;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
        authUIConfig = null;
    }

    /** Pre-fetches the number: always fails, there is no operator to ask. */
    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        if (listener != null) listener.onTokenFailed("", UNAVAILABLE);
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    /** Opens the sign-in page and asks for a token: always fails, the page never opens. */
    public void getLoginToken(Context context, int timeout) {
        UMTokenResultListener listener = authListener;
        if (listener != null) listener.onTokenFailed(UNAVAILABLE);
    }

    public String getVerifyId(Context context) {
        return verifyId;
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
