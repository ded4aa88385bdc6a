/*
 * Collects the fourth step of a firm application: short name, business hours, region codes, a
 * detailed address with coordinates, a phone number, one door photo and up to three indoor photos.
 * initView attaches click handlers that fill the fragment's fields from the image chooser, the
 * region picker, the address popup and the time pickers. In change mode it first fills the form
 * from MApplyState.oldBean. confirmCheck validates the fields and, when all checks pass, writes
 * one MFirmStep4 into MApplyState. Business hours come from two time pickers chained one after the
 * other.
 */
package com.dordatec.mine.ui.apply

import android.graphics.Color
import android.os.Bundle
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.bean.MFirmStep4
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentFirmStep4Binding
import com.dordatec.mine.ui.store.StoreAddressPopup
import java.util.Calendar

class FirmStep4Fragment : BaseFirmFragment(R.layout.fragment_firm_step_4) {
    val binding : FragmentFirmStep4Binding by FragmentBindingProperty(FragmentFirmStep4Binding::class.java)

    /**
     * Set together by the StoreAddressPopup callback; in change mode only strAddress is restored
     * from the old data.
     */
    var strLat = ""
    var strLng = ""
    var strAddress = ""

    /**
     * Each holds the string that localImg2Base returned for the chosen image, or the NO_IMG marker
     * that initOldData sets.
     */
    var strDoorImg = ""
    var strIndoor1Img = ""
    var strIndoor2Img = ""
    var strIndoor3Img = ""

