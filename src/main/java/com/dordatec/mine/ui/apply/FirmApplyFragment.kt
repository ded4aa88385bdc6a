/*
 * Runs a three-page merchant application wizard in a ViewPager2 and shows an audit status panel
 * alongside it. Swiping is turned off, so the Previous and Next buttons are the only way to move
 * between pages. Each page's confirmCheck decides whether Next may advance or submit, and the page
 * callback and setTab keep the buttons and step indicators in line with the current page. On the
 * last page, the step data held in MApplyState is checked, MerchantDealPopup is shown, and its
 * callback sends the whole application through LMainHttpUtil.doOfflineApply.
 */
package com.dordatec.mine.ui.apply

import android.graphics.Color
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.bean.MFirmStep1
import com.dordatec.common.bean.MFirmStep2
import com.dordatec.common.bean.MFirmStep3
import com.dordatec.common.bean.MFirmStep4
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentFirmApplyBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.view.BLImageView
import com.noober.background.view.BLTextView

class FirmApplyFragment : BaseFragment(R.layout.fragment_firm_apply) {

    companion object {
        /**
         * The Bundle keys written here must match the ones initView reads back.
         */
        fun newInstance(isChange: Boolean, lineStatus: String, lineRemark: String): FirmApplyFragment {
            val bundle = Bundle()
            bundle.putBoolean("isChange", isChange)
            bundle.putString("lineStatus", lineStatus)
            bundle.putString("lineRemark", lineRemark)
            val fragment = FirmApplyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isChange = false
    private var mAdapter: VP2Adapter? = null
    /**
     * Index of the final page: with three fragments the pages are 0, 1 and 2, so on page 2 Next
     * submits instead of advancing.
     */
    private val lastPage = 2
    private var lineStatus = ""
    private var lineRemark = ""
    private val binding: FragmentFirmApplyBinding by FragmentBindingProperty(FragmentFirmApplyBinding::class.java)

    /**fragment*/
    private val fragmentList = mutableListOf<BaseFirmFragment>()

    override fun getLayoutRes(): Int = R.layout.fragment_firm_apply

    override fun initView() {
        // If there are no arguments, the defaults are false and empty strings, and the audit panel
        // then stays hidden.
        isChange = arguments?.getBoolean("isChange", false) ?: false
        lineStatus = arguments?.getString("lineStatus", "") ?: ""
        lineRemark = arguments?.getString("lineRemark", "") ?: ""

        // Clearing first means a second call to initView replaces the pages instead of doubling
        // the list the adapter and click handlers index into.
        fragmentList.clear()
        fragmentList.addAll(
            listOf(
                FirmStep1Fragment.newInstance(isChange),
                FirmStep2Fragment.newInstance(isChange),
                FirmStep4Fragment.newInstance(isChange),
            )
        )
        mAdapter = VP2Adapter(this, fragmentList)
        binding.v2Page.adapter = mAdapter
        // With swiping off, a page can only be left through the buttons, so moving forward always
        // passes that page's confirmCheck.
        binding.v2Page.isUserInputEnabled = false
        binding.v2Page.setCurrentItem(0)
        binding.v2Page.registerOnPageChangeCallback(pageCallBack)
        initTab()
        setTab(0)
        initClick()

        initAuditUI()
    }

    private fun initClick() {
        binding.tvPrevious.clickWithTrigger {
            if (binding.v2Page.currentItem > 0) {
                // setCurrentItem updates currentItem at once even with a smooth scroll, so setTab
                // on the next line reads the new index.
                binding.v2Page.setCurrentItem(binding.v2Page.currentItem - 1, true)
                setTab(binding.v2Page.currentItem)
            }
        }
        binding.tvNext.clickWithTrigger {
            // On page 0 or 1, a passing check moves one page on. For example, from page 1 it goes
            // to page 2 and setTab(2) selects all three steps. On page 2, a passing check submits
            // instead.
            if (binding.v2Page.currentItem >= lastPage) {
                if (fragmentList[binding.v2Page.currentItem].confirmCheck) {
                    doSubmit()
                }
            } else {
                if (fragmentList[binding.v2Page.currentItem].confirmCheck) {
                    binding.v2Page.setCurrentItem(binding.v2Page.currentItem + 1, true)
                    setTab(binding.v2Page.currentItem)
                }

            }
        }
    }

    private fun doSubmit() {
        // Missing step data falls back to an empty bean, so the check below shows the toast rather
        // than failing on null.
        val firmStep1 = MApplyState.firmStep1.value ?: MFirmStep1()
        val firmStep2 = MApplyState.firmStep2.value ?: MFirmStep2()
        val firmStep3 = MApplyState.firmStep3.value ?: MFirmStep3()
        val firmStep4 = MApplyState.firmStep4.value ?: MFirmStep4()
        // Only these three fields are checked here: if any is empty by isNull, the request is not
        // sent.
        if (firmStep1.fIdStartImg.isNull() || firmStep2.scCertCode.isNull() || firmStep4.mDoorImg.isNull()) {
            ToastUtils.showShort("资料完善度不足")
            return
        }

        // "NO_IMG" only marks an image kept from the old application in change mode; it is no image to send.
        fun img(s: String) = if (s == "NO_IMG") "" else s
        // The request is sent only from the popup's callback, and the value the popup passes in as
        // it is forwarded as the argument just before the HttpCallback.
        MerchantDealPopup.load(requireActivity()) {
            (activity as AbsActivity?)?.showWaitingDialog(false)
            LMainHttpUtil.doOfflineApply(
                firmStep1.realName, firmStep1.fIdCard, firmStep1.fIdStartDate,
                firmStep1.fIdEndDate, firmStep2.scName, firmStep2.scCertCode,
                firmStep2.scRegisterArea, firmStep2.scEndDate, firmStep2.scStartDate,
                firmStep4.shName, firmStep4.shProvince,
                firmStep4.shCity, firmStep4.shDistrictCode,
                firmStep4.strAddress, "", "", "",
                img(firmStep1.fIdStartImg), img(firmStep1.fIdEndImg),
                img(firmStep4.mDoorImg), firmStep4.fCell, img(firmStep2.scLicenseImg),
                firmStep4.strLat, firmStep4.strLng, firmStep4.shHour, firmStep2.cateId,
                "", img(firmStep4.mIndoorImg1),
                img(firmStep4.mIndoorImg2), img(firmStep4.mIndoorImg3),
                it,
                object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: String?) {
                        dismissWaitingDialog()
                        msg?.let {
                            ToastUtils.showShort(it)
                        }
                        // The server message is shown whatever the code. Only a success code opens
                        // the audit popup, and closing that popup finishes the host activity.
                        if (isPhpSuc(code)) {
                            AuditStatePopup.load(requireActivity(), true, object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    activity?.let { it1 -> ActivityUtils.finishActivity(it1) }
                                    super.onDismiss(popupView)
                                }
                            })
                        }
                    }

                    override fun onError() {
                        super.onError()
                        // Dismissing here keeps the screen from staying blocked after a failed
                        // request.
                        dismissWaitingDialog()
                    }
                })
        }
    }

    /**
     * The three lists must follow the same order as fragmentList, because setTab indexes all of
     * them by page. The step-4 views belong to the third page.
     */
    private fun initTab() {
        tvArr.clear()
        tvArr.addAll(listOf(binding.tvStep1, binding.tvStep2, binding.tvStep4))
        ivArr.clear()
        ivArr.addAll(listOf(binding.ivStep1, binding.ivStep2, binding.ivStep4))
        textArr.clear()
        textArr.addAll(listOf(binding.tvStepText1, binding.tvStepText2, binding.tvStepText4))
    }

    private val tvArr = mutableListOf<BLTextView>()
    private val ivArr = mutableListOf<BLImageView>()
    private val textArr = mutableListOf<BLTextView>()
    private val pageCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Previous is hidden on the first page, and Next shows the submit label only on
            // lastPage.
            binding.tvPrevious?.setGone(position == 0)
            binding.tvNext?.text = if (position == lastPage) "签署入驻合同，提交申请" else "下一步"
        }
    }


    /**
     * 设置tab
     */
    private fun setTab(state: Int) {
        // Selects every step up to and including state. For example, state 1 selects indicators 0
        // and 1 and clears 2. The bound of 3 must equal the size of each list.
        for (i in 0 until 3) {
            tvArr[i].isSelected = state >= i
            ivArr[i].isSelected = state >= i
            textArr[i].isSelected = state >= i
        }
    }

    /**审核状态*/
    private fun initAuditUI() {
        // "0" shows pending, "1" shows approved, and "2" shows rejected along with lineRemark. Any
        // other value leaves the panel's texts unchanged, and only "2" shows the confirm button.
        when (lineStatus) {
            "0" -> {
                SpanUtils.with(binding.auditTip).append("提交资料 → ").append("等待审核").setForegroundColor(Color.parseColor("#70BDA1")).create()
                binding.auditImg?.setImageResource(R.mipmap.ic_audit_state_ing)
                binding.auditContent?.text = "正在审核中，请耐心等候"
            }
            "1" -> {
                SpanUtils.with(binding.auditTip).append("审核已通过").setForegroundColor(Color.parseColor("#70BDA1")).create()
                binding.auditImg?.setImageResource(R.mipmap.ic_audit_state_suc)
                binding.auditContent?.text = "您的线下店已通过审核"
            }
            "2" -> {
                SpanUtils.with(binding.auditTip).append("审核未通过").setForegroundColor(Color.parseColor("#FF0000")).create()
                binding.auditImg?.setImageResource(R.mipmap.ic_audit_state_err)
                binding.auditContent?.text = "拒绝原因\n$lineRemark"
                binding.auditConfirm.setGone(false)
            }
        }
        // The panel is shown only when lineStatus is not empty by isNull, and the confirm button
        // hides it again.
        binding.auditParent.setGone(lineStatus.isNull())
        binding.auditConfirm.clickWithTrigger {
            binding.auditParent.setGone(true)
        }
    }
}
