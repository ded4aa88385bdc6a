/*
 * Shows a full-screen popup listing the user's hatch entries page by page, fetched through
 * LMainHttpUtil.hatchList with the fixed type 2. onCreate binds the layout, builds the adapter
 * over dataList and sends the first request. Pull-to-refresh resets pageNum to 1, and load-more
 * raises it before each request. The callback clears dataList only for page 1, appends the parsed
 * rows and notifies the adapter, which holds the same list object. Tapping a row opens its detail,
 * and tapping the state button of an open entry opens a purchase popup that triggers a refresh
 * once it completes.
 */
package com.dordatec.mine.ui.hatch

import android.app.Activity
import android.graphics.Color
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.HatchAfootData
import com.dordatec.common.bean.HatchAfootParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.DrawableUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupMyHatchBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.noober.background.view.BLConstraintLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal

class MyHatchPopup(private val act: Activity) : FullScreenPopupView(act) {

    /**
     * The page the next request asks for. onLoadMore raises it before requesting, and onError
     * lowers it again so that the failed page is requested once more.
     */
    private var pageNum = 1
    /**
     * MAdapter receives this same list by reference, so the callback changes it in place and then
     * calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private var dataList = mutableListOf<HatchAfootData>()
    private var mAdapter: MAdapter? = null
    lateinit var binding: PopupMyHatchBinding
    override fun getImplLayoutId() = R.layout.popup_my_hatch
    override fun onCreate() {
        super.onCreate()
        // This must run before initRecycler and the dismiss click handler, because both use
        // binding.
        binding = PopupMyHatchBinding.bind(popupImplView)
        initRecycler()
        doNetList()

        binding.ivDismiss.clickWithTrigger { dismiss() }
    }

    private fun doNetList() {
        LMainHttpUtil.hatchList(2, pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    val parent = Gson().fromJson(info, HatchAfootParent::class.java)
                    // Page 1, either the first load or a refresh, replaces the list; later pages
                    // append to it. A null data field appends nothing.
                    if (pageNum == 1) dataList.clear()
                    dataList.addAll(parent.data ?: emptyList())
                    mAdapter?.notifyDataSetChanged()
                    mAdapter.checkEmpty()
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                    mAdapter.checkEmpty()
                }
            }

            override fun onError() {
                super.onError()
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. Page 1 is never lowered, so pageNum stays at 1 or above.
                if (pageNum > 1) pageNum--
            }
        })
    }


    private fun initRecycler() {
        mAdapter = MAdapter(R.layout.item_hatch_afoot, dataList)
        binding.mRecycler?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.mRecycler?.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                doNetList()
                // The loading indicator is closed after a fixed 1000 ms delay, not when the
                // response arrives, so it can disappear before the rows do.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNetList()
                refreshLayout.finishRefresh(1000)
            }
        })
        mAdapter?.setOnItemClickListener { _, _, i ->
            if (ClickUtil.canClick()) {
                //详情
                HatchHelper.showHatchDetail(bean = dataList[i])
            }
        }

        mAdapter?.setOnItemChildClickListener { _, view, i ->
            if (ClickUtil.canClick()) {
                when (view.id) {
                    R.id.tvState -> {
                        //立即参与
                        val itemData: HatchAfootData = dataList[i]
                        // Only status "0" (in progress, per the adapter's legend) opens the buy
                        // popup. A tap on a full or stopped entry does nothing.
                        if (itemData.status == "0") {
                            HatchBuyPopup.load(act, itemData) {
                                // After the purchase popup finishes, autoRefresh triggers
                                // onRefresh, which reloads the list from page 1.
                                binding.refreshLayout.autoRefresh(300)
                            }
                        }
                    }
                }
            }
        }
    }


    private class MAdapter(lay: Int, data: MutableList<HatchAfootData>) : BaseQuickAdapter<HatchAfootData, BaseViewHolder>(lay, data) {
        init {
            // Registers tvState so that its taps go to setOnItemChildClickListener instead of the
            // row click listener.
            addChildClickViewIds(R.id.tvState)
        }

        override fun convert(holder: BaseViewHolder, item: HatchAfootData) {
            // div is the percentage priceTotal*100/pointsTotal, rounded down at the scale of the
            // product. For example, 30 and 200 give 3000/200 = 15, shown as "15%", and 1 and 3
            // give 100/3, truncated to 33. A pointsTotal that is empty, not a number or not
            // positive gives 0 and avoids a division by zero.
            val div: BigDecimal = if (item.pointsTotal.isNullOrEmpty()) BigDecimal.ZERO else {
                val priceTotalTemp = item.pointsTotal?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                //如果闪币数量为0则为0
                if (priceTotalTemp > BigDecimal.ZERO) {
                    val priceTotal = item.priceTotal?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    priceTotal.multiply(BigDecimal(100)).divide(item.pointsTotal?.toBigDecimalOrNull() ?: BigDecimal.ZERO, 1)
                } else BigDecimal.ZERO
            }
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvTotal, item.pointsTotal)
                .setText(R.id.tvTime, "预计${item.regDate}结束")
                .setText(R.id.tvText4, "$div%")

            val pbProgress = holder.getViewOrNull<ProgressBar>(R.id.pbProgress)
            pbProgress?.max = 100
            // toInt drops any fraction. ProgressBar caps progress at max, so a ratio above 100
            // shows as a full bar.
            pbProgress?.progress = div.toInt()
            // Sets the state button's text, text colour and background: status "0" is green and
            // filled, "1" is grey and filled, and any other value, including null, is outlined.
            when (item.status) {
                //0进行中 1已投满 2已结束
                "0" -> {
                    holder.setText(R.id.tvState, "立即参与")
                        .setTextColor(R.id.tvState, Color.parseColor("#000000"))
                        .getViewOrNull<TextView>(R.id.tvState)
                        ?.background = DrawableUtil.getSolid(15F, "#70BDA0")
                }

                "1" -> {
                    holder.setText(R.id.tvState, "已投满")
                        .setTextColor(R.id.tvState, Color.parseColor("#999999"))
                        .getViewOrNull<TextView>(R.id.tvState)
                        ?.background = DrawableUtil.getSolid(15F, "#E5E5E5")

                }

                else -> {
                    holder.setText(R.id.tvState, "已停止")
                        .setTextColor(R.id.tvState, Color.parseColor("#70BDA0"))
                        .getViewOrNull<TextView>(R.id.tvState)
                        ?.background = DrawableUtil.getStroke(15F, "#70BDA0")
                }
            }

            // Only status "2" changes the card border, the time and total colours and the progress
            // bar drawable, each chosen by matchValue on isEnd. Status "1" therefore keeps the
            // same card styling as "0" and differs only in its button.
            val isEnd = item.status == "2"
            //2显示已结束
            holder.getViewOrNull<BLConstraintLayout>(R.id.clRoot)
                ?.background = DrawableUtil.getStroke(15F, isEnd.matchValue("#ACAAAA", "#70BDA0"))
            holder.setTextColor(R.id.tvTime, Color.parseColor(isEnd.matchValue("#ACAAAA", "#70BDA0")))
            holder.setTextColor(R.id.tvTotal, Color.parseColor(isEnd.matchValue("#ff999999", "#70BDA0")))
            //进度条背景
            holder.getViewOrNull<ProgressBar>(R.id.pbProgress)?.progressDrawable = isEnd.matchValue(
                ResourceUtils.getDrawable(com.dordatec.common.R.drawable.task_pb_end_bg),
                ResourceUtils.getDrawable(com.dordatec.common.R.drawable.task_pb_bg)
            )
        }
    }


    companion object {
        fun load(act: Activity) {
            // Each call builds a new popup with a light status bar, so every opening starts again
            // at page 1 with an empty list.
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .asCustom(MyHatchPopup(act))
                .show()
        }
    }
}
