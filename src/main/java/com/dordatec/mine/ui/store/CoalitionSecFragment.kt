/*
 * Shows a paged list of offline coalition stores, filtered by a category tab, a search keyword and
 * the device's coordinates. initView sets up the pull-to-refresh list, asks for categories and
 * starts locating; the category reply builds the tabs with a leading "全部" entry and loads the
 * first page. Tab changes, searches, refresh, load-more and a location fix each set the shared
 * pageNum, keyword, cateId, latStr and lngStr fields and then call doNetList. Its callback
 * replaces the list on page 1 and appends on later pages.
 */
package com.dordatec.mine.ui.store

import android.content.Intent
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.CoalitionCateBean
import com.dordatec.common.bean.CoalitionOfflineData
import com.dordatec.common.bean.CoalitionOfflineParent
import com.dordatec.common.bean.CoalitionOnlineProduct
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.matchTrue
import com.dordatec.common.ktx.notEmpty
import com.dordatec.common.ktx.notNull
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.LocationUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentCoalitionSecBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.map.geolocation.TencentLocation

class CoalitionSecFragment : BaseFragment(R.layout.fragment_coalition_sec) {

    private val binding: FragmentCoalitionSecBinding by FragmentBindingProperty(FragmentCoalitionSecBinding::class.java)
    private var mAdapter: IndexMAdapter? = null
    private val cateList = mutableListOf<CoalitionCateBean>()

