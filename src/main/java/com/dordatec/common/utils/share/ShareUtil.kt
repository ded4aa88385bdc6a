/*
 * Shares links and mini-program cards through the Umeng social SDK, and opens a WeChat customer
 * service chat through the WeChat open SDK. The web shares build a UMWeb from the caller's url, or
 * from SHARE_POSTER plus the stored "uid" when the url is empty. That page then goes to a
 * ShareAction, either through a board of several platforms or straight to WeChat. The three public
 * mini-program functions each build a page path that carries the stored "USER_CODE" and pass it to
 * the private shareWxApplets, which wraps it in a UMMin. User values are read from SpUtil on every
 * call, so each share uses whatever is stored at that moment.
 */
package com.dordatec.common.utils.share

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.R
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.deploy.HtmlConfig
import com.dordatec.common.ktx.notNull
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.RandomUtil
import com.dordatec.common.utils.sp.SpUtil
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig

object ShareUtil {

    /**
     * Default callback for shareWx and the mini-program shares when the caller passes none; all
     * four callbacks are empty, so start, result, error and cancel events are dropped.
     */
    private val shareUMListener: UMShareListener = object : UMShareListener {
        override fun onStart(p0: SHARE_MEDIA?) {

        }

        override fun onResult(p0: SHARE_MEDIA?) {

        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        }

        override fun onCancel(p0: SHARE_MEDIA?) {

        }
    }

    /**
     * Releases what the Umeng share API holds for this activity, using the instance that
     * UMShareAPI.get returns for it.
     */
    fun release(act: Activity) {
        UMShareAPI.get(act).release()
    }

    /**
     * Creates a WeChat API object and registers the app id on every call before asking whether
     * WeChat is installed.
     */
    fun isInstallWx(act: Activity): Boolean {
        val applicationInfo = WXAPIFactory.createWXAPI(act, "YOUR_WECHAT_APP_ID")
        applicationInfo.registerApp("YOUR_WECHAT_APP_ID")
        return  applicationInfo.isWXAppInstalled
    }

