/*
 * Shows the user's bound bank cards, lets them add a card after a real-name check, unbind one
 * after confirming, and in check mode pick one to return to the caller. main reads the launch
 * bundle, sets the title, wires the list and loads it through doInfo. Every finished bind or
 * successful unbind calls doInfo again, which refills the shared dataList that the adapter holds,
 * so the list follows the server after each change. A server reply counts as success only when
 * isPhpSuc(code) holds and info is non-empty; otherwise msg is shown as a toast.
 */
package com.dordatec.mine.dg

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dordatec.mine.databinding.ActivityDgBankCardBinding
import com.lxj.xpopup.interfaces.SimpleCallback

// 我的银行卡
class DgBankCardActivity : AbsActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_dg_bank_card
    }

    /**
     * The first access inflates the layout and installs it as the content view, so binding must be
     * touched before any view work. lifecycleOwner is set only when the generated class is a data
     * binding.
     */
    private val binding: ActivityDgBankCardBinding by lazy {
        ActivityDgBankCardBinding.inflate(layoutInflater).apply {
            setContentView(root)
            val viewBinding: ViewBinding = this
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this@DgBankCardActivity
            }
        }
    }

    /**
     * When true, tapping a row finishes the activity with that card as the result; when false, row
     * taps do nothing.
     */
    private var isCheckMode = false
    private var clsName: String = ""

    override fun main() {
        super.main()
        // A missing bundle keeps the defaults, so the screen opens in list mode with the plain
        // title.
        intent?.getBundleExtra("bundle")?.apply {
            isCheckMode = getBoolean("toBool", false)
            clsName = getString("clsName", "")
        }

        binding.tvTopTitle.setText(
            matchValue(
                isCheckMode,
                "选择银行卡",
                "银行卡"
            )
        )
        // initRecycler runs before doInfo so the adapter exists when the refresh in doInfo
        // notifies it.
        initRecycler()
        doInfo()

        binding.tvAdd.clickWithTrigger {
            checkReal()
        }
        binding.tvQus.clickWithTrigger {

        }

    }


    /**
     * An isAdapayReal value of "1" opens the bind popup directly. Any other value opens the
     * real-name popup first, and its completion opens the bind popup. Finishing the bind reloads
     * the list, and the return skips the toast on a handled success.
     */
    private fun checkReal() {
        LMainHttpUtil.dgQKRealName(object :
            HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        val rm = Gson().fromJson(info, PQkRealState::class.java)
                        if (rm.isAdapayReal == "1") {
                            DgBindQkCardPopup.load(this@DgBankCardActivity) {
                                doInfo()
                            }
                        } else {
                            DgRealNamePopup.load(this@DgBankCardActivity) {
                                DgBindQkCardPopup.load(this@DgBankCardActivity) {
                                    doInfo()
                                }
                            }
                        }
                        return
                    }
                }
                msg?.apply {
                    ToastUtils.showShort(this)
                }
            }
        })
    }

    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The adapter receives the same dataList instance, so doInfo can change that list in place
        // and then notify the adapter.
        mAdapter = MAdapter(R.layout.item_my_bank_card, dataList)
        binding.mRecycler.adapter = mAdapter
        // ClickUtil.canClick drops taps that come too close together, which keeps the result from
        // being delivered twice.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!ClickUtil.canClick()) return@setOnItemClickListener
            val listBean = dataList[position]
            if (isCheckMode) {
                finishResult("M_BEAN" to listBean)
            }
        }
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (!ClickUtil.canClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvUnBind -> {
                    // A card with a null id is skipped, and no dialog is shown.
                    dataList[position].id?.apply {
                        showUnBind(this)
                    }
                }
            }
        }
    }

    private fun showUnBind(id: String) {
        // The dialog is shown on the current top activity, and confirming it runs doUnBind with
        // the captured id.
        HConfirmDialog.load(
            ActivityUtils.getTopActivity(),
            "",
            "您确定要解除此银行卡的绑定么",
            "取消",
            "确认",
            SimpleCallback(),
            false,
            false,
            0.75f
        ) {
            doUnBind(id)
        }
    }

    private fun doUnBind(id: String) {
        LMainHttpUtil.dgQKCardUnBind(id, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // msg is toasted whatever the code, while the list reloads only on success with a
                // non-empty info.
                msg?.apply {
                    ToastUtils.showShort(this)
                }
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        doInfo()
                    }
                }
            }
        })
    }

    private var mAdapter: MAdapter? = null
    private val dataList: MutableList<YsMyBankListBean> = mutableListOf()

    private fun doInfo() {
        LMainHttpUtil.dgQKBankList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        // info is read as a JSON list through ParameterizedTypeImpl. If parsing
                        // fails, an empty list is used, so the screen clears instead of keeping
                        // stale rows.
                        val jList: MutableList<YsMyBankListBean> = try {
                            Gson().fromJson<MutableList<YsMyBankListBean>>(
                                info,
                                ParameterizedTypeImpl(YsMyBankListBean::class.java)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        jList.apply {
                            dataList.clear()
                            dataList.addAll(this)
                        }
                        mAdapter.checkEmpty()
                        mAdapter?.notifyDataSetChanged()
                        return
                    }
                }
                msg?.apply {
                    ToastUtils.showShort(this)
                }
            }
        })
    }

    class MAdapter(layoutResId: Int, data: MutableList<YsMyBankListBean>) :
        BaseQuickAdapter<YsMyBankListBean, BaseViewHolder>(layoutResId, data) {
        init {
            // Registering tvUnBind routes its taps to the child-click listener set in
            // initRecycler.
            addChildClickViewIds(
                R.id.tvUnBind
            )
        }

        override fun convert(holder: BaseViewHolder, item: YsMyBankListBean) {
            // A cardType of "credit" shows 信用卡, and any other value, including null, shows 借记卡.
            // Because bank and card go through string templates, a null value is shown as the text
            // "null".
            holder.setText(R.id.tvName, "${item.bank}")
                .setText(R.id.tvNumber, "${item.card}")
                .setText(R.id.tvCard, matchValue(item.cardType == "credit", "信用卡", "借记卡"))
        }
    }


}
