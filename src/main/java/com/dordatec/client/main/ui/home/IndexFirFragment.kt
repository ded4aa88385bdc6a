/*
 * Builds a home screen from a banner, a notice line, a hidden tab grid and a one-page ViewPager2
 * that hosts a goods fragment, all wrapped in a pull-to-refresh layout. initView wires the views
 * and starts the network requests. The HTTP callbacks parse JSON with Gson into fields such as
 * bannerList and then redraw the matching views. Pull-to-refresh resets pageNum, asks for the data
 * again and forwards the refresh to the pager's current child fragment. onResume asks again only
 * for lists that are still empty, and it reloads the notice every time.
 */
package com.dordatec.client.main.ui.home

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.bean.MainTabEnum
import com.dordatec.client.main.databinding.FragmentIndexFirBinding
import com.dordatec.client.main.ui.adapter.MGridTabAdapter
import com.dordatec.common.activity.HWebViewActivity
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.bean.IndexBannerBean
import com.dordatec.common.bean.IndexGoodsData
import com.dordatec.common.bean.MArticleLastParent
import com.dordatec.common.bean.MPathBean
import com.dordatec.common.em.GoodsDetailEnum
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.interfaces.CommonPopupProvider
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.nullDefault
import com.dordatec.common.ktx.setBindViewPager
import com.dordatec.common.ktx.setGone
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class IndexFirFragment : BaseFragment(R.layout.fragment_index_fir) {

    /**
     * Every view access in this fragment, including those inside HTTP and click callbacks, goes
     * through this delegate, which is built from the generated binding class.
     */
    private val binding: FragmentIndexFirBinding by FragmentBindingProperty(
        FragmentIndexFirBinding::class.java
    )

    /**
     * Rebuilt from scratch by initGridTabRecycler. The grid click handler reads the tag at the
     * tapped position, so the order of the adds below is the order of the positions.
     */
    private var beanList: MutableList<MPathBean> = mutableListOf()
    private var mGridTabAdapter: MGridTabAdapter? = null

    /**
     * Holds one page. The refresh and load-more handlers index it with vPage.currentItem, so it
     * must stay the same length as the single tab title given to setBindViewPager.
     */
    private val fragmentList: MutableList<BaseFragment> = mutableListOf(
        IndexFirGoodsFragment.newInstance(true),
    )

    private var vpAdapter: VP2Adapter? = null
    private val pageCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }

    }


    /**
     * Reset to 1 on refresh and incremented on load-more. For example, two load-mores after a
     * refresh leave it at 3.
     */
    private var pageNum = 1
    /**
     * onResume treats an empty selfList or bottomList as the signal to request that list again.
     */
    private val selfList: MutableList<IndexGoodsData> = mutableListOf()
    private val bottomList: MutableList<IndexGoodsData> = mutableListOf()
    private var selfAdapter: IndexMAdapter? = null
    private var bottomAdapter: IndexMAdapter? = null
    /**
     * Backing list for the banner adapter built in userBanner. The banner click handler also reads
     * it by position, so its contents must match what the banner shows.
     */
    private val bannerList: MutableList<IndexBannerBean> = mutableListOf()


    override fun getLayoutRes(): Int {
        return R.layout.fragment_index_fir
    }

    override fun initView() {

        initGridTabRecycler()

        binding.tvConvertPoint.setConvertSpan("兑换专区", "积分兑换好物")
        binding.tvConvertVoucher.setConvertSpan("购物券专区", "精选兑换商品")



        binding.vPage.apply {
            // With view state saving off, the pager does not restore its own saved item or adapter
            // state after recreation, and it starts from the currentItem of 0 set below.
            isSaveEnabled = false
            // Swipes are disabled, so pages change only from code or from the bound tab layout.
            isUserInputEnabled = false
            vpAdapter = VP2Adapter(this@IndexFirFragment, fragmentList)
            // Keeps up to 5 pages on each side of the current page alive. With one fragment, that
            // fragment is never released while the pager exists.
            offscreenPageLimit = 5
            adapter = vpAdapter
            currentItem = 0
        }

        // One title for the one fragment in fragmentList. Adding a page means adding a title here
        // too.
        binding.tabLayout.setBindViewPager(binding.vPage, listOf("供应链商品"))

        binding.vPage.registerOnPageChangeCallback(pageCallBack)

        // disable nested scrolling on the ViewPager2's inner RecyclerView
        (binding.vPage.children.find { it is RecyclerView } as? RecyclerView)?.setNestedScrollingEnabled(false)

        // initRecycler runs before the requests, so the refresh listener is in place first.
        // initAudit runs last and hides llConvert after its spans were set above.
        initRecycler()
        doNetBanner()
        doNetSelf()
        doNetBottom()
        doNetNotice()
        initAudit()

        binding.clLayStore.clickWithTrigger {
            RouteUtil.forward("/goods/RecommendGoodsActivity")
        }

        binding.clLayHot.clickWithTrigger {
            RouteUtil.forward("/goods/HotGoodsActivity")
        }
        binding.ivRecommend.clickWithTrigger {

        }

        // The result of navigation() is cast with a plain as, so the route must resolve to a
        // CommonPopupProvider or the tap throws.
        binding.llNotice.clickWithTrigger {
            (ARouter.getInstance().build("/mine/SystemNoticeProxy")
                .navigation() as CommonPopupProvider
                    ).show() {
            }



        }

        binding.tvConvertPoint.clickWithTrigger {
            RouteUtil.forward("/goods/PointConvertActivity")
        }
        binding.tvConvertVoucher.clickWithTrigger {
            RouteUtil.forward("/goods/VoucherGoodsActivity")
        }


    }

    /**
     * 隐藏积分兑换，购物券兑换
     */
    private fun initAudit() {
        binding.llConvert.setGone(true)
    }

    override fun onResume() {
        super.onResume()

        // isNeedLoad comes from BaseFragment. Only when it is false does a resume re-request the
        // banner, self and bottom lists, and only those that are still empty.
        if (!isNeedLoad) {
            if (bannerList.isEmpty()) {
                doNetBanner()
            }

            if (selfList.isEmpty()) {
                doNetSelf()
            }

            if (bottomList.isEmpty()) {
                doNetBottom()
            }


            // The notice is reloaded on every such resume, even if it is already shown.
            doNetNotice()
        }


    }


    /**
     * The first string becomes its own line and the second follows it. setFontSize(12, true) sizes
     * only the second part, at 12dp. Callers must pass at least two strings, or the str[1] read
     * throws.
     */
    private fun TextView.setConvertSpan(vararg str: String) {
        SpanUtils.with(this).appendLine(str[0]).append(str[1])
            .setFontSize(12, true)
            .create()
    }

    private fun initGridTabRecycler() {


        // Clearing first keeps a repeated call from adding the ten tabs twice.
        if (beanList.size > 0) {
            beanList.clear()
        }


        beanList.add(MPathBean(MainTabEnum.E_PHONE.text, R.mipmap.ic_index_tab_z_phone, "E_PHONE"))
        beanList.add(MPathBean(MainTabEnum.E_ELECT.text, R.mipmap.ic_index_tab_z_elect, "E_ELECT"))
        beanList.add(MPathBean(MainTabEnum.E_MOVIE.text, R.mipmap.ic_index_tab_z_movie, "E_MOVIE"))
        beanList.add(MPathBean(MainTabEnum.E_HOTEL.text, R.mipmap.ic_index_tab_z_hotel, "E_HOTEL"))
        beanList.add(MPathBean(MainTabEnum.E_PLANE.text, R.mipmap.ic_index_tab_z_plane, "E_PLANE"))
        beanList.add(MPathBean(MainTabEnum.E_EXPRESS.text, R.mipmap.ic_index_tab_z_express, "E_EXPRESS"))
        beanList.add(MPathBean(MainTabEnum.E_CAR.text, R.mipmap.ic_index_tab_z_car, "E_CAR"))
        beanList.add(MPathBean(MainTabEnum.E_LIVE.text, R.mipmap.ic_index_tab_z_live, "E_LIVE"))
        beanList.add(MPathBean(MainTabEnum.E_LOTTERY.text, R.mipmap.ic_index_tab_z_luck, "E_LOTTERY"))
        beanList.add(MPathBean(MainTabEnum.E_SIGN.text, R.mipmap.ic_index_tab_z_sign, "E_SIGN"))


        val lenMax = if (beanList.size > 5) 5 else beanList.size
        // Both the grid frame and its RecyclerView are hidden.
        binding.flTabGrid.setGone(true)
        binding.rvTabGrid.setGone(true)

        // The handler picks its action from the tag at the tapped position, not from the title.
        // E_LIVE and E_SIGN are in beanList but fall to else, so tapping them does nothing.
        mGridTabAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                when (beanList[position].tag) {
                    "E_PHONE" -> {
                        ToastUtils.showShort("即将开放")
                    }
                    "E_ELECT" -> {
                        ToastUtils.showShort("即将开放")
                    }
                    "E_MOVIE" -> {
                        ToastUtils.showShort("即将开放")

                    }
                    "E_HOTEL" -> {
                        ToastUtils.showShort("即将开放")
                    }
                    "E_PLANE" -> {
                        ToastUtils.showShort("即将开放")
                    }
                    "E_EXPRESS" -> {
                        ToastUtils.showShort("即将开放")
                    }
                    "E_CAR" -> {
                        ToastUtils.showShort("即将开放")
                    }
                    "E_LOTTERY" -> {
                        RouteUtil.forward("/mine/PlaygroundActivity")
                    }

                    "E_KE_TUI" -> {
                        RouteUtil.forward("/mine/KeTuiActivity")
                    }

                    "E_SCHOOL" -> {
                        RouteUtil.forward("/mine/MineArticleActivity")
                    }

                    "E_POINT" -> {
                        RouteUtil.forward("/goods/PointGoodsActivity")
                    }

                    "E_VOUCHER" -> {
                        RouteUtil.forward("/goods/VoucherGoodsActivity")
                    }

                    "E_BONUS" -> {
                        RouteUtil.forward("/goods/BonusGoodsActivity")
                    }
                    "E_BUSINESS" -> {
                        RouteUtil.forward("/mine/CoalitionActivity")
                    }
                    else -> {
                        return@setOnItemClickListener
                    }
                }
            }
        }
    }

    private fun initRecycler() {

        /**  下拉刷新和加载更多相关 */
        binding.refreshLayout.setRefreshHeader(
            ClassicsHeader(activity).setAccentColor(
                Color.parseColor(
                    "#8070BDA1"
                )
            )
        )


        // Load-more is switched off, so the refresh layout does not trigger onLoadMore from a
        // gesture.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // pageNum goes back to the first page before the lists are requested again.
                pageNum = 1

                doNetSelf()
                doNetBottom()
                doNetBanner()

                // Passes the refresh to whichever child page is showing, through
                // BaseFragment.didRefresh.
                fragmentList[binding.vPage.currentItem].didRefresh()

                // The header closes after a fixed 1000 ms, whether or not the requests above have
                // returned.
                refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page before the bottom list and the current child fragment
                // load more.
                pageNum++
                doNetBottom()
                fragmentList[binding.vPage.currentItem].didLoadMore()
                refreshLayout.finishLoadMore(1000)
            }
        })

        // The tapped position indexes selfList, so the adapter's data and this list must stay the
        // same. Items with a null or empty productId do nothing when tapped.
        selfAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                val data = selfList[position]
                if (data.productId.isNullOrEmpty()) return@setOnItemClickListener
                RouteUtil.forwardGoodsDetail(
                    data.productId,
                    GoodsDetailEnum.TYPE_CASH
                )
            }

        }

        bottomAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                val data = bottomList[position]
                if (data.productId.isNullOrEmpty()) return@setOnItemClickListener
                RouteUtil.forwardGoodsDetail(
                    data.productId,
                    GoodsDetailEnum.TYPE_CASH
                )
            }

        }

    }

    private fun doNetNotice() {
        val callback: HttpCallback = object : HttpCallback() {
            // The callback acts only when isPhpSuc accepts the code and info is non-empty. The
            // JSON is parsed as one MArticleLastParent, and its detail.dec is shown, with a null
            // dec shown as an empty string.
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val mArticleLast = Gson().fromJson(
                            info,
                            MArticleLastParent::class.java
                        )
                        val detail = mArticleLast.detail
                        if (detail != null) {
                            val dec = detail.dec
                            binding.tvNotice.setText(dec ?: "", true)
                        }
                    }
                }
            }
        }

        LMainHttpUtil.mineNoticeLast(callback)
    }

    private fun doNetBanner() {
        // On a success code with non-empty info, the response replaces bannerList and the banner
        // is rebuilt.
        LMainHttpUtil.indexBanner("0", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val list = if (info.isNullOrEmpty()) mutableListOf<IndexBannerBean>()
                        else {
                            try {
                                // The type argument tells Gson the element type, which a plain
                                // class literal cannot carry for a generic list. If parsing fails,
                                // the catch turns the failure into an empty list.
                                Gson().fromJson<MutableList<IndexBannerBean>>(
                                    info,
                                    ParameterizedTypeImpl(IndexBannerBean::class.java)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mutableListOf()
                            }
                        }

                        // clear plus addAll keeps the same list instance. A response that fails to
                        // parse therefore leaves the banner empty instead of stale.
                        bannerList.clear()
                        bannerList.addAll(list)
                        // The adapter, indicator and click listener are set up again after each
                        // successful banner response.
                        userBanner()
                    }
                }
            }
        })
    }

    private fun userBanner() {
        // Corners are rounded to 8dp converted to pixels. The lifecycle observer makes the banner
        // follow this fragment's lifecycle.
        binding.mBanner.setBannerRound2(ConvertUtils.dp2px(8f).toFloat())
            .addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<IndexBannerBean>(
                bannerList
            ) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: IndexBannerBean?,
                    position: Int,
                    size: Int
                ) {
                    (holder?.itemView as ImageView?)?.load(
                        data?.filePath ?: "",
                        error = com.dordatec.common.R.drawable.ic_error_placeholder,
                        roundRadius = 8
                    )
                }

            })
            .setIndicator(CircleIndicator(requireActivity()))
            .setIndicatorMargins(IndicatorConfig.Margins(0, ConvertUtils.dp2px(16f), 0, 0))
        // The position indexes bannerList. A banner opens nothing unless is_jump is "1". Then
        // jumpType "1" opens the goods detail for productId, and any other jumpType opens url in
        // HWebViewActivity. Either target being null means no action.
        binding.mBanner.setOnBannerListener { data, position ->
            if (ClickUtil.canClick()) {
                val bean = bannerList[position]
                if (bean.is_jump != "1") return@setOnBannerListener

                if (bean.jumpType == "1") {
                    if (bean.productId.isNull()) return@setOnBannerListener
                    RouteUtil.forwardGoodsDetail(
                        bean.productId.nullDefault(),
                        GoodsDetailEnum.TYPE_CASH
                    )
                } else {
                    if (bean.url.isNull()) return@setOnBannerListener
                    HWebViewActivity.forward(
                        bean.url.nullDefault(),
                        bean.name.nullDefault(),
                        true
                    )
                }
            }
        }
    }


    private fun doNetSelf() {
    }


    private fun doNetBottom() {
    }

    /**
     * Binds IndexGoodsData into a row layout. ivImg is looked up with getViewOrNull, so a layout
     * without it still binds its text fields.
     */
    class IndexMAdapter(layoutResId: Int, data: MutableList<IndexGoodsData>) :
        BaseQuickAdapter<IndexGoodsData, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: IndexGoodsData) {
            holder.getViewOrNull<ImageView>(R.id.ivImg)
                ?.load(
                    item.productImage,
                    error = com.dordatec.common.R.drawable.ic_error_placeholder,
                    roundRadius = 8
                )

            // Prices get a ¥ prefix; for example, a productPrice of 9.9 shows as ¥9.9. The
            // bluePoints value is shown as plain text.
            holder.setText(R.id.tvTitle, item.productName)
                .setText(R.id.tvPrice, "¥${item.productSku?.productPrice}")
                .setText(R.id.tvLinePrice, "¥${item.productSku?.linePrice}")
                .setText(R.id.tvPoint, "${item.bluePoints}")


        }
    }

    companion object {
        /**
         * Returns a new instance with no arguments. All setup happens later, in initView.
         */
        fun newInstance(): IndexFirFragment {
            return IndexFirFragment()
        }
    }
}
