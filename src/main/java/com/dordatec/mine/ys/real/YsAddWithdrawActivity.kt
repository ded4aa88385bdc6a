/*
 * Collects a person's identity details and bank settlement details, along with four uploaded
 * photos, and submits them to create a withdrawal account. Click handlers set up in initUI fill
 * private fields (uploaded image paths, region names and the bank id) while the user types into
 * the text fields. doConfirm checks every required item in a fixed order and stops at the first
 * missing one with a toast. When all checks pass, LgnWdDealPopup runs, its callback string goes to
 * doSubmit, and doSubmit posts everything through LMainHttpUtil.ysWdAddAccount, closing the screen
 * on success.
 */
package com.dordatec.mine.ys.real

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.bean.UploadImgBean
import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityYsAddWithdrawalBinding
import com.dordatec.mine.ys.YSKhhChoosePopup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.io.File

class YsAddWithdrawActivity : BaseYsActivity() {


    // Inflates the layout and sets it as the content view on first access
    private val binding: ActivityYsAddWithdrawalBinding by lazy {
        val viewBinding: ViewBinding = ActivityYsAddWithdrawalBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The lifecycle owner is set only when the binding is a data binding, so that bound
        // LiveData expressions can update the views.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as ActivityYsAddWithdrawalBinding
    }

    private val fragmentList = mutableListOf<BaseYsFragment>()



    override fun getLayoutId() = R.layout.activity_ys_add_withdrawal

    override fun main() {
        initUI()
    }

    /**
     * Stays empty until a bank is picked in YSKhhChoosePopup, and doConfirm rejects submission
     * while isNull() holds for it.
     */
    private var khBankId = ""

    private var idProvince = ""

    private var idCity = ""

    /**
     * These come from the card-opening region picker and are kept apart from idProvince/idCity,
     * which hold the ID address.
     */
    private var bkProvince = ""
    private var bkCity = ""

