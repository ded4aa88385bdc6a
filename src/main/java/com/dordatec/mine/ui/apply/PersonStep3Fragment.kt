/*
 * Collects a person's bank account details for the third application step: card number, holder
 * name, bank, opening region and a card photo. The bank and region pickers write codes into the
 * public fields and show labels in the views. A chosen photo becomes a base64 string in
 * strBankImg. With isChange, the fields are pre-filled from MApplyState.oldBean. confirmCheck
 * validates the input and, only when it passes, publishes an MFirmStep3 to
 * MApplyState.personStep3.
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
import com.dordatec.mine.databinding.FragmentPersonStep3Binding
import java.net.URLEncoder

class PersonStep3Fragment : BasePersonFragment() {

    /**
     * Set only from the "isChange" argument, so it stays false unless the fragment is built
     * through newInstance.
     */
    private var isChange = false
    /**
     * Never reassigned here, so every MFirmStep3 built by this fragment carries -1.
     */
    private var bankType = -1

    var provinceCode = ""
    var cityCode = ""
    var bankCode = ""
    var strBankImg = ""

    private val binding: FragmentPersonStep3Binding by FragmentBindingProperty(
        FragmentPersonStep3Binding::class.java
    )

    companion object {
        fun newInstance(isChange: Boolean): PersonStep3Fragment {
            val bundle = bundleOf("isChange" to isChange)
            val fragment = PersonStep3Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_person_step_3
    }

    override fun initView() {
        arguments?.run {
            isChange = getBoolean("isChange", false)
        }
        binding.tvBankName.clickWithTrigger {
            // The callback's label goes to the clicked view and the code goes to the field;
            // confirmCheck needs both to be present.
            BankChoosePopup.load(requireActivity()) { bankName, bankCode ->
                it.text = bankName
                this.bankCode = bankCode
            }
        }

        binding.tvBankCardOpen.clickWithTrigger {
            choose2City {
                binding.tvBankCardOpen?.text = it.text
                provinceCode = it.provinceCode
                cityCode = it.cityCode
            }
        }
        binding.ivLicense.clickWithTrigger { v ->
            chooseImg { local ->
                localImg2Base(local) {
                    strBankImg = it
                    v.load(url = local.compressPath, isCircle = true)
                    doOcrBank(it)
                }
            }
        }

        // Pre-filling runs after the listeners are attached and overwrites any defaults with the
        // stored values.
        if (isChange) {
            initOldData()
        }
    }

    private fun initOldData() {
        MApplyState.oldBean.value?.individual?.run {
            binding.etBankCardNum.setText(bankCardNo ?: "")
            binding.etName.setText(name ?: "")
            bankCode = openBank ?: ""
            binding.tvBankName.text = openBankContent
            provinceCode = bankProvince ?: ""
            cityCode = bankCity ?: ""
            binding.tvBankCardOpen.text = bankCityContent
            // Marks that the photo already exists on the server
            strBankImg = "NO_IMG"
            binding.ivLicense?.load(bankCardPhoto, isCircle = true)

            MFirmStep3(
                bankType,
                str(binding.etBankCardNum),
                bankCode,
                str(binding.etName),
                provinceCode, cityCode, strBankImg
            )
        }
    }

    /**
     * Stops at the first failing check and shows only that toast, in this order: photo, card
     * number, bank, holder name, region. For example, with no photo and no card number, only the
     * photo message appears.
     */
    override val confirmCheck: Boolean get() {
        if (strBankImg.isNull()) {
            ToastUtils.showShort("请上传银行卡或开户证明实物照片")
            return false
        }

        if (binding.etBankCardNum.strIsNull()) {
            ToastUtils.showShort("请输入银行卡号")
            return false
        }
        // A bank label without a picked code still fails, so a typed or restored label alone is
        // not enough.
        if (binding.tvBankName.strIsNull() || bankCode.isNull()) {
            ToastUtils.showShort("请选择所属银行")
            return false
        }
        if (binding.etName.strIsNull()) {
            ToastUtils.showShort("请输入开户姓名")
            return false
        }
        if (binding.tvBankCardOpen.strIsNull()) {
            ToastUtils.showShort("请选择银行卡开户地区")
            return false
        }
        // Builds the snapshot from the current view text each time confirm succeeds, so later
        // edits need another confirm.
        MApplyState.personStep3.value = MFirmStep3(
            bankType,
            str(binding.etBankCardNum),
            bankCode,
            str(binding.etName),
            provinceCode, cityCode, strBankImg
        )
        return true
    }

    private fun initBankData(bankBean: HOcrBankBean){
        // A null result leaves both fields untouched, while null values inside it clear the
        // matching field to empty text.
        bankBean.result?.run {
            binding.etBankCardNum?.run {
                setText(bankCardNumber?.trim() ?: "")
            }
            binding.etName?.run {
                setText(holderName ?: "")
            }
        }
    }

    fun doOcrBank(imgStr: String) {
        // Only the JPEG data-URL prefix is stripped; strings with any other prefix keep it.
        URLEncoder.encode(
            imgStr.replace("data:image/jpeg;base64,", ""),
            "UTF-8"
        )
    }
}
