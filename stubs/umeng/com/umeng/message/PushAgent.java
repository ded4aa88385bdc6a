// Stand-in for UMeng push (com.umeng.message; the served 6.0.1 lacks UPushRegisterCallback). There is no push
// service here: register() reports onFailure("stand-in", "no push service"), and no message ever arrives.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    /** Declared as in push SDKs from 6.2.0 on: the served UMConfigure checks for it by reflection. */
    private static boolean isZyb;
    private static PushAgent instance;
    private UmengMessageHandler messageHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) callback.onFailure("stand-in", "no push service");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }
}
