/*
 * Shows a store dashboard with sales figures and the store's name and logo, a ranked sales list,
 * and a horizontal strip of goods images. main reads the store id from the intent and creates both
 * adapters. It then fires three independent requests, one for sales, one for ranking and one for
 * images. Each callback clears its backing list in place, refills it and notifies the adapter. The
 * sales callback also updates titleStr, which goStoreAll forwards together with storeId when the
 * "more" view or an image is tapped.
 */
package com.dordatec.mine.ui.store

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.IndexGoodsData
import com.dordatec.common.bean.IndexGoodsParent
import com.dordatec.common.bean.OnlineStoreSaleBean
import com.dordatec.common.bean.OnlineStoreSaleParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityStoreOnlineBinding

class StoreOnlineActivity : AbsActivity() {


    // Inflates the binding reflectively and installs its root as the content view
    private val binding: ActivityStoreOnlineBinding by lazy {
        val inflated = ActivityStoreOnlineBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityStoreOnlineBinding
        val viewBinding: ViewBinding = inflated
        setContentView(viewBinding.root)
        // Only a data-binding class accepts a lifecycle owner; a plain view binding skips this
        // step and is still returned.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        inflated
    }
    private var mAdapter: MAdapter? = null
    private var imgAdapter: ImgAdapter? = null

    // -------------- send ----------------
    private var storeId :String = ""
    /**
     * Default title for the full goods screen, kept until the sales response supplies a supplier
     * name.
     */
    private var titleStr :String = "全部商品"
    // -------------- send ----------------

    override fun getLayoutId(): Int = R.layout.activity_store_online

    override fun main() {
        super.main()

        // If the extra or its "toId" key is missing, storeId stays empty and the requests below
        // still run with it.
        intent?.getBundleExtra("bundle")?.let { bundle ->
            storeId = bundle.getString("toId") ?: ""
        }

        // Adapters are attached before any request starts, so each callback's notifyDataSetChanged
        // reaches an adapter that already wraps its list.
        initImgRecycler()
        initRecycler()

        doNetSale()
        doNetList()
        doImgList()

        binding.tvMore.clickWithTrigger {
            goStoreAll()
        }
    }

    /**
     * The title sent is whatever titleStr holds at tap time: the default before the sales response
     * arrives, the supplier name after it.
     */
    private fun goStoreAll(){
        RouteUtil.forward(
            "/goods/OnlineGoodsActivity",
            bundleOf(
                "bundle_title" to titleStr,
                "bundle_go_id" to storeId
            )
        )
    }

    private fun initRecycler() {
        binding.mRecycler.run {
            layoutManager = LinearLayoutManager(this@StoreOnlineActivity, RecyclerView.VERTICAL, false)
            // The adapter holds dataList itself, so doNetList must mutate that same list rather
            // than assign a new one.
            mAdapter = MAdapter(R.layout.item_store_online, dataList)
            adapter = mAdapter
        }
    }

    private fun initImgRecycler() {
        binding.rvStore.run {
            layoutManager = LinearLayoutManager(this@StoreOnlineActivity, RecyclerView.HORIZONTAL, false)
            imgAdapter = ImgAdapter(R.layout.item_store_online_img, imgList)
            adapter = imgAdapter
        }
        // Every image opens the same full goods screen; the item position is ignored, and
        // ClickUtil.canClick throttles repeated taps.
        imgAdapter?.setOnItemClickListener { adapter, view, i ->
            if (ClickUtil.canClick()){
                goStoreAll()
            }
        }
    }

