/*
 * Shows one offline store (banner images, logo, name, hours and address) and a paged list of its
 * goods. main reads storeId from the "bundle" extra, wires the list, then sends two requests:
 * doNet for the store detail and doNetList for page 1. doNet stores the coordinates, name and
 * phone in fields that goMap and doCall read later, so map and call taps do nothing until the
 * detail request has filled them in. pageNum is shared by the refresh/load-more listener and
 * doNetList, which clears dataList only when the page is 1.
 */
package com.dordatec.mine.ui.store

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.OfflineDetailImage
import com.dordatec.common.bean.OfflineGoodsData
import com.dordatec.common.bean.OfflineGoodsParent
import com.dordatec.common.bean.OfflineDetailParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.CommonUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityOfflineDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class OfflineDetailActivity : AbsActivity() {

    private var mAdapter: MAdapter? = null

    private val binding by toBinding<ActivityOfflineDetailBinding>()
    override fun getLayoutId(): Int = R.layout.activity_offline_detail

    private val bannerList = mutableListOf<OfflineDetailImage>()

    /**
     * Coordinates are kept as the strings the detail request returned, and stay empty until it
     * succeeds.
     */
    private var latStr = ""
    private var lngStr = ""
    private var linkPhone = ""
    /**
     * Name passed to the map dialog. It is replaced by the store name once loaded, and reset to
     * this fixed label when the name is null.
     */
    private var arriveStr = "目的地"

    private var storeId = ""
    /**
     * 1-based page index sent to coalitionOfflineList. onLoadMore raises it before requesting, and
     * onError undoes that raise for pages above 1.
     */
    private var pageNum = 1
    private val dataList = mutableListOf<OfflineGoodsData>()

    /**
     * Makes the blocking waiting dialog appear only on the first doNet call.
     */
    private var isFirstLoad = true

    override fun main() {
        super.main()
        // If the extra or the key is missing, storeId stays empty and both requests are still sent
        // with it.
        intent?.getBundleExtra("bundle")?.let {
            storeId = it.getString("storeId") ?: storeId
        }
        initRecycler()

        doNet()
        doNetList()

        binding.tvMap.clickWithTrigger {
            goMap()
        }
        binding.tvCall.clickWithTrigger {
            doCall()
        }
    }

    private fun goMap() {
        // Returns early when either coordinate fails the isNull check. A value that passes but
        // cannot parse as a double is sent as 0.0.
        if (latStr.isNull() || lngStr.isNull()) return
        CommonUtil.instance.showMapDialog(
            this,
            latStr.toDoubleOrNull() ?: 0.0,
            lngStr.toDoubleOrNull() ?: 0.0,
            arriveStr
        )
    }

    private fun doCall() {
        if (linkPhone.isNull()) return
        PhoneUtils.dial(linkPhone)
    }

    private fun initRecycler() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raises the page before requesting. The load-more indicator closes after a fixed
                // 1000 ms, not when the response arrives.
                pageNum++
                doNetList()
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes doNetList clear dataList before adding the fresh page.
                pageNum = 1
                doNetList()
                refreshLayout.finishRefresh(1000)
            }
        })
        binding.mRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter holds this same dataList instance, so doNetList changes it in place and then
        // only calls notifyDataSetChanged.
        mAdapter = MAdapter(R.layout.item_offline_detail, dataList)
        binding.mRecycler.adapter = mAdapter
        // ClickUtil.canClick guards against repeated taps. Tapping any row opens the store's map
        // dialog through goMap.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                val bean = dataList[position]

                goMap()
            }
        }
    }

    private fun userBanner() {

        // Runs again on each successful detail load that has images. bannerList is refilled before
        // this call, so the new adapter binds the current images.
        binding.mBanner.addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<OfflineDetailImage>(bannerList) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: OfflineDetailImage?,
                    position: Int,
                    size: Int
                ) {
                    // A null holder gives a null image view and null data gives an empty path, so
                    // binding skips or loads the placeholder path instead of throwing.
                    val imageView = holder?.itemView as ImageView?
                    imageView?.load(
                        data?.filePath ?: "",
                        error = com.dordatec.common.R.drawable.ic_error_placeholder,
                        isCenterCrop = true
                    )
                }
            })
            .isAutoLoop(false)
            .setIndicator(RectangleIndicator(this))
    }

    private fun doNet() {
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.coalitionOfflineDetail(storeId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                // The dialog is dismissed before the code and body checks, so it closes either
                // way. Non-success codes and empty bodies leave the views unchanged.
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, OfflineDetailParent::class.java)

                        bean.image?.let {
                            bannerList.clear()
                            bannerList.addAll(it)
                            userBanner()
                        }

                        binding.ivStoreLogo.load(
                            bean.logo?.filePath,
                            error = com.dordatec.common.R.drawable.ic_error_placeholder,
                            isCenterCrop = true
                        )
                        binding.tvStoreTitle.text = bean.name

                        binding.tvTime.text = bean.time
                        binding.tvAddress.text = bean.address
                        // These fields feed goMap and doCall. Null server values become empty
                        // strings, or the fallback label for the name.
                        arriveStr = bean.name ?: "目的地"
                        latStr = bean.lat ?: ""
                        lngStr = bean.lng ?: ""
                        linkPhone = bean.linkPhone ?: ""
                    }
                }
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }
        })
    }

    private fun doNetList() {
        LMainHttpUtil.coalitionOfflineList(storeId, pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, OfflineGoodsParent::class.java)

                        // Page 1 replaces the list and later pages append. For example, a refresh
                        // sets pageNum to 1, so 10 old rows are cleared before the new page's rows
                        // are added.
                        if (1 == pageNum) {
                            dataList.clear()
                        }
                        bean.data?.let {
                            // Null entries in the response are dropped before adding.
                            dataList.addAll(it.filterNotNull())
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                }
                // checkEmpty runs after every success callback, whatever the code or body.
                mAdapter?.checkEmpty()
            }

            override fun onError() {
                super.onError()
                mAdapter?.checkEmpty()
                // Rolls back the increment from onLoadMore, so the next load-more asks for the
                // same page again. For example, a failed page 3 request returns pageNum to 2.
                if (pageNum > 1) pageNum--
            }
        })
    }

    class MAdapter(layoutResId: Int, data: MutableList<OfflineGoodsData>?) : BaseQuickAdapter<OfflineGoodsData, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: OfflineGoodsData) {

            // Each row shows the item image with an 8 radius rounded crop, its name, and its price
            // prefixed with the yuan sign.
            holder.getViewOrNull<ImageView>(R.id.ivImg)?.load(
                item.imageUrl,
                error = com.dordatec.common.R.drawable.ic_error_placeholder,
                isCenterCrop = true,
                roundRadius = 8
            )

            holder.setText(R.id.tvTitle, item.name)
                .setText(R.id.tvPrice, "¥" + item.price)
        }
    }
}
