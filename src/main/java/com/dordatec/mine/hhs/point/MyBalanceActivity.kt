/*
 * Shows the user's balance and shopping-voucher balance above a paged list of balance records,
 * filtered by month and record type. main() sets up the list, the filters and the buttons, then
 * requests account info, recharge settings and the first page of records. onResume refreshes the
 * balances, the online-store flag, the recharge button and the exchange button. pageNum, checkIn,
 * mType and dataList are shared by every filter handler and by doNetList. A handler resets pageNum
 * to 1 before it calls doNetList, so the reply replaces the list rather than adding to it.
 */
package com.dordatec.mine.hhs.point

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import androidx.databinding.ViewDataBinding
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
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.bean.MineBalanceBean
import com.dordatec.common.bean.MineBalanceParent
import com.dordatec.common.bean.PBalanceRateBean
import com.dordatec.common.bean.PQkNumberParent
import com.dordatec.common.bean.QueryStoreStatusBean
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.setVisible
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMMyBalanceBinding
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar

class MyBalanceActivity : AbsActivity() {
    private lateinit var pickerView: TimePickerView

    override fun getLayoutId(): Int {
        return R.layout.activity_m_my_balance
    }

    /**
     * The first access inflates the layout and sets it as the content view, so later accesses
     * reuse the same views.
     */
    private val binding: ActivityMMyBalanceBinding by lazy {
        ActivityMMyBalanceBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            (it as? ViewDataBinding)?.lifecycleOwner = this
        }
    }

    /**
     * This is the 1-based page that doNetList requests. Load-more raises it, and refresh or any
     * filter change sets it back to 1.
     */
    private var pageNum: Int = 1
    /**
     * This is the month filter for record requests, in "yyyy-MM" form. main() sets it to the
     * current month, and the picker replaces it.
     */
    private var checkIn = ""
    private val defaultFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
    private var hotelId = ""
    /**
     * The adapter holds this same list object, so doNetList changes it in place and then notifies
     * the adapter rather than replacing the list.
     */
    private var dataList: MutableList<MineBalanceBean> = mutableListOf()
    private var mAdapter: MAdapter? = null
    /**
     * This is the record type sent to pBalanceRecord, set to the chosen bottom-list position plus
     * one, so the first entry gives 1.
     */
    private var mType = 1


    /**
     * checkIn is set before doNetList because the request reads it. initRecycler runs first so
     * that mAdapter exists when the reply arrives.
     */
    override fun main() {
        super.main()

        doRechargeSet()

        checkIn = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM"))
        binding.tvTopDate.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月"))

        initRecycler()

        doInfo()

        doNetList()

        binding.tvTopDate.clickWithTrigger { initTimePicker(binding.tvTopDate) }

        binding.tvRecord.clickWithTrigger {
            doSelectType()
        }

        //去充值
        binding.tvRecharge.clickWithTrigger {
            RouteUtil.forward("/mine/MRechargeActivity")
        }
        //去提现
        binding.tvWithdrawal.clickWithTrigger {
            RouteUtil.forward("/mine/MWithdrawalActivity")
        }
        //去还款
        binding.tvLoan.clickWithTrigger {
            RouteUtil.forward("/mine/MLoanActivity")
        }
        //去兑换
        binding.tvExchange.clickWithTrigger {
            // After an exchange, both balances change, so the account info and the first page of
            // records are reloaded.
            BalanceTransPopup.load(this@MyBalanceActivity) {
                doInfo()
                pageNum = 1
                doNetList()
            }
        }
    }

    /**
     * doInfo and doRechargeSet also run from main(), so on first start each request is sent twice.
     */
    override fun onResume() {
        super.onResume()
        doInfo()
        queryStoreStatus()
        doRechargeSet()
        doSetInfo()
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * The third entry appears only while IS_ONLINE_STORE is true, and queryStoreStatus sets that
     * flag on each resume. A chosen position of 2 therefore maps to mType 3.
     */
    private fun getSelectTitleList(): Array<String> {
        return if (GlobalConfig.IS_ONLINE_STORE) arrayOf(
            "余额明细",
            "购物券余额明细",
            "货款明细"
        ) else arrayOf("余额明细", "购物券余额明细")
    }

    private fun doSelectType() {
        XPopup.Builder(this).asBottomList("", getSelectTitleList()) { position, text ->
            mType = position + 1
            pageNum = 1
            binding.tvRecord?.text = text
            doNetList()
        }.show()
    }

    //查询总部是否开启线上商城
    private fun queryStoreStatus() {
        LMainHttpUtil.storeStatus(
            object : HttpCallback() {

                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The flag becomes true only for status "1". A missing online block or any
                    // other status makes it false. A failed reply shows msg and leaves the flag
                    // unchanged.
                    if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                        var obj = Gson().fromJson(info, QueryStoreStatusBean::class.java)
                        val status = obj.online?.status ?: ""
                        GlobalConfig.IS_ONLINE_STORE = status == "1"
                        return
                    }
                    msg?.let { ToastUtils.showShort(it) }
                }
            }
        )
    }


    //设置接口
    private fun doSetInfo() {
        LMainHttpUtil.pBalanceRate(
            object : HttpCallback() {

                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                        var obj = Gson().fromJson(info, PBalanceRateBean::class.java)
                        // The exchange button is shown only when isChange is exactly "1". On
                        // failure its visibility stays as it was.
                        binding.tvExchange.setVisible(obj.isChange == "1")
                        return
                    }
                    msg?.let { ToastUtils.showShort(it) }
                }
            }
        )
    }


    //更新用户信息
    internal fun doInfo() {
        LMainHttpUtil.doUserInfo(
            object : HttpCallback() {

                @SuppressLint("SetTextI18n")
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                        var obj = Gson().fromJson(info, MUserInfoParent::class.java)
                        // A missing isEpay is stored as an empty string, not null.
                        GlobalConfig.BK_PAY_CHANNEL = (obj.isEpay ?: "")

                        obj.userInfo?.apply {
                            // Each wallet view shows its label on one line and the amount below
                            // it. A missing amount shows as an empty second line.
                            setWalletSpan(binding.tvBalance, "余额", balance ?: "")
                            setWalletSpan(binding.tvShopVoucher, "购物券余额", balanceShop ?: "")
                        }
                        return
                    }
                    msg?.let { ToastUtils.showShort(it) }
                }

            }
        )
    }

    //充值参数设置接口
    private fun doRechargeSet() {
        LMainHttpUtil.pQKNumList(
            object : HttpCallback() {

                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    info: String?
                ) {
                    if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                        var obj =
                            Gson().fromJson(info, PQkNumberParent::class.java)
                        obj.settings?.apply {
                            // Recharge is hidden unless isOpen is exactly "1"; a null settings
                            // block leaves the button as it was.
                            binding.tvRecharge.setGone(isOpen != "1")
                        }
                    } else {
                        msg?.let { ToastUtils.showShort(it) }
                    }

                    // This runs on both success and failure, so the empty state is re-checked
                    // after every settings reply.
                    checkEmpty(mAdapter)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        )
    }



    /**
     * SpanUtils applies the colour and size to the last appended segment only. The label keeps the
     * view's own style, and the amount is drawn white at 16sp.
     */
    private fun setWalletSpan(tv: TextView, s1: String, s2: String) {
        SpanUtils.with(tv)
            .appendLine(s1)
            .append(s2)
            .setForegroundColor(Color.parseColor("#FFFFFF"))
            .setFontSize(16, true)
            .create()
    }

    private fun initRecycler() {
        binding.mRecycler?.apply {
            layoutManager = LinearLayoutManager(this@MyBalanceActivity, LinearLayoutManager.VERTICAL, false)

            // The adapter gets mType's value at creation, which is 1 here, and that copy does not
            // follow later changes to mType.
            mAdapter = MAdapter(R.layout.item_m_wd_record, dataList, mType)

            adapter = mAdapter
        }

        binding.refreshLayout?.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is raised before the request. If the request fails, onError lowers
                    // it again, so the next load-more asks for the same page. For example, a
                    // failed page 3 sets pageNum back to 2, and the retry requests 3.
                    pageNum++
                    doNetList()
                    // The load-more indicator closes after one second whether or not the reply has
                    // arrived.
                    finishLoadMore(1000)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1

                    doNetList()
                    // The refresh indicator closes after one second, whatever the request's
                    // outcome.
                    finishRefresh(1000)
                }
            })
        }
    }


    internal fun doNetList() {
        LMainHttpUtil.pBalanceRecord(
            checkIn,
            mType,
            pageNum,
            object : HttpCallback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // Any non-empty info is parsed as a page, whatever the code value, unlike the
                    // other callbacks here.
                    if (!info.isNullOrEmpty()) {
                        var obj = Gson().fromJson(info, MineBalanceParent::class.java)
                        // Page 1 replaces the list, and later pages append. For example, a refresh
                        // followed by two load-mores shows pages 1, 2 and 3 in order.
                        if (pageNum == 1) {
                            dataList.clear()
                        }
                        obj.data?.apply {
                            dataList.addAll(this)
                        }
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        msg?.let { ToastUtils.showShort(it) }
                    }

                    // This runs after both outcomes, so the empty view matches dataList even when
                    // the reply carried nothing.
                    checkEmpty(
                        dataList,
                        mAdapter
                    )
                }

                override fun onError() {
                    checkEmpty(
                        dataList,
                        mAdapter
                    )
                    // This keeps pageNum at 1 or above, because only a page raised by load-more is
                    // rolled back.
                    if (pageNum > 1) pageNum--
                }
            }
        )
    }

    private fun initTimePicker(tv: TextView) {

        // The current date serves as both the initial selection and the latest month that can be
        // picked.
        val selectedDate = Calendar.getInstance()
        selectedDate.time = TimeUtils.getNowDate()
        selectedDate.add(Calendar.YEAR, 0)
        selectedDate.add(Calendar.MONTH, 0)

        // 设置时间起点
        val startDate = Calendar.getInstance()
        // The fixed start string is parsed with the "yyyy-MM" format, so only its year and month
        // set the earliest month that can be picked.
        startDate.time = TimeUtils.string2Date("2022-09-01", defaultFormat)

        // The picker shows only year and month wheels. On confirm, it stores the month in checkIn,
        // shows it as a Chinese year-month label, resets to page 1 and reloads the records.
        pickerView = TimePickerBuilder(this) { date, v ->
            checkIn = TimeUtils.date2String(date, defaultFormat)
            pageNum = 1

            tv.text = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy年MM月"))

            doNetList()
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleText("")//标题文字
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleColor(resources.getColor(com.dordatec.common.R.color.gray_66))//标题文字颜色
            .setSubmitColor(resources.getColor(com.dordatec.common.R.color.gray_66))//确定按钮文字颜色
            .setCancelColor(resources.getColor(com.dordatec.common.R.color.gray_66))//取消按钮文字颜色
            .setTitleBgColor(Color.WHITE)//标题背景颜色
            .setBgColor(Color.WHITE)//滚轮背景颜色
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(resources.getColor(com.dordatec.common.R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setDate(selectedDate)// 如果不设置的话，默认是系统时间
            .setRangDate(startDate, selectedDate)//起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
            .isCenterLabel(false)
            .isDialog(false)
            .build()

        // A new picker is built each time the date label is tapped, so its range always ends at
        // the current month.
        pickerView.show()
    }

    // 记录Adapter
    @SuppressLint("SetTextI18n")
    class MAdapter(layoutResId: Int, data:
    MutableList<MineBalanceBean>, private val mType: Int) :
        BaseQuickAdapter<MineBalanceBean, BaseViewHolder>(layoutResId, data) {

        /**
         * An input of "1" marks income, shown as "+" in green. Any other input value is shown as
         * "-" in red. For example, input "1" with value "20" shows "+20" in green.
         */
        override fun convert(holder: BaseViewHolder, item: MineBalanceBean) {
            holder.setText(R.id.tvTitle, item.describe)
                .setText(R.id.tvTime, item.createTime.toString())
                .setText(R.id.tvNum, matchValue(item.input == "1", "+", "-") + item.value)
                .setTextColor(R.id.tvNum,
                    Color.parseColor(matchValue(item.input == "1", "#70BDA1", "#EB5757")))
        }

    }
}
