/*
 * Drives the second step of a firm application: the store category, a business license photo, the
 * license name, the credit code, the registered address and the validity dates. The category list
 * is fetched into cateList, and the bottom popup sets cateId from it. A picked photo is shown in
 * the view, and its base64 form is kept in strLicenseImg. When opened with isChange set,
 * initOldData pre-fills the fields from MApplyState.oldBean and seeds MApplyState.firmStep2.
 * Reading confirmCheck validates the fields and, only when all of them pass, writes
 * MApplyState.firmStep2.
 */
package com.dordatec.mine.ui.apply

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.CoalitionCateBean
import com.dordatec.common.bean.HOcrLicenseBean
import com.dordatec.common.bean.MFirmStep2
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentFirmStep2Binding
import com.lxj.xpopup.XPopup
import java.net.URLEncoder

class FirmStep2Fragment : BaseFirmFragment(R.layout.fragment_firm_step_2) {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_firm_step_2
    }

    private var isChange = false

    private val binding: FragmentFirmStep2Binding by FragmentBindingProperty(FragmentFirmStep2Binding::class.java)

    private var mFirmType = -1

    /**
     * 营业执照图片的 base64 数据，修改旧数据时为 NO_IMG
     */
    private var strLicenseImg = ""

    companion object {

        /**
         * The flag is stored under the key "isChange", and initView reads it back from the
         * arguments under that key.
         */
        fun newInstance(isChange: Boolean): FirmStep2Fragment {
            val args = bundleOf(Pair("isChange", isChange))
            val fragment = FirmStep2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var clsId = ""
    private var cateId = ""        //店铺类型 id

    override fun initView() {
        // Falls back to false when the fragment was created without arguments, so the form then
        // opens empty.
        isChange = arguments?.getBoolean("isChange", false) ?: false

        // Requests the category list as soon as the view is set up, so the list is normally filled
        // before the user opens the popup.
        doCategory()
        binding.tvFirmType.clickWithTrigger { showCatePopup() }
        binding.ivLicense.clickWithTrigger {
            chooseImg {
                localImg2Base(it) { path64 ->
                    binding.ivLicense.load(
                        it.compressPath,
                        isCenterCrop = true
                    )
                    // The view shows the compressed file path, while the base64 string is what
                    // confirmCheck checks for and stores as scLicenseImg.
                    strLicenseImg = path64
                    doOcrLicense(path64)
                }
            }
        }

        binding.tvEndDate.clickWithTrigger {
            XPopup.Builder(requireActivity())
                .asBottomList(
                    "", arrayOf("长期有效", "期限有效")
                ) { i, s ->
                    isEnduring = (i == 0)
                    // Index 0 is the long-term option and only writes its label. Index 1 opens the
                    // date picker on the tapped view, and the picker fills in the date.
                    if (i == 1) {
                        showTimePickerView(it)
                        isEnduring = false
                    } else {
                        it.setText("长期有效")
                        isEnduring = true
                    }
                }.show()
        }
        binding.tvStartDate.clickWithTrigger {
            showTimePickerView(it)
        }

        // Pre-filling runs after every listener is attached, so restored values behave the same as
        // values the user entered.
        if (isChange) {
            initOldData()
        }
    }

    /**
     * When true, confirmCheck and initOldData store the fixed end date 2099-12-31 instead of the
     * text shown in tvEndDate.
     */
    private var isEnduring = false

    /**
     * 初始化修改的旧数据
     */
    private fun initOldData() {
        val oldData = MApplyState.oldBean.value
        oldData?.company?.apply {
            // A non-empty marker, so a license already on file does not need a new upload to pass
            // the image check.
            strLicenseImg = "NO_IMG"
            binding.apply {
                etName.setText(licenseName ?: "")
                etCertCode.setText(creditCode ?: "")
                etRegisterArea.setText(regAddr ?: "")
                // The end date round-trips through a sentinel. A stored 2099-12-31 sets
                // isEnduring, and the field shows 长期有效; any other value is shown as it is.
                isEnduring = "2099-12-31" == licenseEndDate
                tvEndDate.setText(
                    matchValue(
                        isEnduring,
                        "长期有效",
                        licenseEndDate ?: ""
                    )
                )
                //长期有效
                val endDate = matchValue(
                    isEnduring,
                    "2099-12-31",
                    str(tvEndDate)
                )
                //开始日期
                tvStartDate.setText(licenseStartDate ?: "")
                // The clsId from the old company data is kept, and confirmCheck later sends it as
                // shCategory.
                this@FirmStep2Fragment.clsId = clsId ?: ""
                // cateId is not restored from the old data. Only the category popup sets it, so
                // the user picks a category again before confirmCheck can pass.
                MApplyState.firmStep2.value = MFirmStep2(
                    scType = mFirmType.toString(),
                    scLicenseImg = strLicenseImg,
                    scName = str(etName),
                    scCertCode = str(etCertCode),
                    scRegisterArea = str(etRegisterArea),
                    scEndDate = endDate,
                    scStartDate = str(tvStartDate),
                    shCategory = this@FirmStep2Fragment.clsId
                )
            }
        }
    }

    /**
     * The checks run in a fixed order. The first one that fails shows its toast and returns false
     * without writing anything. Because this is a getter, each read runs the checks again and, on
     * success, overwrites MApplyState.firmStep2.
     */
    override val confirmCheck: Boolean get() {
        if (cateId.isNull()) {
            ToastUtils.showShort("请选择店铺类型")
            return false
        }
        if (strLicenseImg.isNull()) {
            ToastUtils.showShort("请上传营业执照实物照片")
            return false
        }
        if (binding.etName.strIsNull()) {
            ToastUtils.showShort("请输入营业执照商户全称")
            return false
        }
        if (binding.etCertCode.strIsNull()) {
            ToastUtils.showShort("请输入统一社会信用代码")
            return false
        }

        if (binding.etRegisterArea.strIsNull()) {
            ToastUtils.showShort("请输入注册地址")
            return false
        }

        //营业期限
        if (binding.tvEndDate.strIsNull()) {
            ToastUtils.showShort("请选择营业执照有效期截至时间")
            return false
        }
        //是否长期有效
        //长期有效 或者 所选日期
        val endDate = matchValue(
            isEnduring,
            "2099-12-31",
            str(binding.tvEndDate)
        )
        if (binding.tvStartDate.strIsNull()) {
            ToastUtils.showShort("请选择营业执照开始时间")
            return false
        }
        // Example: if isEnduring is true, scEndDate becomes 2099-12-31 whatever tvEndDate
        // displays. Otherwise it is the picked date as text.
        MApplyState.firmStep2.value = MFirmStep2(
            cateId = cateId,
            scType = mFirmType.toString(),
            scLicenseImg = strLicenseImg,
            scName = str(binding.etName),
            scRegisterArea = str(binding.etRegisterArea),
            scEndDate = endDate,
            scStartDate = str(binding.tvStartDate),
            shCategory = clsId,
            scCertCode = str(binding.etCertCode)
        )
        return true
    }

    /**
     * 填充营业执照识别数据
     */
    private fun initLicenseData(data: HOcrLicenseBean) {
        data.wordsResult?.apply {
            binding.etName?.setText(单位名称?.words ?: "")
            binding.etCertCode?.setText(社会信用代码?.words ?: "")
            binding.etRegisterArea?.setText(地址?.words ?: "")
            try {

                有效期?.words?.apply {
                    if (this.isNull()) return@apply

                    isEnduring = this.startsWith("长期")
                    if (isEnduring) {
                        binding.tvEndDate?.setText("长期有效")
                    } else {
                        if (this.length < 8) return@apply
                        val date =
                            TimeUtils.string2Date(this, "yyyy年MM月dd日")
                        binding.tvEndDate?.setText(
                            TimeUtils.date2String(
                                date,
                                "yyyy-MM-dd"
                            )
                        )
                    }
                }

                成立日期?.words?.apply {
                    if (isNull()) return@apply
                    if (this.length < 8) return@apply
                    val date =
                        TimeUtils.string2Date(this, "yyyy年MM月dd日")
                    binding.tvStartDate?.setText(TimeUtils.date2String(date, "yyyy-MM-dd"))

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val cateList = arrayListOf<CoalitionCateBean>()

    /**
     * An empty list means the request has not finished or did not fill the list. The method starts
     * a new request and returns, so the user has to tap again.
     */
    private fun showCatePopup() {
        if (cateList.isEmpty()) {
            ToastUtils.showShort("正在初始化数据，请稍后再试")
            doCategory()
            return
        }
        XPopup.Builder(requireActivity())
            .asBottomList(
                "选择行业分类",
                cateList.map { item -> item.name }.toTypedArray()
            ) { pos, text ->
                binding.tvFirmType.setText(text)
                // pos indexes cateList in the same order as the names array built above, so the
                // chosen text and cateId always refer to the same entry. A null cateId is stored
                // as an empty string.
                cateId = cateList[pos].cateId ?: ""
            }.show()
    }

    private fun doCategory() {
        // When the code passes isPhpSuc and info is not empty, info is parsed as a JSON array of
        // categories. In any other case the server message, if present, is shown as a toast.
        LMainHttpUtil.coalitionOfflineCate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    val result: MutableList<CoalitionCateBean>? = try {
                        Gson().fromJson<MutableList<CoalitionCateBean>>(
                            info,
                            ParameterizedTypeImpl(CoalitionCateBean::class.java)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A JSON parse failure yields an empty list, which then clears cateList.
                        ArrayList()
                    }
                    // Gson returns null for a JSON null body. In that case the previous cateList
                    // is kept unchanged.
                    result?.let {
                        cateList.clear()
                        cateList.addAll(it)
                    }
                } else msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    /**
     * 去掉前缀后对图片 base64 数据进行 URL 编码
     */
    private fun doOcrLicense(imgStr: String) {
        val imgEncodeStr = URLEncoder.encode(
            imgStr.replace(
                "data:image/jpeg;base64,",
                ""
            ), Charsets.UTF_8.name()
        )
    }
}
