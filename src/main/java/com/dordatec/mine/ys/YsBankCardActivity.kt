/*
 * Shows the user's bound bank cards and lets them add or unbind one; in selection mode, tapping a
 * card returns it to the caller. main reads the "bundle" extra, sets the title, wires the
 * RecyclerView to dataList through MAdapter, then calls doInfo, which fetches the list from the
 * server and refills dataList. Adding a card through YsBindCardPopup, or a successful unbind,
 * refetches the whole list with doInfo instead of editing it locally. initRecycler must run before
 * any doInfo response arrives, because that callback uses the lateinit mAdapter.
 */
package com.dordatec.mine.ys

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.PQkRealState
import com.dordatec.common.bean.YsMyBankListBean
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.GoodsHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.act.finishResult
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.adpay.BindQkCardPopup
import com.dordatec.mine.adpay.RealNamePopup
import com.dordatec.mine.adpay.bank.BankQuotaDialog
import com.dordatec.mine.databinding.ActivityYsBankCardBinding
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 描述：银行卡管理
 */
class YsBankCardActivity : AbsActivity() {
    private var clsName = ""
    private lateinit var mAdapter: MAdapter
    private val dataList: MutableList<YsMyBankListBean> = mutableListOf()
    /**
     * The first access inflates the layout and calls setContentView, so the title assignment in
     * main is what attaches this view to the activity.
     */
    private val binding: ActivityYsBankCardBinding by lazy {
        ActivityYsBankCardBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // Only data-binding layouts take a lifecycle owner
            val viewBinding: ViewBinding = it
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ys_bank_card
    }

    override fun main() {
        super.main()
        // With no bundle, isCheckMode stays false and clsName stays empty.
        intent?.getBundleExtra("bundle")?.let {
            isCheckMode = it.getBoolean("toBool", false)
            clsName = it.getString("clsName", "")
        }
        // The title wording depends on whether the screen was opened in selection mode.
        binding.tvTopTitle.text = isCheckMode.matchValue("选择银行卡", "银行卡")

        initRecycler()

        doInfo()

        binding.tvAdd.clickWithTrigger {
            YsBindCardPopup.load(this) {
                doInfo()
            }
        }

        binding.tvQus.clickWithTrigger {
            BankQuotaDialog.load(this)
        }
    }

    /**
     * Checks real-name state before binding. If isAdapayReal is "1", it opens BindQkCardPopup
     * directly; otherwise RealNamePopup runs first and opens the binding popup when it finishes.
     * Either path reloads the list after binding. A failed call or empty info shows only the
     * server message.
     */
    private fun checkReal() {
        GoodsHttpUtil.pQKRealName(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc) {
                    if (!info.isNullOrEmpty()) {
                        val dataBean = Gson().fromJson(info, PQkRealState::class.java)
                        if (dataBean.isAdapayReal == "1") {
                            BindQkCardPopup.load(this@YsBankCardActivity) {
                                doInfo()
                            }
                        } else {
                            RealNamePopup.load(this@YsBankCardActivity) {
                                BindQkCardPopup.load(
                                    this@YsBankCardActivity
                                ) {
                                    doInfo()
                                }
                            }
                        }
                        return
                    }
                }
                if (msg != null) ToastUtils.showShort(msg)
            }
        })
    }

    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_my_bank_card, dataList)
        binding.mRecycler.adapter = mAdapter
        // A tap does something only in selection mode, where it finishes with the tapped card
        // under "M_BEAN". Otherwise a tap does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (ClickUtil.canClick()) {
                val data = dataList[position]
                if (isCheckMode) {
                    finishResult("M_BEAN" to data)
                }
            }
        }
        // This fires only for views registered in MAdapter's init. A card whose id is null cannot
        // be unbound from here.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (ClickUtil.canClick()) {
                if (view.id == R.id.tvUnBind) {
                    dataList[position].id?.let { showUnBind(it) }
                }
            }
        }

    }

    private fun showUnBind(id: String) {
        // The dialog is anchored to the top activity that ActivityUtils reports, not to this
        // instance.
        val activity = ActivityUtils.getTopActivity()
        HConfirmDialog.load(
            activity,
            "",
            "您确定要解除此银行卡的绑定么",
            "取消",
            "确认",
            SimpleCallback(),
            false,
            false,
            .75f,
            listener = {
                doUnBind(id)
            })
    }

    /**
     * The server message is toasted whatever the outcome. The list reloads only when the call
     * succeeds and returns non-empty info.
     */
    private fun doUnBind(id: String) {
        LMainHttpUtil.ysQKCardUnBind(id, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (msg != null) ToastUtils.showShort(msg)
                if (code.isPhpSuc) {
                    if (!info.isNullOrEmpty()) {
                        doInfo()
                    }
                }
            }
        })
    }

    fun doInfo() {
        LMainHttpUtil.ysQKBankList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc) {
                    if (!info.isNullOrEmpty()) {
                        // A parse failure yields an empty list, so a malformed response clears the
                        // cards on screen.
                        val list: MutableList<YsMyBankListBean> = try {
                            Gson().fromJson<MutableList<YsMyBankListBean>>(
                                info,
                                ParameterizedTypeImpl(YsMyBankListBean::class.java)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        list.let {
                            // The list is cleared and refilled in place because the adapter holds
                            // this same list instance from initRecycler. Assigning a new list
                            // would leave the adapter showing stale data.
                            dataList.clear()
                            dataList.addAll(it)
                        }
                        // checkEmpty runs after the refill, so it sees the new item count.
                        mAdapter.checkEmpty()
                        mAdapter.notifyDataSetChanged()
                        return
                    }
                }
                if (msg != null) ToastUtils.showShort(msg)
            }
        })
    }

    class MAdapter(layoutResId: Int, data: MutableList<YsMyBankListBean>) :
        BaseQuickAdapter<YsMyBankListBean, BaseViewHolder>(
            layoutResId, data
        ) {
        init {
            // Registering tvUnBind here is what makes the activity's child-click listener receive
            // taps on it.
            addChildClickViewIds(R.id.tvUnBind)
        }

        override fun convert(holder: BaseViewHolder, item: YsMyBankListBean) {
            // A cardType of exactly "credit" gets the credit label. Any other value, including
            // null, gets the debit label.
            holder.setText(R.id.tvName, "" + item.bank)
                    .setText(R.id.tvNumber, "" + item.card)
                    .setText(R.id.tvCard, (item.cardType == "credit").matchValue("信用卡", "借记卡"))
        }
    }
    // 是否为选择模式
    private var isCheckMode: Boolean = false
}
