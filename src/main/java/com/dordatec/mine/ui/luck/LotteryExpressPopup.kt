/*
 * Shows a bottom sheet with a shipment's carrier, tracking number, delivery address and tracking
 * history drawn as a vertical timeline. load builds and shows the popup, and onCreate binds the
 * layout and wires the close icon. onCreate then hands the bean passed at construction to
 * setExData, which turns each tracking entry into a step bean and configures the step view.
 * doExpressNet fetches express detail from the server and renders its express part through the
 * same setExData, so both sources share one drawing path.
 */
package com.dordatec.mine.ui.luck

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.dordatec.common.bean.MExpressParent
import com.dordatec.common.bean.MExpressParentX
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.widget.stepview.LayoutType
import com.dordatec.common.widget.stepview.OrientationShowType
import com.dordatec.common.widget.stepview.TimeLineState
import com.dordatec.common.widget.stepview.adapter.TimeLineStepAdapter
import com.dordatec.common.widget.stepview.bean.BaseStepBean
import com.dordatec.common.widget.stepview.view.TimeLineStepView
import com.dordatec.mine.R
import com.dordatec.mine.databinding.DialogLotteryExpressBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class LotteryExpressPopup(
    val mAct: Activity,
    val address: String,
    val mExpressBean: MExpressParent,
    val callBack: (String, String) -> Unit
) : BottomPopupView(mAct) {

    private lateinit var binding: DialogLotteryExpressBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_lottery_express

    override fun onCreate() {
        super.onCreate()
        // The binding must be created before setExData runs, because setExData writes straight
        // into the bound views.
        binding = DialogLotteryExpressBinding.bind(popupImplView)
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        setExData(mExpressBean)
    }

    /**
     * A null bean leaves every view as the layout defines it. Otherwise the header texts are set
     * and the timeline is rebuilt from the bean's list.
     */
    private fun setExData(mBean: MExpressParent?) {
        mBean?.let {
            // The carrier name and the tracking number are joined on one line with four spaces
            // between them.
            binding.tvExpressNo?.text = "${it.expressName}    ${it.expressNo}"
            binding.tvAddress?.text = "[收货地址]  $address"
            val list = mutableListOf<BaseStepBean>()
            list.clear()
            // Entries keep the order of it.list, and only index 0 is marked CURRENT, so the first
            // entry is shown as the latest state. For example, three entries become CURRENT,
            // INACTIVE, INACTIVE. A null context or time becomes an empty string.
            it.list?.forEachIndexed { i, child ->
                list.add(
                    BaseStepBean(
                        statusName = child.context ?: "",
                        orderlDate = child.time ?: "",
                        state = if (i == 0) TimeLineState.CURRENT else TimeLineState.INACTIVE
                    )
                )
            }
            // Without any tracking entries, show a single "waiting for pickup" step
            val skipWaiting = !it.list.isNullOrEmpty() && (it.list?.size ?: 0) > 0
            // skipWaiting is true only when the list has at least one entry, so the placeholder
            // step and real entries never appear together. With no entries, the timeline holds
            // exactly that one step.
            if (!skipWaiting) {
                list.add(
                    BaseStepBean(
                        statusName = "正在等待快递揽收",
                        orderlDate = "    ",
                        state = TimeLineState.CURRENT
                    )
                )
            }
            // The timeline layout is configured through chained setters. Active, inactive and
            // current marks each get their own drawable, and the start mark reuses the current
            // shape. The end mark also uses the current shape when there is exactly one step, such
            // as the placeholder alone, so that step looks current. Otherwise the end mark is a
            // gray dot. Line colors come from the common orange and gray resources.
            binding.mStepView.initData(
                list,
                OrientationShowType.TIMELINE,
                object : TimeLineStepView.OnInitDataCallBack {
                    override fun onBindDataViewHolder(
                        holder: TimeLineStepAdapter.CustomViewHolder,
                        position: Int
                    ) {
                        // The title at position 0, the latest entry, is orange, and all other
                        // titles are dark gray. Time text uses #80333333, the same gray at alpha
                        // 0x80, which is about 50% opacity.
                        if (position == 0) {
                            holder.tvRightTitle.setTextColor(Color.parseColor("#FFB800"))
                        } else {
                            holder.tvRightTitle.setTextColor(Color.parseColor("#333333"))
                        }
                        holder.tvRightTime.setTextColor(Color.parseColor("#80333333"))
                    }

                    override fun createCustomView(
                        leftLayout: ViewGroup,
                        rightLayout: ViewGroup,
                        holder: TimeLineStepAdapter.CustomViewHolder
                    ) {
                    }

                }
            ).setLayoutType(LayoutType.RIGHT)
                .setMarkActive(ResourceUtils.getDrawable(com.dordatec.common.R.drawable.shape_dot_orange))
                .setMarkInActive(ResourceUtils.getDrawable(com.dordatec.common.R.drawable.shape_dot_gray))
                .setMarkCurrent(ResourceUtils.getDrawable(com.dordatec.common.R.drawable.shape_current))
                .setMarkStart(ResourceUtils.getDrawable(com.dordatec.common.R.drawable.shape_current))
                .setMarkEnd(
                    ResourceUtils.getDrawable(
                        if (list.size == 1) com.dordatec.common.R.drawable.shape_current else com.dordatec.common.R.drawable.shape_dot_gray
                    )
                )
                .setLineWidth(ConvertUtils.dp2px(2f)).setLineActiveColor(
                    ContextCompat.getColor(
                        context,
                        com.dordatec.common.R.color.c_main_orange
                    )
                )
                .setLineInActiveColor(ContextCompat.getColor(context, com.dordatec.common.R.color.c_main_gray))
                .setIsCustom(false)
        }
    }

    private fun doExpressNet() {
        // When the response body is non-empty, it is parsed into MExpressParentX and its express
        // field is rendered. A null or empty body leaves the display unchanged.
        LMainHttpUtil.mineExpressDetail("", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (!info.isNullOrEmpty()) {
                    val parse = Gson().fromJson(info, MExpressParentX::class.java)
                    // If parse.express is null, setExData does nothing and the current content
                    // stays.
                    setExData(parse.express)
                }
            }
        })

    }

    companion object {
        fun load(
            context: Activity,
            address: String,
            mBean: MExpressParent,
            callBack: (String, String) -> Unit
        ) {
            // Keyboard handling is turned off, since this popup has no fields to focus and should
            // not move when a keyboard appears.
            XPopup.Builder(context)
                .isLightStatusBar(true)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .asCustom(LotteryExpressPopup(context, address, mBean, callBack))
                .show()
        }

    }
}
