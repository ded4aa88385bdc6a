/*
 * Lists coalition stores page by page, each row holding a horizontal strip of its products.
 * doNetList requests the current keyword and pageNum and merges the parsed stores into dataList,
 * which the store adapter displays. Pull-to-refresh resets to page 1 with no keyword, load-more
 * moves to the next page, and didSearch restarts at page 1 with the new keyword. Tapping a store
 * routes to the goods screen with its name and supplier id.
 */
package com.dordatec.mine.ui.store

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.CoalitionOnlineData
import com.dordatec.common.bean.CoalitionOnlineParent
import com.dordatec.common.bean.CoalitionOnlineProduct
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.notEmpty
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentCoalitionFirBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CoalitionFirFragment : BaseFragment(R.layout.fragment_coalition_fir) {

    private val binding: FragmentCoalitionFirBinding by FragmentBindingProperty(FragmentCoalitionFirBinding::class.java)
    private var mAdapter: IndexMAdapter? = null
    /**
     * Makes only the first request of this fragment show the waiting dialog.
     */
    private var isFirstLoad = true
    /**
     * Page requested next, starting at 1; a page 1 response replaces dataList instead of extending
     * it.
     */
    private var pageNum = 1
    /**
     * Handed to the adapter at creation, so the code fills it in place and then calls
     * notifyDataSetChanged.
     */
    private val dataList = mutableListOf<CoalitionOnlineData>()
    /**
     * Search text sent with every request; empty means an unfiltered list.
     */
    private var keyword = ""

    override fun getLayoutRes(): Int = R.layout.fragment_coalition_fir

    override fun initView() {
        initRecycler()
        doNetList()
    }

    override fun didSearch(key: String) {
        super.didSearch(key)
        // Restarting at page 1 makes the search results replace the current rows rather than
        // follow them.
        pageNum = 1
        keyword = key
        doNetList()
    }

    private fun initRecycler() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Pull-to-refresh drops any active search, so it reloads the unfiltered list.
                keyword = ""
                doNetList()
                // The indicator closes after a fixed 1000 ms delay, whether or not the request has
                // returned.
                refreshLayout.finishRefresh(1000)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; for example, after page 1 has loaded, the next
                // load asks for page 2 and appends its stores.
                pageNum += 1
                doNetList()
                refreshLayout.finishLoadMore(1000)

            }
        })
        binding.mRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = IndexMAdapter(R.layout.item_coalition_fir, dataList)
        binding.mRecycler.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                // position indexes dataList directly because the adapter displays that same list.
                val coalitionOnlineData = dataList[position]
                RouteUtil.forward(
                    "/goods/OnlineGoodsActivity", bundleOf(
                        "bundle_title" to coalitionOnlineData.name,
                        "bundle_go_id" to coalitionOnlineData.shopSupplierId,

                        )
                )
            }
        }
    }

    private fun doNetList() {
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.coalitionOnlineList(keyword, pageNum, object : HttpCallback() {
            // The dialog is dismissed on every response, including non-success codes.
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                // A non-success code or empty info leaves dataList unchanged; only the empty-state
                // check at the end runs.
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val coalitionOnlineParent =
                            Gson().fromJson(info, CoalitionOnlineParent::class.java)
                        if (pageNum == 1)  // 刷新页面相同的操作
                        {
                            dataList.clear()
                        }
                        // Null entries are dropped, and a null data array adds nothing, so a page
                        // 1 response without data leaves the list empty.
                        val mutableList = coalitionOnlineParent.data?.toMutableList()
                        if (mutableList != null) {
                            dataList.addAll(mutableList.filterNotNull())
                        }
                        checkEmpty(dataList, mAdapter)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
                mAdapter?.checkEmpty()
            }

            // On failure the rows already shown are kept; only the dialog and the empty-state
            // checks are handled.
            override fun onError() {
                super.onError()
                dismissWaitingDialog()
                checkEmpty(dataList, mAdapter)
                mAdapter?.checkEmpty()
            }

        })
    }

    class IndexMAdapter(
        layout: Int, data: MutableList<CoalitionOnlineData>?
    ) : BaseQuickAdapter<CoalitionOnlineData, BaseViewHolder>(
        layout, data
    ) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, bean: CoalitionOnlineData) {
            holder.getViewOrNull<ImageView>(R.id.ivStoreLogo)?.load(
                bean.logos,
                error = com.dordatec.common.R.drawable.ic_error_placeholder,
                isCenterCrop = true,
                roundRadius = 8
            )
            holder.setText(R.id.tvStoreTitle, bean.name)
            val rvStore = holder.getViewOrNull<RecyclerView>(R.id.rvStore)
            rvStore?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Null products are filtered out before the nested adapter gets them; a product
                // list that is empty after filtering shows the given empty text.
                it.adapter = StoreAdapter(R.layout.item_coalition_store, bean.productList?.filterNotNull())
                (it.adapter as? StoreAdapter)?.checkEmpty("暂无商品")

            }
        }

    }

    class StoreAdapter(
        layout: Int, data: List<CoalitionOnlineProduct>?
    ) : BaseQuickAdapter<CoalitionOnlineProduct, BaseViewHolder>(
        layout, data?.toMutableList()
    ) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, bean: CoalitionOnlineProduct) {

            // Only the first image's filePath is loaded, and only when the image list is not
            // empty.
            if (bean.image.notEmpty()) holder.getViewOrNull<ImageView>(R.id.ivImg)
                ?.load(
                    bean.image?.get(0)?.filePath,
                    error = com.dordatec.common.R.drawable.ic_error_placeholder,
                    isCenterCrop = true,
                    roundRadius = 8
                )
            // The price is shown as ¥ followed by productPrice as given.
            holder.setText(R.id.tvPrice, "¥" + bean.productPrice)
            holder.getViewOrNull<TextView>(R.id.tvLinePrice)?.let {
                // SpanUtils writes the struck-through line price into the view when create() is
                // called.
                SpanUtils.with(it).append("¥" + bean.linePrice).setStrikethrough().create()
            }
        }
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle; it reads no arguments.
         */
        fun newInstance(): CoalitionFirFragment {
            val args = bundleOf()
            return CoalitionFirFragment().apply {
                arguments = args
            }
        }
    }
}
