/*
 * Writes a message to the Android log at a level picked by an int code. Text longer than 4000
 * characters is split into chunks so the logger does not cut it off.
 */
package com.dordatec.common.utils.klog;

import android.util.Log;

/**
 * Log基类
 */
public class BaseLog {
    /**
     * 如果太长则分段打印
     * 当文本多过4000字，log就会截断打印，所以按4000字一段分开输出
     *
     * @param type logType
     * @param tag  tag
     * @param msg  内容
     */
    public static void printDefault(int type, String tag, String msg) {
        int lineLength = 4000;   // 每行打印4000个字符
        // This counts the full 4000-character chunks. For 9000 characters it is 2, so the loop
        // prints 0–4000 and 4000–8000, and 8000–9000 is printed after it. A length of exactly 8000
        // also gives 2, with an empty last chunk. A null msg throws here.
        int lineCount = msg.length() / lineLength;
        if (lineCount > 0) {
            int index = 0;
            // 循环写n遍
            for (int i = 0; i < lineCount; i++) {
                printSub(type, tag, msg.substring(index, index + lineLength));
                index += lineLength;
            }
            // 写剩下的一遍
            printSub(type, tag, msg.substring(index, msg.length()));
        } else {
            printSub(type, tag, msg);
        }
    }

    /**
     * 按类型打印单段内容：1 V，2 D，3 I，4 W，5 E，6 WTF
     */
    private static void printSub(int type, String tag, String sub) {
        // Codes outside 1 to 6 match no case, so the segment is dropped without logging.
        switch (type) {
            case 1:
                Log.v(tag, sub);
                break;
            case 2:
                Log.d(tag, sub);
                break;
            case 3:
                Log.i(tag, sub);
                break;
            case 4:
                Log.w(tag, sub);
                break;
            case 5:
                Log.e(tag, sub);
                break;
            case 6:
                Log.wtf(tag, sub);
                break;
        }
    }
}
