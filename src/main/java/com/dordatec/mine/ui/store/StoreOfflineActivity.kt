/*
 * Runs a screen for one offline store that shows the store's details, its sales totals and its
 * list of goods, and lets the user add or delete goods. main sets up the list and starts doInfo
 * and doNetSale in parallel. When doInfo succeeds it stores the parsed store in mOfflineBean and
 * its id in storeId, then calls doNetList, so the goods list always loads after the store id is
 * known. The QR and edit popups need mOfflineBean, and while it is still null a click retries
 * doInfo instead.
 */
package com.dordatec.mine.ui.store

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.OfflineApplyParent
import com.dordatec.common.bean.OfflineGoodsData
import com.dordatec.common.bean.OfflineGoodsParent
import com.dordatec.common.bean.OnlineStoreSaleParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.setGone
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityStoreOfflineBinding

class StoreOfflineActivity : AbsActivity() {


    /**
     * The first access inflates the layout and calls setContentView, so the view appears when main
     * first touches binding in initRecycler.
     */
    private val binding: ActivityStoreOfflineBinding by lazy {
        ActivityStoreOfflineBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            (it as? ViewDataBinding)?.lifecycleOwner = this@StoreOfflineActivity
        }
    }

    /**
     * Stays empty until doInfo succeeds; until then doNetList would send an empty id.
     */
    private var storeId = ""
    private var mAdapter: MAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_store_offline
    }

    /**
     * Nothing here changes pageNum, so every doNetList call takes the page-1 branch and replaces
     * the whole list.
     */
    private var pageNum = 1
    /**
     * Serves as the adapter's backing list, so any change to it must be followed by a notify call
     * on mAdapter.
     */
    private val dataList = mutableListOf<OfflineGoodsData>()
    /**
     * Makes only the first doInfo call show the waiting dialog; later refreshes from popups or
     * retries run silently.
     */
    private var isFirstLoad = true
    override fun main() {
        super.main()
        initRecycler()
        doInfo()
        doNetSale()
        binding.ivDelete.clickWithTrigger() {
            doEdit(true)
        }
        binding.ivFinish.clickWithTrigger() {
            doEdit(false)
        }
        binding.ivAdd.clickWithTrigger() {

            doAdd()

        }
        binding.llQrCode.clickWithTrigger {
            showQR()
        }
        binding.clEditStore.clickWithTrigger {

            // The bean is null until the first info request succeeds, so the click asks again and
            // waits instead of opening the popup.
            if (mOfflineBean == null) {
                ToastUtils.showShort("正在加载数据")
                doInfo()
                return@clickWithTrigger
            }

            StoreOfflineChangePopup.load(
                this, mOfflineBean!!
            ) {
                // Reloads the info after the popup reports a change, which in turn reloads the
                // goods list.
                doInfo()
            }
        }
    }

    private fun showQR() {
        if (mOfflineBean == null) {
            ToastUtils.showShort("正在加载数据")
            doInfo()
            return
        }
        if (mOfflineBean != null)
            QROfflinePopup.load(this, mOfflineBean!!) {

            }
    }

    private var mOfflineBean: OfflineApplyParent? = null

    private fun initRecycler() {

        binding.mRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_store_offline, dataList)
        binding.mRecycler.adapter = mAdapter
        // Only ivDelete is registered as a child view in MAdapter, and ClickUtil.canClick
        // throttles repeated taps. An item without a goodsId is ignored.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtil.canClick() && view.id == R.id.ivDelete) {
                dataList[position].goodsId?.let {
                    doDelete(it)
                }
            }
        }

    }

    private fun doAdd() {
        StoreOfflineAddPopup.load(
            this,
            true
        ) {
            // Refreshes the list after the add popup reports a new item.
            doNetList()
        }
    }

    private fun doDelete(goodsId: String) {

        LMainHttpUtil.offlineGoodsDelete(goodsId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // The server message is shown whether or not the delete succeeded.
                msg?.let { ToastUtils.showShort(it) }
                if (code.isPhpSuc()) {
                    // The row is removed only when the server reports success, at the position
                    // the item holds in the list when the response arrives.
                    val index = dataList.indexOfFirst { it.goodsId == goodsId }
                    if (index >= 0) {
                        dataList.removeAt(index)
                        mAdapter?.notifyItemRemoved(index)
                    }
                }
            }
        })

    }

    /**
     * ivFinish always gets the opposite flag from ivAdd and ivDelete, so the toolbar swaps between
     * the two sets. Each item's isEdit then decides whether its row shows a delete icon in
     * convert.
     */
    private fun doEdit(booEdit: Boolean) {
        binding.ivAdd.setGone(booEdit)
        binding.ivDelete.setGone(booEdit)
        binding.ivFinish.setGone(!booEdit)
        for (i in dataList.indices) {
            dataList[i].isEdit = booEdit
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun doInfo() {
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad=false
        }
        LMainHttpUtil.queryOfflineApply(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
               // The dialog is dismissed on any response, including failure codes, and in onError.
               dismissWaitingDialog()
                if (code.isPhpSuc()) {
                    // An empty info leaves mOfflineBean null and skips the list load.
                    if (!info.isNullOrEmpty()) {
                        val parent = Gson().fromJson(
                            info, OfflineApplyParent::class.java
                        )
                        mOfflineBean = parent
                        // A missing offlineId becomes an empty string rather than null.
                        storeId = parent.offlineId ?: ""
                        doNetList()
                        binding.ivStoreImg.load(
                            parent.logoImg,
                            error = com.dordatec.common.R.drawable.ic_error_placeholder,
                            isCenterCrop = true
                        )
                        binding.tvStoreName.text = parent.name
                        binding.tvCategory.text = parent.cateName
                        binding.tvTime.text = parent.time
                    }
                }
            }

            override fun onError() {
                super.onError()
               dismissWaitingDialog()
            }
        })
    }

    private fun doNetSale() {
        LMainHttpUtil.offlineStoreSale(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // This response dismisses the same waiting dialog, so whichever of the two
                // requests answers first closes it.
                dismissWaitingDialog()


                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val parent = Gson().fromJson(
                            info, OnlineStoreSaleParent::class.java
                        )
                        // Missing amounts show as an empty value under the label.
                        setSpanText(binding.tvSaleTotal, "总计销售(元)", parent.payPrice ?: "")
                        setSpanText(binding.tvSaleDay, "让利金额(元)", parent.discountPrice ?: "")
                    }
                }
            }
        })
    }

    private fun doNetList() {
        LMainHttpUtil.coalitionOfflineList(storeId, pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {


                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val parent = Gson().fromJson(
                            info, OfflineGoodsParent::class.java
                        )
                        // On page 1 the old rows are cleared before the new ones are added, so a
                        // refresh does not duplicate items.
                        if (1 == pageNum) {
                            dataList.clear()
                        }

                        parent.data?.let {
                            // Null entries in the server array are dropped before they reach the
                            // adapter.
                            dataList.addAll(it.filterNotNull())
                        }

                        mAdapter?.notifyDataSetChanged()
                    }

                }
                // Runs for both success and failure codes, so the empty state matches dataList
                // after every response.
                mAdapter?.checkEmpty()
            }

            override fun onError() {
                super.onError()
                mAdapter?.checkEmpty()
            }
        })
    }

    /**
     * Expects a label then a value. For example, with "总计销售(元)" and "120", the label sits on its
     * own line and "120" follows in bold 16sp in the #70BDA1 colour.
     */
    private fun setSpanText(tv: TextView?, vararg s: String) {

        tv?.let {
            SpanUtils.with(it).appendLine(
                s[0]
            ).append(s[1]).setFontSize(16, true).setBold().setForegroundColor(
                    Color.parseColor(
                        "#70BDA1"
                    )
                ).create()
        }
    }


    /**
     * Binds each OfflineGoodsData from the shared dataList to one row and reports taps on the
     * row's delete icon.
     */
    class MAdapter(layoutResId: Int, data: MutableList<OfflineGoodsData>?) :
        BaseQuickAdapter<OfflineGoodsData,
                BaseViewHolder>(layoutResId, data) {
        init {
            addChildClickViewIds(R.id.ivDelete)
        }

        /**
         * The price is shown as "¥" plus the raw value, so a price of "9.90" reads "¥9.90". The
         * delete icon is hidden unless the item is in edit mode.
         */
        override fun convert(holder: BaseViewHolder, item: OfflineGoodsData) {

            holder
                .getViewOrNull<ImageView>(R.id.ivImg)
                ?.load(
                    item.imageUrl,
                    error = com.dordatec.common.R.drawable.ic_error_placeholder,
                    isCenterCrop = true,
                    roundRadius = 8
                )
            holder.setText(R.id.tvTitle, item.name)
                .setText(R.id.tvPrice, "¥" + item.price)
                .setGone(R.id.ivDelete, !item.isEdit)
        }
    }


}
