/*
 * Shows a bottom popup listing bank names fetched page by page from the server, filtered by the
 * card type given at construction and an optional search keyword. The fields pageNum, keyward and
 * dataList are shared by refresh, load-more and search, which all end in doNet. Page 1 replaces
 * the list and later pages append to it. Tapping a row passes the bank's name, code and id to the
 * callback and closes the popup. The companion load builds and shows it in one call.
 */
package com.dordatec.mine.dg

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

class DgBankChoosePopup(context: Context, private val cardType:String, private val callback: (name:String, code:String, bankId:String)->Unit) : BottomPopupView(context) {

    private lateinit var binding: PopupYsBankChooseBinding

    /**
     * Hides the soft keyboard before dismissal so it does not stay open over the activity, and any
     * exception from that is only logged.
     */
    override fun onDismiss() {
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
    /**
     * The page requested by the next doNet call, starting at 1.
     */
    private var pageNum = 1
    private val dataList = mutableListOf<YsBankNameBean>()
    /**
     * The search keyword sent with every request, where an empty value means no filter.
     */
    private var keyward = ""

    override fun onCreate() {
        super.onCreate()
        binding = PopupYsBankChooseBinding.bind(popupImplView)

        binding.mRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_bank_choose, dataList)
        binding.mRecycler.adapter = mAdapter

        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and onError steps it back if the
                // request fails.
                pageNum++
                doNet()
                // The spinner closes after a fixed delay of 1000 ms, whether or not the response
                // has arrived.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Pull-to-refresh also drops any active search, so it reloads the unfiltered first
                // page.
                keyward = ""
                doNet()
                refreshLayout.finishRefresh(1000)
            }
        })

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if(ClickUtil.canClick()){
                // Null bean fields are passed to the callback as empty strings, so the callback
                // never receives null.
                callback.invoke(dataList[position].bankName?:"", dataList[position].bankCode?:"", dataList[position].bankId?:"")
                dismiss()
            }
        }

        doNet()

        binding.tvCancel.clickWithTrigger {
            dismiss()
        }

        binding.etSearch.doActionListener(options = EditorInfo.IME_ACTION_SEARCH, label = "搜索") {
            doSearch()
        }
    }

    /**
     * Starts from page 1 with the text currently in the search box, so the results replace the
     * list instead of being appended to it.
     */
    private fun doSearch(){
        pageNum = 1
        keyward = binding.etSearch.str()
        KeyboardUtils.hideSoftInput(this)
        doNet()
    }

    private fun  doNet(){
        LMainHttpUtil.dgBankName(pageNum, keyward, cardType, callback = object : HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if(code.isPhpSuc()){
                    if(!info.isNullOrEmpty()){
                        val bean = Gson().fromJson<YsBankNameParent>(info, YsBankNameParent::class.java)
                        // For example, a search resets pageNum to 1, so the old rows are cleared,
                        // while load-more on page 3 keeps them and adds the new rows.
                        if(pageNum == 1){
                            dataList.clear()
                        }
                        bean.data?.let {
                            dataList.addAll(it)
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onError() {
                super.onError()
                // Undoes the increment from onLoadMore so the same page is requested again, and
                // page 1 is never decremented.
                if (pageNum > 1) pageNum--
            }
        })
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at three quarters of the screen, for example 1500 px on a 2000 px screen.
        return (XPopupUtils.getScreenHeight(context) * 0.75f).toInt()
    }

    class MAdapter(layoutResId: Int, data: MutableList<YsBankNameBean>?) : BaseQuickAdapter<YsBankNameBean, BaseViewHolder>(
        layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: YsBankNameBean) {
            holder.setText(R.id.tvText, item.bankName)
        }

    }

    companion object {
        /**
         * 一行进来
         */
        fun load(act: Activity,  cardType:String, callback: (name:String, code:String, bankId:String)->Unit){
            // Disables auto-focus and keyboard lift, so the search field only opens the keyboard
            // when the user taps it.
            XPopup.Builder(act)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(DgBankChoosePopup(act,  cardType, callback))
                .show()
        }
    }
}