    private fun initUI() {

        // Each of the four image views stores its uploaded filePath in its own field, and a null
        // filePath is stored as an empty string.
        binding.ivCardStart.clickWithTrigger {
            uploadImg { file, bean ->
                imgIdStart = bean.filePath ?: ""
                // The preview shows the local file rather than the uploaded path.
                it.load(file)
            }
        }
        binding.ivCardEnd.clickWithTrigger {
            uploadImg { file, bean ->
                imgIdEnd = bean.filePath ?: ""
                it.load(file)
            }
        }
        binding.ivBankStart.clickWithTrigger {
            uploadImg { file, bean ->
                imgBkStart = bean.filePath ?: ""
                it.load(file)
            }
        }
        binding.ivBankEnd.clickWithTrigger {
            uploadImg { file, bean ->
                imgBkENd = bean.filePath ?: ""
                it.load(file)
            }
        }

        binding.tvAddress.clickWithTrigger {

            choose2City { city ->
                idProvince = city.province
                idCity = city.city
                // Province and city are joined without a separator, so province "A" and city "B"
                // display as "AB".
                it.setText("${city.province}${city.city}")
            }

        }

        binding.tvBankCardOpen.clickWithTrigger {
            choose2City { city ->
                bkProvince = city.province
                bkCity = city.city
                it.setText("${city.province}${city.city}")
            }

        }

        binding.tvKhBankName.clickWithTrigger {
            YSKhhChoosePopup.load(this) { bank ->
                it.setText(bank.bankName)
                khBankId = bank.id ?: ""
            }
        }

        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }

    }

    private var imgIdStart = ""
    private var imgIdEnd = ""

    private var imgBkStart = ""
    private var imgBkENd = ""


    /**
     * The chain runs chooseImg, then localImg, then GlobalNet.uploadImg. The callback runs only
     * for a non-null bean, so a failed upload leaves the earlier path and preview unchanged.
     */
    private fun uploadImg(callback: (File, UploadImgBean) -> Unit) {

        chooseImg {
            localImg(it) { file ->
                GlobalNet.uploadImg(file) { bean ->
                    if (bean != null) {
                        callback(file, bean)
                    }
                }

            }
        }
    }


    /**
     * Fills every input doConfirm checks except khBankId, and sets etBkRealName equal to etName so
     * the name-match check passes.
     */
    @Deprecated(message = "仅测试用")
    private fun test() {

        imgIdStart="http://cdn.example/202307081808358966f8376.jpg"
        imgIdEnd="http://cdn.example/20230708180923138788990.jpg"
        imgBkStart="http://cdn.example/20230708181856437132860.jpg"
        imgBkENd="http://cdn.example/20230708181926224309830.jpg"
        binding.etNick.setText("小张")
        binding.etName.setText("张三")
        binding.etIdNum.setText("110101199001010000")
        idProvince = "测试省"
        idCity = "测试市"
        binding.etAddressDsc.setText("测试路1号")
        binding.etCell.setText("13800000000")
        binding.etBankCardNum.setText("6200000000000000000")
        binding.etBkRealName.setText("张三")
        bkProvince = "测试省"
        bkCity = "测试市"
        binding.etBkCell.setText("13800000000")
    }

    private fun doConfirm() {
        // The checks run top to bottom and return at the first failure, so only one message
        // appears per tap.
        if (imgIdStart.isNull()) {
            ToastUtils.showShort("请上传身份证人像面")
            return
        }

        if (imgIdEnd.isNull()) {
            ToastUtils.showShort("请上传身份证国徽面")
            return
        }

        if (binding.etNick.strIsNull()) {
            ToastUtils.showShort("请输入负责人简称")
            return
        }
        if (binding.etName.strIsNull()) {
            ToastUtils.showShort("请输入姓名")
            return
        }
        if (binding.etIdNum.strIsNull()) {
            ToastUtils.showShort("请输入身份证号码")
            return
        }

        if (binding.etAddressDsc.strIsNull()) {
            ToastUtils.showShort("请输入身份证地址详细")
            return
        }

        // Only the province is checked here; idCity is never checked. The same holds for
        // bkProvince and bkCity below.
        if (idProvince.isNull()) {
            ToastUtils.showShort("请选择身份证地址")
            return
        }

        if (binding.etAddressDsc.strIsNull()) {
            ToastUtils.showShort("请输入身份证地址详细")
            return
        }

        if (binding.etCell.strIsNull()) {
            ToastUtils.showShort("请输入联系手机号")
            return
        }
        if (imgBkStart.isNull()) {
            ToastUtils.showShort("请上传银行卡正面")
            return
        }
        if (imgBkENd.isNull()) {
            ToastUtils.showShort("请上传银行卡反面")
            return
        }
        if (binding.etBankCardNum.strIsNull()) {
            ToastUtils.showShort("请输入结算银行卡号")
            return
        }

        if (khBankId.isNull()) {
            ToastUtils.showShort("请选择开户行")
            return
        }

        if (binding.etBkRealName.strIsNull()) {
            ToastUtils.showShort("请输入开户姓名")
            return
        }

        // The account-holder name must exactly match the real name as returned by str(); for
        // example, "张三" against "张四" is rejected.
        if (binding.etBkRealName.str() != binding.etName.str()) {
            ToastUtils.showShort("开户姓名与真实姓名不一致")
            return
        }

        if (bkProvince.isNull()) {
            ToastUtils.showShort("请选择银行卡开户地区")
            return
        }

        if (binding.etBkCell.strIsNull()) {
            ToastUtils.showShort("请输入银行预留手机号")
            return
        }

        // Nothing is submitted until the popup calls back, and the string it passes becomes
        // signLink.
        LgnWdDealPopup.load(this) {
            doSubmit(it)
        }

    }


    private fun doSubmit(signLink: String) {
        // The waiting dialog is dismissed in both onSuccess and onError, so every response path
        // closes it.
        showWaitingDialog(false)
        // Arguments are positional, so their order must follow ysWdAddAccount's parameters; for
        // example, the ID number comes after etBkCell, not beside the name.
        LMainHttpUtil.ysWdAddAccount(
            binding.etNick.str(),
            binding.etName.str(),
            idProvince,
            idCity,
            binding.etAddressDsc.str(),
            binding.etCell.str(),
            binding.etBankCardNum.str(),
            khBankId,
            bkProvince,
            bkCity,
            binding.etBkCell.str(),
            binding.etIdNum.str(),
            signLink,
            imgIdStart,
            imgIdEnd,
            imgBkStart,
            imgBkENd,
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    dismissWaitingDialog()
                    // On a success code, any message is toasted and the activity finishes.
                    // Otherwise a non-null msg is shown in a confirm dialog at 0.75 width, and the
                    // screen stays open so the user can correct the input. If msg is null, nothing
                    // is shown.
                    if (code.isPhpSuc()) {
                        msg?.let {
                            ToastUtils.showShort(it)
                        }
                        ActivityUtils.finishActivity(this@YsAddWithdrawActivity)
                    } else {
                        msg?.let {

                            HConfirmDialog.load(
                                this@YsAddWithdrawActivity,
                                "错误",
                                it.toString(),
                                confirm = "确认",
                                dialogWid = 0.75f
                            ) {}
                        }

                    }
                }

                // After the base class handles the error, only the waiting dialog is closed; no
                // message is shown from here.
                override fun onError() {
                    super.onError()
                    dismissWaitingDialog()
                }
            })
    }

}
