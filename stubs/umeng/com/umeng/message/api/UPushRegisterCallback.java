// Stand-in for UMeng push (com.umeng.message; the served 6.0.1 lacks UPushRegisterCallback). There is no push
// service here: register() reports onFailure("stand-in", "no push service"), and no message ever arrives.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
