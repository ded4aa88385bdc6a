/*
 * Shows a paged, searchable list of merchants, each row carrying a horizontal strip of its
 * products, and opens a goods screen for the tapped merchant. main wires the refresh layout and
 * the recycler, then requests the first page. Search, pull-to-refresh and load-more each set
 * pageNum and keyword before calling doNetList. doNetList replaces the shared dataList on page 1
 * and appends to it otherwise, and IndexMAdapter renders straight from that list. Each merchant
 * row builds its own StoreAdapter for its product strip.
 */
package com.dordatec.mine.ui.store

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.CoalitionOnlineData
import com.dordatec.common.bean.CoalitionOnlineParent
import com.dordatec.common.bean.CoalitionOnlineProduct
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.notEmpty
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strNotNull
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityFeatureMerchantBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 特约商户
 */
class FeatureMerchantActivity : AbsActivity() {
    private var isChange = false
    private val binding by toBinding<ActivityFeatureMerchantBinding>()
    /**
     * Lets the blocking waiting dialog appear only for the first request; later loads rely on the
     * refresh layout's own indicators.
     */
    private var isFirstLoad = true
    private var pageNum = 1
    /**
     * The same list instance is handed to IndexMAdapter, so changing it and then calling
     * notifyDataSetChanged is how the screen updates.
     */
    private val dataList = ArrayList<CoalitionOnlineData>()
    override fun getLayoutId(): Int {
        return R.layout.activity_feature_merchant
    }

    override fun main() {
        super.main()
        initRecycler()
        doNetList()
        // Falls back to false when the intent, its "bundle" extra or the key is missing.
        isChange = intent?.getBundleExtra("bundle")?.getBoolean("isChange") ?: false
        binding.tvSearch.clickWithTrigger {
            // 搜索
            if(binding.etSearch.strNotNull()){
                doSearch(str(binding.etSearch))
            }
        }
    }
    /**
     * Filter sent with every page request; an empty value asks for the unfiltered list.
     */
    private var keyword: String = ""
    private fun doSearch(key: String) {
        // 搜索
        pageNum = 1
        keyword = key
        doNetList()
    }
    private var mAdapter: IndexMAdapter? = null
    private fun initRecycler() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; onError steps it back so a failed
                // load-more asks for the same page next time.
                pageNum++
                doNetList()
                // Closes the indicator after a fixed delay, whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Pulling down drops any active search, while the text typed in the search box
                // stays.
                keyword = ""
                doNetList()
                refreshLayout.finishRefresh(1000)
            }
        })
        binding.mRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = IndexMAdapter(R.layout.item_coalition_fir, dataList)
        binding.mRecycler.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            if(ClickUtil.canClick()){
                val item = dataList[position]
                RouteUtil.forward("/goods/OnlineGoodsActivity", bundleOf("bundle_title" to item.name, "bundle_go_id" to item.shopSupplierId))
            }
        }
    }
    private fun doNetList() {
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        // The response arrives later through the callback, so pageNum and keyword are read when it
        // lands, not when the request was sent.
        LMainHttpUtil.featureOnlineList(keyword, pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                // A failing code or empty body leaves the rows as they were, but checkEmpty still
                // runs.
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        val data = Gson().fromJson(info, CoalitionOnlineParent::class.java)
                        // With three pages shown, a new search sets pageNum to 1, so all old rows
                        // are cleared before the results go in.
                        if (1 == pageNum) {
                            dataList.clear()
                        }
                        data.data?.let {
                            dataList.addAll(it.filterNotNull())
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                }
                mAdapter?.checkEmpty()
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
                mAdapter?.checkEmpty()
                // If loading page 3 fails, pageNum goes back to 2, so the next load-more asks for
                // page 3 again; it never drops below 1.
                if (pageNum > 1) pageNum--
            }

        })
    }

    class IndexMAdapter(layoutResId: Int, data: MutableList<CoalitionOnlineData>?) :
        BaseQuickAdapter<CoalitionOnlineData, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: CoalitionOnlineData) {
            holder.getViewOrNull<ImageView>(R.id.ivStoreLogo)?.load(
                item.logos,
                error = com.dordatec.common.R.drawable.ic_error_placeholder,
                isCenterCrop = true,
                roundRadius = 8
            )
            holder.setText(R.id.tvStoreTitle, item.name)
            // Each bind gives the nested list a new StoreAdapter; null product entries are
            // filtered out.
            holder.getViewOrNull<RecyclerView>(R.id.rvStore)?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val mAdapter = StoreAdapter(R.layout.item_coalition_store, item.productList?.filterNotNull()?.toMutableList())
                it.adapter = mAdapter
            }
        }
    }

    class StoreAdapter(layoutResId: Int, data: MutableList<CoalitionOnlineProduct>?) :
        BaseQuickAdapter<CoalitionOnlineProduct, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: CoalitionOnlineProduct) {
            // Only the first image's path is shown, and notEmpty guards the read at index 0.
            if (item.image.notEmpty()) {
                holder.getViewOrNull<ImageView>(R.id.ivImg)
                    ?.load(
                        item.image?.get(0)?.filePath,
                        error = com.dordatec.common.R.drawable.ic_error_placeholder,
                        isCenterCrop = true,
                        roundRadius = 8
                    )
            }
            holder.setText(R.id.tvPrice, "¥" + item.productPrice)
            holder.getViewOrNull<TextView>(R.id.tvLinePrice)?.let {
                // The line price is shown struck through, next to the selling price.
                SpanUtils.with(it).append("¥" + item.linePrice).setStrikethrough().create()
            }
        }
    }
}
