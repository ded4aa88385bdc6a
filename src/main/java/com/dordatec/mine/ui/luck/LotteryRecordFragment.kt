/*
 * Shows a read-only, paged list of lottery records requested with record type 1. initView sets up
 * the RecyclerView and refresh layout, then loads page 1. Refresh resets pageNum to 1 and
 * load-more increments it; doNetList then either replaces or appends to winList, which MAdapter is
 * backed by. Rows have no click handling, and MAdapter only chooses between plain text and
 * highlighted text based on item.type.
 */
package com.dordatec.mine.ui.luck

import android.graphics.Color
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.LotteryRecordData
import com.dordatec.common.bean.LotteryRecordParent
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentLotteryRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 抽奖-中奖记录 Fragment
 */
class LotteryRecordFragment : BaseFragment(R.layout.fragment_lottery_record) {

    companion object {
        @JvmStatic
        fun newInstance() = LotteryRecordFragment().apply {
            // The bundle is empty and the fragment reads nothing from it.
            arguments = bundleOf()
        }
    }

    private val binding: FragmentLotteryRecordBinding by FragmentBindingProperty(FragmentLotteryRecordBinding::class.java)
    /**
     * One-based page for the next request; page 1 makes the response replace winList.
     */
    private var pageNum = 1
    /**
     * Shared with MAdapter as its data, so rows change only through this list plus
     * notifyDataSetChanged.
     */
    private val winList = mutableListOf<LotteryRecordData>()
    private var mAdapter: MAdapter? = null
    override fun getLayoutRes(): Int = R.layout.fragment_lottery_record

    override fun initView() {
        initRecycler()
        doNetList()
    }


    private fun doNetList() {
        // The request carries record type 1 and the current pageNum.
        LMainHttpUtil.lotteryRecord(1, pageNum, callback = object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val data = Gson().fromJson(info, LotteryRecordParent::class.java)
                    // Page 1 clears old rows so a refresh replaces them; later pages append, e.g.
                    // page 2 follows page 1.
                    if (pageNum == 1) winList.clear()
                    data.data?.let { winList.addAll(it) }
                    mAdapter?.notifyDataSetChanged()
                    mAdapter.checkEmpty()
                    return
                }
                // A non-success code or empty info leaves winList unchanged and toasts any server
                // message.
                msg?.let { ToastUtils.showShort(it) }
                mAdapter.checkEmpty()
            }

            override fun onError() {
                super.onError()
                // Rolls back a failed load-more so the same page is requested next time; for
                // example, a failure at 3 goes back to 2. Page 1 stays at 1.
                if (pageNum > 1) pageNum--
            }
        })


    }

    private fun initRecycler() {
        mAdapter = MAdapter(R.layout.item_winner_record, winList)
        binding.mRecycler?.layoutManager = LinearLayoutManager(context)
        binding.mRecycler?.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so doNetList fetches the following page.
                pageNum++
                doNetList()
                // Closes the indicator after a fixed 1000 ms, independent of the response.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the response clear winList before adding rows.
                pageNum = 1
                doNetList()
                refreshLayout.finishRefresh(1000)
            }

        })
    }


    private class MAdapter(lay: Int, data: MutableList<LotteryRecordData>) :
        BaseQuickAdapter<LotteryRecordData, BaseViewHolder>(lay, data) {

        override fun convert(holder: BaseViewHolder, item: LotteryRecordData) {
            holder.setText(R.id.tvTime, item.createTime)
            // A null, empty or "0" type shows only the name; any other type shows "抽到了" followed
            // by the name in the highlight color.
            if (item.type.isNullOrEmpty() || item.type == "0") {
                holder.setText(R.id.tvText, item.name.toString())
            } else {
                holder.getViewOrNull<TextView>(R.id.tvText)?.apply {
                    // setForegroundColor applies to the span appended just before it, so only the
                    // name is colored, and create sets the result on this TextView.
                    SpanUtils.with(this)
                        .append("抽到了")
                        .append(item.name.toString()).setForegroundColor(Color.parseColor("#70BDA1"))
                        .create()
                }
            }

        }
    }

}
