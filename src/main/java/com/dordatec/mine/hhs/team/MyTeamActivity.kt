/*
 * Shows the user's team as a paged two-column grid under summary figures. main sets the status-bar
 * margin, wires the adapter and refresh listeners, then loads page one. Refresh resets pageNum to
 * 1 and load-more raises it before each doNetList call. A success on page 1 replaces dataList and
 * later pages append to it; an error steps the page back. dataList is MAdapter's data, so after it
 * changes, notifyDataSetChanged redraws the grid, and a tap on a row's call icon dials that
 * member's mobile number.
 */
package com.dordatec.mine.hhs.team

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.PTeamListBean
import com.dordatec.common.bean.PTeamListParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMyTeamBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//我的团队
class MyTeamActivity : AbsActivity() {

    private var mAdapter: MAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_my_team

    // 反射调用 inflate，并设为页面内容视图
    private val binding: ActivityMyTeamBinding by lazy {
        // inflate is a static method of the generated binding, so it is invoked with a null
        // receiver.
        val inflated = ActivityMyTeamBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMyTeamBinding
        val viewBinding: ViewBinding = inflated
        // The content view is set on the first access to binding, which happens in main.
        setContentView(viewBinding.root)
        // Only a data binding gets this activity as lifecycle owner; a plain view binding skips
        // this step.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        inflated
    }

    /**
     * Passed to MAdapter as its data and indexed by position in the call handler.
     */
    private val dataList = mutableListOf<PTeamListBean>()

    /**
     * One-based page sent with each request; refresh resets it, load-more raises it and onError
     * lowers it again.
     */
    private var pageNum = 1


    override fun main() {
        super.main()
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeLayout3)

        initRecycler()

        doNetList()

    }

    /**
     * Builds a two-line span: a grey 12dp label, then a bold green 17dp value, so ("个人消费", "0")
     * shows the label above "0"; a null part shows as empty.
     */
    private fun setTotalText(tv: TextView?, str1: String?, str2: String?) {
        tv?.let {
            SpanUtils.with(it)
                .appendLine(str1 ?: "")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#999999"))
                .append(str2 ?: "")
                .setFontSize(17, true)
                .setBold()
                .setForegroundColor(Color.parseColor("#70BDA1"))
                .create()
        }
    }

    private fun initRecycler() {
        // Two items per row.
        binding.mRecycler.layoutManager = GridLayoutManager(this, 2)
        mAdapter = MAdapter(R.layout.item_my_team, dataList)
        binding.mRecycler.adapter = mAdapter
        mAdapter?.apply {
            setOnItemClickListener { adapter, view, position ->
                if (ClickUtil.canClick()) {

                }
            }
            // Only ivCall is registered for child clicks in MAdapter; a null mobile dials an empty
            // string.
            setOnItemChildClickListener { adapter, view, position ->
                if (ClickUtil.canClick()) {
                    if (view.id == R.id.ivCall) {
                        PhoneUtils.dial(dataList[position].mobile ?: "")
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNetList()
                // The header closes after a 1000 ms delay, whether or not the request has
                // answered.
                refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, and onError undoes this if the request
                // fails.
                pageNum++
                doNetList()
                refreshLayout.finishLoadMore(1000)
            }

        })
    }

    private fun doNetList() {
        LMainHttpUtil.pTeamData(pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // A failed code or empty info only shows msg, but checkEmpty and the refresh below
                // still run.
                if (!code.isPhpSuc() || info.isNullOrEmpty()) {
                    msg?.let { ToastUtils.showShort(it) }
                } else {
                    val bean = Gson().fromJson(info ?: "{}", PTeamListParent::class.java)
                    // Page 1 replaces the list; page 2 and later append, so page 2's members
                    // follow page 1's.
                    if (pageNum == 1) {
                        dataList.clear()
                    }
                    bean.data?.let {
                        dataList.addAll(it)
                    }

                    // Summary figures are rewritten on every successful page, not only the first.
                    binding.tvTotalTeam?.text = bean.teamMoney ?: ""

                    binding.tvTeamText?.let {
                        SpanUtils.with(it)
                            .append("消费成员")
                            .append("  (亲友${bean.agentTotal}人  散客${bean.teamTotal}人)")
                            .setFontSize(13, true)
                            .create()
                    }

                    setTotalText(binding.tvTopText1, "个人消费", bean.moneyTotal ?: "0")
                    setTotalText(binding.tvTopText2, "大消费区", bean.maxTeamMoney ?: "0")
                    setTotalText(binding.tvTopText3, "小消费区", bean.minTeamMoney ?: "0")
                }

                // Runs for both failed and successful responses, so the empty state tracks
                // dataList after each call.
                checkEmpty(mAdapter)
                mAdapter?.notifyDataSetChanged()
            }

            override fun onError() {
                super.onError()
                // Only a load-more page is rolled back: after a failed 2→3 step pageNum returns to
                // 2, so the next load-more asks for 3 again; page 1 stays at 1.
                if (pageNum > 1) pageNum--
            }
        })
    }

    /**
     * Binds each PTeamListBean to an item_my_team cell.
     */
    class MAdapter(layoutResId: Int, data: MutableList<PTeamListBean>?) :
        BaseQuickAdapter<PTeamListBean, BaseViewHolder>(layoutResId, data) {

        init {
            // Registering ivCall is what lets the activity's child-click listener receive taps on
            // it.
            addChildClickViewIds(R.id.ivCall)
        }

        override fun convert(holder: BaseViewHolder, item: PTeamListBean) {

            // "1".equals is true only for the exact string "1"; null or any other value gives
            // false.
            val authStr = "1".equals(item.isAdapayReal).matchValue("已认证", "未认证")
            val imgHead = holder.getViewOrNull<ImageView>(R.id.ivImg)
            // The same placeholder image is passed for both the loading and the error image.
            imgHead?.load(
                item.avatarUrl,
                com.dordatec.common.R.mipmap.icon_avatar_placeholder,
                com.dordatec.common.R.mipmap.icon_avatar_placeholder,
                true
            )

            // Ten fields are filled by chained setText calls; tvText7 and tvText8 map the isSign
            // and isRelat flags the same way as authStr.
            holder.setText(R.id.textView15, "" + item.nickName)
                .setText(R.id.tvID, "ID:" + item.userCode)
                .setText(R.id.tvText1, item.bluePointsTotal)
                .setText(R.id.tvText2, item.teamBluePoints)
                .setText(R.id.tvText3, item.gradeName)
                .setText(R.id.tvText4, authStr)
                .setText(R.id.tvText5, item.time)
                .setText(R.id.tvText6, item.area)
                .setText(R.id.tvText7, "1".equals(item.isSign).matchValue("是", "否"))
                .setText(R.id.tvText8, "1".equals(item.isRelat).matchValue("亲友", "散客"))
        }
    }


}
