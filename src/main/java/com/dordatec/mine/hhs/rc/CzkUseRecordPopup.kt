/*
 * Shows a full-screen, paged list of card usage records loaded from LMainHttpUtil.czkUseRecord.
 * onCreate binds the layout, wires the RecyclerView and the SmartRefresh pull-to-refresh/load-more
 * listener, then requests page 1. Each response is parsed with Gson into MCzkUseRecordParent, and
 * its list.data is appended to dataList, which is the same list the adapter holds, so
 * notifyDataSetChanged redraws it. pageNum is the shared cursor: refresh resets it to 1 and the
 * list is cleared on success, load-more advances it, and a failed request steps it back.
 */
package com.dordatec.mine.hhs.rc

import android.app.Activity
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.MCzkUseRecordData
import com.dordatec.common.bean.MCzkUseRecordParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupMCzkRecordBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 充值卡消费记录
 * */
class CzkUseRecordPopup(private val act: Activity) : FullScreenPopupView(act) {
    private lateinit var binding: PopupMCzkRecordBinding
    private var mAdapter: MAdapter? = null
    /**
     * 1-based page number passed to czkUseRecord; it only drops below its current value through
     * onRefresh or the onError rollback.
     */
    private var pageNum = 1
    /**
     * Handed to MAdapter by reference in initRecycler, so every clear or addAll here changes what
     * the list shows once notifyDataSetChanged runs.
     */
    private val dataList = ArrayList<MCzkUseRecordData>()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_m_czk_record
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so it must be assigned before initRecycler and doNetList touch its
        // views.
        binding = PopupMCzkRecordBinding.bind(popupImplView)
        binding.tvTopTitle?.text = "消费记录"
        initRecycler()
        doNetList()

        binding.btnBack.clickWithTrigger { dismiss() }
    }

    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_m_czk_use_record, dataList)
        binding.mRecycler.adapter = mAdapter
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so doNetList asks for the next page; onError
                // undoes the increment if the request fails.
                pageNum++
                doNetList()
                // Ends the load-more indicator after 1000 ms whether or not the request has
                // returned yet.
                binding.smartRefresh.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNetList()
                binding.smartRefresh.finishRefresh(1000)
            }
        })
        mAdapter?.setOnItemClickListener(itemClickListener)
        mAdapter?.setOnItemChildClickListener(itemChildClickListener)
    }

    private fun doNetList() {
        LMainHttpUtil.czkUseRecord(pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (!info.isNullOrEmpty()) {
                    val parent = Gson().fromJson(info, MCzkUseRecordParent::class.java)
                    // Page 1 replaces the list, so a refresh does not duplicate earlier rows,
                    // while later pages append.
                    if (pageNum == 1) {
                        dataList.clear()
                    }
                    val data = parent.list?.data
                    if (data != null) {
                        dataList.addAll(data)
                    }
                    mAdapter?.notifyDataSetChanged()
                } else if (msg != null) {
                    ToastUtils.showShort(msg)
                }
                checkEmpty(dataList, mAdapter)
            }

            override fun onError() {
                checkEmpty(dataList, mAdapter)
                // Rolls back the advance from onLoadMore so the same page is requested next time;
                // for example, a failed page 3 leaves pageNum at 2, and the next load-more asks
                // for 3 again. Page 1 is never lowered.
                if (pageNum > 1) pageNum--
            }
        })
    }

    companion object {
        /**
         * Builds the popup with a light status bar and shows it over act.
         */
        fun load(act: Activity) {
            XPopup.Builder(act).isLightStatusBar(true)
                .asCustom(CzkUseRecordPopup(act))
                .show()
        }
    }






    private val itemClickListener = OnItemClickListener { _, _, _ ->
        if (!ClickUtil.canClick()) {
            return@OnItemClickListener
        }
    }
    private val itemChildClickListener =
        OnItemChildClickListener { _, view, _ ->
            if (!ClickUtil.canClick()) {
                return@OnItemChildClickListener
            }
            when (view.id) {

            }
        }

    class MAdapter(layoutResId: Int, data: MutableList<MCzkUseRecordData>) :
        BaseQuickAdapter<MCzkUseRecordData, BaseViewHolder>(layoutResId, data) {
        /**
         * input == "1" picks both sign and colour: input "1" with value 50 shows "+50" in green
         * #70BDA1, and any other input shows "-50" in red #EB5757.
         */
        override fun convert(holder: BaseViewHolder, item: MCzkUseRecordData) {
            holder.setText(R.id.tvTitle, item.describe)
                .setText(R.id.tvTime, item.createTime.toString())
                .setText(R.id.tvNum, matchValue(item.input == "1", "+", "-") + item.value)
                .setTextColor(
                    R.id.tvNum, Color.parseColor(
                        matchValue(
                            item.input == "1",
                            "#70BDA1",
                            "#EB5757"
                        )
                    )
                )
        }
    }
}
