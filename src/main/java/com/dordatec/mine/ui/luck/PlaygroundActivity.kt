/*
 * A lottery wheel screen. On start it prepares the winners list and fetches the prize entries that
 * build the wheel, and each resume reloads the settings (price, rule, enabled flag), the user's
 * blue-points balance and the recent winners. Tapping go first runs checkNet, which needs
 * settings, balance and prizes to be loaded; for a missing piece it requests it again and stops.
 * After confirmation the draw reply's prize is found in indexList, converted to a wheel position
 * and spun to. When the spin ends the stored result text is shown, and closing that dialog reloads
 * the balance. HTTP callbacks share state only through private fields.
 */
package com.dordatec.mine.ui.luck

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.LotteryIndexData
import com.dordatec.common.bean.LotteryIndexParent
import com.dordatec.common.bean.LotteryRecordData
import com.dordatec.common.bean.LotteryRecordParent
import com.dordatec.common.bean.LotterySettingBean
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.common.widget.luck.RotateListener
import com.dordatec.common.widget.luck.WheelSurfView
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityPalygroundBinding

class PlaygroundActivity : AbsActivity() {
    private val binding by toBinding<ActivityPalygroundBinding>()

    override fun getLayoutId(): Int {
        return R.layout.activity_palyground
    }

