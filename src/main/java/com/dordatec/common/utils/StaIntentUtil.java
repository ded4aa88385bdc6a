/*
 * Holds integer codes as constants, most with a comment naming a page or feature. No behaviour
 * lives here.
 */
package com.dordatec.common.utils;

public class StaIntentUtil {

    /**
     * The only negative code, kept apart from the positive feature codes.
     */
    public static final int NO_NULL_WEB = -1;
    public static final int ARISTOCRATIC_PRIVILEGE = 6;//贵族特权
    public static final int FLASH_TO_TALENT = 7;//闪亮成为才艺女神
    public static final int TWINKLE_SCHOOL = 8;//闪亮学院
    public static final int TASK_CENTER = 9;//任务中心
    public static final int INVITE_FRIENDS = 10;//邀请好友
    public static final int VISITORS_RECORD = 11;//访客记录
    public static final int RECOMMEND = 12;//推荐
    public static final int QUICK_RECHARGE = 14;//快速充值
    public static final int PRIVACY_AGREEMENT = 15;//隐私协议
    public static final int REGISTRATION_AGREEMENT = 16;//注册协议

    /**
     * Codes from 18 onward carry no comments, and values 13, 17 and 20 to 22 are not defined in
     * this class.
     */
    public static final int CHARGING_SETTINGS = 18;
    public static final int VIP_EXPERIENCE = 19;

    public static final int GET_KING_CARD = 23;
    public static final int GO_TO_MARKET = 24;
    public static final int GO_TO_PAY = 25;
    public static final int GO_ACCOUNT = 26;
}
