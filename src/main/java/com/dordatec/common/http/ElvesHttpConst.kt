/*
 * Collects the string keys for HTTP requests, grouped under the Chinese banner comments into
 * newcomer tasks, the box store with trading and addresses, treasure boxes and playground draws,
 * and adventure games. The values mix camelCase, kebab-case and snake_case, so each one must be
 * copied exactly rather than derived from the constant's name. Every entry is a const val, so it
 * is inlined wherever it is read, and callers only see a changed value once they are recompiled.
 */
package com.dordatec.common.http

/**
 * Reading a const member gives back a compile-time literal and does not cause this singleton to be
 * created. Some values differ by a single character. POST_LOWER_LIST_INFO ends in a hyphen that
 * POST_OPEN_LOWER_LIST_INFO does not have, and GET_IS_WY repeats its own uppercase name instead of
 * a camelCase word.
 */
object ElvesHttpConst {

    /*获取新人奖池开关*/
    const val GET_NEWCOMER_SW = "getNewcomerSwitch"



    /**
     * 是否位移
     */
    const val GET_IS_WY = "GET_IS_WY"

    /**
     * This tag is written with an underscore, while GoodsHttpConsts.DEFAULT_TAG uses a hyphen, so
     * the two default tags are different strings and never compare as equal.
     */
    const val DEFAULT_TAG = "default_tag"

    /**
     * 首页视频弹幕评论列表
     */
    const val GET_SV_COMMENT_LIST = "getSvCommentList"

    //挑战信息
    const val GET_CHALLENGE_INFO = "getChallengeInfo"

    //挑战动作
    const val GET_TRAD_CODE = "getTradCode"

    //新人之行
    const val POST_COMER_TASK = "NewComerTask"

    //新人之行领取
    const val POST_COMER_AWARD = "NewComerAward"

    //新人之行记录
    const val POST_COMER_RECORD = "NewComerRecord"

    //新人之行活动
    const val POST_COMER_ACT = "NewComerAct"

    //新人之行博前武奖
    const val POST_AWARD_TASK = "NewAwardTask"

    /**
     *  ----------------开启魔盒----------------
     */

    // 获取信息
    const val POST_OPEN_GET_INFO = "get-info"

    //npc-剩余精灵宝石
    const val POST_OPEN_SPIRIT_INFO = "spirit_info"

    //魔盒主页-商店列表
    const val POST_OPEN_NPC_SHOP_LIST = "npc-shop-list"

    //设置支付密码
    const val POST_OPEN_PASSWORD = "update-pay-password"

    //开启魔盒
    const val POST_OPEN_EXPEND = "expend"

    //魔盒金币明细
    const val POST_SPIRIT_COUNT = "spirit-count"

    //灵兽蛋列表
    const val POST_OPEN_ORE_LIST = "ore_list"

    //精灵宝石钻头
    const val POST_OPEN_TASK = "task"

    //灵兽蛋
    const val POST_OPEN_SPIRIT_HIRE = "spirit_hire"

    //挂机列表
    const val POST_OPEN_HIRE_LIST = "hirelist"

    //领取魔灵币
    const val POST_OPEN_HIRE_REWARD = "hire_reward"

    //魔盒收益
    const val POST_OPEN_INCOME = "income"

    //魔盒商店
    const val POST_OPEN_NPC_SHOP_BUY = "npc_shop_buy"

    //魔盒道具列表
    const val POST_OPEN_SHOP_LIST = "openShopList"

    //魔盒道具购买
    const val POST_OPEN_SHOP_BUY = "openShopBuy"

    //玩家仓库
    const val POST_OPEN_DETAILS_LIST = "details_list"

    //修改仓库详情
    const val POST_OPEN_DETAILS = "details"

    //修改仓库解锁
    const val POST_OPEN_GIFT_BUY = "gift_buy"

    //使用道具列表
    const val POST_OPEN_SHOP_PROPS_LIST = "props_list"

    //使用道具购买
    const val POST_OPEN_SHOP_PROPS_BUY = "props_buy"

    //领取列表
    const val POST_OPEN_ADDR_LIST = "addr_list"

    //修改新增收货地址
    const val POST_OPEN_ADDR_ADD = "addr_add"

    //设置默认地址
    const val POST_OPEN_ADDR_DEF = "addr_def"

    //删除
    const val POST_OPEN_ADDR_DEL = "addr_del"

    //修改收货地址
    const val POST_OPEN_ADDR_UP = "addr_up"

    //交易价格
    const val POST_OPEN_SHOP_PRICE = "price-config"

    //交易出售
    const val POST_OPEN_SHOP_SELL = "openShopSell"

    //页面取值
    const val POST_OPEN_PAGE_VALUE = "page-value"

    //获取交易市场列表
    const val POST_OPEN_SHOP_TBUY = "buy"

    //查询单个加价信息
    const val POST_OPEN_SHOP_BY_INFO = "get-avgprice-info"

    //查询自己出售的加价详情
    const val POST_OPEN_SHOP_BY_DEAL = "deal"

    //查询对应用id
    const val POST_OPEN_SHOP_BY_UID = "get-info-by-uid"

    //获取自己的所有出售类型
    const val POST_OPEN_SHOP_T_SELL = "sell"

    //下单类型
    const val POST_OPEN_SHOP_CLOSED = "openClosed"

    /**
     *  ----------------id 分类列表----------------
     */

    //lower-list
    const val POST_LOWER_LIST_INFO = "lower-list-anima-info-"

    //user-anima-details-list
    const val POST_OPEN_USER_ANIMA_LIST = "user-anima-details-list"

    //lower-list-anima-info
    const val POST_OPEN_LOWER_LIST_INFO = "lower-list-anima-info"

    /**
     * ----------------其他----------------
     */

    //领取宝箱
    const val POST_TREASURE_BOX = "get-treasure-box"

    // 宝箱奖励
    const val POST_BOX_REWARD = "getBoxReward"

    // 获取广告次数
    const val POST_BOX_AD_MANAGER = "getBoxAdManager"

    // 广告记录
    const val POST_BOX_AD_RECORD = "getBoxAdRecord"

    // 收集矿石
    const val POST_BOX_ORE_INJECT = "BoxOreInject"

    // 取出矿石
    const val POST_BOX_ORE_TAKE = "BoxOreTake"

    // 领取收益
    const val POST_BOX_RECEIVE_INCOME = "BoxReceiveIncome"

    //玩法-查询用户购买角色数量
    const val POST_GET_PLAY_INFO = "getPlaygroundInfo"

    //玩法-角色回收
    const val POST_GET_PLAY_SELL = "getPlaygroundSell"

    //玩法-库存筛选
    const val POST_GET_PLAY_BUY = "getPlaygroundBuy"

    //玩法-仓库详情
    const val POST_GET_PLAY_STORE = "getPlaygroundStore"

    //玩法-幸运开启
    const val POST_GET_WINNER = "getPlaygroundWinner"

    //玩法-幸运动画概率
    const val POST_GET_PROBABILITY = "getPlaygroundProbability"

    /**
     * ----------------奇遇----------------
     */
    //meta 游戏列表
    const val POST_GAME_LIST = "adv-game-list"

    //meta 游戏任务
    const val POST_GAME_TASK = "adv-game-task"

    //meta 神秘礼包列表
    const val POST_MYSTERY_LIST = "Mystery-list"

    //meta 我的奖励、礼包列表
    const val POST_MINE_PRIZE = "game-mine-prize"

}