    /**
     * Set by choose3City or by initOldData; confirmCheck requires province and city but does not
     * check districtCode.
     */
    var provinceCode = ""
    var cityCode = ""
    var districtCode = ""
    private lateinit var hourPickerView: TimePickerView
    /**
     * Stored as "start - end" in HH:mm form, for example "09:00 - 18:00"; it is never restored
     * from old data.
     */
    private var strHour = ""
    private var isChange = false
    companion object {
        /**
         * The "isChange" key must match the one read in initView.
         */
        fun newInstance(isChange : Boolean): FirmStep4Fragment {
            val args = Bundle()
            args.putBoolean("isChange", isChange)
            val fragment = FirmStep4Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_firm_step_4

    override fun initView() {
        // Falls back to false when there are no arguments.
        isChange = arguments?.getBoolean("isChange") ?: false
        binding.ivDoorPhoto.clickWithTrigger {
            // The preview loads the local compressed file, while the field stores the converted
            // string ix that is later sent in MFirmStep4.
            chooseImg { local ->
                localImg2Base(local) { ix ->
                    it.load(local.compressPath, isCenterCrop = true)
                    strDoorImg = ix
                }
            }
        }
        binding.ivIndoor1.clickWithTrigger {
            chooseImg { local ->
                localImg2Base(local) { ix ->
                    it.load(local.compressPath, isCenterCrop = true)
                    strIndoor1Img = ix
                }
            }
        }
        binding.ivIndoor2.clickWithTrigger {
            chooseImg { local ->
                localImg2Base(local) { ix ->
                    it.load(local.compressPath, isCenterCrop = true)
                    strIndoor2Img = ix
                }
            }
        }
        binding.ivIndoor3.clickWithTrigger {
            chooseImg { local ->
                localImg2Base(local) { ix ->
                    it.load(local.compressPath, isCenterCrop = true)
                    strIndoor3Img = ix
                }
            }
        }
        binding.tvStoreTime.clickWithTrigger {
            doHourPicker()
        }
        binding.tvAddress.clickWithTrigger {
            choose3City {
                binding.tvAddress?.text = it.text
                provinceCode = it.provinceCode
                cityCode = it.cityCode
                districtCode = it.districtCode
            }
        }
        binding.tvAddressDesc.clickWithTrigger {
            StoreAddressPopup.load(requireActivity()) { lat, lng, adr ->
                strLat = lat
                strLng = lng
                strAddress = adr
                it.text = strAddress
            }
        }
        // Runs after the handlers are attached, so old values can still be replaced by new picks.
        if (isChange){
            initOldData()
        }
    }

    private fun initOldData() {
        // If there is no old bean or no company, nothing is filled in.
        MApplyState.oldBean.value?.company?.let {
            binding.ivDoorPhoto?.load(it.doorPhoto, isCenterCrop = true)
            it.indoorPhoto1?.let {
                binding.ivIndoor1?.load(it, isCenterCrop = true)
            }
            it.indoorPhoto2?.let {
                binding.ivIndoor2?.load(it, isCenterCrop = true)
            }
            binding.etShortName.setText(it.merAbbreviation ?: "")
            binding.tvAddressDesc.setText(it.businessAddress ?: "")
            strAddress = it.businessAddress ?: ""
            binding.etCell.setText(it.phone ?: "")
            binding.tvAddress.setText(it.businessAreaContent)
            provinceCode = it.businessProvince ?: ""
            cityCode = it.businessCity ?: ""
            districtCode = it.businessArea ?: ""

            // Old photos are shown only as previews, so every slot gets the NO_IMG marker rather
            // than image data.
            strDoorImg = "NO_IMG"
            strIndoor1Img = "NO_IMG"
            strIndoor2Img = "NO_IMG"
            strIndoor3Img = "NO_IMG"
            // Sets a partial MFirmStep4 that holds only the image markers; confirmCheck later
            // replaces it with the full record.
            MApplyState.setFirmStep4(MFirmStep4(mDoorImg = strDoorImg, mIndoorImg1 = strIndoor1Img, mIndoorImg2 = strIndoor2Img, mIndoorImg3 = strIndoor3Img))
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and returns false, so
     * the user sees one message at a time. MApplyState is updated only when every check passes.
     */
    override val confirmCheck: Boolean get() {
        if (strIsNull(binding.etShortName)) {
            ToastUtils.showShort("请输入商户名简称")
            return false
        }
        if (isNull(strHour)) {
            ToastUtils.showShort("请选择营业时间")
            return false
        }
        if (isNull(provinceCode) || isNull(cityCode)) {
            ToastUtils.showShort("请选择经营地址")
            return false
        }
        if (strIsNull(binding.tvAddressDesc)) {
            ToastUtils.showShort("请输入经营地址详细")
            return false
        }
        if (strIsNull(binding.etCell)) {
            ToastUtils.showShort("请输入联系手机号")
            return false
        }
        if (isNull(strDoorImg)) {
            ToastUtils.showShort("请上传店铺门头照片")
            return false
        }
        // Fails only when all three indoor slots are empty, so one indoor photo is enough.
        if (isNull(strIndoor1Img) && isNull(strIndoor2Img) && isNull(strIndoor3Img)) {
            ToastUtils.showShort("请上传1-3张清晰室内照")
            return false
        }
        MApplyState.setFirmStep4(
            MFirmStep4(
                fCell = str(binding.etCell),
                shHour = strHour,
                mDoorImg = strDoorImg,
                mIndoorImg1 = strIndoor1Img,
                mIndoorImg2 = strIndoor2Img,
                mIndoorImg3 = strIndoor3Img,
                shName = str(binding.etShortName),
                shProvince = provinceCode,
                shCity = cityCode,
                shDistrictCode = districtCode,
                strLng = strLng,
                strLat = strLat,
                strAddress = strAddress
            )
        )
        return true
    }

    private fun doHourPicker() {
        // These locals are captured by both callbacks, so the start time is still available when
        // the end picker reports its value.
        var strHourStart: String = ""
        var strHourEnd: String = ""
        // The end picker is built and shown only after a start time is confirmed. If the end
        // picker is cancelled, strHour and the label keep their previous value.
        initHourPickerView("营业开始时间") { dateStart, _ ->
            strHourStart = TimeUtils.date2String(dateStart, "HH:mm")
            initHourPickerView("营业结束时间") { dateEnd, _ ->
                strHourEnd = TimeUtils.date2String(dateEnd, "HH:mm")
                // For example, a start of 9:00 and an end of 18:00 give "09:00 - 18:00"; the code
                // does not check that the end is after the start.
                strHour = "$strHourStart - $strHourEnd"
                binding.tvStoreTime.text = strHour
            }
        }
    }

    // Hour/minute picker shown within a one-year range around the current date
    protected fun initHourPickerView(title : String, listener: OnTimeSelectListener) {
        // Returns early when the fragment is detached, because requireContext and resources below
        // would throw.
        if (activity == null) {
            return
        }
        val selectedDate = Calendar.getInstance()//系统当前时间
        selectedDate.time = TimeUtils.getNowDate()
        selectedDate.add(Calendar.YEAR, 0)
        selectedDate.add(Calendar.MONTH, 0)
        selectedDate.add(Calendar.DATE, 0)

        val startDate = Calendar.getInstance()
        startDate.time = TimeUtils.getNowDate()
        startDate.add(Calendar.YEAR, -1)

        val endDate = Calendar.getInstance()
        endDate.time = TimeUtils.getNowDate()
        endDate.add(Calendar.YEAR, 1)
        // In the pickerview type array the flags stand for year, month, day, hour, minute and
        // second, so only the hour and minute wheels are shown. Each call replaces hourPickerView
        // with a new picker.
        hourPickerView = TimePickerBuilder(requireContext(), listener)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(title)
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setSubmitColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setCancelColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(resources.getColor(com.dordatec.common.R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        hourPickerView.show()
    }
}
