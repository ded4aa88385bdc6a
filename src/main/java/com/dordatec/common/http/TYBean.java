/*
 * Plain holder for replies in the code/message/result shape, filled through its fields or setters.
 * It adds no logic and no success rule of its own.
 */
package com.dordatec.common.http;

/**
 * Envelope read by TYCallback: {"code":..,"message":"...","result":...}; result is kept as raw
 * JSON text.
 */
public class TYBean {
    private int code;
    private String message;
    /**
     * Raw text, like data in the other envelopes.
     */
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
