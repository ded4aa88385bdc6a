/*
 * Lists hatch records page by page and styles each row by its status. doNetList requests page
 * pageNum from LMainHttpUtil.hatchList and merges the parsed records into dataList. MAdapter holds
 * that same list, so notifyDataSetChanged is enough to redraw. Pull-to-refresh resets pageNum to 1
 * and load-more increments it before each request, and a failed request steps the page back.
 * Tapping a row opens the detail screen through HatchHelper.
 */
package com.dordatec.mine.ui.hatch

import android.graphics.Color
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.HatchAfootData
import com.dordatec.common.bean.HatchAfootParent
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.DrawableUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentHatchAfootBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal

class HatchFinishFragment : BaseFragment(R.layout.fragment_hatch_afoot){
    companion object {
        fun newInstance(): HatchFinishFragment {
            val bundle = bundleOf()
            return HatchFinishFragment().apply {
                arguments = bundle
            }
        }
    }
    private val binding by FragmentBindingProperty(FragmentHatchAfootBinding::class.java)
    private var mAdapter: MAdapter? = null
    /**
     * MAdapter is built over this exact list instance, so the list must be mutated in place;
     * reassigning it would leave the adapter showing the old list.
     */
    private var dataList: MutableList<HatchAfootData> = mutableListOf()
    /**
     * Pages start at 1, and page 1 means "replace the list" rather than append.
     */
    private var pageNum = 1

    override fun getLayoutRes(): Int = R.layout.fragment_hatch_afoot

    override fun initView() {
        initRecycler()
        doNetList()
    }


    private fun doNetList() {
        LMainHttpUtil.hatchList(1, pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val itemBean = Gson().fromJson(info, HatchAfootParent::class.java)
                        // Only the first page clears old rows: a refresh sets pageNum to 1 and
                        // replaces the list, while load-more to page 2 appends after the existing
                        // rows.
                        if (pageNum == 1) dataList.clear()
                        itemBean.data?.let { dataList.addAll(it) }
                        mAdapter?.notifyDataSetChanged()
                        mAdapter.checkEmpty()
                        return
                    }
                }
                // Reached on a non-success code or empty info: the server message is shown if
                // present, and pageNum is left as it was.
                msg?.let { ToastUtils.showShort(it) }
                mAdapter.checkEmpty()
            }

            override fun onError() {
                super.onError()
                // Undoes the load-more increment so the next load-more requests the same page
                // again; page 1 is never decremented.
                if (pageNum > 1) pageNum--
            }
        })
    }

    private fun initRecycler() {
        mAdapter = MAdapter(R.layout.item_hatch_finish, dataList)
        binding.mRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.mRecycler?.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNetList()
                // The indicator stops after a fixed one-second delay, whether or not the response
                // has arrived.
                refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                doNetList()
                refreshLayout.finishLoadMore(1000)
            }
        })

        // position indexes dataList directly, which works because the adapter shares that list.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                // 孵化详情
                val itemData = dataList[position]
                HatchHelper.showHatchDetail(itemData)
            }
        }
        // Only tvState reaches this listener, because it is the one child view registered in
        // MAdapter's init.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtil.canClick() && view.id == R.id.tvState) {
                val mData = dataList[position]
                if (mData.status == "0") {
                }
            }
        }
    }


    private class MAdapter(lay: Int, data: MutableList<HatchAfootData>) :
        BaseQuickAdapter<HatchAfootData, BaseViewHolder>(
            lay,
            data
        ) {
        init {
            // BaseQuickAdapter forwards child clicks only for views registered here.
            addChildClickViewIds(R.id.tvState)
        }

        override fun convert(helper: BaseViewHolder, item: HatchAfootData) {
            // Progress is priceTotal × 100 / pointsTotal. A blank, non-numeric or zero total gives
            // 0 and avoids a division by zero.
            val total = item.pointsTotal
            val progress = if (!total.isNullOrEmpty()) {
                val bigTotal = total.toBigDecimalOrNull() ?: BigDecimal(0)
                if (bigTotal > BigDecimal(0)) {
                    val regNum = item.priceTotal?.toBigDecimalOrNull() ?: BigDecimal(0)
                    // divide(x, 1) uses rounding mode ROUND_DOWN and keeps the dividend's scale.
                    // For example, price "1" over total "3" gives 100/3 = 33, while "1.5" over "4"
                    // gives 150.0/4 = 37.5.
                    val tar = regNum.multiply(BigDecimal(100))
                        .divide(bigTotal, 1)
                    tar
                } else {
                    BigDecimal(0)
                }
            } else {
                BigDecimal(0)
            }

            helper.setText(R.id.tvName, item.name)
                .setText(R.id.tvTotal, item.pointsTotal)
                .setText(R.id.tvTime, "\u9884\u8ba1${item.regDate}\u7ed3\u675f")
                .setText(R.id.tvText4, "${progress}%")
                .getViewOrNull<ProgressBar>(R.id.pbProgress)?.max = 100
            // toInt drops the fraction, so 37.5 fills the bar to 37 while the label reads "37.5%".
            helper.getViewOrNull<ProgressBar>(R.id.pbProgress)?.progress = progress.toInt()

            // Status "0" and "1" get their own text and colours; any other value, including null,
            // gets the outlined third style.
            if (item.status == "0") {
                helper.setText(R.id.tvState, "\u7acb\u5373\u53c2\u4e0e")
                    .setTextColor(R.id.tvState, Color.parseColor("#000000"))
                    .getViewOrNull<TextView>(R.id.tvState)?.background =
                    DrawableUtil.getSolid(15f, "#70BDA0")
            } else if (item.status == "1") {
                helper.setText(R.id.tvState, "\u5df2\u6295\u6ee1")
                    .setTextColor(R.id.tvState, Color.parseColor("#999999"))
                    .getViewOrNull<TextView>(R.id.tvState)?.background =
                    DrawableUtil.getSolid(15f, "#E5E5E5")
            } else {
                helper.setText(R.id.tvState, "\u5df2\u505c\u6b62")
                    .setTextColor(R.id.tvState, Color.parseColor("#70BDA0"))
                    .getViewOrNull<TextView>(R.id.tvState)?.background =
                    DrawableUtil.getStroke(15f, "#70BDA0")
            }
        }
    }
}
