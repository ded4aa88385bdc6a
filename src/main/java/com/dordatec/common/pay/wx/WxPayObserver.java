/*
 * Callback contract for one WeChat payment, plus a static list of waiting observers. register
 * appends to the list and notifyResult drains it; an observer registered twice is called twice.
 */
package com.dordatec.common.pay.wx;

import java.util.ArrayList;
import java.util.List;

/**
 * Hears the result of one WeChat app payment started with FastWxPay.pay.
 * The observers waiting for a result are kept here; BaseWXPayEntryActivity (or a test) reports
 * the result with notifyResult, which calls each waiting observer once.
 */
public interface WxPayObserver {

    void onComplete();

    void onCancel();

    /** Observers whose payment was handed to WeChat and whose result has not come back yet. */
    List<WxPayObserver> LISTENERS = new ArrayList<>();

    static void register(WxPayObserver observer) {
        LISTENERS.add(observer);
    }

    /**
     * paid true calls onComplete, false (failed or cancelled) calls onCancel, on every waiting
     * observer; they are then forgotten.
     */
    static void notifyResult(boolean paid) {
        // The list is copied and cleared first. An observer that starts a new payment from inside
        // its callback is then kept for the next result, and is neither called now nor able to
        // disturb the loop.
        List<WxPayObserver> waiting = new ArrayList<>(LISTENERS);
        LISTENERS.clear();
        for (WxPayObserver observer : waiting) {
            if (paid) {
                observer.onComplete();
            } else {
                observer.onCancel();
            }
        }
    }
}