    companion object {
        fun newInstance(): CoalitionSecFragment {
            val bundle = bundleOf()
            val fragment = CoalitionSecFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes() = R.layout.fragment_coalition_sec

    override fun initView() {
        initRecycler()
        getCategory()
        checkPermission()
    }

    override fun onDestroyView() {
        // Stops the location updates that getLocation started, so the fix callback no longer fires
        // once the view is gone.
        LocationUtil.getInstance().stopLocation()
        super.onDestroyView()
    }

    override fun didSearch(key: String) {
        super.didSearch(key)
        // Resets to page 1 so the results replace the list instead of being appended; cateId is
        // kept, so the search stays inside the selected tab.
        pageNum = 1
        keyword = key
        doNetList()
    }

    private fun initCategory() {
        // With no categories, no tabs are built and no store request starts here; the location
        // callback also skips its reload while cateList is empty.
        if (cateList.isEmpty()) {
            return
        }

        // leading "all" tab
        cateList.add(
            0, CoalitionCateBean(null, "", null, "全部", null)
        )

        // Tab positions match cateList indexes one to one, which the tab listener relies on when
        // it reads cateList[position].
        cateList.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name))
        }
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        // In the Material TabLayout, the first tab added to an empty layout is already selected,
        // and the listener is attached only after that. select() on it therefore reports a
        // reselect, which does nothing here, so the explicit doNetList below is what loads the
        // first page.
        binding.tabLayout.getTabAt(0)?.select()
        doNetList()
    }

    private val tabListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    pageNum = 1
                    // Position 0 is the inserted "all" entry, whose null cateId becomes "",
                    // matching the initial cateId so no category filter is sent.
                    cateId = cateList[position].cateId ?: ""
                    doNetList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }

    private fun getCategory() {
        LMainHttpUtil.coalitionOfflineCate(
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // A failed parse yields an empty list, which clears cateList and makes
                    // initCategory return early with no tabs.
                    if (isPhpSuc(code) && info.isNullOrEmpty().not()) {
                        val list =
                            if (info.isNullOrEmpty()) mutableListOf() else try {
                                Gson().fromJson<MutableList<CoalitionCateBean>>(
                                    info,
                                    ParameterizedTypeImpl(CoalitionCateBean::class.java)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mutableListOf()
                            }
                        // Gson can return null, for example for the text "null"; then the previous
                        // categories are kept.
                        if (list != null) {
                            cateList.clear()
                            cateList.addAll(list)
                        }
                        initCategory()
                    } else msg?.let { ToastUtils.showShort(it) }
                }

                override fun onError() {
                    super.onError()
                }
            })
    }

    /**
     * One-based page index shared by every path that calls doNetList; page 1 means the list is
     * replaced.
     */
    private var pageNum = 1
    private var isFirstLoad = true

    private fun initRecycler() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is bumped before the request; onError in doNetList steps it back if the
                // request fails.
                pageNum++
                doNetList()
                // The load-more and refresh indicators close after a fixed 1000 ms delay, whatever
                // the request outcome.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Pull-to-refresh drops any search keyword but keeps the selected category.
                keyword = ""
                doNetList()
                refreshLayout.finishRefresh(1000)
            }
        })
        binding.mRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is built on dataList itself, so doNetList fills that list and then only has
        // to notify the adapter.
        mAdapter = IndexMAdapter(R.layout.item_coalition_sec, dataList)
        binding.mRecycler.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                // The click position indexes dataList directly, which holds because the adapter
                // shows that list with no header.
                val bean = dataList[position]
                RouteUtil.forward(
                    "/mine/OfflineDetailActivity", bundleOf(
                        "storeId" to bean.offlineId
                    )
                )
            }
        }
    }

    class IndexMAdapter(layoutResId: Int, data: MutableList<CoalitionOfflineData>?) :
        BaseQuickAdapter<CoalitionOfflineData, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: CoalitionOfflineData) {
            holder.getViewOrNull<ImageView>(R.id.ivStoreLogo)?.load(
                item.logos,
                error = com.dordatec.common.R.drawable.ic_error_placeholder,
                isCenterCrop = true,
                roundRadius = 8
            )
            holder.setText(R.id.tvStoreTitle, item.name)
                .setText(R.id.tvAddress, item.address)
                .setText(R.id.tvTime, "营业时间: ${item.time}")
            // The distance text is written only when the item carries a distance.
            item.distance.notNull().matchTrue {
                holder.setText(R.id.tvDistance, "距你${item.distance}")
            }
        }

    }

    private var keyword = ""
    private var latStr = ""
    private var lngStr = ""
    private var cateId = ""
    private val dataList = mutableListOf<CoalitionOfflineData>()
    private fun doNetList() {
        // The blocking wait dialog is shown only for the very first request; later loads rely on
        // the refresh layout's indicators.
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.coalitionOfflineStoreList(
            keyword,
            cateId,
            pageNum,
            latStr,
            lngStr,
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    dismissWaitingDialog()
                    if (isPhpSuc(code) && info.isNullOrEmpty().not()) {
                        val dtoList = Gson().fromJson(info, CoalitionOfflineParent::class.java)
                        // For example, page 1 returning 10 stores shows 10 rows, and page 2
                        // returning 10 more appends them for 20 rows.
                        if (1 == pageNum) {
                            dataList.clear()
                        }
                        dtoList.data?.let {
                            // Null entries in the reply are dropped before they reach the adapter.
                            dataList.addAll(it.filterNotNull())
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                    // Runs on every reply, including non-success codes, so the empty state stays
                    // in step with dataList.
                    mAdapter?.checkEmpty()
                }

                override fun onError() {
                    super.onError()
                    dismissWaitingDialog()
                    mAdapter?.checkEmpty()
                    // Undoes the load-more increment. If loading page 3 fails, pageNum goes back
                    // to 2, and the next load-more asks for page 3 again.
                    if (pageNum > 1) pageNum--
                }
            })
    }

    class StoreAdapter(layoutResId: Int, data: MutableList<CoalitionOnlineProduct>?) :
        BaseQuickAdapter<CoalitionOnlineProduct, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: CoalitionOnlineProduct) {
            // The image is loaded only when the product has images, and only the first image's
            // filePath is used.
            if (item.image.notEmpty()) holder.getViewOrNull<ImageView>(R.id.ivImg)
                ?.load(
                    item.image?.get(0)?.filePath,
                    error = com.dordatec.common.R.drawable.ic_error_placeholder,
                    isCenterCrop = true,
                    roundRadius = 8
                )
            holder.setText(R.id.tvPrice, "¥${item.productPrice}")
            // The line price is drawn with a strikethrough next to the selling price.
            holder.getViewOrNull<TextView>(R.id.tvLinePrice)?.let {
                SpanUtils.with(it) // 此处传入textView
                    .append("¥${item.linePrice}").setStrikethrough()
                    .create()
            }
        }
    }

    /**
     * The latest fix in numeric form, written by the getLocation callback. Requests send latStr
     * and lngStr instead, which stay empty until the first fix.
     */
    private var logLatitude = 0.0

    fun getLogLatitude(): Double {
        return logLatitude
    }

    fun setLogLatitude(logLatitude: Double) {
        this.logLatitude = logLatitude
    }

    private var logLongitude = 0.0

    fun getLogLongitude(): Double {
        return logLongitude
    }

    fun setLogLongitude(logLongitude: Double) {
        this.logLongitude = logLongitude
    }

    private var txLocation: TencentLocation? = null

    fun getTxLocation(): TencentLocation? {
        return txLocation
    }

    fun setTxLocation(txLocation: TencentLocation?) {
        this.txLocation = txLocation
    }

    fun getLocation() {
        // If system location services are off, the system location settings screen is opened with
        // request code 10 instead.
        if (AbsActivity.isLocServiceEnable(requireActivity())) {
            KLog.e("定位", "开启定位 开始定位")
            LocationUtil.getInstance().startLocation { location ->
                logLatitude = location!!.latitude
                logLongitude = location.longitude
                txLocation = location
                // Keeping the coordinates as strings lets doNetList send them as-is. Before any
                // fix they are empty strings.
                latStr = "${location.latitude}"
                lngStr = "${location.longitude}"
                // A fix after the first page was asked for reloads it, now with distances.
                if (cateList.isNotEmpty()) { pageNum = 1; doNetList() }
            }
            LocationUtil.getInstance().setNeedPostLocationEvent(true)
        } else {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, 10)
        }
    }

    private fun checkPermission() {
        getLocation()
    }
}
