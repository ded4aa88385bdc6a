/*
 * Shows a monthly sign-in calendar, lets the user sign in today or make up a missed day, and
 * displays the totals and rule text for it. main sets the current month, builds a six-column grid
 * and calls refreshData, which sends three separate requests: status, settings and the month's day
 * list. Their callbacks fill shared fields. Day taps depend on the cached mStatusBean, and a
 * successful sign-in calls refreshData again. Picking a month changes yearMoth and reloads only
 * the day list.
 */
package com.dordatec.mine.hhs.sign

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.PSignListChild
import com.dordatec.common.bean.PSignListParent
import com.dordatec.common.bean.PSignSetData
import com.dordatec.common.bean.PSignSetParent
import com.dordatec.common.bean.PSignStatusChild
import com.dordatec.common.bean.PSignStatusParent
import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.GoodsHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.notNull
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.DrawableUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMSignInBinding
import java.util.Calendar
import java.util.Date

class SignInActivity : AbsActivity() {


    /**
     * The adapter receives this same list instance, so doList clears and refills it in place
     * rather than replacing it.
     */
    private val dataList: MutableList<PSignListChild> = mutableListOf()
    private lateinit var pickerView: TimePickerView//时间选择器
    /**
     * Holds the month in "yyyy-MM" form. It is both the list query and the prefix of the date sent
     * when signing in.
     */
    private var yearMoth = ""//月份
    private var mAdapter: MAdapter? = null
    /**
     * Stays null until doSignStatus succeeds. Until then, day taps only show a loading toast.
     */
    private var mStatusBean: PSignStatusChild? = null
    /**
     * Passed to SignSucPopup after a sign-in; an empty PSignSetData is used while it is still
     * null.
     */
    private var signBean: PSignSetData? = null
    /**
     * Empty until doInfo or doQusNew reads flowingExplain. doQusNew uses it as a cache check.
     */
    private var signRule: String = ""
    /**
     * Same pattern as yearMoth, so dates parsed and formatted with it line up with the list query.
     */
    private val defaultFormat = TimeUtils.getSafeDateFormat("yyyy-MM")

    // 通过反射 inflate 并设置为内容视图
    private val binding: ActivityMSignInBinding by lazy {
        // Calls the generated binding's static inflate(LayoutInflater) through reflection. Because
        // the property is lazy, setContentView runs on the first access of binding, which is in
        // main.
        val inflated = ActivityMSignInBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMSignInBinding
        val viewBinding: ViewBinding = inflated
        setContentView(viewBinding.root)
        // lifecycleOwner is set only when the generated class is a data binding.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        inflated
    }

    override fun getLayoutId(): Int = R.layout.activity_m_sign_in

    override fun main() {
        super.main()
        setTitle("签到")

        yearMoth = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM"))
        setYearText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月")))

        initRecycler()
        // Each call sends its own request, and each callback writes different fields, so no result
        // depends on another.
        refreshData()

        // clickWithTrigger passes the clicked view, so the picker receives the month TextView.
        binding.tvMonth.clickWithTrigger {
            initTimePicker(it)
        }
        binding.ivQus.clickWithTrigger {
            doQusNew()
        }
    }

    private fun refreshData() {
        doSignStatus()
        doInfo()
        doList()
    }

    //设置年月
    private fun setYearText(data: String) {
        val tv = binding.tvMonth
        if (tv != null) {
            // Renders the month label followed by the down-arrow image.
            SpanUtils.with(tv)
                .append("$data  ")
                .appendImage(R.mipmap.ic_arr_bottom_sign_x, 2)
                .create()
        }
    }

