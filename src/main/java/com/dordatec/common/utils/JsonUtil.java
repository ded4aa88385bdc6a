/*
 * Wraps fastjson parsing so that a null result becomes a thrown Exception instead of a returned
 * null, while fastjson's own exceptions pass through unchanged.
 */
package com.dordatec.common.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * @Package com.dordatec.common.utils
 * @Description: json 解析异常处理
 */
public class JsonUtil {
    /**
     * 解析json
     *
     * @param text            json字符串
     * @throws Exception
     */
    public static <T> T parseObject(String text, Class<T> clazz) throws Exception {
        Object returnObject;
        try{
            returnObject = JSON.parseObject(text, clazz);
            // Callers never receive null from this method; a null from fastjson ends here as an
            // Exception.
            if (returnObject == null)
                throw new Exception("parseObject NullPointerException");
            else
                return (T) returnObject;
        }catch (Exception e){
            throw e;
        }
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) throws Exception {
        List<T> returnObject;
        try{
            returnObject = JSON.parseArray(text, clazz);
            // Same rule for lists: a null list throws, while an empty list is returned as it is.
            if (returnObject == null)
                throw new Exception("parseObject NullPointerException");
            else
                return returnObject;
        }catch (Exception e){
            throw e;
        }
    }
}
