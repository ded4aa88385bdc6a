/*
 * Lists hatch entries page by page from the server in a refreshable RecyclerView, and lets the
 * user open an entry's details or join an open one. initView wires the adapter and refresh
 * listeners, then loads page 1. Refresh resets pageNum to 1 and load-more increments it before
 * doNetList runs; the reply clears dataList on page 1 and appends on later pages. The adapter
 * holds the same dataList instance, so a change only needs notifyDataSetChanged. Each row shows a
 * funded percentage computed from priceTotal and pointsTotal, and a state button whose look
 * depends on status.
 */
package com.dordatec.mine.ui.hatch

import android.graphics.Color
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.HatchAfootData
import com.dordatec.common.bean.HatchAfootParent
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.DrawableUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentHatchAfootBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal

class HatchAfootFragment: BaseFragment(R.layout.fragment_hatch_afoot) {
    companion object {
        fun newInstance(): HatchAfootFragment {
            val bundle = bundleOf()
            val fragment = HatchAfootFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_hatch_afoot
    }

    private val binding by FragmentBindingProperty(FragmentHatchAfootBinding::class.java)
    private var mAdapter: MAdapter? = null
    private var pageNum = 1
    /**
     * Shared by reference with MAdapter, and the click handlers index it by adapter position, so
     * it must stay in step with what the adapter shows.
     */
    private var dataList = ArrayList<HatchAfootData>()

    override fun initView() {
        initRecycler()
        doNetList()
    }

    private fun doNetList() {
        LMainHttpUtil.hatchList(0,pageNum,object :HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)&&!info.isNullOrEmpty()){
                    val parent = Gson().fromJson(info, HatchAfootParent::class.java)
                    // Page 1 replaces the list, whether on first load or pull-to-refresh; later
                    // pages are appended.
                    if (pageNum==1){
                        dataList.clear()
                    }
                    parent.data?.let { dataList.addAll(it) }
                    mAdapter?.notifyDataSetChanged()
                    checkEmpty(mAdapter)
                }else {
                    msg?.let { ToastUtils.showShort(it) }
                    checkEmpty(mAdapter)
                }
            }

            // A failed reply (HttpCallback sends every non-success code here) steps the page back,
            // so the next load-more asks for the same page again.
            override fun onError() {
                super.onError()
                if (pageNum > 1) pageNum--
            }
        })
    }
    private fun initRecycler() {
        mAdapter = MAdapter(R.layout.item_hatch_afoot, dataList)
        binding.mRecycler?.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        binding.mRecycler?.adapter= mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is bumped before the request is sent, and onError steps it back if the
                // request fails.
                pageNum++
                doNetList()
                // Closes the footer after a fixed 1000 ms delay rather than when the reply
                // arrives.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNetList()
                refreshLayout.finishRefresh(1000)
            }

        })
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (!ClickUtil.canClick())return@setOnItemClickListener
            val item = dataList[position]
            HatchHelper.showHatchDetail(item)
        }
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (!ClickUtil.canClick())return@setOnItemChildClickListener
            if (view.id == R.id.tvState){
                val item = dataList[position]
                if (item.status == "0"){
                    //跳转认购[参与孵蛋]
                    HatchBuyPopup.load(requireActivity(),item) {
                        //刷新列表
                        binding.refreshLayout.autoRefresh(300)
                    }
                }
            }
        }
    }
    private class MAdapter(lay:Int,data : MutableList<HatchAfootData>): BaseQuickAdapter<HatchAfootData, BaseViewHolder>(lay,data) {
        init {
            // Registers tvState so that taps on it reach setOnItemChildClickListener rather than
            // the row click listener.
            addChildClickViewIds(R.id.tvState)
        }
        override fun convert(holder: BaseViewHolder, item : HatchAfootData){
            // Funded percentage is priceTotal × 100 ÷ pointsTotal. It is 0 when pointsTotal is
            // missing, unparsable or not above zero, which also avoids dividing by zero, and 0
            // when priceTotal is unparsable.
            val sucPro = if (!item.pointsTotal.isNullOrEmpty() && (item.pointsTotal?.toBigDecimalOrNull()
                    ?: BigDecimal(0)) > BigDecimal(0)
            ) {
                // The 1 passed to divide is the rounding-mode constant for rounding down, not a
                // scale, so the result keeps the scale of the product. For example, priceTotal
                // "30" and pointsTotal "120" give 3000 ÷ 120 = 25, shown as "25%". With "30.5" and
                // "120", 3050.0 ÷ 120 gives 25.4, rounded down from 25.41.
                item.priceTotal?.toBigDecimalOrNull()?.multiply(BigDecimal(100))?.divide(
                    item.pointsTotal?.toBigDecimalOrNull() ?: BigDecimal(0), 1
                ) ?: BigDecimal(0)
            } else BigDecimal(0)
            holder.setText(R.id.tvName,item.name)
                .setText(R.id.tvTotal,item.pointsTotal)
                .setText(R.id.tvTime,"预计${item.regDate}结束")
                .setText(R.id.tvText4,"$sucPro%")
            holder.getViewOrNull<ProgressBar>(R.id.pbProgress)?.max = 100
            // toInt drops the fraction. ProgressBar clamps values above max, so a figure over 100
            // shows a full bar while the text shows the real number.
            holder.getViewOrNull<ProgressBar>(R.id.pbProgress)?.progress = sucPro.toInt()
            //0：立即参与，1：已参与，其他：已投满
            when(item.status){
                "0"->{
                    holder.setText(R.id.tvState,"立即参与")
                    holder.setTextColor(R.id.tvState,Color.parseColor("#000000"))
                    holder.getViewOrNull<TextView>(R.id.tvState)?.background = DrawableUtil.getSolid(15f, "#70BDA0")
                }
                "1"->{
                    holder.setText(R.id.tvState,"已参与")
                    holder.setTextColor(R.id.tvState,Color.parseColor("#70BDA0"))
                    holder.getViewOrNull<TextView>(R.id.tvState)?.background = DrawableUtil.getStroke(15f, "#70BDA0")
                }
                else->{
                    holder.setText(R.id.tvState,"已投满")
                    holder.setTextColor(R.id.tvState,Color.parseColor("#999999"))
                    holder.getViewOrNull<TextView>(R.id.tvState)?.background = DrawableUtil.getSolid(15f, "#E5E5E5")
                }
            }
        }
    }
}