    private fun setTotalText(tv: TextView?, title: String, value: String) {
        if (tv != null) {
            // Builds a two-line span: a small grey title above a larger dark value.
            SpanUtils.with(tv).appendLine(title)
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#999999"))
                .append(value)
                .setFontSize(16, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .create()
        }
    }


    //流水值说明
    private fun doQusNew() {
        // Uses the cached rule text when present. Otherwise it fetches the settings, stores
        // signBean and the rule, then shows the dialog. No dialog appears if flowingExplain comes
        // back null.
        if (signRule.notNull()) {
            showRulePopup()
        } else {
            GoodsHttpUtil.pSignSet(object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, PSignSetParent::class.java)
                        signBean = bean.data
                        bean.data?.flowingExplain?.let {
                            signRule = it
                            showRulePopup()
                        }
                    } else {
                        msg?.let { ToastUtils.showShort(msg) }
                    }
                }
            })
        }
    }

    private fun showRulePopup() {
        HConfirmDialog.load(
            this, "流水值说明", signRule, confirm = "知道了", dialogWid = 0.75f
        ) {

        }
    }

    //流水值说明
    private fun doQus() {
        // Reads signExplain from the shared app description instead of the settings request. The
        // dialog appears only when both the bean and the text are non-null.
        GlobalNet.doAppDescSet { bean ->
            bean?.signExplain?.let { signExplain ->
                HConfirmDialog.load(
                    this, "流水值说明", signExplain,
                    confirm = "知道了", dialogWid = 0.75f
                ) {

                }
            }
        }
    }

    private fun doList() {
        GoodsHttpUtil.pSignList(yearMoth, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PSignListParent::class.java)
                    // A null signList leaves the previous days in place, but the adapter is still
                    // refreshed.
                    bean.signList?.let {
                        dataList.clear()
                        dataList.addAll(it)
                    }
                    mAdapter.checkEmpty()
                    mAdapter?.notifyDataSetChanged()
                } else {
                    msg?.let { ToastUtils.showShort(msg) }
                }
            }
        })
    }

    private fun doInfo() {
        GoodsHttpUtil.pSignSet(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Writes the four totals, using empty strings when fields are missing. It also
                // caches the rule text so a later tap on the question icon needs no request.
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PSignSetParent::class.java)
                    signBean = bean.data

                    //流水
                    setTotalText(binding.tvFirX, "聚合码流水值", bean.data?.signFlowing ?: "")
                    setTotalText(binding.tvFirY, "POS机流水值", bean.data?.posSignFlowing ?: "")
                    setTotalText(binding.tvSecX, "签到消耗流水值", bean.data?.flowingMoney ?: "")
                    setTotalText(binding.tvSecY, "本月剩余补签次数", bean.data?.countersign ?: "")
                    binding.tvTipText?.text="签到截止日期:${bean.data?.agentEndTime}"


                    bean.data?.flowingExplain?.let {
                        signRule = it
                    }
                } else {
                    msg?.let { ToastUtils.showShort(msg) }
                }
            }
        })
    }

    //签到或补签
    private fun doToSign(ymd: String, isToday: Boolean = true) {
        // isToday chooses between "1" and "2" through matchValue, so a normal sign-in and a
        // make-up go to the same endpoint with different types.
        GoodsHttpUtil.pSignIn(isToday.matchValue("1", "2"), ymd, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    // After the popup, refreshData reloads status, totals and the list, so the
                    // tapped tile and the remaining counts update.
                    SignSucPopup.load(this@SignInActivity, signBean ?: PSignSetData()) {

                    }
                    refreshData()//刷新数据
                } else {
                    msg?.let { ToastUtils.showShort(msg) }
                }
            }
        })
    }

    private fun doSignStatus() {
        GoodsHttpUtil.pSignStatus(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PSignStatusParent::class.java)
                    mStatusBean = bean.data
                } else {
                    msg?.let {
                        ToastUtils.showShort(msg)
                    }
                }
            }
        })
    }

    private fun initRecycler() {
        // Six tiles per row.
        binding.mRecycler?.layoutManager = GridLayoutManager(this, 6)
        mAdapter = MAdapter(R.layout.item_m_sign_in, dataList)
        binding.mRecycler?.adapter = mAdapter
        // ClickUtil.canClick throttles taps so a double tap does not send two sign-in requests.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (ClickUtil.canClick()) {
                val childBean = dataList[position]
                //status 1已签到2漏签3可补签4可签到5未达标
                //点击去签到
                mStatusBean?.let { status ->
                    if (childBean.status == "4") {
                        // For a status "4" tile the checks run in order: contract signed, not
                        // already signed today, flowing met. The first failure shows a toast and
                        // stops.
                        if (status.isAgentContract != "1") {
                            ToastUtils.showShort("您尚未签约")
                            return@setOnItemClickListener
                        }
                        if (status.isSign == "1") {
                            ToastUtils.showShort("今日已签到")
                            return@setOnItemClickListener
                        }
                        if (status.isFlowing != "1") {
                            ToastUtils.showShort("今日流水未达标")
                            return@setOnItemClickListener
                        }
                        // Pads single-digit days. For example, day "7" becomes "07" and "12"
                        // stays, giving "yyyy-MM-07" when yearMoth is prefixed.
                        val dayStr=((childBean.day?.length?:0) > 1).matchValue(childBean.day,"0"+childBean.day)
                        doToSign("$yearMoth-$dayStr")
                    }

                    //点击去补签
                    if (childBean.status == "3") {
                        // Make-up for status "3" skips the three checks above and relies on the
                        // server's result.
                        val dayStr=((childBean.day?.length?:0) > 1).matchValue(childBean.day,"0"+childBean.day)

                        doToSign("$yearMoth-$dayStr",false)

                    }
                } ?: run {
                    // Without loaded status the tap is dropped, and the status is requested again,
                    // so the user must tap once more.
                    ToastUtils.showShort("正在加载初始数据")
                    doSignStatus()
                }
            }
        }
        mAdapter?.setOnItemChildClickListener { _, _, _ ->
        }
    }

    private fun initTimePicker(tv: TextView) {
        // 获取当前日期
        val dataNow = TimeUtils.getNowDate()

        val calendar = Calendar.getInstance()
        calendar.time = dataNow
        // Adding zero leaves the calendar at now; it serves as both the preselected value and the
        // upper end of the range.
        calendar.add(Calendar.YEAR, 0)
        calendar.add(Calendar.MONTH, 0)

        val startDate = Calendar.getInstance()
        // Parsed with defaultFormat, so the lower bound is the first day of that month.
        val dStart = TimeUtils.string2Date("2022-09-01", defaultFormat)
        //设置起始日期
        startDate.time = dStart

        // Rebuilt on every tap. Confirming updates yearMoth and the label, then reloads only the
        // day list; totals and status stay as they were.
        pickerView =
            TimePickerBuilder(
                this
            ) { date: Date, v: View? ->
                yearMoth = TimeUtils.date2String(date, defaultFormat)
                val dd =
                    TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy年MM月"))
                setYearText(dd)
                doList()
            }
                .setType(booleanArrayOf(true, true, false, false, false, false)) //显示类型
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) //循环滚动
                .setTitleColor(resources.getColor(com.dordatec.common.R.color.gray_66))
                .setSubmitColor(resources.getColor(com.dordatec.common.R.color.gray_66))
                .setCancelColor(resources.getColor(com.dordatec.common.R.color.gray_66))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTextXOffset(20, 0, -20, 1, 1, 1)
                .setDividerColor(resources.getColor(com.dordatec.common.R.color.gray_3f4))
                .setTextColorCenter(resources.getColor(com.dordatec.common.R.color.gray_66))
                .setDate(calendar) //默认选中当前日期
                .setRangDate(startDate, calendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false) // 是否显示为对话框样式
                .build()
        pickerView.show()
    }

    /**
     * Binds each day tile from its status string: "1" signed, "2" missed, "3" can make up, "4" can
     * sign, "5" below target.
     */
    class MAdapter(
        layoutResId: Int, data: MutableList<PSignListChild>,
    ) : BaseQuickAdapter<PSignListChild, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: PSignListChild) {
            //1已签2漏签3可补签4可签到5未达标
            val status = item.status
            holder.setText(R.id.tvDay, item.day)
                .setText(
                    R.id.tvTag, when (status) {
                        "1" -> "已签"
                        "2" -> "漏签"
                        "3" -> "可补签"
                        "4" -> "点击签到"
                        "5" -> "未达标"
                        else -> ""
                    }
                )
                .setTextColor(
                    R.id.tvTag,
                    Color.parseColor((item.status == "1").matchValue("#FFA216", "#FFFFFF"))
                )
                .setTextColor(
                    R.id.tvDay, when (status) {
                        "1" -> Color.parseColor("#D4D4D4") //已签
                        "2", "3", "4", "5" -> Color.parseColor("#FFFFFF")
                        else -> Color.parseColor("#333333")
                    }
                )
            // Green for the tappable states, grey for missed or below target. Any other status
            // clears the background so a recycled view does not keep an old color.
            holder.getViewOrNull<View>(R.id.vBg)?.let { v ->
                when (status) {
                    "3", "4" -> v.background = DrawableUtil.getSolid(4f, "#35BDA5")
                    "2", "5" -> v.background = DrawableUtil.getSolid(4f, "#C4C4C4")
                    else -> v.background = null
                }
            }
        }
    }

}
