/*
 * Collects the first step of a company application: the responsible person's name, ID number, ID
 * validity dates and both ID card photos. initView wires up the validity-type list, the date
 * pickers and the photo pickers, and when the isChange argument is set it prefills the form from
 * MApplyState.oldBean. Picked photos become strings held in strCardStart and strCardEnd, and
 * confirmCheck requires both before it publishes an MFirmStep1 to MApplyState.firmStep1. The type
 * picker, prefilling, OCR handling and validation all share isEnduring, which decides whether an
 * end date is required.
 */
package com.dordatec.mine.ui.apply

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.bean.HOcrIDBean
import com.dordatec.common.bean.MFirmStep1
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentFirmStep1Binding
import com.lxj.xpopup.XPopup

class FirmStep1Fragment :
    BaseFirmFragment(R.layout.fragment_firm_step_1) {
    companion object {
        /**
         * Passes isChange through the fragment arguments so the flag survives fragment
         * re-creation; initView reads it back with a false default.
         */
        fun newInstance(isChange: Boolean) =
            FirmStep1Fragment().apply {
                arguments = bundleOf(
                    "isChange" to isChange
                )
            }
    }

    private var isChange = false
    /**
     * True when the ID is long-term valid; no end date is then required, and a fixed end-date
     * string is submitted instead.
     */
    private var isEnduring = false
    override fun getLayoutRes(): Int {
        return R.layout.fragment_firm_step_1
    }

    private val binding: FragmentFirmStep1Binding by FragmentBindingProperty(FragmentFirmStep1Binding::class.java)

    /**
     * Holds the string produced by localImg2Base for the portrait side and stays empty until a
     * photo is picked, which confirmCheck rejects.
     */
    var strCardStart = ""
    var strCardEnd = ""

    override fun initView() {
        isChange = arguments?.getBoolean("isChange", false) ?: false
        binding.tvIDType.clickWithTrigger {
            XPopup.Builder(requireActivity())
                .asBottomList(
                    "",
                    arrayOf("长期有效", "期限有效")
                ) { position, s ->
                    isEnduring = position == 0
                    // Position 0 is the long-term option, which hides the end-date row; the chosen
                    // label is written into the clicked view so that confirmCheck sees a type.
                    binding.llEndDate?.setGone(position == 0)
                    it.setText(s)
                }.show()
        }

        binding.tvEndDate.clickWithTrigger {
            showTimePickerView(it)
        }
        binding.tvStartDate.clickWithTrigger {
            showTimePickerView(it)
        }
        binding.ivCardStart.clickWithTrigger {
            chooseImg {
                // The preview loads from the compressed path, while the converted string is kept
                // for submission; the emblem side below follows the same flow with isBack set to
                // true.
                localImg2Base(it) { img ->
                    binding.ivCardStart.load(it.compressPath, isCenterCrop = true)
                    strCardStart = img
                    doOcrID(img, false)
                }
            }
        }
        binding.ivCardEnd.clickWithTrigger {
            chooseImg {
                localImg2Base(it) { img ->
                    binding.ivCardEnd.load(it.compressPath, isCenterCrop = true)
                    strCardEnd = img
                    doOcrID(img, true)
                }
            }
        }
        // Prefilling runs only in change mode and only after every click listener is attached.
        if (isChange) initOldData()
    }

    private fun initOldData() {
        MApplyState.oldBean.value?.let {
            it.company?.apply {
                // Marker strings stand in for image data so existing photos need no new upload;
                // the photos themselves are shown from the bean's idCardPositive and
                // idCardEndBack.
                strCardStart = "NO_IMG"
                strCardEnd = "NO_IMG"
                binding.etRealName.setText(name ?: "")
                binding.etIdNum.setText(idCard ?: "")
                // A stored end date equal to the fixed long-term string marks the ID as long-term,
                // so the end field shows the long-term label instead of that date.
                isEnduring = "2099-12-31" == idCardEndDate
                binding.tvEndDate.setText(
                    matchValue(
                        isEnduring,
                        "长期有效",
                        idCardEndDate ?: ""
                    )
                )
                // Turns the label back into the fixed string for long-term IDs, so the saved step
                // always carries a date.
                val endTime = matchValue(isEnduring, "2099-12-31", binding.tvEndDate.str())
                binding.tvStartDate.setText(idCardStartDate ?: "")
                binding.ivCardStart.load(idCardPositive, isCenterCrop = true)
                binding.ivCardEnd.load(idCardEndBack, isCenterCrop = true)
                // getConfirmCheck later overwrites this with the entered name.
                MApplyState.firmStep1.value = MFirmStep1(
                    binding.etRealName.str(),
                    binding.etIdNum.str(),
                    binding.tvStartDate.str(),
                    endTime,
                    strCardStart,
                    strCardEnd
                )
            }
        }
    }

    /**
     * Checks the fields in a fixed order and shows a toast only for the first missing one,
     * returning false; it saves MFirmStep1 and returns true only when all required fields and both
     * images are present.
     */
    override val confirmCheck: Boolean get() {
        when {
            binding.etRealName.strIsNull() -> {
                ToastUtils.showShort("请输入负责人姓名")
                return false
            }
            binding.etIdNum.strIsNull() -> {
                ToastUtils.showShort("请输入身份证号码")
                return false
            }
            binding.tvStartDate.strIsNull() -> {
                ToastUtils.showShort("请选择身份证有效期开始日期")
                return false
            }
            binding.tvIDType.strIsNull() -> {
                ToastUtils.showShort("请选择身份证期效类型")
                return false
            }
            !isEnduring && binding.tvEndDate.strIsNull() -> {
                ToastUtils.showShort("请选择身份证有效期截至时间")
                return false
            }
        }
        // A long-term ID submits the fixed date string even when the end field is empty or holds
        // the label.
        val endTime = matchValue(isEnduring, "2099-12-31", binding.tvEndDate.str())
        when {
            strCardStart.isNull() -> {
                ToastUtils.showShort("请上传身份证人像面图片")
                return false
            }
            strCardEnd.isNull() -> {
                ToastUtils.showShort("请上传身份证国徽面图片")
                return false
            }
            else -> {
                MApplyState.firmStep1.value = MFirmStep1(
                    binding.etRealName.str(),
                    binding.etIdNum.str(),
                    binding.tvStartDate.str(),
                    endTime,
                    strCardStart,
                    strCardEnd
                )
                return true
            }
        }
    }

    internal fun doOcrID(imgStr: String, isBack: Boolean) {
        // No recognition request is made here.
    }

    /**
     * Applies an OCR result: the back side supplies the expiry and issue dates, the front side
     * only the ID number. Dates arrive as yyyyMMdd and are rewritten as yyyy-MM-dd to match the
     * picker format.
     */
    private fun initIDData(bean: HOcrIDBean, isBack: Boolean) {
        if (isBack) {
            bean.wordsResult?.失效日期?.words?.let { words ->
                if (!words.isNull()) {
                    // Expiry text that starts with the long-term prefix sets isEnduring, hides the
                    // end-date row and updates the type label, mirroring the bottom-list choice in
                    // initView.
                    isEnduring = words.startsWith("长期")
                    binding.llEndDate?.setGone(isEnduring)
                    binding.tvIDType?.setText(matchValue(isEnduring, "长期有效", "期限有效"))
                    if (!isEnduring) {
                        val date = TimeUtils.string2Date(words, "yyyyMMdd")
                        binding.tvEndDate?.setText(TimeUtils.date2String(date, "yyyy-MM-dd"))
                    }
                }
            }
            bean.wordsResult?.签发日期?.words?.let { words ->
                if (!words.isNull()) {
                    val date = TimeUtils.string2Date(words, "yyyyMMdd")
                    binding.tvStartDate?.setText(TimeUtils.date2String(date, "yyyy-MM-dd"))
                }
            }
        } else {
            // Only the ID number is taken from the front side; the typed name is left as it is.
            binding.etIdNum?.setText(bean.wordsResult?.公民身份号码?.words)
        }
    }

}
