/*
 * Runs the first step of an online store application: it collects the owner's name, ID number and
 * ID validity, photos of both sides of the ID card and a store logo, plus a short name, phone
 * number and business address. On start it reads the audit status and refusal reason from its
 * arguments for a banner, and asks the server for any earlier application to prefill the form and
 * lock it when that application is under review or passed. Each image is held either as a server
 * id from that earlier application or as a freshly picked base64 string; picking a new image
 * clears the id, so the request carries whichever one is current. `isEnduring` is shared by the
 * type picker, the prefill, ID parsing and `doConfirm`. `doConfirm` validates every field, shows
 * the merchant agreement popup, and only then submits with the returned contract.
 */
package com.dordatec.mine.ui.apply

import android.graphics.Color
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.google.gson.Gson
import com.dordatec.common.bean.HOcrIDBean
import com.dordatec.common.bean.QueryOnlineParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.notNull
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.DrawableUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentPersonStep1Binding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.net.URLEncoder
import kotlin.text.Charsets

class PersonStep1Fragment : BasePersonFragment(R.layout.fragment_person_step_1) {

    companion object {
        /**
         * Packs the three values into the arguments bundle; `initView` reads them back under the
         * same keys, so a renamed key silently falls back to false or "".
         */
        fun newInstance(isChange: Boolean, lineStatus: String, lineRemark: String) = PersonStep1Fragment().apply {
            arguments = bundleOf(
                "isChange" to isChange
            ).apply {
                putString(
                    "lineStatus", lineStatus
                )
                putString(
                    "lineRemark", lineRemark
                )
            }
        }
    }

    private val binding by FragmentBindingProperty(FragmentPersonStep1Binding::class.java)
    private var isChange = false//是否是修改
    private var isEnduring = false //身份证是否长期有效
    /**
     * Server ids of images from an earlier application, filled by `queryOnlineInfo`; each is
     * cleared when the user picks a replacement, so stale ids are not sent alongside new images.
     */
    internal var frontId = "" // 身份证正面id
    internal var sideId = "" // 身份证反面id
    internal var logoId = "" // 门头照Logoid

    /**
     * Base64 image strings produced by `localImg2Base`; `doConfirm` accepts each image if either
     * its id or this string is non-empty.
     */
    internal var strCardStart = "" // 身份证正面
    internal var strCardEnd = "" // 身份证反面
    internal var strStoreLogo = "" // 门头照
    override fun getLayoutRes(): Int = R.layout.fragment_person_step_1

