/*
 * Shows a bottom sheet of bank names that LMainHttpUtil.ysBankName loads page by page, filtered by
 * a keyword from the search box. The popup owns dataList, which the adapter renders by reference,
 * so each successful response edits that list and then calls notifyDataSetChanged. doNet reads the
 * shared pageNum and keyward: refresh and search reset pageNum to 1, load-more increments it.
 * Tapping a row sends the row's fields to the callback and closes the sheet, and load opens the
 * sheet from an Activity.
 */
package com.dordatec.mine.ys

import android.app.Activity
import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.YsBankNameBean
import com.dordatec.common.bean.YsBankNameParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.doActionListener
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.str
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupYsBankChooseBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The callback receives bankName, bankCode and bankId in that order, with any null field replaced
 * by an empty string.
 */
class YSBankChoosePopup(context: Context, private val callback: (String, String,String) -> Unit) :
    BottomPopupView(context) {

    private lateinit var binding: PopupYsBankChooseBinding

    override fun onDismiss() {
        // Any exception from hiding the keyboard is printed and swallowed, so super.onDismiss
        // still runs.
        try {
            KeyboardUtils.hideSoftInput(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ys_bank_choose
    }

    private var mAdapter: MAdapter? = null

    private var pageNum = 1

    /**
     * This is the same list object that MAdapter displays; doNet changes it, and the click handler
     * reads it by position.
     */
    private val dataList = mutableListOf<YsBankNameBean>()

    /**
     * This keyword is sent with every request; pull-to-refresh sets it back to empty.
     */
    private var keyward = ""
    override fun onCreate() {
        super.onCreate()
        // binding is lateinit and is set only here, so every later use of it depends on onCreate
        // having run.
        binding = PopupYsBankChooseBinding.bind(popupImplView)
        binding.mRecycler.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        mAdapter = MAdapter(R.layout.item_bank_choose, dataList)
        binding.mRecycler.adapter = mAdapter
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // This requests the next page with the current keyword; for example, with pages 1
                // and 2 loaded, it asks for page 3, which doNet appends.
                ++pageNum
                doNet()
                // The footer animation stops after a fixed 1000 ms delay, whether or not the
                // request has returned.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                keyward = ""
                doNet()
                refreshLayout.finishRefresh(1000)
            }
        })

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                // The row is looked up in dataList at the tapped position, so the list must match
                // what the adapter is showing.
                callback(dataList[position].bankName ?: "", dataList[position].bankCode?:"",dataList[position].bankId?:"")
                dismiss()
            }
        }

        // The first load asks for page 1 with an empty keyword.
        doNet()

        binding.tvCancel.clickWithTrigger {
            dismiss()
        }

        // A search starts only on the keyboard's search action, not while the text is being typed.
        binding.etSearch.doActionListener(EditorInfo.IME_ACTION_SEARCH, "搜索", callback = {
            doSearch()
        })
    }

    private fun doSearch() {
        pageNum = 1
        // The captured keyword stays in use for later load-more pages until a refresh clears it.
        keyward = binding.etSearch.str()
        KeyboardUtils.hideSoftInput(this)
        doNet()
    }

    private fun doNet() {
        LMainHttpUtil.ysBankName(pageNum, keyward, callback = object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // A failing code or an empty info leaves the list as it was.
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val dto = Gson().fromJson(info, YsBankNameParent::class.java)
                    // pageNum is read when the response arrives; page 1 replaces the list, and any
                    // later page is appended.
                    if (pageNum == 1)
                        dataList.clear()
                    dto.data?.let {
                        dataList.addAll(it)
                    }

                    mAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 75% of screen height; for example, a 1800 px screen gives 1350 px.
        return (XPopupUtils.getScreenHeight(context) * .75f).toInt()
    }

    //列表适配器
    class MAdapter(layoutResId: Int, data: MutableList<YsBankNameBean>?) :
        BaseQuickAdapter<YsBankNameBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: YsBankNameBean) {
            // Only the name is shown; code and id stay in the bean for the callback.
            holder.setText(R.id.tvText, item.bankName)
        }
    }

    companion object {
        fun load(act: Activity, callback: (String, String,String) -> Unit) {
            // With both options turned off, the search field is not focused automatically and the
            // sheet is not moved up for the keyboard.
            XPopup.Builder(act)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(YSBankChoosePopup(act, callback))
                .show()
        }
    }
}
