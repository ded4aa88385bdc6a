/*
 * Shows a bottom sheet that lists the given strings, one row each, with a cancel button. Tapping a
 * row dismisses the sheet and reports that row's position and text to the OnSelectListener. load
 * builds the sheet through XPopup, with outside-touch dismissal on and back-button dismissal off.
 * onCreate binds the layout and sets up the RecyclerView with a vertical layout, a divider and the
 * adapter. Its height is capped at three quarters of the screen.
 */
package com.dordatec.common.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dordatec.common.R
import com.dordatec.common.databinding.DialogBottomSheetCheckBinding
import com.dordatec.common.utils.RecyclerDivider
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.XPopupUtils

class OpenMapAppDialog(
    context: Context,
    val data: List<String>,
    val listener: OnSelectListener
) : BottomPopupView(context) {

    private lateinit var binding: DialogBottomSheetCheckBinding
    private lateinit var mAdapter: MyAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_sheet_check
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    companion object {

        val PACKAGE_NAME_GAODE = "com.autonavi.minimap"    //高德地图包名
        val PACKAGE_NAME_TENGXUN = "com.tencent.map"       //腾讯地图包名
        val PACKAGE_NAME_BAIDU = "com.baidu.BaiduMap"      //百度地图包名

        fun load(
            context: Context,
            listener: OnSelectListener,
            data: List<String>
        ) {
            // The back button is ignored, so a user can close the sheet only by tapping outside
            // it, pressing cancel or picking a row.
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .asCustom(OpenMapAppDialog(context, data, listener))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        binding = DialogBottomSheetCheckBinding.bind(popupImplView)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The adapter keeps its own mutable copy of data in the same order, so row positions match
        // indexes into data.
        mAdapter = MyAdapter(R.layout.item_dialog_bottom_sheet_check, data)
        binding.dialogRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.dialogRecycler.addItemDecoration(RecyclerDivider(context, RecyclerView.VERTICAL))
        binding.dialogRecycler.adapter = mAdapter
        // The sheet is dismissed before the callback runs, so the listener fires while the sheet
        // is closing. i indexes data directly.
        mAdapter.setOnItemClickListener { _, _, i ->
            dismiss()
            listener.onSelect(i, data[i])
        }

    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px tall screen gives a cap of 1500 px. The float product is
        // truncated when converted to Int.
        return (XPopupUtils.getScreenHeight(context) * .75f).toInt()
    }

    /**
     * Puts each string into the tvText view of one item_dialog_bottom_sheet_check row.
     */
    private class MyAdapter(layoutResId: Int, data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvText, item)
        }
    }
}
