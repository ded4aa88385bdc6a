/*
 * Shows the user's balances for three kinds of points, plus a paged list of point records filtered
 * by month and kind. main() sets the current month and builds the list, then loads balances
 * through doInfo() and the first page through doNetList(). onResume() separately fetches the
 * exchange rate to decide whether the exchange button is shown. checkIn, mType and pageNum are the
 * shared query state: the month picker, the type list, pull-to-refresh and the exchange and
 * transfer popups each update them and reset pageNum to 1 before calling doNetList(), so the
 * response replaces dataList; only load-more appends to it.
 */
package com.dordatec.mine.hhs.point

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.MUserInfoBean
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.bean.MineBalanceBean
import com.dordatec.common.bean.MineBalanceParent
import com.dordatec.common.bean.PPointRateBean
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.setVisible
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMMyPointBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar

class MyPointActivity : AbsActivity() {

    private lateinit var pickerView: TimePickerView
    /**
     * Month filter in "yyyy-MM" form, for example "2023-05", which is passed unchanged to the
     * record request.
     */
    private var checkIn = ""
    private var hotelId = ""
    /**
     * The adapter holds this same list object, which is changed in place and then redrawn with
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private var dataList: MutableList<MineBalanceBean> = mutableListOf()
    /**
     * Record kind sent to the server, 1 to 3, equal to the bottom-list position plus one.
     */
    private var mType = 1
    private var mAdapter: MAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_m_my_point;
    }

    private val binding: ActivityMMyPointBinding by toBinding<ActivityMMyPointBinding>()

    override fun main() {
        super.main()
        setTitle("我的积分")
        // The request value and the visible label are formatted separately from the current time:
        // "yyyy-MM" for the server and "yyyy年MM月" for the text.
        checkIn = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM"))
        binding.tvTopDate.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月"))
        // The list is set up before the first requests, so their callbacks can reach the adapter
        // through mAdapter.
        initRecycler()
        doInfo()
        doNetList()

        binding.tvTopDate.clickWithTrigger {
            initTimePicker(binding.tvTopDate)
        }
        binding.tvRecord.clickWithTrigger {
            doSelectType()
        }

        binding.tvExchange.clickWithTrigger(time = 300){
            // The trailing block reloads the balances and the first record page. The
            // SimpleCallback override only calls super.
            PointExchangePopup.load(this,object : SimpleCallback(){
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                }
            }){
                doInfo()
                pageNum = 1
                doNetList()
            }
        }

        binding.tvTransfer.clickWithTrigger(time = 300){
            PointTransPopup.load(this,object : SimpleCallback(){
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                }
            }){
                doInfo()
                pageNum = 1
                doNetList()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The rate is fetched on every resume, not only at creation, so the exchange button
        // follows the server flag each time the screen comes back to the front.
        doRateInfo()
    }

    override fun onRestart() {
        super.onRestart()
    }

    private fun doSelectType() {
        XPopup.Builder(this).asBottomList("", arrayOf("蓝积分明细", "绿积分明细", "分红积分明细"))
        { position, text ->
            mType = position + 1
            pageNum = 1
            binding.tvRecord.text = text
            doNetList()
        }.show()
    }

    private fun doQus() {

        GlobalNet.doAppDescSet {
            it?.let { bean ->
                bean.frozenWorldpointsExplain?.let { value ->
                    HConfirmDialog.load(
                        this,
                        "冻结积分说明",
                        value.toString(),
                        "",
                        "确认",
                        SimpleCallback(),
                        false,
                        false,
                        0.75F
                    ) {

                    }
                }
            }
        }
    }

    /**
     * 获取积分兑换汇率
     */
    private fun doRateInfo() {
        LMainHttpUtil.pPointRate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PPointRateBean::class.java)
                    // The exchange button is shown only when the flag is the string "1"; any other
                    // value, including null, hides it.
                    binding.tvExchange.setVisible(bean.isBalance == "1")
                } else {
                    msg?.let { ToastUtils.showShort(msg) }
                }
            }
        })
    }

    /**
     * 获取用户积分信息
     */
    fun doInfo() {
        //获取用户信息
        LMainHttpUtil.doUserInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    //解析
                    val bean = Gson().fromJson(info, MUserInfoParent::class.java)
                    // This global is overwritten on every successful call, and is set to an empty
                    // string when isEpay is null.
                    GlobalConfig.BK_PAY_CHANNEL = bean.isEpay ?: ""
                    if (bean.userInfo != null) {
                        val data: MUserInfoBean? = bean.userInfo

                        // The user code is stored under the key "USER_CODE", or as an empty string
                        // when it is absent.
                        SpHelper.encode("USER_CODE", data?.userCode ?: "")

                        // A balance that is missing from the response shows as an empty value
                        // under its label.
                        setPointSpan(
                            binding.tvPointBlue,
                            com.dordatec.common.R.mipmap.ic_mine_point_blue,
                            "蓝积分",
                            data?.pointsBlue ?: ""
                        )

                        setPointSpan(
                            binding.tvPointGreen,
                            com.dordatec.common.R.mipmap.ic_mine_point_green,
                            "绿积分",
                            data?.pointsGreen ?: ""
                        )

                        setPointSpan(
                            binding.tvPointRed,
                            com.dordatec.common.R.mipmap.ic_mine_point_red,
                            "分红积分",
                            data?.pointsBonus ?: ""
                        )
                    }
                } else {
                    msg?.let { ToastUtils.showShort(msg) }
                }
            }
        })
    }

    private fun setPointSpan(tv: TextView, img: Int, s1: String, s2: String) {
        // Builds the icon, then the label ending in a line break, then the value. The color and
        // size setters that follow apply to the value segment appended just before them.
        SpanUtils.with(tv).appendImage(img, SpanUtils.ALIGN_CENTER)
            .appendLine(" $s1")
            .append(s2).run {
                setForegroundColor(Color.parseColor("#FFFFFF"))
                setFontSize(16, true)
                create()
            }
    }

    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter receives dataList itself, so later in-place changes show once
        // notifyDataSetChanged is called.
        mAdapter = MAdapter(R.layout.item_m_wd_record, dataList, mType)
        binding.mRecycler.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener( object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. If the request fails, onError rolls it
                // back.
                pageNum++
                doNetList()
                // The indicator is closed after a fixed one-second delay, whether or not the
                // response has arrived.
                binding.refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNetList()
                binding.refreshLayout.finishRefresh(1000)
            }

        })
    }

    /**
     * One-based page index. A value of 1 means the next response replaces the list instead of
     * extending it.
     */
    private var pageNum = 1
    fun doNetList() {
        LMainHttpUtil.pPointRecord(checkIn, mType, pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Unlike the other requests, the result code is not checked here; any non-empty
                // body is parsed.
                if (info != null && info.isNotEmpty()) {
                    val bean = Gson().fromJson(info, MineBalanceParent::class.java)
                    // For example, after load-more has reached page 3, switching month resets
                    // pageNum to 1, so the old rows are cleared before the new ones are added.
                    if (pageNum == 1) {
                        dataList.clear()
                    }
                    bean.data?.let { dataList.addAll(it) }
                    mAdapter?.notifyDataSetChanged()
                } else {
                    msg?.let { ToastUtils.showShort(msg) }
                }
                // The empty-state check runs after every successful response, whether or not any
                // rows were added.
                dataList.checkEmpty(mAdapter)
            }

            override fun onError() {
                dataList.checkEmpty(mAdapter)
                // Undoes the load-more increment so the next attempt asks for the same page. Page
                // 1 is never decremented.
                if (pageNum > 1) pageNum--
            }
        })
    }

    private val defaultFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
    private fun initTimePicker(tv: TextView) {
        //控制时间范围
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.getNowDate()
        calendar.add(Calendar.YEAR, 0)
        calendar.add(Calendar.MONTH, 0)
        //控制时间范围
        val startDate = Calendar.getInstance()
        // The earliest selectable month is fixed at this date; the latest is the current month
        // held in calendar.
        startDate.time = TimeUtils.string2Date("2022-09-01", defaultFormat)
        pickerView = TimePickerBuilder(
            this
        ) { date, v ->
            checkIn = TimeUtils.date2String(date, defaultFormat)
            pageNum = 1
            tv.text = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy年MM月"))
            doNetList()
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setSubmitColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setCancelColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(resources.getColor(com.dordatec.common.R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setDate(calendar) // 如果不设置的话，默认是系统时间
            .setRangDate(startDate, calendar)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false) //是否显示为对话框样式
            .build()

        pickerView.show()
    }

    /**
     * Binds one record per row: its description, its creation time, and its amount with a sign and
     * color.
     */
    class MAdapter(layoutResId: Int, data: MutableList<MineBalanceBean>, private val mType: Int) : BaseQuickAdapter<MineBalanceBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: MineBalanceBean) {
            holder.setText(R.id.tvTitle, item.describe)
                .setText(R.id.tvTime, item.createTime.toString())
                .setText(R.id.tvNum, (item.input == "1").matchValue("+", "-") + item.value)
                .setTextColor(R.id.tvNum, Color.parseColor((item.input == "1").matchValue("#70BDA1", "#EB5757")))
        }
    }
}
