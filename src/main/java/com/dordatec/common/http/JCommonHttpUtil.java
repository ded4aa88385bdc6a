/*
 * Builds and sends the ad-task post request, and also supplies a random digit-string helper and a
 * tag-based cancel. getAdTask hashes the device ID, the stored uid and a fixed suffix into
 * defaultRandom. It then fills an ordered map of task fields and hands the map to PitUtil.getBody.
 * The resulting post goes out through the HttpClient singleton with the caller's JHttpCallback.
 */
package com.dordatec.common.http;

import com.dordatec.common.utils.DeviceUtil;
import com.dordatec.common.utils.MD5Util;
import com.dordatec.common.utils.RandomUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.lzy.okgo.request.PostRequest;

import java.util.LinkedHashMap;

import okhttp3.MediaType;

public class JCommonHttpUtil {
    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    public static final MediaType MULTIPART = MediaType.parse("multipart/form-data;charset=utf-8");
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }
    /**
     * Appends one RandomUtil.nextInt(10) value per iteration; a len of zero or less skips the loop
     * and returns an empty string.
     */
    public static String getCard(int len){
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < len; i++){
            sb.append(RandomUtil.nextInt(10));
        }
        return sb.toString();
    }
    public static void getAdTask(String taskId,String verifyCode,String timeStamp,String randomCode,String inpCode,String doTaskSourceType,JHttpCallback callback){
        String last6 = DeviceUtil.getOnlyID();
        String uid = SpHelper.INSTANCE.decodeString("uid");
        // Concatenation order matters for the hash: the device ID comes first, then the stored
        // uid, then the fixed suffix.
        String defaultRandoms = MD5Util.getMD5(last6 + uid + "MjUa2rI3cBwvdAubD7D");
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("defaultRandom",defaultRandoms);
        content.put("type",1);
        content.put("taskId",taskId);
        content.put("verifyCode",verifyCode);
        content.put("timeStamp",timeStamp);
        content.put("randomCode",randomCode);
        content.put("inpCode",inpCode);
        content.put("doTaskSourceType",doTaskSourceType);
        PostRequest request = HttpClient.getInstance().Jpost("admin-dotask-apple/tapple/dotask-peach/v5/do-task", "doAdTask").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }

}
