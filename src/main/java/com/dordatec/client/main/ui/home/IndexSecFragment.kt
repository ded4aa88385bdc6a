/*
 * Shows a two-column, paged goods list for one category whose id arrives in the fragment
 * arguments. initView reads cateId, wires the refresh layout and grid adapter, then fetches page
 * 1; pull-to-refresh resets pageNum to 1 and load-more increments it before calling doNetList. The
 * adapter is built over the same dataList that the network callback mutates, so changing that list
 * and notifying the adapter is what updates the grid. Page 1 replaces the list, later pages
 * append, and a failed later page rolls pageNum back.
 */
package com.dordatec.client.main.ui.home

import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentIndexSecBinding
import com.dordatec.common.bean.IndexGoodsData
import com.dordatec.common.bean.IndexGoodsParent
import com.dordatec.common.em.GoodsDetailEnum
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IndexSecFragment : BaseFragment(R.layout.fragment_index_sec) {

    companion object {
        fun newInstance(cateId: String): IndexSecFragment {
            val bundle = bundleOf("cateId" to cateId)
            return IndexSecFragment().apply {
                arguments = bundle
            }
        }
    }

    private val binding by FragmentBindingProperty(FragmentIndexSecBinding::class.java)
    private var mAdapter: IndexMAdapter? = null
    private var cateId = ""

    override fun getLayoutRes() = R.layout.fragment_index_sec

    override fun initView() {
        // A missing argument leaves cateId empty, and that empty id is still sent to the goods
        // request.
        cateId = arguments?.getString("cateId") ?: ""

        initRecycler()
        doNetList()
    }

    /**
     * Server page index starting at 1, shared by the refresh listener and both request callbacks.
     */
    private var pageNum = 1
    private var isFirstLoad = true
    private val dataList = mutableListOf<IndexGoodsData>()

    private fun initRecycler() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                doNetList()
                // Both finish calls end their animation after a fixed 1000 ms delay, independent
                // of when the request actually returns.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNetList()
                refreshLayout.finishRefresh(1000)
            }
        })

        val layoutManager = GridLayoutManager(context, 2)
        binding.mRecycler.layoutManager = layoutManager
        mAdapter = IndexMAdapter(R.layout.item_self_good, dataList)
        binding.mRecycler.adapter = mAdapter
        // position indexes dataList directly because it is the adapter's backing list; the tap
        // acts only when ClickUtil.canClick() returns true and the item has a non-empty productId.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                val bean = dataList[position]
                if (!bean.productId.isNullOrEmpty()) {
                    RouteUtil.forwardGoodsDetail(bean.productId, GoodsDetailEnum.TYPE_CASH)
                }
            }
        }
    }

    /**
     * 商品列表
     */
    private fun doNetList() {
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.indexGoodsList(
            pageNum,
            cateId,
            "",
            "all",
            false,
            callback = object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    dismissWaitingDialog()
                    if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, IndexGoodsParent::class.java)
                        // Page 1 means a refresh or the first load, so existing items are
                        // replaced; any later page appends, and null entries in the reply are
                        // dropped.
                        if (1 == pageNum) {
                            dataList.clear()
                        }
                        bean.data?.let {
                            dataList.addAll(it.filterNotNull())
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                    // Called whether or not the reply carried data, so a failure code still
                    // reaches the empty-state check.
                    mAdapter?.checkEmpty()
                }

                override fun onError() {
                    super.onError()
                    dismissWaitingDialog()
                    mAdapter?.checkEmpty()
                    // Undoes the increment made by onLoadMore, e.g. a failed request for page 3
                    // leaves pageNum at 2 so the next load-more asks for page 3 again; page 1 is
                    // never lowered.
                    if (pageNum > 1) pageNum--
                }
            })
    }


    /**
     * Binds each goods item: an image with a corner radius of 8, the title, price and line price
     * prefixed with ¥, and bluePoints shown as text.
     */
    class IndexMAdapter(layoutResId: Int, data: MutableList<IndexGoodsData>) :
        BaseQuickAdapter<IndexGoodsData, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: IndexGoodsData) {
            holder.getViewOrNull<ImageView>(R.id.ivImg)
                ?.load(item.productImage, roundRadius = 8)
            holder.setText(R.id.tvTitle, item.productName)
                .setText(R.id.tvPrice, "¥${item.productSku?.productPrice}")
                .setText(R.id.tvLinePrice, "¥${item.productSku?.linePrice}")
                .setText(R.id.tvPoint, item.bluePoints.toString())

        }

    }
}
