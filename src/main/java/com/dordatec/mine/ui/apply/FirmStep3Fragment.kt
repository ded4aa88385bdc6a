/*
 * Collects the bank-account part of a firm application: bank card type, bank, card number, holder
 * name, opening region and a card photo. Click handlers on the form fields open pickers and store
 * the chosen codes in fields. In change mode, initView prefills the form from MApplyState.oldBean.
 * The confirmCheck getter validates the inputs and, only when every check passes, writes an
 * MFirmStep3 into MApplyState.
 */
package com.dordatec.mine.ui.apply

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.bean.HOcrBankBean
import com.dordatec.common.bean.MFirmStep3
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentFirmStep3Binding
import com.lxj.xpopup.XPopup
import java.net.URLEncoder

@Deprecated("")
class FirmStep3Fragment : BaseFirmFragment(R.layout.fragment_firm_step_3) {

    companion object {
        /**
         * The flag is stored under "isChange", the key initView reads back.
         */
        fun newInstance(isChange: Boolean): FirmStep3Fragment {
            return FirmStep3Fragment().apply {
                arguments = bundleOf("isChange" to isChange)
            }
        }
    }

    private val binding by FragmentBindingProperty(FragmentFirmStep3Binding::class.java)

    private var isChange = false

    override fun getLayoutRes(): Int {
        return R.layout.fragment_firm_step_3
    }

    override fun initView() {
        // A missing arguments bundle or key counts as a new application, not a change.
        isChange = arguments?.getBoolean("isChange", false) ?: false

        binding.tvBankType.clickWithTrigger {
            XPopup.Builder(requireActivity()).asBottomList(
                "",
                arrayOf("对公银行卡", "对私银行卡")
            ) { position, text ->
                it.setText(text)
                // List index 0 becomes type 1 and index 1 becomes type 2, the same codes
                // initOldData maps back to labels; -1 means nothing is chosen yet.
                bankType = position + 1
            }.show()
        }

        binding.tvBankName.clickWithTrigger {
            BankChoosePopup.load(requireActivity()) { name, code ->
                it.setText(name)
                // The visible name and the stored code are set together, and confirmCheck tests
                // both.
                bankCode = code
            }
        }
        binding.tvBankCardOpen.clickWithTrigger {
            // The region label is shown, and its province and city codes are kept for submission.
            choose2City {
                binding.tvBankCardOpen.setText(it.text)
                provinceCode = it.provinceCode
                cityCode = it.cityCode
            }
        }
        binding.ivLicense.clickWithTrigger {
            // The picked image is previewed from its compressed path, and its base64 form is kept
            // in strBankImg for submission.
            chooseImg { localM ->
                localImg2Base(localM) { ix ->
                    it.load(localM.compressPath)
                    strBankImg = ix

                    doOcrBank(ix)
                }
            }
        }

        if (isChange) {
            initOldData()
        }
    }

    private fun initOldData() {
        // If there is no old bean or no company, nothing is prefilled and the fields keep their
        // defaults.
        MApplyState.oldBean.value?.company?.run {
            binding.etBankCardNum.setText(bankCardNo ?: "")
            binding.etName.setText(name ?: "")
            this@FirmStep3Fragment.bankCode = openBank ?: ""
            binding.tvBankName.setText(openBankContent)
            this@FirmStep3Fragment.provinceCode = bankProvince ?: ""
            this@FirmStep3Fragment.cityCode = bankCity ?: ""
            binding.tvBankCardOpen.setText(bankCityContent)
            // The old photo is only loaded for display, so strBankImg gets a fixed marker string
            // instead of base64 data.
            this@FirmStep3Fragment.strBankImg = "NO_IMG"
            binding.ivLicense.load(bankCardPhoto)
            // A missing account type falls back to -1, which leaves the type label empty and later
            // fails the type check.
            this@FirmStep3Fragment.bankType = bankAcctType ?: -1
            when (this@FirmStep3Fragment.bankType) {
                1 -> {
                    binding.tvBankType.setText("对公银行卡")
                }
                2 -> {
                    binding.tvBankType.setText("对私银行卡")
                }
                else -> {
                    binding.tvBankType.setText("")
                }
            }
            // Prefilled values are saved to MApplyState at once, before confirmCheck is ever read.
            MApplyState.setFirmStep3(
                MFirmStep3(
                    this@FirmStep3Fragment.bankType,
                    str(binding.etBankCardNum),
                    this@FirmStep3Fragment.bankCode,
                    str(binding.etName),
                    this@FirmStep3Fragment.provinceCode,
                    this@FirmStep3Fragment.cityCode,
                    this@FirmStep3Fragment.strBankImg
                )
            )
        }
    }

    /**
     * Uses -1 as the "not selected" value; confirmCheck rejects any negative type.
     */
    private var bankType = -1
    var provinceCode = ""
    var cityCode = ""
    var bankCode = ""
    var strBankImg = ""
    /**
     * Checks run in a fixed order: photo, type, card number, bank, name, region. The first failure
     * shows its toast and returns false. Every read of this property checks the form again and, on
     * success, overwrites the stored step.
     */
    override val confirmCheck: Boolean get() {
        if (isNull(strBankImg)) {
            ToastUtils.showShort("请上传银行卡或开户证明实物照片")
            return false
        }
        if (strIsNull(binding.tvBankType) || bankType < 0) {
            ToastUtils.showShort("请选择银行卡类型")
            return false
        }
        if (strIsNull(binding.etBankCardNum)) {
            ToastUtils.showShort("请输入银行卡号")
            return false
        }
        if (strIsNull(binding.tvBankName) || isNull(bankCode)) {
            ToastUtils.showShort("请选择所属银行")
            return false
        }
        if (strIsNull(binding.etName)) {
            ToastUtils.showShort("请输入开户姓名")
            return false
        }
        if (strIsNull(binding.tvBankCardOpen)) {
            ToastUtils.showShort("请选择银行卡开户地区")
            return false
        }

        MApplyState.setFirmStep3(
            MFirmStep3(
                bankType,
                str(binding.etBankCardNum),
                bankCode,
                str(binding.etName),
                provinceCode,
                cityCode,
                strBankImg
            )
        )

        return true
    }

    /**
     * Copies the trimmed card number and the holder name from an OCR result into the form; a null
     * result leaves the form as it is.
     */
    private fun initBankData(bank: HOcrBankBean) {
        bank.result?.run {
            binding.etBankCardNum.setText(this.bankCardNumber?.trim() ?: "")
            binding.etName.setText(this.holderName ?: "")
        }
    }

    /**
     * Removes the JPEG data-URI prefix from the base64 string and URL-encodes the rest as UTF-8.
     */
    fun doOcrBank(imgStr: String) {
        // The encoded value is not used further.
        URLEncoder.encode(imgStr.replace("data:image/jpeg;base64,", ""), Charsets.UTF_8.name())
    }
}
