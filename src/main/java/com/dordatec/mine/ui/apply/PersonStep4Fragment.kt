/*
 * Collects the shop door photo, the responsible person's name and mobile number, and an SMS
 * verification code for one step of a personal application. initView reads the isChange argument,
 * wires the code button and the photo picker, and prefills from MApplyState.oldBean when isChange
 * is true. The host reads confirmCheck, which validates the fields in order and only on success
 * publishes an MFirmStep4 to MApplyState.personStep4. sendMsgCode requests an SMS and starts its
 * countdown only after a successful reply, and onDestroy stops that countdown.
 */
package com.dordatec.mine.ui.apply

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.bean.AuditStateParent
import com.dordatec.common.bean.MFirmStep4
import com.dordatec.common.http.JHttpCallback
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isJavaSuc
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.CodeTimeCount
import com.dordatec.common.utils.ValidatePhoneUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentPersonStep4Binding

class PersonStep4Fragment : BasePersonFragment(R.layout.fragment_person_step_4) {
    private val binding: FragmentPersonStep4Binding by FragmentBindingProperty(FragmentPersonStep4Binding::class.java)
    private var isChange: Boolean = false
    private var strDoorImg: String = "" //门头照片
    private var strIndoor1Img: String = "" //店铺内景照片1
    private var strIndoor2Img: String = ""//店铺内景照片2
    private var codeTimeCount: CodeTimeCount? = null

    companion object {
        /**
         * isChange travels in the arguments bundle under the key "isChange", which initView reads
         * back, so the flag survives fragment recreation.
         */
        fun newInstance(isChange: Boolean): PersonStep4Fragment {
            val args = Bundle().apply {
                putBoolean("isChange", isChange)
            }
            val fragment = PersonStep4Fragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutRes(): Int = R.layout.fragment_person_step_4

    override fun initView() {
        // With no arguments the flag defaults to false, and no old data is loaded.
        isChange = arguments?.getBoolean("isChange") ?: false

        binding.tvGetCode.clickWithTrigger {//获取验证码
            sendMsgCode()
        }

        binding.ivDoorPhoto.clickWithTrigger {//门头照片
            // The picked image is shown from its compressed path, and its Base64 string becomes
            // strDoorImg, which confirmCheck tests for presence.
            chooseImg { img ->
                localImg2Base(img) { strBase64 ->
                    it.load(img.compressPath, isCenterCrop = true)
                    strDoorImg = strBase64
                }
            }
        }
        if (isChange) {
            initOldData()
        }
    }

    /**
     * Shows the previously submitted door photo from its stored URL and sets strDoorImg to the
     * marker "NO_IMG". That marker is non-empty, so confirmCheck passes the photo check without a
     * new upload.
     */
    private fun initOldData() {
        val auditStateParent = (MApplyState.oldBean.value as AuditStateParent?)
        if (auditStateParent != null) {
            auditStateParent.individual?.let { person ->
                binding.ivDoorPhoto?.load(person.doorPhoto, isCenterCrop = true)
                // marks the already uploaded door photo as present
                strDoorImg = "NO_IMG"

                binding.etName.setText(person.name ?: "")
                binding.etCell.setText(person.phone ?: "")


                val step4: MFirmStep4 = MFirmStep4(
                    mDoorImg = strDoorImg,
                    mIndoorImg1 = strIndoor1Img,
                    mIndoorImg2 = strIndoor2Img,
                    // idCardFront = "", idCardBack = "": MFirmStep4 has no ID-card fields (step 1 holds them)
                    fName = binding.etName.str(),
                    fCell = binding.etCell.str()
                )
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false without
     * writing personStep4. For example, a valid phone with an empty code field stops at the
     * SMS-code check.
     */
    override val confirmCheck: Boolean get() {
        if (strDoorImg.isNull()) {
            ToastUtils.showShort("请上传店铺门头照片")
            return false
        } else if (binding.etName.strIsNull()) {
            ToastUtils.showShort("请输入负责人姓名")
            return false
        } else if (binding.etCell.strIsNull()) {
            ToastUtils.showShort("请输入负责人手机号")
            return false
        } else if (!ValidatePhoneUtil.validateMobileNumber(binding.etCell.str())) {
            ToastUtils.showShort("请输入正确的手机号码")
            return false
        } else if (binding.etCellCode.strIsNull()) {
            ToastUtils.showShort("请输入手机验证码")
            return false
        }

        // The step result is only written here, after every check has passed, and it includes the
        // entered SMS code.
        MApplyState.personStep4.value = MFirmStep4(
            mDoorImg = strDoorImg,
            mIndoorImg1 = strIndoor1Img,
            mIndoorImg2 = strIndoor2Img,
            // idCardFront = "", idCardBack = "": MFirmStep4 has no ID-card fields (step 1 holds them)
            fName = binding.etName.str(),
            fCell = binding.etCell.str(),
            fCellCode = binding.etCellCode.str()
        )
        return true
    }

    private fun sendMsgCode() {
        if (binding.etCell.strIsNull()) {
            ToastUtils.showShort("请输入手机号码")
            return
        } else if (!ValidatePhoneUtil.validateMobileNumber(binding.etCell.str())) {
            ToastUtils.showShort("请输入正确的手机号码")
            return
        }
        // A new countdown is built on each tap, running 59000 ms in 1000 ms ticks on tvGetCode,
        // but it only starts after the server accepts the request.
        codeTimeCount = CodeTimeCount(59000, 1000, binding.tvGetCode, "#35BDA5")
        // The waiting dialog is dismissed in both onError and onSuccess, so it closes on either
        // outcome.
        showWaitingDialog(false)

        MineHttpUtil.hAuditSms(binding.etCell.str()) {
            object : JHttpCallback() {
                override fun onError() {
                    super.onError()
                    dismissWaitingDialog()
                }

                override fun onSuccess(code: Int, msg: String, info: String) {
                    dismissWaitingDialog()
                    ToastUtils.showShort(msg)
                    // On a non-success code the countdown is cancelled and its onFinish is called
                    // directly, so the button is handled as if the countdown had ended.
                    if (code.isJavaSuc()) {
                        codeTimeCount?.start()
                    } else {
                        ToastUtils.showShort(msg)
                        codeTimeCount?.cancel()
                        codeTimeCount?.onFinish()
                    }
                }
            }
        }
    }

    /**
     * The countdown is cancelled before the fragment goes away, so it doesn't keep running on the
     * destroyed fragment's button.
     */
    override fun onDestroy() {
        codeTimeCount?.cancel()
        codeTimeCount = null
        super.onDestroy()
    }

}
