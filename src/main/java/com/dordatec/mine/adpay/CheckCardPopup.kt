/*
 * Full-screen popup that loads the user's bank cards, lists them vertically and passes the tapped
 * card to the caller's callback before closing. onCreate binds the layout and sets up the adapter
 * on the shared dataList before it starts the request. The network callback therefore only has to
 * refill that same list and refresh the adapter. The companion load builds the popup with a light
 * status bar, and a help label opens BankQuotaDialog.
 */
package com.dordatec.mine.adpay

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.PMyBankListChild
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.adpay.bank.BankQuotaDialog
import com.dordatec.mine.databinding.PopupCheckCardBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class CheckCardPopup constructor(val act: Activity, private val callback: (PMyBankListChild) -> Unit) :
    FullScreenPopupView(act) {
    /**
     * Assigned in onCreate, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupCheckCardBinding
    override fun getImplLayoutId(): Int = R.layout.popup_check_card

    override fun onCreate() {
        super.onCreate()
        binding = PopupCheckCardBinding.bind(popupImplView)
        initRecycler()
        // Runs after initRecycler so the response fills a list the adapter is already bound to.
        doInfo()
        binding.tvQus.clickWithTrigger { BankQuotaDialog.load(act) }
    }

    private fun doInfo() {
        LMainHttpUtil.pQKBankList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                when {
                    // Only a success code with non-empty info replaces the list. Otherwise a
                    // non-null msg is toasted and the old rows stay. A success with empty info and
                    // a null msg does nothing.
                    code.isPhpSuc() && !info.isNullOrEmpty() -> {
                        // Parses info as a JSON array of PMyBankListChild through
                        // ParameterizedTypeImpl. If the result is null, the list keeps its
                        // previous contents.
                        Gson().fromJson<List<PMyBankListChild>>(info, ParameterizedTypeImpl(PMyBankListChild::class.java))?.let {
                            // Cleared and refilled in place because the adapter holds this same
                            // list instance, not a copy.
                            dataList.clear()
                            dataList.addAll(it)
                        }
                        mAdapter.checkEmpty()
                        mAdapter?.notifyDataSetChanged()
                    }
                    msg != null -> ToastUtils.showShort(msg)
                }
            }
        })
    }

    /**
     * Shared with MAdapter. It is initialised at construction, so it exists before onCreate uses
     * it.
     */
    private val dataList: MutableList<PMyBankListChild> = mutableListOf()
    private var mAdapter: MAdapter? = null

    private fun initRecycler() {
        binding.mRecycler.layoutManager = LinearLayoutManager(act, RecyclerView.VERTICAL, false)
        mAdapter = MAdapter(R.layout.item_my_bank_card, dataList)
        binding.mRecycler.adapter = mAdapter
        // Position indexes dataList directly because the adapter shows that list. The tap is
        // ignored unless ClickUtil.canClick() allows it.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (ClickUtil.canClick()) {
                val child = dataList[position]
                callback.invoke(child)
                // The callback runs first, then the popup closes, so the caller gets the card
                // before dismissal.
                dismiss()
            }
        }
    }

    class MAdapter(layoutResId: Int, data: MutableList<PMyBankListChild>) :
        BaseQuickAdapter<PMyBankListChild, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: PMyBankListChild) {
            // Each row shows name, number and abbreviation, and the unbind control is always
            // hidden here.
            holder.setText(R.id.tvName, "${item.bankName}")
                .setText(R.id.tvNumber, "${item.cardId}")
                .setText(R.id.tvCard, item.bankAbbr)
                //解绑
                .setVisible(R.id.tvUnBind, false)
        }
    }

    companion object {
        fun load(act: Activity, callback: (PMyBankListChild) -> Unit) {
            XPopup.Builder(act).isLightStatusBar(true)
                .asCustom(CheckCardPopup(act, callback)).show()
        }
    }
}
