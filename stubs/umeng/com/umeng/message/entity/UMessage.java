// Stand-in for UMeng push (com.umeng.message; the served 6.0.1 lacks UPushRegisterCallback). There is no push
// service here: register() reports onFailure("stand-in", "no push service"), and no message ever arrives.
package com.umeng.message.entity;

public class UMessage {
    public String custom;

    @Override
    public String toString() {
        return "UMessage{custom=" + custom + "}";
    }
}