    private var lineStatus = ""//审核状态
    private var lineRemark = ""//拒绝原因
    override fun initView() {

        isChange = arguments?.getBoolean("isChange", false) ?: false
        lineStatus = arguments?.getString("lineStatus", "") ?: ""
        lineRemark = arguments?.getString("lineRemark", "") ?: ""

        // `queryOnlineInfo` answers asynchronously and may later overwrite fields and lock the
        // page, while `initAuditUI` sets the banner at once from the arguments.
        if (isChange) initOldData()
        queryOnlineInfo()
        initAuditUI()
        binding.tvIDType.clickWithTrigger {
            // Index 0 of the list is "长期有效", so choosing it sets `isEnduring` and hides the
            // end-date row; writing the label into `tvIDType` is what satisfies the type check in
            // `doConfirm`.
            XPopup.Builder(requireActivity())
                .asBottomList("", arrayOf("长期有效", "期限有效")) { i, s ->
                    isEnduring = i == 0
                    binding.llEndDate?.setGone(i == 0)
                    it.text = s
                }.show()
        }
        binding.tvEndDate.clickWithTrigger {
            showTimePickerView(it)
        }
        binding.tvStartDate.clickWithTrigger { showTimePickerView(it) }
        // 身份证正面
        binding.ivCardStart.clickWithTrigger {
            // The preview loads from the compressed file path, while the base64 string is what
            // gets stored and submitted.
            chooseImg { m ->
                localImg2Base(m) { ix ->
                    it.load(m.compressPath, isCenterCrop = true)
                    strCardStart = ix
                    frontId = ""
                    doOcrID(ix, false)
                }
            }
        }
        // 身份证反面
        binding.ivCardEnd.clickWithTrigger {
            chooseImg { m ->
                localImg2Base(m) { ix ->
                    it.load(m.compressPath, isCenterCrop = true)
                    strCardEnd = ix
                    sideId = ""
                    doOcrID(ix, true)
                }
            }
        }
        //门头照Logo
        binding.ivDoorPhoto.clickWithTrigger {
            chooseImg { m ->
                localImg2Base(m) { ix ->
                    it.load(m.compressPath, isCenterCrop = true)
                    strStoreLogo = ix
                    // The logo goes through no ID parsing, unlike the two card images.
                    logoId = ""
                }
            }
        }
        binding.tvAddress.clickWithTrigger {
            doSelectAddress()
        }
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }
    }

    /**
     * Disables the whole `llPage` container at once; called only for statuses "0" and "1".
     */
    private fun onlyLook() {
        ViewUtils.setViewEnabled(binding.llPage, false)
    }

    //初始化审核数据
    private fun queryOnlineInfo() {
        LMainHttpUtil.queryOnlineApply(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // On a non-success code the server message is toasted and the form keeps whatever
                // the user has entered.
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(
                            info, QueryOnlineParent::class.java
                        )
                        if (bean != null) {
                            bean.identity?.apply {
                                binding.etName.setText(realname ?: "")
                                binding.etIdNum.setText(card ?: "")
                                // An end date of "2099-12-31" marks a long-term ID, so `tvEndDate`
                                // shows "长期有效" instead of the date; any other value, e.g.
                                // "2030-05-01", is shown as is.
                                isEnduring =
                                    "2099-12-31" == endTime
                                binding.tvEndDate.setText(
                                    isEnduring.matchValue("长期有效", endTime ?: "")
                                )
                                binding.tvStartDate.setText(startTime ?: "")
                            }
                            binding.etShortName.setText(bean.name ?: "")
                            binding.etCell.setText(bean.linkPhone ?: "")
                            // These codes, not the visible address text, are what `doConfirm`
                            // checks and submits; the district code may stay empty because only
                            // province and city are required.
                            provinceCode = bean.provinceId ?: ""
                            cityCode = bean.cityId ?: ""
                            districtCode = bean.areaId ?: ""
                            bean.region?.apply {
                                binding.tvAddress.setText(province + city + region)
                            }
                            binding.etAddressDsc.setText(bean.address.toString())
                            // Restoring the stored ids lets `doConfirm` pass the image checks
                            // without the user uploading again.
                            frontId = bean.frontCardId ?: ""
                            sideId = bean.sideCardId ?: ""
                            logoId = bean.logoId ?: ""
                            if (bean.frontCardImg.notNull()) {
                                binding.ivCardStart?.load(bean.frontCardImg, isCenterCrop = true)
                            }
                            if (bean.sideCardImg.notNull()) {
                                binding.ivCardEnd?.load(bean.sideCardImg, isCenterCrop = true)
                            }
                            if (bean.logoImg.notNull()) {
                                binding.ivDoorPhoto?.load(bean.logoImg, isCenterCrop = true)
                            }
                            // "0" greys out and disables the button, "1" dims and disables it, and
                            // both make the page read-only; "2" only relabels it so the user can
                            // resubmit. Any other status leaves the form editable.
                            when (bean.status) {
                                "0" -> {
                                    binding.tvConfirm.text = "审核中"
                                    binding.tvConfirm.background = DrawableUtil.getSolid(
                                        8f, "#999999"
                                    )
                                    ViewUtils.setViewEnabled(binding.tvConfirm, false)
                                    onlyLook()
                                }
                                "1" -> {
                                    binding.tvConfirm.alpha = 0.8f
                                    binding.tvConfirm.text = "已通过审核"
                                    ViewUtils.setViewEnabled(binding.tvConfirm, false)
                                    onlyLook()
                                }
                                "2" -> {
                                    binding.tvConfirm.text = "重新提交"
                                }
                            }
                        }
                    }
                } else msg?.let { ToastUtils.showShort(it) }
            }
        })
    }


    private fun initOldData() {

    }

    /**
     * Checks run in a fixed order and the first failure toasts and returns, so nothing is sent
     * until every field passes.
     */
    private fun doConfirm() {
        if (binding.etName.strIsNull()) {
            ToastUtils.showShort("请输入负责人姓名")
            return
        }
        if (binding.etIdNum.strIsNull()) {
            ToastUtils.showShort("请输入身份证号码")
            return
        }
        if (binding.tvStartDate.strIsNull()) {
            ToastUtils.showShort("请选择身份证有效期开始日期")
            return
        }
        if (binding.tvIDType.strIsNull()) {
            ToastUtils.showShort("请选择身份证期效类型")
            return
        }
        // The end date is required only for a term-limited ID.
        if (!isEnduring) if (binding.tvEndDate.strIsNull()) {
            ToastUtils.showShort("请选择身份证有效期截至时间")
            return
        }
        // A long-term ID sends "2099-12-31", the same value `queryOnlineInfo` reads back as
        // long-term; otherwise the picked date text is sent.
        val endDate = isEnduring.matchValue("2099-12-31", binding.tvEndDate.str())
        if (frontId.isNull() && strCardStart.isNull()) {
            ToastUtils.showShort("请上传身份证人像面图片")
            return
        }
        if (sideId.isNull() && strCardEnd.isNull()) {
            ToastUtils.showShort("请上传身份证国徽面图片")
            return
        }
        if (logoId.isNull() && strStoreLogo.isNull()) {
            ToastUtils.showShort("请上传店铺Logo")
            return
        }
        if (binding.etShortName.strIsNull()) {
            ToastUtils.showShort("请输入商户名简称")
            return
        }
        // An empty or non-matching number fails the same check and shows one message.
        if (binding.etCell.strIsNull() || !RegexUtils.isMobileSimple(binding.etCell.str())) {
            ToastUtils.showShort("请输入负责人手机号")
            return
        }
        if (provinceCode.isNull() || cityCode.isNull()) {
            ToastUtils.showShort("请选择经营地址")
            return
        }
        if (binding.etAddressDsc.strIsNull()) {
            ToastUtils.showShort("请输入经营地址详细")
            return
        }
        // The submitted address joins the picked region text and the typed detail with no
        // separator.
        val address = binding.tvAddress.str() + binding.etAddressDsc.str()
        // The request starts only after the agreement popup hands back `contract`. The waiting
        // dialog is dismissed in both `onSuccess` and `onError`, so neither path leaves it
        // showing.
        MerchantDealPopup.load(requireActivity()) { contract ->
            showWaitingDialog(false)
            LMainHttpUtil.doOnlineApply(
                binding.etName.str(),
                binding.etIdNum.str(),
                binding.tvStartDate.str(),
                endDate,
                binding.etShortName.str(),
                provinceCode,
                cityCode,
                districtCode,
                address,
                frontId,
                sideId,
                logoId,
                strCardStart,
                strCardEnd,
                strStoreLogo,
                binding.etCell.str(), contract,
                object : HttpCallback() {
                    override fun onSuccess(
                        code: Int, msg: String?, info: String?
                    ) {
                        dismissWaitingDialog()
                        if (code.isPhpSuc()) {
                            // Only a success code with a non-empty body shows the audit popup and
                            // finishes the activity when it closes; the early `return` skips the
                            // toast. Any other result toasts `msg` and keeps the form open.
                            if (!info.isNullOrEmpty()) { // 审核弹窗
                                AuditStatePopup.load(
                                    requireActivity(),
                                    false,
                                    object : SimpleCallback() {
                                        override fun onDismiss(popupView: BasePopupView) {
                                            activity?.let(ActivityUtils::finishActivity)
                                            super.onDismiss(popupView)
                                        }
                                    })
                                return
                            }
                        }
                        msg?.let { ToastUtils.showShort(it) }
                    }

                    override fun onError() {
                        super.onError()
                        dismissWaitingDialog()
                    }
                }
            )
        }
    }

    private var provinceCode = ""
    private var cityCode = ""
    private var districtCode = ""
    /**
     * Stores the three region codes used by `doConfirm` and the request, and shows the picker's
     * combined text.
     */
    private fun doSelectAddress() {
        choose3City {
            districtCode = it.districtCode
            cityCode = it.cityCode
            provinceCode = it.provinceCode
            val province = it.province
            val city = it.city
            val district = it.district
            binding.tvAddress.text = it.text.toString()
        }
    }


    /**
     * Fills form fields from a parsed ID result. For the back side, an expiry starting with "长期"
     * switches to long-term. Otherwise, a date such as "20351231" is parsed with "yyyyMMdd" and
     * shown as "2035-12-31"; the issue date is converted the same way. For the front side, only
     * the ID number is filled.
     */
    private fun initIDData(bean: HOcrIDBean, isBack: Boolean) {
        if (isBack) {
            bean.wordsResult?.失效日期?.words?.let {
                if (!it.isNull()) {
                    isEnduring = it.startsWith("长期")
                    binding.llEndDate?.setGone(isEnduring)
                    binding.tvIDType?.text = isEnduring.matchValue("长期有效", "期限有效")
                    if (!isEnduring) {
                        val date = TimeUtils.string2Date(it, "yyyyMMdd")
                        binding.tvEndDate?.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                    }
                }
            }
            bean.wordsResult?.签发日期?.words?.let {
                if (!it.isNull()) {
                    val date = TimeUtils.string2Date(it, "yyyyMMdd")
                    binding.tvStartDate?.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                }
            }
        } else {
            // 身份证号码
            binding.etIdNum?.setText(bean.wordsResult?.公民身份号码?.words)
        }
    }

    internal fun doOcrID(imgStr: String, isBack: Boolean) {
        val img = URLEncoder.encode(imgStr.replace("data:image/jpeg;base64,", ""), Charsets.UTF_8.name())
    }

    /**
     * Driven by the `lineStatus` argument rather than the server query. An empty status hides the
     * banner, and the confirm button is shown only for "2", where the refusal reason follows on a
     * new line; tapping the button hides the banner.
     */
    private fun initAuditUI() {
        // 0 审核中 1 审核通过 2 审核失败
        when (lineStatus) {
            "0" -> {
                SpanUtils.with(binding.auditTip)
                    .append("提交资料 → ")
                    .append("等待审核")
                    .setForegroundColor(Color.parseColor("#70BDA1")).create()
                binding.auditImg?.setImageResource(R.mipmap.ic_audit_state_ing)
                binding.auditContent?.setText("正在审核中，请耐心等候")
            }
            "1" -> {
                SpanUtils.with(binding.auditTip).append("审核已通过")
                    .setForegroundColor(Color.parseColor("#70BDA1")).create()
                binding.auditImg?.setImageResource(R.mipmap.ic_audit_state_suc)
                binding.auditContent?.setText("您的线上店已通过审核")
            }
            "2" -> {
                SpanUtils.with(binding.auditTip).append("审核未通过")
                    .setForegroundColor(Color.parseColor("#FF0000")).create()
                binding.auditImg?.setImageResource(R.mipmap.ic_audit_state_err)
                binding.auditContent?.setText("拒绝原因\n${lineRemark}")
                binding.auditConfirm.setGone(false)
            }
        }
        binding.auditParent.setGone(lineStatus.isNull())
        binding.auditConfirm.clickWithTrigger {
            binding.auditParent.setGone(true)
        }
    }

    /**
     * Always reports true, so this step never blocks on the base class's check.
     */
    override val confirmCheck: Boolean get() = true
}