    /**
     * The prize list is fetched once here, while settings, balance and winners are fetched again
     * in onResume; initRecycler creates mAdapter, which doLotteryWinner's callback notifies.
     */
    override fun main() {
        super.main()
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeLayout)
        initRecycler()
        doLotteryInfo()
        binding.ivGo.clickWithTrigger {
            //抽取
            clickLotteryGo()
        }
        binding.tvRule.clickWithTrigger {
            showRule()
        }
        binding.tvRecord.clickWithTrigger {
            RouteUtil.forward("/mine/LotteryRecordActivity")
        }
    }

    /**
     * Each return to the screen requests all three again; doInfo shows the waiting dialog only on
     * its first call.
     */
    override fun onResume() {
        super.onResume()
        //数据
        doSetting()
        doInfo()
        //中奖信息
        doLotteryWinner()
    }

    /**
     * Delegates to the superclass only; no screen field is restored, so every value comes back
     * from the network requests.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Nothing is sent unless checkNet passes; with payPrice "10" the confirm text reads
     * 消耗10蓝积分进行一次抽奖, and only the confirm button starts the draw request.
     */
    private fun clickLotteryGo() {
        if (!checkNet()) {
            return
        }
        val content = "消耗$onePrice" + "蓝积分进行一次抽奖"
        HConfirmDialog.load(
            this, "确认抽奖", content,
            "取消", "确认",
            dialogWid = 0.75f
        ) {
            //抽取
            doLotteryStart()
        }
    }

    /**
     * The empty first label gives a single-button dialog; its callback reloads the balance, which
     * the draw has changed.
     */
    private fun showLotteryGift(content: String) {
        HConfirmDialog.load(
            this, "抽奖结果", content,
            "", "我知道了",
            dialogWid = 0.75f
        ) {
            //刷新数据
            doInfo()
        }
    }

    /**
     * If the rule has not arrived yet, this only requests the settings and shows nothing, so the
     * user must tap again.
     */
    private fun showRule() {
        if (strRule.isEmpty()) {
            doSetting()
            return
        }
        HConfirmDialog.load(
            this, "抽奖规则", strRule,
            "", "我知道了",
            dialogWid = 0.75f
        ) {}
    }

    /**
     * Checks run in a fixed order and each failure triggers just one reload. onePrice is tested
     * before booCanLottery because the flag defaults to false, so unloaded settings show "loading
     * config" rather than "activity not open".
     */
    private fun checkNet(): Boolean {
        if (onePrice.isEmpty()) {
            ToastUtils.showShort("正在加载配置")
            doSetting()
            return false
        }
        if (!booCanLottery) {
            ToastUtils.showShort("抽奖活动未开启")
            return false
        }
        if (bluePoint.isEmpty()) {
            ToastUtils.showShort("正在加载数据")
            doInfo()
            return false
        }
        if (indexList.isEmpty()) {
            ToastUtils.showShort("正在获取奖品信息")
            doLotteryInfo()
            return false
        }
        return true
    }

    /**
     * Cleared on the first doInfo call, so refreshes after resume or after a draw run without the
     * blocking dialog.
     */
    private var isFirstLoad = true
    /**
     * Kept as the server's string; empty means not loaded yet, which checkNet treats as a reason
     * to refetch.
     */
    private var bluePoint = "" //蓝积分

    /**
     * 用户信息
     */
    private fun doInfo() {
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.doUserInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    // A reply without userInfo returns here, leaving the previous balance and the
                    // waiting dialog already dismissed.
                    val data = Gson().fromJson(info, MUserInfoParent::class.java).userInfo ?: return
                    // Stores the user code in SpHelper under USER_CODE.
                    SpHelper.encode("USER_CODE", data.userCode ?: "")
                    bluePoint = data.pointsBlue ?: ""
                    binding.tvOreNum.text = bluePoint
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                }
            }

            // Only this request overrides onError, since only it shows the waiting dialog.
            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }
        })
    }

    /**
     * Filled by doSetting; an empty onePrice is how checkNet tells that settings have not arrived.
     */
    private var booCanLottery = false //是否可以抽奖
    private var onePrice = "" //一次抽奖价格
    private var strRule = "" //抽奖说明

    /**
     * 抽奖配置
     */
    private fun doSetting() {
        LMainHttpUtil.lotterySetting(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val data = Gson().fromJson(info, LotterySettingBean::class.java)
                    // Only the exact string "1" enables drawing; any other value or null keeps it
                    // off.
                    booCanLottery = data.isLottery == "1"
                    binding.tvTip.text = "每次抽奖消耗${data.payPrice}蓝积分"
                    onePrice = data.payPrice ?: ""
                    strRule = data.describe ?: ""
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                }
            }
        })
    }

    //奖品信息
    private val indexList = mutableListOf<LotteryIndexData>()

    private fun doLotteryInfo() {
        LMainHttpUtil.lotteryIndex(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val data = Gson().fromJson(info, LotteryIndexParent::class.java)
                    // Clearing first keeps repeated calls, such as those from checkNet, from
                    // duplicating sectors.
                    indexList.clear()
                    data.data?.let { indexList.addAll(it) }
                    // The wheel is rebuilt from the new list each time; an empty list leaves it
                    // unconfigured.
                    initPan()
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                }
            }
        })
    }

    private var giftName = ""
    /**
     * Set by the draw reply and read in rotateEnd, so the result is shown only after the spin
     * finishes.
     */
    private var giftContent = "" //中描述

    private fun doLotteryStart() {
        LMainHttpUtil.lotteryStart(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val data = Gson().fromJson(info, LotteryIndexData::class.java)
                    // Type "0" means no prize, "3" adds a note to collect it under 我的奖品, and any
                    // other type shows just the prize name.
                    giftContent = when (data.type) {
                        "0" -> {
                            "很遗憾您未中奖"
                        }

                        "3" -> {
                            "恭喜您获得${data.name},请前往“我的奖品”领取奖品"
                        }

                        else -> {
                            "恭喜您获得${data.name}"
                        }
                    }

                    // The prize is matched by id; if none matches, the wheel does not spin, and
                    // because the result dialog opens only from rotateEnd, no result is shown.
                    val posInit = indexList.indexOfFirst { it.id == data.id }
                    if (posInit != -1) {
                        val rePos = getPanRelPos(posInit)
                        binding.wheelSurfView.startRotate(rePos)
                    }
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                }
            }
        })
    }

    //------------------抽奖中奖记录---------------
    private var mAdapter: MAdapter? = null
    /**
     * This is the same list object handed to MAdapter, so doLotteryWinner refills it in place
     * rather than replacing it.
     */
    private var winList = mutableListOf<LotteryRecordData>()

    /**
     * 中奖名单
     */
    private fun doLotteryWinner() {
        LMainHttpUtil.lotteryRecord(2, 1, 10, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val data = Gson().fromJson(info, LotteryRecordParent::class.java)
                    winList.clear()
                    data.data?.let(winList::addAll)
                    mAdapter?.notifyDataSetChanged()
                    mAdapter.checkEmpty()
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                    mAdapter.checkEmpty()
                }
            }
        })
    }

    /**
     * 把奖品下标换算成转盘上的位置
     */
    private fun getPanRelPos(curPos: Int): Int {
        // Index 0 maps to position 1 and any other index i maps to size - i + 1; with 8 prizes
        // index 1 gives 8, index 2 gives 7 and index 7 gives 2, so positions 1 to size cover the
        // list with every entry after the first reversed.
        return curPos.run { if (this == 0) 1 else indexList.size.minus(this.minus(1)) }
    }

    /**
     * 初始化转盘
     */
    private fun initPan() {
        if (indexList.isEmpty()) {
            return
        }
        // Colors, names and icons are built per prize, so all three arrays match indexList.size,
        // which is also passed as the sector count.
        val res = arrayOfNulls<Int>(indexList.size)
        val desIds = arrayOfNulls<String>(indexList.size)
        val icon = mutableListOf<Bitmap>()
        val iconBit = ImageUtils.drawable2Bitmap(ColorDrawable(Color.parseColor("#00000000")))
        indexList.forEachIndexed { index, lotteryIndexData ->
            res[index] = Color.parseColor(matchValue(index % 2 == 0, "#B7F2DC", "#9AE2C7"))
            desIds[index] = lotteryIndexData.name ?: ""
            // Every sector gets the same fully transparent bitmap, so only the prize name appears
            // on it.
            icon.add(iconBit)
        }

        val builder = WheelSurfView.Builder().setmHuanImgRes(com.dordatec.common.R.mipmap.ic_luck_ring)
            .setmTextColor(Color.parseColor("#00AD6B")).setmTextSize(SizeUtils.sp2px(17f))
            .setmColors(res).setmDeses(desIds).setmIcons(icon)
            .setmType(1)
            .setmTypeNum(indexList.size)
            .build()
        binding.wheelSurfView.setConfig(builder)

        // Only rotateEnd acts, showing the result text stored by doLotteryStart.
        binding.wheelSurfView.setRotateListener(object : RotateListener {
            override fun rotateEnd(position: Int, des: String?) {
                showLotteryGift(giftContent)
            }

            override fun rotateBefore(goImg: ImageView?) {
            }

            override fun rotating(valueAnimator: ValueAnimator?) {
            }
        })
    }

    /**
     * 初始化中奖名单
     */
    private fun initRecycler() {
        mAdapter = MAdapter(R.layout.item_winner, winList)
        binding.mRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.mRecycler?.adapter = mAdapter
    }

    private class MAdapter(lay: Int, data: MutableList<LotteryRecordData>) :
        BaseQuickAdapter<LotteryRecordData, BaseViewHolder>(
            lay,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: LotteryRecordData) {
            // Each row reads as the nickname, 抽到了, then the prize name, with the record's time
            // beside it.
            helper.setText(R.id.tvText, item.nickName + "抽到了" + item.name)
                .setText(R.id.tvTime, item.times)
        }
    }
}
