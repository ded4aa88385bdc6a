/*
 * Shows a full-screen popup of paged withdrawal or recharge records for the given mType, loaded
 * through LMainHttpUtil.pWdRecordList. onCreate binds the layout, sets the title, sets up the list
 * and refresh layout, then loads the first page. Pull-to-refresh and load-more change pageNum
 * before calling doNetList again. dataList is shared with MAdapter, so the request callback
 * changes it in place and then notifies the adapter. MAdapter draws a row one way for mType 1 or 3
 * and another way for every other value.
 */
package com.dordatec.mine.hhs.wd

import android.app.Activity
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.PWdRecordChild
import com.dordatec.common.bean.PWdRecordParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.notNull
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupMWithdrawRecordBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

// 提现的各种状态展示
class MWdRecordPopup(act: Activity, private val mType: Int) :
    FullScreenPopupView(act) {
    private lateinit var binding: PopupMWithdrawRecordBinding
    /**
     * 1-based page to request; load-more raises it first and onError rolls it back, so a failed
     * page is requested again next time.
     */
    private var pageNum = 1
    /**
     * The same list instance is handed to MAdapter, so it is only cleared or appended to and never
     * reassigned.
     */
    private val dataList: MutableList<PWdRecordChild> = ArrayList()
    private val act: Activity
    private var mAdapter: MAdapter? = null


    init {
        this.act = act
    }


    companion object {
        // mType: 1 提现, 3 货款提现, 其他为充值
        fun load(act: Activity, mType: Int) {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .asCustom(MWdRecordPopup(act, mType)).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_m_withdraw_record
    }

    override fun onCreate() {
        super.onCreate()
        // Binding happens here, after the popup's own view exists; everything below relies on this
        // lateinit field being set.
        binding =
            PopupMWithdrawRecordBinding.bind(
                getPopupImplView()
            )
        // 初始化标题内容
        binding.tvTopTitle?.text = when (mType) {
            // mType 2 and any unknown value both get the recharge title.
            1 -> "提现记录"
            2 -> "充值记录"
            3 -> "货款提现记录"
            else -> "充值记录"
        }

        // initRecycler must run before doNetList, because the response callback uses mAdapter.
        initRecycler()
        doNetList()

        binding.btnBack.clickWithTrigger {
            dismiss()
        }
    }

    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(act, RecyclerView.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_m_wd_record, dataList, mType)
        binding.mRecycler.adapter = mAdapter
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, from page 1 this requests page 2; if that request fails, onError
                // sets pageNum back to 1.
                pageNum++
                doNetList()
                // The indicator is closed after a fixed 1000 ms delay, not when the response
                // arrives; refresh below does the same.
                binding.smartRefresh.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the success callback clear dataList before it adds
                // the new rows.
                pageNum = 1
                doNetList()
                binding.smartRefresh.finishRefresh(1000)
            }
        })

        mAdapter?.setOnItemClickListener(itemClickListener)
        mAdapter?.setOnItemChildClickListener(itemChildClickListener)
    }
    
    private fun doNetList() {
        LMainHttpUtil.pWdRecordList(mType, pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // An empty body only shows the server message and leaves the list as it was; the
                // empty-state check below still runs.
                if (info.isNullOrEmpty()) {
                    msg?.let {
                        ToastUtils.showShort(it)
                    }
                } else {
                    val parentBean: PWdRecordParent = Gson().fromJson(
                        info,
                        PWdRecordParent::class.java
                    )
                    // Only the first page replaces the existing rows; later pages are added after
                    // them.
                    if (pageNum == 1)
                        dataList.clear()

                    // If list or data is null, nothing is added, so page 1 ends up empty.
                    parentBean.list?.data?.let {
                        dataList.addAll(it)
                    }
                    mAdapter?.notifyDataSetChanged()
                }
                // The empty state is checked after both the failure path and the normal path.
                checkEmpty(dataList, mAdapter)
            }

            override fun onError() {
                checkEmpty(dataList, mAdapter)
                // pageNum never drops below 1.
                if (pageNum > 1) pageNum--
            }
        })
    }

    private val itemClickListener =
        OnItemClickListener { adapter, view, position ->
            ClickUtil.canClick()
        }


    private val itemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                when (view.id) {

                }
            }
        }


    class MAdapter(
        layoutResId: Int, data: MutableList<PWdRecordChild>,
        private val mType: Int
    ) : BaseQuickAdapter<PWdRecordChild, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: PWdRecordChild) {
            // For withdrawal types, status "1" and "2" have their own labels; any other value,
            // including null, is shown as refused.
            if (mType == 1 || mType == 3) {
                val state = when (item.status ?: "") {
                    "1" -> "待审核"
                    "2" -> "提现成功"
                    else -> "已拒绝"
                }
                // mType 1 gets the balance buy-back title and 3 gets the payment-withdrawal title.
                val title =
                    matchValue(mType == 1, "余额回购", "货款提现")
                // The state text is green only when status is "2" and red otherwise; the amount
                // comes from price.
                holder.setText(
                    R.id.tvTitle,
                    title
                ).setText(R.id.tvTime, item.createTime.toString())
                    .setText(R.id.tvState, state)
                    .setTextColor(
                        R.id.tvState,
                        Color.parseColor(
                            matchValue(
                                item.status == "2",
                                "#35BDA5",
                                "#FF2121"
                            )
                        )
                    )
                    .setText(R.id.tvNum, "¥${item.price}")

            } else {
                // Recharge rows show the last four characters of cardNo, so a null cardNo prints
                // as "null". The state text comes from payStatus, and it is green only when
                // payStatus.value is 20. The amount uses payPrice.
                holder.setText(
                    R.id.tvTitle,
                    "余额充值(银行卡${item.cardNo?.takeLast(4)})"
                )
                    .setText(R.id.tvTime, item.createTime.toString())
                    .setText(R.id.tvState, item.payStatus?.text)
                    .setTextColor(
                        R.id.tvState,
                        Color.parseColor(
                            matchValue(
                                item.payStatus?.value == 20,
                                "#35BDA5",
                                "#FF2121"
                            )
                        )
                    )
                    .setText(R.id.tvNum, "¥${item.payPrice}")
                // tvTip shows failReason when present and is cleared otherwise.
                if (item.failReason.notNull()) {
                    holder.setText(R.id.tvTip, item.failReason)
                } else {
                    // Rows are reused by the RecyclerView, so without this a row could keep the
                    // previous record's reason.
                    holder.setText(R.id.tvTip, "")
                }
            }


        }
    }

}
