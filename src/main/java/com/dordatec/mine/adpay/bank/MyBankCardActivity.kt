/*
 * Shows the user's bank cards in a list and lets them add a card, unbind one, or, in selection
 * mode, pick one and return it. `main` reads the launch bundle, sets up the adapter over the
 * shared `dataList`, and loads the cards through `doInfo`. Adding a card first checks real-name
 * status, then opens popups whose completion calls `doInfo` again. Unbinding asks for
 * confirmation, sends the unbind request and reloads on success.
 */
package com.dordatec.mine.adpay.bank

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.PMyBankListChild
import com.dordatec.common.bean.PQkRealState
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.GoodsHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.ktx.act.finishResult
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.adpay.BindQkCardPopup
import com.dordatec.mine.adpay.RealNamePopup
import com.dordatec.mine.databinding.ActivityMyBankCardBinding

class MyBankCardActivity : AbsActivity() {

    /**
     * When true, the title changes and tapping a row returns that card to the caller.
     */
    private var isCheckMode: Boolean = false
    private val dataList: MutableList<PMyBankListChild> = mutableListOf()
    private val binding: ActivityMyBankCardBinding by toBinding()
    private var mAdapter: MAdapter? = null
    private var clsName: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_my_bank_card
    }

    override fun main() {
        super.main()
        // Without a bundle, the defaults stay as they are: false for the mode and an empty class
        // name.
        intent?.getBundleExtra("bundle")?.let {
            isCheckMode = it.getBoolean("toBool", false)
            clsName = it.getString("clsName", "")
        }
        binding.tvTopTitle.text = isCheckMode.matchValue("选择银行卡", "银行卡")
        initRecycler()
        //初始化内容
        doInfo()
        binding.tvAdd.clickWithTrigger {
            checkReal()
        }
        binding.tvQus.clickWithTrigger {
            BankQuotaDialog.load(this)
        }
    }

    private fun checkReal() { //汇付绑定
        LMainHttpUtil.pQKRealName(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // This branch needs both a success code and a non-empty payload; in every other
                // case the server message, if any, is toasted.
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val real = Gson().fromJson(info, PQkRealState::class.java)
                    //是汇付实名
                    if (real.isAdapayReal == "1") { //已经实名 -> 绑定
                        BindQkCardPopup.load(this@MyBankCardActivity) { doInfo() }
                    } else {
                        // 先实名，再绑卡
                        RealNamePopup.load(this@MyBankCardActivity) {
                            // Binding opens only after the real-name popup's callback runs, and
                            // both paths end with `doInfo` to refresh the list.
                            BindQkCardPopup.load(this@MyBankCardActivity) { doInfo() }
                        }
                    }
                } else msg?.let { ToastUtils.showShort(msg) }
            }
        })
    }

    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(this)
        mAdapter = MAdapter(R.layout.item_my_bank_card, dataList)
        binding.mRecycler.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (!ClickUtil.canClick()) return@setOnItemClickListener
            val toBean = dataList[position]
            // Outside selection mode a row tap does nothing; in selection mode the tapped card is
            // returned under the key "M_BEAN" and the screen finishes.
            if (isCheckMode) {
                finishResult("M_BEAN" to toBean)
            }
        }
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (!ClickUtil.canClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvUnBind -> {
                    // A row whose id is null does not open the unbind dialog.
                    dataList[position].id?.let { showUnBind(it) }
                }
            }
        }
    }

    private fun showUnBind(id: String) {
        HConfirmDialog.load(
            ActivityUtils.getTopActivity(), "", "您确定要解除此银行卡的绑定么", "取消", "确认",
            dialogWid = 0.75f
        ) {
            // The unbind request is sent only from the dialog's confirm action.
            doUnBind(id)
        }
    }

    private fun doUnBind(id: String) { //解除绑定
        GoodsHttpUtil.pQKCardUnBind(id, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // The message is toasted whatever the outcome, but the list reloads only on a
                // success code with a non-empty payload.
                msg?.let { ToastUtils.showShort(msg) }
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    doInfo()
                }
            }
        })
    }

    fun doInfo() { //获取银行卡列表
        LMainHttpUtil.pQKBankList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    // If parsing fails, the result falls back to an empty list, so the displayed
                    // list is cleared.
                    val child = try {
                        Gson().fromJson<MutableList<PMyBankListChild>>(
                            info, ParameterizedTypeImpl(PMyBankListChild::class.java)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mutableListOf()
                    }
                    // Gson returns null for a JSON null payload; in that case the previous cards
                    // stay on screen.
                    child?.let {
                        // Clearing and refilling keeps the same list object the adapter was built
                        // with, so `notifyDataSetChanged` shows the new contents.
                        dataList.clear()
                        dataList.addAll(it)
                    }
                    mAdapter.checkEmpty()
                    mAdapter?.notifyDataSetChanged()
                    //成功
                } else msg?.let { ToastUtils.showShort(msg) }
            }
        })
    }

    class MAdapter(layoutResId: Int, data: MutableList<PMyBankListChild>) :
        BaseQuickAdapter<PMyBankListChild, BaseViewHolder>(layoutResId, data) {
        init {
            // Registering this id is what routes clicks on it to `setOnItemChildClickListener`.
            addChildClickViewIds(R.id.tvUnBind)
        }

        override fun convert(holder: BaseViewHolder, item: PMyBankListChild) {
            // Fills in the bank name, card number and bank abbreviation for each row.
            holder.setText(R.id.tvName, "${item.bankName}")
                .setText(R.id.tvNumber, "${item.cardId}")
                .setText(R.id.tvCard, item.bankAbbr)
        }
    }
}