    /**
     * Removes the authorization Umeng holds for the given platform, WeChat by default; every
     * listener callback is empty, so the caller gets no notice of success or failure.
     */
    fun deleteAuth(act: Activity, media: SHARE_MEDIA = SHARE_MEDIA.WEIXIN) {
        UMShareAPI.get(act).deleteOauth(act, media, object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
            }
        })

    }


    /**
     * 分享板
     */
    fun shareBoard(
        act: Activity,
        url: String = "",
        thumb: Int = R.mipmap.ic_launcher,
        title: String = "",
        desc: String = "",
        boardText: String = "",
        shareMedia: Array<SHARE_MEDIA> = arrayOf(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.SMS
        ),
        shareListener: UMShareListener
    ) {


        // The board gets boardText as its title, a white background and a visible cancel button.
        val shareboardConfig = ShareBoardConfig()
        shareboardConfig.setTitleText(boardText)
        shareboardConfig.setShareboardBackgroundColor(Color.parseColor("#ffffff"))
        shareboardConfig.setCancelButtonVisibility(true)

        val uid = SpUtil.getInstance().getStringValue("uid")
        // When no url is given, SHARE_POSTER is joined with "&uid=", so it must already hold a
        // query string. If no uid is stored, that link ends in an empty "uid=".
        val toWeb = if (url.notNull()) url else HtmlConfig.SHARE_POSTER + "&uid=" + uid
        val umImage = UMWeb(toWeb)
        umImage.setTitle(title)
        umImage.setDescription(desc)
        umImage.setThumb(UMImage(act, thumb))

        // The spread operator passes the array as varargs, so the board lists only those platforms
        // (by default WeChat chat, Moments and SMS); the platform the user picks reports through
        // shareListener.
        ShareAction(act)
            .withMedia(umImage)
            .setDisplayList(*shareMedia)
            .setCallback(shareListener)
            .open(shareboardConfig)
    }

    /**
     * Shares the same kind of web card as shareBoard, but sends it straight to WeChat chat with no
     * board.
     */
    fun shareWx(
        act: Activity,
        url: String = "",
        thumb: Int = R.mipmap.ic_launcher,
        title: String = "",
        desc: String = "",
        shareListener: UMShareListener = shareUMListener
    ) {

        val uid = SpUtil.getInstance().getStringValue("uid")

        val str1 = RandomUtil.getCard(2)
        val str2 = RandomUtil.getCard(5)
        val token = CommonAppConfig.getInstance().getToken()
        val sb = StringBuilder().append(str1)
            .append(uid)
            .append("|")
            .append(token)
            .append(str2)
            .toString()
        EncodeUtils.base64Encode2String(sb.toByteArray())

        // Example: with url "" and stored uid "42", the link becomes SHARE_POSTER + "&uid=42"; any
        // url that passes notNull is used unchanged.
        val toWeb = if (url.notNull()) url else HtmlConfig.SHARE_POSTER + "&uid=" + uid

        // Logs the final link at error level under the tag "shareWx#url".
        KLog.e("shareWx#url", toWeb)

        val umImage = UMWeb(toWeb)
        umImage.setTitle(title)
        umImage.setDescription(desc)
        umImage.setThumb(UMImage(act, thumb))

        ShareAction(act)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(umImage)
            .setCallback(shareListener)
            .share()
    }

    /**
     * Opens the goods-detail page; goodsId is inserted into the path as is, so goodsId "7" gives
     * "/pages/commodity/details?goods_id=7&uid=" followed by the user code.
     */
    fun shareWxMinDetail(
        act: Activity, goodsId: String, url: String = HtmlConfig.SHARE_POSTER,
        title: String = "", desc: String = "", thumbUrl: String = "", thumb: Int = R.mipmap.ic_launcher,
        shareMedia: SHARE_MEDIA = SHARE_MEDIA.WEIXIN,
        shareListener: UMShareListener = shareUMListener
    ) {
        //跳转分享小程序

        val pullAgent = "/pages/commodity/details?goods_id=${goodsId}&uid=${SpUtil.getInstance().getStringValue("USER_CODE")}"

        // In every mini-program path, the uid query parameter is the user's code ("USER_CODE"),
        // not "uid".
        shareWxApplets(act, pullAgent, url, title, desc, thumbUrl, thumb, shareMedia, shareListener)
    }

    /**
     *  跳转分享小程序
     *  thumbUrl 分享网络图片缩略图
     */
    fun shareWxMinNewer(
        act: Activity, url: String = HtmlConfig.SHARE_POSTER,
        title: String = "APP", desc: String = "", thumbUrl: String = "", thumb: Int = R.mipmap.ic_launcher,
        shareMedia: SHARE_MEDIA = SHARE_MEDIA.WEIXIN,
        shareListener: UMShareListener = shareUMListener
    ) {
        // Targets the home tab page, and title defaults to "APP" here instead of the empty string
        // the other mini-program shares use.
        val pullAgent = "/pages/tabbar/home?uid=${SpUtil.getInstance().getStringValue("USER_CODE")}"
        shareWxApplets(act, pullAgent, url, title, desc, thumbUrl, thumb, shareMedia, shareListener)
    }

    /**
     * zoneId becomes the category_id parameter of the special-area session page.
     */
    fun shareWxAppletsZone(
        act: Activity, zoneId: String, url: String = HtmlConfig.SHARE_POSTER,
        title: String = "", desc: String = "", thumbUrl: String = "", thumb: Int = R.mipmap.ic_launcher,
        shareMedia: SHARE_MEDIA = SHARE_MEDIA.WEIXIN,
        shareListener: UMShareListener = shareUMListener
    ) {

        //跳转分享小程序
        val pullAgent = "/pagesA/specialarea/specialSession?category_id=$zoneId&uid=${SpUtil.getInstance().getStringValue("USER_CODE")}"

        shareWxApplets(act, pullAgent, url, title, desc, thumbUrl, thumb, shareMedia, shareListener)

    }

    /**
     * The three public mini-program shares all end here; appletsPath chooses the page inside the
     * mini program, and url is the web page link stored in the UMMin.
     */
    private fun shareWxApplets(
        act: Activity, appletsPath: String,
        url: String = HtmlConfig.SHARE_POSTER,
        title: String = "", desc: String = "", thumbUrl: String = "", thumb: Int = R.mipmap.ic_launcher,
        shareMedia: SHARE_MEDIA = SHARE_MEDIA.WEIXIN,
        shareListener: UMShareListener
    ) {

        //跳转分享小程序

        val utoken = SpUtil.getInstance().getStringValue("USER_CODE")
        val pullAgent = HtmlConfig.SHARE_POSTER

        // A network thumbnail from thumbUrl takes precedence when it passes notNull; otherwise the
        // drawable resource thumb is used.
        val umImage = if (thumbUrl.notNull()) UMImage(act, thumbUrl) else UMImage(act, thumb)

        val umMin = UMMin(url) // 兼容低版本的网页链接
        umMin.setThumb(umImage) // 小程序消息封面图片
        umMin.title = title // 小程序消息title
        umMin.description = desc
        // 分享目标页面,对应跳转小程序页面
        umMin.setPath(appletsPath)
        // userName tells WeChat which mini program the card opens; appletsPath is resolved inside
        // that mini program.
        umMin.userName = "YOUR_MINI_PROGRAM_ID"

        // setPlatform sends the card straight to shareMedia (WeChat chat by default) with no
        // board.
        ShareAction(act).withMedia(umMin)
            .setPlatform(shareMedia)
            .setCallback(shareListener)
            .share()
    }

    /**
     * 跳转客服
     */
    fun shareWxCustomer(context: Context) {
        // The API object is created without registerApp, unlike isInstallWx.
        val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信")
        }
        // wxAppSupportAPI reports the API level of the installed WeChat, which is compared with
        // the minimum below.
        val supportApi = wxApi.wxAppSupportAPI
        // 支持打开企业微信客服会话的最低微信版本
        if (supportApi >= 671090490) {
            // The request carries the enterprise corp ID and the customer service URL; WeChat
            // opens the chat when it receives the request.
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"; //企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"//客服URL
            // On Huawei ROMs running Android 10 or later, WeChat is brought to the front with
            // openWXApp before the request is sent.
            if (RomUtils.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wxApi.openWXApp()
            }

            wxApi.sendReq(req)
        }
    }
}
