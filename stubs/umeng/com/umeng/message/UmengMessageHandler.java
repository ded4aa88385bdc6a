// Stand-in for UMeng push (com.umeng.message; the served 6.0.1 lacks UPushRegisterCallback). There is no push
// service here: register() reports onFailure("stand-in", "no push service"), and no message ever arrives.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
