/*
 * Wraps ARouter so that screens open by path instead of by class. Each method builds a postcard
 * for a RouteConst value or a literal path, adds extras under fixed key names, and navigates. Most
 * calls use the top activity from ActivityUtils and a LoginNavigationCallbackImpl. The login,
 * login-invalid, maintenance, plain address and PC web routes call navigation() with neither a
 * context nor that callback. The extra key names are a contract with the target screens, so they
 * must change together.
 */
package com.dordatec.common.utils.route

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils.getTopActivity
import com.dordatec.common.em.AuthType
import com.dordatec.common.em.GoodsDetailEnum
import com.dordatec.common.interfaces.LoginNavigationCallbackImpl
import com.dordatec.common.utils.route.RouteConst.APP_LAUNCHER
import com.dordatec.common.utils.route.RouteConst.GOODS_ADDRESS_LIST
import com.dordatec.common.utils.route.RouteConst.GOODS_DETAILS
import com.dordatec.common.utils.route.RouteConst.GOODS_MINE_ORDER
import com.dordatec.common.utils.route.RouteConst.MAIN_ACT_LOGIN
import com.dordatec.common.utils.route.RouteConst.MAIN_ACT_MAIN
import com.dordatec.common.utils.route.RouteConst.MAIN_PC_WEB
import com.dordatec.common.utils.route.RouteConst.MINE_MY_APPLY
import com.dordatec.common.utils.route.RouteConst.MINE_USER_LEVEL
import com.dordatec.common.utils.route.RouteConst.MINE_WALLET_ACT
import com.dordatec.common.utils.route.RouteConst.PATH_FORGET_PWD
import com.dordatec.common.utils.route.RouteConst.PATH_LOGIN_INVALID
import com.dordatec.common.utils.route.RouteConst.PATH_MAINTENANCE

/**
 * @description 路由工具类
 */
object RouteUtil {
    fun forward(path: String, bundle: Bundle? = null) {
        // Puts the whole bundle under the single key "bundle", so targets read these values nested
        // rather than as top-level extras.
        ARouter.getInstance()
            .build(path)
            .withBundle("bundle", bundle)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardApply(isChange: Boolean) {
        // When isChange is false no bundle is built, so the target sees no "isChange" entry rather
        // than a false one.
        if (isChange) {
            Bundle().apply {
                putBoolean("isChange", true)
                forward(MINE_MY_APPLY, this)
            }
        } else {
            forward(MINE_MY_APPLY, null)
        }
    }

    fun forwardLogin() {
        forwardLogin(null, null, false)
    }

    fun forwardLogin(isClean: Boolean) {
        forwardLogin(null, null, isClean)
    }

    fun forwardLogin(path: String?, bundle: Bundle?, isClean: Boolean) {

        if (isClean) {
            // Unlike forward, with(bundle) merges the bundle's entries as top-level extras. The
            // clear-task and new-task flags make login the only activity left in the new task.
            ARouter.getInstance().build(MAIN_ACT_LOGIN).with(bundle)
                .withString("videoPath", path).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                ).navigation()
        } else {
            // This branch keeps the existing back stack and passes the same extras.
            ARouter.getInstance().build(MAIN_ACT_LOGIN).with(bundle)
                .withString("videoPath", path).navigation()
        }
    }

    fun forwardLauncher() {
        // Clearing the task here drops every open screen before the launcher starts.
        ARouter.getInstance()
            .build(APP_LAUNCHER)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardLoginInvalid(tip: String?) {
        ARouter.getInstance().build(PATH_LOGIN_INVALID)
            .withString("tip", tip)
            .navigation()
    }

    fun forwardMaintenance(tip: String?) {
        ARouter.getInstance().build(PATH_MAINTENANCE)
            .withString("tip", tip)
            .navigation()
    }

    fun forwardForgetPwd(type: Int, title: String = "") {
        // The title defaults to "", so "mTitle" is always present even when the caller omits it.
        ARouter.getInstance().build(PATH_FORGET_PWD)
            .withInt("mType", type)
            .withString("mTitle", title)
            .navigation()
    }

    fun forwardMovieIndex(pos: Int) {
        // The movie route is a literal path, and "curPos" reaches the target inside the nested
        // "bundle" extra via forward.
        Bundle().apply {
            putInt("curPos", pos)
            forward("/life/MovieIndexActivity", this)
        }
    }

    fun forwardSelfDetail(id: String?) {
        // A literal goods path that is not in RouteConst.
        ARouter.getInstance().build("/goods/PShopDetailActivity")
            .withString("goodsId", id)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardGoodsDetail(id: String?, em: GoodsDetailEnum) {
        ARouter.getInstance().build(GOODS_DETAILS)
            .withString("goodsId", id)
            .withInt("goodsType", em.type)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardGoodsZone(id: String?, img: String?, title: String?) {
        // All three values are nullable and pass through as separate string extras.
        ARouter.getInstance().build("/goods/ZoneGoodsActivity")
            .withString("goodsId", id)
            .withString("goodsImage", img)
            .withString("goodsTitle", title)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardLookTask(id: String?) {
        ARouter.getInstance().build("/goods/LookTaskActivity")
            .withString("goodsId", id)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardMyOrder() {
        // Opens the order list at position 0.
        forwardMyOrder(0)
    }

    fun forwardMyOrder(pos: Int) {
        ARouter.getInstance().build(GOODS_MINE_ORDER)
            .withInt("pos", pos)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardMyWallet(type: Int) {
        ARouter.getInstance().build(MINE_WALLET_ACT)
            .withInt("M_TYPE", type)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardUserLevel(lvId: String?) {
        ARouter.getInstance().build(MINE_USER_LEVEL)
            .withString("toId", lvId)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardAddressList() {
        ARouter.getInstance().build(GOODS_ADDRESS_LIST)
            .navigation()
    }

    fun forwardAddressListResult(context: Activity?) {
        ARouter.getInstance().build(GOODS_ADDRESS_LIST)
            .navigation(context, 100001, LoginNavigationCallbackImpl())
    }

    fun forwardAddressNone() {
        // Here "M_TYPE" is a string. forwardMyWallet sends an int under the same key to a
        // different target.
        ARouter.getInstance().build(GOODS_ADDRESS_LIST)
            .withString("M_TYPE", "8889")
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardMainActivity() {
        ARouter.getInstance().build(MAIN_ACT_MAIN)
            .withInt("chatParamType", 2)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardPath(path: String?, pathTitle: Int) {
        // The path comes from the caller, so any registered route can be reached with an int
        // "webTitle".
        ARouter.getInstance().build(path)
            .withInt("webTitle", pathTitle)
            .navigation(getTopActivity(), LoginNavigationCallbackImpl())
    }

    fun forwardPcWeb(path: String?, pathTitle: String?) {
        // Sends the title as a string under "webTitleStr", while forwardPcWebs sends an int under
        // "webTitle" to the same screen.
        ARouter.getInstance().build(MAIN_PC_WEB)
            .withString("webUrl", path)
            .withString("webTitleStr", pathTitle)
            .navigation()
    }

    fun forwardPcWebs(url: String?, pathTitle: Int) {
        ARouter.getInstance().build(MAIN_PC_WEB)
            .withString("webUrl", url)
            .withInt("webTitle", pathTitle)
            .navigation()
    }

    fun forwardFaceExp(type: AuthType?) {
    }
}
