/*
 * Step two of an individual-business application: it collects a short name, an email, a business
 * area from a three-level city picker, a detailed address and a category, and stores them as an
 * MFirmStep2 in MApplyState.personStep2. initView wires the two pickers. When the isChange
 * argument is true, it also fills the form from MApplyState.oldBean and seeds personStep2 straight
 * away. confirmCheck validates the fields in a fixed order, shows a toast for the first failure,
 * and only overwrites personStep2 once every check passes.
 */
package com.dordatec.mine.ui.apply

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.bean.MFirmStep2
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentPersonStep2Binding

/**
 *  个体户入驻步骤2
 */

class PersonStep2Fragment : BasePersonFragment(R.layout.fragment_person_step_2) {

    companion object {
        /**
         * The flag travels in the arguments Bundle under the key "isChange", which initView reads
         * back with the same key.
         */
        fun newInstance(isChange: Boolean): PersonStep2Fragment {
            val arguments = bundleOf("isChange" to isChange)
            return PersonStep2Fragment().apply {
                this.arguments = arguments
            }
        }
    }

    private var isChange = false
    private var isEnduring = false
    val binding: FragmentPersonStep2Binding by FragmentBindingProperty(
        FragmentPersonStep2Binding::class.java
    )

    /**
     * Nothing in this class reassigns it, so scType is written as "-1" in both places that build
     * MFirmStep2.
     */
    private var mFirmType: Int = -1

    /**
     * An empty string means no area has been chosen yet. confirmCheck rejects empty province or
     * city codes, but it never checks districtCode.
     */
    var provinceCode = ""
    var cityCode = ""
    var districtCode = ""

    /**
     * Empty until a category is picked or loaded from old data. confirmCheck requires it to be
     * non-empty.
     */
    var clsId = ""

    override fun getLayoutRes(): Int = R.layout.fragment_person_step_2

    override fun initView() {
        // Falls back to false when the fragment was created without arguments.
        isChange = arguments?.getBoolean("isChange", false) ?: false
        binding.apply {
            tvAddress.clickWithTrigger {
                oldChoose3City {
                    tvAddress?.text = it.text
                    provinceCode = it.provinceCode
                    cityCode = it.cityCode
                    districtCode = it.districtCode
                }
            }
            tvCategory.clickWithTrigger {
                showCategory {
                    tvCategory?.text = it.thirdLevelName
                    clsId = it.clsId ?: ""
                }
            }
        }
        // Prefilling runs after the click listeners are set and only in change mode, so a fresh
        // application starts blank.
        if (isChange) initOldData()
    }

    //如果是变更的话，初始化数据
    private fun initOldData() {
        (MApplyState.oldBean.value)?.individual?.run {
            // The views are filled first because the seed value below reads the edit texts back
            // through str(). The seed uses "NO_IMG" as its licence image, while confirmCheck
            // writes an empty string.
            binding.apply {
                etShortName.setText(merAbbreviation ?: "")
                etEmail.setText(customerEmail ?: "")
                etAddressDsc.setText(businessAddress ?: "")
                tvAddress.text = businessAreaContent
                provinceCode = businessProvince ?: ""
                cityCode = businessCity ?: ""
                districtCode = businessArea ?: ""
                // Labels are needed because the bean also has a clsId. The fragment field receives
                // the bean's value.
                this@PersonStep2Fragment.clsId = this@run.clsId ?: ""
                tvCategory.text = clsIdContent
                //直接赋个初值
                MApplyState.personStep2.value = MFirmStep2(
                    scType = mFirmType.toString(),
                    scLicenseImg = "NO_IMG",
                    scName = etShortName.str(),
                    scCertCode = "",
                    scRegisterArea = "",
                    scEndDate = "",
                    scStartDate = "",
                    shShortName = etShortName.str(),
                    shEmail = etEmail.str(),
                    shProvince = provinceCode,
                    shCity = cityCode,
                    shDistrictCode = districtCode,
                    shAddress = etAddressDsc.str(),
                    shCategory = this@PersonStep2Fragment.clsId
                )
            }
        }
    }

    /**
     * The getter runs again on every read, so each read can show a toast and replace personStep2.
     * The order of the branches decides which message appears first.
     */
    override val confirmCheck: Boolean get() {
        return when {
            binding.etShortName.strIsNull() -> {
                ToastUtils.showShort("请输入商户名称")
                false
            }
            binding.etEmail.strIsNull() -> {
                ToastUtils.showShort("请输入电子邮箱")
                false
            }
            provinceCode.isNull() || cityCode.isNull() -> {
                ToastUtils.showShort("请选择经营地址")
                false
            }
            binding.etAddressDsc.strIsNull() -> {
                ToastUtils.showShort("请输入经营地址详细")
                false
            }
            // Both the shown category text and the stored id must be present. Text without an id
            // still fails.
            binding.tvCategory.strIsNull() || clsId.isNull() -> {
                ToastUtils.showShort("请选择经营类目")
                false
            }

            else -> {
                // scName and shShortName both come from the same short-name field.
                MApplyState.personStep2.value = MFirmStep2(
                    scType = mFirmType.toString(),
                    scLicenseImg = "",
                    scName = binding.etShortName.str(),
                    scCertCode = "",
                    scRegisterArea = "",
                    scEndDate = "",
                    scStartDate = "",
                    shShortName = binding.etShortName.str(),
                    shEmail = binding.etEmail.str(),
                    shProvince = provinceCode,
                    shCity = cityCode,
                    shDistrictCode = districtCode,
                    shAddress = binding.etAddressDsc.str(),
                    shCategory = clsId
                )
                // True tells the caller that this step passed and that personStep2 now holds the
                // current input.
                true
            }
        }

    }

}
