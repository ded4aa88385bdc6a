/*
 * Pretty-prints a JSON object or array string with 4-space indentation and logs it at debug level,
 * one line per entry, each with a "║ " prefix. The head string comes first, and KUtil.printLine is
 * called with true before the block and false after it.
 */
package com.dordatec.common.utils.klog;

import android.util.Log;

import com.dordatec.common.utils.KLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json封装
 */
public class JsonLog {

    /**
     * 构建Json log
     *
     * @param tag        tag
     * @param msg        json数据
     * @param headString 标识自动化打印
     */
    public static void printJson(String tag, String msg, String headString) {
        String message;
        try {
            // Only text starting with "{" or "[" is parsed. Any other text, or text whose parse
            // throws JSONException, is logged unchanged because the exception is swallowed.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                msg = jsonObject.toString(4);   // 返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                msg = jsonArray.toString(4);
            }
        } catch (JSONException ignored) {
        }

        KUtil.printLine(tag, true);
        message = headString + KLog.LINE_SEPARATOR + msg;
        String[] lines = message.split(KLog.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        KUtil.printLine(tag, false);
    }
}
