/*
 * Shows a full-screen popup that lists records fetched page by page from
 * LMainHttpUtil.czkOrderRecord. onCreate binds the layout, sets up the list and its refresh and
 * load-more listener, then requests page 1. Every request goes through doNetList, which reads the
 * shared pageNum and fills dataList, the same list the adapter was built on. Pull-to-refresh
 * resets pageNum to 1 so that the next success clears the list, and load-more raises pageNum
 * first. A failed request steps pageNum back so that the same page is requested again, and the
 * companion load builds and shows the popup through XPopup.
 */
package com.dordatec.mine.hhs.rc

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.MCzkOrderRecordData
import com.dordatec.common.bean.MCzkOrderRecordParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupMCzkRecordBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The Activity serves as the popup's context and also builds the list's layout manager.
 */
class CzkRecRecordPopup(private val act: Activity) : FullScreenPopupView(act) {
    private lateinit var binding: PopupMCzkRecordBinding
    private var mAdapter: MAdapter? = null
    /**
     * This is the 1-based page index sent with each request; callers change it before calling
     * doNetList, so the request always uses the current value.
     */
    private var pageNum = 1
    /**
     * It is passed to MAdapter as its data; doNetList clears it or appends to it and then calls
     * notifyDataSetChanged.
     */
    private val dataList = mutableListOf<MCzkOrderRecordData>()
    override fun getImplLayoutId(): Int = R.layout.popup_m_czk_record
    override fun onCreate() {
        super.onCreate()
        binding = PopupMCzkRecordBinding.bind(popupImplView)
        binding.tvTopTitle?.text = "充值记录"
        // The adapter must exist before doNetList runs, because the network callback notifies
        // mAdapter.
        initRecycler()
        doNetList()
        binding.btnBack.clickWithTrigger { dismiss() }
    }

    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_m_czk_rec_record, dataList)
        binding.mRecycler.adapter = mAdapter
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, for example from 2 to 3; onError undoes
                // this, so a failed load-more tries page 3 again next time.
                pageNum++
                doNetList()
                // The load-more indicator closes after a fixed 1000 ms, not when the response
                // arrives.
                binding.smartRefresh.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the success handler clear dataList before appending, so
                // refreshed results replace the old ones.
                pageNum = 1
                doNetList()
                binding.smartRefresh.finishRefresh(1000)
            }
        })
        mAdapter?.setOnItemClickListener(itemClickListener)
        mAdapter?.setOnItemChildClickListener(itemChildClickListener)
    }

    private val itemClickListener = OnItemClickListener { adapter, view, i ->
        ClickUtil.canClick()
    }
    private val itemChildClickListener = OnItemChildClickListener { adapter, view, i ->
        if (!ClickUtil.canClick()) return@OnItemChildClickListener
        view.id
    }

    private fun doNetList() {
        LMainHttpUtil.czkOrderRecord(pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // A null or empty info leaves the list unchanged and shows msg as a toast if msg
                // is present.
                if (!info.isNullOrEmpty()) {
                    val parent = Gson().fromJson(info, MCzkOrderRecordParent::class.java)
                    // Only page 1 clears the list; later pages append, so the items of page 2
                    // follow those of page 1.
                    if (pageNum == 1) dataList.clear()
                    // Either list or data may be null, in which case nothing is added but the
                    // adapter is still notified.
                    parent.list?.data?.let { dataList.addAll(it) }
                    mAdapter?.notifyDataSetChanged()
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                }
                dataList.checkEmpty(mAdapter)
            }

            override fun onError() {
                dataList.checkEmpty(mAdapter)
                // The page never drops below 1: a failed first page keeps pageNum at 1.
                if (pageNum > 1) pageNum--
            }
        })
    }

    class MAdapter(layoutResId: Int, data: MutableList<MCzkOrderRecordData>) : BaseQuickAdapter<MCzkOrderRecordData, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: MCzkOrderRecordData) {
            // Each row shows createTime, cardPrice followed by 元, and the text of payType; a
            // string template turns a null value into the text null.
            holder.setText(R.id.tvTime, "${item.createTime}")
                .setText(R.id.tvText1, "${item.cardPrice}元")
                .setText(R.id.tvText2, "${item.payType?.text}")
        }
    }

    companion object {
        fun load(act: Activity) {
            // A new popup is built on each call, so every opening starts at page 1 with an empty
            // list.
            XPopup.Builder(act).isLightStatusBar(true).asCustom(CzkRecRecordPopup(act)).show()
        }
    }
}
