/*
 * Shows a two-column, paged list of goods loaded from one of two endpoints chosen by the boolean
 * argument stored under "toBool": hSelfGoodsList when true, hStoreGoods when false. pageNum is the
 * shared cursor: initView and didRefresh start from page 1, didLoadMore advances it, and doNet
 * picks the endpoint. Every response goes through the single httpCallback, which empties dataList
 * when pageNum is 1 and otherwise appends, then redraws the grid. Tapping an item that has a
 * productId opens its goods detail screen.
 */
package com.dordatec.client.main.ui.home

import android.widget.ImageView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentIndexFirGoodsBinding
import com.dordatec.common.bean.IndexGoodsData
import com.dordatec.common.bean.IndexGoodsParent
import com.dordatec.common.custom.HGridLayoutManager
import com.dordatec.common.em.GoodsDetailEnum
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IndexFirGoodsFragment : BaseFragment(R.layout.fragment_index_fir_goods) {

    private val binding: FragmentIndexFirGoodsBinding by FragmentBindingProperty(FragmentIndexFirGoodsBinding::class.java)
    private var mAdapter: IndexMAdapter? = null
    /**
     * Defaults to true; initView overwrites it from the arguments when they exist, and there a
     * missing key reads as false.
     */
    private var boolSelf: Boolean = true
    private var pageNum = 1


    override fun getLayoutRes(): Int {
        return R.layout.fragment_index_fir_goods
    }

    override fun initView() {
        arguments?.let {
            boolSelf = it.getBoolean("toBool")
        }
        initRecycler()
        doNet()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Restarts from the first page, so the callback replaces the list instead of appending to it.
     */
    override fun didRefresh() {
        super.didRefresh()
        pageNum = 1
        doNet()
    }

    /**
     * Advances the page before fetching, so the first load-more after the initial load requests
     * page 2 with a page size of 20.
     */
    override fun didLoadMore() {
        super.didLoadMore()
        pageNum += 1
        doNet()
    }


    private fun initRecycler() {
        // Pull-to-refresh is disabled, so in practice only the load-more callback fires from this
        // layout.
        binding.childRefreshLayout.setEnableRefresh(false)
        binding.childRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                didLoadMore()
                // The load-more indicator is closed after a fixed 1000 ms, independent of when the
                // response arrives.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                doNet()
                refreshLayout.finishRefresh(1000)
            }
        })
        binding.mRecycler.layoutManager = HGridLayoutManager(requireContext(), 2)
        // dataList is the same list the callback fills, so adapter positions index straight into
        // it.
        mAdapter = IndexMAdapter(R.layout.item_fir_self_good, dataList)
        binding.mRecycler.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                val jbean = dataList[position]
                // Items without a productId do nothing when tapped; the rest open the detail
                // screen with GoodsDetailEnum.TYPE_CASH.
                if (!jbean.productId.isNullOrEmpty()) {
                    RouteUtil.forwardGoodsDetail(jbean.productId, GoodsDetailEnum.TYPE_CASH)
                }
            }
        }
    }


    private val dataList = mutableListOf<IndexGoodsData>()
    private fun doNet() {
        if (boolSelf) {
            doNetSelf()
        } else {
            doNetStore()
        }
    }


    /**
     * Both requests ask for 20 items of page pageNum and report to the shared httpCallback.
     */
    private fun doNetSelf() {
        LMainHttpUtil.hSelfGoodsList(pageNum, 20, "", httpCallback)
    }
    private fun doNetStore() {
        LMainHttpUtil.hStoreGoods(pageNum, 20, "", httpCallback)
    }

    /**
     * pageNum is read when the response arrives: on page 1 the list is cleared first, on later
     * pages items are appended, so a second full page of 20 brings the list to 40. Null entries
     * are dropped, and a failed code or empty info leaves the list untouched with no message
     * shown.
     */
    private val httpCallback:HttpCallback=object : HttpCallback() {
        override fun onSuccess(code: Int, msg: String?, info: String?) {
            if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                val t = Gson().fromJson(info, IndexGoodsParent::class.java)
                if (pageNum == 1) {
                    dataList.clear()
                }
                t?.data?.let {
                    if (it.size > 0) {
                        dataList.addAll(it.filterNotNull())
                    }
                }
                mAdapter?.notifyDataSetChanged()

            }
        }
    }

    class IndexMAdapter(layoutId: Int, data: MutableList<IndexGoodsData>) :
        BaseQuickAdapter<IndexGoodsData, BaseViewHolder>(layoutId, data) {
        override fun convert(holder: BaseViewHolder, item: IndexGoodsData) {
            // Loads the product image center-cropped with a corner radius of 8, showing the error
            // placeholder drawable.
            holder.getViewOrNull<ImageView>(R.id.ivImg)?.load(
                url = item.productImage,
                placeholder = com.dordatec.common.R.drawable.ic_error_placeholder,
                isCenterCrop = true,
                roundRadius = 8
            )

            holder.setText(R.id.tvTitle, item.productName)
                .setText(R.id.tvPrice, "¥${item.productSku?.productPrice}")
                .setText(R.id.tvLinePrice, "¥${item.productSku?.linePrice}")
                .setText(R.id.tvPoint, "${item.bluePoints}")

        }
    }

    companion object {
        /**
         * isSelf 是否是自营
         */
        fun newInstance(isSelf: Boolean): IndexFirGoodsFragment {
            // Stores isSelf under the key "toBool", which initView reads back into boolSelf.
            val args = bundleOf("toBool" to isSelf)
            val fragment = IndexFirGoodsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
