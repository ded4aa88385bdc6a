/*
 * Shows a bottom sheet with a paged, searchable bank list loaded from MineHttpUtil.hBankList.
 * Tapping a row returns its bank name and code through callback and closes the sheet. pageNum and
 * keyward are shared state: refresh and search reset pageNum to 1, load-more increments it, and
 * doNet reads both for each request. Each successful response replaces dataList on page 1 and
 * appends to it otherwise, and MAdapter renders that same list.
 */
package com.dordatec.mine.ui.apply

import android.app.Activity
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.BankNameBean
import com.dordatec.common.bean.MBankNameParent
import com.dordatec.common.http.JHttpCallback
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.doActionListener
import com.dordatec.common.ktx.isJavaSuc
import com.dordatec.common.ktx.str
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupBankChooseBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 选择银行
 */
class BankChoosePopup(context: Context,
                      private val callback: (bankName: String, code: String) -> Unit) : BottomPopupView(context) {
    private lateinit var binding: PopupBankChooseBinding
    var mAdapter: MAdapter? = null

    /**
     * Page index sent to hBankList, starting at 1; a response for page 1 clears dataList before
     * its records are added.
     */
    internal var pageNum: Int = 1

    /**
     * Backing list shared with MAdapter; it is changed in place, so the adapter shows the changes
     * after notifyDataSetChanged.
     */
    val dataList = mutableListOf<BankNameBean>()

    /**
     * Keyword sent with every request; it is empty at start and after a refresh, and doSearch sets
     * it from the search field.
     */
    private var keyward = ""

    override fun getImplLayoutId() = R.layout.popup_bank_choose

    override fun onCreate() {
        super.onCreate()
        binding = PopupBankChooseBinding.bind(popupImplView)

        binding.mRecycler.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_bank_choose, dataList)
        binding.mRecycler.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                doNet()
                // finishLoadMore(1000) ends the footer animation after a fixed delay, not when the
                // request returns.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Pull-to-refresh drops any active search, so the list goes back to the unfiltered
                // first page.
                keyward = ""
                doNet()
                refreshLayout.finishRefresh(1000)
            }

        })
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            if (ClickUtil.canClick()) {
                // A null bankName or bankCode is delivered as an empty string, so callback always
                // receives non-null values.
                callback(dataList[i].bankName.orEmpty(), dataList[i].bankCode.orEmpty())
                dismiss()
            }
        }
        // First load: page 1 with an empty keyword.
        doNet()

        // 取消
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        //搜索
        binding.etSearch.doActionListener(label = "搜索", callback = {
            doSearch()
        })
    }

    private fun doSearch() {
        pageNum = 1
        keyward = binding.etSearch.str()
        // Hides the keyboard before the request starts.
        KeyboardUtils.hideSoftInput(this)
        doNet()
    }

    private fun doNet() {
        MineHttpUtil.hBankList(pageNum, keyward) {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // Non-success codes and empty bodies are ignored, so the current list stays as
                    // it is.
                    if (code.isJavaSuc() && info.isNullOrEmpty().not()) {
                        val mInfo = Gson().fromJson<MBankNameParent>(info,
                                MBankNameParent::class.java)
                        // Example: after a search, pageNum is 1, so the old rows are cleared and
                        // replaced; on load-more with pageNum 3, the new records are appended
                        // after pages 1 and 2.
                        if (pageNum == 1) {
                            dataList.clear()
                        }
                        // If records is null, nothing is added; on page 1 the list was already
                        // cleared, so it shows empty.
                        mInfo.records?.let { dataList.addAll(it) }
                        mAdapter?.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at three quarters of the screen height, for example 1500 pixels on a
        // 2000-pixel screen.
        return (XPopupUtils.getScreenHeight(context) * .75f).toInt()
    }

    companion object {
        fun load(act: Activity, callback: (bankName: String, code: String) -> Unit) {
            // With both autofocus and keyboard move-up turned off, the sheet stays in place when
            // the search field is focused.
            XPopup.Builder(act)
                    .autoFocusEditText(false)
                    .moveUpToKeyboard(false)
                    .asCustom(BankChoosePopup(act, callback))
                    .show()
        }
    }

    class MAdapter : BaseQuickAdapter<BankNameBean, BaseViewHolder> {

        constructor(layoutResId: Int, data: MutableList<BankNameBean>?)
                : super(layoutResId, data)


        /**
         * Each row shows only the bank name; bankCode stays in dataList for the click handler.
         */
        override fun convert(holder: BaseViewHolder, item: BankNameBean) {

            holder.setText(R.id.tvText, item.bankName)


        }


    }
}
