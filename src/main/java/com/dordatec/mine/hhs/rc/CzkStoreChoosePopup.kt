/*
 * Shows a bottom sheet that lists stores from LMainHttpUtil.czkStoreList, with paging,
 * pull-to-refresh and a search box, and hands the tapped store to the caller's callback before
 * closing. pageNum and keyward together make up the query state, and doNet sends both. onRefresh
 * clears the keyword, and doSearch reads it from the EditText; both reset pageNum to 1, so the
 * next successful response replaces dataList instead of appending to it. onDismiss hides the soft
 * keyboard, and load opens the sheet with keyboard autofocus and move-up turned off.
 */
package com.dordatec.mine.hhs.rc

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.MCzkStoreChild
import com.dordatec.common.bean.MCzkStoreParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.doActionListener
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.str
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupCzkStoreChooseBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * callback receives the chosen MCzkStoreChild and is called only from the item click handler.
 */
class CzkStoreChoosePopup(context: Context, private val callback: (MCzkStoreChild) -> Unit) : BottomPopupView(context) {
    private lateinit var binding: PopupCzkStoreChooseBinding
    private var mAdapter: MAdapter? = null
    private var pageNum = 1
    private val dataList = mutableListOf<MCzkStoreChild>()

    /**
     * This is the search text sent with every request; it stays empty until a search runs, and
     * pull-to-refresh resets it to empty.
     */
    private var keyward = ""

    override fun onDismiss() {
        // Any exception thrown while hiding the keyboard is printed and swallowed, so
        // super.onDismiss still runs.
        try {
            KeyboardUtils.hideSoftInput(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_czk_store_choose

    override fun onCreate() {
        super.onCreate()
        binding = PopupCzkStoreChooseBinding.bind(popupImplView)
        binding.mRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_bank_choose, dataList)
        binding.mRecycler.adapter = mAdapter
        // With auto load-more turned on, scrolling to the bottom of the list triggers onLoadMore.
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // keyward is kept, so paging continues the current search; onError steps the page
                // back if the request fails.
                pageNum++
                doNet()
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Refresh drops the search, so the list returns to the unfiltered first page even
                // though the text stays in the EditText.
                keyward = ""
                doNet()
                refreshLayout.finishRefresh(1000)
            }
        })
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            if (ClickUtil.canClick()) {
                // Index i points into dataList, which is the adapter's data, so the item passed on
                // matches the tapped row.
                callback.invoke(dataList[i])
                dismiss()
            }
        }
        doNet()
        binding.tvCancel.clickWithTrigger { dismiss() }
        binding.etSearch.doActionListener(options = 3, label = "搜索") {
            doSearch()
        }
    }

    private fun doSearch() {
        // The order matters: pageNum is reset before doNet, so the response clears the old
        // results, for example page 3 of the previous query.
        pageNum = 1
        // An empty field searches with an empty keyword, which gives the same result as a refresh.
        keyward = binding.etSearch.str()
        KeyboardUtils.hideSoftInput(this)
        doNet()
    }

    private fun doNet() {
        LMainHttpUtil.czkStoreList(pageNum, keyward, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // A code that is not a success, or an empty info, is ignored without any message
                // and without changing pageNum.
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val parent = Gson().fromJson(info, MCzkStoreParent::class.java)
                        if (pageNum == 1) dataList.clear()
                        // Only list is read here; a null list adds nothing, but the adapter is
                        // still notified.
                        parent.list?.let { dataList.addAll(it) }
                        mAdapter?.notifyDataSetChanged()

                    }
                }
            }

            override fun onError() {
                super.onError()
                // This returns to the page before a failed load-more, and never goes below 1.
                if (pageNum > 1) pageNum--
            }
        })
    }

    override fun getMaxHeight(): Int {
        // The sheet is capped at 90% of the screen height; for example, a 2000 px screen gives
        // 1800.
        return (XPopupUtils.getScreenHeight(context) * 0.9f).toInt()
    }


    class MAdapter(layoutResId: Int, data: MutableList<MCzkStoreChild>) : BaseQuickAdapter<MCzkStoreChild, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: MCzkStoreChild) {
            // Each row shows only the store's name.
            holder.setText(R.id.tvText, item.name)
        }
    }

    companion object {
        fun load(act: Activity, callback: (MCzkStoreChild) -> Unit) {
            // The search field is not focused when the sheet opens, and the sheet does not move up
            // for the keyboard.
            XPopup.Builder(act).autoFocusEditText(false).moveUpToKeyboard(false).asCustom(CzkStoreChoosePopup(act, callback)).show()
        }
    }
}
