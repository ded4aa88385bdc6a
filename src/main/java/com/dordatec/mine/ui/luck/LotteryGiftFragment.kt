/*
 * Shows a paged list of lottery records requested with record type 3, and lets the user act on
 * each row according to its status. initView sets up the RecyclerView and refresh layout first,
 * then loads page 1. Pull-to-refresh resets pageNum to 1 and load-more increments it before
 * calling doNetList, which replaces or appends to winList, the list MAdapter is backed by. Tapping
 * a row's button opens GiftReceivePopup for status "0" and refreshes the list when it calls back.
 * Status "1" ignores the tap, and every other status fetches express details and shows
 * LotteryExpressPopup.
 */
package com.dordatec.mine.ui.luck

import android.graphics.Color
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.LotteryRecordData
import com.dordatec.common.bean.LotteryRecordParent
import com.dordatec.common.bean.MExpressParentX
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.DrawableUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentLotteryRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 抽奖-恭喜获奖记录 Fragment
 */
class LotteryGiftFragment : BaseFragment(R.layout.fragment_lottery_record) {

    companion object {
        @JvmStatic
        fun newInstance() = LotteryGiftFragment().apply {
            // The bundle is empty and the fragment reads nothing from it.
            arguments = bundleOf()
        }
    }

    private val binding: FragmentLotteryRecordBinding by FragmentBindingProperty(FragmentLotteryRecordBinding::class.java)
    /**
     * One-based page sent with each request; page 1 means the response replaces winList instead of
     * appending to it.
     */
    private var pageNum = 1
    /**
     * Backing list handed to MAdapter, so changing it and calling notifyDataSetChanged is how rows
     * update; the click handler also indexes into it by adapter position.
     */
    private val winList = mutableListOf<LotteryRecordData>()
    private var mAdapter: MAdapter? = null
    override fun getLayoutRes(): Int = R.layout.fragment_lottery_record

    override fun initView() {
        initRecycler()
        doNetList()
    }

    /**
     * Opens the popup only when info is non-empty and its express field is non-null; the row's
     * address is passed through unchanged and the popup's callback does nothing. The response code
     * is not checked here.
     */
    private fun doExpressNet(logId: String, address: String) {
        LMainHttpUtil.lotteryExpressDetail(logId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (!info.isNullOrEmpty()) {
                    val data = Gson().fromJson(info, MExpressParentX::class.java)
                    data.express?.let {
                        LotteryExpressPopup.load(requireActivity(), address, it) { _, _ ->
                        }
                    }

                }
            }
        })
    }

    private fun doNetList() {
        // The request carries record type 3 and the current pageNum.
        LMainHttpUtil.lotteryRecord(3, pageNum, callback = object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val data = Gson().fromJson(info, LotteryRecordParent::class.java)
                    // Clearing only on page 1 makes a refresh replace the rows, while load-more
                    // appends; for example, pageNum 2 adds its rows after those of page 1.
                    if (pageNum == 1) winList.clear()
                    data.data?.let { winList.addAll(it) }
                    mAdapter?.notifyDataSetChanged()
                    // checkEmpty runs on both the success and the failure path.
                    mAdapter.checkEmpty()
                    return
                }
                // Reached on a non-success code or empty info; winList is left as it was and any
                // server message is toasted.
                msg?.let { ToastUtils.showShort(it) }
                mAdapter.checkEmpty()
            }

            override fun onError() {
                super.onError()
                // Undoes a load-more increment so the next load-more asks for the same page again;
                // for example, a failure at pageNum 3 drops it to 2, and the next onLoadMore
                // requests 3 again. Page 1 is never lowered.
                if (pageNum > 1) pageNum--
            }
        })


    }

    private fun initRecycler() {
        mAdapter = MAdapter(R.layout.item_lottery_gift, winList)
        binding.mRecycler?.layoutManager = LinearLayoutManager(context)
        binding.mRecycler?.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so doNetList asks for the next page.
                pageNum++
                doNetList()
                // The indicator closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNetList()
                refreshLayout.finishRefresh(1000)
            }

        })

        // Only tvBtn taps reach this listener, because MAdapter registers that id; a tap is
        // handled only when ClickUtil.canClick() allows it.
        mAdapter?.setOnItemChildClickListener { adp, view, i ->
            if (ClickUtil.canClick() && view.id == R.id.tvBtn) {
                // i is the adapter position, which matches the winList index because the adapter
                // is backed by winList.
                val data = winList[i]
                // Status "0" opens GiftReceivePopup with logId, or an empty string when it is
                // null; its callback triggers autoRefresh after 300 ms, which runs onRefresh and
                // reloads page 1.
                if (data.status == "0") {
                    GiftReceivePopup.load(
                        requireActivity(),
                        data.logId ?: ""
                    ) { binding.refreshLayout.autoRefresh(300) }
                } else if (data.status != "1") {
                    // Status "1" falls through with no action; any other status fetches express
                    // details for the row.
                    doExpressNet(data.logId?:"", data.address?:"")
                }
            }
        }
    }

    /**
     * 0 领取
     * 1 待发货
     * 其他 查看物流
     */
    private class MAdapter(lay: Int, data: MutableList<LotteryRecordData>) :
        BaseQuickAdapter<LotteryRecordData, BaseViewHolder>(lay, data) {
        init {
            // Registers tvBtn so setOnItemChildClickListener receives its taps.
            addChildClickViewIds(R.id.tvBtn)
        }

        override fun convert(holder: BaseViewHolder, item: LotteryRecordData) {
            holder.setText(R.id.tvTime, item.createTime)
            holder.setText(R.id.tvName, item.name)
            holder.getViewOrNull<TextView>(R.id.tvBtn)?.apply {
                // Labels and styles must stay in step with the click branches in initRecycler: "0"
                // is receive, "1" is awaiting shipment with no action, and anything else is view
                // logistics.
                when (item.status) {
                    "0" -> {
                        text = "领 取"
                        setTextColor(Color.parseColor("#FFFFFF"))
                        background = DrawableUtil.getSolid(15f, "#70BDA0")
                    }

                    "1" -> {
                        text = "待发货"
                        setTextColor(Color.parseColor("#999999"))
                        background = DrawableUtil.getStroke(15f, "#999999")
                    }

                    else -> {
                        text = "查看物流"
                        setTextColor(Color.parseColor("#70BDA0"))
                        background = DrawableUtil.getStroke(15f, "#70BDA0")
                    }
                }
            }
        }
    }

}
