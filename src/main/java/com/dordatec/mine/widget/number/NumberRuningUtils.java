/*
 * Puts a comma between groups of three digits counted from the right, so "1234567" becomes
 * "1,234,567". The string is reversed, cut into three-character chunks, joined with commas and
 * reversed back.
 */
package com.dordatec.mine.widget.number;

public class NumberRuningUtils {

    /**
     * 添加每三位的逗号
     */
    public static String addComma(String strNum) {
        StringBuilder tmpBuilder=new StringBuilder(strNum);
        tmpBuilder.reverse();
        strNum=tmpBuilder.toString();
        // "0" comes back unchanged, and an empty string skips the loop and comes back empty.
        if (strNum.equals("0")) {
            return strNum;
        }
        String result="";
        for (int i=0;i < strNum.length();i++) {
            int start=i * 3;
            int end=start + 3;
            if (end > strNum.length()) {
                result+=strNum.substring(start,strNum.length());
                break;
            }
            result+=strNum.substring(start,end) + ",";
        }
        // A length that is a multiple of three leaves a trailing comma, as in "654,321," for
        // 123456, which is removed here.
        if (result.endsWith(",")) {
            result=result.substring(0,result.length() - 1);
        }
        tmpBuilder=new StringBuilder(result);
        tmpBuilder.reverse();
        if (!tmpBuilder.toString().startsWith(",")) {
            return tmpBuilder.toString();
        }
        // 去掉开头多余的逗号
        return tmpBuilder.toString().substring(0,
                tmpBuilder.toString().indexOf(","))
                + tmpBuilder.toString().substring(
                tmpBuilder.toString().indexOf(",") + 1,
                tmpBuilder.length());
    }
}
