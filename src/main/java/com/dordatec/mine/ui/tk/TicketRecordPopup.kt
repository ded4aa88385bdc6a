/*
 * Displays a full-screen, paged list of exchange records fetched with LMainHttpUtil.ticketRecord.
 * onCreate binds the layout, sets up the RecyclerView and the refresh/load-more listener, then
 * requests page 1. Each response is parsed with Gson into TicketRecordParent: page 1 replaces
 * dataList, and later pages append to it. The adapter is built on that same dataList instance, so
 * the screen updates by changing the list and calling notifyDataSetChanged. pageNum is shared
 * between the listeners and the callback: load-more raises it before the request, and a failed
 * request lowers it again.
 */
package com.dordatec.mine.ui.tk

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.TicketRecordData
import com.dordatec.common.bean.TicketRecordParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupMWithdrawRecordBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TicketRecordPopup(private val act: Activity) : FullScreenPopupView(act) {

    private lateinit var binding: PopupMWithdrawRecordBinding
    /**
     * Created in initRecycler around dataList itself, so edits to dataList are what it displays.
     */
    private var mAdapter: MAdapter? = null
    /**
     * One-based page index sent with every request. A value of 1 also tells the response handler
     * to replace the list rather than append.
     */
    private var pageNum = 1
    /**
     * Owned by this popup and handed to MAdapter as its backing data.
     */
    private val dataList: MutableList<TicketRecordData> = mutableListOf()

    override fun getImplLayoutId(): Int = R.layout.popup_m_withdraw_record

    override fun onCreate() {
        super.onCreate()
        binding = PopupMWithdrawRecordBinding.bind(popupImplView)
        binding.tvTopTitle?.text = "兑换记录"
        initRecycler()
        // initRecycler has to run first so that mAdapter exists when the response arrives.
        // Otherwise the null-safe notify and checkEmpty would see no adapter.
        doNetList()
        binding.btnBack.clickWithTrigger {
            dismiss()
        }
    }

    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_ticktet_record, dataList)
        binding.mRecycler.adapter = mAdapter
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, and onError steps it back so the next
                // load-more asks for the same page again. For example, going from page 2 to 3 and
                // failing leaves pageNum at 2.
                pageNum++
                doNetList()
                // The loading indicator ends after a fixed 1000 ms delay, not when the response
                // arrives.
                binding.smartRefresh.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the response clear dataList before adding the new rows.
                pageNum = 1
                doNetList()
                binding.smartRefresh.finishRefresh(1000)
            }
        })
        mAdapter?.setOnItemClickListener(itemClickListener)
        mAdapter?.setOnItemChildClickListener(itemChildClickListener)
    }

    private val itemClickListener = OnItemClickListener { _, _, _ ->
        if (!ClickUtil.canClick()) return@OnItemClickListener
    }
    private val itemChildClickListener = OnItemChildClickListener { _, view, _ ->
        if (!ClickUtil.canClick()) return@OnItemChildClickListener
        view.id
    }

    private fun doNetList() {
        LMainHttpUtil.ticketRecord(pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // A null or empty info counts as failure: the list is left unchanged and the
                // server message, if any, is toasted.
                if (!info.isNullOrEmpty()) {
                    val parent = Gson().fromJson(info, TicketRecordParent::class.java)
                    if (pageNum == 1) {
                        dataList.clear()
                    }
                    parent?.let {
                        // A null data field skips the append through return@let. On page 1 the
                        // list has already been cleared by then, so it ends up empty.
                        dataList.addAll(parent.data ?: return@let)
                    }
                    mAdapter?.notifyDataSetChanged()
                } else {
                    msg?.let { ToastUtils.showShort(msg) }
                }
                // Runs after either branch so it always sees the final list; onError calls it too.
                dataList.checkEmpty(mAdapter)
            }

            override fun onError() {
                dataList.checkEmpty(mAdapter)
                // pageNum never drops below 1, so a failed refresh leaves it at 1.
                if (pageNum > 1) pageNum--
            }
        })
    }

    class MAdapter(layoutResId: Int, data: MutableList<TicketRecordData>)
        : BaseQuickAdapter<TicketRecordData, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: TicketRecordData) {
            // Status "1" maps to approved/green/deducted and "-1" to rejected/red/unfrozen. Any
            // other value, including null, falls to under review/grey/frozen.
            val (state, colorit, text6) = when (item.status) {
                "1" -> {
                    Triple("已通过", "#70BDA1", "扣除")
                }
                "-1" -> {
                    Triple("已拒绝", "#EB5757", "已解冻")
                }
                else -> {
                    Triple("审核中", "#BDBDBD", "冻结")
                }
            }
            holder.setText(R.id.tvTitle, item.certifiName)
                .setText(R.id.tvState, state)
                .setTextColor(R.id.tvState, Color.parseColor(colorit))
                .setGone(R.id.flBottom, item.status != "-1")
                .setText(R.id.tvDesc, "拒绝原因:  ${item.remark}")
            holder.getViewOrNull<TextView>(R.id.tvText1)?.setSpanText("单   价", "${item.price} 元")
            holder.getViewOrNull<TextView>(R.id.tvText2)?.setSpanText("票   数", "${item.total} ")
            holder.getViewOrNull<TextView>(R.id.tvText3)?.setSpanText("总金额", "${item.totalPrice} 元")
            holder.getViewOrNull<TextView>(R.id.tvText4)?.setSpanText("奖   励", "${item.pointsBlue} 元")
            // text6 prefixes the amount. For example, status "1" with pointsBlue 5 shows "扣除5 ".
            holder.getViewOrNull<TextView>(R.id.tvText5)?.setSpanText("蓝积分", "${text6}${item.pointsBlue} ")
            holder.getViewOrNull<TextView>(R.id.tvText6)?.setSpanText("时   间", "${item.createTime} ")
        }

        /**
         * Reads only str[0] as the label and str[1] as the value. The #333333 colour applies to
         * the value span alone, and create() writes the result into this TextView.
         */
        private fun TextView.setSpanText(vararg str: String) {
            SpanUtils.with(this)
                .append("${str[0]}  ").append(str[1]).setForegroundColor(Color.parseColor("#333333"))
                .create()
        }

    }

    companion object {
        /**
         * Only the light status bar is set here; every other XPopup option keeps its default.
         */
        fun load(act: Activity) {
            XPopup.Builder(act).isLightStatusBar(true)
                .asCustom(TicketRecordPopup(act))
                .show()
        }
    }
}
