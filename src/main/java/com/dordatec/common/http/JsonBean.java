/*
 * Plain holder for one PHP API reply, filled by a JSON parser; it has no logic of its own.
 */
package com.dordatec.common.http;

/**
 * Envelope of the PHP API: {"ret":1,"msg":"...","data":...}. data is kept as raw JSON text; the
 * screens parse it themselves.
 */
public class JsonBean {
    /**
     * Success when equal to PHP_SUC_CODE (1), as isPhpSuc tests.
     */
    private int ret;
    private String msg;
    private String data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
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
}
