/*
 * Shows a two-column grid of recommended goods and opens a product's detail page when an item is
 * tapped. Both constructors call initData(), which binds the view, builds the grid and its adapter
 * over dataList, then requests the first page of eight items. The network callback refills that
 * same dataList and refreshes the adapter, so the list, the adapter and the callback all share one
 * mutable list. release() empties the list and drops the adapter, after which
 * mAdapter?.notifyDataSetChanged() in a late callback does nothing.
 */
package com.dordatec.common.views

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.R
import com.dordatec.common.bean.IndexGoodsData
import com.dordatec.common.bean.IndexGoodsParent
import com.dordatec.common.databinding.ViewHolderHotGoodsBinding
import com.dordatec.common.em.GoodsDetailEnum
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil

/**
 * 首页-猜你喜欢
 */
class HotGoodsViewHolder : AbsViewHolder {

    /**
     * Always 1 here, so every successful response clears the list before adding items rather than
     * appending a further page.
     */
    private val pageNum: Int = 1
    private var dataList = mutableListOf<IndexGoodsData>()
    private var mAdapter: IndexMAdapter? = null
    /**
     * Read by the layout manager each time it checks vertical scrolling; it stays false unless the
     * three-argument constructor passes true.
     */
    private var canScroll: Boolean = false
    private lateinit var binding: ViewHolderHotGoodsBinding

    constructor(context: Context, parentView: ViewGroup): super(context, parentView) {
        initData()
    }

    //canScl 决定列表自身是否可以滚动
    constructor(context: Context, parentView: ViewGroup,  canScl: Boolean): super(context, parentView, canScl) {
        // Set before initData() so that initRecycler() sees the caller's value when it sets nested
        // scrolling and fixed size.
        canScroll = canScl
        initData()
    }

    override fun processArguments(vararg args: Any?) {
        super.processArguments(*args)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_holder_hot_goods
    }

    override fun init() {

    }

    override fun release() {
        dataList.clear()
        mAdapter = null
        super.release()
    }

    private fun initData() {
        initView()
        setData()
    }

    private fun initView() {
        binding = ViewHolderHotGoodsBinding.bind(mContentView)
        initRecycler()
        doInfo()
    }

    private fun initRecycler() {
        // Two columns; vertical scrolling is allowed only when canScroll is true.
        binding.mRecycler.layoutManager = object : GridLayoutManager(mContext, 2) {
            override fun canScrollVertically(): Boolean {
                return canScroll
            }
        }
        binding.mRecycler.isNestedScrollingEnabled = canScroll
        binding.mRecycler.setHasFixedSize(canScroll)

        mAdapter = IndexMAdapter(R.layout.item_enjoy_goods_holder, dataList)
        binding.mRecycler.adapter = mAdapter

        // position indexes dataList directly, which matches the adapter's items because the
        // adapter was given this same list.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (ClickUtil.canClick()) {
                val data = dataList[position]
                val proId = data.productId
                if (!proId.isNullOrEmpty()) {
                    RouteUtil.forwardGoodsDetail(data.productId, GoodsDetailEnum.TYPE_CASH)
                }
            }
        }
    }

    private fun doInfo() {
        // Requests page pageNum with a page size of 8, passing an empty string as the third
        // argument.
        LMainHttpUtil.hRecommendGoods(pageNum, 8, "", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        // Reached only when the code counts as success and info is non-empty; a
                        // null data field leaves the cleared list empty, and null entries are
                        // dropped.
                        val parent = Gson().fromJson(info, IndexGoodsParent::class.java)
                        if (pageNum == 1) {
                            dataList.clear()
                        }

                        val ids = parent.data
                        if (ids != null) {
                            dataList.addAll(ids.filterNotNull())
                        }
                    } else {
                        // An empty body and a failed code both show the server's msg as a toast.
                        ToastUtils.showShort(msg)
                    }
                } else {
                    ToastUtils.showShort(msg)
                }
                // Runs on every onSuccess path, including failures reported by code, so the empty
                // state always reflects the current list.
                checkEmpty(dataList, mAdapter)
                mAdapter?.notifyDataSetChanged()
            }

            override fun onError() {
                super.onError()
                // Network errors leave dataList unchanged and skip notifyDataSetChanged, only
                // rechecking the empty state.
                checkEmpty(dataList, mAdapter)
            }
        })
    }

    private fun setData() {

    }

    /**
     * 首页商品列表
     */
    class IndexMAdapter(layoutResId: Int, data: MutableList<IndexGoodsData>) :
        BaseQuickAdapter<IndexGoodsData, BaseViewHolder>(layoutResId, data) {

        /**
         * Loads the image only if ivImg exists in the item layout, then sets title, sale price,
         * line price and blue points text.
         */
        override fun convert(holder: BaseViewHolder, item: IndexGoodsData) {
            val imgLayout = holder.getViewOrNull<ImageView>(R.id.ivImg)
            imgLayout?.load(item.productImage, 0, R.drawable.ic_error_placeholder, false, true, 0f, 0, 0f, 0f, 8)
            holder.setText(R.id.tvTitle, item.productName)
                .setText(R.id.tvPrice, "¥" + item.productSku?.productPrice)
                .setText(R.id.tvLinePrice, "¥" + item.productSku?.linePrice)
                .setText(R.id.tvPoint, "${item.bluePoints}")
        }
    }
}
