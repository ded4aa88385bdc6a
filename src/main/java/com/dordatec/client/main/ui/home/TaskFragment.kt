/*
 * Shows a paged list of tasks under a line with the user's blue points, and reloads both every
 * time the fragment resumes. onResume fetches user info and reloads page 1. The refresh layout's
 * pull and load-more gestures set pageNum and call doNetList, which clears dataList only for page
 * 1 and appends for later pages. dataList is the same list object the adapter displays, so the
 * callbacks change it in place and then notify the adapter. Tapping a task's get button claims
 * that task and, on success, reloads page 1.
 */
package com.dordatec.client.main.ui.home

import android.graphics.Color
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentTaskBinding
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.bean.MineTaskData
import com.dordatec.common.bean.MineTaskParent
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.scaleDown
import com.dordatec.common.ktx.scaleDownStr
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.sp.SpHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal
import java.math.RoundingMode

class TaskFragment : BaseFragment(R.layout.fragment_task) {
    companion object {

        fun newInstance(): TaskFragment {
            return TaskFragment()
        }
    }

    private val binding: FragmentTaskBinding by FragmentBindingProperty(FragmentTaskBinding::class.java)

    private var mAdapter: IndexMAdapter? = null
    /**
     * The waiting dialog appears only on the first list request of this instance. Later resumes
     * and gestures load without it.
     */
    private var isFirstLoad = true
    /**
     * 1-based page counter. onLoadMore increments it before the request, and onError rolls it
     * back.
     */
    private var pageNum = 1
    /**
     * The adapter receives this exact instance at initRecycler. Mutate it in place; reassigning it
     * would leave the adapter showing the old list.
     */
    private val dataList: MutableList<MineTaskData> = mutableListOf()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_task
    }

    override fun initView() {
        initRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Both requests start independently, with no ordering between their responses.
        doInfo()
        doRefresh()
    }

    /**领取任务*/
    private fun doGet(pkgId: String) {
        LMainHttpUtil.mineGetTask(pkgId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // The server message is shown whatever the code. The list is reloaded only on
                // success.
                if (msg != null) ToastUtils.showShort(msg)
                if (code.isPhpSuc()) doRefresh()
            }
        })
    }

    /**用户信息*/
    private fun doInfo() {
        LMainHttpUtil.doUserInfo(object : HttpCallback() {

            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val parent = Gson().fromJson(info, MUserInfoParent::class.java)
                    parent.userInfo?.let {
                        // A null user code is stored as an empty string.
                        SpHelper.encode("USER_CODE", it.userCode ?: "")
                        binding.tvPointBlue.text = "蓝色积分: ${it.pointsBlue}"
                    }
                    // Returning here means the toast appears only when the code fails or info is
                    // empty.
                    return
                }
                if (msg != null) ToastUtils.showShort(msg)
            }
        })
    }

    /**接口数据集合*/
    private fun doNetList() {
        if (isFirstLoad) {
            showWaitingDialog(false)
            isFirstLoad = false
        }
        LMainHttpUtil.mineTaskList(pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val parent = Gson().fromJson(info, MineTaskParent::class.java)
                        // The clear waits for the response, so the old rows stay visible while
                        // page 1 loads. Later pages append.
                        if (1 == pageNum) dataList.clear()
                        parent.data?.let {
                            dataList.addAll(it)
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                }
                // Runs on every successful-callback response, including failure codes and empty
                // info.
                mAdapter?.checkEmpty()
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
                mAdapter?.checkEmpty()
                // Undoes the load-more increment so the next load-more retries the same page. For
                // example, a failed request for page 3 leaves pageNum at 2, and the next load-more
                // asks for 3 again. A failed page 1 stays at 1.
                if (pageNum > 1) pageNum--
            }
        })
    }

    /**刷新*/
    private fun doRefresh() {
        pageNum = 1
        doNetList()
    }

    /**初始化列表*/
    private fun initRecycler() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNetList()
                // Ends the refresh animation after a 1000 ms delay, regardless of when the
                // response arrives.
                refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                doNetList()
                refreshLayout.finishLoadMore(1000)
            }
        })
        binding.mRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = IndexMAdapter(R.layout.item_m_task, dataList)
        binding.mRecycler.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position -> }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // position indexes dataList directly because the adapter holds the same list. A
                // missing pkgId is sent as an empty string.
                R.id.tvGet -> if (ClickUtil.canClick()) doGet(dataList[position].pkgId ?: "")
            }
        }
    }

    /**列表适配器*/
    class IndexMAdapter(layoutResId: Int, data: MutableList<MineTaskData>) : BaseQuickAdapter<MineTaskData, BaseViewHolder>(layoutResId, data) {
        init {
            // Without this registration, the child-click listener in initRecycler would not fire
            // for tvGet.
            addChildClickViewIds(R.id.tvGet)
        }

        override fun convert(holder: BaseViewHolder, item: MineTaskData) {
            // Status "1" shows the progress block and tag, and status "0" shows only the get
            // button. Any other status shows neither. The sort number is the 1-based row position.
            holder.setGone(R.id.llBottom, item.status != "1")
                    .setGone(R.id.tvGet, item.status != "0")
                    .setVisible(R.id.tvTag, item.status == "1")
                    .setText(R.id.tvSort, (holder.bindingAdapterPosition + 1).toString())
            if (item.status == "1") {
                setSpanText(holder.getViewOrNull(R.id.tvText1), arrayOf("目标: ", item.name.toString()))
                setSpanText(holder.getViewOrNull(R.id.tvText2), arrayOf("时间: ", "截止 ${item.day}"), "#70BDA1")
                setSpanText(holder.getViewOrNull(R.id.tvText3), arrayOf("奖励: ", "${str2Big(item.pointsBlue)}万蓝色积分"))
                holder.setText(R.id.tvText4, "${str2Big(item.userPointsBlue)}" +
                        "万/${str2Big(item.completePoints)}万")
                // Progress is userPointsBlue × 100 / completePoints, divided at the dividend's
                // scale with rounding down. For example, "35" of "80" gives 3500 / 80 = 43, so the
                // bar shows 43 of 100. A missing, unparsable, zero or negative completePoints
                // yields 0 and avoids dividing by zero. Unparsable user points count as 0.
                val progress = if (item.completePoints.isNullOrEmpty() || (item.completePoints?.toBigDecimalOrNull() ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) <= 0) {
                    BigDecimal.ZERO
                } else {
                    ((item.userPointsBlue?.toBigDecimalOrNull() ?: BigDecimal.ZERO) * BigDecimal(100))
                            .divide(item.completePoints?.toBigDecimalOrNull() ?: BigDecimal.ZERO, RoundingMode.DOWN)
                            .scaleDown(2, true)
                }
                holder.getViewOrNull<ProgressBar>(R.id.pbProgress)?.apply {
                    // Values above 100, when the user passes the target, are clamped by
                    // ProgressBar to its max.
                    max = 100
                    setProgress(progress.toInt())
                }
            } else {
                setSpanText(holder.getViewOrNull(R.id.tvText1), arrayOf("目标: ", item.name.toString()))
                // Unlike the active branch, the time label starts on a new line and its value uses
                // the default colour.
                setSpanText(holder.getViewOrNull(R.id.tvText2), arrayOf("\n时间: ", "截止 ${item.day}"))
                setSpanText(holder.getViewOrNull(R.id.tvText3), arrayOf("奖励: ", "${str2Big(item.pointsBlue)}万蓝色积分"))
            }
        }

        /**字符串转结果*/
        private fun str2Big(string: String?): String {
            // Null or non-numeric input is treated as zero. The caller appends the unit.
            return (string?.toBigDecimalOrNull() ?: BigDecimal.ZERO).scaleDownStr(2, true)
        }

        /**设置数据*/
        private fun setSpanText(tv: TextView?, s: Array<String>, color: String = "#333333") {
            // setForegroundColor applies only to the last appended span, so the label keeps its
            // own colour and only the value is tinted. s needs at least two elements. A null view
            // is skipped.
            if (tv != null) SpanUtils.with(tv).append(s[0]).append(s[1]).setForegroundColor(Color.parseColor(color)).create()
        }
    }
}