    private fun doImgList() {
        LMainHttpUtil.offlineGoodList(storeId, 1, 6, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)) {
                    // A success code with an empty body shows msg and leaves imgList as it was,
                    // though the adapter is still refreshed below.
                    if (!info.isNullOrEmpty()) {
                        val parent = Gson().fromJson(info, IndexGoodsParent::class.java)
                        imgList.run {
                            clear()
                            // A null data field leaves the strip empty after clear, and null
                            // entries are dropped.
                            parent.data?.let { addAll(it.filterNotNull()) }
                        }
                    }else{
                        ToastUtils.showShort(msg)
                    }
                }else{
                    ToastUtils.showShort(msg)
                }
                imgAdapter?.notifyDataSetChanged()
            }

            override fun onError() {
                super.onError()
            }

        })
    }

    /*销售*/
    private fun doNetSale() {
        // isFirstLoad is set to false here, so the waiting dialog appears only on the first call;
        // both callbacks dismiss it.
        if (isFirstLoad){
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.onlineStoreSale(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        val parent = Gson().fromJson(info, OnlineStoreSaleParent::class.java)
                        // Each view shows its label on one line with the amount beneath it; a null
                        // amount renders as an empty second line.
                        binding.tvSaleTotal.setSpanText("总计销售(元)", parent.total ?: "")
                        binding.tvSaleDay.setSpanText("今日销售(元)", parent.today ?: "")
                        binding.tvSaleLast.setSpanText("昨日销售(元)", parent.yesterday ?: "")
                        parent.supplier?.let { supplier ->
                            binding.ivStoreImg.load(
                                supplier.logo?.filePath,
                                error = com.dordatec.common.R.drawable.ic_error_placeholder,
                                isCenterCrop = true
                            )
                            binding.tvStoreTitle.text = supplier.name
                            // A null supplier name clears the title view but keeps the previous
                            // titleStr for navigation.
                            titleStr = supplier.name ?: titleStr
                        }
                    }
                }
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }
        })
    }

    /*排行*/
    private val dataList: MutableList<OnlineStoreSaleBean> = mutableListOf()
    private var isFirstLoad  = true
    private fun doNetList() {
        LMainHttpUtil.onlineStoreRank(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        // A body that fails to parse becomes an empty list, so the ranking is
                        // cleared instead of the callback throwing.
                        val data: MutableList<OnlineStoreSaleBean> = try {
                            Gson().fromJson(info, ParameterizedTypeImpl(OnlineStoreSaleBean::class.java))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        dataList.run {
                            clear()
                            addAll(data)
                        }
                        mAdapter?.notifyDataSetChanged()
                        imgAdapter?.notifyDataSetChanged()
                    }
                }
                // checkEmpty runs on every outcome, including failure codes and empty bodies where
                // the lists were not touched.
                mAdapter?.checkEmpty()
                imgAdapter?.checkEmpty()
            }

            override fun onError() {
                super.onError()
                mAdapter?.checkEmpty()
                imgAdapter?.checkEmpty()
            }

        })
    }

    /**
     * Callers pass exactly two strings, the label first and the amount second. Only the amount is
     * styled, at 16dp, bold and green.
     */
    private fun TextView?.setSpanText(vararg s: String) {
        if (this == null) return
        SpanUtils.with(this)
            .appendLine(s[0])
            .append(s[1])
            .setFontSize(16, true)
            .setBold()
            .setForegroundColor(Color.parseColor("#70BDA1"))
            .create()
    }

    // -----------------------排行 -------------
    class MAdapter(layoutResId: Int, data: MutableList<OnlineStoreSaleBean>) :
        BaseQuickAdapter<OnlineStoreSaleBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: OnlineStoreSaleBean) {
            holder.getViewOrNull<ImageView>(R.id.ivImg)?.load(
                item.image?.filePath,
                error = com.dordatec.common.R.drawable.ic_error_placeholder,
                isCenterCrop = true,
                roundRadius = 8
            )
            // Ranks are derived from the row position, not from the data. For example, the
            // adapter's third row shows 3, so the order returned by the server is the ranking
            // shown.
            val index: Int = holder.bindingAdapterPosition + 1
            holder.setText(R.id.tvText1, "$index")
            holder.setText(R.id.tvText2, "${item.productName}")
            holder.setText(R.id.tvText3, "${item.salesVolume}")
        }
    }

    // -----------------------随便看看 图片 -------------
    private val imgList:MutableList<IndexGoodsData> = mutableListOf()
    /**
     * Each item only displays productImage with rounded corners; clicks are handled by the
     * listener set in initImgRecycler.
     */
    class ImgAdapter(layoutResId: Int, data: MutableList<IndexGoodsData>) :
        BaseQuickAdapter<IndexGoodsData, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: IndexGoodsData) {
            holder.getViewOrNull<ImageView>(R.id.ivImg)?.load(
                item.productImage,
                error = com.dordatec.common.R.drawable.ic_error_placeholder,
                isCenterCrop = true,
                roundRadius = 8
            )
        }
    }
}
