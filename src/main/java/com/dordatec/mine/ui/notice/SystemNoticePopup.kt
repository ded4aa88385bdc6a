/*
 * Shows a full-screen, paged list of notices fetched with LMainHttpUtil.mineNoticeList. onCreate
 * binds the layout, sets up the list and refresh listeners, then requests page 1. pageNum and
 * dataList are shared between the refresh callbacks, doNetList and the adapter. A refresh resets
 * pageNum to 1 and load-more increments it before each request. The response either replaces or
 * extends dataList, and tapping a row opens NoticeDetailPopup for that item.
 */
package com.dordatec.mine.ui.notice

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.MArticleListData
import com.dordatec.common.bean.MArticleListParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupSystemNoticeBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SystemNoticePopup(val act: Activity, private val callback: (isSuccess: Boolean) -> Unit) :
    FullScreenPopupView(act) {
    companion object {
        fun load(act: Activity, callback: (isSuccess: Boolean) -> Unit) {
            XPopup.Builder(act).isLightStatusBar(true)
                .asCustom(SystemNoticePopup(act, callback))
                .show()
        }
    }

    private lateinit var binding: PopupSystemNoticeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_system_notice
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupSystemNoticeBinding.bind(popupImplView)
        // The popup is full screen, so this header is pushed down by the status bar height to keep
        // it from sitting under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeLayout3)
        initRecycler()
        doNetList()
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * This is the 1-based page sent with each request. It is raised before a load-more and lowered
     * again on error. For example, if loading page 3 fails, it drops back to 2, so the next
     * load-more asks for page 3 again.
     */
    private var pageNum = 1
    /**
     * The adapter holds this same list instance. Changing it and then calling notifyDataSetChanged
     * is enough to update the rows.
     */
    private val dataList = mutableListOf<MArticleListData>()
    private var mAdapter: MAdapter? = null
    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(act)
        mAdapter = MAdapter(R.layout.item_system_notice, dataList)
        binding.mRecycler.adapter = mAdapter

        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshable: RefreshLayout) {
                pageNum++
                doNetList()
                // The footer stops after a fixed 1000 ms delay, whether or not the request has
                // answered by then.
                binding.smartRefresh.finishLoadMore(1000)
            }

            override fun onRefresh(refreshable: RefreshLayout) {
                pageNum = 1
                doNetList()
                binding.smartRefresh.finishRefresh(1000)
            }
        })
        // Position i indexes dataList directly, because that list is the adapter's data.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            if (ClickUtil.canClick()) {
                NoticeDetailPopup.load(act, dataList[i])
            }
        }
    }

    private fun doNetList() {
        LMainHttpUtil.mineNoticeList(pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // This runs before the response code is checked. A page-1 reply that is not a
                // success still empties the list, and checkEmpty then shows the empty state.
                if (pageNum == 1) dataList.clear()
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        // Rows come from list.data. If info is blank or any level of the parsed
                        // object is null, nothing is added.
                        val mBean = Gson().fromJson(info, MArticleListParent::class.java)
                        mBean.list?.data?.let {
                            dataList.addAll(it)
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
                mAdapter?.checkEmpty()
            }

            override fun onError() {
                super.onError()
                mAdapter?.checkEmpty()
                // The page is only decremented above 1, so a failed page-1 request leaves pageNum
                // at 1.
                if (pageNum > 1) pageNum--
            }
        })
    }

    class MAdapter(layoutResId: Int, data: MutableList<MArticleListData>?) :
        BaseQuickAdapter<MArticleListData, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: MArticleListData) {
            holder.setText(R.id.tvTitle, item.articleTitle.toString())
                .setText(R.id.tvContent, item.dec)
            // Strings of four characters or fewer leave tvTime untouched. Otherwise, the first
            // four characters form the first line, and the whole string is parsed with TimeUtils'
            // default pattern and reformatted as MM/dd for the second line.
            if (!item.createTime.isNullOrEmpty() && item.createTime!!.length > 4) {
                val s1 = item.createTime!!.substring(0, 4)
                val s2 = TimeUtils.getSafeDateFormat("MM/dd").format(
                    TimeUtils.string2Date(item.createTime)
                )
                // SpanUtils applies each setter to the segment appended just before it. Bold goes
                // on the first line, while the gray colour and the 14dp size go on the MM/dd part.
                SpanUtils.with(holder.getView<TextView>(R.id.tvTime))
                    .appendLine(s1)
                    .setBold()
                    .append(s2)
                    .setForegroundColor(Color.parseColor("#999999"))
                    .setFontSize(14, true)
                    .create()
            }
        }
    }

}
