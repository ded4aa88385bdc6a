/*
 * Plain holder filled by a JSON parser through its fields or setters; it has no logic. isJavaSuc
 * counts a reply as successful when code equals 200.
 */
package com.dordatec.common.http;

/**
 * Envelope of the Java API: {"code":200,"msg":"...","data":...,"success":true}. data is kept as raw
 * JSON text.
 */
public class JJsonBean {
    private int code;
    private String msg;
    /**
     * Left as text so each caller can parse it into its own type.
     */
    private String data;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
